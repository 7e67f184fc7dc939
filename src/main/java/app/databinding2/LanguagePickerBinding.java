/*
 * Binds the language picker dialog layout, whose only bound expressions are two localized texts
 * set on full invalidation. It accepts the view model variable without reading it and registers no
 * observables, so after the constructor's invalidateAll only another invalidateAll makes
 * executeBindings change views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.utils.wheelview.WheelVerticalView;
import com.ralsafen.yougoapp.welcome.viewModel.LanguageViewModel;

import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.glide.wrap.ViewBindingAdapters;

public class LanguagePickerBinding extends WheelDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views with no bound expression to fixed slots 3 to 7; the titles in slots 1 and 2 and
     * the root in slot 0 are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.picker, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }
    /**
     * Only bit 0x2 is ever tested. The starting -1 is replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public LanguagePickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed by their binding position
    private LanguagePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are reserved, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0, (View) bindings[5],
                (AppCompatImageView) bindings[3], (RelativeLayout) bindings[4],
                (WheelVerticalView) bindings[6], (RelativeLayout) bindings[7],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings checks, so this always reapplies both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Id 19 is the only id accepted. Any other id returns false.
        if (19 == variableId) {
            // the view model is accepted but no expression in this layout reads it
            LanguageViewModel viewModel = (LanguageViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for change tracking, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectLanguagePreferredLanguage = null;
        java.lang.String continueTxt = null;

        // prepareSelectLanguage is called before both key lookups, and the texts are fetched only
        // when bit 0x2 was set.
        if ((dirtyFlags & 0x2L) != 0) {
            StringKeys.prepareSelectLanguage();
            selectLanguagePreferredLanguage = LocalizedStrings.get("Key_SelectLanguage_PreferredLanguage");
            continueTxt = LocalizedStrings.get("Key_Continue");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setText(this.subtitleText, continueTxt);
            ViewBindingAdapters.setText(this.titleText, selectLanguagePreferredLanguage);
        }
    }
}
