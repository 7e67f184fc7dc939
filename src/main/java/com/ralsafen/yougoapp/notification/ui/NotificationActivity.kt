/*
 * Shows the user's notifications as a paged list. onCreate binds the layout and
 * NotificationViewModel, wires the toolbar buttons and the unread badge, attaches a scroll
 * listener, and requests page 1. Pages come back through viewModel.pages to
 * NotificationListCallback. Scrolling calls loadNextPageIfNeeded, which uses loading, currentPage
 * and totalPages to ask for one page at a time. A row tap goes through NotificationItemListener to
 * loadDetails, whose answer reaches ReadNotificationCallback through viewModel.details;
 * openNotification then picks the screen from the tapped item's type and payment status.
 */
package com.ralsafen.yougoapp.notification.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config2.BundleKeys
import app.databinding2.NotificationsBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.model2.NotificationData
import app.notification.badge.BadgeObserver
import app.notification.badge.NotificationListCallback
import app.notification.badge.NotificationScrollListener
import app.notification.badge.ReadNotificationCallback
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.notification.viewModel.NotificationViewModel
import com.ralsafen.yougoapp.yougopoint.ui.PaymentActivity
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct
import unnamed.NotificationActivityClickListener

/**
 * The user's notifications, a page at a time: scrolling to the end loads the next page. Tapping one
 * marks it read on the server and then opens what it is about (see [openNotification]).
 */
class NotificationActivity : AppCompatActivity() {

    lateinit var binding: NotificationsBinding
    lateinit var viewModel: NotificationViewModel

    /** A page request is on its way; no other is made until it answers. */
    var loading = false
    /** Pages the server has; null until the first page arrives. */
    var totalPages: Int? = null
    /** The last page asked for. */
    var currentPage = 1
    /** The notification tapped last, opened once the server marked it read. */
    var selectedNotification: NotificationData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.notification_list)
        viewModel = ViewModelProviders.of(this).get(NotificationViewModel::class.java)
        // Needed so that LiveData used in the layout updates the views under this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // Each row gets a NotificationItemListener for its click.
        viewModel.itemBinding.bindExtra(2, NotificationItemListener())

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.notificationTitle())
        // One listener class serves both toolbar buttons, told apart by 0 for ivStart and 1 for
        // ivEnd.
        findViewById<View>(R.id.ivStart).setOnClickListener(NotificationActivityClickListener(0, this))
        findViewById<View>(R.id.ivEnd).setOnClickListener(NotificationActivityClickListener(1, this))
        // This is the list itself, so the bell only shows the unread state.
        BundleKeys.getBundleResults().observe(this, BadgeObserver<String>(this))

        val list = findViewById<RecyclerView>(R.id.rvNotification)
        // A layout manager is set only when the layout did not already give one.
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(this)
        list.addOnScrollListener(NotificationScrollListener(this))

        // Both callbacks are given this activity so they can reach its fields and open the tapped
        // notification.
        viewModel.pages.observe(this, NotificationListCallback(this))
        viewModel.details.observe(this, ReadNotificationCallback(this))

        // loading is raised before the first request, so no scroll can start another; the
        // still-null totalPages also blocks it.
        loading = true
        DialogHolder.showProgress(this)
        viewModel.loadPage(currentPage)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.NOTIFICATION_LISTING)
    }

    fun findCachedViewById(id: Int): View? = findViewById(id)

    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Asks for the next page when the last row is on screen, no request is pending and the server
     * has more pages. A null row (the load-more row) stands at the end until the page arrives.
     */
    fun loadNextPageIfNeeded() {
        if (loading) return
        // Nothing more is asked for until the first page has set totalPages.
        val pages = totalPages ?: return
        // For example, with totalPages 3, pages 2 and 3 are requested, and at currentPage 3 this
        // returns.
        if (currentPage >= pages) return
        val manager = findViewById<RecyclerView>(R.id.rvNotification).layoutManager as? LinearLayoutManager ?: return
        val last = manager.findLastVisibleItemPosition()
        // With 20 items, the request goes out only when position 19 is the last visible one;
        // NO_POSITION, as on an empty or not yet laid-out list, does not block it.
        if (last != RecyclerView.NO_POSITION && last < viewModel.items.size - 1) return
        loading = true
        // currentPage moves up before the answer, so it names the page being loaded, not the last
        // one received.
        currentPage++
        viewModel.items.add(null)
        viewModel.loadPage(currentPage)
    }

    /**
     * Opens the screen a notification is about: an announcement its detail, an unpaid request the
     * payment that answers it, anything else the points and their history.
     */
    fun openNotification(item: NotificationData) {
        val intent: Intent
        // The type match ignores case; the detail screen loads the notification by the id extra.
        if ("announcement".equals(item.notificationType, ignoreCase = true)) {
            intent = Intent(this, NotificationDetailActivity::class.java)
            intent.putExtra("id", item.id)
        } else if ("request" == item.transactionType && "Paid" != item.paymentStatus) {
            intent = Intent(this, PaymentActivity::class.java)
            // receiverId is always sent empty.
            intent.putExtra("receiverId", "")
            // memType 2 or 4 with a non-blank company name shows the company as the receiver;
            // otherwise the user's name is used.
            intent.putExtra(
                "receiverName",
                if ((item.memType == "2" || item.memType == "4") && !item.companyName.isNullOrBlank())
                    item.companyName else item.userName
            )
            intent.putExtra("receiverMobile", item.mobileNumber)
            intent.putExtra("receiverAmount", item.amount)
            intent.putExtra("requestId", item.requestId)
            intent.putExtra("requestTransId", item.requestTransId)
        } else {
            intent = Intent(this, ShowYouGoPointAct::class.java)
        }
        startActivity(intent)
    }

    /**
     * Row click: remembers the notification, shows it read and asks the server to mark it read;
     * [ReadNotificationCallback] opens it when the server answers.
     */
    inner class NotificationItemListener {
        fun onItemClick(item: NotificationData?) {
            // Null rows, such as the load-more row, are ignored.
            if (item == null) return
            selectedNotification = item
            // The read mark is set locally and the whole list redrawn before the server answers.
            item.readStatus = "Read"
            findViewById<RecyclerView>(R.id.rvNotification).adapter?.notifyDataSetChanged()
            DialogHolder.showProgress(this@NotificationActivity)
            // A null id is sent as an empty string.
            viewModel.loadDetails(item.id ?: "")
        }
    }

    companion object {
        /**
         * Lets Java code call NotificationActivity.loadNextPageIfNeeded(activity) without going
         * through Companion.
         */
        @JvmStatic
        fun loadNextPageIfNeeded(activity: NotificationActivity) = activity.loadNextPageIfNeeded()
    }
}
