/*
 * Transaction history with a type filter: a spinner of three localized labels sits above a list
 * filled by TransactionHistoryObserver from ShowPointViewModel.transactions. pendingText holds the
 * chosen type's server name, and ActionHandler.onFilterClick loads transactions for it. onResume
 * always reloads, while FilterListener reloads only when a selection actually changes pendingText,
 * so equal selections do not repeat the request.
 */
package com.ralsafen.yougoapp.yougopoint.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.config2.BundleKeys
import app.databinding2.PointHistoryBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.notification.bell.BellObserver
import app.payment.observers.TransactionHistoryObserver
import app.payment.observers.TransactionTypeSelectListener
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.viewmodel.ShowPointViewModel
import unnamed.TransactionHistoryClickListener

/**
 * Every point transaction of the user, all of them or only the credits or the debits.
 */
class TransactionHistory : AppCompatActivity() {

    lateinit var binding: PointHistoryBinding
    lateinit var viewModel: ShowPointViewModel

    /** The kind of transaction asked for: one of [transactionTypeAPI]. */
    var pendingText = ""

    /** The kinds the filter offers, as the server names them ("" for all). */
    val transactionTypeAPI: List<String> = listOf("", "Credit", "Debit")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.transaction_history)
        viewModel = ViewModelProviders.of(this).get(ShowPointViewModel::class.java)
        binding.lifecycleOwner = this
        // The layout can call onFilterClick through this handler.
        binding.setTransactionHistory(ActionHandler())
        binding.setViewModel(viewModel)
        if (binding.rvTransactionList.layoutManager == null)
            binding.rvTransactionList.layoutManager = LinearLayoutManager(this)

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.sidemenuTransactionHistory())
        findViewById<View>(R.id.ivStart).setOnClickListener(TransactionHistoryClickListener(0, this))
        findViewById<View>(R.id.ivEndOptional).setOnClickListener(TransactionHistoryClickListener(1, this))
        findViewById<View>(R.id.ivEnd).setOnClickListener(TransactionHistoryClickListener(2, this))
        BundleKeys.getBundleResults().observe(this, BellObserver(findViewById(R.id.ivEndOptional)))

        val labels = listOf(
            LocalizedStrings.getString("Key_Transaction_All"),
            LocalizedStrings.getString("Key_Transaction_Credit"),
            LocalizedStrings.getString("Key_Transaction_Debit")
        ).mapIndexed { i, label -> if (label.isBlank() || label.startsWith("Key_")) listOf("All", "Credit", "Debit")[i] else label }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, labels)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerFilter.adapter = adapter
        // The filter delegates the selection to TransactionTypeSelectListener and adds the reload
        // check around it.
        binding.spinnerFilter.onItemSelectedListener = FilterListener(TransactionTypeSelectListener(this))

        viewModel.transactions.observe(this, TransactionHistoryObserver(this))
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.TRANSACTION_HISTORY)
        // Reloads with the current filter each time the screen returns; at first start pendingText
        // is "", which asks for all types.
        ActionHandler().onFilterClick()
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    /** Loads the transactions of the chosen kind. */
    inner class ActionHandler {
        // Stateless, so creating a new instance for each call behaves the same as reusing one.
        fun onFilterClick() {
            DialogHolder.showProgress(this@TransactionHistory)
            // Only the third argument follows the filter; the other three are fixed.
            viewModel.loadTransactions("", "", pendingText, "1")
        }
    }

    /** Takes the chosen kind and loads it when it changed. */
    private inner class FilterListener(private val select: TransactionTypeSelectListener) : AdapterView.OnItemSelectedListener {
        /**
         * The delegate is expected to update pendingText; the value is compared before and after
         * the call to see whether it changed.
         */
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val before = pendingText
            select.onItemSelected(parent, view, position, id)
            // The spinner's first automatic selection normally leaves pendingText as it was, so
            // this does not repeat the load started in onResume.
            if (before != pendingText) ActionHandler().onFilterClick()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = select.onNothingSelected(parent)
    }
}
