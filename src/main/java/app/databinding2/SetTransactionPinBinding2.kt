/*
 * Binds the set-transaction-PIN screen: two PinViews stay in two-way sync with the view model's
 * passportLocation and qidLocation LiveData, labels get localized text, and a click on titleText
 * checks both entries before submitting. Setters and LiveData callbacks OR bits into mDirtyFlags
 * (0x1 first-pin data, 0x2 second-pin data, 0x4 view model, 0x8 listener, 0x10 full refresh) and
 * request a rebind. executeBindings then takes and clears those flags under the lock and refreshes
 * only the views the set bits cover. Text typed into a PinView flows back through the inverse
 * listeners into the LiveData, whose change sets its flag again.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.ui.dialog.DialogHolder
import app.databinding.DialogHelper
import app.ui.listeners.PositionedClickListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.glide.wrap.mirrorForRtl
import com.chaos.view.PinView
import com.ralsafen.yougoapp.aml.ui.SetTransactionPinNew
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel

/**
 * The private constructor receives the view array from mapBindings; slots 3, 5 and 7 go to the
 * base class as the two PinViews and titleText, and the remaining slots are read in init.
 */
open class SetTransactionPinBinding2 
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View, 
        bindings: Array<Any?>) : SetTransactionPinNewBaseBinding(
    bindingComponent, root, 2,
    bindings[3] as PinView,
    bindings[5] as PinView,
    bindings[7] as AppCompatTextView), PositionedClickListener.PositionClickCallback {

    // Starts with every bit set, but init replaces it with the full-refresh bit 0x10 before any
    // binding pass runs.
    var mDirtyFlags: Long = -1.toLong()
    val rootLayout: ConstraintLayout
    val titleText5: AppCompatTextView
    val transactionPinLabel: AppCompatTextView
    val confirmPinLabel: AppCompatTextView
    val noteText: AppCompatTextView
    val mCallback1: View.OnClickListener


    // Public entry point: mapBindings collects the layout's 8 tagged views into the array that the
    // private constructor indexes.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)) {
    }

    // Clears the tags mapBindings used to locate each view, then tags the root with this binding
    // so it can be found from the root view.
    init {
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.titleText5 = bindings[1] as AppCompatTextView
        this.titleText5.setTag(null)
        this.transactionPinLabel = bindings[2] as AppCompatTextView
        this.transactionPinLabel.setTag(null)
        this.confirmPinLabel = bindings[4] as AppCompatTextView
        this.confirmPinLabel.setTag(null)
        this.noteText = bindings[6] as AppCompatTextView
        this.noteText.setTag(null)
        this.firstPin.setTag(null)
        this.secondPin.setTag(null)
        this.titleText.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Position 1 is the only case onItemClick handles; executeBindings attaches this listener
        // to titleText.
        mCallback1 = PositionedClickListener(this, 1)
        invalidateAll()
    }

    // Does nothing when no listener is set; otherwise it either submits or shows exactly one
    // alert.
    final override fun onItemClick(position: Int, v: View?) {
        val listener = listener
        if (listener != null) {
            val activity = listener.activity
            var isConnected = false
            try {
                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A null activeNetworkInfo makes the !! throw, and the catch treats that, like any
                // other failure, as offline.
                isConnected = connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
            } catch (ex: Exception) {
                isConnected = false
            }

            val messageKey: String
            if (isConnected) {
                // Checks run in this order and only the first failure is reported: first pin
                // "1234" with second pin "12" passes the first three checks and stops at the
                // confirm-length check.
                if (activity.viewModel.passportLocation?.value == null ||
                    activity.viewModel.passportLocation?.value?.isBlank() ?: false) {
                    StringKeys.setPinValidationTransactionPin()
                    messageKey = "Key_Set_Pin_Validation_Transaction_Pin"
                } else if (activity.viewModel.passportLocation?.value?.length ?: 0 != 4) {
                    StringKeys.setPinValidationInvalidTransPin()
                    messageKey = "Key_Set_Pin_Validation_Invalid_Trans_Pin"
                } else if (activity.viewModel.qidLocation?.value == null ||
                    activity.viewModel.qidLocation?.value?.isBlank() ?: false) {
                    StringKeys.setPinValidationConfirmTransactionPin()
                    messageKey = "Key_Set_Pin_Validation_Confirm_Transaction_Pin"
                } else if (activity.viewModel.qidLocation?.value?.length ?: 0 != 4) {
                    StringKeys.setPinValidationInvalidConfirmTransPin()
                    messageKey = "Key_Set_Pin_Validation_Invalid_Confirm_Trans_Pin"
                } else if (activity.viewModel.passportLocation?.value != activity.viewModel.qidLocation?.value) {
                    StringKeys.setPinValidationPinMatch()
                    messageKey = "Key_Set_Pin_Validation_Pin_Match"
                } else {
                    // Only the fully valid path submits, and it returns early so no alert follows.
                    DialogHolder.KeyboardUtils.hideKeyboard(activity)
                    activity.viewModel.submitQidDoc()
                    return
                }
            } else {
                StringKeys.internetNotConnected()
                messageKey = "Key_Internet_Not_connected"
            }

            // A single alert covers both the offline case and every validation failure, using the
            // key picked above.
            DialogHelper.instance.showAppAlert(activity, LocalizedStrings.localize(messageKey))
        }
    }


    // The flags are copied and reset inside the lock, so any flag set while this pass runs is kept
    // for the next rebind.
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var viewModelPassportLocation: String? = null
        var languageLable: String? = null
        var viewModelQidLocation: String? = null
        val viewmodel:AmlViewModel? = viewModel
        var transactionPinLabelStr: String? = null
        var titleText5Str: String? = null
        var confirmPinLabelStr: String? = null
        var noteTextStr: String? = null

        // 0x17 combines full refresh, view model change and either LiveData change, the only cases
        // where the pin values need reading.
        if (dirtyFlags and 0x17L != 0L) {

            if (dirtyFlags and 0x15L != 0L) {

                val viewModelPassportLocation0: MutableLiveData<String>? = viewmodel?.passportLocation

                // Points local field 0 at the current passportLocation so its changes reach
                // onFieldChange as localFieldId 0; a null view model leaves the first pin's text
                // null.
                updateLiveDataRegistration(0, viewModelPassportLocation0)


                if (viewModelPassportLocation0 != null) {
                    viewModelPassportLocation = viewModelPassportLocation0.value
                }
            }
            if (dirtyFlags and 0x16L != 0L) {

                val viewModelQidLocation0: MutableLiveData<String>? = viewmodel?.qidLocation

                // Same registration for qidLocation as local field 1.
                updateLiveDataRegistration(1, viewModelQidLocation0)


                if (viewModelQidLocation0 != null) {
                    viewModelQidLocation = viewModelQidLocation0.value
                }
            }
        }
        // Localized strings are fetched only on a full refresh; the note text uses the key exactly
        // as written here.
        if (dirtyFlags and 0x10L != 0L) {

            StringKeys.setPinTransactionPinNote()
            noteTextStr = LocalizedStrings.get("Ket_Set_Pin_Transaction_Pin_Note")
            transactionPinLabelStr = LocalizedStrings.get("Key_Set_Pin_Enter_Trans_Pin")
            languageLable = LocalizedStrings.get("Key_Mob_Generate")
            titleText5Str = LocalizedStrings.get("Key_Sidemenu_Set_Transaction_Pin")
            confirmPinLabelStr = LocalizedStrings.get("Key_Set_Pin_Enter_Confirm_Trans_Pin")
        }
        // Direction, text watchers and the click listener are attached only on a full refresh, so
        // they are set once per invalidateAll rather than on each pin change.
        if (dirtyFlags and 0x10L != 0L) {
            rootLayout.applyRtlDirection()
            TextViewBindingAdapter.setText(this.titleText5, titleText5Str)
            TextViewBindingAdapter.setText(this.transactionPinLabel, transactionPinLabelStr)
            TextViewBindingAdapter.setText(this.confirmPinLabel, confirmPinLabelStr)
            TextViewBindingAdapter.setText(this.noteText, noteTextStr)
            firstPin.mirrorForRtl()
            // Only the after-change slot is filled, so each edit calls
            // transactionPinListener.onChange.
            TextViewBindingAdapter.setTextWatcher(this.firstPin, null,
                null,
                null,
                transactionPinListener)
            secondPin.mirrorForRtl()
            TextViewBindingAdapter.setTextWatcher(this.secondPin, null,
                null,
                null,
                confirmPinListener)
            this.titleText.setOnClickListener(mCallback1)
            TextViewBindingAdapter.setText(this.titleText, languageLable)
        }
        // 0x15 is full refresh, view model or first-pin data: a passportLocation change sets 0x1
        // and rewrites only firstPin.
        if (dirtyFlags and 0x15L != 0L) {
            TextViewBindingAdapter.setText(this.firstPin, viewModelPassportLocation)
        }
        // 0x16 covers the same cases for the second pin through bit 0x2.
        if (dirtyFlags and 0x16L != 0L) {
            TextViewBindingAdapter.setText(this.secondPin, viewModelQidLocation)
        }
    }
    // Copies the PinView text into passportLocation; when either the view model or its LiveData is
    // null, the edit is not stored.
    val transactionPinListener = object : InverseBindingListener {
        override fun onChange() {
            val passportLocation = TextViewBindingAdapter
                .getTextString(firstPin)

            val viewmodel:AmlViewModel? = viewModel
            if (viewmodel != null) {
                viewmodel.passportLocation?.value = passportLocation
            }

        }
    }
    // Mirror of transactionPinListener for the second PinView and qidLocation.
    val confirmPinListener = object : InverseBindingListener {
        override fun onChange() {
            val qidLocation = TextViewBindingAdapter
                .getTextString(secondPin)

            val viewmodel:AmlViewModel? = viewModel
            if (viewmodel != null) {
                viewmodel.qidLocation?.value = qidLocation
            }

        }
    }
    // True while any dirty bit is still set, meaning executeBindings has not yet consumed it.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: any pending partial bits are replaced, since 0x10 already
            // matches every mask checked in executeBindings.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    
    // Routes the variable ids 20 and 2 to their setters and returns false for any other id so the
    // caller knows it was not consumed.
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (20 == variableId) {
            setViewModel(variable as AmlViewModel?)
        } else if (2 == variableId) {
            setListener(variable as SetTransactionPinNew.ToolbarHandler?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    // Stores the toolbar handler read by onItemClick, marks bit 0x8 and schedules a rebind.
    override fun setListener(listener: SetTransactionPinNew.ToolbarHandler?) {
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    // Stores the view model and marks bit 0x4, which makes the next pass re-register and re-read
    // both pin LiveData.
    fun setViewModel(viewModel: AmlViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for passportLocation,
    // 1 for qidLocation.
    override fun onFieldChange(localFieldId: Int, viewModel: Any?,
                               fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelTransactionPin(viewModel as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeViewModelConfirmPin(viewModel as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    // Only fieldId 0 is handled; it marks bit 0x1 and returns true to request a rebind.
    fun onChangeViewModelTransactionPin(ViewModelPassportLocation: MutableLiveData<String>?,
                                        fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    // Counterpart for qidLocation, setting bit 0x2.
    fun onChangeViewModelConfirmPin(ViewModelQidLocation: MutableLiveData<String>?,
                                    fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    companion object {
        /**
         * With no include or id tables, mapBindings finds views only by their binding tags.
         */
        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds: SparseIntArray? = null

    }
}
