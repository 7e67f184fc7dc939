/*
 * Binds the plans screen layout to a DthViewModel and a plan handler. It maps fourteen views,
 * fills two recycler views from one observable plan list, loads a header image, and sets localized
 * labels and click listeners. The setters raise bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. The plan list is registered as observed field 0, so edits to it come back
 * through onFieldChange as bit 0x1. Clicks on four views reach onItemClick carrying the number
 * each PositionedClickListener was built with.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.ui.listeners.PositionedClickListener;
import app.glide.wrap.BindingAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.dthrecharge.ui.DthPlansActivity;
import com.ralsafen.yougoapp.dthrecharge.viewmodel.DthViewModel;

public class DthRechargeBinding extends app.databinding2.DthPlansBinding implements PositionedClickListener.PositionClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views that have an id but no expression; they fill slots 9 to 13 of the bindings
     * array. sIncludes is null because the layout includes no other layouts.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tvaccountnumber, 10);
        sViewsWithIds.put(R.id.tvrechargelist, 11);
        sViewsWithIds.put(R.id.lineone, 12);
        sViewsWithIds.put(R.id.linefour, 13);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    public final android.view.View.OnClickListener mCallbackServices;
    public final android.view.View.OnClickListener mCallbackToolbar;
    public final android.view.View.OnClickListener mCallbackAccount;
    public final android.view.View.OnClickListener mCallbackRecharge;

    public DthRechargeBinding(@NonNull DataBindingComponent aDefaultComponent, @NonNull View rootView) {
        // mapBindings walks rootView and fills a 14-slot array: slots 0 to 8 come from tagged
        // views with expressions, the rest from the id table above.
        this(aDefaultComponent, rootView, androidx.databinding.ViewDataBinding.mapBindings(aDefaultComponent, rootView, 14, sIncludes, sViewsWithIds));
    }
    private DthRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, and slot 0 is used by planItems. The casts must
        // follow the base constructor's parameter order or the views end up in the wrong fields.
        super(bindingComponent, root, 1, (RecyclerView) bindings[8],
                (AppCompatImageView) bindings[1], (View) bindings[13], (View) bindings[12],
                (RecyclerView) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[5]
                , (View) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // The tags that mapBindings used to find each view are cleared once the view is captured.
        this.rvPlans.setTag(null);
        this.ivHeader.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvOperators.setTag(null);
        this.llTabs.setTag(null);
        this.llFilters.setTag(null);
        this.tvPlanPrice.setTag(null);
        this.tvPlanValidity.setTag(null);
        this.tvPlanCount.setTag(null);
        // Storing the binding on the root under the library's dataBinding id lets the library
        // fetch this binding back from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each number comes back to onItemClick as viewId: 1 for llTabs, 2 for tvPlanCount, 3 for
        // llFilters and 4 for tvPlanPrice, as attached below.
        mCallbackServices = new PositionedClickListener(this, 3);
        mCallbackToolbar = new PositionedClickListener(this, 1);
        mCallbackAccount = new PositionedClickListener(this, 4);
        mCallbackRecharge = new PositionedClickListener(this, 2);
        // This sets bit 0x8 so the first pass sets the texts and listeners as well as the
        // data-driven views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed in one locked step, so a setter running during the pass
        // raises bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding planFilter = null;
        ItemBinding viewModelRangeModels = null;
        ObservableList planItems = null;
        java.lang.String rechargeNumberPlanBId = null;
        java.lang.String viewModelFlexiPlansGetValue = null;
        java.lang.String viewModelRechargeNumberPlanBId = null;
        com.ralsafen.yougoapp.dthrecharge.viewmodel.DthViewModel viewModel = mDthViewModel;
        java.lang.String tvRecargePlanAccountGetValue = null;
        // bit 0x1: plan list changed, bit 0x2: view model changed, bit 0x8: first binding
        if ((dirtyFlags & 0xbL) != 0) {
            // The recharge number is read only when the view model changed or on the first pass. A
            // list-only change leaves it null, but then the image block is skipped too.
            rechargeNumberPlanBId = (dirtyFlags & 0xaL) != 0 && viewModel != null ? viewModel.getRechargeNumber() : null;
            if (viewModel != null) {
                planFilter = viewModel.getFlexiPlanBinding();
                viewModelRangeModels = viewModel.getDthPlanBinding();
                planItems = viewModel.getPlanItems();
            }
            // Registers planItems as observed field 0 and replaces any earlier list. With a null
            // view model, null is passed, which drops the old listener.
            updateRegistration(0, planItems);
        }
        // Runs only on the first pass after invalidateAll, so the three localized texts are looked
        // up once and later setter calls do not refresh them.
        if ((dirtyFlags & 0x8L) != 0) {
            StringKeys.servicesKeys();
            viewModelFlexiPlansGetValue = LocalizedStrings.getString("Key_Services_Special_Offers");
            viewModelRechargeNumberPlanBId = LocalizedStrings.getString("Key_General_Account_Number");
            tvRecargePlanAccountGetValue = LocalizedStrings.getString("Key_Services_Flexi");
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Both recycler views get the same planItems list and differ only in the ItemBinding,
            // which chooses the item layout and variable.
            BindingAdapters.setAdapter(this.rvPlans, planFilter, planItems, null, null, null, null);
            BindingAdapters.setAdapter(this.rvOperators, viewModelRangeModels, planItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The header uses the recharge number as its image source, with the default gift card
            // drawable as placeholder.
            BindingAdaptersKt.loadImageWithPlaceholder(this.ivHeader, rechargeNumberPlanBId, getDrawableFromResource(this.ivHeader, R.drawable.ic_default_giftcard));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
            this.llTabs.setOnClickListener(mCallbackToolbar);
            this.llFilters.setOnClickListener(mCallbackServices);
            this.tvPlanPrice.setOnClickListener(mCallbackAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanPrice, tvRecargePlanAccountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanValidity, viewModelRechargeNumberPlanBId);
            this.tvPlanCount.setOnClickListener(mCallbackRecharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanCount, viewModelFlexiPlansGetValue);
        }
    }

    /**
     * Views 1 and 2 (llTabs, tvPlanCount) send action 1, and views 3 and 4 (llFilters,
     * tvPlanPrice) send action 2. For example, a tap on tvPlanPrice arrives as viewId 4 and calls
     * onAction(2). The handler is read at tap time, so with a null handler the tap does nothing.
     */
    @Override
    public final void onItemClick(int viewId,  View view ) {
        // localize variables for thread safety
        // plansHandler
        DthPlansActivity.DthPlanHandler plansHandler = this.plansHandler;

            // viewId
            switch(viewId) {

                case 1:
                    {
                        if(plansHandler != null) {
                            plansHandler.onAction(1);
                        }
                            break;
                    }
                case 2:
                    {
                        if(plansHandler != null) {
                            plansHandler.onAction(1);
                        }
                            break;
                    }
                case 3:
                    {
                        if(plansHandler != null) {
                            plansHandler.onAction(2);
                        }
                            break;
                    }
                case 4:
                    {
                        if(plansHandler != null) {
                            plansHandler.onAction(2);
                        }
                            break;
                    }
            }
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets bit 0x4, which no block in executeBindings tests, because onItemClick reads
     * plansHandler directly when a click happens.
     */
    @Override
    public void setPlansHandler(@Nullable DthPlansActivity.DthPlanHandler plansHandler) {
        this.plansHandler = plansHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x2 makes the next pass re-register the plan list, rebind both adapters and reload the
     * header image.
     */
    public void setViewModel(@Nullable DthViewModel viewModel) {
        this.mDthViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Only observed field 0, the plan list, is handled; any other local field id reports no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ObservableList planItems = (ObservableList) object;
        return onChangePlanItems(fieldId);
    }

    /**
     * fieldId 0 is the whole-object change the library reports for list edits. It marks bit 0x1
     * and returns true so a rebind is scheduled; other ids return false.
     */
    public final boolean onChangePlanItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((DthViewModel) variable);
        }
        else if (2 == variableId) {
            setPlansHandler((DthPlansActivity.DthPlanHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
