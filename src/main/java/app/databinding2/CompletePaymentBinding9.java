/*
 * Binds a payment layout whose four identified views (toolbar, title, list and pay button) are
 * located once and handed to the superclass, with no values flowing into them. The dirty-flag word
 * only tracks whether a pass is pending: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel;

public class CompletePaymentBinding9 extends PlaceholderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mRoot;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 of the mapped array is the root, and these ids fill slots 1 to 4, which the
        // private constructor casts by index, so the two must change together.
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.gatewaylist, 3);
        sViewsWithIds.put(R.id.paybtn, 4);
    }

    public CompletePaymentBinding9(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CompletePaymentBinding9(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The 0 passed here is the count of observed local fields, which is why onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, view, 0, (RecyclerView) views[3], (AppCompatTextView) views[4], (AppCompatTextView) views[2], (View) views[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do here, since executeBindings ignores the value and
            // hasPendingBindings only tests for nonzero; it reports true until the next pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 20 is claimed; other ids return false so the caller knows this binding
        // has no such variable.
        if (20 != variableId) {
            return false;
        }
        // The view model is accepted but not bound to any view
        CompletePaymentViewModel completePaymentViewModel = (CompletePaymentViewModel) variable;
        return true;
    }
}
