/*
 * Binds the old local-recharge screen's layout to a LocalRechargeViewModelOld and a
 * RechargeActions listener, filling in localized labels, the plan amount, the recharge-type state
 * and the history list. Setters and observable callbacks OR bits into mDirtyFlags under the object
 * lock and request a rebind. executeBindings then takes and clears those flags and updates only
 * the views whose inputs changed. Four PositionedClickListener instances send taps back to
 * onItemClick with a fixed position number, and onItemClick forwards them to the listener. The
 * view array from mapBindings is split between the base class constructor and the fields set in
 * init, so slot numbers must match the layout and sViewsWithIds.
 */
package app.databinding2

import app.model2.RechargeData
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogHelper as DialogHolder
import app.databinding.ViewIds
import app.glide.wrap.BindingAdapters
import app.mobilerecharge.model.RechargeType
import app.databinding2.LocalRechargeBinding3 as BaseRechargeBinding
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.ui.dialog.DialogHolder as ProgressHelper
import app.ui.listeners.PositionedClickListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.glide.wrap.setPriceStringText
import app.glide.wrap.setSelectedIfSameItem
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.LocalRechargeActivityOld
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeHistoryActivity
import com.ralsafen.yougoapp.mobileRecharge.viewModel.LocalRechargeViewModelOld

/**
 * Each os slot is cast to the view type the layout puts there. Slots 13 to 19 are the id-only
 * views listed in sViewsWithIds. Slots 0 to 2 are read again in init for the fields this class
 * keeps itself.
 */
class LocalRechargeOldBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : BaseRechargeBinding(
    bindingComponent, view, 3, os[17] as CardView,

    os[9] as AppCompatButton,

    os[7] as AppCompatEditText,

    os[5] as AppCompatEditText,

    os[19] as Group,

    os[15] as Guideline,

    os[14] as Guideline,

    os[3] as LinearLayout,

    os[16] as LinearLayout,

    os[11] as RecyclerView,

    os[18] as AppCompatSpinner,

    os[13] as View,

    os[10] as AppCompatTextView,

    os[6] as AppCompatTextView,

    os[4] as AppCompatTextView,

    os[8] as AppCompatTextView,

    os[12] as AppCompatTextView
), PositionedClickListener.PositionClickCallback {
    /**
     * Created lazily in executeBindings and reused across rebinds; only its actions reference is
     * refreshed.
     */
    var operatorClickListener: OperatorSpinnerClickListener? = null
    // -1 marks every binding as dirty until the first executeBindings
    var mDirtyFlags: Long = -1

    /**
     * Root layout from slot 0; its direction is set by applyRtlDirection on each full refresh.
     */
    val container2: LinearLayout

    val directRechargeText: AppCompatTextView

    val evoucherText: AppCompatTextView

    /**
     * Each of these four wraps this binding with a position number from 1 to 4, which onItemClick
     * switches on.
     */
    val onDirectRechargeClick: View.OnClickListener
    val onSelectEvoucherClick: View.OnClickListener
    val onProceedClick: View.OnClickListener
    val onHistoryClick: View.OnClickListener

    /**
     * Entry point: mapBindings walks the inflated view tree and fills a 20-slot array from tagged
     * views and the ids in sViewsWithIds, then the primary constructor casts the slots.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the tags mapBindings used to locate views, registers this binding on the root view
     * under the dataBinding id, and forces a first full rebind.
     */
    init {
        submitButton.setTag(null)
        amountInput.setTag(null)
        operatorInput.setTag(null)
        evoucherLayout.setTag(null)
        container2 = os[0] as LinearLayout
        container2.setTag(null)
        directRechargeText = os[1] as AppCompatTextView
        directRechargeText.setTag(null)
        evoucherText = os[2] as AppCompatTextView
        evoucherText.setTag(null)
        rvRechargeHistory.setTag(null)
        historyTitle.setTag(null)
        amountLabel.setTag(null)
        operatorLabel.setTag(null)
        selectEvoucherText.setTag(null)
        moreText.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        onDirectRechargeClick = PositionedClickListener(this, 1)
        onSelectEvoucherClick = PositionedClickListener(this, 2)
        onProceedClick = PositionedClickListener(this, 3)
        onHistoryClick = PositionedClickListener(this, 4)
        invalidateAll()
    }

    /**
     * Assigns 32 rather than OR-ing it in. Every group mask tested in executeBindings (41, 42, 44,
     * 48) includes 32, so a full refresh rebinds every group.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * True while any dirty bit remains; executeBindings resets the flags to zero.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Id 20 maps to the view model and id 2 to the listener; any other id returns false to report
     * it was not handled here.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            20 -> {
                setViewModel(value as LocalRechargeViewModelOld?)
            }
            2 -> {
                setListener(value as LocalRechargeActivityOld.RechargeActions?)
            }
            else -> return false
        }
        return true
    }

    /**
     * The id is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings: 0 is the history list, 1 the recharge type, 2 the plan. Returning true asks
     * for a rebind.
     */
    override fun onFieldChange(id: Int, obj: Any?, fieldId: Int): Boolean {
        when (id) {
            0 -> return onChangeHistoryItems(fieldId)
            1 -> return onChangeRechargeType(fieldId)
            2 -> return onChangePlan(fieldId)
        }
        return false
    }

    /**
     * Bit 8 dirties all three view-model groups, since masks 41, 42 and 44 each include 8.
     */
    fun setViewModel(viewModel: LocalRechargeViewModelOld?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Bit 16 feeds mask 48, which re-attaches the operator click listener.
     */
    override fun setListener(listener: LocalRechargeActivityOld.RechargeActions?) {
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Only a whole-object change (fieldId 0) counts; other field ids return false. Bit 1 belongs
     * to mask 41, the history list group.
     */
    fun onChangeHistoryItems(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        return true
    }

    /**
     * Only fieldId 0 is handled; bit 2 belongs to mask 42, which drives e-voucher visibility and
     * the direct-recharge selection.
     */
    fun onChangeRechargeType(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        return true
    }

    /**
     * Only fieldId 0 is handled; bit 4 belongs to mask 44, which rewrites the amount input.
     */
    fun onChangePlan(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        return true
    }

    /**
     * Positions come from the four PositionedClickListener fields: 1 direct recharge, 2 select
     * e-voucher, 3 proceed, 4 history. Each branch does nothing when listener is null.
     */
    override fun onItemClick(position: Int, v: View?) {
        when (position) {
            3 -> {
                listener?.let {
                    it.proceedToRecharge()
                }
            }
            2 -> {
                listener?.let {
                    it.selectEVoucher()
                }
            }
            1 -> {
                listener?.let { actions ->
                    val rechargeType = RechargeType.DIRECT_RECHARGE
                    val activity: Activity = actions.activity
                    try {
                        // Hiding the keyboard needs a focused view. If there is none, the !!
                        // throws and the catch falls back to soft input mode 2 on the window.
                        val manager = activity.getSystemService("input_method") as InputMethodManager
                        manager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                    } catch (e: Exception) {
                        activity.window.setSoftInputMode(2)
                    }
                    // an e-voucher reload needs a network connection
                    if (rechargeType == RechargeType.EVOUCHER) {
                        var connected = false
                        val context: Context = actions.activity
                        try {
                            val cm = context.getSystemService("connectivity") as ConnectivityManager
                            val activeNetworkInfo: NetworkInfo = cm.activeNetworkInfo
                            connected = activeNetworkInfo.isConnectedOrConnecting
                        } catch (e: Exception) {
                        }
                        if (connected) {
                            ProgressHelper.show(actions.activity)
                            actions.activity.viewModel.refreshStatus()
                        } else {
                            StringKeys.Companion.loadCommonKeys()
                            DialogHolder.showAppAlert(
                                actions.activity,
                                LocalizedStrings.localize("Key_Internet_Not_connected")
                            )
                        }
                    }
                    // Setting the LiveData registered at slot 1 raises bit 2 through
                    // onChangeRechargeType. The next rebind then hides the e-voucher layout and
                    // marks the direct-recharge text selected.
                    actions.activity.viewModel.rechargeTypeLive.setValue(rechargeType)
                }
            }
            4 -> {
                // Opens the history screen with an explicit intent from the listener's activity.
                listener?.let { it.activity.startActivity(Intent(it.activity, RechargeHistoryActivity::class.java)) }
            }
        }
    }

    /**
     * Opens the operator spinner when the operator input is tapped. actions is lateinit, so it
     * must be set before the first click; executeBindings sets it before attaching the listener.
     */
    class OperatorSpinnerClickListener : View.OnClickListener {
        lateinit var actions: LocalRechargeActivityOld.RechargeActions
        override fun onClick(v: View?) {
            (actions.activity.findCachedViewById(ViewIds.spinnerOperator) as AppCompatSpinner).performClick()
        }
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive during binding set new
     * bits for the next pass. It then reads values per group and writes only the views whose mask
     * matched: 41 history, 42 recharge type, 44 plan, 48 listener, 32 static labels and click
     * listeners.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var operatorText: String?
        var amountText: String?
        var evoucherLabel: String?
        var historyLabel: String?
        var labelProceed: String?
        var moreLabel: String?
        var labelDirectRecharge: String?
        var selectEvoucherLabel: String?
        var selectLabel: String?
        var historyItems: ObservableList<RechargeData>? = null
        var historyItemBinding: ItemBinding<RechargeData>? = null
        var planAmount: String? = null
        var rechargeType: RechargeType? = null
        var operatorClick: OperatorSpinnerClickListener? = null
        val viewModel = this.viewModel
        val actions = this.listener
        var eVoucherBtnStatus = 0
        // 47 is 1|2|4|8|32, so this whole block is skipped when only the listener bit 16 is set.
        if (dirtyFlags and 47L != 0L) {
            if (dirtyFlags and 41L != 0L) {
                if (viewModel != null) {
                    historyItems = viewModel.historyItems
                    historyItemBinding = viewModel.historyItemBinding
                }
                // Called even with a null list, so the registration at slot 0 follows the current
                // view model.
                updateRegistration(0, historyItems)
            }
            if ((dirtyFlags and 42L) != 0L) {
                val rechargeTypeLive = viewModel?.rechargeTypeLive
                updateLiveDataRegistration(1, rechargeTypeLive)
                // A null view model or an unset LiveData leaves rechargeType null, which counts as
                // not e-voucher.
                rechargeType = rechargeTypeLive?.value
                val isEvoucher = rechargeType == RechargeType.EVOUCHER
                if ((dirtyFlags and 42L) != 0L) {
                    dirtyFlags = if (!isEvoucher) {
                        dirtyFlags or 64L // 0x40
                    } else {
                        dirtyFlags or 128L // 0x80
                    }
                }
                // Example: DIRECT_RECHARGE or null gives GONE; EVOUCHER gives VISIBLE.
                eVoucherBtnStatus = if (!isEvoucher) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 44L) != 0L) {
                val planLive = viewModel?.planLive
                updateLiveDataRegistration(2, planLive)
                val rechargePlan = planLive?.value
                // With no plan, planAmount stays null and that null is passed to
                // setPriceStringText.
                if (rechargePlan != null) {
                    planAmount = rechargePlan.planAmount
                }
            }

        }
        // Labels are looked up only on a full refresh, and loadRechargeKeys runs before the
        // lookups.
        if (dirtyFlags and 32L != 0L) {
            StringKeys.loadRechargeKeys()
            operatorText = LocalizedStrings.translate("Key_Mobile_Recharge_Operator")
            amountText = LocalizedStrings.translate("Key_Mobile_Recharge_Amount")
            evoucherLabel = LocalizedStrings.translate("Key_Mobile_Recharge_Evoucher")
            historyLabel = LocalizedStrings.translate("Key_Mobile_Recharge_History")
            labelProceed = LocalizedStrings.translate("Key_Mobile_Recharge_Proceed_To_Recharge")
            moreLabel = LocalizedStrings.translate("Key_My_Transaction_More")
            labelDirectRecharge = LocalizedStrings.translate("Key_Mobile_Recharge_Direct_Recharge")
            selectEvoucherLabel = LocalizedStrings.translate("Key_Mobile_Recharge_Select_EVoucher")
            selectLabel = LocalizedStrings.translate("Key_Mobile_Recharge_Select")
        } else {
            operatorText = null
            amountText = null
            evoucherLabel = null
            historyLabel = null
            labelProceed = null
            moreLabel = null
            labelDirectRecharge = null
            selectEvoucherLabel = null
            selectLabel = null
        }
        // With a null listener, operatorClick stays null and the operator input's click listener
        // is set to null below.
        if ((dirtyFlags and 48L) != 0L && actions != null) {
            var clickListener = operatorClickListener
            if (clickListener == null) {
                clickListener = OperatorSpinnerClickListener()
                operatorClickListener = clickListener
            }
            clickListener.actions = actions
            operatorClick = clickListener
        }
        // Click listeners are set only on a full refresh, because the four listener objects are
        // fixed in init.
        if (dirtyFlags and 32L != 0L) {
            submitButton.setOnClickListener(onProceedClick)
            TextViewBindingAdapter.setText(submitButton, labelProceed)
            TextViewBindingAdapter.setText(operatorInput, selectLabel)
            container2.applyRtlDirection()
            directRechargeText.setOnClickListener(onDirectRechargeClick)
            TextViewBindingAdapter.setText(directRechargeText, labelDirectRecharge)
            TextViewBindingAdapter.setText(evoucherText, evoucherLabel)
            TextViewBindingAdapter.setText(historyTitle, historyLabel)
            TextViewBindingAdapter.setText(amountLabel, amountText)
            TextViewBindingAdapter.setText(operatorLabel, operatorText)
            selectEvoucherText.setOnClickListener(onSelectEvoucherClick)
            TextViewBindingAdapter.setText(selectEvoucherText, selectEvoucherLabel)
            moreText.setOnClickListener(onHistoryClick)
            TextViewBindingAdapter.setText(moreText, moreLabel)
        }
        if (dirtyFlags and 44L != 0L) {
            amountInput.setPriceStringText(planAmount, null)
        }
        if (dirtyFlags and 48L != 0L) {
            operatorInput.setOnClickListener(operatorClick)
        }
        if (dirtyFlags and 42L != 0L) {
            evoucherLayout.visibility = eVoucherBtnStatus
            // setSelectedIfSameItem receives DIRECT_RECHARGE and the current type, which may be
            // null.
            directRechargeText.setSelectedIfSameItem(RechargeType.DIRECT_RECHARGE, rechargeType)
        }
        if (dirtyFlags and 41L != 0L) {
            // Passes the view model's item binding and observable list; both stay null when there
            // is no view model.
            BindingAdapters.bindRecyclerView(
                rvRechargeHistory,
                historyItemBinding,
                historyItems,
                null,
                null,
                null,
                null
            )
        }
    }

    companion object {
        /**
         * No included layouts, so mapBindings has no nested bindings to create.
         */
        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout ids to slots in the mapped view array. Each slot number must match the cast
         * in the primary constructor.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.toolbar, 13)
            put(R.id.guideStart, 14)
            put(R.id.guideEnd, 15)
            put(R.id.llRechargeType, 16)
            put(R.id.cardRecharge, 17)
            put(R.id.spinnerOperator, 18)
            put(R.id.groupRechargeHistory, 19)
        }
    }
}
