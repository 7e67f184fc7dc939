/*
 * Binds an event category layout whose container opens a "view all" screen when clicked. The
 * constructor maps one view, tags the root with this binding and calls invalidateAll. That sets
 * dirty bit 0x4 and schedules executeBindings, which attaches a PositionedClickListener with id 1
 * to the container. A click comes back through onItemClick, which calls openViewAll on the handler
 * given through setHandler or setVariable(2, ...).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.PositionedClickListener;

import com.ralsafen.yougoapp.event.ui.EventCategoryActivity;
import com.ralsafen.yougoapp.event.viewModel.EventCategoryViewModel;

public class EventCategoryBinding3 extends EventCategoryBinding2 implements PositionedClickListener.PositionClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout container;
  public final View.OnClickListener listener;

  public EventCategoryBinding3(DataBindingComponent bindingComponent, View root) {
    // mapBindings is asked for one bound view, which comes back in bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private EventCategoryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.listener = new PositionedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Only the 0x4 bit from invalidateAll attaches the listener. A handler change (0x1) binds
    // nothing, because onItemClick reads mListener at click time.
    if ((dirtyFlags & 0x4L) != 0) {
        this.container.setOnClickListener(listener);
    }
  }

  @Override
  public final void onItemClick(int id, View view) {
    // Read when the click happens, so a handler set later still receives it; with no handler the
    // click is dropped.
    EventCategoryActivity.ViewAllHandler handler = this.mListener;
    if (handler != null) {
        handler.openViewAll();
    }
  }

  public void setHandler(EventCategoryActivity.ViewAllHandler Handler) {
    this.mListener = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 2 is the handler's variable id, the same one setVariable accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0 and nothing is registered, so there is no change to react to.
    return false;
  }

  // variable ids: 2 = handler; 18 (item) is accepted but not bound
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    if (2 == variableId) {
      setHandler((EventCategoryActivity.ViewAllHandler) variable);
    }
    else {
      if (18 != variableId) {
        return false;
      }
      EventCategoryViewModel.CategorySection item = (EventCategoryViewModel.CategorySection) variable;
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
