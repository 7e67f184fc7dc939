/*
 * Binds the sheet that offers take-photo, upload-photo and upload-document actions. mapBindings
 * collects the root plus six id-mapped views into seven slots, and the private constructor casts
 * them into the base constructor's parameters. No variables or observed fields exist, so
 * dirtyFlags alone tracks state: invalidateAll sets it and requests a rebind, executeBindings
 * resets it to zero, and hasPendingBindings tests it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.yougoapp.R;

public class UploadPhotoDocBinding extends AbstractUploadPhotoDocBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdsByIndex = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * All bits set until invalidateAll() runs, so a fresh binding counts as dirty.
     */
    public long dirtyFlags = -1;

    // Maps view ids to their indices in the bindings array.
    static {
        // Indices start at 1 because slot 0 is the root found by its tag; with 6 as the highest
        // index, the count passed to mapBindings is 7.
        viewIdsByIndex.put(R.id.topLayout, 1);
        viewIdsByIndex.put(R.id.txtTakePhoto, 2);
        viewIdsByIndex.put(R.id.txtUploadPhoto, 3);
        viewIdsByIndex.put(R.id.txtUploadDoc, 4);
        viewIdsByIndex.put(R.id.dividerPhoto, 5);
        viewIdsByIndex.put(R.id.txtCancel, 6);
    }

    public UploadPhotoDocBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdsByIndex));
    }

    private UploadPhotoDocBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base signature: dividerPhoto from slot 5, topLayout from slot 1,
        // txtCancel from slot 6, txtTakePhoto from slot 2, txtUploadDoc from slot 4,
        // txtUploadPhoto from slot 3. Any mismatched view type throws ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[5], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's lookup tag, and the following line attaches this binding to root for
        // later lookup from the view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so a pending binding is reported until
        // executeBindings clears it.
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
