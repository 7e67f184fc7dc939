/*
 * Binds the take-photo and upload-photo sheet. ViewDataBinding.mapBindings fills a six-slot array
 * with the root and five id-mapped views, and the private constructor casts each slot into the
 * matching base constructor parameter. Nothing is bound to data, so the only state is dirtyFlags:
 * invalidateAll raises it and asks for a rebind, executeBindings lowers it, and hasPendingBindings
 * reads it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.yougoapp.R;

public class UploadPhotoBinding extends AbstractUploadPhotoBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdsByIndex = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * All bits set until invalidateAll() runs, so a fresh binding counts as dirty.
     */
    public long dirtyFlags = -1;

    // Maps view ids to their indices in the bindings array.
    static {
        // Index 0 is reserved for the root found by its tag; the highest index here is 5, so
        // mapBindings is given a count of 6.
        viewIdsByIndex.put(R.id.topLayout, 1);
        viewIdsByIndex.put(R.id.txtTakePhoto, 2);
        viewIdsByIndex.put(R.id.txtUploadPhoto, 3);
        viewIdsByIndex.put(R.id.dividerPhoto, 4);
        viewIdsByIndex.put(R.id.txtCancel, 5);
    }

    public UploadPhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdsByIndex));
    }

    private UploadPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: dividerPhoto from slot 4, topLayout from slot 1,
        // txtCancel from slot 5, txtTakePhoto from slot 2, txtUploadPhoto from slot 3.
        super(bindingComponent, root, 0, (View) bindings[4], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag used to locate the root, and the next line stores this binding on root
        // so it can be looked up from that view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1, so hasPendingBindings is true until executeBindings runs.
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
