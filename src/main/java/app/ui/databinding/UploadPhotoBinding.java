package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

public class UploadPhotoBinding extends AbstractUploadPhotoBinding {

    /**
     * Null because this layout has no included sub-layouts.
     */
    public static final ViewDataBinding.h includes = null;

    /**
     * The root layout has no entry here, so it takes index 0 in the bindings array.
     */
    public static final SparseIntArray viewIdsByIndex = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * All bits set until e() runs, so a fresh binding counts as dirty.
     */
    public long dirtyFlags = -1;

    // Maps view ids to their indices in the bindings array.
    static {
        viewIdsByIndex.put(R.id.topLayout, 1);
        viewIdsByIndex.put(R.id.txtTakePhoto, 2);
        viewIdsByIndex.put(R.id.txtUploadPhoto, 3);
        viewIdsByIndex.put(R.id.dividerPhoto, 4);
        viewIdsByIndex.put(R.id.txtCancel, 5);
    }

    public UploadPhotoBinding(r1.m.e bindingComponent, View root) {
        // Six slots: the root at index 0 plus the five mapped views at indices 1 to 5.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, includes, viewIdsByIndex));
    }

    private UploadPhotoBinding(r1.m.e bindingComponent, View root, Object[] bindings) {
        // Casts use the indices from viewIdsByIndex; reordering that map without changing these
        // casts gives a ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[4], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(r1.m.p.a.dataBinding, this);
        // Marks the binding dirty and asks for a rebind right after the views are wired up.
        e();

    }

    @Override
    public void a() {
        // Locked so a clear cannot interleave with e() or d() on another thread.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        f();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // No observable fields, so a change never triggers a rebind.
        return false;
    }


    @Override
    public boolean b(int index, Object localFieldId) {
        return true;
    }

}
