/*
 * Binds a commission list screen: the root container, a list container, a RecyclerView and an
 * empty-state text view come from the inflated layout, and executeBindings fills them from
 * CommissionListViewModel. Setting the view model, a change in its commissions LiveData, and
 * invalidateAll each set a bit in mDirtyFlags. executeBindings then reads and clears those bits
 * under the object's lock and redoes only the work those bits call for. The list comes from the
 * LiveData's CommissionListResponse value and is handed to the RecyclerView together with the view
 * model's item binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.CommissionListResponse;
import com.ralsafen.yougoapp.retailer_distributor_module.viewModel.CommissionListViewModel;

import java.util.List;

public class CommissionListBinding2 extends CommissionListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 1 marks a commissions LiveData change, bit 2 a new view model and bit 4 a full rebind. The
   * constructor's call to invalidateAll replaces the -1 start value with 4.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout containerLayout;

  public CommissionListBinding2(DataBindingComponent bindingComponent, View root) {
    // There are four binding slots: slot 0 is the root LinearLayout, and slots 1 to 3 are the
    // views passed to the superclass constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CommissionListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RelativeLayout) bindings[1], (RecyclerView) bindings[2],
        (AppCompatTextView) bindings[3]);
    this.listContainer.setTag(null);
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.commissionRecycler.setTag(null);
    this.emptyText.setTag(null);
    // Tags the root view with this object so the data binding library can find the binding from
    // the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CommissionListViewModel viewModel = commissionListViewModel;
    String emptyLabel = null;
    // Mask 7 covers bits 1, 2 and 4, so the list is rebound on a new view model, a LiveData change
    // or a full invalidate.
    long viewModelDirty = 7L & dirtyFlags;
    ItemBinding itemBinding;
    List commissions;
    if (viewModelDirty != 0L) {
      LiveData commissionsData;
      if (viewModel != null) {
        commissionsData = viewModel.getCommissions();
        itemBinding = viewModel.getItemBinding();
      } else {
        itemBinding = null;
        commissionsData = null;
      }
      // observe the commissions LiveData as local field 0
      updateLiveDataRegistration(0, commissionsData);
      CommissionListResponse response;
      if (commissionsData != null) {
        response = (CommissionListResponse) commissionsData.getValue();
      } else {
        response = null;
      }
      if (response != null) {
        commissions = response.getRes();
      } else {
        commissions = null;
      }
    } else {
      itemBinding = null;
      commissions = null;
    }
    // Only invalidateAll sets bit 4, so the localized empty-state label and the layout direction
    // are applied once per full rebind, not on every list change.
    long initialFlags = dirtyFlags & 4L;
    if (initialFlags != 0L) {
      StringKeys.keyNoRecordFound();
      emptyLabel = LocalizedStrings.get("Key_No_Record_Found");
    }
    if (initialFlags != 0L) {
      BindingAdaptersKt.applyLayoutDirection(this.containerLayout);
      TextViewBindingAdapter.setText((TextView) this.emptyText, (CharSequence) emptyLabel);
    }
    if (viewModelDirty != 0L) {
      BindingRecyclerViewAdapters.setAdapter(this.commissionRecycler, itemBinding, commissions, null, null, null, null);
    }
  }

  @Override
  public void setViewModel(CommissionListViewModel viewModel) {
    this.commissionListViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    // 20 is the same variable id that setVariable accepts for the view model.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The only observed local field is 0, the commissions LiveData registered in executeBindings.
    if (localFieldId != 0) {
      return false;
    }
    MutableLiveData commissionsData = (MutableLiveData) object;
    return onChangeViewModelCommissions(fieldId);
  }

  public final boolean onChangeViewModelCommissions(int fieldId) {
    // Only a change reported with field id 0 marks the list dirty; any other id is ignored and
    // reported as not handled.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (20 == variableId) {
      setViewModel((CommissionListViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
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
