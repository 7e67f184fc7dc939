/*
 * Binds the mobile-number entry screen of the AML flow. It fills fixed labels from
 * LocalizedStrings, mirrors the view model's mobileNumberCode LiveData into the edit text and back
 * through mobileInverseListener, and shows the view model's phoneNumberCode value in errorText2.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and touches only the views each bit covers. A
 * click on titleText reaches onItemClick, which validates the number, writes or clears the error,
 * checks connectivity and then submits the number through the view model.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.DialogHelper
import app.glide.wrap.BindingAdapters as BindingAdaptersKt
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.listeners.PositionedClickListener
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel
import app.common.util.KeyboardUtils

/**
 * The base class gets eight views from the mapped array by fixed index. It also gets 2 as its
 * count of observable fields, which matches the two LiveData registration slots 0 and 1 used in
 * executeBindings.
 */
open class AmlMobileBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : AmlMobileBinding(bindingComponent, view, 2, bindings[4] as AppCompatEditText?, bindings[7] as AppCompatImageView?, bindings[8] as LinearLayout?, bindings[6] as AppCompatTextView?, bindings[9] as AppCompatTextView?, bindings[3] as AppCompatTextView?, bindings[2] as AppCompatTextView?, bindings[1] as AppCompatTextView?), PositionedClickListener.PositionClickCallback {
    // writes the edited mobile number back into the view model
    var mobileInverseListener: InverseBindingListener = object : InverseBindingListener {
        // Runs when the edit text changes. The text is written only when both the view model and
        // its mobileNumberCode exist, so an edit made before setViewModel is dropped.
        override fun onChange() {
            val mobileNumber = TextViewBindingAdapter.getTextString(this@AmlMobileBinding2.editText)
            val amlViewModel: AmlViewModel? = this@AmlMobileBinding2.mViewModel
            if (amlViewModel != null) {
                val mobileNumberCode = amlViewModel.mobileNumberCode
                if (mobileNumberCode != null) {
                    // Once the observer registered in slot 0 reports this write,
                    // onChangeMobileNumber sets dirty bit 1 and executeBindings pushes the same
                    // text back.
                    mobileNumberCode.value = mobileNumber
                }
            }
        }
    }

    // dirty bits: 1 = mobile number, 2 = error message, 4 = listener, 8 = view model, 16 = everything
    var mDirtyFlags: Long = -1L
    /**
     * Root layout at index 0, used for right-to-left handling in executeBindings.
     */
    val containerLayout: ConstraintLayout
    /**
     * Text view at index 5 that shows phoneNumberCode through setVisibilityText.
     */
    val errorText2: AppCompatTextView
    /**
     * Built in init with this binding as its callback and id 1. It is attached to titleText only
     * during a full rebind.
     */
    val clickListener: View.OnClickListener

    /**
     * mapBindings walks the view tree into a 10-slot array. Indexes 7 to 9 come from viewsWithIds
     * and the rest from the layout's binding tags, and the private constructor unpacks them.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewsWithIds))

    init {
        // Clearing each bound view's tag removes the binding markers once mapping is done.
        this.editText.setTag(null)
        val constraintLayout = bindings[0] as ConstraintLayout
        this.containerLayout = constraintLayout
        constraintLayout.setTag(null)
        val appCompatTextView = bindings[5] as AppCompatTextView
        this.errorText2 = appCompatTextView
        appCompatTextView.setTag(null)
        this.titleText.setTag(null)
        this.labelText.setTag(null)
        this.hintText.setTag(null)
        this.errorText.setTag(null)
        // Lets DataBindingUtil find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        this.clickListener = PositionedClickListener(this, 1)
        // Replaces the all-ones starting value with bit 16 and schedules the first full pass.
        invalidateAll()
    }

    /**
     * Does nothing when no listener is set. Every view model read here goes through the listener's
     * activity, not mViewModel.
     */
    final override fun onItemClick(sourceId: Int, view: View) {
        val amlMobileListener: AmlMobileActivity.AmlMobileListener? = this.mListener
        var valid = true
        var connected = false
        if (amlMobileListener != null) {
            // A number passes only when it is non-null and exactly 8 characters long. "12345678"
            // clears phoneNumberCode to an empty string, while "1234567" or an empty field stores
            // the localized verify message there and stops the submit.
            val mobileNumber = amlMobileListener.activity.viewModel.mobileNumberCode.value as CharSequence?
            if (mobileNumber != null && mobileNumber.length != 0 && (amlMobileListener.activity.viewModel.mobileNumberCode.value!!).length == 8) {
                amlMobileListener.activity.viewModel.phoneNumberCode.value = ""
            } else {
                val errorMessage = amlMobileListener.activity.viewModel.phoneNumberCode
                val strings = LocalizedStrings.Companion
                StringKeys.Companion.verifyMobileNumber()
                errorMessage.value = strings.get("Key_Verify_Mobile_Number")
                valid = false
            }
            // Connectivity is checked only after validation passes, so an invalid number never
            // triggers the offline alert.
            if (valid) {
                val context: Context = amlMobileListener.activity
                try {
                    val systemService = context.getSystemService("connectivity")
                    val activeNetworkInfo: NetworkInfo = (systemService as ConnectivityManager).activeNetworkInfo
                    connected = activeNetworkInfo.isConnectedOrConnecting
                } catch (unused: Exception) {
                    // missing connectivity information counts as offline
                }
                if (connected) {
                    // The keyboard is hidden before submitPhone, which receives the current
                    // mobileNumberCode value.
                    KeyboardUtils.hideKeyboard(amlMobileListener.activity)
                    amlMobileListener.activity.viewModel.submitPhone(amlMobileListener.activity.viewModel.mobileNumberCode.value)
                } else {
                    val strings = LocalizedStrings.Companion
                    StringKeys.Companion.internetNotConnected()
                    // When offline, an app alert is shown and the number and error message stay as
                    // they are.
                    DialogHelper.instance.showAppAlert(amlMobileListener.activity, strings.get("Key_Internet_Not_connected"))
                }
            }
        }
    }

    override fun executeBindings() {
        // The flags are copied and zeroed under the lock. A setter or LiveData change that arrives
        // during this pass then marks a fresh bit for the next pass instead of being cleared
        // unseen.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val amlViewModel = this.mViewModel
        var receiveCodeText: String? = null
        var mobileNumberLabel: String? = null
        var requestOtpText: String? = null
        var numberQuestion: String? = null
        // Bit 16 alone covers the fixed texts, so they are looked up only on a full rebind.
        if ((dirtyFlags and 0x10L) != 0L) {
            StringKeys.mobWhatsYouWillReceiveCode()
            receiveCodeText = LocalizedStrings.getString("Key_Mob_Whats_You_Will_Receive_Code")
            mobileNumberLabel = LocalizedStrings.getString("Key_ContactUs_MobileNumber")
            requestOtpText = LocalizedStrings.getString("Key_Mob_Request_Otp")
            numberQuestion = LocalizedStrings.getString("Key_Mob_Whats_Your_Number")
        }
        var mobileNumber: String? = null
        var errorMessage: String? = null
        // 0x1b is bits 16, 8, 2 and 1. 0x19 adds the mobile-number bit to view model and full
        // rebind, and 0x1a adds the error bit instead. For example, setViewModel leaves 8, and 8
        // and 0x19 is 8, so both LiveData are re-registered and both views updated while the fixed
        // texts are skipped.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val liveData: LiveData<*>? = if (amlViewModel != null) amlViewModel.mobileNumberCode else null
                // Slot 0 ties this LiveData's changes to onFieldChange with local id 0. Passing
                // null drops the old observation when there is no view model.
                updateLiveDataRegistration(0, liveData)
                mobileNumber = if (liveData != null) liveData.value as String? else null
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val liveData: LiveData<*>? = if (amlViewModel != null) amlViewModel.phoneNumberCode else null
                updateLiveDataRegistration(1, liveData)
                errorMessage = if (liveData != null) liveData.value as String? else null
            }
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // TextViewBindingAdapter.setText returns without touching the edit text when the text
            // already matches. The value written back by mobileInverseListener therefore does not
            // reset the field or loop.
            TextViewBindingAdapter.setText(this.editText, mobileNumber)
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            // The watcher and click listener are installed only on a full rebind. Listener bit 4
            // is in no mask, so setListener alone changes no view, and the click reads mListener
            // when it happens.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.mobileInverseListener)
            BindingAdaptersKt.applyRtlDirection(this.containerLayout)
            this.titleText.setOnClickListener(this.clickListener)
            TextViewBindingAdapter.setText(this.titleText, requestOtpText)
            TextViewBindingAdapter.setText(this.labelText, mobileNumberLabel)
            TextViewBindingAdapter.setText(this.hintText, receiveCodeText)
            TextViewBindingAdapter.setText(this.errorText, numberQuestion)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            BindingAdaptersKt.setVisibilityText(this.errorText2, errorMessage)
        }
    }

    /**
     * Marks bit 4 and announces variable id 2, the same id that setVariable routes here.
     */
    override fun setListener(amlMobileListener: AmlMobileActivity.AmlMobileListener?) {
        this.mListener = amlMobileListener
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Marks bit 8 and announces variable id 19, the id that setVariable routes here.
     */
    fun setViewModel(amlViewModel: AmlViewModel?) {
        this.mViewModel = amlViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Local id 0 is the mobileNumberCode slot and 1 is the phoneNumberCode slot registered in
     * executeBindings. Any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // the observed field is always a MutableLiveData
                obj as MutableLiveData<*>?
                return onChangeMobileNumber(fieldId)
            }
            1 -> {
                obj as MutableLiveData<*>?
                return onChangeErrorMessage(fieldId)
            }
        }
        return false
    }

    /**
     * LiveData changes arrive with field id 0. Returning true tells the framework that a rebind is
     * needed.
     */
    fun onChangeMobileNumber(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Unknown variable ids return false, so the caller learns this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (2 == variableId) {
            setListener(variable as AmlMobileActivity.AmlMobileListener?)
        } else if (19 != variableId) {
            return false
        } else {
            setViewModel(variable as AmlViewModel?)
        }
        return true
    }

    fun onChangeErrorMessage(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * True while any bit is set, including listener bit 4, which executeBindings never reads.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) true else false
        }
    }

    /**
     * Setting exactly 16 discards other bits, which is enough because every mask in
     * executeBindings includes 16.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L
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
            // These ids fill slots 7, 8 and 9, which the constructor passes to the base class.
            viewsWithIds.put(R.id.imgmobile, 7)
            viewsWithIds.put(R.id.llmobilecontainer, 8)
            viewsWithIds.put(R.id.tvcountrycode, 9)
        }
    }
}
