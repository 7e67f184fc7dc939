/*
 * Transfer receipt: onCreate fills the receipt views directly from the intent extras and then
 * loads the current balance through ShowPointViewModel, and SendMoneyBalanceObserver displays it.
 * showReferPopup shows a one-time dialog whose tap opens the system share sheet with a referral
 * message. The referShown flag stops it from appearing twice during the life of this activity.
 */
package com.ralsafen.yougoapp.yougopoint.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.common.date.DateFormat
import app.common.date.formatDateValue
import app.config2.BundleKeys
import app.databinding2.FlightSummaryCardBinding
import app.databinding2.TwoTextBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.notification.bell.BellObserver
import app.payment.observers.SendMoneyBalanceObserver
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.viewmodel.ShowPointViewModel
import unnamed.SendMoneySuccessfulClickListener

/**
 * The receipt of a points transfer: to whom, how much, the transaction id and date (from the
 * extras of the payment screen) and the balance left. Offers once to share the referral code.
 */
class SendMoneySuccessful : AppCompatActivity() {

    lateinit var binding: FlightSummaryCardBinding
    lateinit var viewModel: ShowPointViewModel
    /**
     * Set on the first call to showReferPopup and never cleared, so the popup appears at most once
     * per instance.
     */
    private var referShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.send_money_successfully)
        viewModel = ViewModelProviders.of(this).get(ShowPointViewModel::class.java)
        binding.lifecycleOwner = this

        val points = getString(R.string.points)
        // The localized points label comes before the amount; a missing amount leaves just the
        // label and a space.
        findViewById<TextView>(R.id.tv_transfered_amount)?.text = "$points ${intent.getStringExtra("amount") ?: ""}"
        // Each view is looked up with a safe call, so a layout without that id is skipped instead
        // of crashing.
        findViewById<TextView>(R.id.tv_shopkeeper_name)?.text = intent.getStringExtra("shopkeeperName") ?: ""
        findViewById<TextView>(R.id.tv_mobileNumber)?.text = intent.getStringExtra("mobile_no") ?: ""
        findViewById<TextView>(R.id.tv_transaction_id)?.text = intent.getStringExtra("transaction_id") ?: ""
        // The server's date-and-time string is reformatted for display as day, month name, year
        // and a 12-hour time.
        findViewById<TextView>(R.id.tv_date)?.text = (intent.getStringExtra("receive_date") ?: "")
            .formatDateValue(DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MMM_YYYY_HH_MM_AA)

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.sendMoneySucceessTitle())
        findViewById<View>(R.id.ivStart).setOnClickListener(SendMoneySuccessfulClickListener(0, this))
        findViewById<View>(R.id.ivEndOptional).setOnClickListener(SendMoneySuccessfulClickListener(1, this))
        findViewById<View>(R.id.ivEnd).setOnClickListener(SendMoneySuccessfulClickListener(2, this))
        BundleKeys.getBundleResults().observe(this, BellObserver(findViewById(R.id.ivEndOptional)))

        viewModel.points.observe(this, SendMoneyBalanceObserver(this))
        DialogHolder.showProgress(this)
        viewModel.loadPoints()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.SUCESS_TRANSACTION)
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Asks the user, once per receipt, to share the app with a friend; the share sheet carries the
     * app's store link.
     */
    fun showReferPopup() {
        // Skipped while the activity is closing, because a dialog shown on a finishing activity
        // would outlive its window.
        if (referShown || isFinishing) return
        referShown = true
        // Inflated with no parent, since the root becomes the dialog's content view.
        val popup: TwoTextBinding = DataBindingUtil.inflate(layoutInflater, R.layout.refer_popup_alert, null, false)
        val dialog = Dialog(this, R.style.CustomAlertDialog)
        dialog.setContentView(popup.root)
        // The whole popup is one tap target: any tap closes the dialog and opens the share sheet.
        popup.root.setOnClickListener {
            dialog.dismiss()
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            // The shared text is the localized message, a space, the store link for this package
            // and, only when the session has a non-blank user id, a referrer parameter with that
            // id.
            share.putExtra(
                Intent.EXTRA_TEXT,
                LocalizedStrings.getString("Key_Refer_Friend_Message") + " " +
                    "https://play.google.com/store/apps/details?id=" + packageName +
                    (if (AppSession.getSession().userId.isNullOrBlank()) "" else "&referrer=" + AppSession.getSession().userId)
            )
            // A null chooser title leaves the system's default heading.
            startActivity(Intent.createChooser(share, null))
        }
        // The back key closes the dialog without sharing.
        dialog.setCancelable(true)
        dialog.show()
    }
}
