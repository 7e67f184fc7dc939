/*
 * Lists the user's recharge history in pages and shows a single voucher in a bottom sheet. refresh
 * sets up the toolbar, asks the view model for page 1, attaches a scroll listener, observes
 * rechargeHistoryLive and gives each row a VoucherDialogListener. loadMoreIfNeeded advances
 * currentPage and appends a null loading row before requesting the next page. Paging depends on
 * totalPages and isLoadingMore being set from outside, since here totalPages starts null and
 * isLoadingMore is only ever set to true.
 */
package com.ralsafen.yougoapp.mobileRecharge.ui

import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel
import app.databinding.DialogHelper
import app.base.BaseDataBindingActivity
import app.databinding2.MobileRechargeBinding9
import app.databinding2.MobileRechargeListBinding
import app.model2.RechargeData
import app.mobilerecharge.SelectionListener
import app.recharge.dialog.RechargeHistoryHomeListener
import app.recharge.dialog.RechargeHistoryObserver
import app.recharge.dialog.RechargeHistoryScrollListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.common.util.AppUtils
import app.common.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.lifecycle.ViewModelProviders

class RechargeHistoryActivity : BaseDataBindingActivity<MobileRechargeViewModel, MobileRechargeListBinding>() {

    override fun getVariableId(): Int {
        return 20
    }

    override fun getLayoutRes2() = R.layout.activity_recharge_history

    override fun createViewModel(): MobileRechargeViewModel {
        return ViewModelProviders.of(this).get(MobileRechargeViewModel::class.java)
    }

    var voucherDialog: BottomSheetDialog?=null

    //PAGINATION VARIABLES
    private var currentPage = 1
    /**
     * These are public so other classes can update them. While totalPages is null no further page
     * is requested, and while isLoadingMore is true every scroll check returns at once.
     */
    var isLoadingMore = false
    var totalPages: Int? = null


    override fun refresh() {

        findViewById<AppCompatImageView>(R.id.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(R.id.ivStart)
            .setOnClickListener(RechargeHistoryHomeListener(this@RechargeHistoryActivity))

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.mobileRechargeHistory())

        fetchHistoryPage(currentPage)
        findViewById<RecyclerView>(R.id.rvRechargeHistory).addOnScrollListener(RechargeHistoryScrollListener(this))
        viewModel.rechargeHistoryLive.observe(
            this,
            RechargeHistoryObserver(
                this
            )
        )
        // Rows reach VoucherDialogListener through extra binding variable 2, so selecting a row
        // opens that record's voucher sheet.
        viewModel.historyBinding.bindExtra(2, VoucherDialogListener())
    }


    /** Loads the next page when the list is scrolled near its end. */
    fun loadMoreIfNeeded() = loadMoreIfNeeded(this)

    companion object {

        // JvmStatic makes this callable as a static method from Java, as well as through the
        // instance wrapper above.
        @JvmStatic
        fun loadMoreIfNeeded(activity: RechargeHistoryActivity) {

            val recyclerView = activity.findViewById<RecyclerView>(R.id.rvRechargeHistory)
            // The cast requires the RecyclerView to use a LinearLayoutManager; any other manager,
            // or none, throws here.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager

            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount
            val visibleItemCount = layoutManager.childCount

            if (activity.isLoadingMore) return


            val totalPages = activity.totalPages
            // A page loads only when the last item is on screen and pages remain. Example: first
            // visible 15 with 5 visible and 20 items gives 20 >= 20, so with currentPage 2 and
            // totalPages 3, page 3 is requested. After that, 3 < 3 fails and nothing more loads.
            if (totalPages != null &&
                (firstVisibleItem + visibleItemCount) >= totalItemCount &&
                activity.currentPage < totalPages
            ) {

                if (!AppUtils.isNetworkAvailable(activity)) return

                // The flag is set before the request so repeated scroll events during the load
                // cannot request another page.
                activity.isLoadingMore = true
                activity.currentPage++

                // show loading item
                activity.viewModel.historyItemsLive.add(null)


                activity.fetchHistoryPage(activity.currentPage)
            }
        }

    }

    /**
     * When offline only an alert is shown; the scroll caller checks the connection before it
     * advances currentPage.
     */
    private fun fetchHistoryPage(page: Int) {
        var connected = false
        try {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            connected = activeNetwork.isConnectedOrConnecting
        } catch (e: Exception) {
        }
        if(connected) {
            // Only the first page hides the keyboard; later pages come from scrolling.
            if (page == 1) {
                KeyboardUtils.hideKeyboard(this@RechargeHistoryActivity)
            }
            viewModel.requestVouchers(page)
        } else { DialogHelper.showAppAlert(this@RechargeHistoryActivity,
            LocalizedStrings.getString(StringKeys.internetNotConnected())) }
    }


    /**
     * Each call builds a new binding and a new BottomSheetDialog and replaces voucherDialog. The
     * sheet gets a separately constructed MobileRechargeViewModel, not the activity's. Because it
     * is not cancelable, it closes only through the listener's onClose.
     */
    fun showVoucher(rechargeData: RechargeData) {
        val viewBinding =
            DataBindingUtil.inflate<MobileRechargeBinding9>(layoutInflater, R.layout.dialog_show_voucher, null, false)
        val view = viewBinding.root
        viewBinding.rechargeHandler = rechargeData
        viewBinding.viewModel = MobileRechargeViewModel()
        viewBinding.callback = VoucherDialogListener()
        voucherDialog = BottomSheetDialog(this, 0)
        voucherDialog!!.setContentView(view)
        voucherDialog!!.setCancelable(false)
        // The listener is set before the first show call, so the right-to-left direction is
        // applied when the dialog appears.
        voucherDialog!!.setOnShowListener {
            applyRtlDirection(voucherDialog!!.window?.decorView)
        }
        voucherDialog!!.show()
    }

    inner class VoucherDialogListener : SelectionListener {
        override fun onSelected(item: RechargeData) {
            showVoucher(item)
        }

        /**
         * The same listener class serves row taps and the sheet's close action; onClose dismisses
         * whichever dialog voucherDialog last held.
         */
        override fun onClose() {
            if (voucherDialog != null) {
                voucherDialog!!.dismiss()
            }
        }
    }
}
