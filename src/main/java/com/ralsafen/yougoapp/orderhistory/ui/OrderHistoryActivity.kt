/*
 * Shows order history in four tabs. refresh sets up the toolbar, highlights the first tab,
 * observes detailLive and binds a handler into the screen and both item bindings. It then asks the
 * view model for the session user's orders only when a network connection is found. When a tab is
 * selected, one of four view model lists is copied into the shared pendingOrderItems list.
 * tabIndex records the current tab, and a repeated selection of the same tab returns early.
 */
package com.ralsafen.yougoapp.orderhistory.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.config2.BundleKeys
import app.common.util.KeyboardUtils
import app.databinding.DialogHelper
import app.base.BaseDataBindingActivity
import app.databinding2.OrderHistoryBinding7
import app.model2.OrderHistoryData
import app.orderhistory.listener.OrderHistoryActivityObserver
import app.orderhistory.listener.OrderHistoryBackListener
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.orderhistory.viewModel.OrderHistoryViewModel
import kotlinx.android.synthetic.main.activity_order_history_new.*
import androidx.lifecycle.ViewModelProviders

/**
 * [OrderHistoryActivity]  - Shows the order history split into four tabs.
 */
class OrderHistoryActivity : BaseDataBindingActivity<OrderHistoryViewModel, OrderHistoryBinding7>() {
    /** Class Variables **/
    var clipboardManager: ClipboardManager? = null
    /**
     * Holds the clip built on the last copy, replaced each time copyToClipboard runs.
     */
    var clipData: ClipData? = null
    /**
     * Starts at 1 to match the first tab highlighted in refresh, so selectTab(1) does nothing
     * until another tab has been chosen.
     */
    var tabIndex = 1

    /** Handler for views with event handlers **/
    inner class OrderHistoryHandler() {

        /**
         * Opens OrderHistoryDetail and passes only the order id, under
         * BundleKeys.selectedOrderIdKey.
         */
        fun openOrderDetail(orderHistory: OrderHistoryData) {

            Log.d("OrderHistory", "1111111111111111111")
            val intent = Intent(this@OrderHistoryActivity, OrderHistoryDetail::class.java)
            intent.putExtra(BundleKeys.selectedOrderIdKey, orderHistory.orderId)

            startActivity(intent)
        }

        /**
         * The order id is both the clip label and its text. clipData was just assigned, so the run
         * block always executes. The clip is set only if refresh obtained a clipboardManager, but
         * the toast is shown either way.
         */
        fun copyToClipboard(orderId: String) {
            clipData = ClipData.newPlainText(orderId, orderId)
            clipData?.run {
                clipboardManager?.run { setPrimaryClip(clipData!!) }
                Toast.makeText(this@OrderHistoryActivity,
                        LocalizedStrings.getText(StringKeys.generalCopiedToClipboard()),
                        Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * A tab was selected.
         *
         * @param item the tab that was selected
         */
        fun selectTab(item: Int) {

            Log.d("OrderHistory", "clickeddddd" + item)
            // Every branch repeats one sequence. It returns if the tab is already current, gives
            // the chosen tab the red background and the others white, and makes the chosen count
            // text white and the others black. It then refills pendingOrderItems, toggles the
            // novalues placeholder and stores the tab number. Values other than 1 to 4 match no
            // branch and change nothing.
            when (item) {
                1 -> {
                    if (tabIndex == 1) {
                        return
                    }
                    mDataBinding.tabone.background = getDrawable(R.drawable.red_button_bg)
                    mDataBinding.tabtwo.background = getDrawable(R.color.white)
                    mDataBinding.tabthree.background = getDrawable(R.color.white)
                    mDataBinding.tabfour.background = getDrawable(R.color.white)

                    mDataBinding.totalCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.white))
                    mDataBinding.pendingCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.black))
                    mDataBinding.cancelledCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.black))
                    mDataBinding.completedCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.black))

                    // pendingOrderItems is reused for every tab. Clearing it before addAll
                    // replaces the previous tab's rows, where appending alone would mix two tabs.
                    // Tab 1 takes its rows from pastOrderItems.
                    viewModel.pendingOrderItems.clear()
                    viewModel.pendingOrderItems.addAll(viewModel.pastOrderItems)

                    // An empty result shows the novalues placeholder, and any rows hide it.
                    if (viewModel.pendingOrderItems.size > 0) {
                        novalues.setVisibility(View.GONE)
                    } else {
                        novalues.setVisibility(View.VISIBLE)
                    }
                    // Set last, after the views and list are updated, so the early return above
                    // skips a repeat of this same tab.
                    tabIndex = 1

                }
                2 -> {
                    if (tabIndex == 2) {
                        return
                    }
                    mDataBinding.tabone.background = getDrawable(R.color.white)
                    mDataBinding.tabtwo.background = getDrawable(R.drawable.red_button_bg)
                    mDataBinding.tabthree.background = getDrawable(R.color.white)
                    mDataBinding.tabfour.background = getDrawable(R.color.white)

                    mDataBinding.totalCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.black))
                    mDataBinding.pendingCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.white))
                    mDataBinding.cancelledCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.black))
                    mDataBinding.completedCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.black))

                    viewModel.pendingOrderItems.clear()
                    // Tab 2 takes its rows from reorderItems.
                    viewModel.pendingOrderItems.addAll(viewModel.reorderItems)

                    if (viewModel.pendingOrderItems.size > 0) {
                        novalues.setVisibility(View.GONE)
                    } else {
                        novalues.setVisibility(View.VISIBLE)
                    }
                    tabIndex = 2

                }
                3 -> {
                    if (tabIndex == 3) {
                        return
                    }
                    mDataBinding.tabone.background = getDrawable(R.color.white)
                    mDataBinding.tabtwo.background = getDrawable(R.color.white)
                    mDataBinding.tabthree.background = getDrawable(R.drawable.red_button_bg)
                    mDataBinding.tabfour.background = getDrawable(R.color.white)

                    mDataBinding.totalCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.black))
                    mDataBinding.pendingCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.black))
                    mDataBinding.cancelledCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.white))
                    mDataBinding.completedCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.black))

                    viewModel.pendingOrderItems.clear()
                    // Tab 3 takes its rows from activeOrderItems.
                    viewModel.pendingOrderItems.addAll(viewModel.activeOrderItems)

                    if (viewModel.pendingOrderItems.size > 0) {
                        novalues.setVisibility(View.GONE)
                    } else {
                        novalues.setVisibility(View.VISIBLE)
                    }

                    tabIndex = 3

                }
                4 -> {
                    if (tabIndex == 4) {
                        return
                    }
                    mDataBinding.tabone.background = getDrawable(R.color.white)
                    mDataBinding.tabtwo.background = getDrawable(R.color.white)
                    mDataBinding.tabthree.background = getDrawable(R.color.white)
                    mDataBinding.tabfour.background = getDrawable(R.drawable.red_button_bg)

                    mDataBinding.totalCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.black))
                    mDataBinding.pendingCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.black))
                    mDataBinding.cancelledCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.black))
                    mDataBinding.completedCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.white))

                    viewModel.pendingOrderItems.clear()
                    // Tab 4 takes its rows from completedOrderItems.
                    viewModel.pendingOrderItems.addAll(viewModel.completedOrderItems)

                    if (viewModel.pendingOrderItems.size > 0) {
                        novalues.setVisibility(View.GONE)
                    } else {
                        novalues.setVisibility(View.VISIBLE)
                    }


                    tabIndex = 4
                }
            }

        }

        fun showAlert(msg: String) {

            // The dialog is not cancelable, so it closes only through the OK button, whose
            // listener dismisses it.
            val alertDialogBuilder = AlertDialog.Builder(this@OrderHistoryActivity, R.style.DatePickerDialogTheme).apply {


                setTitle(this@OrderHistoryActivity.getString(R.string.app_name))
                setMessage(msg)
                setCancelable(false)
                setPositiveButton(LocalizedStrings.getText(StringKeys.validationOk())) { dialog, _ -> dialog?.dismiss() }

            }
            alertDialogBuilder.create().show()
        }
    }


    /**
     * Refresh the receiver as necessary to update its data model.
     */
    public override fun refresh() {
        // The start icon becomes a white back arrow, and its click is handled by
        // OrderHistoryBackListener.
        ivStart.setImageResource(R.drawable.ic_back_white)
        ivStart.setOnClickListener(OrderHistoryBackListener(this))

        // Tab one is highlighted here to agree with the initial tabIndex of 1, which selectTab
        // relies on.
        mDataBinding.tabone.background = getDrawable(R.drawable.red_button_bg)

        mDataBinding.totalCountText.setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.white))

        tvTitle.text = LocalizedStrings.getText(StringKeys.purchaseHistory())

        // The observer is handed this activity and is tied to its lifecycle.
        viewModel.detailLive.observe(this, OrderHistoryActivityObserver(this))

        // Stored for copyToClipboard, which skips the copy while this is null.
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

        mDataBinding.handle = OrderHistoryHandler()
        // Each of these three bindings gets its own OrderHistoryHandler instance. As an inner
        // class, each one reaches the same activity fields, such as tabIndex and clipboardManager.
        mDataBinding.viewModel = viewModel
        // 2 is the generated data-binding variable id of the handler
        viewModel.orderItemBindingNew.bindExtra(2, OrderHistoryHandler())
        viewModel.purchaseItemBinding.bindExtra(2, OrderHistoryHandler())


        // Stays false if anything below throws. With no active network, networkInfo is null, so
        // the !! throws and the catch leaves the screen treated as offline.
        var isConnected = false
        try {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo
            isConnected = networkInfo!!.isConnectedOrConnecting()
        } catch (e: Exception) {
        }

        // Online, the keyboard is hidden and filterDetails is called with the session user id.
        // Offline, only an alert is shown and no orders are requested.
        if (isConnected) {
            KeyboardUtils.hideSoftKeyboard(this)
            with(viewModel) { filterDetails(AppSession.getInstance().userId) }

        } else {
            DialogHelper.run { showAppAlert(this@OrderHistoryActivity, LocalizedStrings.getText(StringKeys.internetNotConnected())) }
        }


    }

    // 20 is the generated data-binding variable id of the view model
    override fun getVariableId(): Int? = 20

    /**
     * The synthetic view imports such as novalues, ivStart and tvTitle come from this same layout.
     */
    override fun getLayoutRes2(): Int = R.layout.activity_order_history_new

    /**
     * ViewModelProviders scopes the view model to this activity, so the same instance is returned
     * while the activity is recreated on configuration changes.
     */
    override fun createViewModel(): OrderHistoryViewModel =
            ViewModelProviders.of(this).get(OrderHistoryViewModel::class.java)
}
