/*
 * Displays the bank transfer form, bound to TransferToBankViewModel. onCreate binds a Presenter
 * holding this activity and the view model, sets the toolbar, gives the three icons a
 * TransferToBankClickListener carrying their index, and subscribes to BundleKeys' results. Nothing
 * is loaded on start; the form only sends when the user acts, and the server's answer reaches
 * TransferToBankObserver through viewModel.result.
 */
package com.ralsafen.yougoapp.retailer_distributor_module.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.databinding2.TransferToBankBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.notification.bell.TransferToBankBellObserver
import app.notification.bell.TransferToBankObserver
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.retailer_distributor_module.viewModel.TransferToBankViewModel
import unnamed.TransferToBankClickListener

/**
 * A request to pay points out to the merchant's bank account: bank, account number, IBAN, holder
 * and amount. The server answers whether it took the request.
 */
class TransferToBank : AppCompatActivity() {

    lateinit var binding: TransferToBankBinding
    lateinit var viewModel: TransferToBankViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.transfer_to_bank)
        viewModel = ViewModelProviders.of(this).get(TransferToBankViewModel::class.java)
        binding.lifecycleOwner = this
        // The layout calls the Presenter, which reaches back to this activity through
        // transferToBank.
        binding.setHandler(Presenter(this))
        binding.setViewModel(viewModel)

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.transferToBankHeader())
        findViewById<View>(R.id.ivStart).setOnClickListener(TransferToBankClickListener(0, this))
        findViewById<View>(R.id.ivEndOptional).setOnClickListener(TransferToBankClickListener(1, this))
        findViewById<View>(R.id.ivEnd).setOnClickListener(TransferToBankClickListener(2, this))
        BundleKeys.getBundleResults().observe(this, TransferToBankBellObserver<String>(this))

        // Observed for the activity's lifetime; a result already in the view model, for example
        // after a rotation, is delivered again to the new observer.
        viewModel.result.observe(this, TransferToBankObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Every resume is tracked, including returns from screens opened through the toolbar.
        AnalyticsHelper.trackScreen(this, ScreenName.TRANSFER_MONEY_TO_BANK)
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    /** What the send button acts for (see the binding). */
    class Presenter(val transferToBank: TransferToBank)
}
