/*
 * Connects a login screen's views to a LoginViewModel's five LiveData fields and a LoginActivity
 * handler, in both directions. Setting the view model or handler, or a LiveData change routed
 * through onFieldChange, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the views. The three
 * InverseBindingListener fields copy user edits in the checkbox and two inputs back into the
 * matching LiveData. Clicks reach onItemClick with a fixed number per view, where the login case
 * validates the inputs, checks connectivity and then starts the view model's login.
 */
package app.databinding2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.databinding.DialogHelper
import app.ui.listeners.PositionedClickListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.glide.wrap.setVisibilityText
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.ForgotPasswordActivity
import com.ralsafen.yougoapp.auth.ui.LoginActivity
import com.ralsafen.yougoapp.auth.viewModel.LoginViewModel
import app.ui.dialog.DialogHolder

/**
 * Receives the view array from mapBindings, whose indices are fixed view positions in the layout.
 * The 5 passed to the parent matches the five LiveData slots, 0 to 4, registered in
 * executeBindings.
 */
open class LoginBinding2 private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
) : LoginBinding(bindingComponent, view, 5,
        bindings[6] as AppCompatCheckBox?, bindings[7] as AppCompatTextView?,
        bindings[2] as AppCompatEditText?, bindings[4] as AppCompatEditText?,
        bindings[13] as AppCompatImageView?, bindings[11] as AppCompatImageView?,
        bindings[9] as AppCompatTextView?, bindings[8] as AppCompatTextView?,
        bindings[12] as RelativeLayout?, bindings[10] as AppCompatTextView?),
        PositionedClickListener.PositionClickCallback {

    /**
     * Maps 14 views under the root, with the views lacking binding expressions placed by
     * sViewsWithIds at 11, 12 and 13, then delegates to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view,
            ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds))

    // listeners
    val rememberMeListener = object : InverseBindingListener {
        override fun onChange() {
            val isRememberMe = rememberCheck.isChecked
            val loginViewModel = viewModel
            if (loginViewModel != null) {
                val rememberMe = loginViewModel.rememberMe
                if (rememberMe != null) {
                    rememberMe.value = isRememberMe
                }
            }
        }
    }
    /**
     * Reads mobileInput's current text as a String and writes it into username, which also marks
     * slot 3 stale. Skipped when no view model is set.
     */
    val usernameListener = object : InverseBindingListener {
        override fun onChange() {
            val loginViewModelUsername = TextViewBindingAdapter.getTextString(mobileInput)
            val loginViewModel = viewModel

            if (loginViewModel != null) {
                val loginViewModelUsername1 = loginViewModel.username
                loginViewModelUsername1?.value = loginViewModelUsername
            }
        }
    }
    /**
     * Same as usernameListener, but writes passwordInput's text into password.
     */
    val passwordListener = object : InverseBindingListener {
        override fun onChange() {
            val loginViewModelPassword = TextViewBindingAdapter.getTextString(passwordInput)
            val loginViewModel = viewModel

            if (loginViewModel != null) {
                val loginViewModelPassword2 = loginViewModel.password
                loginViewModelPassword2?.value = loginViewModelPassword
            }
        }
    }

    // Bits 0x1-0x10: the view model's LiveData fields, 0x20: view model, 0x40: handler, 0x80: full rebind
    private var mDirtyFlags = -1L

    /**
     * Views that have binding expressions but no field in the parent: mboundView0 is the root,
     * mboundView1 gets the sign-in label, mboundView3 the error text and mboundView5 the caption
     * text.
     */
    private val mboundView0: RelativeLayout
    private val mboundView1: AppCompatTextView
    private val mboundView3: AppCompatTextView
    private val mboundView5: AppCompatTextView
    /**
     * Built in init with the numbers 2, 3 and 1, matching the login, alternative-login and
     * forgot-password cases of onItemClick.
     */
    val callback5: View.OnClickListener
    val callback6: View.OnClickListener
    val callback4: View.OnClickListener

    /**
     * Tags on bound views are cleared. The root is tagged with this binding so it can be looked up
     * from that view.
     */
    init {
        rememberCheck.tag = null
        forgotPasswordText.tag = null
        mobileInput.tag = null
        passwordInput.tag = null
        orText.tag = null
        loginButton.tag = null
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as AppCompatTextView
        mboundView1.tag = null
        mboundView3 = bindings[3] as AppCompatTextView
        mboundView3.tag = null
        mboundView5 = bindings[5] as AppCompatTextView
        mboundView5.tag = null
        alternativeLoginText.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        callback5 = PositionedClickListener(this, 2)
        callback6 = PositionedClickListener(this, 3)
        callback4 = PositionedClickListener(this, 1)
        // Replaces the initial -1 flags with only the full-rebind bit 0x80 and schedules the first
        // executeBindings. That pass therefore installs labels, listeners and all LiveData values.
        invalidateAll()
    }

    /**
     * Each of these five handlers marks one LiveData as stale. For fieldId 0 it sets that field's
     * bit (0x1 password, 0x2 caption, 0x4 rememberMe, 0x8 username, 0x10 error) and returns true
     * so a rebind follows. Any other fieldId is ignored and returns false.
     */
    fun onChangeViewModelPassword(fieldId: Int): Boolean {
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

    fun onChangeViewModelCaption(fieldId: Int): Boolean {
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

    fun onChangeViewModelRememberMe(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelUsername(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelError(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 password, 1 caption, 2
     * rememberMe, 3 username, 4 error. Any other slot returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelPassword(fieldId)
            }
            1 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelCaption(fieldId)
            }
            2 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelRememberMe(fieldId)
            }
            3 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelUsername(fieldId)
            }
            4 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelError(fieldId)
            }
        }
        return false
    }

    public override fun executeBindings() {
        // Flags are copied and zeroed under the lock. A change arriving while views are being
        // updated therefore sets fresh bits, and hasPendingBindings reports true again for another
        // pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val loginViewModel = viewModel
        var viewModelPasswordValue: String? = null
        var viewModelCaptionValue: String? = null
        var viewModelRememberMeValue = false
        var viewModelUsernameValue: String? = null
        var viewModelErrorValue: String? = null

        // 0xbf covers the five field bits plus the view model bit 0x20 and the full-rebind bit
        // 0x80; the handler bit 0x40 is left out. Each inner mask is one field bit plus 0xa0. For
        // example, setViewModel sets 0x20, and 0x20 and 0xa1 is nonzero, so every field is
        // re-registered and re-read.
        if ((dirtyFlags and 0xbfL) != 0L) {
            if ((dirtyFlags and 0xa1L) != 0L) {
                val viewModelPassword: LiveData<String>? = loginViewModel?.password
                // Re-registering slot 0 moves the observer to the current view model's LiveData,
                // so a replaced view model stops driving this binding. With no view model the
                // value stays null.
                updateLiveDataRegistration(0, viewModelPassword)
                viewModelPasswordValue = viewModelPassword?.value
            }
            if ((dirtyFlags and 0xa2L) != 0L) {
                val viewModelCaption: LiveData<String>? = loginViewModel?.caption
                updateLiveDataRegistration(1, viewModelCaption)
                viewModelCaptionValue = viewModelCaption?.value
            }
            if ((dirtyFlags and 0xa4L) != 0L) {
                val viewModelRememberMe: LiveData<Boolean>? = loginViewModel?.rememberMe
                updateLiveDataRegistration(2, viewModelRememberMe)
                // safeUnbox turns a null or missing Boolean into false, so the checkbox is
                // unchecked when rememberMe has no value.
                viewModelRememberMeValue = ViewDataBinding.safeUnbox(viewModelRememberMe?.value)
            }
            if ((dirtyFlags and 0xa8L) != 0L) {
                val viewModelUsername: LiveData<String>? = loginViewModel?.username
                updateLiveDataRegistration(3, viewModelUsername)
                viewModelUsernameValue = viewModelUsername?.value
            }
            if ((dirtyFlags and 0xb0L) != 0L) {
                val viewModelError: LiveData<String>? = loginViewModel?.error
                updateLiveDataRegistration(4, viewModelError)
                viewModelErrorValue = viewModelError?.value
            }
        }

        val rebindAll = dirtyFlags and 0x80L
        var passwordHint: String? = null
        var orLabel: String? = null
        var signInLabel: String? = null
        var rememberMeLabel: String? = null
        var forgotPasswordLabel: String? = null
        var loginButtonLabel: String? = null
        var usernameHint: String? = null
        // Labels and hints are looked up only when 0x80 is set, which init and invalidateAll do. A
        // view model or field change leaves these texts alone.
        if (rebindAll != 0L) {
            StringKeys.loginLabels()
            passwordHint = LocalizedStrings.getText("Key_Login_Password")
            orLabel = LocalizedStrings.getText("Key_Login_OR")
            signInLabel = LocalizedStrings.getText("Key_Login_Sign_In")
            rememberMeLabel = LocalizedStrings.getText("Key_Login_Remember_Me")
            forgotPasswordLabel = LocalizedStrings.getText("Key_Login_Forgot_Password")
            loginButtonLabel = LocalizedStrings.getText("Key_Login_Button")
            usernameHint = LocalizedStrings.getText("Key_Login_UserName_PlaceHolder")
        }

        if ((dirtyFlags and 0xa4L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rememberCheck, viewModelRememberMeValue)
        }
        // Listeners, click callbacks and texts are attached once per full rebind, so invalidateAll
        // re-applies all of them.
        if (rebindAll != 0L) {
            TextViewBindingAdapter.setText(this.rememberCheck, rememberMeLabel)
            CompoundButtonBindingAdapter.setListeners(this.rememberCheck, null, rememberMeListener)
            this.forgotPasswordText.setOnClickListener(callback4)
            TextViewBindingAdapter.setText(this.forgotPasswordText, forgotPasswordLabel)
            this.mobileInput.hint = usernameHint
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, usernameListener)
            this.passwordInput.hint = passwordHint
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordListener)
            TextViewBindingAdapter.setText(this.orText, orLabel)
            this.loginButton.setOnClickListener(callback5)
            TextViewBindingAdapter.setText(this.loginButton, loginButtonLabel)
            applyRtlDirection(this.mboundView0)
            TextViewBindingAdapter.setText(this.mboundView1, signInLabel)
            this.alternativeLoginText.setOnClickListener(callback6)
        }
        // When username changes, onChangeViewModelUsername sets 0x8, and 0x8 and 0xa8 is nonzero.
        // Only mobileInput's text is rewritten; password, error and caption keep what they showed.
        if ((dirtyFlags and 0xa8L) != 0L) {
            TextViewBindingAdapter.setText(this.mobileInput, viewModelUsernameValue)
        }
        if ((dirtyFlags and 0xa1L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordValue)
        }
        // onItemClick puts the username message in error, which shows in mboundView3, and the
        // password message in caption, which shows in mboundView5.
        if ((dirtyFlags and 0xb0L) != 0L) {
            setVisibilityText(this.mboundView3, viewModelErrorValue)
        }
        if ((dirtyFlags and 0xa2L) != 0L) {
            setVisibilityText(this.mboundView5, viewModelCaptionValue)
        }
    }

    /**
     * Sets only 0x40, which no update mask in executeBindings tests; the handler is read at click
     * time in onItemClick. Id 2 matches the id accepted by setVariable.
     */
    override fun setHandler(handler: LoginActivity.Handler?) {
        this.handler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * 0x20 makes the next executeBindings re-read and re-register all five LiveData. Id 20 matches
     * the id accepted by setVariable.
     */
    override fun setViewModel(viewModel: LoginViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Returns true from init until the first executeBindings clears the flags, and again after any
     * setter or field change.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Accepts only id 20 (view model) and id 2 (handler). Any other id leaves state untouched and
     * returns false; a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (20 == variableId) {
            setViewModel(variable as LoginViewModel?)
        } else if (2 == variableId) {
            setHandler(variable as LoginActivity.Handler?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    // Click ids: 1 forgot password, 2 login, 3 alternative login
    final override fun onItemClick(position: Int, view: View?) {
        // Stays false unless the network check in the login case succeeds.
        var isConnected = false
        when (position) {
            // Opens ForgotPasswordActivity from the handler's activity; with no handler the click
            // does nothing.
            1 -> {
                val loginHandler = handler
                if (loginHandler != null) {
                    val activity: Activity = loginHandler.loginActivity
                    activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java))
                }
            }
            // Validation reads the activity's viewModel, not this binding's viewModel field. Both
            // inputs are checked before the decision, so both messages can appear together.
            // Example: username "a" with an empty password clears error and sets caption to the
            // password message. isValid ends false and login is skipped.
            2 -> {
                val loginHandler = handler
                if (loginHandler != null) {
                    var isValid: Boolean
                    val username: CharSequence? = loginHandler.loginActivity.viewModel.username.value
                    if (username.isNullOrEmpty()) {
                        val usernameError = loginHandler.loginActivity.viewModel.error
                        StringKeys.Messages.loginUserNameValidation()
                        usernameError.value = LocalizedStrings.Companion.getString("Key_Login_UserName_Validation")
                        isValid = false
                    } else {
                        // A non-empty username clears the error text and sets isValid to true. The
                        // password check can only lower it to false.
                        loginHandler.loginActivity.viewModel.error.value = ""
                        isValid = true
                    }
                    val password: CharSequence? = loginHandler.loginActivity.viewModel.password.value
                    if (password.isNullOrEmpty()) {
                        val passwordError = loginHandler.loginActivity.viewModel.caption
                        StringKeys.Messages.loginPasswordValidation()
                        passwordError.value = LocalizedStrings.Companion.getString("Key_Login_Password_Validation")
                        isValid = false
                    } else {
                        loginHandler.loginActivity.viewModel.caption.value = ""
                    }
                    // The connectivity check runs only when both inputs are non-empty. A null
                    // active network also ends in the catch, because assigning null to the
                    // non-null NetworkInfo throws.
                    if (isValid) {
                        val context: Context = loginHandler.loginActivity
                        // Any failure reading the network state counts as offline
                        try {
                            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val activeNetworkInfo: NetworkInfo = connectivityManager.activeNetworkInfo
                            isConnected = activeNetworkInfo.isConnectedOrConnecting
                        } catch (e: Exception) {
                        }
                        if (isConnected) {
                            // When connected, a dialog is shown through DialogHolder before
                            // login() is called on the activity's view model.
                            DialogHolder.show(loginHandler.loginActivity)
                            loginHandler.loginActivity.viewModel.login()
                        } else {
                            // When offline, an alert is shown and the view model's login is not
                            // called.
                            val activity = loginHandler.loginActivity
                            StringKeys.Messages.internetNotConnected()
                            DialogHelper.showAppAlert(activity, LocalizedStrings.Companion.getString("Key_Internet_Not_connected"))
                        }
                    }
                }
            }
            // The alternative login is handed to the handler; with no handler the click does
            // nothing.
            3 -> {
                val loginHandler = handler
                if (loginHandler != null) {
                    loginHandler.onAlternativeLoginClick()
                }
            }
        }
    }

    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null

        // Views without binding expressions, mapped to their index in the bindings array
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Registers ivStart, rl_chk_box and ivScanFinger at 11, 12 and 13. These are the same
         * indices the constructor casts to AppCompatImageView, RelativeLayout and
         * AppCompatImageView.
         */
        init {
            sViewsWithIds.put(R.id.ivStart, 11)
            sViewsWithIds.put(R.id.rl_chk_box, 12)
            sViewsWithIds.put(R.id.ivScanFinger, 13)
        }
    }
}
