package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.userModule.ui.UserAccountActivity;
import com.ralsafen.yougoapp.userModule.viewModel.MainViewModel;

import java.util.ArrayList;

import app.glide.wrap.BindingAdaptersKt;

/**
 * Binding for the user profile screen. Only the account list and the root layout's direction are
 * bound here; the other views are passed up to MainBinding as plain references.
 */
public class UserProfileBinding2 extends MainBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 to 10 go to views found by id. Slots 0 and 1 are left for the root layout and the
    // list, which mapBindings locates by their tags.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.profilecontainer, 3);
    sViewsWithIds.put(R.id.profile_image_temp, 4);
    sViewsWithIds.put(R.id.profile_image, 5);
    sViewsWithIds.put(R.id.user_name, 6);
    sViewsWithIds.put(R.id.tv_cusID, 7);
    sViewsWithIds.put(R.id.user_email, 8);
    sViewsWithIds.put(R.id.user_mobile, 9);
    sViewsWithIds.put(R.id.navigationprofile, 10);
  }

  public final LinearLayout rootLayout;

  // bit 0x1: view model changed, bit 0x4: full rebind
  public long mDirtyFlags = -1L;

  public UserProfileBinding2(DataBindingComponent b, View root) {
    // The array holds 11 slots, indexes 0 to 10, and must cover the highest index used in
    // sViewsWithIds.
    this(b, root, ViewDataBinding.mapBindings(b, root, 11, sIncludes, sViewsWithIds));
  }

  private UserProfileBinding2(DataBindingComponent b, View root, Object[] bindings) {
    super(b, root, 0, (RecyclerView) bindings[1], (BottomNavigationView) bindings[10], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (LinearLayout) bindings[3], (View) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6]);
    // Clearing the tags after mapping lets the root tag below hold this binding without being
    // mistaken for a layout marker.
    this.rvList.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets bit 0x4 so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and cleared under the lock, so a change made during binding raises a fresh
      // flag and leads to another pass.
      mDirtyFlags = 0;
    }
    ArrayList viewModelAccountItems1 = null;
    ItemBinding viewModelAccountItemBinding1 = null;
    MainViewModel viewModel = mViewModel;
    // Mask 0x5 means either the view model changed (0x1) or a full rebind was asked (0x4). A null
    // view model passes null items and binding to the list.
    if ((dirtyFlags & 0x5L) != 0) {
      if (viewModel != null) {
        viewModelAccountItems1 = viewModel.getAccountItems();
        viewModelAccountItemBinding1 = viewModel.getAccountItemBinding();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      BindingRecyclerViewAdapters.setAdapter(rvList, viewModelAccountItemBinding1, viewModelAccountItems1, null, null, null, null);
    }
    // The direction is applied only on a full rebind, because it does not depend on the view
    // model.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdaptersKt.applyRtlDirection(rootLayout);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 20 is the view model and id 2 is the handler. Any other id returns false, so the caller
    // knows the variable does not belong here.
    if (20 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else if (2 == variableId) {
      // the handler is accepted, but nothing in this layout is bound to it
      UserAccountActivity.MenuClickHandler handler = (UserAccountActivity.MenuClickHandler) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(UserAccountActivity.MenuClickHandler Handler) {
  }

  public void setViewModel(MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORing the bit keeps any flags still pending, such as 0x4 before the first bind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
}
