/*
 * Concrete binding that pushes a DthViewModel into a recharge-plans layout. It fills two
 * RecyclerViews from one observable plan list, loads a banner image and applies RTL direction to
 * the root. The setter and the list observer set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and updates only the
 * views tied to the set bits. Bit 1 marks the plan list, bit 2 the view model and bit 8 a full
 * invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.glide.wrap.BindingAdaptersKt;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.dthrecharge.viewmodel.DthViewModel;
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardPlansActivity;

public class DthRechargeBinding2 extends RechargeCardPlansBinding2 {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views without binding expressions to slots 4 to 6 of the bindings array, after
     * the tagged views in slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout llRoot;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 8. Every mask in
     * executeBindings includes 8, so the first pass runs every section.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvaccountnumber, 5);
        sViewsWithIds.put(R.id.tvrechargelist, 6);
    }

    public DthRechargeBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the inflated tree into a 7-slot array. sIncludes is null, so no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DthRechargeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[3],
                (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[2],
                (View) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6]);
        // Clearing the tags removes the binding markers from the tagged views. The root tag is
        // then set to this binding so it can be found from its view.
        this.rvCards.setTag(null);
        this.ivBanner.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rvPlanGroups.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshotting and resetting under the lock means a change made while binding sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewModelRechargeNumber = null;
        ObservableArrayList viewModelFlexiPlans = null;
        ItemBinding viewModelFlexiPlanBinding = null;
        DthViewModel viewModel = this.dthViewModel;
        ItemBinding viewModelRechargePlanBinding = null;

        // Mask 11 is bits 1, 2 and 8: the plan list changed, a new view model, or a full refresh.
        // The recharge number is read only under mask 10, since a list change alone does not touch
        // the banner.
        if ((dirtyFlags & 11) != 0) {
            if ((dirtyFlags & 10) != 0 && viewModel != null) {
                viewModelRechargeNumber = viewModel.getRechargeNumber();
            }
            if (viewModel != null) {
                viewModelFlexiPlanBinding = viewModel.getFlexiPlanBinding();
                viewModelFlexiPlans = viewModel.getFlexiPlans();
                viewModelRechargePlanBinding = viewModel.getRechargePlanBinding();
            }
            // Registers the current plan list as local field 0; its later changes come back
            // through onFieldChange and set bit 1. With a null view model, null is registered and
            // both adapters get null items.
            updateRegistration(0, viewModelFlexiPlans);
        }
        if ((dirtyFlags & 11) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvCards, viewModelFlexiPlanBinding, viewModelFlexiPlans, null, null, null, null);
            // Both RecyclerViews are backed by the same plan list, each with its own item binding.
            BindingRecyclerViewAdapters.setAdapter(this.rvPlanGroups, viewModelRechargePlanBinding, viewModelFlexiPlans, null, null, null, null);
        }
        if ((dirtyFlags & 10) != 0) {
            AppCompatImageView ivBanner = this.ivBanner;
            // The recharge number is passed as the image source, with the gift-card drawable as
            // placeholder. With no view model the source is null.
            BindingAdaptersKt.loadImageWithPlaceholder(ivBanner, viewModelRechargeNumber, getDrawableFromResource(ivBanner, R.drawable.ic_default_giftcard));
        }
        if ((dirtyFlags & 8) != 0) {
            // RTL direction is applied only on a full invalidation, not on view model or list
            // changes.
            BindingAdaptersKt.applyRtlDirection(this.llRoot);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so other pending bits are dropped. Bit 8 is in every mask,
            // so all sections still run.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public void setViewModel(DthViewModel viewModel) {
        this.dthViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies id 20, the same id that setVariable routes to this setter.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * The handler is not stored and sets no dirty bit, so passing it through setVariable changes
     * no view.
     */
    @Override
    public void setCardPlansHandler(RechargeCardPlansActivity.RechargeCardPlansActions cardPlansHandler) {

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, the plan list registered in executeBindings. Field id 0
        // marks a change of that list.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelPlans(fieldId);
    }

    public final boolean onChangeViewModelPlans(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 20 carries the view model and id 2 the handler. Any other id returns false so the
        // caller knows the value was not consumed.
        if (20 == variableId) {
            setViewModel((DthViewModel) value);
        } else if (2 == variableId) {
            setCardPlansHandler((RechargeCardPlansActivity.RechargeCardPlansActions) value);
        } else {
            return false;
        }
        return true;
    }
}
