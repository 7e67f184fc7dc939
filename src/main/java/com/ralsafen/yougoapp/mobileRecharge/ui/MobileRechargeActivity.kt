/*
 * Runs the mobile recharge screen. refresh wires up the views, the list listeners and the LiveData
 * observers of MobileRechargeViewModel, then loads defaults if a network is present. User actions
 * arrive through RechargeActions, which sets the recharge type LiveData, marks the chosen
 * operator, and checks the input before it starts either plan selection or
 * CompletePaymentActivity. Plan selection comes back through onActivityResult, which puts the
 * chosen plan into flexiLive or dingLive, and the Next check and the payment intent read those
 * values. A bottom sheet that can't be cancelled shows a voucher, and touch listeners across the
 * view tree hide the keyboard.
 */
package com.ralsafen.yougoapp.mobileRecharge.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil

import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity
import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivity

import java.io.Serializable

import app.config2.BundleKeys
import app.common.util.KeyboardUtils
import app.databinding.DialogHelper
import app.base.BaseDataBindingActivity
import app.databinding2.MobileRechargeBinding9 as DialogShowVoucherBinding
import app.databinding2.MobileRechargeBinding6 as MobileRechargeBinding
import app.home.model.ServiceType
import app.model2.DingGiftCardData
import app.model2.DingRechargePlanData
import app.model2.RechargeData
import app.model2.RechargePlanData
import app.mobilerecharge.SelectionListener
import app.recharge.dialog.CountryItemClickListener
import app.recharge.dialog.CountryListObserver
import app.recharge.dialog.CountrySpinnerListener
import app.recharge.dialog.MobileRechargeInfoObserver
import app.recharge.dialog.MobileRechargeObserver
import app.recharge.dialog.MobileRechargeProceedObserver
import app.recharge.dialog.NoOpObserver
import app.recharge.dialog.OperatorListObserver
import app.recharge.dialog.PhoneNumberTextWatcher
import app.recharge.dialog.PlanListObserver
import app.recharge.dialog.RechargeHistoryObserver2 as RechargeHistoryObserver
import app.recharge.dialog.RechargeResultObserver
import app.recharge.dialog.VoucherOperatorSelectedListener2 as VoucherOperatorSelectedListener
import app.mobilerecharge.model.RechargeType
import app.glide.wrap.LocalizedStrings
import com.ralsafen.yougoapp.utils.SessionManager
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.lifecycle.ViewModelProviders

class MobileRechargeActivity : BaseDataBindingActivity<MobileRechargeViewModel, MobileRechargeBinding>() {

    /**
     * Set only by showVoucherDialog and dismissed by RechargeActions.onClose; it stays null until
     * a voucher has been shown.
     */
    var voucherDialog: BottomSheetDialog? = null
        private set
    /**
     * The setter is renamed on the JVM because setCountryName(String?) at the end of the class
     * would otherwise clash with the property's generated setter of the same signature.
     */
    @set:JvmName("updateCountryName")
    var countryName: String? = null
    var countryCode: String? = null
    var planId: String? = null
    var selectedMobile: String? = null
    var voucherCode: String? = null
    var planAmount: String? = null
    var errorMessage: String? = null
    var planDescription: String? = null

    /**
     * Backing value for isKeyboardHidden; onOperatorSelected sets it to true directly.
     */
    var keyboardHidden: Boolean = false

    /** Whether an operator has been chosen (the mobile number field is shown then). */
    var isKeyboardHidden: Boolean
        /**
         * Both accessors are renamed on the JVM because a property named isKeyboardHidden gets a
         * setter named setKeyboardHidden, which would clash with the setter of keyboardHidden
         * above.
         */
        @JvmName("operatorChosen") get() = keyboardHidden
        @JvmName("updateOperatorChosen") set(value) {
            keyboardHidden = value
        }

    /** The name of the chosen country. */
    var operatorCode: String? = null

    /**
     * Wraps a plain string in a new Editable, as EditText.setText-style APIs accept; it does the
     * same as the toEditable extension below.
     */
    fun newEditable2(text: String): Editable = Editable.Factory.getInstance().newEditable(text)

    override fun getLayoutRes(): Int = R.layout.activity_mobile_recharge

    override fun getVariableId(): Int? = 20

    override fun createViewModel(): MobileRechargeViewModel =
        ViewModelProviders.of(this).get(MobileRechargeViewModel::class.java)

    /**
     * Order matters: touch listeners and view listeners are installed and every observer is
     * attached before loadDefaults, so the first values the view model posts already reach an
     * observer.
     */
    override fun refresh() {
        // Walks the whole view tree from the root, so every non-input view hides the keyboard when
        // touched.
        setHideKeyboard(mDataBinding.root)
        findViewById<AppCompatImageView>(R.id.ivStart).apply {
            setImageResource(R.drawable.ic_back_white)
            setOnClickListener { onBackPressed() }
        }
       var tvTitle =  findViewById<AppCompatTextView>(R.id.tvTitle)
        tvTitle.setText(
            LocalizedStrings.get(StringKeys.homeUpcommingMobileRecharge())
        )

        // Each listener object gets this activity so it can act on the activity's fields and
        // bindings.
        mDataBinding.includeInternational.countryList.onItemClickListener = CountryItemClickListener(this)

        mDataBinding.includeInternational.spinnerCC.onItemSelectedListener = CountrySpinnerListener(this)
        mDataBinding.spinnerOperator.onItemSelectedListener =
            VoucherOperatorSelectedListener(this)
        mDataBinding.includeInternational.etMobile.addTextChangedListener(PhoneNumberTextWatcher(this))

        // Observe ViewModel LiveData
        viewModel.dingLive.observe(this, NoOpObserver.instance)

        viewModel.flexiLive.observe(this, MobileRechargeProceedObserver(this))
        viewModel.vouchersLive.observe(this, RechargeHistoryObserver(this))
        viewModel.loadingLive.observe(this, CountryListObserver(this))
        viewModel.tariffLive.observe(this, MobileRechargeObserver(this))
        viewModel.balanceLive.observe(this, MobileRechargeInfoObserver(this))
        viewModel.bundleLive.observe(this, RechargeResultObserver(this))
        viewModel.dingStatusLive.observe(
            this,
            OperatorListObserver(this)
        )
        viewModel.rechargeStatusLive.observe(this, PlanListObserver(this))
        // Set up callback object for click listeners and selections
        mDataBinding.callback = RechargeActions()

        // Pass the callback to the list item bindings
        (viewModel.historyBinding)
            .addSelectionListener(
                2,
                RechargeActions()
            )
        (viewModel.providerBinding)
            .addSelectionListener(2, RechargeActions())

        // Any failure, such as a missing service or permission error, counts as offline, so the
        // alert is shown rather than a crash.
        val hasNetwork = try {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.activeNetworkInfo?.isConnectedOrConnecting == true
        } catch (_: Exception) { false }
        if (hasNetwork) {
            KeyboardUtils.hideKeyboard(this)
            viewModel.loadDefaults()
        } else {
            DialogHelper.instance.showAppAlert(this, LocalizedStrings.get(StringKeys.internetNotConnected()))
        }

    }

    /**
     * Inflates the voucher sheet, binds the given recharge data and a new RechargeActions, and
     * keeps the dialog in voucherDialog so onClose can dismiss it.
     */
    fun showVoucherDialog(binding: RechargeData) {
        val dlgBinding = DataBindingUtil.inflate<DialogShowVoucherBinding>(
            layoutInflater, R.layout.dialog_show_voucher, null, false
        )
        val view = dlgBinding.root
        dlgBinding.rechargeHandler = binding
        // The dialog gets a freshly constructed view model, not the one from createViewModel, so
        // it shares no LiveData with the screen.
        dlgBinding.viewModel = MobileRechargeViewModel()

        dlgBinding.callback = RechargeActions()

        voucherDialog = BottomSheetDialog(this, 0).apply {
            setContentView(view)
            // Back and outside taps can't close the sheet; only the callback's onClose dismisses
            // it.
            setCancelable(false)
            show()
            setOnShowListener {
                applyRtlDirection(voucherDialog!!.window?.decorView)
            }
        }
        voucherDialog?.show()
    }

    override fun onResume() {
        super.onResume()
    }

    // Hides the soft keyboard; if that fails, asks the window to keep it hidden
    private fun hideKeyboard() {
        try {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus is null when no view has focus, and the !! then throws; the catch turns
            // that case into the window-level hide below.
            manager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    /** A click on an operator of the international recharge part. */
    interface OperatorSelectionHandler {
        fun onOperatorSelected(guid: DingGiftCardData, pos: Int)
    }

    /**
     * Click and selection handler bound into the layouts; every method works on the outer
     * activity's view model, bindings and fields.
     */
    inner class RechargeActions : SelectionListener, OperatorSelectionHandler {
        @JvmField val activity: MobileRechargeActivity = this@MobileRechargeActivity

        /**
         * Switches between the international and local parts by writing internationalType, which
         * the layout observes.
         */
        fun onSelected(type: RechargeType) {
            hideKeyboard()
            viewModel.internationalType.value = type
        }
        fun onTypeSelected(type: RechargeType) = onSelected(type)
        /**
         * directRechargeType is written in every case, even when E-voucher is chosen offline and
         * refreshStatus is skipped.
         */
        fun onTypeChosen(type: RechargeType) {
            hideKeyboard()
            if (type == RechargeType.EVOUCHER) {
                val hasNetwork = try {
                    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    cm.activeNetworkInfo?.isConnectedOrConnecting == true
                } catch (_: Exception) { false }
                if (hasNetwork) {
                    KeyboardUtils.hideKeyboard(this@MobileRechargeActivity)
                    viewModel.refreshStatus()
                } else {
                    DialogHelper.instance.showAppAlert(this@MobileRechargeActivity, LocalizedStrings.get(StringKeys.internetNotConnected()))
                }
            }

            viewModel.directRechargeType.value = type

        }

        /**
         * Checks run in a fixed order and the first failing one is shown as a toast; payment
         * starts only when every check passes and the user is logged in.
         */
        fun onNextClicked() {
            val sessionKey = SessionManager.getInstance().sessionKey
            // A null or blank session key means no login: the user is offered the login screen and
            // nothing else happens.
            if (sessionKey.isNullOrBlank()) {
                DialogHelper.instance.showConfirmDialog(
                    this@MobileRechargeActivity,getString(R.string.app_name),
                    LocalizedStrings.get(StringKeys.pleaseLoginFirst()),
                    LocalizedStrings.get(StringKeys.sideMenuLogin()),
                    LocalizedStrings.get(StringKeys.loginCancel()),
                    object : DialogHelper.ConfirmCallback {
                        override fun onConfirm() {
                            Intent(
                                this@MobileRechargeActivity,
                                AmlMobileActivity::class.java).also {  startActivity(it)
                            overridePendingTransition(R.anim.right_in, R.anim.left_out)}
                        }
                    },
                    object :DialogHelper.CancelCallback{
                        override fun onCancel() {
                        }
                    })
                return
            }
            val msg = when {
                // For E-voucher the chosen voucher is submitted directly and the method returns,
                // so no payment screen is opened on that path.
                viewModel.directRechargeType.value == RechargeType.EVOUCHER -> when {
                    viewModel.flexiLive.value == null -> "Please select E-voucher"
                    else -> {
                        val hasNetwork = try {
                            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            cm.activeNetworkInfo?.isConnectedOrConnecting == true
                        } catch (_: Exception) { false }
                        if (hasNetwork) {
                            KeyboardUtils.hideKeyboard(this@MobileRechargeActivity)
                            viewModel.submitVoucher()
                        } else {
                            DialogHelper.instance.showAppAlert(this@MobileRechargeActivity, LocalizedStrings.get(StringKeys.internetNotConnected()))
                        }
                        return
                    }
                }

                // The mobile number, operator and top-up checks apply only when directRechargeType
                // is not EVOUCHER.
                mDataBinding.includeInternational.etMobile.getText().toString().trim()
                    .isBlank() -> LocalizedStrings.get(StringKeys.registerValidationMobile())

                // secondaryBundle is required here whatever internationalType is, although only
                // the international branch sends it.
                viewModel.secondaryBundle == null -> "Please select Operator"
                (viewModel.internationalType.value == RechargeType.INTERNATIONAL &&
                        viewModel.dingLive.value == null) ||
                        (viewModel.internationalType.value == RechargeType.LOCAL &&
                                viewModel.flexiLive.value == null) -> "Please select Top-up"

                else -> null
            }
            if (msg != null) {
                Toast.makeText(this@MobileRechargeActivity, msg, Toast.LENGTH_SHORT).show()
            } else {
                startActivity(Intent(this@MobileRechargeActivity, CompletePaymentActivity::class.java).apply {
                    // Any internationalType other than INTERNATIONAL, null included, takes the
                    // local branch with primaryBundle and the flexiLive plan.
                    if (viewModel.internationalType.value == RechargeType.INTERNATIONAL) {
                        putExtra(BundleKeys.selectedRechargeTypeKey(), RechargeType.INTERNATIONAL)
                        putExtra(BundleKeys.selectedOperatorKey(), viewModel.secondaryBundle)
                        putExtra(BundleKeys.selectedRechargePlanKey(), viewModel.dingLive.value as Serializable?)
                        putExtra(
                            BundleKeys.selectedCountryCodeKey(),
                            mDataBinding.includeInternational.etCC.getText().toString().replace("+", "")
                        )
                        putExtra(
                            BundleKeys.rechargeMobileNumberKey(),
                            mDataBinding.includeInternational.etMobile.getText().toString()
                        )
                    } else {
                        putExtra(BundleKeys.selectedRechargeTypeKey(), RechargeType.LOCAL)
                        putExtra(BundleKeys.selectedOperatorKey(), viewModel.primaryBundle)
                        putExtra(BundleKeys.selectedRechargePlanKey(), viewModel.flexiLive.value as Serializable?)
                    }
                    putExtra(BundleKeys.paymentOfServiceKey(), ServiceType.RECHARGE)
                })
            }
        }

        /**
         * Makes the mobile number field visible, marks exactly one provider row as clicked and
         * keeps the chosen operator's values for later.
         */
        override fun onOperatorSelected(guid: DingGiftCardData, pos: Int) {

            planDescription = guid.validationRegex
            keyboardHidden = true

            mDataBinding.includeInternational.mobilecontainer.visibility = View.VISIBLE
            mDataBinding.includeInternational.tvMobile.visibility = View.VISIBLE

            errorMessage = mDataBinding.includeInternational.etCC.getText().toString()
            // Builds a copy with every flag cleared, then sets the flag on pos; pos must be a
            // valid index into the copy.
            val newItems = ArrayList<DingGiftCardData>()
            for (i in viewModel.providerItemsLive.indices) {

                viewModel.providerItemsLive[i]?.let { newItems.add(it) }
                newItems[i].isClicked =
                    false
            }

            newItems[pos].isClicked =
                true


            // The contents are replaced in place, so whatever holds this same list object sees the
            // new flags.
            viewModel.providerItemsLive.clear()
            viewModel.providerItemsLive.addAll(newItems)

            mDataBinding.includeInternational.rvCountries.scrollToPosition(pos)

            // Keeps the operator's providerCode, countryIso, logoUrl and providerName in the
            // activity fields, each pairing exactly as written below.
            planId = guid.providerCode
            selectedMobile =
                guid.countryIso

            voucherCode = guid.logoUrl
            planAmount = guid.providerName
        }

        override fun onVoucherClick(data: RechargeData) {
            showVoucherDialog(data)
        }

        /**
         * Opens plan selection for the current type, and the result comes back to onActivityResult
         * under the matching request code; local direct recharge starts nothing here.
         */
        fun onSelectPlanClicked() {
            val intent =
                Intent(this@MobileRechargeActivity, SelectTopUpActivity::class.java)
            when {
                viewModel.directRechargeType.value == RechargeType.EVOUCHER -> {
                    // E-voucher uses SelectTopUpActivityOld instead of the default target set just
                    // above.
                    intent.setClass(this@MobileRechargeActivity, SelectTopUpActivityOld::class.java)
                    intent.putExtra(
                        BundleKeys.selectedRechargeTypeKey(),
                        RechargeType.EVOUCHER
                    )
                    // Needs dingStatusLive to hold a value and the spinner position to be within
                    // its data, or the !! or the list lookup throws.
                    intent.putExtra(
                        BundleKeys.selectedOperatorKey(),
                        viewModel.dingStatusLive.value!!.data[(findViewById<AppCompatSpinner>(
                            R.id.spinnerOperator
                        )).selectedItemPosition]
                    )
                    startActivityForResult(
                        intent,
                        REQUEST_CODE_SELECT_PLAN
                    )
                }

                viewModel.internationalType.value == RechargeType.INTERNATIONAL -> {
                    val mobile =
                        mDataBinding.includeInternational.etMobile.getText().toString()
                    if (mobile.trim()
                            .isBlank()
                    ) {
                        Toast.makeText(
                            this@MobileRechargeActivity,
                            LocalizedStrings.get(StringKeys.registerValidationMobile()),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (viewModel.secondaryBundle != null) {
                        intent.putExtra(
                            BundleKeys.selectedRechargeTypeKey(),
                            RechargeType.INTERNATIONAL
                        )
                        intent.putExtra(
                            BundleKeys.selectedOperatorKey(),
                            viewModel.secondaryBundle
                        )
                        intent.putExtra(
                            BundleKeys.rechargeMobileNumberKey(),
                            mobile
                        )
                        startActivityForResult(
                            intent,
                            REQUEST_CODE_SELECT_DING_PLAN
                        )
                    }
                }
            }
        }

        override fun onClose() {
            voucherDialog?.dismiss()
        }
    }

    /**
     * Recurses through every child of a ViewGroup. Views that are not EditText get the hiding
     * listener. A focusable EditText gets none, so tapping an input field still leaves its
     * keyboard open.
     */
    fun setHideKeyboard(view: View) {

        if (view !is EditText) {
            view.setOnTouchListener(HideKeyboardTouchListener(this))
        } else if (view.getId() == R.id.ivStart || view.isFocusable) {
        } else {
            view.setOnTouchListener(HideKeyboardTouchListener(this))
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setHideKeyboard(innerView)
            }
        }
    }

    /**
     * Member extension, so it can be used only inside this activity, for example
     * "123".toEditable().
     */
    fun String.toEditable(): Editable {
        return Editable.Factory.getInstance()
            .newEditable(this)
    }

    private class HideKeyboardTouchListener(
        private val activity: MobileRechargeActivity
    ) : View.OnTouchListener {
        /**
         * Clears focus from the mobile field first so no cursor stays there. It returns false so
         * the touch still reaches the view's own handling, such as clicks.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (activity.mDataBinding.includeInternational.etMobile.isFocused) {
                activity.mDataBinding.includeInternational.etMobile.clearFocus()
            }
            activity.hideKeyboard()
            return false
        }
    }

    companion object {
        /**
         * The two request codes tell onActivityResult which LiveData the returned plan belongs to.
         */
        private const val REQUEST_CODE_SELECT_DING_PLAN = 7
        private const val REQUEST_CODE_SELECT_PLAN = 6
    }

    /**
     * A result is used only when it is RESULT_OK, has data and carries the plan extra; cancelled
     * or empty results leave the current plan unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_SELECT_PLAN -> if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(
                    BundleKeys.selectedRechargePlanKey()
                )
            ) {
                // The cast throws if the extra is not a RechargePlanData; the stored value is what
                // onNextClicked later checks and sends.
                viewModel.flexiLive.setValue(
                    data.getSerializableExtra(
                        BundleKeys.selectedRechargePlanKey()
                    ) as RechargePlanData
                )
            }

            REQUEST_CODE_SELECT_DING_PLAN -> if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(
                    BundleKeys.selectedRechargePlanKey()
                )
            ) {
                // Sets the international plan that onNextClicked requires when the type is
                // INTERNATIONAL.
                viewModel.dingLive.setValue(
                    data.getSerializableExtra(
                        BundleKeys.selectedRechargePlanKey()
                    ) as DingRechargePlanData
                )
            }
        }
    }


    /** Takes the number a plan is chosen for, as "dial code + number". */
    fun setCountryName(number: String?) {
        // Writes through the property setter that is renamed to updateCountryName on the JVM.
        countryName = number
    }
}

/** Binds the row click handler of a list, as bindExtra does. */
private fun <T> me.tatarka.bindingcollectionadapter2.ItemBinding<T>.addSelectionListener(variableId: Int, listener: Any) {
    // bindExtra makes the listener available to every row layout under the given variable id, next
    // to the item itself.
    bindExtra(variableId, listener)
}
