/*
 * Binds a popup layout, setting localized text on three views and applying applyRtlDirection to
 * its container. All four views are found by tag, and the constructor's invalidateAll sets the
 * single dirty bit that the next executeBindings consumes. No variables or observable fields are
 * bound, so the texts and direction are applied only on a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.StringKeys;
import app.glide.wrap.LocalizedStrings;

public class ReferFriendPopupBinding extends TwoTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings locates all four slots by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    public final AppCompatTextView titleView;

    public ReferFriendPopupBinding(DataBindingComponent e, View view) {
        this(e, view, ViewDataBinding.mapBindings(e, view, 4, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on to the real constructor
    private ReferFriendPopupBinding(DataBindingComponent e, View view, Object[] bindings) {
        // The superclass receives slots 3 and 2. Slot 0 and slot 1 are kept here as container and
        // titleView.
        super(e, view, 0,
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);

        container = (LinearLayout) bindings[0];
        container.setTag(null);

        titleView = (AppCompatTextView) bindings[1];
        titleView.setTag(null);

        titleText.setTag(null);
        valueText.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Bit 1 is set only by invalidateAll, so the texts and direction are applied once per full
        // invalidation.
        boolean dataAvailable = (dirtyFlags & 1L) != 0L;

        String text1 = null;
        String text2 = null;
        String text3 = null;

        if (dataAvailable) {
            StringKeys.referToFriendGetMoreRewards();

            String key1 = "Key_ReferToFriend_GetMoreRewards";
            text1 = LocalizedStrings.get(key1);

            String key2 = "Key_Login_Cancel";
            text2 = LocalizedStrings.get(key2);

            String key3 = "Key_SucessSharePopUp_Share";
            text3 = LocalizedStrings.get(key3);
        }

        if (dataAvailable) {
            BindingAdaptersKt.applyRtlDirection(container);

            // Bind texts
            TextViewBindingAdapter.setText(titleView, (CharSequence) text1);
            // titleText receives the Key_Login_Cancel text and valueText the
            // Key_SucessSharePopUp_Share text, whatever their names suggest.
            TextViewBindingAdapter.setText(titleText, (CharSequence) text2);
            TextViewBindingAdapter.setText(valueText, (CharSequence) text3);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields to bind
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Every variable is reported as handled, and the value is not stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces the initial -1 and any pending state with the single bit
            // executeBindings tests.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
