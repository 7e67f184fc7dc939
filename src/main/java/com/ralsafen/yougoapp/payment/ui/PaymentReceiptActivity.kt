/*
 * Shows a payment receipt from values passed in the launching Intent. initView copies seven string
 * extras into fields and marks the view model as processing only when the status reads "success".
 * In that case it checks connectivity and then fetches the cart by cartId. The list observer and
 * both handler bindings are set before that load, and back always restarts at MainActivity with a
 * cleared task.
 */
package com.ralsafen.yougoapp.payment.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.config2.BundleKeys
import app.ui.dialog.DialogHolder
import app.databinding.DialogHelper
import app.base.BaseDataBindingActivity
import app.databinding2.PaymentReceiptBinding3
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.mobile.core.payment.listener.CountryDetails
import app.payment.result.PaymentReceiptObserver
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel
import com.ralsafen.yougoapp.userModule.ui.MainActivity
import kotlinx.android.synthetic.main.activity_payment_receipt.*
import androidx.lifecycle.ViewModelProviders

class PaymentReceiptActivity : BaseDataBindingActivity<CompletePaymentViewModel, PaymentReceiptBinding3>() {
    override fun initView() {

        // getStringExtra returns null for an absent key, so every field set here may be null.
        failureStatus = intent.getStringExtra(BundleKeys.receiptFailureKey())
        total = intent.getStringExtra(BundleKeys.receiptTotalKey())
        fromCard = intent.getStringExtra(BundleKeys.receiptFromCardKey())
        fromWallet = intent.getStringExtra(BundleKeys.receiptFromWalletKey())
        cartId = intent.getStringExtra(BundleKeys.receiptCartIdKey())
        grandTotal = intent.getStringExtra(BundleKeys.receiptGrandTotalKey())
        serviceCharge = intent.getStringExtra(BundleKeys.receiptServiceChargeKey())

        // Case is ignored, so "SUCCESS" also counts. A null failureStatus gives false, because
        // String?.equals with a null receiver matches only a null argument.
        viewModel.processing = failureStatus.equals("success", true)

        ivStart.setImageResource(R.drawable.ic_back_white)

        ivStart.setOnClickListener(CountryDetails(this))

        tvTitle.setText(LocalizedStrings.translate(StringKeys.receiptTitle()))

        // Stops itemList from taking part in nested scrolling.
        mDataBinding.itemList.setNestedScrollingEnabled(false)

        viewModel.paymentReceiptLive.observe(this, PaymentReceiptObserver(this))

        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

        mDataBinding.setHandler(ReceiptActionHandler())

        // 2 is the binding variable id of the handler
        viewModel.itemBinding.bindExtra(2, ReceiptActionHandler())

        // processing was set just above, so only a "success" status reaches the cart load; any
        // other status makes no request.
        if (viewModel.processing!!) {
            var connected = false

            try {
                val cm = getSystemService(
                    Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                connected = (cm?.activeNetworkInfo?.isConnectedOrConnecting ?: false)

            } catch (exception: Exception) { }

            if (connected) {
                DialogHolder.showProgress(this)
                // cartId comes straight from the Intent and may be null here.
                viewModel.loadCart(cartId)
            } else {
                DialogHelper.instance.showAppAlert(this, LocalizedStrings.translate(StringKeys.internetNotConnected()))
            }
        }
    }

    inner class ReceiptActionHandler {
        /**
         * Exposes the owning activity through the handler that both the layout and each item
         * binding receive.
         */
        val activity: PaymentReceiptActivity
            get() = this@PaymentReceiptActivity

        fun handleAction() {
        }
    }

    /**
     * Status text from the Intent. Only "success", in any letter case, starts the cart load.
     */
    var failureStatus: String? = null

    var total: String? = null

    var fromWallet: String? = null

    var fromCard: String? = null

    var grandTotal: String? = null

    var serviceCharge: String? = null

    var cartId: String? = null

    /**
     * Set in initView and null before it runs.
     */
    var clipboardManager: ClipboardManager? = null

    var clipData: ClipData? = null

    /**
     * NEW_TASK with CLEAR_TASK empties the current task before MainActivity starts, so no payment
     * screen stays behind it. super is not called, and finish() ends this activity directly.
     */
    override fun onBackPressed() {

        val intent = Intent(this, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)

        finish()
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_payment_receipt
    }

    override fun getVariableId(): Int? {
        return 20
    }

    override fun createViewModel(): CompletePaymentViewModel {
        return ViewModelProviders.of(this).get(CompletePaymentViewModel::class.java)
    }
}
