/*
 * Binds the recharge plan list: a RecyclerView fed from the plan list inside the view model's
 * result LiveData, and a no-record text set from localized strings. Bit 0x1 marks a new LiveData
 * value, 0x2 a new view model and 0x8 a full invalidate. executeBindings unwraps the LiveData
 * value to its plan list. If the view model, the LiveData or the response is null, the list stays
 * null. The handler setter stores nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.RechargePlanListResponse;
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivityOld;
import com.ralsafen.yougoapp.mobileRecharge.viewModel.LocalRechargeViewModelOld;

import java.util.ArrayList;

public class LocalRechargeOldBinding2 extends LocalRechargeOldBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills only the three tagged views: the root, the list and the
     * no-record text.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout container;
    public final RecyclerView recyclerView;
    // Bit set of pending binding updates
    public long mDirtyFlags;

    public LocalRechargeOldBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private LocalRechargeOldBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed field, local id 0, which is the result LiveData registered in
        // executeBindings.
        super(bindingComponent, view, 1,
                (AppCompatTextView) bindings[2]);
        mDirtyFlags = -1;
        noRecordText.setTag(null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LocalRechargeViewModelOld vm = rechargeViewModel;
        String label = null;
        ItemBinding binding = null;
        ArrayList plans = null;

        // Example: the result LiveData posts a new response, bit 0x1 is set and l is 0x1; it
        // passes 0xB, so the plan list is re-read and the adapter reset, while the 0x8 label block
        // is skipped.
        if ((l & 0xBL) != 0L) {
            LiveData<RechargePlanListResponse> data = null;
            if (vm != null) {
                binding = vm.getTopUpItemBinding();
                data = vm.getResultLive();
            }
            // Registering under local id 0 routes later value changes to onChangeModelState, which
            // sets 0x1 and brings this branch back.
            updateLiveDataRegistration(0, data);
            // Before the LiveData holds a value the response is null; plans then stay null and the
            // adapter receives a null list.
            RechargePlanListResponse response = data != null ? data.getValue() : null;
            if (response != null) {
                plans = response.getPlanList();
            }
        }
        if ((l & 0x8L) != 0L) {
            StringKeys.noRecordFound();
            label = LocalizedStrings.get("Key_No_Record_Found");
        }
        // RTL direction and the localized text are applied only on the first pass and after
        // invalidateAll.
        if ((l & 0x8L) != 0L) {
            TextViewBindingAdapter.setText((TextView) noRecordText, (CharSequence) label);
            BindingAdaptersKt.applyRtlDirection(container);
        }
        if ((l & 0xBL) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, binding, plans, null, null, null, null);
        }
    }

    /**
     * Accepts the handler without storing it, so setVariable with id 2 still returns true.
     */
    @Override
    public void setRechargeHandler(SelectTopUpActivityOld.PlanSelectHandler handler) {
        // This layout does not use the handler
    }

    public void setViewModel(LocalRechargeViewModelOld vm) {
        rechargeViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeModelState(fieldId);
        }
        return false;
    }

    public final boolean onChangeModelState(int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (20 == variableId) {
            setViewModel((LocalRechargeViewModelOld) value);
        } else if (2 == variableId) {
            setRechargeHandler((SelectTopUpActivityOld.PlanSelectHandler) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 satisfies both the 0xB and 0x8 checks, so a full invalidate refreshes the list
            // and the label.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
