/*
 * Binds a payment-completion layout to a CompletePaymentViewModel and an ActionListener. The
 * constructor finds 30 views, and init clears their lookup tags and calls invalidateAll() so the
 * first pass fills every view. Seven LiveData fields of the view model are observed in slots 0 to
 * 6. A change reaches onFieldChange, which ORs one bit into dirtyFlags, and the next
 * executeBindings() re-reads only the flagged values and updates only their views. Localized
 * labels and BundleKeys amounts are written only on the 0x200 full-rebind bit, the terms checkbox
 * is two-way through loadingLive, and the pay button routes clicks to onItemClick, which checks
 * connectivity before loading orders.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData

import app.databinding.DialogHelper
import app.common.util.hideKeyboard
import app.config2.BundleKeys
import app.glide.wrap.BindingAdapters as BindingAdaptersKt
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.listeners.PositionedClickListener

import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivity
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel

/**
 * The 7 given to the base matches the seven LiveData slots, 0 to 6, used by
 * updateLiveDataRegistration. objects holds views by index: 0 to 16 are views with binding
 * expressions, and 17 to 29 come from viewsWithIds. A null entry casts to null, while a view of
 * another type throws ClassCastException here.
 */
open class CompletePaymentBinding4 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    objects: Array<Any?>
) : CompletePaymentBaseBinding(bindingComponent, view, 7, objects[19] as Barrier?, objects[25] as Barrier?, objects[29] as Barrier?, objects[21] as Barrier?, objects[15] as AppCompatButton?, objects[18] as CardView?, objects[3] as AppCompatCheckBox?, objects[24] as ConstraintLayout?, objects[17] as View?, objects[1] as AppCompatTextView?, objects[27] as LinearLayout?, objects[22] as LinearLayout?, objects[7] as AppCompatTextView?, objects[8] as AppCompatTextView?, objects[13] as AppCompatTextView?, objects[9] as AppCompatTextView?, objects[14] as AppCompatTextView?, objects[2] as AppCompatTextView?, objects[6] as AppCompatTextView?, objects[4] as AppCompatTextView?, objects[26] as View?, objects[28] as View?, objects[20] as View?, objects[23] as View?),
    PositionedClickListener.PositionClickCallback {
    companion object {
        /**
         * No included layouts are bound, so mapBindings gets null for them.
         */
        @JvmField
        val includes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val viewsWithIds = SparseIntArray().apply {
            put(R.id.completePaymentToolbar, 17)
            put(R.id.cardPayment, 18)
            put(R.id.barrier, 19)
            put(R.id.viewSeparator1, 20)
            put(R.id.barrierYougoBalance, 21)
            put(R.id.llYougoAvailableBal, 22)
            put(R.id.viewSeparator2, 23)
            put(R.id.clOnline, 24)
            put(R.id.barrierAmount, 25)
            put(R.id.viewDivider1, 26)
            put(R.id.llServiceCharge, 27)
            put(R.id.viewDivider2, 28)
            put(R.id.barrierQPay, 29)
        }
    }

    /**
     * mapBindings walks the view tree once and returns a 30-entry array, placing tagged views and
     * the ids listed above at their indices.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, includes, viewsWithIds))

    // views fields
    val rootLayout: ConstraintLayout
    /**
     * These views are held in this class, not in the base; init fills them from objects indices
     * 10, 11, 12, 16 and 5, and rootLayout from 0.
     */
    val serviceChargeText: AppCompatTextView
    val amountText: AppCompatTextView
    val balancePointsText: AppCompatTextView
    val avoidChargesText: AppCompatTextView
    val walletBalanceText: AppCompatTextView
    // variables
    val payOnlineClickListener: View.OnClickListener
    /**
     * Inverse half of the two-way checkbox binding: CompoundButtonBindingAdapter calls onChange
     * when the box toggles, and the new state is written into viewModel.loadingLive. With no view
     * model or a null loadingLive, the toggle is dropped. The write marks bit 0x2, so the next
     * pass sets the box from that same value.
     */
    var termsCheckBoxListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val b = termsCheckBox.isChecked
            viewModel?.loadingLive?.setValue(b)
        }
    }
    /**
     * Starts as all bits set, and invalidateAll() then replaces it with 0x200 during init. A value of 0 means
     * the views match the bound data.
     */
    var dirtyFlags: Long = -1L

    /**
     * Order matters: the base views and the views held here must be assigned before
     * invalidateAll() schedules executeBindings(), which reads all of them.
     */
    init {
        // init views
        submitButton.setTag(null)
        // setTag(null) clears the tag that mapBindings used to find each bound view.
        termsCheckBox.setTag(null)
        totalText.setTag(null)
        rootLayout = objects[0] as ConstraintLayout
        rootLayout.setTag(null)
        serviceChargeText = objects[10] as AppCompatTextView
        serviceChargeText.setTag(null)
        amountText = objects[11] as AppCompatTextView
        amountText.setTag(null)
        balancePointsText = objects[12] as AppCompatTextView
        balancePointsText.setTag(null)
        avoidChargesText = objects[16] as AppCompatTextView
        avoidChargesText.setTag(null)
        walletBalanceText = objects[5] as AppCompatTextView
        walletBalanceText.setTag(null)
        discountText.setTag(null)
        taxText.setTag(null)
        serviceText.setTag(null)
        couponText.setTag(null)
        grandTotalText.setTag(null)
        paymentTypeText.setTag(null)
        dateText.setTag(null)
        referenceText.setTag(null)
        // Lets code holding only the root view look up this binding through the dataBinding tag
        // key.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // set handlers
        payOnlineClickListener = PositionedClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Called for slot 0, walletLive. The LiveData observer reports fieldId 0, which sets bit 0x1;
     * any other fieldId leaves dirtyFlags unchanged and returns false, so no rebind is requested.
     * The lock is the one executeBindings() uses to copy and clear the flags, so a bit set during
     * a pass is not lost.
     */
    fun onChangeWalletFlag(i1: Int): Boolean {
        when (i1) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
            }
            else -> return false
        }
        return true
    }
    /**
     * Slot 1, loadingLive, sets bit 0x2; checkbox toggles come back through here.
     */
    fun onChangeBalanceFlag(i1: Int): Boolean {
        when (i1) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
            }
            else -> return false
        }
        return true
    }
    /**
     * Slot 2, subtotalLive, sets bit 0x4.
     */
    fun onChangeHandlerFlag(i1: Int): Boolean {
        when (i1) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }
            else -> return false
        }
        return true
    }
    /**
     * Slot 3, totalLive, sets bit 0x8.
     */
    fun onChangePointsFlag(i1: Int): Boolean {
        when (i1) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
            else -> return false
        }
        return true
    }
    /**
     * Slot 4, messageLive, sets bit 0x10.
     */
    fun onChangeSecondaryFlag(i1: Int): Boolean {
        when (i1) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            else -> return false
        }
        return true
    }
    /**
     * Slot 5, taxLive, sets bit 0x20.
     */
    fun onChangeLiveDataFlag(i1: Int): Boolean {
        when (i1) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
            else -> return false
        }
        return true
    }
    /**
     * Slot 6, discountLive, sets bit 0x40.
     */
    fun onChangeServiceFlag(i1: Int): Boolean {
        when (i1) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            else -> return false
        }
        return true
    }
    /**
     * Dispatches by variable id: 20 is the view model and 2 the listener, the same ids the setters
     * pass to notifyPropertyChanged. Other ids return false, and a value of the wrong type throws
     * ClassCastException from the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            20 -> {
                variableSet = true
                setViewModel(variable as CompletePaymentViewModel?)
            }
            2 -> {
                variableSet = true
                setListener(variable as CompletePaymentActivity.ActionListener?)
            }
            else -> variableSet = false
        }
        return variableSet
    }
    /**
     * Any set bit means a binding pass is still owed. Right after construction this holds because
     * invalidateAll() leaves 0x200 set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }
    /**
     * Overwrites the flags with 0x200 alone rather than ORing. Every mask in executeBindings()
     * includes 0x200, so this one bit re-reads all seven LiveData values and rewrites every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 512L
        }
        requestRebind()
    }
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Because the flags are copied and cleared under the lock, a change that arrives during
        // this pass sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            // copy value and nullify
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // One read of the view model, so every access in this pass uses the same instance.
        val viewModel = viewModel
        // variables
        var manageInternetEnableKeyResult: String? = null
        var walletBalanceEnableKeyResult: String? = null
        var serviceInfoKeyResult: String? = null
        var serviceChargeValue = 0.0
        var walletBalanceValue = 0.0
        var walletBalanceEnableKeyResult1: String? = null
        var avoidChargesKeyResult: String? = null
        var stringValue1: String? = null
        var priceString3: String? = null
        var priceString5: String? = null
        var priceString6: String? = null
        var walletLiveValue: String? = null
        var subtotalLiveValue: String? = null
        var totalLiveValue: String? = null
        var messageLiveValue: String? = null
        var taxLiveValue: String? = null
        var discountLiveValue: String? = null
        var loadingLiveValue = false
        // Bits 0x1 to 0x40 mark the seven LiveData fields, 0x80 the view model and 0x100 the
        // listener, while 0x200 is the full-rebind bit that invalidateAll() sets. This whole block runs only
        // if one of them is set; 0x2ff covers all ten bits.
        if (dirtyFlags and 0x2ffL != 0L) {
            // Each mask is one LiveData bit plus 0x80 and 0x200, so a field is re-read when it
            // changed, when the view model was replaced, or on a full rebind.
            // updateLiveDataRegistration moves the slot's observer to the current LiveData, or
            // removes it when that is null. Example: only walletLive changes, dirtyFlags is 0x1,
            // and only this block and the balancePointsText update run.
            if ((dirtyFlags and 0x281L) != 0L) {
                // read viewModel.walletLive
                var walletLive = viewModel?.walletLive
                updateLiveDataRegistration(0, walletLive)
                if (walletLive != null) {
                    // read viewModel.walletLive.getValue()
                    walletLiveValue = walletLive.value
                }
            }
            // safeUnbox turns a null value, or a null loadingLive, into false, so the checkbox is
            // cleared rather than left as it was.
            if ((dirtyFlags and 0x282L) != 0L) {
                // read viewModel.loadingLive
                var loadingLive = viewModel?.loadingLive
                updateLiveDataRegistration(1, loadingLive)
                // read viewModel.loadingLive.getValue()
                loadingLiveValue = ViewDataBinding.safeUnbox(loadingLive?.value)
            }
            if ((dirtyFlags and 0x284L) != 0L) {
                // read viewModel.subtotalLive
                var subtotalLive = viewModel?.subtotalLive
                updateLiveDataRegistration(2, subtotalLive)
                if (subtotalLive != null) {
                    // read viewModel.subtotalLive.getValue()
                    subtotalLiveValue = subtotalLive.value
                }
            }
            if ((dirtyFlags and 0x288L) != 0L) {
                // read viewModel.totalLive
                var totalLive = viewModel?.totalLive
                updateLiveDataRegistration(3, totalLive)
                if (totalLive != null) {
                    // read viewModel.totalLive.getValue()
                    totalLiveValue = totalLive.value
                }
            }
            if ((dirtyFlags and 0x290L) != 0L) {
                // read viewModel.messageLive
                var messageLive = viewModel?.messageLive
                updateLiveDataRegistration(4, messageLive)
                if (messageLive != null) {
                    // read viewModel.messageLive.getValue()
                    messageLiveValue = messageLive.value
                }
            }
            if ((dirtyFlags and 0x2a0L) != 0L) {
                // read viewModel.taxLive
                var taxLive = viewModel?.taxLive
                updateLiveDataRegistration(5, taxLive)
                if (taxLive != null) {
                    // read viewModel.taxLive.getValue()
                    taxLiveValue = taxLive.value
                }
            }
            if ((dirtyFlags and 0x2c0L) != 0L) {
                // read viewModel.discountLive
                var discountLive = viewModel?.discountLive
                updateLiveDataRegistration(6, discountLive)
                if (discountLive != null) {
                    // read viewModel.discountLive.getValue()
                    discountLiveValue = discountLive.value
                }
            }
        }
        // Localized strings and the BundleKeys amounts are read only on a full rebind. They are
        // not observed, so later changes to them do not show until invalidateAll() runs again.
        if ((dirtyFlags and 0x200L) != 0L) {
            // read StringKeys.generalPayableAmount()
            StringKeys.generalPayableAmount()
            // read BundleKeys.walletBalance
            walletBalanceValue = BundleKeys.walletBalance
            // read BundleKeys.serviceCharge
            serviceChargeValue = BundleKeys.serviceCharge
            // read LocalizedStrings.get('Key_General_Payable_Amount')
            walletBalanceEnableKeyResult = LocalizedStrings.get("Key_General_Payable_Amount")
            // read LocalizedStrings.get('Key_Home_Wallet_Balance')
            manageInternetEnableKeyResult = LocalizedStrings.get("Key_Home_Wallet_Balance")
            // read LocalizedStrings.get('Key_Payment_Wallet_Available_Balance')
            walletBalanceEnableKeyResult1 = LocalizedStrings.get("Key_Payment_Wallet_Available_Balance")
            // read LocalizedStrings.get('Key_Add_Points_Service_Charge')
            serviceInfoKeyResult = LocalizedStrings.get("Key_Add_Points_Service_Charge")
            // read LocalizedStrings.get('Key_Payment_Make_Payment')
            priceString3 = LocalizedStrings.get("Key_Payment_Make_Payment")
            // read LocalizedStrings.get('Key_Payment_Select_Option_To_Pay')
            priceString5 = LocalizedStrings.get("Key_Payment_Select_Option_To_Pay")
            // read LocalizedStrings.get('Key_Request_Point_Amount')
            priceString6 = LocalizedStrings.get("Key_Request_Point_Amount")
            // read LocalizedStrings.get('Key_Payment_Pay_Online')
            stringValue1 = LocalizedStrings.get("Key_Payment_Pay_Online")
            // read LocalizedStrings.get('Key_Payment_Avoid_Charges_Note')
            avoidChargesKeyResult = LocalizedStrings.get("Key_Payment_Avoid_Charges_Note")
        }
        // The click listener, the checkbox listener and all static text are set only on a full
        // rebind, since none of them depend on a LiveData.
        if ((dirtyFlags and 0x200L) != 0L) {
            submitButton.setOnClickListener(payOnlineClickListener)
            TextViewBindingAdapter.setText(submitButton, priceString3)
            TextViewBindingAdapter.setText(termsCheckBox, manageInternetEnableKeyResult)
            // The first listener argument is null, so a toggle only calls
            // termsCheckBoxListener.onChange.
            CompoundButtonBindingAdapter.setListeners(termsCheckBox, null, termsCheckBoxListener)
            TextViewBindingAdapter.setText(totalText, priceString5)
            BindingAdaptersKt.applyRtlDirection(rootLayout)
            TextViewBindingAdapter.setText(serviceChargeText, serviceInfoKeyResult)
            // Passes both BundleKeys amounts read above in this order: serviceCharge first, then
            // walletBalance.
            BindingAdaptersKt.setPointsText(amountText, serviceChargeValue, walletBalanceValue)
            TextViewBindingAdapter.setText(avoidChargesText, avoidChargesKeyResult)
            TextViewBindingAdapter.setText(walletBalanceText, walletBalanceEnableKeyResult1)
            TextViewBindingAdapter.setText(discountText, stringValue1)
            TextViewBindingAdapter.setText(taxText, priceString6)
            TextViewBindingAdapter.setText(serviceText, walletBalanceEnableKeyResult)
        }
        // The checkbox listener is attached while this runs;
        // CompoundButtonBindingAdapter.setChecked only changes the box when the value differs,
        // which stops an endless loop through onChange and loadingLive.
        if ((dirtyFlags and 0x282L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(termsCheckBox, loadingLiveValue)
        }
        if ((dirtyFlags and 0x281L) != 0L) {
            // Each of these six updates runs on its own field bit, 0x80 or 0x200, and pairs one
            // LiveData string with the R.string.points text: walletLive to balancePointsText,
            // taxLive to couponText, discountLive to grandTotalText, messageLive to
            // paymentTypeText, subtotalLive to dateText and totalLive to referenceText.
            BindingAdaptersKt.setPriceStringText(balancePointsText, walletLiveValue, f.context.getString(R.string.points))
        }
        if ((dirtyFlags and 0x2a0L) != 0L) {
            BindingAdaptersKt.setPriceStringText(couponText, taxLiveValue, f.context.getString(R.string.points))
        }
        if ((dirtyFlags and 0x2c0L) != 0L) {
            BindingAdaptersKt.setPriceStringText(grandTotalText, discountLiveValue, f.context.getString(R.string.points))
        }
        if ((dirtyFlags and 0x290L) != 0L) {
            BindingAdaptersKt.setPriceStringText(paymentTypeText, messageLiveValue, f.context.getString(R.string.points))
        }
        if ((dirtyFlags and 0x284L) != 0L) {
            BindingAdaptersKt.setPriceStringText(dateText, subtotalLiveValue, f.context.getString(R.string.points))
        }
        if ((dirtyFlags and 0x288L) != 0L) {
            BindingAdaptersKt.setPriceStringText(referenceText, totalLiveValue, f.context.getString(R.string.points))
        }
    }
    /**
     * Handles the pay click: with a network connection it hides the keyboard and loads the orders,
     * otherwise it shows the no-internet alert.
     */
    final override fun onItemClick(position: Int, view: View?) {
        // Position and view are not used. With no listener set, the click does nothing.
        val listener = listener
        var widgetHelperConnectionEnable = false
        if (listener != null) {
            val activity = listener.activity
            // Any exception while querying ConnectivityManager leaves the flag false, so the alert
            // path runs; a null activeNetworkInfo also counts as not connected.
            try {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                @Suppress("DEPRECATION")
                val activeNetwork = cm.activeNetworkInfo
                @Suppress("DEPRECATION")
                widgetHelperConnectionEnable = activeNetwork?.isConnectedOrConnecting == true
            } catch (e: Exception) {
            }
            if (widgetHelperConnectionEnable) {
                activity.hideKeyboard()
                val viewModel = activity.viewModel
                // loadOrders gets the activity's walletAmount and finalAmount as they are at click
                // time.
                viewModel.loadOrders(activity.walletAmount, activity.finalAmount)
            } else {
                StringKeys.internetNotConnected()
                // The alert shows the localized text for Key_Internet_Not_connected on the
                // listener's activity.
                DialogHelper.showAppAlert(listener.activity, LocalizedStrings.get("Key_Internet_Not_connected"))
            }
        }
    }
    // Setters
    fun setViewModel(ViewModel: CompletePaymentViewModel?) {
        // Bit 0x80 is in every LiveData mask, so the next pass moves all seven observers to the
        // new view model's fields; views set only on 0x200 are not touched. A null view model
        // leaves those six text views fed with null and the checkbox unchecked.
        this.viewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        // notifyPropertyChanged(20) tells callbacks registered on this binding that the view model
        // changed; requestRebind then schedules executeBindings().
        notifyPropertyChanged(20)
        super.requestRebind()
    }
    override fun setListener(Listener: CompletePaymentActivity.ActionListener?) {
        this.listener = Listener
        synchronized(this) {
            // Bit 0x100 is set, but no block in executeBindings() tests that bit alone. The listener is read
            // only when onItemClick runs.
            dirtyFlags = dirtyFlags or 0x100L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }
    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings(), from 0 to 6, and each
     * slot maps to its own dirty bit. Unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The cast only checks the type and throws if a slot holds anything other than
        // MutableLiveData; the value itself is not used. Example: taxLive changes, slot 5 arrives
        // with fieldId 0, bit 0x20 is set and true is returned.
        when (localFieldId) {
            0 -> {
                `object` as MutableLiveData<*>?
                return onChangeWalletFlag(fieldId)
            }
            1 -> {
                `object` as MutableLiveData<*>?
                return onChangeBalanceFlag(fieldId)
            }
            2 -> {
                `object` as MutableLiveData<*>?
                return onChangeHandlerFlag(fieldId)
            }
            3 -> {
                `object` as MutableLiveData<*>?
                return onChangePointsFlag(fieldId)
            }
            4 -> {
                `object` as MutableLiveData<*>?
                return onChangeSecondaryFlag(fieldId)
            }
            5 -> {
                `object` as MutableLiveData<*>?
                return onChangeLiveDataFlag(fieldId)
            }
            6 -> {
                `object` as MutableLiveData<*>?
                return onChangeServiceFlag(fieldId)
            }
        }
        // Reached for any slot outside 0 to 6, so no bit is set.
        return false
    }
}
