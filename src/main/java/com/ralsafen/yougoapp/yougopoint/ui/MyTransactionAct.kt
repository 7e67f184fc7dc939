/*
 * Merchant points screen: onCreate wires the data binding, the header icons, the bell and the
 * bottom bar, then hangs three observers on the shared ShowPointViewModel for the balance, the
 * transaction list and the shift result. onResume starts each refresh by loading the balance, so
 * the figures are current whenever the user returns from one of the screens that ActionNavigator
 * opens. ActionNavigator is handed to the layout as its handler, and the layout calls it for each
 * link.
 */
package com.ralsafen.yougoapp.yougopoint.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.config2.BundleKeys
import app.databinding2.ShowPointsBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.home.nav.BottomBar
import app.notification.bell.BellObserver
import app.payment.observers.PointsObserver
import app.payment.observers.ShiftCodeObserver
import app.payment.observers.TransactionHistoryObserver2
import app.ui.dialog.DialogHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.qrCode.ui.ScanQRCode
import com.ralsafen.yougoapp.retailer_distributor_module.ui.TransferToBank
import com.ralsafen.yougoapp.yougopoint.viewmodel.ShowPointViewModel
import unnamed.MyTransactionClickListener

/**
 * A merchant's points: the balance, the current shift's code (ending the shift gives a new one),
 * the latest transactions, and the ways to move points (scan and pay, transfer to a bank, buy,
 * request).
 */
class MyTransactionAct : AppCompatActivity() {

    lateinit var binding: ShowPointsBinding
    lateinit var viewModel: ShowPointViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.my_transaction_list)
        // Scoped to this activity, so the same view model and its live data survive a
        // configuration change.
        viewModel = ViewModelProviders.of(this).get(ShowPointViewModel::class.java)
        // Needed so that live data read by the layout updates the views.
        binding.lifecycleOwner = this
        binding.setHandler(ActionNavigator(this))
        binding.setViewModel(viewModel)
        // The layout may already supply a layout manager; one is only added when it does not.
        if (binding.rvTransactionHistory.layoutManager == null)
            binding.rvTransactionHistory.layoutManager = LinearLayoutManager(this)

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.sidemenuMyTransaction())
        findViewById<View>(R.id.ivStart).setOnClickListener(MyTransactionClickListener(0, this))
        findViewById<View>(R.id.ivEndOptional).setOnClickListener(MyTransactionClickListener(1, this))
        findViewById<View>(R.id.ivEnd).setOnClickListener(MyTransactionClickListener(2, this))
        // The bell icon is the same view as the optional end icon, and the observer updates it
        // while this screen is started.
        BundleKeys.getBundleResults().observe(this, BellObserver(findViewById(R.id.ivEndOptional)))
        // The bottom bar is optional in the layout; when it is present, the transaction tab is
        // shown as selected.
        findViewById<BottomNavigationView>(R.id.navigation)?.let { BottomBar.attach(this, it, R.id.transaction) }

        // Each observer receives this activity and updates its views through findCachedView.
        viewModel.points.observe(this, PointsObserver(this))
        viewModel.transactions.observe(this, TransactionHistoryObserver2(this))
        viewModel.shiftResult.observe(this, ShiftCodeObserver(this))
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.MY_TRANSACTIONS)
        // The balance answer asks for the latest transactions in turn.
        DialogHolder.showProgress(this)
        // Called on every resume, not just once, so a transfer or payment made on another screen
        // shows up when the user comes back.
        viewModel.loadPoints()
    }

    /**
     * A plain lookup for the observers; it returns null for an id this layout does not contain.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /** The screen's links; the end-shift confirmation is in the binding. */
    class ActionNavigator(val activity: MyTransactionAct) {
        fun openAddPoints() = open(AddPointsActivity::class.java)

        fun openTransactionHistory() = open(TransactionHistory::class.java)

        fun openRequestForPoints() = open(RequestForPoints::class.java)

        fun openTransferToBank() = open(TransferToBank::class.java)

        fun openScanQRCode() = open(ScanQRCode::class.java)

        // Each target is started with a bare intent carrying no extras, so the opened screen loads
        // its own data.
        private fun open(target: Class<out Activity>) {
            activity.startActivity(Intent(activity, target))
        }
    }
}
