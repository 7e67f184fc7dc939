/*
 * Binds a notification list by setting a RecyclerView adapter from the view model's observable
 * item list and item binding. The list is registered as observed field 0. Adding or removing items
 * therefore sets bit 0x1 through onFieldChange and onDataChanged, which leads to another
 * executeBindings pass that re-applies the adapter.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.notification.viewModel.NotificationViewModel;

public class NotificationsBinding extends NotificationListBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Only the empty-state text view is found by id (slot 2); it is passed to the superclass and is
   * not bound here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_no_notification_error, 2);
  }

  /**
   * Dirty bits are 0x1 for a changed item list, 0x2 for a newly set view model and 0x4 for a full
   * rebind. Any of them (mask 0x7) re-applies the adapter.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public NotificationsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
  }

  private NotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed local field, which updateRegistration in executeBindings uses as
    // id 0.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.containerLayout.setTag(null);
    this.notificationList.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationViewModel viewModel = this.viewModel;
    ObservableArrayList viewModelItems = null;
    ItemBinding viewModelItemBinding = null;

    if ((dirtyFlags & 0x7L) != 0) {

        // With no view model, both values stay null. Registering null then drops the listener on
        // any previously observed list, and the adapter is set with null items.
        if (viewModel != null) {
            viewModelItems = viewModel.getItems();
            viewModelItemBinding = viewModel.getItemBinding();
        }
        // observe the item list so that changes trigger a rebind
        updateRegistration(0, viewModelItems);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        BindingRecyclerViewAdapters.setAdapter(this.notificationList, viewModelItemBinding, viewModelItems, null, null, null, null);
    }
  }

  @Override
  public void setViewModel(NotificationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      switch(variableId) {
        case 20 : {
          setViewModel((NotificationViewModel) variable);
          return true;
        }
      }
      return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 : {
        // Local field 0 is the item list registered in executeBindings; returning true tells the
        // library that a rebind is needed.
        ObservableArrayList items = (ObservableArrayList) object;
        return onDataChanged(fieldId);
      }
    }
    return false;
  }

  /**
   * List change events arrive with fieldId 0, so only those set bit 0x1; any other id is ignored
   * and returns false.
   */
  public final boolean onDataChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                    mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
