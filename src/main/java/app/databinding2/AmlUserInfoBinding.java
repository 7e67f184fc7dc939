/*
 * Binds the AML user details form. The constructor maps the root and 28 views into the base, then
 * marks a full rebind. The listener, view model and session model each set their own dirty bit
 * under the lock and request a rebind. Only the listener and the view model also notify their
 * property and can be set through setVariable. executeBindings clears the pending bits, and
 * hasPendingBindings reads them. Every form field is filled by the screen, not by this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.glide.wrap.AppSession;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

/**
 * Binding of activity_about_user, the user details form of the AML flow. It maps the form's views
 * and holds the listener, the view model and the session; the screen fills the fields itself.
 */
public class AmlUserInfoBinding extends AmlBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /** Dirty bits: 1 listener, 2 viewModel, 4 model; 8 a full rebind. */
    public long mDirtyFlags = -1L;

    public AmlUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 29 slots are the root at index 0 plus the 28 views, whose order must match the base
        // constructor's parameter list one for one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private AmlUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the layout root; the views the base keeps follow in its parameter order.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (CardView) bindings[2]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[9]
                , (TextInputEditText) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (TextInputEditText) bindings[15]
                , (TextInputEditText) bindings[16]
                , (MaterialCheckBox) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatSpinner) bindings[19]
                , (AppCompatSpinner) bindings[20]
                , (AppCompatSpinner) bindings[21]
                , (AppCompatSpinner) bindings[22]
                , (AppCompatSpinner) bindings[23]
                , (View) bindings[24]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[27]
                , (View) bindings[28]);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Replaces the starting -1, which has every bit set, with the single full-rebind bit 8.
        invalidateAll();
    }

    @Override
    public void setListener(AboutUserActivity.ContactNavigator listener) {
        // The field is assigned before the bit is set, so a rebind triggered by the bit already
        // sees the new listener.
        this.listener = listener;
        // Read and cleared under the same lock in executeBindings, so concurrent setters keep
        // their bits.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(AmlViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setModel(AppSession model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 goes to setListener and id 20 to setViewModel; the cast throws on a wrong type but
        // lets null through.
        if (2 == variableId) {
            setListener((AboutUserActivity.ContactNavigator) variable);
        } else if (20 == variableId) {
            setViewModel((AmlViewModel) variable);
        } else {
            // Any other id, including one meant for the session model, returns false and stores
            // nothing.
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
        // Overwrites rather than ORs, so bits from earlier setters are replaced by the full-rebind
        // bit 8.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base gets 0), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: setListener, setViewModel and setModel before a pass leave 1 | 2 | 4 = 7. This
        // pass takes 7, and hasPendingBindings then reports false.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
