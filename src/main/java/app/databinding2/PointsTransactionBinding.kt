/*
 * Binds a points and transactions screen whose text and clicks depend only on localized strings
 * and a navigator handler, not on any data item. setHandler() stores the navigator, sets dirty bit
 * 0x1 and requests a rebind, while setViewModel() ignores its argument. executeBindings() does all
 * its work under bit 0x4, which invalidateAll() sets from the constructor: it loads the labels,
 * applies RTL direction to the root layout and attaches seven position callbacks. Clicks return
 * through onItemClick() with a position, which either calls a navigator method or, for the
 * end-shift button, builds a yes/no confirmation dialog.
 */
package app.databinding2

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.MyTransactionAct
import com.ralsafen.yougoapp.yougopoint.viewmodel.ShowPointViewModel
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.payment.observers.DialogNegativeListener
import app.payment.observers.RetryConnectCallback
import app.databinding.DialogHelper.AppCompatDialogShowListener
import app.databinding.DialogHelper.ButtonClickListener
import app.ui.listeners.PositionedClickListener

/**
 * The superclass receives seventeen views from fixed slots of the mapped array. Slots 0, 1, 3, 5
 * and 7 are kept here, so all twenty-two slots are used.
 */
open class PointsTransactionBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ShowPointsBinding(
    bindingComponent, view, 0,
    os[15] as CardView,
    os[8] as AppCompatTextView,
    os[10] as AppCompatTextView,
    os[11] as AppCompatTextView,
    os[17] as LinearLayout,
    os[19] as LinearLayout,
    os[21] as BottomNavigationView,
    os[20] as RecyclerView,
    os[6] as LinearLayout,
    os[4] as LinearLayout,
    os[14] as AppCompatButton,
    os[9] as AppCompatTextView,
    os[2] as LinearLayout,
    os[12] as AppCompatTextView,
    os[16] as AppCompatTextView,
    os[13] as AppCompatButton,
    os[18] as TextView
), PositionedClickListener.PositionClickCallback {
    
    /**
     * Starts with every bit set so nothing is skipped before the first rebind; invalidateAll() then narrows it
     * to 0x4, the full-rebind bit.
     */
    @JvmField
    var mDirtyFlags = -0x1L
    @JvmField
    val rootLayout: LinearLayout
    @JvmField
    val walletBalanceText: AppCompatTextView
    @JvmField
    val moneyTransferText: AppCompatTextView
    @JvmField
    val transferToBankText: AppCompatTextView
    @JvmField
    val historyText: AppCompatTextView
    /**
     * Callback positions differ from the field numbering: mCallback1 is position 7 and mCallback5
     * is position 1. onItemClick() dispatches on the position, not on the field name.
     */
    @JvmField
    val mCallback1: View.OnClickListener
    @JvmField
    val mCallback2: View.OnClickListener
    @JvmField
    val mCallback3: View.OnClickListener
    @JvmField
    val mCallback4: View.OnClickListener
    @JvmField
    val mCallback5: View.OnClickListener
    @JvmField
    val mCallback6: View.OnClickListener
    @JvmField
    val mCallback7: View.OnClickListener

    /**
     * The view model is not stored and no bit is set, so passing one never triggers a rebind.
     */
    override fun setViewModel(model: ShowPointViewModel?) {
    }
    
    override fun setHandler(handler: MyTransactionAct.ActionNavigator?) {
        mHandler = handler
        // Marks the handler bit under the same lock that executeBindings() uses to read and clear the flags, so
        // a concurrent rebind cannot lose it.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Reports variable id 2 as changed, matching the id checked in setVariable().
        notifyPropertyChanged(2)
        super.requestRebind()
    }
    
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // The superclass is given a local field count of 0, so no observable field is registered
        // and this never has a change to report.
        return false
    }
    
    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        // Ids other than 2 and 19 return false so the caller knows the variable is not part of
        // this layout.
        var variableSet = true
        if (2 == variableId) {
            setHandler(`object` as MyTransactionAct.ActionNavigator?)
        } else if (19 == variableId) {
            // the view model is not bound by this layout
            `object` as ShowPointViewModel?
        } else {
            variableSet = false
        }
        return variableSet
    }
    
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and clearing under the lock means a setHandler() call during this pass leaves
        // bit 0x1 set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var iOSettingsStringsSidemenuTransactionHistory: String? = null
        var iOSettingsStringsMyTransactionEndShift: String? = null
        var iOSettingsStringsNoRecordFound: String? = null
        var iOSettingsStringsHomeWalletBalance: String? = null
        var iOSettingsStringsMyTransactionMerchantShiftChange: String? = null
        var iOSettingsStringsMyTransactionMore: String? = null
        var stringLocalizedBALocalizedString: String? = null
        var iOSettingsStringsMyTransactionMoneyTransfer: String? = null
        var javaLangStringCommonAddMoney: String? = null
        var javaLangStringCommonRequestMoney: String? = null
        // Strings are read only on a full rebind. Bit 0x1 alone, from setHandler(), changes
        // nothing here because the callbacks read mHandler at click time.
        if (dirtyFlags and 0x4L != 0L) {
            StringKeys.keySidemenuTransactionHistory()
            iOSettingsStringsSidemenuTransactionHistory =
                LocalizedStrings.getString("Key_Sidemenu_Transaction_History")
            iOSettingsStringsMyTransactionEndShift =
                LocalizedStrings.getString("Key_My_Transaction_End_Shift")
            iOSettingsStringsNoRecordFound =
                LocalizedStrings.getString("Key_No_Record_Found")
            iOSettingsStringsHomeWalletBalance =
                LocalizedStrings.getString("Key_Home_Wallet_Balance")
            iOSettingsStringsMyTransactionMerchantShiftChange =
                LocalizedStrings.getString("Key_My_Transaction_Merchant_shift_Change")
            iOSettingsStringsMyTransactionMore =
                LocalizedStrings.getString("Key_My_Transaction_More")
            stringLocalizedBALocalizedString =
                LocalizedStrings.getString("Key_Transaction_TransferMoneyToBank")
            iOSettingsStringsMyTransactionMoneyTransfer =
                LocalizedStrings.getString("Key_My_Transaction_Money_Transfer")
            javaLangStringCommonAddMoney =
                LocalizedStrings.getString("Key_Common_Add_Money")
            javaLangStringCommonRequestMoney =
                LocalizedStrings.getString("Key_Common_Request_Money")
        }
        // This is the same 0x4 test, so views are filled in the same pass. The transaction-history
        // string serves both transactionHistoryTitle and historyText.
        if (dirtyFlags and 0x4L != 0L) {
            TextViewBindingAdapter.setText(
                merchantShiftChangeText,
                iOSettingsStringsMyTransactionMerchantShiftChange
            )
            TextViewBindingAdapter.setText(
                noRecordText,
                iOSettingsStringsNoRecordFound
            )
            TextViewBindingAdapter.setText(
                transactionHistoryTitle,
                iOSettingsStringsSidemenuTransactionHistory
            )
            applyRtlDirection(rootLayout)
            TextViewBindingAdapter.setText(
                walletBalanceText,
                iOSettingsStringsHomeWalletBalance
            )
            TextViewBindingAdapter.setText(
                moneyTransferText,
                iOSettingsStringsMyTransactionMoneyTransfer
            )
            TextViewBindingAdapter.setText(
                transferToBankText,
                stringLocalizedBALocalizedString
            )
            TextViewBindingAdapter.setText(
                historyText,
                iOSettingsStringsSidemenuTransactionHistory
            )
            // Wiring by position: history layout 3, transfer-to-bank 2, add money 7, end shift 4,
            // money transfer 1, more 5 and request money 6.
            transactionHistoryLayout.setOnClickListener(mCallback2)
            transferToBankLayout.setOnClickListener(mCallback7)
            addMoneyButton.setOnClickListener(mCallback1)
            TextViewBindingAdapter.setText(
                addMoneyButton,
                javaLangStringCommonAddMoney
            )
            TextViewBindingAdapter.setText(
                endShiftButton,
                iOSettingsStringsMyTransactionEndShift
            )
            endShiftButton.setOnClickListener(mCallback3)
            moneyTransferLayout.setOnClickListener(mCallback5)
            moreButton.setOnClickListener(mCallback4)
            TextViewBindingAdapter.setText(
                moreButton,
                iOSettingsStringsMyTransactionMore
            )
            requestMoneyButton.setOnClickListener(mCallback6)
            TextViewBindingAdapter.setText(
                requestMoneyButton,
                javaLangStringCommonRequestMoney
            )
        }
    }
    
    /**
     * Every branch goes through mHandler?, so a click while no handler is set does nothing.
     * Positions 3 and 5 both open transaction history, and position 1, on the money-transfer
     * layout, calls openScanQRCode().
     */
    final override fun onItemClick(position: Int, v: View) {
        when (position) {
            7 -> mHandler?.openAddPoints()
            5 -> mHandler?.openTransactionHistory()
            4 -> {
                mHandler?.let {
                    // The navigator's activity supplies the dialog context and the app name used
                    // as its title.
                    val activityContext: Activity = it.activity
                    val appName = activityContext.getString(R.string.app_name)
                    val alertStrings = LocalizedStrings.instance
                    StringKeys.Keys.keyMyTransactionEndShiftAlert()
                    val iOSettingsStringsMyTransactionEndShiftAlertPoints =
                        alertStrings.lookup("Key_My_Transaction_End_Shift_alert")
                    val yesStrings = LocalizedStrings.instance
                    StringKeys.Keys.keyLoginYes()
                    val javaLangStringsLoginYesPoints =
                        yesStrings.lookup("Key_Login_Yes")
                    val noStrings = LocalizedStrings.instance
                    StringKeys.Keys.keyLoginNo()
                    val javaLangStringsLoginNoPoints =
                        noStrings.lookup("Key_Login_No")
                    // Yes runs RetryConnectCallback with the navigator and No runs
                    // DialogNegativeListener; each is wrapped in a ButtonClickListener, tagged 1
                    // and 0 respectively.
                    val positiveButtonClickListener =
                        RetryConnectCallback(it)
                    val negativeButtonClickListener = DialogNegativeListener()
                    val builder = AlertDialog.Builder(
                        activityContext,
                        R.style.DatePickerDialogTheme
                    )
                    // title, message and not cancelable
                    val params = builder
                    params.setTitle(appName)
                    params.setMessage(iOSettingsStringsMyTransactionEndShiftAlertPoints)
                    // Not cancelable, so a back press or an outside tap cannot close the
                    // confirmation; one of the two buttons must be chosen.
                    params.setCancelable(false)
                    val negativeButton =
                        ButtonClickListener(0, negativeButtonClickListener)
                    // negative button text and listener
                    val negativeParams = builder
                    negativeParams.setNegativeButton(javaLangStringsLoginNoPoints, negativeButton)
                    builder.setPositiveButton(
                        javaLangStringsLoginYesPoints,
                        ButtonClickListener(1, positiveButtonClickListener)
                    )
                    val alertDialog = builder.create()
                    // The show listener is set before show() so it is in place for the first
                    // display, and it receives the dialog itself.
                    alertDialog.setOnShowListener(
                        AppCompatDialogShowListener(alertDialog)
                    )
                    alertDialog.show()
                }
            }
            6 -> mHandler?.openRequestForPoints()
            3 -> mHandler?.openTransactionHistory()
            2 -> mHandler?.openTransferToBank()
            1 -> mHandler?.openScanQRCode()
        }
    }
    
    /**
     * Overwrites the flags with 0x4, the only bit executeBindings() acts on. Dropping a pending
     * 0x1 loses nothing, because the handler is read at click time.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    
    companion object {
        
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds = SparseIntArray()
        
        init {
            // Views found by id fill slots 15 to 21, and all of them are passed to the superclass.
            sViewsWithIds.put(R.id.cvYouGoBalance, 15)
            sViewsWithIds.put(R.id.tv_points, 16)
            sViewsWithIds.put(R.id.llShift, 17)
            sViewsWithIds.put(R.id.tvShiftCode, 18)
            sViewsWithIds.put(R.id.llTransactionHistory, 19)
            sViewsWithIds.put(R.id.rv_transaction_history, 20)
            sViewsWithIds.put(R.id.navigation, 21)
        }
    }
    
    /**
     * The callbacks exist before invalidateAll() so the first executeBindings() can attach them.
     * Tags on the bound views are cleared, and the root is tagged with this binding.
     */
    init {
        mCallback1 = PositionedClickListener(this, 7)
        mCallback2 = PositionedClickListener(this, 3)
        mCallback3 = PositionedClickListener(this, 4)
        mCallback4 = PositionedClickListener(this, 5)
        mCallback5 = PositionedClickListener(this, 1)
        mCallback6 = PositionedClickListener(this, 6)
        mCallback7 = PositionedClickListener(this, 2)
        merchantShiftChangeText.tag = null
        noRecordText.tag = null
        transactionHistoryTitle.tag = null
        rootLayout = os[0] as LinearLayout
        rootLayout.tag = null
        walletBalanceText = os[1] as AppCompatTextView
        walletBalanceText.tag = null
        moneyTransferText = os[3] as AppCompatTextView
        moneyTransferText.tag = null
        transferToBankText = os[5] as AppCompatTextView
        transferToBankText.tag = null
        historyText = os[7] as AppCompatTextView
        historyText.tag = null
        transactionHistoryLayout.tag = null
        transferToBankLayout.tag = null
        addMoneyButton.tag = null
        endShiftButton.tag = null
        moneyTransferLayout.tag = null
        moreButton.tag = null
        requestMoneyButton.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Maps the inflated view into a 22-slot array, one slot for each index 0 to 21 used above.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
        view, 22, sIncludes, sViewsWithIds))
}
