/*
 * Binds a FAQ screen: a linear layout holding a RecyclerView whose items come from the view
 * model's faqs LiveData. Setting the view model marks bit 0x4 and requests a rebind.
 * executeBindings then reads the item binding and the current FaqResponse, and subscribes to both
 * the LiveData (local field 1) and the list inside the response (local field 0). When either
 * changes, onFieldChange sets bit 0x2 or 0x1, and the next pass hands the new list to
 * BindingAdapters.setItems.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import app.glide.wrap.BindingAdapters;
import app.glide.wrap.BindingAdaptersKt;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.model2.FaqResponse;

import com.ralsafen.yougoapp.renlelin.viewmodel.FaqViewModel;

public class FaqBinding2 extends FaqBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;
  public final LinearLayout faqLayout;

  public FaqBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FaqBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 here reserves the two local fields that executeBindings registers, for the list and
    // for the LiveData.
    super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
    this.faqLayout = (LinearLayout) bindings[0];
    this.faqLayout.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ItemBinding modelItemBinding = null;
    final FaqViewModel viewModel = this.mViewModel;
    ObservableArrayList faqsData = null;

    // Any of the four bits re-reads the whole chain, so a change to the list alone also refreshes
    // the item binding and both subscriptions.
    if ((dirtyFlags & 0xfL) != 0) {
        LiveData<FaqResponse> viewModelFaqs = null;

        if (viewModel != null) {
          // read viewModel.itemBinding
          modelItemBinding = viewModel.getItemBinding();
          // read viewModel.faqs
          viewModelFaqs = viewModel.getFaqs();
        }
        // Passing null here clears the earlier subscription in slot 1, so a null view model stops
        // updates from the old LiveData.
        updateLiveDataRegistration(1, viewModelFaqs);
        FaqResponse viewModelFaqsValue = null;
        if (viewModelFaqs != null) {
          // read viewModel.faqs.getValue()
          viewModelFaqsValue = viewModelFaqs.getValue();
        }

        // Stays null when the view model, the LiveData or its value is missing, and setItems then
        // receives a null list.
        if (viewModelFaqsValue != null) {
          // read viewModel.faqs.getValue().getItems()
          faqsData = viewModelFaqsValue.getRes();
        }
        // Observing the list itself means items added or removed in place reach onChangeFaqsData
        // without a new LiveData value.
        updateRegistration(0, faqsData);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Applied only on a full invalidation (bit 0x8), not when the view model or data changes.
        BindingAdaptersKt.applyRtlDirection(this.faqLayout);
    }
    if ((dirtyFlags & 0xfL) != 0) {
        BindingAdapters.setItems(this.recyclerView, modelItemBinding, faqsData, null, null, null, null);
    }
  }

  @Override
  public void setViewModel(FaqViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // 20 is the view model's variable id, matching setVariable.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  // local field 0 is the faq item list, 1 is the faqs live data
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells ViewDataBinding to request a rebind for the dirty bit that was just
    // set.
    switch (localFieldId) {
      case 0: {
        ObservableArrayList faqsData = (ObservableArrayList) object;
        return onChangeFaqsData(fieldId);
      }
      case 1: {
        MutableLiveData faqsList = (MutableLiveData) object;
        return onChangeFaqsList(fieldId);
      }
    }
    return false;
  }

  public final boolean onChangeFaqsList(int fieldId) {
    switch (fieldId) {
      // Field id 0 is the whole-object change reported for the LiveData; any other id is ignored.
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (20 == variableId) {
      setViewModel((FaqViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final boolean onChangeFaqsData(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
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
        // Only 0x8 is set, but it falls inside the 0xf mask too, so one pass reads the data,
        // applies RTL and sets the items.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
