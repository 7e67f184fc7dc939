/*
 * Shows the screen for updating a transaction PIN as a data-bound activity: onCreate inflates the
 * layout, attaches a view model and an ActionHandler to the binding, sets the header title and
 * back icon, and observes the view model's result. onResume reports the screen to analytics.
 */
package com.ralsafen.yougoapp.userModule.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.ralsafen.yougoapp.R
import app.databinding2.TransactionPinBinding
import com.ralsafen.yougoapp.userModule.viewModel.UpdateTransactionPinViewModel
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.account.ui.UpdateTransactionPinClickListener
import app.account.ui.UpdateTransactionPinResultHandler

class UpdateTransactionPin : AppCompatActivity() {
    private lateinit var binding: TransactionPinBinding
    lateinit var viewModel: UpdateTransactionPinViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates and sets the layout in one step; this must come before the findViewById calls
        // below.
        binding = DataBindingUtil.setContentView(this, R.layout.set_transaction_pin_after_login)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(UpdateTransactionPinViewModel::class.java)
        binding.viewModel = viewModel
        // Lets layout expressions reach this activity through getUpdateTransactionPin.
        binding.handler = ActionHandler()
        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings[StringKeys.sidemenuSetTransactionPin]
        findViewById<AppCompatImageView>(R.id.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(R.id.ivStart).setOnClickListener(
                UpdateTransactionPinClickListener(this))
        // The observer is tied to this activity's lifecycle, so it only receives results while the
        // screen is active.
        viewModel.result.observe(this, UpdateTransactionPinResultHandler(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not just the first display.
        AnalyticsHelper.sendScreen(this, ScreenName.CHANGE_TRANSACTION_PIN)
    }

    inner class ActionHandler {
        fun getUpdateTransactionPin(): UpdateTransactionPin = this@UpdateTransactionPin
    }
}
