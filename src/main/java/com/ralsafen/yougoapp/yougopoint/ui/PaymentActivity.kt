/*
 * Payment screen: onCreate reads the receiver and optional request data from the intent extras
 * into fields and views, then loads the balance once through ShowPointViewModel.
 * PaymentBalanceObserver shows the balance, and PaymentResultObserver reacts to the payment
 * answer. PaymentEventHandler is handed to the layout, and the companion accessor gives Java code
 * the binding. The PIN sheet is kept in paymentMethod so it can be closed with the activity.
 */
package com.ralsafen.yougoapp.yougopoint.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.databinding2.ShowPointBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.notification.bell.BellObserver
import app.payment.observers.PaymentBalanceObserver
import app.payment.observers.PaymentResultObserver
import app.ui.dialog.DialogHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.viewmodel.ShowPointViewModel
import unnamed.PaymentClickHandler

/**
 * Sending points to a member: to the one scanned or typed on the scan screen, or to the one whose
 * request is paid (from a request notification or the requested-points list). The member and, for
 * a request, the amount come in the extras; the pay button asks for the transaction PIN in a
 * bottom sheet (see the binding) and the answer opens the receipt.
 */
class PaymentActivity : AppCompatActivity() {

    lateinit var binding: ShowPointBinding
    lateinit var viewModel: ShowPointViewModel

    /** The PIN sheet while it is open. */
    var paymentMethod: BottomSheetDialog? = null

    /**
     * These ids come from the intent and stay empty when the extra is missing; a scanned member
     * has no request ids.
     */
    var receiverId: String = ""
    var requestId: String = ""
    var requestTransId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.payment)
        viewModel = ViewModelProviders.of(this).get(ShowPointViewModel::class.java)
        binding.lifecycleOwner = this
        binding.setListener(PaymentEventHandler(this))
        binding.setViewModel(viewModel)

        // Every missing extra becomes an empty string, so later code never sees null here.
        receiverId = intent.getStringExtra("receiverId") ?: ""
        requestId = intent.getStringExtra("requestId") ?: ""
        requestTransId = intent.getStringExtra("requestTransId") ?: ""
        binding.tvUserName.text = intent.getStringExtra("receiverName") ?: ""
        binding.tvMobileNumber.text = intent.getStringExtra("receiverMobile") ?: ""
        val amount = intent.getStringExtra("receiverAmount") ?: ""
        binding.inputAmount.setText(amount)
        // A request fixes the amount; a scanned member is paid what the user types.
        binding.inputAmount.isEnabled = amount.isBlank()

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.paymentTitle())
        findViewById<View>(R.id.ivStart).setOnClickListener(PaymentClickHandler(0, this))
        findViewById<View>(R.id.ivEndOptional).setOnClickListener(PaymentClickHandler(1, this))
        findViewById<View>(R.id.ivEnd).setOnClickListener(PaymentClickHandler(2, this))
        BundleKeys.getBundleResults().observe(this, BellObserver(findViewById(R.id.ivEndOptional)))

        viewModel.points.observe(this, PaymentBalanceObserver(this))
        viewModel.paymentResult.observe(this, PaymentResultObserver(this))
        DialogHolder.showProgress(this)
        // Loaded once here rather than in onResume, so the balance is not refreshed when the user
        // returns from the PIN flow.
        viewModel.loadPoints()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.PAYMENT_SCREEN)
    }

    override fun onDestroy() {
        // Dismissed before the window goes away, so an open dialog is not leaked with a destroyed
        // activity.
        paymentMethod?.dismiss()
        super.onDestroy()
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    /** What the pay button and the PIN sheet act for. */
    class PaymentEventHandler(val activity: PaymentActivity)

    companion object {
        // A static JVM method, so Java callers can reach the binding without going through
        // Companion.
        @JvmStatic
        fun getBinding(activity: PaymentActivity): ShowPointBinding = activity.binding
    }
}
