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

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.CommissionListResponse;
import com.ralsafen.yougoapp.retailer_distributor_module.viewModel.CommissionListViewModel;

import java.util.List;

/**
 * Commission list binding driven by a LiveData of the response, with a localized empty-state
 * label.
 */
public class CommissionListBinding2 extends CommissionListBinding {
  public static final ViewDataBinding.h sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public final LinearLayout containerLayout;

  public CommissionListBinding2(r1.m.e bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CommissionListBinding2(r1.m.e bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the slot for the observed commissions LiveData.
    super(bindingComponent, root, 1, (RelativeLayout) bindings[1], (RecyclerView) bindings[2],
        (AppCompatTextView) bindings[3]);
    this.listContainer.setTag(null);
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.commissionRecycler.setTag(null);
    this.emptyText.setTag(null);
    root.setTag(r1.m.p.a.dataBinding, this);
    e();
  }

  @Override
  public void a() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CommissionListViewModel viewModel = mViewModel;
    String emptyLabel = null;
    // Mask 7: bit 1 LiveData changed, bit 2 view model replaced, bit 4 initial bind.
    long viewModelDirty = 7L & dirtyFlags;
    w1.b.a.g itemBinding;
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
      a(0, commissionsData);
      CommissionListResponse response;
      if (commissionsData != null) {
        // Reads the current LiveData value; a null value leaves the list null.
        response = (CommissionListResponse) commissionsData.a();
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
    long initialFlags = dirtyFlags & 4L;
    if (initialFlags != 0L) {
      StringKeys.keyNoRecordFound();
      emptyLabel = LocalizedStrings.get("Key_No_Record_Found");
    }
    if (initialFlags != 0L) {
      // Layout direction is applied once, on the initial bind only.
      BindingAdaptersKt.applyLayoutDirection(this.containerLayout);
      q1.a.a.a.a.a((TextView) this.emptyText, (CharSequence) emptyLabel);
    }
    if (viewModelDirty != 0L) {
      // Pushes the item binding and list to the recycler; null entries yield an empty adapter
      // state.
      o0.k.b.e.a.e.a(this.commissionRecycler, itemBinding, commissions, null, null, null, null);
    }
  }

  @Override
  public void setViewModel(CommissionListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    // Variable id 20 is the view model here, unlike 18 in the item bindings.
    a(20);
    super.f();
  }

  @Override
  public boolean a(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the commissions LiveData, is observed.
    if (localFieldId != 0) {
      return false;
    }
    r1.r.o commissionsData = (r1.r.o) object;
    return onChangeViewModelCommissions(fieldId);
  }

  public final boolean onChangeViewModelCommissions(int fieldId) {
    // Field id 0 means the whole value changed; set bit 1 so the list rebinds.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean b(int variableId, Object variable) {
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
  public boolean d() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void e() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }
    f();
  }
}
