/*
 * Concrete binding for a main screen made of a root LinearLayout and a RelativeLayout, plus a
 * frame container, a drawer and bottom navigation found by id. It observes no fields and binds no
 * variables. Its one dirty bit, 1, is set only by invalidateAll, so the only work a pass does is
 * apply RTL direction to the root layout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.databinding.DataBindingComponent;

import app.glide.wrap.BindingAdaptersKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsafen.yougoapp.R;

public class HomeBinding extends MainActivityBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idIndexes;

    static {
        // No included layouts; of the five slots, 0 and 1 are tagged views and 2 to 4 are found by
        // id.
        includedLayouts = null;
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.drawer_layout, 2);
        idIndexes.put(R.id.container, 3);
        idIndexes.put(R.id.navigation, 4);
    }
    public final LinearLayout contentLayout;
    public final RelativeLayout containerLayout;
    /**
     * Replaced by 1 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, idIndexes));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (DrawerLayout) bindings[2]
                , (BottomNavigationView) bindings[4]);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Lets DataBindingUtil find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 1 so the first pass applies the RTL direction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs once, on the initial pass; nothing else sets bit 1 except invalidateAll().
        if ((dirtyFlags & 1) != 0) {
            BindingAdaptersKt.applyRtlDirection(this.contentLayout);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    /**
     * Pending only while bit 1 is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
