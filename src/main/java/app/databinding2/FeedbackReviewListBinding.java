/*
 * Binds the feedback review layout. The constructor maps the root and five views, hands the five
 * to the base and marks a full rebind. Setting the view model or the review handler stores it,
 * sets that variable's dirty bit under the lock, notifies its property and requests a rebind.
 * setVariable routes the two variable ids to those setters. executeBindings clears the bits, and
 * hasPendingBindings reports them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsafen.yougoapp.renlelin.ui.FeedbackReviewList.ReviewListener;
import com.ralsafen.yougoapp.renlelin.viewmodel.FeedBackViewModel;

/**
 * Binding of feedback_review_list: the rating bar, the review list and the submit button of the
 * feedback screen, with its view model and review listener.
 */
public class FeedbackReviewListBinding extends FeedbackBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /** Dirty bits: 1 mViewModel, 2 mHandler; 4 a full rebind. */
    public long mDirtyFlags = -1L;

    public FeedbackReviewListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root, and 1 to 5 are cast in the base's parameter order, so
        // adding a view means extending both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FeedbackReviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the layout root; the views the base keeps follow in its parameter order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (AppCompatRatingBar) bindings[2]
                , (RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]);
        // Stores this binding on the root view so it can be retrieved from the view.
        setRootTag(root);
        // Marks the full rebind with bit 4, replacing the starting -1.
        invalidateAll();
    }

    @Override
    public void setViewModel(FeedBackViewModel viewModel) {
        // Stored first, so any rebind that the new bit causes reads the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1; setHandler uses bit 2, so setting both before a pass gives 3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setHandler(ReviewListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies id 2, the id setVariable maps to the handler.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 is tested before id 2 here; each id maps to exactly one setter, so the order does
        // not change the result.
        if (20 == variableId) {
            setViewModel((FeedBackViewModel) variable);
        } else if (2 == variableId) {
            setHandler((ReviewListener) variable);
        } else {
            // false means this binding has no such variable, and nothing is stored.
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
            // Assigns bit 4 outright, dropping any bits that were set earlier.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero observed fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the bits in one locked step; a setter call that comes after it starts a
        // new pending set.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
