/*
 * Drives a payment-summary screen: it loads the summary through CompletePaymentViewModel, sends
 * each LiveData result to its own observer object built with this activity, and lets the user
 * retry, enter a transaction PIN or confirm by OTP. Every network request follows the same steps:
 * check connectivity, show the loader, then call one view-model load method, or show the
 * not-connected alert when offline. A result string that arrives later through onActivityResult is
 * matched on its status text, receipt amounts are copied from one of three view-model bindings,
 * and the receipt screen is opened. payableAmount and paidAmount feed retries; the other amount
 * fields are filled just before the receipt intent is built.
 */
package com.ralsafen.yougoapp.payment.ui

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.dialog.DialogHolder.Companion.showLoader
import app.databinding.DialogHelper.showAppAlert
import app.databinding.ViewIds
import app.base.BaseDataBindingActivity
import app.databinding2.CompletePaymentBinding5
import app.databinding2.PinBinding
import app.glide.wrap.LocalizedStrings
import app.payment.result.AmountPaidObserver
import app.main.core.payment.result.BackClickListener
import app.payment.result.CompletePaymentObserver
import app.payment.result.CompletePaymentResultObserver
import app.payment.result.PaymentConfirmObserver
import app.payment.result.PaymentReceiptObserver2
import app.payment.result.PaymentResponseObserver2
import app.payment.result.PaymentStatusObserver3
import app.payment.result.PaymentSubmitClickListener
import app.payment.result.PaymentSwitchListener
import app.payment.result.PaymentValidationObserver
import app.payment.result.ShowSheetListener
import com.google.android.material.bottomsheet.BottomSheetDialog as StyledDialog
import androidx.databinding.DataBindingUtil as BindingUtil
import com.chaos.view.PinView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel
import androidx.lifecycle.ViewModelProviders as ViewModelSource

class CompletePaymentActivityNew :
    BaseDataBindingActivity<CompletePaymentViewModel, CompletePaymentBinding5>() {

    /**
     * Only the companion's showPinDialog assigns this, because the setter is private; each call
     * replaces the previous sheet.
     */
    var pinDialog: StyledDialog? = null
        private set
    /**
     * The generated property setters are renamed on the JVM so that they do not clash with the
     * explicit setPayableAmount, setPaidAmount and setPendingValue functions declared below, which
     * have the same JVM signatures.
     */
    @set:JvmName("updatePayableAmount")
    var payableAmount = "0.00"
    @set:JvmName("updatePaidAmount")
    var paidAmount = "0.00"
    var total: String? = null
    var grandTotal: String? = null
    var serviceCharge: String? = null
    var walletAmount: String? = null
    var cardAmount: String? = null
    @set:JvmName("updatePendingValue")
    var pendingValue: String? = null

    /** The PIN sheet, under the name the payment observers use. */
    val mPinEnterDialog: StyledDialog?
        get() = pinDialog

    /**
     * Explicit setter callable under its plain name from other classes; it does the same as
     * assigning the property.
     */
    fun setPendingValue(value: String?) {
        pendingValue = value
    }

    fun setPayableAmount(value: String) {
        payableAmount = value
    }

    fun setPaidAmount(value: String) {
        paidAmount = value
    }

    /**
     * Called by the base activity to wire up the screen; it attaches the observers first and only
     * then starts the first load.
     */
    override fun setupViews() {
        initPlaceholder()

        findViewById<AppCompatImageView>(ViewIds.ivStart).apply {
            setImageResource(R.drawable.ic_back_white)
            setOnClickListener(BackClickListener(this@CompletePaymentActivityNew))
        }

        findViewById<AppCompatTextView>(ViewIds.tvTitle).apply {
            text =
                LocalizedStrings.getString("Key_Title_Payment_Summary")
        }


        // The checkbox state is read again in handlePaymentData to choose which binding supplies
        // the receipt amounts.
        mDataBinding.chkboxone.setOnCheckedChangeListener(
            PaymentSwitchListener(this@CompletePaymentActivityNew)
        )

        // Each observer is built with this activity, so the observer can reach the activity's
        // public members when its LiveData emits.
        viewModel.run {
            detailLive.observe(this@CompletePaymentActivityNew, CompletePaymentObserver(this@CompletePaymentActivityNew))
            receiptItems.observe(this@CompletePaymentActivityNew, PaymentResponseObserver2(this@CompletePaymentActivityNew))
            cartLive.observe(this@CompletePaymentActivityNew, CompletePaymentResultObserver(this@CompletePaymentActivityNew))
            failureLive.observe(this@CompletePaymentActivityNew, PaymentConfirmObserver(this@CompletePaymentActivityNew))
            primaryLive.observe(this@CompletePaymentActivityNew, PaymentStatusObserver3(this@CompletePaymentActivityNew))
            dialogLive.observe(this@CompletePaymentActivityNew, AmountPaidObserver(this@CompletePaymentActivityNew))
            errorLive.observe(this@CompletePaymentActivityNew, PaymentValidationObserver(this@CompletePaymentActivityNew))
            ordersLive.observe(this@CompletePaymentActivityNew, PaymentReceiptObserver2(this@CompletePaymentActivityNew))
        }

        // The same retry handler type is given to the screen binding and, through bindExtra, to
        // the cart item binding, so the retry action is available from both layouts.
        mDataBinding.handler = RetryPaymentAction()
        viewModel.cartItemBinding.bindExtra(2, RetryPaymentAction())

        // Two ways to start: with a response string in the extras the tax step is loaded from it;
        // otherwise the receipt is loaded. If the extra is present but null, nothing is loaded.
        if (intent.hasExtra("BUNDLE_DIBSY_RESPONSE")) {
            val data = intent.getStringExtra("BUNDLE_DIBSY_RESPONSE")
            if (data != null) {
                var isInternetAvailable = false
                // When there is no active network the property access on the missing NetworkInfo
                // throws, and the catch turns that into offline.
                try {
                    val cm =
                        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo =
                        cm.activeNetworkInfo
                    isInternetAvailable = activeNetworkInfo.isConnectedOrConnecting
                } catch (e: Exception) {
                    isInternetAvailable = false
                }
                if (isInternetAvailable) {
                    showLoader(this@CompletePaymentActivityNew)
                    viewModel.loadTax(data)

                } else {
                    showAppAlert(
                        this@CompletePaymentActivityNew,
                        LocalizedStrings.getString("Key_Internet_Not_connected")
                    )

                }
            }

        }
        else
        {
            var isInternetAvailable = false
            try {
                val cm =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo =
                    cm.activeNetworkInfo
                isInternetAvailable = activeNetworkInfo.isConnectedOrConnecting
            } catch (e: Exception) {
                isInternetAvailable = false
            }
            if (isInternetAvailable) {
                showLoader(this@CompletePaymentActivityNew)
                viewModel.loadReceipt()
            } else {
                showAppAlert(
                    this@CompletePaymentActivityNew,
                    LocalizedStrings.getString("Key_Internet_Not_connected")
                )
            }
        }
    }

    /**
     * Handles a response delivered to an already running instance, running the same connectivity
     * check and tax load as the first branch of setupViews; intents without the extra are ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            if (intent.hasExtra("BUNDLE_DIBSY_RESPONSE")) {
                val data = intent.getStringExtra("BUNDLE_DIBSY_RESPONSE")
                if (data != null) {
                    Log.d("devlog45454545", data)
                    var isInternetAvailable = false
                    try {
                        val cm =
                            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetworkInfo =
                            cm.activeNetworkInfo
                        isInternetAvailable = activeNetworkInfo.isConnectedOrConnecting
                    } catch (e: Exception) {
                        isInternetAvailable = false
                    }
                    if (isInternetAvailable) {
                        showLoader(this@CompletePaymentActivityNew)
                        viewModel.loadTax(data)

                    } else {
                        showAppAlert(
                            this@CompletePaymentActivityNew,
                            LocalizedStrings.getString("Key_Internet_Not_connected")
                        )

                    }
                }

            }
        }
    }

    fun initPlaceholder() {
    }

    /**
     * Inner class so that it can reach the activity's viewModel, amounts and system services; it
     * is the object bound as the layout handler.
     */
    inner class RetryPaymentAction {
        val activity: CompletePaymentActivityNew
            get() = this@CompletePaymentActivityNew

        /**
         * Reloads orders with the current payableAmount and paidAmount strings, for example "0.00"
         * and "0.00" if nothing has set them yet.
         */
        fun retryPayment() {
            var isInternetAvailable = false
            try {
                val cm =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo =
                    cm.activeNetworkInfo
                isInternetAvailable = activeNetworkInfo.isConnectedOrConnecting
            } catch (e: Exception) {
                isInternetAvailable = false
            }
            if (isInternetAvailable) {
                showLoader(this@CompletePaymentActivityNew)
                viewModel.loadOrders(payableAmount, paidAmount)

            } else {
                showAppAlert(
                    this@CompletePaymentActivityNew,
                    LocalizedStrings.getString("Key_Internet_Not_connected")
                )

            }
        }

    }

    companion object {
        @JvmStatic
        fun showPinDialog(cpan: CompletePaymentActivityNew) {
            val binding = BindingUtil.inflate<PinBinding>(
                cpan.layoutInflater,
                R.layout.alert_get_transaction_pin,
                null,
                false
            )
            val root = binding!!.root
            val confirm = root.findViewById<TextView>(R.id.tv_confirm)
            val pin = root.findViewById<EditText>(R.id.input_pin)
            confirm!!.setOnClickListener(PaymentSubmitClickListener(cpan, pin))
            cpan.pinDialog = StyledDialog(cpan, R.style.DialogStyle)
            cpan.pinDialog?.setContentView(root!!)
            cpan.pinDialog?.show()
            cpan.pinDialog?.setOnShowListener(ShowSheetListener.instance)
        }

        @JvmStatic
        fun openOtpDialog(cpan: CompletePaymentActivityNew) {
            cpan.showOtpDialog()
        }
    }

    /**
     * Builds and shows the OTP dialog: a countdown before "request again" is offered, a
     * request-again button limited by the view-model's request count, confirm to submit the code
     * and cancel to close.
     */
    fun showOtpDialog() {
        var dialog: Dialog?

        dialog = Dialog(this, R.style.CustomAlertDialog)
        dialog!!.setContentView(R.layout.transaction_otp)


        val confirmButton = dialog.findViewById<View>(R.id.confirmotp) as TextView
        val cancelButton = dialog.findViewById<View>(R.id.cancel) as TextView
        val title = dialog.findViewById<View>(R.id.title) as TextView
        val codeSent = dialog.findViewById<View>(R.id.tvcodesent) as TextView
        val resendOtp = dialog.findViewById<View>(R.id.tvrecent) as TextView
        val requestOtp = dialog.findViewById<View>(R.id.tvrequestagain) as TextView
        val notReceived = dialog.findViewById<View>(R.id.tvnotreceive) as TextView
        val pinView = dialog.findViewById<View>(R.id.pinView1) as PinView
        title.text =
            LocalizedStrings.getString("Key_Verify_Mobile_Number")

        // The localized "sent" text is joined to the view-model's mobile number with one space.
        codeSent.text =
            LocalizedStrings.getString("Key_Transaction_Otp_Sent") + " " + viewModel.mobileNumber
        notReceived.text =
            LocalizedStrings.getString("Key_Transaction_Otp_Not_Received")

        requestOtp.text =
            LocalizedStrings.getString("Key_Transaction_Otp_Request_Again")

        resendOtp.text =
            LocalizedStrings.getString("Key_Transaction_Otp_Resend")

        // The timer length comes from the view-model in seconds: for 30 seconds it runs 30000 ms,
        // ticking every 1000 ms.
        object : CountDownTimer((viewModel.otpTimerSeconds * 1000).toLong(), 1000) {

            // Integer division drops the fraction, so 29999 ms left is shown as 29 seconds.
            override fun onTick(millisUntilFinished: Long) {
                resendOtp.text =
                    LocalizedStrings.getString("Key_Transaction_Otp_Resend") + " " + millisUntilFinished / 1000 + " " + LocalizedStrings.getString(
                        "Key_Transaction_Otp_Resend_Seconds"
                    )
            }

            // When the countdown ends the resend countdown is hidden and the "not received" text
            // and request-again button are shown.
            override fun onFinish() {
                resendOtp.visibility = View.GONE
                notReceived.visibility = View.VISIBLE
                requestOtp.visibility = View.VISIBLE
            }
        }.start()
        requestOtp.setOnClickListener {
            // At three or more requests no new code is asked for: the button is hidden and the
            // not-received text is replaced by the view-model's limit message, with the dialog
            // left open.
            if (viewModel.otpRequestCount >= 3) {
                resendOtp.visibility = View.GONE
                notReceived.visibility = View.VISIBLE
                requestOtp.visibility = View.GONE
                notReceived.text =viewModel.otpLimitMessage
            } else {
                // Below the limit the dialog closes first, and the reference and current count are
                // passed on so the view-model can request a new code.
                dialog.dismiss()
                var isInternetAvailable = false
                try {
                    val cm =
                        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo =
                        cm.activeNetworkInfo
                    isInternetAvailable = activeNetworkInfo.isConnectedOrConnecting
                } catch (e: Exception) {
                    isInternetAvailable = false
                }
                if (isInternetAvailable) {
                    showLoader(this@CompletePaymentActivityNew)
                    viewModel.loadPaymentItem(
                        viewModel.otpReference,
                        viewModel.otpRequestCount
                    )

                } else {
                    showAppAlert(
                        this@CompletePaymentActivityNew,
                        LocalizedStrings.getString("Key_Internet_Not_connected")
                    )

                }
            }
        }
        // Spaces on both sides widen the button text.
        confirmButton.text = "  " + LocalizedStrings.getString("Key_My_Coupons_Ok") + "  "
        // Closes the dialog and sends whatever is in the PIN view, even if empty, together with
        // the OTP reference, to loadPaymentStatus.
        confirmButton.setOnClickListener {
            dialog.dismiss()
            var isInternetAvailable = false
            try {
                val cm =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo =
                    cm.activeNetworkInfo
                isInternetAvailable = activeNetworkInfo.isConnectedOrConnecting
            } catch (e: Exception) {
                isInternetAvailable = false
            }
            if (isInternetAvailable) {
                showLoader(this@CompletePaymentActivityNew)
                viewModel.loadPaymentStatus(
                    pinView.text.toString(),
                    viewModel.otpReference
                )

            } else {
                showAppAlert(
                    this@CompletePaymentActivityNew,
                    LocalizedStrings.getString("Key_Internet_Not_connected")
                )

            }
        }
        cancelButton.text = LocalizedStrings.getString("Key_Login_Cancel")
        cancelButton.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }


    fun handleCheckedChange(isChecked: Boolean) {

    }

    /**
     * Fills the receipt amounts from the right binding, then opens the receipt screen on success
     * or failure; a null string or one with no known status leaves the screen as is, with the
     * amounts already assigned.
     */
    fun handlePaymentData(data: String?) {

        // With the box checked, receiptBinding and its totalAmount and walletBalance must be set,
        // or the !! throws. If the total is greater than the wallet balance, for example 120.0
        // against "100", tertiaryBinding is used; otherwise secondaryBinding.
        if (mDataBinding.chkboxone.isChecked) {


            if (viewModel.receiptBinding?.totalAmount!! > viewModel.receiptBinding?.walletBalance!!.toDouble()) {
                // Calling toString on a null safe-call result gives the text "null", so a missing
                // binding puts that text in the receipt extras.
                total = viewModel.tertiaryBinding?.totalAmount.toString()
                grandTotal = viewModel.tertiaryBinding?.grandTotal.toString()
                serviceCharge = viewModel.tertiaryBinding?.serviceCharge.toString()
                walletAmount = viewModel.tertiaryBinding?.yougoAmount
                cardAmount = viewModel.tertiaryBinding?.qpayAmount.toString()
            } else {
                total = viewModel.secondaryBinding?.totalAmount.toString()
                grandTotal = viewModel.secondaryBinding?.grandTotal.toString()
                serviceCharge = viewModel.secondaryBinding?.serviceCharge.toString()
                walletAmount = viewModel.secondaryBinding?.yougoAmount
                cardAmount = viewModel.secondaryBinding?.qpayAmount.toString()
            }
        } else {
            total = viewModel.receiptBinding?.totalAmount.toString()
            grandTotal = viewModel.receiptBinding?.grandTotal.toString()
            serviceCharge = viewModel.receiptBinding?.serviceCharge.toString()
            walletAmount = viewModel.receiptBinding?.yougoAmount
            cardAmount = viewModel.receiptBinding?.qpayAmount.toString()
        }

        // Checks run in order, so a string containing both cancel and success is treated as a
        // cancel; a cancel only shows an alert and stays on this screen.
        if (data?.contains("status=cancel")==true) {
            showAppAlert(
                this@CompletePaymentActivityNew,
                LocalizedStrings.getString("Key_Cancel_Payment")
            )

        } else if (data?.contains("status=success")==true) {

            val intent = Intent(
                this@CompletePaymentActivityNew,
                PaymentReceiptActivity::class.java
            )
            // The receipt screen gets the same amount extras for success and failure; only the
            // value of this status extra differs.
            intent.putExtra("BUNDLE_RECEIPT_FAILURE", "success")
            intent.putExtra("BUNDLE_RECEIPT_TOTAL", total)
            intent.putExtra("BUNDLE_RECEIPT_FROM_CARD", cardAmount)
            intent.putExtra("BUNDLE_RECEIPT_GRAND_TOTAL", grandTotal)
            intent.putExtra("BUNDLE_RECEIPT_FROM_WALLET", walletAmount)
            intent.putExtra("BUNDLE_RECEIPT_SERVICE_CHARGE", serviceCharge)

            intent.putExtra(
                "BUNDLE_RECEIPT_CART_ID",
                viewModel.cartItems.get(0)?.cartId
            )
            startActivity(intent)
            // Finishes this activity so that going back from the receipt does not return here.
            finish()
        } else if (data?.contains("status=failed")==true || data?.contains("status=error")==true) {
            val intent = Intent(
                this@CompletePaymentActivityNew,
                PaymentReceiptActivity::class.java
            )

            intent.putExtra("BUNDLE_RECEIPT_FAILURE", "failure")
            intent.putExtra("BUNDLE_RECEIPT_TOTAL", total)
            intent.putExtra("BUNDLE_RECEIPT_FROM_CARD", cardAmount)
            intent.putExtra("BUNDLE_RECEIPT_GRAND_TOTAL", grandTotal)
            intent.putExtra("BUNDLE_RECEIPT_FROM_WALLET", walletAmount)
            intent.putExtra("BUNDLE_RECEIPT_SERVICE_CHARGE", serviceCharge)

            intent.putExtra(
                "BUNDLE_RECEIPT_CART_ID",
                viewModel.cartItems.get(0)?.cartId
            )
            startActivity(intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check which request we're responding to
        if (intent.hasExtra("BUNDLE_DIBSY_RESPONSE")) {
            Log.d("devlog45454545 ret", "ppppppppppppppppp")
            intent.getStringExtra("BUNDLE_DIBSY_RESPONSE")
        }

        // Only results for request code 10 that came back with RESULT_OK reach handlePaymentData,
        // using the payment data extra of the returned intent.
        if (requestCode == 10) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                handlePaymentData(data?.getStringExtra("BUNDLE_PAYMENT_DATA"))

            }
        }
    }

    override fun onResume() {
        super.onResume()

        Log.d("devlog45454545", "klklklklklk")

    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_complete_payment_cart
    }

    /**
     * Scoped to this activity, so the same view-model instance, with its LiveData, is kept across
     * configuration changes.
     */
    override fun createViewModel(): CompletePaymentViewModel {
        return ViewModelSource.of(this).get(CompletePaymentViewModel::class.java)
    }

    override fun getVariableId(): Int? {
        return 20
    }

}
