/*
 * Binds a change-password layout to a ChangePasswordViewModel and a ChangePassword.Listener
 * handler. It keeps three password fields in two-way sync with the view model's LiveData, and
 * shows its message, header error and footer error in three text views. The setters, onFieldChange
 * and invalidateAll record changes as bits in mDirtyFlags; executeBindings later clears those bits
 * and pushes only the affected values into the views. Typing flows back through the three
 * InverseBindingListener inner classes into the LiveData. A button click reaches onItemClick
 * through PositionedClickListener, which checks connectivity and input before asking the view
 * model to change the password.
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
import androidx.lifecycle.MutableLiveData
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.ViewBindingAdapters
import app.ui.listeners.PositionedClickListener
import app.common.util.KeyboardUtils
import com.google.android.material.textfield.TextInputEditText
import com.ralsafen.yougoapp.userModule.ui.ChangePassword
import com.ralsafen.yougoapp.userModule.viewModel.ChangePasswordViewModel

/**
 * mapBindings fills objects in index order. Slots 5, 1, 3 and 7 go to the superclass as three
 * TextInputEditText views and one AppCompatTextView, while slots 0, 2, 4 and 6 are kept here. The
 * 6 passed up is the number of observed LiveData slots, matching localFieldId 0 through 5 in
 * onFieldChange.
 */
class ChangePasswordBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, objects: Array<Any?>) : ChangePasswordBinding(bindingComponent, view, 6, objects[5] as TextInputEditText, objects[1] as TextInputEditText, objects[3] as TextInputEditText, objects[7] as AppCompatTextView), PositionedClickListener.PositionClickCallback {
    
    /**
     * mapBindings walks the inflated view tree into 8 slots. No included layouts or id-only views
     * are declared, so both lookup tables are null.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View):this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds)) {
    }
    
    /**
     * Called by mCallback13 with position 1, which is not inspected. Nothing happens until a
     * handler is set. With a handler, a failed connectivity check shows the localized no-internet
     * alert. Otherwise input is validated, and only when it passes is the keyboard hidden and
     * setChangePassword called on the activity's view model.
     */
    override fun onItemClick(itemClick: Int, view: View){
        val handlerActivity = mHandler
        if (handlerActivity != null) {
            // Immediately invoked lambda yielding a Boolean; it starts at false, so any exception
            // inside the try counts as offline.
            val isNetworkAvailable = { ->
                var resultForExtractedFun = false
                try {
                    val conn = handlerActivity.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = conn.activeNetworkInfo
                    // When there is no active network, the non-null assertion throws, the catch
                    // swallows it and the result stays false.
                    resultForExtractedFun = networkInfo!!.isConnectedOrConnecting
                } catch (exception: Exception) {
                }
        
                resultForExtractedFun
            }()
            if(isNetworkAvailable){
                if(ChangePassword.validateInput(handlerActivity.activity)){
                    KeyboardUtils.hideKeyboard(handlerActivity.activity)
                    handlerActivity.activity.viewModel.setChangePassword()
                }
            } else{
                DialogHelper.instance.showAppAlert(handlerActivity.activity, LocalizedStrings.getString(StringKeys.internetNotConnected))
            }
        }
    }
    // text watchers writing the edited text back into the view model
    val etConfirmPasswordListener: InverseBindingListener = etConfrimPasswordRegion()
    val etCurrentPasswordListener: InverseBindingListener = etCurrentPasswordRegion()
    val etNewPasswordListener: InverseBindingListener = etNewPasswordRegion()
    /**
     * Bit set of pending work: 0x1 headerError, 0x2 confirmPassword, 0x4 message, 0x8 footerError,
     * 0x10 newPassword, 0x20 currentPassword, 0x40 handler, 0x80 view model, 0x100 full
     * invalidate. It starts at -1, but init's invalidateAll replaces it with 0x100 before the
     * first pass.
     */
    var mDirtyFlags: Long  = -1 
    val mboundView0: LinearLayout 
    val mboundView2: AppCompatTextView 
    val mboundView4: AppCompatTextView 
    val mboundView6: AppCompatTextView 
    /**
     * Click listener for the button, tagged with position 1, that calls back into onItemClick.
     */
    val mCallback13: View.OnClickListener 
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true
                }
            }
        return false
    }
    /**
     * Replaces the flags with 0x100 rather than ORing. Every mask in executeBindings includes
     * 0x100, so the next pass rewrites hints, watchers, the click listener and all six values.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
                mDirtyFlags = 256L
            }
        requestRebind()
    }
    /**
     * Only ids 2 and 19 are handled here; any other id returns false and leaves the binding
     * untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            if (2 == variableId) {
                setHandler(variable as ChangePassword.Listener?)
        }
            else if (19 == variableId) {
                setViewModel(variable as ChangePasswordViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }
    /**
     * The 0x40 bit matches no mask in executeBindings, so setting a handler changes no view.
     * onItemClick reads mHandler at click time instead.
     */
    override fun setHandler(Handler: ChangePassword.Listener?) {
            mHandler = Handler
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64
            }
            notifyPropertyChanged(2)
            super.requestRebind()
        }
    /**
     * Sets 0x80, which every LiveData mask includes. The next pass re-reads all six LiveData from
     * the new view model and moves the observers onto them, or clears the views when the view
     * model is null.
     */
    fun setViewModel(ViewModel: ChangePasswordViewModel?) {
            mViewModel = ViewModel
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 128
            }
            notifyPropertyChanged(19)
            super.requestRebind()
        }
    /**
     * Called when a LiveData registered in executeBindings changes. localFieldId is the slot
     * passed to updateLiveDataRegistration, so slot 2 is message and slot 4 is newPassword.
     * Returning true marks the binding dirty and schedules a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            when (localFieldId) {
                0 -> return onChangeHeaderError(`object` as MutableLiveData<String?>?, fieldId)
                1 -> return onChangeConfirmPassword(`object` as MutableLiveData<String?>?, fieldId)
                2 -> return onChangeMessage(`object` as MutableLiveData<String?>?, fieldId)
                3 -> return onChangeFooterError(`object` as MutableLiveData<String?>?, fieldId)
                4 -> return onChangeNewPassword(`object` as MutableLiveData<String?>?, fieldId)
                5 -> return onChangeCurrentPassword(`object` as MutableLiveData<String?>?, fieldId)
            }
            return false
        }
    /**
     * Only fieldId 0, a change of the whole LiveData value, sets a bit. The five other onChange
     * methods below follow the same pattern with their own bit.
     */
    private fun onChangeHeaderError(ViewModelHeaderError: MutableLiveData<String?>?, fieldId: Int): Boolean  {
            when (fieldId) {
                0 -> {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1
                    }
                    return true
                }
            }
            return false
        }
    private fun onChangeMessage(ViewModelMessage: MutableLiveData<String?>?, fieldId: Int): Boolean  {
            when (fieldId) {
                0 -> {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4
                    }
                    return true
                }
            }
            return false
        }
    private fun onChangeConfirmPassword(ViewModelConfirmPassword: MutableLiveData<String?>?, fieldId: Int): Boolean  {
            when (fieldId) {
                0 -> {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2
                    }
                    return true
                }
            }
            return false
        }
    private fun onChangeFooterError(ViewModelFooterError: MutableLiveData<String?>?, fieldId: Int): Boolean  {
            when (fieldId) {
                0 -> {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8
                    }
                    return true
                }
            }
            return false
        }
    private fun onChangeNewPassword(ViewModelNewPassword: MutableLiveData<String?>?, fieldId: Int): Boolean  {
            when (fieldId) {
                0 -> {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10
                    }
                    return true
                }
            }
            return false
        }
    private fun onChangeCurrentPassword(ViewModelCurrentPassword: MutableLiveData<String?>?, fieldId: Int): Boolean  {
            when (fieldId) {
                0 -> {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20
                    }
                    return true
                }
            }
            return false
        }
    /**
     * Copies and zeroes the flags under the lock, so changes arriving during the pass are kept for
     * the next one.
     */
    override fun executeBindings(): Unit {
            var flags = 0L 
            synchronized(this) {
                flags = mDirtyFlags
                mDirtyFlags = 0
            }
            var changePasswordNewPassword: String?  = null
            var changePasswordCurrentPassword: String?  = null
            var changePasswordConfirmPassword: String?  = null
            var changePasswordButtonText: String?  = null
            var headerError: String?  = null
            var messageValue: String?  = null
            var confirmPasswordValue: String?  = null
            var footerError: String?  = null
            var newPasswordValue: String?  = null
            var currentPasswordValue: String?  = null
            val viewModel = mViewModel
            // 0x100 is set only by invalidateAll, so localized hints and button text are fetched
            // only on a full invalidation.
            val changePassword = (flags and 0x100L) != 0L
            if (changePassword) {
                changePasswordNewPassword = LocalizedStrings.localize(StringKeys.changePasswordNewPassword)
                changePasswordCurrentPassword = LocalizedStrings.localize("Key_Change_Password_Current_Password")
                changePasswordButtonText = LocalizedStrings.localize("Key_Change_Password") 
                changePasswordConfirmPassword = LocalizedStrings.localize("Key_Register_Placeholder_Confirm_Password")
            }
            // 0x1bf covers the six LiveData bits, the view model bit and the invalidate bit, but
            // not 0x40, so a handler-only change skips all reads. For example, after setViewModel
            // the flags are 0x80, and each inner mask such as 0x181 or 0x190 matches it.
            if ((flags and 0x1bfL) != 0L) {
                if ((flags and 0x181L) != 0L) {
                    // read ViewModel.headerError
                    val viewModelHeaderError = viewModel?.headerError
                    // Moves the observer in slot 0 to the current LiveData, or drops it when the
                    // view model is null, so later changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelHeaderError)
                    headerError = viewModelHeaderError?.value
                }
                if ((flags and 0x182L) != 0L) {
                    // read ViewModel.confirmPassword
                    val viewModelConfirmPassword = viewModel?.confirmPassword
                    updateLiveDataRegistration(1, viewModelConfirmPassword)
                    confirmPasswordValue = viewModelConfirmPassword?.value
                }
                if ((flags and 0x184L) != 0L) {
                    // read ViewModel.message
                    val viewModelMessage = viewModel?.message
                    updateLiveDataRegistration(2, viewModelMessage)
                    messageValue = viewModelMessage?.value
                }
                if ((flags and 0x188L) != 0L) {
                    // read ViewModel.footerError
                    val viewModelFooterError = viewModel?.footerError
                    updateLiveDataRegistration(3, viewModelFooterError)
                    footerError = viewModelFooterError?.value
                }
                if ((flags and 0x190L) != 0L) {
                    // read ViewModel.newPassword
                    val viewModelNewPassword = viewModel?.newPassword
                    updateLiveDataRegistration(4, viewModelNewPassword)
                    newPasswordValue = viewModelNewPassword?.value
                }
                if ((flags and 0x1a0L) != 0L) {
                    // read ViewModel.currentPassword
                    val viewModelCurrentPassword = viewModel?.currentPassword
                    updateLiveDataRegistration(5, viewModelCurrentPassword)
                    currentPasswordValue = viewModelCurrentPassword?.value
                }
            }
            // Text watchers are installed only on a full pass. They call the inverse listeners on
            // every edit, writing the text into the view model.
            if (changePassword) {
                this.etConfirmPassword.setHint(changePasswordConfirmPassword)
                TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, null, null, null, etConfirmPasswordListener)
                this.etCurrentPassword.setHint(changePasswordCurrentPassword)
                TextViewBindingAdapter.setTextWatcher(this.etCurrentPassword, null, null, null, etCurrentPasswordListener)
                this.etNewPassword.setHint(changePasswordNewPassword)
                TextViewBindingAdapter.setTextWatcher(this.etNewPassword, null, null, null, etNewPasswordListener)
                ViewBindingAdapters.applyRtlDirection(this.mboundView0)
                this.btnChangePassword.setOnClickListener(this.mCallback13)
                TextViewBindingAdapter.setText(this.btnChangePassword, changePasswordButtonText) 
            }
            // TextViewBindingAdapter.setText returns early when the text is unchanged. A value
            // that just came from typing, through the inverse listener and back to LiveData,
            // therefore does not reset the field.
            if ((flags and 0x182L) != 0L) {
                TextViewBindingAdapter.setText(this.etConfirmPassword, confirmPasswordValue)
            }
            if ((flags and 0x1a0L) != 0L) {
                TextViewBindingAdapter.setText(this.etCurrentPassword, currentPasswordValue)
            }
            if ((flags and 0x190L) != 0L) {
                TextViewBindingAdapter.setText(this.etNewPassword, newPasswordValue)
            }
            // A null message reaches setVisibilityText whenever the view model or its LiveData is
            // null.
            if ((flags and 0x184L) != 0L) {
                ViewBindingAdapters.setVisibilityText(this.mboundView2, messageValue)
            }
            if ((flags and 0x181L) != 0L) {
                ViewBindingAdapters.setVisibilityText(this.mboundView4, headerError)
            }
            if ((flags and 0x188L) != 0L) {
                ViewBindingAdapters.setVisibilityText(this.mboundView6, footerError)
            }
        }
    
    companion object {
        
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
    /**
     * Clearing the tags removes the markers mapBindings used to locate views. The final
     * invalidateAll schedules the first full pass once the callback exists.
     */
    init {
        etConfirmPassword.setTag(null)
        etCurrentPassword.setTag(null)
        etNewPassword.setTag(null)
        mboundView0 = objects[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView2 = objects[2] as AppCompatTextView
        mboundView2.setTag(null)
        mboundView4 = objects[4] as AppCompatTextView
        mboundView4.setTag(null)
        mboundView6 = objects[6] as AppCompatTextView
        mboundView6.setTag(null)
        btnChangePassword.setTag(null)
        setRootTag(view)
        // listeners
        mCallback13 = PositionedClickListener(this, 1)
        invalidateAll()
    }
    /**
     * Runs on every edit of the confirm field. With a null view model or a null confirmPassword
     * LiveData, the edit stays in the view only.
     */
    inner class etConfrimPasswordRegion() : InverseBindingListener {
        override fun onChange(): Unit {
            val `set` = TextViewBindingAdapter.getTextString(etConfirmPassword)
            val ViewModel = mViewModel
            if (ViewModel != null) {
                var varValue = ViewModel.confirmPassword
                if (varValue != null) {
                    varValue.setValue(`set`)
                }
            }
        }
    }
    /**
     * Same write-back as the confirm field, targeting currentPassword.
     */
    inner class etCurrentPasswordRegion() : InverseBindingListener {
        override fun onChange(): Unit {
            val `set` = TextViewBindingAdapter.getTextString(etCurrentPassword)
            val ViewModel = mViewModel
            if (ViewModel != null) {
                var varValue = ViewModel.currentPassword
                if (varValue != null) {
                    varValue.setValue(`set`)
                }
            }
        }
    }
    /**
     * Same write-back as the confirm field, targeting newPassword.
     */
    inner class etNewPasswordRegion() : InverseBindingListener {
        override fun onChange(): Unit {
            val `set` = TextViewBindingAdapter.getTextString(etNewPassword)
            val ViewModel = mViewModel
            if (ViewModel != null) {
                var varValue = ViewModel.newPassword
                if (varValue != null) {
                    varValue.setValue(`set`)
                }
            }
        }
    }
}
