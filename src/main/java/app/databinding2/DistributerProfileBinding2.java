/*
 * Binds a distributor profile screen: a MainViewModel supplies the item list and the item binding
 * for a RecyclerView, and the root container gets right-to-left handling. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings later copies those bits under the object's
 * lock, clears them, and updates only the views that the set bits cover. Bit 0x1 means the view
 * model changed, and bit 0x4 means a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.wrap.BindingAdapters;
import app.glide.wrap.BindingAdaptersKt;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.DistributerProfileActivity;
import com.ralsafen.yougoapp.userModule.viewModel.MainViewModel;

import java.util.ArrayList;

public class DistributerProfileBinding2 extends DistributorProfileBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to slots of the bindings array built by mapBindings. Slots 0 and 1 (the
   * root container and the recycler view) are found through their layout tags instead, so the ids
   * here fill slots 2 to 9.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.profilecontainer, 3);
    sViewsWithIds.put(R.id.profile_image_temp, 4);
    sViewsWithIds.put(R.id.profile_image, 5);
    sViewsWithIds.put(R.id.user_name, 6);
    sViewsWithIds.put(R.id.tv_cusID, 7);
    sViewsWithIds.put(R.id.user_email, 8);
    sViewsWithIds.put(R.id.user_mobile, 9);
  }

  @NonNull
  public final LinearLayout container;

  public long mDirtyFlags = -1L;

  public DistributerProfileBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 passed to mapBindings is the array size, one slot for each of the indices 0 to 9 used
    // below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DistributerProfileBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (View) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[6]
        );
    // Clears the binding tag on each view that was located by tag; setRootTag then replaces the
    // root's tag.
    this.recyclerView.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // The field initializer's -1 is overwritten here with 0x4, so the first executeBindings does a
    // full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit is still set, that is, from a setter or invalidateAll until
    // executeBindings clears the bits.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, so the caller can tell that the variable was not taken.
    if (20 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else if (2 == variableId) {
      // the handler is accepted but not stored
      DistributerProfileActivity.ProfileItemHandler handler = (DistributerProfileActivity.ProfileItemHandler) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable DistributerProfileActivity.ProfileItemHandler Handler) {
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
    ItemBinding distributorItemBinding = null;
    MainViewModel viewModel = this.viewModel;
    ArrayList viewModelDistributorItems = null;

    // 0x5 means the view model changed or a full rebind is due. A null view model leaves both
    // values null, so the adapter receives nulls.
    if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDistributorItemBinding()
                    distributorItemBinding = viewModel.getDistributorItemBinding();
                    // read viewModel.getDistributorItems()
                    viewModelDistributorItems = viewModel.getDistributorItems();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.setRecyclerItems(this.recyclerView, distributorItemBinding, viewModelDistributorItems, null, null, null, null);
    }
    // Only a full rebind sets 0x4, so the RTL direction is applied on the first bind and after
    // invalidateAll, not on each view-model change.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdaptersKt.applyRtlDirection(this.container);
    }
  }
}
