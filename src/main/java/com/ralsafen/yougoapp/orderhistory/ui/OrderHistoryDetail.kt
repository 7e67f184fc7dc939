/*
 * Shows one order's details on OrderHistoryViewModel. onCreate binds the layout and replaces the
 * view model's detail row binding with purchase_history_item_new rows that carry a ClickHandler.
 * It then sets the title and toolbar and observes summaryLive. Finally it shows progress and calls
 * filterSummaries with the order id, and the answer goes to OrderHistoryDetailObserver, which is
 * given this activity. clipboardManager is fetched once in onCreate, and clipData starts as null.
 */
package com.ralsafen.yougoapp.orderhistory.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import app.model2.OrderHistoryDetailData
import me.tatarka.bindingcollectionadapter2.ItemBinding
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.databinding2.OrderHistoryDetailBinding
import app.glide.wrap.LocalizedStrings
import app.orderhistory.listener.OrderHistoryDetailCloseListener
import app.orderhistory.listener.OrderHistoryDetailObserver
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.orderhistory.viewModel.OrderHistoryViewModel

/**
 * One order's lines (recharges, gift cards, vouchers); a voucher's PIN can be copied and a long
 * description read in full. The order id comes in BundleKeys.selectedOrderIdKey.
 */
class OrderHistoryDetail : AppCompatActivity() {

    lateinit var binding: OrderHistoryDetailBinding
    lateinit var viewModel: OrderHistoryViewModel
    var clipboardManager: ClipboardManager? = null
    var clipData: ClipData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.order_history_detail)
        viewModel = ViewModelProviders.of(this).get(OrderHistoryViewModel::class.java)
        binding.lifecycleOwner = this
        // The nullable cast lets clipboardManager stay null without throwing.
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        binding.setHandler(ClickHandler(this))
        // The lines are purchase_history_item_new rows, whose read-more and copy-PIN act for this
        // screen's ClickHandler (the view model's default row acts for the order list's handler).
        viewModel.detailItemBinding = ItemBinding.of<OrderHistoryDetailData>(18, R.layout.purchase_history_item_new)
        // Done after detailItemBinding is replaced, so the new rows carry this screen's handler.
        viewModel.detailItemBinding.bindExtra(2, ClickHandler(this))
        // The view model is bound only after its row binding is replaced, so the layout reads the
        // new one.
        binding.setViewModel(viewModel)

        findViewById<AppCompatTextView>(R.id.tvTitle)?.text = LocalizedStrings.getString("Key_Order_Details_Title").let {
            // A result that still starts with Key_ is treated as an untranslated key and replaced
            // by "Order Details".
            if (it.startsWith("Key_")) "Order Details" else it
        }
        findViewById<View>(R.id.ivStart)?.setOnClickListener(OrderHistoryDetailCloseListener(this))
        findViewById<View>(R.id.ivEndOptional)?.visibility = View.GONE
        findViewById<View>(R.id.ivEnd)?.visibility = View.GONE

        viewModel.summaryLive.observe(this, OrderHistoryDetailObserver(this))
        DialogHolder.showProgress(this)
        // A missing order id is sent as an empty string.
        viewModel.filterSummaries(intent.getStringExtra(BundleKeys.selectedOrderIdKey) ?: "")
    }

    /** What the order's rows act for. */
    open class DetailHandler(val orderHistoryDetail: OrderHistoryDetail)

    /** What a line's read-more and copy-PIN act for (see the row binding). */
    class ClickHandler(orderHistoryDetail: OrderHistoryDetail) : DetailHandler(orderHistoryDetail)
}
