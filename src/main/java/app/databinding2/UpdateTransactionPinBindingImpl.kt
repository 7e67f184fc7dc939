/*
 * Binds a transaction-PIN change form: two PinViews stay in two-way sync with the view model's
 * newPin and confirmPin LiveData, and a submit text view runs validation in onItemClick. Setters
 * and LiveData callbacks OR bits into dirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and refreshes only the matching views. The 0x10 bit set by
 * invalidateAll drives the localized texts, RTL calls, text watchers and click listener. Entered
 * digits return to the model through the two InverseBindingListeners.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.chaos.view.PinView
import com.ralsafen.yougoapp.userModule.ui.UpdateTransactionPin
import com.ralsafen.yougoapp.userModule.viewModel.UpdateTransactionPinViewModel
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.util.ViewUtils
import app.ui.listeners.PositionedClickListener
import app.common.util.KeyboardUtils

/**
 * Only the three views with typed base-class fields come from bindings[2], [4] and [5]; slots 0, 1
 * and 3 are taken in the init block. The 2 matches the two observed LiveData slots.
 */
open class UpdateTransactionPinBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : TransactionPinBinding(bindingComponent, root, 2, bindings[2] as PinView?, bindings[4] as PinView?, bindings[5] as AppCompatTextView?), PositionedClickListener.PositionClickCallback {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    /**
     * Called by the watcher on pinView, it writes the entered text into newPin unless the view
     * model or newPin is null. onItemClick validates exactly this stored value.
     */
    @JvmField
    var pinListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val `value` = TextViewBindingAdapter.getTextString(pinView)
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelNewPin: MutableLiveData<String>? = viewModel.newPin

                if (viewModelNewPin != null) {
                    viewModelNewPin.value = `value`
                }
            }
        }
    }

    /**
     * Same as pinListener, but for confirmPinView and confirmPin.
     */
    @JvmField
    var confirmPinListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val `value` = TextViewBindingAdapter.getTextString(confirmPinView)
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelConfirmPin: MutableLiveData<String>? = viewModel.confirmPin

                if (viewModelConfirmPin != null) {
                    viewModelConfirmPin.value = `value`
                }
            }
        }
    }

    /**
     * Read and written only under the lock on this. It starts at -1, and invalidateAll in the init
     * block replaces it with 0x10.
     */
    @JvmField
    var dirtyFlags: Long = -1

    @JvmField
    val rootLayout: LinearLayout

    @JvmField
    val newPinLabel: AppCompatTextView

    @JvmField
    val newPinAmount: AppCompatTextView

    @JvmField
    val clickCallback: View.OnClickListener

    init {
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        newPinLabel = bindings[1] as AppCompatTextView
        newPinLabel.setTag(null)
        newPinAmount = bindings[3] as AppCompatTextView
        newPinAmount.setTag(null)
        pinView.setTag(null)
        confirmPinView.setTag(null)
        titleText.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // executeBindings attaches this to titleText on the 0x10 pass, so submit clicks return to
        // onItemClick.
        this.clickCallback = PositionedClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Reads mHandler at click time and does nothing without one. The first failing check in this
     * order supplies the alert text: offline, blank new PIN, new PIN length not 4, blank
     * confirmation, then mismatch.
     */
    final override fun onItemClick(position: Int, view: View) {
        val handler: UpdateTransactionPin.ActionHandler? = mHandler

        if (handler != null) {
            val context: Context = handler.getUpdateTransactionPin()
            var update = false

            // Any exception from the connectivity lookup leaves update false, which is handled
            // like being offline.
            try {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = cm.activeNetworkInfo
                update = netInfo != null && netInfo.isConnectedOrConnecting
            } catch (e: Exception) {

            }

            val msg: String
            if (update) {
                val viewModelNewPin = handler.getUpdateTransactionPin().viewModel.newPin.value
                // The length check that follows only runs once the value is known non-blank, so
                // its elvis default never applies. Example: "12345" has length 5 and gets the
                // character-limit message.
                if (viewModelNewPin.isNullOrBlank()) {
                    msg = LocalizedStrings.localize(StringKeys.getTransactionPinValidationNewPin())
                } else if ((handler.getUpdateTransactionPin().viewModel.newPin.value ?: "").length != 4) {
                    msg = LocalizedStrings.localize(StringKeys.getTransactionPinValidationCharacterLimit())
                } else {
                    val viewModelConfirmPin = handler.getUpdateTransactionPin().viewModel.confirmPin.value
                    if (viewModelConfirmPin.isNullOrBlank()) {
                        msg = LocalizedStrings.localize(StringKeys.getTransactionPinValidationConfirmPin())
                    } else if (handler.getUpdateTransactionPin().viewModel.newPin.value.equals(handler.getUpdateTransactionPin().viewModel.confirmPin.value)) {
                        // Reached only when both PINs are non-blank, the new one has 4 characters
                        // and they match; "1234" with "1243" gets the mismatch message instead.
                        KeyboardUtils.hideKeyboard(handler.getUpdateTransactionPin())
                        // This return skips the alert below, which every other path falls through
                        // to.
                        handler.getUpdateTransactionPin().viewModel.changePin()
                        return
                    } else {
                        msg = LocalizedStrings.localize(StringKeys.getTransactionPinValidationPinMismatch())
                    }
                }

            } else {
                msg = LocalizedStrings.localize(StringKeys.getInternetNotConnected())
            }
            DialogHelper.instance.showAppAlert(handler.getUpdateTransactionPin(), msg
            )
        }
    }

    /**
     * Uses the same snapshot-and-clear pattern. 25 is 0x10|0x8|0x1 and re-reads confirmPin, 26 is
     * 0x10|0x8|0x2 and re-reads newPin, and 27 is their union. Example: a newPin change arrives on
     * slot 1 and sets 0x2, so only pinView's text is re-applied.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = mViewModel
        var viewModelNewPin: String? = null
        var viewModelConfirmPin: String? = null
        val titleString: String?
        val newPinLabelString: String?
        val titleStringValue: String?

        // 0x10: static texts and listeners, 0x1: confirm pin, 0x2: new pin
        if ((dirtyFlags and 16L) != 0L) {
            StringKeys.transactionPinKeys()
            titleString = LocalizedStrings.translate("Key_Retype_Transaction_Pin")
            newPinLabelString = LocalizedStrings.translate("Key_New_Transaction_Pin")
            titleStringValue = LocalizedStrings.translate("Key_ContactUs_SUBMIT")
        } else {
            titleString = null
            newPinLabelString = null
            titleStringValue = null
        }

        if ((dirtyFlags and 27L) != 0L) {

            if ((dirtyFlags and 25L) != 0L) {
                val confirmPinData: LiveData<String>? = if (viewModel != null) viewModel.confirmPin else null
                // Here slot 0 is confirmPin and slot 1 is newPin; onFieldChange and the bit
                // setters use the same numbering.
                updateLiveDataRegistration(0, confirmPinData)
                if (confirmPinData != null) {
                    viewModelConfirmPin = confirmPinData.getValue()
                }
            }
            if ((dirtyFlags and 26L) != 0L) {
                val newPinData: LiveData<String>? = if (viewModel != null) viewModel.newPin else null
                updateLiveDataRegistration(1, newPinData)
                if (newPinData != null) {
                    viewModelNewPin = newPinData.getValue()
                }
            }
        }

        // Runs on a full refresh only. titleText gets the click listener and also the submit
        // label.
        if ((dirtyFlags and 16L) != 0L) {
            ViewUtils.applyRtlDirection(this.rootLayout)
            TextViewBindingAdapter.setText(this.newPinLabel, newPinLabelString)
            TextViewBindingAdapter.setText(this.newPinAmount, titleString)
            ViewUtils.mirrorForRtl(pinView)
            TextViewBindingAdapter.setTextWatcher(pinView, null, null, null, pinListener)
            ViewUtils.mirrorForRtl(confirmPinView)
            TextViewBindingAdapter.setTextWatcher(confirmPinView, null, null, null, confirmPinListener)

            this.titleText.setOnClickListener(clickCallback)

            TextViewBindingAdapter.setText(this.titleText, titleStringValue)
        }
        if ((dirtyFlags and 26L) != 0L) {
            TextViewBindingAdapter.setText(this.pinView, viewModelNewPin)
        }
        if ((dirtyFlags and 25L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmPinView, viewModelConfirmPin)
        }
    }

    /**
     * The handler is read by onItemClick at click time. No mask in executeBindings tests bit 0x4,
     * so the rebind this requests leaves the views as they are.
     */
    override fun setHandler(Handler: UpdateTransactionPin.ActionHandler?) {
        this.mHandler = Handler
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 0x8 lies in masks 25 and 26, so the next pass re-registers both slots on the new view
     * model and copies their values into the PinViews.
     */
    override fun setViewModel(viewModel: UpdateTransactionPinViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Slot 0 maps to confirmPin (bit 0x1) and slot 1 to newPin (bit 0x2). Any other slot returns
     * false.
     */
    public override fun onFieldChange(localFieldID: Int, `object`: Any?, fieldID: Int): Boolean {
        when (localFieldID) {
            0 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelConfirmPin(fieldID)
            }
            1 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelNewPin(fieldID)
            }
        }
        return false
    }

    fun onChangeViewModelConfirmPin(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Ids 2 and 19 go to the typed setters, where a wrong type makes the cast throw. Other ids
     * return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            2 -> {
                setHandler(variable as UpdateTransactionPin.ActionHandler?)
            }
            19 -> {
                setViewModel(variable as UpdateTransactionPinViewModel?)
            }
            else -> return false
        }
        return true
    }

    fun onChangeViewModelNewPin(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * 0x10 is part of every mask executeBindings tests, so assigning it alone still refreshes
     * every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray? = null
    }
}
