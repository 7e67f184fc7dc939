/*
 * Binding for a splash layout with no bound values. It finds the root and one image view by id,
 * clears the root's tag and records itself on the root. executeBindings() writes no view and only
 * clears the dirty flags, so the binding stops counting as pending after its first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.yougoapp.R;

public class SplashBinding2 extends ImageViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The view with id splashMain goes to index 1 and becomes the image view passed to the base
    // class; index 0 is the root.
    sViewsWithIds.put(R.id.splashMain, 1);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll() overwrites it.
   */
  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public SplashBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SplashBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x1 is the only bit this binding sets.
          dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The value is never stored or read.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
