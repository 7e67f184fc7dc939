/*
 * Binds the upload-document sheet. The public constructor has ViewDataBinding.mapBindings gather
 * the root and three id-mapped views into a four-slot array, and the private constructor casts
 * those slots into the base constructor. With no variables or observed fields, the dirty flag is
 * the only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.yougoapp.R;

public class UploadDocBinding extends AbstractUploadDocBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdsByIndex = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * All bits set until invalidateAll() runs, so a fresh binding counts as dirty.
     */
    public long dirtyFlags = -1;

    // Maps view ids to their indices in the bindings array.
    static {
        // Slot 0 holds the root, found by its binding tag, so ids start at 1; adding a view needs
        // the next index and a matching rise in the count of 4 passed to mapBindings.
        viewIdsByIndex.put(R.id.topLayout, 1);
        viewIdsByIndex.put(R.id.txtUploadDoc, 2);
        viewIdsByIndex.put(R.id.txtCancel, 3);
    }

    public UploadDocBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdsByIndex));
    }

    private UploadDocBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order, not slot order: topLayout from slot 1, txtCancel
        // from slot 3, txtUploadDoc from slot 2. A view of another type throws ClassCastException
        // here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then tags root with this binding so
        // the binding can be found again from the view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        // Locked so a clear cannot interleave with invalidateAll() or hasPendingBindings() on another thread.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int index, Object localFieldId) {
        return true;
    }

}
