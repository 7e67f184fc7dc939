/*
 * Points balance screen: onCreate wires the binding, the header, the bell and the bottom bar, and
 * observes the balance and the transactions from ShowPointViewModel. onResume reloads the balance
 * each time the screen returns. The inner PointsActions class is the layout's handler and opens
 * the buy, request and full-history screens.
 */
package com.ralsafen.yougoapp.yougopoint.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.config2.BundleKeys
import app.databinding2.ShowYouGoPointBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.home.nav.BottomBar
import app.notification.bell.BellObserver
import app.payment.observers.ShowPointHistoryObserver
import app.payment.observers.ShowPointObserver
import app.ui.dialog.DialogHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.qrCode.ui.ScanQRCode
import com.ralsafen.yougoapp.userModule.ui.UserAccountActivity
import com.ralsafen.yougoapp.yougopoint.viewmodel.ShowPointViewModel
import unnamed.ShowYouGoPointClickListener

/**
 * The YouGo points: the balance and the latest transactions, with the ways to get more points
 * (buy them, ask a member for them) and the full history.
 */
class ShowYouGoPointAct : AppCompatActivity() {

    lateinit var binding: ShowYouGoPointBinding
    lateinit var viewModel: ShowPointViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.points_balance_history)
        viewModel = ViewModelProviders.of(this).get(ShowPointViewModel::class.java)
        // Lets the layout's live-data bindings update the views.
        binding.lifecycleOwner = this
        binding.setHandler(PointsActions())
        binding.setViewModel(viewModel)
        // Added only when the layout has not already set a layout manager for the list.
        if (binding.rvTransactionHistory.layoutManager == null)
            binding.rvTransactionHistory.layoutManager = LinearLayoutManager(this)

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.sidemenuYouGoQrWallet())
        findViewById<View>(R.id.ivStart).setOnClickListener(ShowYouGoPointClickListener(0, this))
        findViewById<View>(R.id.ivEndOptional).setOnClickListener(ShowYouGoPointClickListener(1, this))
        // This is the points screen already.
        findViewById<View>(R.id.ivEnd).visibility = View.GONE
        BundleKeys.getBundleResults().observe(this, BellObserver(findViewById(R.id.ivEndOptional)))

        // The bottom bar is present only in some layouts; when it is, the transaction tab is
        // marked as current.
        findViewById<BottomNavigationView>(R.id.navigation)?.let { BottomBar.attach(this, it, R.id.transaction) }

        // Both observers get this activity and reach views through findCachedView.
        viewModel.points.observe(this, ShowPointObserver(this))
        viewModel.transactions.observe(this, ShowPointHistoryObserver(this))
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.YOUGO_POINTS)
        // The balance answer asks for the latest transactions in turn.
        DialogHolder.showProgress(this)
        // Called on every resume, so points bought or requested on the screens opened below are
        // shown on return.
        viewModel.loadPoints()
    }

    /**
     * Plain findViewById for the observers; it returns null for an id that is not in this layout.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /** The three links of the screen. */
    inner class PointsActions {
        fun onAddMoneyClick() {
            startActivity(Intent(this@ShowYouGoPointAct, AddPointsActivity::class.java))
        }

        fun onRequestMoneyClick() {
            startActivity(Intent(this@ShowYouGoPointAct, RequestForPoints::class.java))
        }

        fun onMoreClick() {
            startActivity(Intent(this@ShowYouGoPointAct, TransactionHistory::class.java))
        }
    }
}
