/*
 * Binds a toolbar container whose only dynamic work is applying right-to-left direction to the
 * root layout. invalidateAll sets bit 0x1, and executeBindings applies the direction whenever that
 * bit is present; nothing else sets a flag. The toolbar view is found by id and passed to the
 * parent type.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.glide.wrap.BindingAdapters;

import com.ralsafen.yougoapp.R;

public class ToolbarBinding extends BaseDataBinding {

  public static final IncludedLayouts sIncludes;

  @NonNull
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
    // There are two slots: 0 is the root layout and 1 the toolbar view found by id through
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as consumed, but the value is neither stored nor marked dirty.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The flags start with every bit set and are narrowed to 0x1 by the constructor's
      // invalidateAll. This call therefore runs on the first pass and afterwards only when
      // invalidateAll runs again.
      BindingAdapters.applyRtlDirection(this.rootLayout);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
