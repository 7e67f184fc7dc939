/*
 * Binds the points history screen. It maps the screen's seventeen views into the base binding and
 * takes the screen's action handler and the points view model as its two variables. Each setter
 * stores its value, marks a dirty bit and asks for a rebind, and executeBindings then takes and
 * clears those bits. The handler is stored in the base's mTransactionHistory field, and the view
 * model in this class's own field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsafen.yougoapp.yougopoint.ui.TransactionHistory;
import com.ralsafen.yougoapp.yougopoint.viewmodel.ShowPointViewModel;

/**
 * Binding of transaction_history, the points history screen: summary, filter and transaction list,
 * with the screen's action handler and the points view model.
 */
public class TransactionHistoryBindingImpl extends PointHistoryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /** Dirty bits: 1 mTransactionHistory, 2 viewModel; 4 a full rebind. */
    public long mDirtyFlags = -1L;
    /**
     * Set only through setViewModel, or through setVariable with id 20.
     */
    public ShowPointViewModel viewModel;

    public TransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: the root at 0, then the seventeen views handed to the base in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private TransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the layout root; the views the base keeps follow in its parameter order.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (AppCompatSpinner) bindings[8]
                , (View) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (View) bindings[16]
                , (View) bindings[17]);
        setRootTag(root);
        // Sets the flags to the full-rebind bit 4, replacing the initial -1, so hasPendingBindings
        // reports work from the start.
        invalidateAll();
    }

    @Override
    public void setTransactionHistory(TransactionHistory.ActionHandler transactionHistory) {
        this.mTransactionHistory = transactionHistory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the id that setVariable maps to this setter; 20 below is the view model's id.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ShowPointViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows the variable does not belong to this
        // layout.
        if (2 == variableId) {
            setTransactionHistory((TransactionHistory.ActionHandler) variable);
        } else if (20 == variableId) {
            setViewModel((ShowPointViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so a bit set by a setter during the pass waits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
