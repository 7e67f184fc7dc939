/*
 * Binds a screen that lists requested points: a RecyclerView fed by the view model's item binding
 * and by the list inside its requestedPoints LiveData, plus an empty-state text with a localized
 * no-record message. executeBindings registers the LiveData in observer slot 0, so a new LiveData
 * value reaches onFieldChange, which sets bit 0x1 and triggers a rebind. Setting the view model
 * sets bit 0x2. invalidateAll sets 0x8, which falls in the 0xb mask and so refreshes the list as
 * well as the empty-state text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.MutableLiveData;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.RequestedPointResponse;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.YouGoRequestedPointList;
import com.ralsafen.yougoapp.retailer_distributor_module.viewModel.YouGoRequestedPointsViewModel;

import java.util.List;

public class YouGoRequestedPointsBinding2 extends YouGoRequestedPointsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout emptyLayout;
    public long mDirtyFlags = -1L;

    public YouGoRequestedPointsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 1 and 2 go to the superclass as the list and the empty text, and slot 0 is
        // the root layout kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private YouGoRequestedPointsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, the one updateLiveDataRegistration uses with index 0
        // for requestedPoints.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
        this.emptyLayout = (LinearLayout) bindings[0];
        this.emptyLayout.setTag(null);
        this.requestedPointsList.setTag(null);
        this.emptyText.setTag(null);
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
        YouGoRequestedPointsViewModel viewModel = requestedPointsViewModel;
        String noRecordText = null;
        // 0xb combines the LiveData bit 0x1, the view model bit 0x2 and the invalidate bit 0x8.
        long viewModelDirtyFlags = dirtyFlags & 0xbL;
        List requestedPointsViewModelRequestedPointsItems;
        ItemBinding requestedPointsViewModelItemBinding;

        if (viewModelDirtyFlags != 0) {
            LiveData viewModelRequestedPoints;
            if (viewModel != null) {
                // read viewModel.itemBinding
                requestedPointsViewModelItemBinding = viewModel.getItemBinding();
                // read viewModel.requestedPoints
                viewModelRequestedPoints = viewModel.getRequestedPoints();
            } else {
                viewModelRequestedPoints = null;
                requestedPointsViewModelItemBinding = null;
            }
            // Registering slot 0 moves the observer to the current LiveData, or drops it when the
            // view model or its LiveData is null, so a replaced view model no longer drives this
            // binding.
            updateLiveDataRegistration(0, viewModelRequestedPoints);
            RequestedPointResponse androidxLifecycleLiveDataGetValue;
            if (viewModelRequestedPoints != null) {
                // read viewModel.requestedPoints.getValue()
                androidxLifecycleLiveDataGetValue = (RequestedPointResponse) viewModelRequestedPoints.getValue();
            } else {
                androidxLifecycleLiveDataGetValue = null;
            }
            // A null view model, LiveData or value leaves the list null, and that null list is
            // handed to the adapter as it is.
            if (androidxLifecycleLiveDataGetValue != null) {
                requestedPointsViewModelRequestedPointsItems = androidxLifecycleLiveDataGetValue.getRes();
            } else {
                requestedPointsViewModelRequestedPointsItems = null;
            }
        } else {
            requestedPointsViewModelItemBinding = null;
            requestedPointsViewModelRequestedPointsItems = null;
        }
        long invalidateDirtyFlags = dirtyFlags & 0x8L;
        // The no-record message is looked up, and RTL direction applied, only on a full
        // invalidate.
        if (invalidateDirtyFlags != 0) {
            StringKeys.no_Record_Found();
            noRecordText = LocalizedStrings.getLocalizedString("Key_No_Record_Found");
        }
        if (invalidateDirtyFlags != 0) {
            BindingAdaptersKt.applyRtlDirection(this.emptyLayout);
            TextViewBindingAdapter.setText(this.emptyText, noRecordText);
        }
        if (viewModelDirtyFlags != 0) {
            // Rebinds the list whenever the view model, its LiveData value or a full invalidate is
            // pending.
            BindingRecyclerViewAdapters.setAdapter(this.requestedPointsList, requestedPointsViewModelItemBinding, requestedPointsViewModelRequestedPointsItems, null, null, null, null);
        }
    }

    @Override
    public void setPointListHandler(@Nullable YouGoRequestedPointList.PaymentRequestHandler PointListHandler) {
    }

    @Override
    public void setRequestedPointsViewModel(@Nullable YouGoRequestedPointsViewModel RequestedPointsViewModel) {
        // Sets bit 0x2 and notifies id 20; the new view model's LiveData is registered on the next
        // executeBindings.
        this.requestedPointsViewModel = RequestedPointsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8, which lies in the 0xb mask and so also rebinds
            // the list.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 sets the view model; ids other than 20 and 2 return false, and a wrong value type
        // fails the cast.
        if (20 == variableId) {
            setRequestedPointsViewModel((YouGoRequestedPointsViewModel) variable);
        }
        else if (2 == variableId) {
            YouGoRequestedPointList.PaymentRequestHandler pointListHandler = (YouGoRequestedPointList.PaymentRequestHandler) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0, the requestedPoints LiveData, is tracked here; changes in other
        // slots report no rebind.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData requestedPoints = (MutableLiveData) object;
        return onChangeRequestedPoints(fieldId);
    }

    public final boolean onChangeRequestedPoints(int fieldId) {
        // field id 0 marks a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies in the 0xb mask, so returning true leads to the list being
                    // rebuilt from the LiveData's new value.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): requestedPointsViewModel.requestedPoints
        flag 1 (0x2L): requestedPointsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
