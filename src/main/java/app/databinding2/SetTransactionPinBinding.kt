/*
 * Binds a transaction-PIN entry layout to a SetTransactionPinViewModel and an action handler. The
 * two PIN fields are two-way bound to the view model's pin and confirmPin LiveData: text watchers
 * copy typed text into the LiveData, and LiveData changes set dirty bits that executeBindings uses
 * to write the values back into the fields. Setters and change callbacks only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes a snapshot
 * of those bits, clears them and updates only the views they cover. A submit click checks
 * connectivity and validates both PINs before asking the view model to submit.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import androidx.lifecycle.MutableLiveData
import app.databinding.DialogHelper
import app.ui.listeners.PositionedClickListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.glide.wrap.mirrorForRtl
import com.chaos.view.PinView
import com.ralsafen.yougoapp.auth.ui.SetTransactionPin
import com.ralsafen.yougoapp.auth.viewModel.SetTransactionPinViewModel
import app.common.util.KeyboardUtils

/**
 * The view array comes from mapBindings in the secondary constructor: slots 2, 4 and 6 (the two
 * PinViews and the submit text view) go to the base class, and the other slots are taken in init.
 */
open class SetTransactionPinBinding private constructor(bindingComponent: DataBindingComponent?, root: View, array: Array<Any?>) : SetTransactionPinBaseBinding(bindingComponent, root, 2, array[2] as PinView, array[4] as PinView, array[6] as AppCompatTextView), PositionedClickListener.PositionClickCallback {
    /**
     * Bit 1 is the pin LiveData, 2 is the confirmPin LiveData, 4 is the view model, 8 is the
     * listener and 16 means a full invalidation.
     */
    var mDirtyFlags: Long

    val rootLayout: LinearLayout
    val pinLabel: AppCompatTextView
    val confirmPinLabel: AppCompatTextView
    val noteText: AppCompatTextView
    val submitCallback: View.OnClickListener
    var pinChangeListener: InverseBindingListener
    var confirmPinChangeListener: InverseBindingListener

    /**
     * mapBindings collects the layout's 7 views into the array that the primary constructor
     * indexes.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds))

    init {
        mDirtyFlags = -1L
        // Inverse side of the pin binding: it reads the PinView text and stores it in
        // viewModel.pin, and does nothing if the view model or its LiveData is null.
        pinChangeListener = object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(pinView)
                val viewModel = viewModel
                if (viewModel != null) {
                    val pin = viewModel.pin
                    if (pin != null) {
                        pin.value = value
                    }
                }
            }
        }
        // Same as the pin listener, but it copies the confirm PinView text into
        // viewModel.confirmPin.
        confirmPinChangeListener = object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(confirmPinView)
                val viewModel = viewModel
                if (viewModel != null) {
                    val confirmPin = viewModel.confirmPin
                    if (confirmPin != null) {
                        confirmPin.value = value
                    }
                }
            }
        }
        this.rootLayout = array[0] as LinearLayout
        // Clearing the layout tags on each bound view marks it as handled, and tagging root with
        // R.id.dataBinding links the root view to this binding.
        this.rootLayout.setTag(null as Any?)
        this.pinLabel = array[1] as AppCompatTextView
        this.pinLabel.setTag(null as Any?)
        this.confirmPinLabel = array[3] as AppCompatTextView
        this.confirmPinLabel.setTag(null as Any?)
        this.noteText = array[5] as AppCompatTextView
        this.noteText.setTag(null as Any?)
        this.pinView.setTag(null as Any?)
        this.confirmPinView.setTag(null as Any?)
        this.submitButton.setTag(null as Any?)
        root.setTag(R.id.dataBinding, this)
        // Clicks on the submit button go through this listener, which is given this binding as its
        // callback and the number 1. onItemClick does not read that number.
        this.submitCallback = PositionedClickListener(this, 1)
        // This requests the first rebind with only bit 16 set, so the first executeBindings sets
        // the texts, the RTL handling, the watchers and the click listener.
        invalidateAll()
    }

    /**
     * Variable id 2 selects the listener and id 20 selects the view model. For any other id this
     * returns false, meaning the variable is not handled here.
     */
    override fun setVariable(index: Int, data: Any?): Boolean {
        when (index) {
            2 -> {
                setListener(data as SetTransactionPin.ActionHandler?)
                return true
            }
            20 -> {
                setViewModel(data as SetTransactionPinViewModel?)
                return true
            }
            else -> return false
        }
    }

    override fun setViewModel(viewModel: SetTransactionPinViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 4 makes both PIN branches of executeBindings run. They register with the new
            // view model's LiveData and re-read its values.
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun setListener(listener: SetTransactionPin.ActionHandler?) {
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the 16 set by invalidateAll.
            return if (this.mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces the bits rather than adding to them, so pending bits 1 and 2 are
            // dropped. Bit 16 still makes both PIN branches run, because 21 and 22 include it.
            mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * The index is the slot given to updateLiveDataRegistration: 0 is pin and 1 is confirmPin.
     */
    public override fun onFieldChange(index: Int, `object`: Any?, value: Int): Boolean {
        when (index) {
            0 -> {
                // the observed field must be the pin live data
                `object` as MutableLiveData<*>?
                return onChangeViewModelPin(value)
            }
            1 -> {
                // the observed field must be the confirm pin live data
                `object` as MutableLiveData<*>?
                return onChangeViewModelConfirmPin(value)
            }
            else -> return false
        }
    }

    fun onChangeViewModelConfirmPin(value: Int): Boolean {
        // Only a change reported with id 0 marks the field dirty. Any other id returns false and
        // leaves the flags alone.
        if (value != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        return true
    }

    fun onChangeViewModelPin(value: Int): Boolean {
        if (value != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }

    final override fun onItemClick(index: Int, view: View?) {
        if (null != this.listener) {
            var connectedToInternet: Boolean
            try {
                // If no network is active, activeNetworkInfo returns null. Assigning that to the
                // non-null NetworkInfo throws, and the catch treats it as offline.
                val conMan = listener!!.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo = conMan.activeNetworkInfo
                connectedToInternet = activeNetwork.isConnectedOrConnecting
            } catch (e: Exception) {
                connectedToInternet = false
            }

            if (connectedToInternet) { // There is Internet access.
                // The checks run in order and the first failure shows one alert. Example: pin
                // "1234" with confirm "1235" passes the blank and length-4 checks and stops at the
                // match check.
                if (listener!!.activity.viewModel.pin.value.isNullOrBlank()) {
                    StringKeys.setPinValidationTransactionPin()
                    DialogHelper.showAppAlert(listener!!.activity, LocalizedStrings.getString("Key_Set_Pin_Validation_Transaction_Pin"))
                } else if (listener!!.activity.viewModel.pin.value.orEmpty().length != 4) {
                    StringKeys.setPinValidationInvalidTransPin()
                    DialogHelper.showAppAlert(listener!!.activity, LocalizedStrings.getString("Key_Set_Pin_Validation_Invalid_Trans_Pin"))
                } else if (listener!!.activity.viewModel.confirmPin.value.isNullOrBlank()) {
                    StringKeys.setPinValidationConfirmTransactionPin()
                    DialogHelper.showAppAlert(listener!!.activity, LocalizedStrings.getString("Key_Set_Pin_Validation_Confirm_Transaction_Pin"))
                } else if (listener!!.activity.viewModel.confirmPin.value.orEmpty().length != 4) {
                    StringKeys.setPinValidationInvalidConfirmTransPin()
                    DialogHelper.showAppAlert(listener!!.activity, LocalizedStrings.getString("Key_Set_Pin_Validation_Invalid_Confirm_Trans_Pin"))
                } else if (listener!!.activity.viewModel.pin.value != listener!!.activity.viewModel.confirmPin.value) {
                    StringKeys.setPinValidationPinMatch()
                    DialogHelper.showAppAlert(listener!!.activity, LocalizedStrings.getString("Key_Set_Pin_Validation_Pin_Match"))
                } else {
                    // The keyboard is hidden and submitPin is called only when both PINs are
                    // non-blank, exactly 4 characters long and equal.
                    KeyboardUtils.hide(listener!!.activity)
                    listener!!.activity.viewModel.submitPin()
                }
            } else { // No Internet access
                StringKeys.internetNotConnected()
                DialogHelper.showAppAlert(listener!!.activity, LocalizedStrings.getString("Key_Internet_Not_connected"))
            }

        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Taking a snapshot of the flags and clearing them under the lock means a change that
            // arrives while binding runs sets fresh bits and causes another pass.
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        val viewModel = this.viewModel
        var pinValue: String? = null
        var confirmPinValue: String? = null
        // 23 is 16|4|2|1. Example: only the pin LiveData changed, so the flags are 1. Then 1 and
        // 21 is non-zero and pin is re-read, while 1 and 22 is zero and confirmPin is left alone.
        if (dirtyFlags and 23 != 0L) {
            if (dirtyFlags and 21 != 0L) {
                val pin = viewModel?.pin
                // Registering under slot 0 is what makes later pin changes arrive as onFieldChange
                // index 0. A null pin stays null here, so the field is cleared.
                updateLiveDataRegistration(0, pin)
                if (pin != null) {
                    pinValue = pin.value
                }
            }
            if (dirtyFlags and 22 != 0L) {
                val confirmPin = viewModel?.confirmPin
                updateLiveDataRegistration(1, confirmPin)
                if (confirmPin != null) {
                    confirmPinValue = confirmPin.value
                }
            }
        }
        var submitText: String? = null
        var noteTextValue: String? = null
        var pinLabelText: String? = null
        var confirmPinLabelText: String? = null
        // The localized strings are computed only on a full invalidation, so a later setViewModel
        // does not translate them again.
        if (dirtyFlags and 16 != 0L) {
            StringKeys.submit()
            submitText = LocalizedStrings.translate("Key_Submit")
            noteTextValue = LocalizedStrings.translate("Ket_Set_Pin_Transaction_Pin_Note")
            pinLabelText = LocalizedStrings.translate("Key_Set_Pin_Enter_Trans_Pin")
            confirmPinLabelText = LocalizedStrings.translate("Key_Set_Pin_Enter_Confirm_Trans_Pin")
        }
        if (dirtyFlags and 16 != 0L) {
            applyRtlDirection(rootLayout)
            TextViewBindingAdapter.setText(this.pinLabel, pinLabelText)
            TextViewBindingAdapter.setText(this.confirmPinLabel, confirmPinLabelText)
            TextViewBindingAdapter.setText(this.noteText, noteTextValue)
            mirrorForRtl(pinView)
            // The watcher feeds pinChangeListener, which closes the loop from the view back to the
            // LiveData.
            TextViewBindingAdapter.setTextWatcher(pinView, null, null, null, pinChangeListener)
            mirrorForRtl(this.confirmPinView)
            TextViewBindingAdapter.setTextWatcher(this.confirmPinView, null, null, null, confirmPinChangeListener)
            submitButton.setOnClickListener(submitCallback)
            TextViewBindingAdapter.setText(submitButton, submitText)
        }
        if (dirtyFlags and 21 != 0L) {
            // This runs for bits 16, 4 or 1 and pushes the LiveData value, which may be null, into
            // the field.
            TextViewBindingAdapter.setText(pinView, pinValue)
        }
        if (dirtyFlags and 22 != 0L) {
            TextViewBindingAdapter.setText(this.confirmPinView, confirmPinValue)
        }
    }

    companion object {
        /**
         * With no included layouts and no extra id map, mapBindings finds only the views tagged in
         * the layout.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
