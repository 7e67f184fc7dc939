/*
 * Binding for a landing page layout that binds nothing: the root LinearLayout is its only view,
 * and setVariable accepts the view model and handler variables but does not store them. The
 * dirty-flag bookkeeping still follows the library's contract: invalidateAll sets a flag that
 * executeBindings simply clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.home.landing.LandingPageFragment;
import com.ralsafen.yougoapp.home.viewModel.LandingPageViewModel;

public class LandingPageBinding extends MinimalBinding {
  public static final SparseIntArray sViewsWithIds = null;

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public LandingPageBinding(DataBindingComponent bindingComponent, View root) {
    // There is one binding slot, the root layout at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LandingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so executing only clears the pending bits, and hasPendingBindings reports
    // false afterwards.
    synchronized (this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // both variables are accepted, but nothing in this layout is bound to them
    if (20 == variableId) {
      LandingPageViewModel viewModel = (LandingPageViewModel) variable;
    } else {
      if (2 != variableId) {
        return false;
      }
      LandingPageFragment.LandingActions handler = (LandingPageFragment.LandingActions) variable;
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
}
