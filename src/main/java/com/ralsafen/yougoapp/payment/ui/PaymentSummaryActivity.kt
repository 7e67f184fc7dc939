/*
 * Shows a payment summary for the recharge or voucher chosen on the previous screen, then lets a
 * logged-in user start the payment. initViews reads the selection from the intent extras, fills
 * the title and account line, and attaches two observers to the view model's LiveData. If the
 * device is online, it then asks the view model for the SKU's discount. LoginCheckAction is put on
 * the binding as its handler. When invoked, it either requests payment details from the view model
 * or asks the user to log in. Both network-dependent paths check connectivity first and show an
 * alert when offline.
 */
package com.ralsafen.yougoapp.payment.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.databinding.DialogHelper
import app.base.BaseDataBindingActivity
import app.databinding2.PaymentSummaryBinding2
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.core.common.payment.listeners.PaymentBackClickListener
import app.payment.result.PaymentSummaryObserver
import app.payment.result.PaymentSummaryObserver2
import app.config2.BundleKeys
import app.common.util.KeyboardUtils
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel
import kotlinx.android.synthetic.main.activity_payment_summary.*

class PaymentSummaryActivity : BaseDataBindingActivity<CompletePaymentViewModel, PaymentSummaryBinding2>() {
    override fun getLayoutRes(): Int = R.layout.activity_payment_summary
    // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance is
    // returned across configuration changes.
    override fun createViewModel(): CompletePaymentViewModel = ViewModelProviders.of(this).get(CompletePaymentViewModel::class.java)
    override fun getVariableId(): Int = 20

    // These four values are read once in initViews and stay null when the launching intent lacks
    // the matching extra.
    private var accountNumber: String? = null
    private var skuCode: String? = null
    private var rechargeType: String? = null
    private var voucherId: String? = null
    // The amount to send, set by PaymentSummaryObserver once the product's price is known.
    var selectedPhone: String? = null
    var flexiVal: String? = null

    var isFlexi: Boolean = false

    override fun initViews() {
        init()

        accountNumber = intent.getStringExtra(BundleKeys.selectedAccountNumberKey)
        skuCode = intent.getStringExtra(BundleKeys.selectedSkuCodeKey)
        rechargeType = intent.getStringExtra(BundleKeys.selectedRechargeTypeKey)
        voucherId = intent.getStringExtra(BundleKeys.rechargeVoucherIdKey)

        // isFlexi falls back to false when the extra is missing; flexiVal stays null in that case.
        isFlexi = intent.getBooleanExtra(BundleKeys.isFlexiKey, false)
        flexiVal = intent.getStringExtra(BundleKeys.flexiValKey)


        /* when click on top bar "start"*/
        ivStart
                .setImageResource(R.drawable.ic_back_white)
        ivStart
                .setOnClickListener(PaymentBackClickListener(this))
        tvTitle
                .text = LocalizedStrings.translate(StringKeys.titlePaymentSummary)
        // The comparison ignores case, and a null rechargeType yields false, so the layout's own
        // title is kept.
        if (rechargeType.equals("Gift Card", true)) {
            mDataBinding.summarytitle.text = LocalizedStrings.translate(StringKeys.servicesGiftCard)
        }

        if (rechargeType.equals("Gift Card", true)) {
            mDataBinding.summarytitle.text = LocalizedStrings.translate(StringKeys.servicesGiftCard)
        }

        // The account-number branch runs after the gift card check and overwrites its title. For
        // example, "gift card" with account "123" ends with the DTH title, because only "Mobile
        // Recharge" picks the mobile title.
        if (!accountNumber.isNullOrEmpty()) {
            if (rechargeType.equals("Mobile Recharge", true)) {
                mDataBinding.summarytitle.text = LocalizedStrings.translate(StringKeys.homeUpcommingMobileRecharge)

                val builder = StringBuilder()
                builder.append(LocalizedStrings.translate(StringKeys.contactUsMobileNumber))
                builder.append(": ")



                // The line reads as the translated label, then ": ", then the raw account number.
                mDataBinding.tvaccountnumber.text = builder.append(accountNumber).toString()
            } else {
                mDataBinding.summarytitle.text = LocalizedStrings.translate(StringKeys.servicesDthRecharge)
                val builder = StringBuilder()
                builder.append(LocalizedStrings.translate(StringKeys.generalAccountNumber))
                builder.append(": ")
                mDataBinding.tvaccountnumber.text = builder.append(accountNumber).toString()
            }
        } else {
            // GONE removes the row from layout entirely when there is no account number to show.
            mDataBinding.tvaccountnumber
                    .visibility = View.GONE
        }

        // Both observers are bound to this activity's lifecycle, so they get updates only while it
        // is started and are removed on destroy.
        viewModel.infoLive.observe(this/*lifecycleOwner*/,PaymentSummaryObserver(this)/*observer*/)
        viewModel.amountLive.observe(this/*lifecycleOwner*/,PaymentSummaryObserver2(this)/*observer*/)

        // The layout reaches checkLoginAndPay through this handler variable.
        mDataBinding.handler = LoginCheckAction()

        // Any exception while reading connectivity leaves net false, which leads to the offline
        // alert instead of a request.
        var net = false
        try {
            val conMgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = conMgr.activeNetworkInfo
            net = netInfo?.isConnectedOrConnecting == true
        } catch (e: Exception) {
        }

        if (net) {

            KeyboardUtils.hideKeyboard(this)
            // The discount is looked up by skuCode, which may be null if the extra was missing.
            viewModel
                    .loadDiscount(skuCode)
        } else {
            val dialogHelper = DialogHelper
            val activity = this
            val msg = LocalizedStrings.translate(StringKeys.internetNotConnected)
            dialogHelper
                    .showAppAlert(activity, msg)
        }
    }

    fun init() {
    }


    // Declared inner so it can read the activity's fields and viewModel at the moment it is
    // invoked.
    inner class LoginCheckAction {
        fun checkLoginAndPay(){

            // A null or blank session token counts as logged out and leads to the login prompt
            // below.
            val token = AppSession.session().token
            if (!token.isNullOrBlank()) {

                val context = this@PaymentSummaryActivity
                var net = false
                try {
                    val conMgr =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager?
                    val netInfo = conMgr?.activeNetworkInfo
                    net = netInfo?.isConnectedOrConnecting == true
                } catch (e: Exception) {
                }

                if (net) {

                    KeyboardUtils.hideKeyboard(this@PaymentSummaryActivity)
                    // selectedPhone is passed as it stands at call time; this class never assigns
                    // it itself, so it stays null until set from outside.
                    viewModel
                            .loadPaymentDetails(voucherId, selectedPhone, accountNumber)
                } else {
                    val dialogHelper = DialogHelper
                    val activity = this@PaymentSummaryActivity
                    val msg = LocalizedStrings.translate(StringKeys.internetNotConnected)
                    dialogHelper
                            .showAppAlert(activity, msg)
                }

            } else {
                val activity: Activity = this@PaymentSummaryActivity
                val string = activity.getString(R.string.app_name)
                val msg = LocalizedStrings.translate(StringKeys.homeKindlyLoginForBalance)
                val positiveButtonText = LocalizedStrings.translate(StringKeys.siedmenuLogin)
                val negativeButtonText = LocalizedStrings.translate(StringKeys.loginCancel)
                val confirmCallback = object : DialogHelper.ConfirmCallback {
                    override fun onConfirm() {


                        // The login screen opens on top of this one without finishing it, so back
                        // returns here.
                        val intent = Intent(this@PaymentSummaryActivity, AmlMobileActivity::class.java)
                        startActivity(intent)

                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    }
                }
                val cancelCallback = object : DialogHelper.CancelCallback {
                    override fun onCancel() {
                        // nothing to do when the login prompt is cancelled
                    }
                }
                val confirmDialog = DialogHelper.confirmDialog(activity, string, msg, positiveButtonText, negativeButtonText
                        , confirmCallback, cancelCallback, false);
                // The show listener is attached before show() so that it runs when the dialog
                // first appears.
                confirmDialog.setOnShowListener(DialogHelper.AppCompatDialogShowListener(confirmDialog))
                confirmDialog.show();
            }

        }
    }
}
