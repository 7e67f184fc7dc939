/*
 * Binding for the mobile recharge screen that turns a MobileRechargeViewModel and a
 * RechargeActions handler into view state. That state covers localized labels, recharge-type tabs
 * and radio buttons, the visibility of two included plan layouts, a history list and a plan
 * amount. Each input sets a bit in mDirtyFlags: 2 history list, 4 international type, 8
 * direct-recharge type, 32 flexi plan, 64 view model, 128 handler and 256 full invalidation.
 * executeBindings snapshots and clears the bits, then recomputes only the sections whose masks
 * match. Clicks go through PositionedClickListener ids 1 to 7 into onItemClick, which forwards
 * them to the handler.
 */
package app.databinding2;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.databinding.ViewIds;
import app.model2.RechargePlanData;
import app.mobilerecharge.model.RechargeType;
import app.ui.listeners.PositionedClickListener;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.LocalizedStrings;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity;
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeHistoryActivity;
import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel;

public class MobileRechargeBinding7 extends MobileRechargeBinding6 implements PositionedClickListener.PositionClickCallback {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout containerLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView tvDirectRecharge;
    public final AppCompatTextView tvEvoucher;
    public final AppCompatTextView tvInternational;
    public final AppCompatRadioButton rbLocal;
    public final AppCompatRadioButton rbInternational;
    /**
     * These listeners are created once in the constructor. They read rechargeHandler only at click
     * time, so they stay valid after the handler is replaced.
     */
    public final View.OnClickListener mOnOperatorClick;
    public final View.OnClickListener mOnDirectRechargeClick;
    public final View.OnClickListener mOnProceedClick;
    public final View.OnClickListener mOnEvoucherClick;
    public final View.OnClickListener mOnHistoryClick;
    public final View.OnClickListener mOnLocalClick;
    public final View.OnClickListener mOnInternationalClick;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 256. Every mask in
     * executeBindings includes 256, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created on first need in executeBindings and reused across passes; only its handler field is
     * replaced.
     */
    public OperatorClickListener mOperatorListener;

    public MobileRechargeBinding7(DataBindingComponent bindingComponent, View root) {
        // The 27-slot array holds tagged views, the two included layouts at 19 and 20, and the ids
        // from sViewsWithIds at 18 and 21 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private MobileRechargeBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor receives 6 local fields, matching ids 0 to 5 in onFieldChange. The
        // two included bindings come from slots 19 and 20.
        super(bindingComponent, root, 6, (CardView) bindings[24], (AppCompatButton) bindings[14], (AppCompatEditText) bindings[12], (AppCompatEditText) bindings[10], (Group) bindings[26], (Guideline) bindings[22], (Guideline) bindings[21], (MobileRechargeBinding) bindings[20], (MobileRechargeBinding3) bindings[19], (LinearLayout) bindings[4], (LinearLayout) bindings[8], (LinearLayout) bindings[23], (RecyclerView) bindings[16], (AppCompatSpinner) bindings[25], (View) bindings[18], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[13]);
        this.btnRecharge.setTag(null);
        this.etNumber.setTag(null);
        this.etAmount.setTag(null);
        this.llPlans.setTag(null);
        this.llHeader.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.tvDirectRecharge = (AppCompatTextView) bindings[2];
        this.tvDirectRecharge.setTag(null);
        this.tvEvoucher = (AppCompatTextView) bindings[3];
        this.tvEvoucher.setTag(null);
        this.tvInternational = (AppCompatTextView) bindings[5];
        this.tvInternational.setTag(null);
        this.rbLocal = (AppCompatRadioButton) bindings[6];
        this.rbLocal.setTag(null);
        this.rbInternational = (AppCompatRadioButton) bindings[7];
        this.rbInternational.setTag(null);
        this.rvPlans.setTag(null);
        this.tvOperator.setTag(null);
        this.tvCircle.setTag(null);
        this.tvBalance.setTag(null);
        this.tvHint.setTag(null);
        this.tvError.setTag(null);
        // Tagging the root lets this binding be retrieved from the inflated view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each id matches a case in onItemClick: 1 direct recharge, 2 e-voucher, 3 local, 4
        // international, 5 plan selection, 6 proceed, 7 history.
        mOnOperatorClick = new PositionedClickListener(this, 5);
        mOnDirectRechargeClick = new PositionedClickListener(this, 1);
        mOnProceedClick = new PositionedClickListener(this, 6);
        mOnEvoucherClick = new PositionedClickListener(this, 2);
        mOnHistoryClick = new PositionedClickListener(this, 7);
        mOnLocalClick = new PositionedClickListener(this, 3);
        mOnInternationalClick = new PositionedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock keeps bits set during this pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewModelFlexiPlanSendValue = null;
        ItemBinding viewModelHistoryBinding = null;
        MobileRechargeViewModel viewModel = this.mobileRechargeViewModel;
        boolean viewModelInternationalTypeRbToLocal = false;
        boolean viewModelInternationalTypeRbToInt = false;
        int viewModelInternationalTypeTabsToInt = 0;
        int viewModelInternationalTypeTabsToNewVal = 0;
        ObservableArrayList viewModelHistoryItems = null;
        String mobileRechargeLocalTopUpKey = null;
        String mobileRechargeOperatorKey = null;
        String mobileRechargeInternationalTopUpKey = null;
        String mobileRechargeAmountKey = null;
        MobileRechargeActivity.RechargeActions recharge = this.rechargeHandler;
        int evoucherType = 0;
        String mobileRechargeEvoucherKey = null;
        String mobileRechargeHistoryKey = null;
        RechargeType viewModelDirectRechargeTypeEqual = null;
        int viewModelDirectRechargeTypeEqualAmount = 0;
        String mobileRechargeProceedToRecharge = null;
        String myTransactionMoreKey = null;
        String mobileRechargeDirectRechargeKey = null;
        String mobileRechargeSelectEvoucherKey = null;
        String mobileRechargeSelectKey = null;
        // 366 is the union of bits 2, 4, 8, 32, 64 and 256, every input that needs a value read
        // from the view model.
        if ((366L & dirtyFlags) != 0) {
            if ((dirtyFlags & 322L) != 0) {
                if (viewModel != null) {
                    viewModelHistoryItems = viewModel.getHistoryItemsLive();
                    viewModelHistoryBinding = viewModel.getHistoryBinding();
                }
                // Registers the current history list as local field 1, replacing any earlier
                // registration. Later list changes reach onFieldChange case 1, which sets bit 2.
                updateRegistration(1, viewModelHistoryItems);
            }
            if ((dirtyFlags & 324L) != 0) {
                LiveData<RechargeType> viewModelInternationalType = null;
                if (viewModel != null) {
                    viewModelInternationalType = viewModel.getInternationalType();
                }
                // Registered as local field 2, so value changes reach onChangeEvoucherFlag, which
                // sets bit 4 and reruns this block.
                updateRegistration(2, viewModelInternationalType);
                // A null LiveData or value makes both comparisons false and hides both included
                // layouts. For example, LOCAL checks rbLocal, shows planList and hides planTabs;
                // INTERNATIONAL does the reverse.
                RechargeType rechargeTypeInternalType = viewModelInternationalType != null ? viewModelInternationalType.getValue() : null;
                boolean rechargeTypeEqualsLocal = rechargeTypeInternalType == RechargeType.LOCAL;
                boolean rechargeTypeEqualsInt = rechargeTypeInternalType == RechargeType.INTERNATIONAL;
                if ((dirtyFlags & 324L) != 0) {
                    // read ViewModel.internationalType == RechargeType.Local
                    dirtyFlags |= rechargeTypeEqualsLocal ? 16384L : 8192L;
                }
                if ((dirtyFlags & 324L) != 0) {
                    // read ViewModel.internationalType == RechargeType.INTERNATIONAL
                    dirtyFlags |= rechargeTypeEqualsInt ? 65536L : 32768L;
                }

                viewModelInternationalTypeRbToLocal = rechargeTypeEqualsLocal;
                viewModelInternationalTypeRbToInt = rechargeTypeEqualsInt;
                // read ViewModel.internationalType == RechargeType.Local ? View.VISIBLE : View.GONE
                viewModelInternationalTypeTabsToNewVal = rechargeTypeEqualsLocal ? View.VISIBLE : View.GONE;
                // read ViewModel.internationalType == RechargeType.INTERNATIONAL ? View.VISIBLE : View.GONE

                viewModelInternationalTypeTabsToInt = rechargeTypeEqualsInt ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 328L) != 0) {
                LiveData<RechargeType> viewModelDirectRechargeType = null;
                if (viewModel != null) {
                    viewModelDirectRechargeType = viewModel.getDirectRechargeType();
                }
                // Registered as local field 3, so value changes reach onChangeHistoryFlag, which
                // sets bit 8.
                updateRegistration(3, viewModelDirectRechargeType);
                // DIRECT_RECHARGE shows llPlans and hides llHeader, EVOUCHER does the reverse, and
                // null hides both. The raw type is also kept for tab selection.
                RechargeType rechargeTypeDirectRechargeType = viewModelDirectRechargeType != null ? viewModelDirectRechargeType.getValue() : null;
                boolean rechargeTypeEqualsRecharge = rechargeTypeDirectRechargeType == RechargeType.DIRECT_RECHARGE;
                boolean rechargeTypeEqualsEvoucher = rechargeTypeDirectRechargeType == RechargeType.EVOUCHER;
                if ((dirtyFlags & 328L) != 0) {
                    // read ViewModel.directRechargeType == RechargeType.DIRECT_RECHARGE
                    dirtyFlags |= rechargeTypeEqualsRecharge ? 4096L : 2048L;
                }
                if ((dirtyFlags & 328L) != 0) {
                    // read ViewModel.directRechargeType == RechargeType.EVOUCHER
                    dirtyFlags |= rechargeTypeEqualsEvoucher ? 1024L : 512L;
                }
                viewModelDirectRechargeTypeEqual = rechargeTypeDirectRechargeType;
                // read ViewModel.directRechargeType == RechargeType.DIRECT_RECHARGE ? View.VISIBLE : View.GONE
                viewModelDirectRechargeTypeEqualAmount = rechargeTypeEqualsRecharge ? View.VISIBLE : View.GONE;
                // read ViewModel.directRechargeType == RechargeType.EVOUCHER ? View.VISIBLE : View.GONE

                evoucherType = rechargeTypeEqualsEvoucher ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 352L) != 0) {
                LiveData<RechargePlanData> viewModelFlexi = null;
                if (viewModel != null) {
                    viewModelFlexi = viewModel.getFlexiLive();
                }
                // Registered as local field 5, so value changes reach onChangeAmountFlag, which
                // sets bit 32.
                updateRegistration(5, viewModelFlexi);
                RechargePlanData flexiPlanData = viewModelFlexi != null ? viewModelFlexi.getValue() : null;
                // With a null flexi value the amount stays null, and null is what etNumber
                // receives.
                if (flexiPlanData != null) {
                    // read ViewModel.flexi.planAmount
                    viewModelFlexiPlanSendValue = flexiPlanData.getPlanAmount();
                }
            }
        }
        // Labels are looked up only on a full invalidation, so new strings show only after
        // invalidateAll. LocalizedStrings.ensureLoaded runs before any lookup.
        if ((dirtyFlags & 256L) != 0) {
            LocalizedStrings.ensureLoaded();
            if ((dirtyFlags & 256L) != 0) {
                mobileRechargeLocalTopUpKey = LocalizedStrings.getString("Key_Mobile_Recharge_Local_Top_Up");
            }
            if ((dirtyFlags & 256L) != 0) {
                mobileRechargeOperatorKey = LocalizedStrings.getString("Key_Mobile_Recharge_Operator");
            }
            if ((dirtyFlags & 256L) != 0) {
                mobileRechargeInternationalTopUpKey = LocalizedStrings.getString("Key_Mobile_Recharge_International_Top_Up");
            }
            if ((dirtyFlags & 256L) != 0) {
                mobileRechargeAmountKey = LocalizedStrings.getString("Key_Mobile_Recharge_Amount");
            }
            if ((dirtyFlags & 256L) != 0) {
                mobileRechargeEvoucherKey = LocalizedStrings.getString("Key_Mobile_Recharge_Evoucher");
            }
            if ((dirtyFlags & 256L) != 0) {
                mobileRechargeHistoryKey = LocalizedStrings.getString("Key_Mobile_Recharge_History");
            }
            if ((dirtyFlags & 256L) != 0) {
                mobileRechargeProceedToRecharge = LocalizedStrings.getString("Key_Mobile_Recharge_Proceed_To_Recharge");
            }
            if ((dirtyFlags & 256L) != 0) {
                myTransactionMoreKey = LocalizedStrings.getString("Key_My_Transaction_More");
            }
            if ((dirtyFlags & 256L) != 0) {
                mobileRechargeDirectRechargeKey = LocalizedStrings.getString("Key_Mobile_Recharge_Direct_Recharge");
            }
            if ((dirtyFlags & 256L) != 0) {
                mobileRechargeSelectEvoucherKey = LocalizedStrings.getString("Key_Mobile_Recharge_Select_EVoucher");
            }
            if ((dirtyFlags & 256L) != 0) {
                mobileRechargeSelectKey = LocalizedStrings.getString("Key_Mobile_Recharge_Select");
            }
        }
        OperatorClickListener operatorListener = null;
        // 384 is the handler bit plus full invalidation. With a null handler the local stays null,
        // so etAmount's click listener is cleared further down.
        if ((dirtyFlags & 384L) != 0 && recharge != null) {
            if (this.mOperatorListener == null) {
                this.mOperatorListener = new OperatorClickListener();
            }
            this.mOperatorListener.handler = recharge;
            operatorListener = this.mOperatorListener;
        }
        // Fixed click listeners and label texts are attached only on a full invalidation, since
        // none of them depends on an observed value.
        if ((dirtyFlags & 256L) != 0) {
            this.btnRecharge.setOnClickListener(this.mOnProceedClick);

            TextViewBindingAdapter.setText(this.btnRecharge, mobileRechargeProceedToRecharge);
            TextViewBindingAdapter.setText(this.etAmount, mobileRechargeSelectKey);
            BindingAdaptersKt.applyRtlDirection(this.llPlans);
            BindingAdaptersKt.applyRtlDirection(this.containerLayout);
            BindingAdaptersKt.applyRtlDirection(this.scrollView);
            this.tvDirectRecharge.setOnClickListener(this.mOnDirectRechargeClick);

            TextViewBindingAdapter.setText(this.tvDirectRecharge, mobileRechargeDirectRechargeKey);
            this.tvEvoucher.setOnClickListener(this.mOnEvoucherClick);

            TextViewBindingAdapter.setText(this.tvEvoucher, mobileRechargeEvoucherKey);
            TextViewBindingAdapter.setText(this.tvInternational, mobileRechargeInternationalTopUpKey);
            this.rbLocal.setOnClickListener(this.mOnLocalClick);

            TextViewBindingAdapter.setText(this.rbLocal, mobileRechargeLocalTopUpKey);
            this.rbInternational.setOnClickListener(this.mOnInternationalClick);

            TextViewBindingAdapter.setText(this.rbInternational, mobileRechargeInternationalTopUpKey);
            this.tvOperator.setOnClickListener(this.mOnHistoryClick);

            TextViewBindingAdapter.setText(this.tvOperator, myTransactionMoreKey);
            TextViewBindingAdapter.setText(this.tvCircle, mobileRechargeHistoryKey);
            TextViewBindingAdapter.setText(this.tvBalance, mobileRechargeAmountKey);
            TextViewBindingAdapter.setText(this.tvHint, mobileRechargeOperatorKey);
            this.tvError.setOnClickListener(this.mOnOperatorClick);

            TextViewBindingAdapter.setText(this.tvError, mobileRechargeSelectEvoucherKey);
        }
        // 352 is the flexi bit plus view model and full invalidation; the amount goes through
        // setPriceStringText with no extra argument.
        if ((dirtyFlags & 352L) != 0) {
            BindingAdaptersKt.setPriceStringText(this.etNumber, viewModelFlexiPlanSendValue, null);
        }
        if ((dirtyFlags & 384L) != 0) {
            this.etAmount.setOnClickListener(operatorListener);
            // Both included plan layouts receive the same handler as this binding.
            this.planTabs.setListener(recharge);
            this.planList.setListener(recharge);
        }
        // 324 covers the international type, the view model and full invalidation, so the included
        // layouts and radio buttons switch together.
        if ((dirtyFlags & 324L) != 0) {
            // read ViewModel.internationalType == RechargeType.INTERNATIONAL ? View.VISIBLE : View.GONE
            this.planTabs.getRoot().setVisibility(viewModelInternationalTypeTabsToInt);
            // read ViewModel.internationalType == RechargeType.Local ? View.VISIBLE : View.GONE
            this.planList.getRoot().setVisibility(viewModelInternationalTypeTabsToNewVal);
            CompoundButtonBindingAdapter.setChecked(this.rbLocal, viewModelInternationalTypeRbToLocal);
            CompoundButtonBindingAdapter.setChecked(this.rbInternational, viewModelInternationalTypeRbToInt);
        }
        // 320 is the view model bit plus full invalidation, so the includes get the view model
        // whenever it is replaced.
        if ((dirtyFlags & 320L) != 0) {
            this.planTabs.setViewModel(viewModel);
            this.planList.setViewModel(viewModel);
        }
        if ((dirtyFlags & 328L) != 0) {
            // read ViewModel.directRechargeType == RechargeType.DIRECT_RECHARGE ? View.VISIBLE : View.GONE
            this.llPlans.setVisibility(viewModelDirectRechargeTypeEqualAmount);
            this.llHeader.setVisibility(evoucherType);
            BindingAdaptersKt.setSelectedIfSameItem(this.tvDirectRecharge, RechargeType.DIRECT_RECHARGE, viewModelDirectRechargeTypeEqual);
            BindingAdaptersKt.setSelectedIfSameItem(this.tvEvoucher, RechargeType.EVOUCHER, viewModelDirectRechargeTypeEqual);
        }
        // rvPlans is backed by the view model's history binding and list. A null view model gives
        // it null items.
        if ((dirtyFlags & 322L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvPlans, viewModelHistoryBinding, viewModelHistoryItems, null, null, null, null);
        }
        // Flushes pending work in both includes within this pass, so their views update together
        // with this layout.
        executeBindingsOn(this.planList);
        executeBindingsOn(this.planTabs);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORs, dropping pending bits. 256 is in every mask, so nothing is
            // skipped.
            this.mDirtyFlags = 256L;
        }
        // The includes are invalidated too, so their next pass rebinds everything.
        this.planList.invalidateAll();
        this.planTabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has unflushed changes.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.planList.hasPendingBindings()) {
            return true;
        }
        if (this.planTabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations in executeBindings: 1 history list, 2
        // international type, 3 direct-recharge type, 5 flexi plan. Each handler marks its bit
        // only for field id 0.
        switch (localFieldId) {
            case 0:
                return onChangeLocalLayout(fieldId);
            case 1:
                return onChangeRechargeType(fieldId);
            case 2:
                return onChangeEvoucherFlag(fieldId);
            case 3:
                return onChangeHistoryFlag(fieldId);
            case 4:
                return onChangeSelectedOperator(fieldId);
            case 5:
                return onChangeAmountFlag(fieldId);
        }
        return false;
    }

    public final boolean onChangeLocalLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelectedOperator(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRechargeType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEvoucherFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHistoryFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAmountFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 20 carries the view model and id 2 the handler. Other ids return false.
        if (20 == variableId) {
            setViewModel((MobileRechargeViewModel) value);
        } else if (2 == variableId) {
            setRechargeHandler((MobileRechargeActivity.RechargeActions) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets bit 64 so every view-model section reruns, then notifies id 20 before requesting a
     * rebind.
     */
    public void setViewModel(MobileRechargeViewModel viewModel) {
        this.mobileRechargeViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setRechargeHandler(MobileRechargeActivity.RechargeActions rechargeHandler) {
        // Bit 128 reruns only the handler-dependent section. The positioned click listeners read
        // this field directly.
        this.rechargeHandler = rechargeHandler;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to the includes lets their LiveData registrations follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.planList.setLifecycleOwner(lifecycleOwner);
        this.planTabs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int position, View view) {
        RechargeType type;
        switch (position) {
            case 1:
                MobileRechargeActivity.RechargeActions rechargeActions = this.rechargeHandler;
                if (rechargeActions != null) {
                    type = RechargeType.DIRECT_RECHARGE;
                    rechargeActions.onTypeChosen(type);
                    return;
                }
                return;
            case 2:
                rechargeActions = this.rechargeHandler;
                if (rechargeActions != null) {
                    type = RechargeType.EVOUCHER;
                    rechargeActions.onTypeChosen(type);
                    return;
                }
                return;
            case 3:
                rechargeActions = this.rechargeHandler;
                if (rechargeActions != null) {
                    type = RechargeType.LOCAL;
                    rechargeActions.onTypeSelected(type);
                    return;
                }
                return;
            case 4:
                rechargeActions = this.rechargeHandler;
                if (rechargeActions != null) {
                    type = RechargeType.INTERNATIONAL;
                    rechargeActions.onTypeSelected(type);
                    return;
                }
                return;
            case 5:
                rechargeActions = this.rechargeHandler;
                if (rechargeActions != null) {
                    rechargeActions.onSelectPlanClicked();
                }
                return;
            case 6:
                MobileRechargeActivity.RechargeActions rechargeHandler = this.rechargeHandler;
                if (rechargeHandler != null) {
                    rechargeHandler.onNextClicked();
                    return;
                }
                return;
            case 7:
                MobileRechargeActivity.RechargeActions recharge = this.rechargeHandler;
                if (recharge != null) {
                    // The handler's activity serves as both the Intent context and the starter of
                    // RechargeHistoryActivity.
                    MobileRechargeActivity mActivity = recharge.activity;
                    mActivity.startActivity(new Intent(mActivity, RechargeHistoryActivity.class));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Click listener for etAmount that opens the operator spinner by finding it through the
     * handler's activity and calling performClick. It is installed only while a handler exists,
     * and its handler is refreshed on each handler change.
     */
    public static class OperatorClickListener implements View.OnClickListener {
        public MobileRechargeActivity.RechargeActions handler;

        @Override
        public void onClick(View arg0) {
            ((AppCompatSpinner) this.handler.activity.findCachedView(ViewIds.spinnerOperator)).performClick();
        }
    }

    static {
        // Slot 4 hosts two included layouts, bound into slots 19 and 20. The ids below fill slots
        // 18 and 21 to 26 for views without expressions.
        sIncludes = new IncludedLayouts(27);
        sIncludes.setIncludes(4, new String[]{"layout_local_recharge", "layout_international_recharge"}, new int[]{19, 20}, new int[]{R.layout.layout_local_recharge, R.layout.layout_international_recharge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.guideStart, 21);
        sViewsWithIds.put(R.id.guideEnd, 22);
        sViewsWithIds.put(R.id.llRechargeType, 23);
        sViewsWithIds.put(R.id.cardRecharge, 24);
        sViewsWithIds.put(R.id.spinnerOperator, 25);
        sViewsWithIds.put(R.id.groupRechargeHistory, 26);
    }
}
