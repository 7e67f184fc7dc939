/*
 * Binds the main screen, whose only bound work is applying right-to-left direction to the outer
 * LinearLayout. The drawer, fragment container and bottom navigation are found by id and handed to
 * the parent. With no variables and no observables, the bit 0x1 set by invalidateAll is the only
 * trigger for executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.glide.wrap.BindingAdaptersKt;

import com.ralsafen.yougoapp.R;

public class MainActivityBinding2 extends DrawerBottomNavBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views have ids but no expressions; slots 2 to 4 go to the parent, while
        // slots 0 and 1 are kept in this class's fields.
        sViewsWithIds.put(R.id.drawer_layout, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.navigation, 4);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout containerLayout;

    public MainActivityBinding2(DataBindingComponent bindingComponent, View root) {
        // the layout's tagged views are mapped once and handed to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This block runs once per invalidation; afterwards the flags are 0 and hasPendingBindings
        // reports false until invalidateAll is called again.
        if ((dirtyFlags & 1) != 0) {
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set although nothing is stored, so a caller cannot learn from
        // the result whether the id belongs to this layout.
        boolean variableSet = true;
        return variableSet;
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
            // 0x1 is the only bit this class uses, so assigning it rather than OR-ing it loses
            // nothing.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
