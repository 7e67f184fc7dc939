/*
 * Binds a category list item whose layout has only a root LinearLayout and no bound expressions.
 * It recognises variables 2 and 18 but keeps neither. executeBindings only clears the bit that the
 * constructor's invalidateAll set, so hasPendingBindings turns false after the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.yougoapp.event.ui.EventCategoryActivity;
import com.ralsafen.yougoapp.event.viewModel.EventCategoryViewModel;

/**
 * Item binding with no bound values; executeBindings() only clears its dirty flags.
 */
public class EventCategoryItemBindingImpl extends PlainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // A null map means no id-only views are located; the single slot holds the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;
    public EventCategoryItemBindingImpl(@Nullable DataBindingComponent ci, @NonNull View view) {
        // One slot: index 0 is the root layout.
        this(ci, view, ViewDataBinding.mapBindings(ci, view, 1, sIncludes, sViewsWithIds));
    }
    private EventCategoryItemBindingImpl(DataBindingComponent ci, View root, Object[] bindings) {
        super(ci, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit set here, and executeBindings clears it without touching any
            // view.
            mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId
            , @Nullable Object variable) {
        // Returns true for ids 2 and 18 and false otherwise, so the caller learns whether this
        // layout declares the variable. The casts still throw ClassCastException for a non-null
        // object of the wrong type.
        boolean variableSet = true;
        if (2 == variableId) {
            EventCategoryActivity.ViewAllHandler handler = (EventCategoryActivity.ViewAllHandler) variable;
        } else if (18 == variableId) {
            EventCategoryViewModel.CategorySection section = (EventCategoryViewModel.CategorySection) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int id) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags so hasPendingBindings() reports no pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
