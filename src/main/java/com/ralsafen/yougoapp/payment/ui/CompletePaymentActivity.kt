/*
 * Runs the final payment step for a mobile recharge or a flight booking. refresh reads the service
 * type and its order details from the launching intent into CompletePaymentViewModel, starts the
 * wallet points load and attaches observers to the view model's LiveData. updateAmounts splits the
 * payable amount between wallet points and an online payment, writing the results to the view
 * model's LiveData and, for flights, to walletAmount and finalAmount. The PIN sheet and OTP dialog
 * send the user's codes to the view model. onActivityResult passes the result string from an
 * external payment screen to the completion call for the service and recharge type.
 */
package com.ralsafen.yougoapp.payment.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.chaos.view.PinView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.DialogHelper
import com.ralsafen.yougoapp.R
import app.base.BaseDataBindingActivity
import app.databinding2.CompletePaymentBaseBinding as ActivityCompletePaymentBinding
import app.databinding2.PinBinding as AlertGetTransactionPinBinding
import app.home.model.ServiceType
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.mobilerecharge.model.RechargeType
import app.model2.OperatorInfo as OperatorData
import app.model2.RechargePlanData
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel
import app.common.util.AppUtils
import app.common.util.KeyboardUtils
import com.ralsafen.yougoapp.yougopoint.viewmodel.ShowPointViewModel

import android.os.CountDownTimer

import java.text.DecimalFormat

import app.config2.BundleKeys
import app.ui.dialog.DialogHolder

import unnamed.PaymentResultObserver
import app.main.core.payment.result.BackClickListener
import app.payment.result.BookingResultObserver
import app.payment.result.ExpandSheetOnShowListener
import app.payment.result.PaymentResponseObserver
import app.payment.result.PaymentStatusObserver
import app.payment.result.PaymentStatusObserver2 as WalletPointsObserver
import app.payment.result.PinResponseObserver
import app.payment.result.PinSubmitListener

/**
 * refresh must run before anything that touches walletBalanceModel: it is lateinit and assigned
 * there, so calling updateAmounts earlier throws UninitializedPropertyAccessException.
 */
class CompletePaymentActivity : BaseDataBindingActivity<CompletePaymentViewModel, ActivityCompletePaymentBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_complete_payment

    /**
     * Holds the PIN bottom sheet built by showPinDialog; it is null until that runs and is
     * replaced by a new sheet on each call.
     */
    var dialog: BottomSheetDialog? = null

    override fun getVariableId(): Int? = 20

    lateinit var walletBalanceModel: ShowPointViewModel

    /**
     * Wallet and online shares of a flight payment, as formatted text; only the FLIGHT branch of
     * updateAmounts writes them, so for recharges both stay "0.00".
     */
    var walletAmount = "0.00"
    var finalAmount = "0.00"

    override fun createViewModel(): CompletePaymentViewModel =
        ViewModelProviders.of(this)[CompletePaymentViewModel::class.java]

    override fun refresh() {
        walletBalanceModel =
            ViewModelProviders.of(this)[ShowPointViewModel::class.java]
        // Gives the layout binding access to this activity through ActionListener.
        dataBinding.listener = ActionListener()

        // Points are loaded only when a network is available; otherwise an alert is shown and the
        // balance stays unloaded, so the wallet path of updateAmounts finds no points and falls
        // back to the full online amount.
        if (AppUtils.isNetworkAvailable(this)) {
            DialogHolder.showLoading(this@CompletePaymentActivity)

            walletBalanceModel.loadPoints()
        } else {
            DialogHelper.showAppAlert(
                this@CompletePaymentActivity,
                LocalizedStrings.get(StringKeys.INTERNET_NOT_CONNECTED)
            )
        }

        // The launching intent must carry a ServiceType under paymentOfServiceKey; a missing or
        // differently typed extra makes this non-null cast throw, as do the casts below for
        // recharge extras.
        mViewModel.paymentApi =
            intent.getSerializableExtra(BundleKeys.paymentOfServiceKey) as ServiceType

        // Only RECHARGE and FLIGHT read further extras; for any other service type the view model
        // keeps its defaults and messageLive is left unset.
        if (mViewModel.paymentApi == ServiceType.RECHARGE) {
            mViewModel.paymentRepo =
                intent.getSerializableExtra(BundleKeys.selectedRechargeTypeKey) as RechargeType
            mViewModel.paymentService =
                intent.getSerializableExtra(BundleKeys.selectedRechargePlanKey) as RechargePlanData
            mViewModel.operatorInfo =
                intent.getSerializableExtra(BundleKeys.selectedOperatorKey) as OperatorData
            // Only EVOUCHER and INTERNATIONAL read more fields: the voucher id goes into gTotal,
            // while international recharges take the country code and mobile number.
            if (mViewModel.paymentRepo == RechargeType.EVOUCHER) {
                mViewModel.gTotal = intent.getStringExtra(BundleKeys.rechargeVoucherIdKey)
            } else if (mViewModel.paymentRepo == RechargeType.INTERNATIONAL) {
                mViewModel.countryCode = intent.getStringExtra(BundleKeys.selectedCountryCodeKey)

                mViewModel.mobileNumber = intent.getStringExtra(BundleKeys.rechargeMobileNumberKey)


            }


            // messageLive gets raw amount text: the plan amount as given, or for flights the
            // Double's string, so a fare of 120.5 shows "120.5" without two-decimal padding.
            mViewModel.messageLive.value = mViewModel.paymentService?.planAmount
        } else if (mViewModel.paymentApi == ServiceType.FLIGHT) {
            mViewModel.bookingId = intent.getStringExtra(BundleKeys.bookingIdKey)
            // A missing fare extra reads as 0.0.
            mViewModel.flightFare = intent.getDoubleExtra(BundleKeys.flightTotalFareKey, 0.0)
            mViewModel.messageLive.value =
                "" + mViewModel.flightFare
        }

        findViewById<AppCompatTextView>(R.id.tvTitle).text =
            LocalizedStrings.get(StringKeys.PAYMENT_TITLE)

        findViewById<AppCompatImageView>(R.id.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(R.id.ivStart).setOnClickListener(BackClickListener(this))

        // Observers are attached after the loads start; LiveData delivers its latest value once
        // the activity is active, so a result that arrives first is still seen.
        mViewModel.paidFromWallet.observe(this, LoadingObserver(this))
        mViewModel.errorLive.observe(this, PaymentStatusObserver(this))
        mViewModel.statusLive.observe(this, BookingResultObserver(this))
        mViewModel.dismissLive.observe(this, PaymentResultObserver(this, 0))
        mViewModel.failureLive.observe(this, PinResponseObserver(this))
        mViewModel.primaryLive.observe(this, PaymentResponseObserver(this))
        mViewModel.dialogLive.observe(this, PaymentResultObserver(this, 1))
        walletBalanceModel.points.observe(this, WalletPointsObserver(this))
    }

    inner class ActionListener {
        val activity: CompletePaymentActivity
            get() = this@CompletePaymentActivity
    }

    /** The PIN sheet, under the name the payment observers use. */
    val pinDialog: BottomSheetDialog?
        get() = dialog

    fun hideKeyboard() = KeyboardUtils.hideKeyboard(this)

    /**
     * Static entry points for code that holds only an activity reference; refreshAmounts and
     * showOtpDialogFromStatic reach the private updateAmounts and showOtpDialog.
     */
    companion object {
        @JvmStatic
        fun showPinDialog(activity: CompletePaymentActivity) {
            val binding: AlertGetTransactionPinBinding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.alert_get_transaction_pin,null,false)
            val view = binding.root
            val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
            val inputPin = view.findViewById<EditText>(R.id.input_pin)
            tvConfirm.setOnClickListener(PinSubmitListener(activity, inputPin))
            // Each call builds a new sheet and stores it in activity.dialog, which pinDialog
            // returns to the payment observers.
            activity.dialog = BottomSheetDialog(activity, R.style.DialogStyle)
            activity.dialog?.setContentView(view)
            activity.dialog?.show()
            activity.dialog?.setOnShowListener(ExpandSheetOnShowListener)

        }
        
        @JvmStatic
        fun refreshAmounts(activity: CompletePaymentActivity) {
            activity.updateAmounts()
        }

        @JvmStatic
        fun showOtpDialogFromStatic(activity: CompletePaymentActivity) {
            activity.showOtpDialog()
        }
    }

    // Splits the payable amount between the wallet balance and the online payment
    private fun updateAmounts() {
        // Two-decimal pattern; DecimalFormat rounds half-even by default and uses the default
        // locale's symbols.
        val formatter = DecimalFormat("0.00")

        if (mViewModel.paymentApi == ServiceType.RECHARGE) {
            // paidFromWallet must hold a value here, because !! throws on null. When it is true
            // and points are loaded, a balance at or above the plan amount pays the whole plan
            // from the wallet; a smaller balance uses every point and the rest is paid online.
            if (mViewModel.paidFromWallet.value!!) {
                // If the points value or avalablePoints is null, the let block is skipped and
                // execution falls through to the no-wallet calculation below, as if the wallet
                // were off.
                walletBalanceModel.points.value?.avalablePoints?.let {
                    if (it.toDouble() >= mViewModel.paymentService!!.planAmount.toDouble()) {
                        mViewModel.totalLive.value = mViewModel.paymentService!!.planAmount
                        mViewModel.amountPaidOnline.value = "0.00"
                        mViewModel.serviceChargeLive.value = "0.00"
                        mViewModel.discountLive.value = "0.00"
                    } else {
                        // Example: 30 points on a plan of 50 give totalLive "30", amountPaidOnline
                        // "20.0" (Double.toString, not two decimals) and discountLive "20.00". The
                        // service charge is walletBalance divided by 100, times 20.0, plus
                        // serviceCharge.
                        mViewModel.totalLive.value = it
                        mViewModel.amountPaidOnline.value =
                            (mViewModel.paymentService!!.planAmount.toDouble() - it.toDouble()).toString()
                        val balance = mViewModel.amountPaidOnline.value!!.toDouble()
                        val serviceNetAmt =
                            ((BundleKeys.walletBalance / 100) * balance) + BundleKeys.serviceCharge

                        val decimalFormat = DecimalFormat("0.00")
                        mViewModel.serviceChargeLive.value = decimalFormat.format(serviceNetAmt)
                        mViewModel.discountLive.value = decimalFormat.format(balance)
                    }


                    // Returning after either wallet case keeps the full-online lines below from
                    // overwriting these values.
                    return
                }
            }
            // With no wallet share the whole plan amount is paid online; paymentService must be
            // set, since a null amount here makes the !! on the next line throw.
            mViewModel.totalLive.value = "0.00"
            mViewModel.amountPaidOnline.value = mViewModel.paymentService?.planAmount
            val balance = mViewModel.amountPaidOnline.value!!.toDouble()
            val serviceNetAmt =
                ((BundleKeys.walletBalance / 100) * balance ) + BundleKeys.serviceCharge

            val decimalFormat = DecimalFormat("0.00")
            mViewModel.serviceChargeLive.value = decimalFormat.format(serviceNetAmt)
            mViewModel.discountLive.value = decimalFormat.format(balance)
        } else if (mViewModel.paymentApi == ServiceType.FLIGHT) {
            if (mViewModel.paidFromWallet.value!!) {
                walletBalanceModel.points.value?.avalablePoints?.let {
                    // A balance at or above the fare covers it entirely, so walletAmount takes the
                    // formatted fare and the online share, finalAmount, is zero.
                    if (it.toDouble() >= mViewModel.flightFare!!) {
                        mViewModel.totalLive.value = formatter.format(mViewModel.flightFare!!)
                        mViewModel.amountPaidOnline.value = "0.00"
                        mViewModel.serviceChargeLive.value = "0.00"
                        mViewModel.discountLive.value = "0.00"
                        walletAmount = formatter.format(mViewModel.flightFare!!)
                        this.finalAmount = "0.00"
                        return
                    } else {
                        // Example: a fare of 120.5 with 100 points gives totalLive and
                        // walletAmount "100", amountPaidOnline "20.5", and discountLive and
                        // finalAmount "20.500".
                        mViewModel.totalLive.value = it
                        mViewModel.amountPaidOnline.value =
                            (mViewModel.flightFare!! - it.toDouble()).toString()
                        // This local finalAmount shadows the field, which is why the field is
                        // written as this.finalAmount.
                        val finalAmount = mViewModel.amountPaidOnline.value!!.toDouble()
                        val serviceNetAmt =
                            ((BundleKeys.walletBalance / 100) * finalAmount) + BundleKeys.serviceCharge

                        // This branch formats the charge, the online amount and the field with
                        // three decimals, where the other branches use two for the displayed
                        // values.
                        val decimalFormat = DecimalFormat("0.000")
                        mViewModel.serviceChargeLive.value = decimalFormat.format(serviceNetAmt)
                        mViewModel.discountLive.value = decimalFormat.format(finalAmount)

                        walletAmount = it
                        this.finalAmount = decimalFormat.format(finalAmount)
                        return
                    }
                }

            }
            mViewModel.totalLive.value = "0.00"
            // The fare is formatted to two decimals and parsed back, so the charge is computed on
            // the rounded amount; for example, 120.5 becomes "120.50" and then 120.5 again.
            mViewModel.amountPaidOnline.value = formatter.format(mViewModel.flightFare)
            val finalAmount = formatter.parse(mViewModel.amountPaidOnline.value!!).toDouble()
            val serviceNetAmt =
                ((BundleKeys.walletBalance / 100) * finalAmount) + BundleKeys.serviceCharge

            val decimalFormat = DecimalFormat("0.00")
            mViewModel.serviceChargeLive.value = decimalFormat.format(serviceNetAmt)
            mViewModel.discountLive.value = decimalFormat.format(finalAmount)
            walletAmount = "0.00"
            // The field keeps the online share with three decimals, while the displayed values
            // above use two.
            this.finalAmount = DecimalFormat("0.000").format(finalAmount)
        }
    }

    /**
     * Builds the OTP dialog, names the number it was sent to from otpMobileNumber, starts the
     * resend countdown, and wires the request-again, confirm and cancel actions.
     */
    private fun showOtpDialog() {
        val otpDialog = Dialog(this, R.style.CustomAlertDialog)
        otpDialog.setContentView(R.layout.transaction_otp)
        val title = otpDialog.findViewById(R.id.title) as TextView
        title.text = LocalizedStrings.get(StringKeys.VERIFY_MOBILE_NUMBER)

        val codeSent = otpDialog.findViewById(R.id.tvcodesent) as TextView
        codeSent.text = LocalizedStrings.get(StringKeys.TRANSACTION_OTP_SENT) + " " + mViewModel.otpMobileNumber

        val notReceived = otpDialog.findViewById(R.id.tvnotreceive) as TextView
        notReceived.text =
            LocalizedStrings.get(StringKeys.TRANSACTION_OTP_NOT_RECEIVED)

        val requestOtp = otpDialog.findViewById(R.id.tvrequestagain) as TextView
        requestOtp.text =
            LocalizedStrings.get(StringKeys.TRANSACTION_OTP_REQUEST_AGAIN)

        val resendOtp = otpDialog.findViewById(R.id.tvrecent) as TextView
        resendOtp.text =
            LocalizedStrings.get(StringKeys.TRANSACTION_OTP_RESEND)

        val pinView = otpDialog.findViewById(R.id.pinView1) as PinView

        // Declared locally so the callbacks can reach this dialog's views.
        class OtpCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {
            override fun onFinish() {
                // When time runs out, the countdown text is hidden and the not-received text and
                // request-again link appear.
                resendOtp.visibility = View.GONE
                notReceived.visibility = View.VISIBLE
                requestOtp.visibility = View.VISIBLE
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, by integer division; for example, 29400 ms shows 29.
                resendOtp.text = LocalizedStrings.get(StringKeys.TRANSACTION_OTP_RESEND) + " " + ((millisUntilFinished / 1000)
                        .toString()) + " " +
                        LocalizedStrings.get(StringKeys.TRANSACTION_OTP_RESEND_SECONDS)
            }
        }

        // otpTimeout is read as seconds; for example, 30 runs a 30000 ms countdown that ticks
        // every second.
        OtpCountDownTimer((mViewModel.otpTimeout * 1000).toLong(), 1000).start()

        requestOtp.setOnClickListener {
            // At three or more requests no new OTP is requested: the limit message replaces the
            // not-received text and the request link is hidden. This handler never changes
            // otpRequestCount itself.
            if (mViewModel.otpRequestCount >= 3) {
                resendOtp.visibility = View.GONE
                notReceived.visibility = View.VISIBLE
                notReceived.text = mViewModel.otpLimitMessage
                requestOtp.visibility = View.GONE
            } else {
                // Below the limit the dialog closes and a new OTP is requested with the stored
                // reference id and current count; without a network only an alert appears, and the
                // dialog stays closed.
                otpDialog.dismiss()
                if (AppUtils.isNetworkAvailable(this@CompletePaymentActivity)) {
                    DialogHolder.showLoading(this@CompletePaymentActivity)
                    mViewModel.loadPaymentItem(mViewModel.otpReferenceId, mViewModel.otpRequestCount)
                } else {
                    DialogHelper.showAppAlert(
                        this@CompletePaymentActivity,
                        LocalizedStrings.get(StringKeys.INTERNET_NOT_CONNECTED)
                    )
                }
            }
        }

        val confirmButton = otpDialog.findViewById(R.id.confirmotp) as TextView
        confirmButton.text =
            "  " + LocalizedStrings.get(StringKeys.MY_COUPONS_OK) + "  "

        // Confirm closes the dialog and submits whatever the PinView holds, with no length or
        // empty check, together with the stored reference id.
        confirmButton.setOnClickListener {
            otpDialog.dismiss()
            if (AppUtils.isNetworkAvailable(this)) {
                DialogHolder.showLoading(this)
                mViewModel.loadPaymentStatus(pinView.text.toString(), mViewModel.otpReferenceId)
            } else {
                DialogHelper.showAppAlert(
                    this,
                    LocalizedStrings.get(StringKeys.INTERNET_NOT_CONNECTED)
                )
            }
        }

        var cancelButton = otpDialog.findViewById(R.id.cancel) as TextView
        cancelButton.text = LocalizedStrings.get(StringKeys.LOGIN_CANCEL)

        // Cancel only dismisses the dialog; no request is made.
        cancelButton.setOnClickListener(DismissClickListener(otpDialog))

        otpDialog.show()
    }

    /**
     * Dismisses the dialog it was given, whatever view was clicked.
     */
    class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10 with RESULT_OK is handled; any other code or result, or a null
        // payment string, is ignored.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            val response = data?.getStringExtra(BundleKeys.paymentDataKey)

            response?.let {
                // Checks run in order: "status=cancel" in any case, then "status=failed" in any
                // case or "status=error" matched case-sensitively. The infix or evaluates both
                // contains calls. Any other string is treated as a completed payment.
                if (it.contains("status=cancel", true)) {
                    DialogHelper.showAppAlert(
                        this,
                        LocalizedStrings.get(StringKeys.CANCEL_PAYMENT)
                    )
                } else if ((it.contains("status=failed", true)) or (it.contains(
                        "status=error"
                    ))
                ) {
                    // A failed or errored payment opens PaymentReceiptActivity with
                    // receiptFailureKey set to "failure".
                    val successIntent = Intent(this, PaymentReceiptActivity::class.java)
                    successIntent.putExtra(BundleKeys.receiptFailureKey, "failure")
                    startActivity(successIntent)
                } else if (mViewModel.paymentApi == ServiceType.RECHARGE) {
                    if (mViewModel.paymentRepo == RechargeType.EVOUCHER) {
                        if (AppUtils.isNetworkAvailable(this)) {
                            DialogHolder.showLoading(this)

                            mViewModel.completeVoucherRecharge(it)
                        } else {
                            DialogHelper.showAppAlert(
                                this,
                                LocalizedStrings.get(StringKeys.INTERNET_NOT_CONNECTED)
                            )
                        }
                    } else if (mViewModel.paymentRepo == RechargeType.INTERNATIONAL) {
                        if (AppUtils.isNetworkAvailable(this)) {
                            DialogHolder.showLoading(this)

                            mViewModel.completeInternationalRecharge(it)
                        } else {
                            DialogHelper.showAppAlert(
                                this,
                                LocalizedStrings.get(StringKeys.INTERNET_NOT_CONNECTED)
                            )
                        }
                    }
                } else if (mViewModel.paymentApi == ServiceType.FLIGHT) {
                    if (AppUtils.isNetworkAvailable(this)) {
                        DialogHolder.showLoading(this)

                        mViewModel.completeFlightPayment(it)
                    } else {
                        DialogHelper.showAppAlert(
                            this,
                            LocalizedStrings.get(StringKeys.INTERNET_NOT_CONNECTED)
                        )
                    }
                }
            }

        }
    }
}
