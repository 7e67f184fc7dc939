/*
 * Binds a layout of three text views (title, address, direction) under a root LinearLayout,
 * passing them to the TripleTextBinding parent. It has no bound variables, so its dirty flags only
 * record a pending full invalidation, and executeBindings clears them without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.R;

public class AddressDirectionBinding extends TripleTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root layout, and
     * slots 1 to 3 are title, address and direction.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.direction, 3);
    }
    public final LinearLayout rootLayout;

    public AddressDirectionBinding(DataBindingComponent bindingComponent, View root) {
       // The count 4 sizes the bindings array: the root plus the three mapped ids.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddressDirectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in the order 2 (address), 3 (direction), 1 (title), matching the
        // order of the parent constructor's view parameters.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so hasPendingBindings reports work and the first rebind pass
        // runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
