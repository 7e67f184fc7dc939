/*
 * Binds a RelativeLayout item that has no bound expressions. setVariable reports id 18 as known
 * without keeping it. executeBindings only clears the 0x2 bit that invalidateAll set, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binding with no bound views beyond the root; executeBindings() only clears its flags.
 */
public class RelativeItemBindingImpl extends SimpleBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;
    public RelativeItemBindingImpl(@Nullable DataBindingComponent ci, @NonNull View view) {
        // A single slot holds the root layout.
        this(ci, view, ViewDataBinding.mapBindings(ci, view, 1, sIncludes, sViewsWithIds));
    }
    private RelativeItemBindingImpl(DataBindingComponent ci, View root, Object[] bindings) {
        super(ci, root, 0
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // executeBindings tests no bit, so this value only makes hasPendingBindings true until
            // the next pass.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId
            , @Nullable Object variable) {
        // Returns true only for id 18, telling the caller that this layout declares that variable.
        // The value is neither stored nor cast, so any object is accepted.
        return 18 == variableId;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int id) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
