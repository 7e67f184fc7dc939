/*
 * Binds a layout holding a drawer, a frame and a bottom navigation view, with no variables and
 * nothing observed. The constructor maps five slots, passes the frame, drawer and navigation views
 * to HomeNavBinding, and calls invalidateAll. The only runtime work is in executeBindings, which
 * applies the layout direction to contentLayout when bit 0x1 is set.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsafen.yougoapp.R;
import app.glide.wrap.BindingAdaptersKt;

public class MainActivityBinding3 extends HomeNavBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The drawer, container and navigation ids go to slots 2, 3 and 4; slots 0 and 1 hold the two
     * layouts assigned in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drawer_layout, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.navigation, 4);
    }

    // views

    public final LinearLayout contentLayout;
    public final RelativeLayout relativeContainer;

    // Dirty Flags
    public long mDirtyFlags = -1L;

    /**
     * Five slots, 0 to 4, matching the casts in the private constructor.
     */
    public MainActivityBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: nothing is observed, so onFieldChange(int, Object, int) always returns
        // false.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[3], (DrawerLayout) bindings[2], (BottomNavigationView) bindings[4]);
        contentLayout = (LinearLayout) bindings[0];
        contentLayout.setTag(null);
        relativeContainer = (RelativeLayout) bindings[1];
        this.relativeContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Accepts every id without storing anything; no layout variable is bound here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reports pending work from construction, because mDirtyFlags starts at -1, until the first
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 is the only flag this binding uses; requestRebind schedules executeBindings rather
     * than running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll(), so the layout direction is applied on the first bind and
        // after an invalidate, never otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.applyLayoutDirection(contentLayout);
        }
    }
}
