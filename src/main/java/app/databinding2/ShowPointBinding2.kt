/*
 * Binds the points payment screen. On a full rebind it fills fixed texts from LocalizedStrings,
 * sets the amount hint and right-to-left handling, and attaches the pay click to balanceText. The
 * view model's getPointsBalance LiveData is observed in slot 0 and its string is shown in
 * balanceText2. onItemClick writes its validation messages into that same LiveData. Setters and
 * the LiveData callback only set dirty bits and request a rebind, and executeBindings takes and
 * clears them. A valid amount opens a bottom sheet with the transaction PIN layout and logs the
 * screen.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.BindingAdapters as BindingAdaptersKt
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.payment.observers.BottomSheetShowListener
import app.payment.observers.PaymentClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog as StyledDialog
import app.ui.listeners.PositionedClickListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.PaymentActivity
import com.ralsafen.yougoapp.yougopoint.viewmodel.ShowPointViewModel

/**
 * One observable field is declared to the base class, matching the single registration slot 0. Ten
 * views come from the mapped array by fixed index.
 */
open class ShowPointBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : ShowPointBinding(bindingComponent, view, 1, bindings[4] as CheckBox?, bindings[1] as TextInputEditText?, bindings[10] as LinearLayout?, bindings[6] as ScrollView?, bindings[8] as AppCompatTextView?, bindings[5] as AppCompatTextView?, bindings[3] as AppCompatTextView?, bindings[7] as AppCompatTextView?, bindings[11] as AppCompatTextView?, bindings[9] as TextInputLayout?), PositionedClickListener.PositionClickCallback {
    // dirty bits: 1 = points balance data, 2 = view model, 4 = listener, 8 = everything
    var mDirtyFlags: Long = -1L
    val containerLayout: LinearLayout
    /**
     * Text view at index 2 that shows the message held in getPointsBalance.
     */
    val balanceText2: AppCompatTextView
    /**
     * Created with this binding as its callback and id 1, and attached to balanceText only on a
     * full rebind.
     */
    val clickListener: View.OnClickListener

    /**
     * mapBindings fills a 12-slot array. Indexes 6 to 11 come from viewsWithIds and the rest from
     * binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewsWithIds))

    init {
        this.termsCheckBox.setTag(null)
        this.inputAmount.setTag(null)
        val linearLayout = bindings[0] as LinearLayout
        this.containerLayout = linearLayout
        linearLayout.setTag(null)
        val appCompatTextView = bindings[2] as AppCompatTextView
        this.balanceText2 = appCompatTextView
        appCompatTextView.setTag(null)
        this.balanceText.setTag(null)
        this.pointsText.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        this.clickListener = PositionedClickListener(this, 1)
        // Replaces the all-ones start with bit 8 and schedules the first full pass.
        invalidateAll()
    }

    /**
     * Does nothing without a listener. The amount is read from the activity's own binding, and
     * messages go to the activity's view model, not to mViewModel.
     */
    final override fun onItemClick(sourceId: Int, view: View) {
        val paymentEventHandler: PaymentActivity.PaymentEventHandler? = this.mListener
        var valid = true
        if (paymentEventHandler != null) {
            val activity: PaymentActivity = paymentEventHandler.activity
            val amountInput = activity.binding.inputAmount
            // An empty field stores the amount-required message and blocks the PIN step.
            if (java.lang.String.valueOf(amountInput.text).length == 0) {
                val errorMessage = activity.viewModel.getPointsBalance()
                val strings = LocalizedStrings.Companion
                StringKeys.Companion.transferMoneyToBankValidationAmount()
                errorMessage.value = strings.get("Key_TransferMoneyToBank_Validation_Amount")
                valid = false
            } else {
                val amountInput2 = activity.binding.inputAmount
                // Text that is not a number is treated as zero, so it shows the zero error.
                val amount = java.lang.String.valueOf(amountInput2.text).toDoubleOrNull() ?: 0.0
                val showPointViewModel: ShowPointViewModel = activity.viewModel
                // Trace: "0" or "-3" gives 0.0 or -3.0 and stores the zero-amount message. "12.5"
                // passes and sets the LiveData to null, clearing any earlier message.
                if (!(amount <= 0.0)) {
                    showPointViewModel.getPointsBalance().value = null
                } else {
                    val errorMessage = showPointViewModel.getPointsBalance()
                    val strings = LocalizedStrings.Companion
                    StringKeys.Companion.addPointsZeroQrValidation()
                    errorMessage.value = strings.get("Key_Add_Points_Zero_QR_Validation")
                    valid = false
                }
            }
            if (valid) {
                // The PIN layout is inflated without a parent. Its confirm view gets a
                // PaymentClickListener that holds the handler and the PIN field.
                val alertTransactionPinBinding: PinBinding = DataBindingUtil.inflate(paymentEventHandler.activity.layoutInflater, R.layout.alert_get_transaction_pin, null, false)
                val root: View = alertTransactionPinBinding.root
                val textView = root.findViewById<TextView>(R.id.tv_confirm)
                val pinInput = root.findViewById<EditText>(R.id.input_pin)
                textView.setOnClickListener(PaymentClickListener(paymentEventHandler, pinInput))
                val paymentActivity = paymentEventHandler.activity
                // Each valid click creates a new bottom sheet and stores it in the activity's
                // paymentMethod. The following steps read it back from the activity.
                paymentActivity.paymentMethod = StyledDialog(paymentActivity, R.style.DialogStyle)
                val sheetDialog = paymentEventHandler.activity.paymentMethod
                if (sheetDialog != null) {
                    sheetDialog.setContentView(root)
                }
                val dialog = paymentEventHandler.activity.paymentMethod
                if (dialog != null) {
                    dialog.show()
                }
                val shownDialog = paymentEventHandler.activity.paymentMethod
                if (shownDialog != null) {
                    shownDialog.setOnShowListener(BottomSheetShowListener)
                }
                // The PIN dialog screen is logged only after the sheet is shown.
                AnalyticsHelper.instance.logScreen(paymentEventHandler.activity, ScreenName.ENTER_TRANSACTION_PIN_DIALOG)
            }
        }
    }

    override fun executeBindings() {
        // Flags are copied and cleared under the lock, so changes made during this pass mark bits
        // for the next one.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val showPointViewModel = this.mViewModel
        var amountHint: String? = null
        // 0xb is bits 8, 2 and 1, so a full rebind, a new view model or a LiveData change re-reads
        // the message. For example, setViewModel leaves 2, and 2 and 0xb is 2, so the LiveData is
        // re-registered while the fixed texts stay as they are.
        val errorMessage: String?
        if ((dirtyFlags and 0xbL) != 0L) {
            val liveData: LiveData<*>? = if (showPointViewModel != null) showPointViewModel.getPointsBalance() else null
            // Registering in slot 0 routes later changes to onFieldChange with local id 0. Passing
            // null drops the previous observation.
            updateLiveDataRegistration(0, liveData)
            errorMessage = if (liveData != null) liveData.value as String? else null
        } else {
            errorMessage = null
        }
        var walletBalance: String? = null
        var walletChoice: String? = null
        var payText: String? = null
        // Fixed strings are looked up only on a full rebind.
        if ((dirtyFlags and 8L) != 0L) {
            StringKeys.paymentPlaceholderEnterAmount()
            StringKeys.homeWalletBalance()
            amountHint = LocalizedStrings.getString("Key_Payment_Placeholder_Enter_Amount")
            walletBalance = LocalizedStrings.getString("Key_Home_Wallet_Balance")
            walletChoice = LocalizedStrings.getString("Key_Payment_Choose_On_Yougo_Wallet")
            payText = LocalizedStrings.getString("Key_YouGoRequestedQR_Pay")
        }
        if ((dirtyFlags and 8L) != 0L) {
            TextViewBindingAdapter.setText(this.termsCheckBox as TextView, walletBalance)
            this.inputAmount.hint = amountHint
            BindingAdaptersKt.applyRtlDirection(this.containerLayout)
            this.balanceText.setOnClickListener(this.clickListener)
            TextViewBindingAdapter.setText(this.balanceText as TextView, payText)
            TextViewBindingAdapter.setText(this.pointsText as TextView, walletChoice)
        }
        if ((dirtyFlags and 0xbL) != 0L) {
            BindingAdaptersKt.setVisibilityText(this.balanceText2, errorMessage)
        }
    }

    /**
     * Marks bit 4 and announces id 2. No view depends on it, because onItemClick reads mListener
     * at click time.
     */
    override fun setListener(paymentEventHandler: PaymentActivity.PaymentEventHandler?) {
        this.mListener = paymentEventHandler
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Marks bit 2 and announces id 20, the id that setVariable routes here.
     */
    override fun setViewModel(showPointViewModel: ShowPointViewModel?) {
        this.mViewModel = showPointViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Only local id 0, the getPointsBalance slot, is registered.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        // the observed field is always a MutableLiveData
        obj as MutableLiveData<*>?
        return onChangeAmount(fieldId)
    }

    /**
     * LiveData changes arrive with field id 0. Returning true asks the framework to rebind.
     */
    fun onChangeAmount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Unknown variable ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (20 == variableId) {
            setViewModel(variable as ShowPointViewModel?)
        } else if (2 != variableId) {
            return false
        } else {
            setListener(variable as PaymentActivity.PaymentEventHandler?)
        }
        return true
    }

    /**
     * True while any bit is set, including listener bit 4, which executeBindings never reads.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Exactly 8 is enough because both masks in executeBindings include it.
            this.mDirtyFlags = 8L
        }
        requestRebind()
    }

    companion object {
        /**
         * Null because the layout includes no other layouts.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            // These ids fill slots 6 to 11, which are handed to the base class.
            viewsWithIds.put(R.id.scroll_layout, 6)
            viewsWithIds.put(R.id.tv_user_name, 7)
            viewsWithIds.put(R.id.tv_mobileNumber, 8)
            viewsWithIds.put(R.id.txt_amount, 9)
            viewsWithIds.put(R.id.rr_ll, 10)
            viewsWithIds.put(R.id.tv_wallet_bal, 11)
        }
    }
}
