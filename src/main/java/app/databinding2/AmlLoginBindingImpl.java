/*
 * Binds the AML login layout. The constructor maps the root and four views, hands the four to the
 * base, then calls invalidateAll to mark a full rebind. Each setter stores its variable and sets
 * its dirty bit under the lock, then notifies the property and requests a rebind. setVariable
 * routes the two variable ids to those setters. executeBindings takes the bits and clears them,
 * and hasPendingBindings reports whether any remain.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chaos.view.PinView;
import com.ralsafen.yougoapp.aml.ui.AmlLoginActivity;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

/**
 * Binding of activity_aml_login, the OTP step of the AML login. It maps the title, the PIN entry and
 * the resend text and holds the login handler and the view model.
 */
public class AmlLoginBindingImpl extends AmlLoginBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /** Dirty bits: 1 mLoginHandler, 2 mAmlViewModel; 4 a full rebind. */
    public long mDirtyFlags = -1L;

    public AmlLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 5 slots: the root at index 0 and the four views the private
        // constructor casts. Neither an include table nor an id table is supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AmlLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the layout root; the views the base keeps follow in its parameter order.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (PinView) bindings[3]
                , (AppCompatTextView) bindings[4]);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass treats every variable as changed.
        invalidateAll();
    }

    @Override
    public void setLoginHandler(AmlLoginActivity.AmlBindingHandler loginHandler) {
        this.mLoginHandler = loginHandler;
        // executeBindings reads and clears the bits under this same lock, so a bit set from
        // another thread between that read and clear is not lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setAmlViewModel(AmlViewModel amlViewModel) {
        this.mAmlViewModel = amlViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 goes to setLoginHandler and id 20 to setAmlViewModel, the same ids their setters
        // notify. A value of the wrong type fails the cast with ClassCastException; null passes
        // through.
        if (2 == variableId) {
            setLoginHandler((AmlLoginActivity.AmlBindingHandler) variable);
        } else if (20 == variableId) {
            setAmlViewModel((AmlViewModel) variable);
        } else {
            // false tells the caller this layout has no variable with that id, and nothing is
            // stored.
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
        // The base was told of zero observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: setLoginHandler then setAmlViewModel leave 1 | 2 = 3; this pass takes 3 and
        // leaves 0, so hasPendingBindings turns false.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
