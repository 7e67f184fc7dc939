/*
 * Lists the user's bookings. refresh sets the toolbar, records whether the screen was opened with
 * the my-bookings extra, observes bookingsResult and gives each row a click handler. It then
 * checks connectivity before showing a progress dialog and asking the view model to load the list.
 * Tapping a row opens FlightBookingDetail with that booking's id and date. Back either restarts
 * MainActivity as a fresh task or simply finishes, depending on the recorded extra.
 */
package com.ralsafen.yougoapp.booking.ui

import android.content.Intent
import android.net.ConnectivityManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.ui.dialog.DialogHolder
import app.databinding.DialogHelper
import app.base.BaseDataBindingActivity
import app.booking.click.BookingListObserver
import app.booking.click.HomeClickListener
import app.databinding2.MyBookingsBinding2
import app.model2.BookingDataItem
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.booking.viewModel.MyBookingsViewModel
import com.ralsafen.yougoapp.userModule.ui.MainActivity

class MyBookingsActivity : BaseDataBindingActivity<MyBookingsViewModel, MyBookingsBinding2>() {

    /**
     * Never null in practice: it starts false and refresh assigns a Boolean, which onBackPressed
     * then reads.
     */
    var fromMyBookings: Boolean? = false

    // data binding variable id for the view model
    override fun getVariableId(): Int? = 19

    override fun getLayoutRes(): Int =R.layout.activity_my_bookings

    override fun createViewModel(): MyBookingsViewModel {
        return ViewModelProviders.of(this).get(MyBookingsViewModel::class.java)
    }

    override fun refresh() {
        findViewById<AppCompatTextView>(R.id.tvTitle).setText(LocalizedStrings.get("Key_Flight_Booking_Listing_Title"))
        findViewById<AppCompatImageView>(R.id.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(R.id.ivStart).setOnClickListener(HomeClickListener(this))

        fromMyBookings  = intent.hasExtra(BundleKeys.myBookingsKey)

        viewModel.bookingsResult.observe(this, BookingListObserver(this))
        // binding variable id 2 passes the click handler to every row
        viewModel.bookingItemBinding.bindExtra(2, BookingClickHandler())

        // Stays false when there is no active network: networkInfo is then null, the !! throws,
        // and the empty catch swallows it, so the alert path runs instead of the load.
        var isConnected = false
        try {
            val manager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = manager.activeNetworkInfo
            isConnected = networkInfo!!.isConnectedOrConnecting
        } catch (e: Exception) {
        }
        if (isConnected) {
            // Shown before the request starts so that it covers the whole load.
            DialogHolder.showProgress(this)
            viewModel.loadBookingList()
        } else {
            DialogHelper.showAppAlert(
                this,
                LocalizedStrings.get(StringKeys.internetNotConnected())
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Opened with the extra: start MainActivity in a new task with the old one cleared, and
        // finish every activity in this task's affinity, so back lands on home rather than on
        // whatever launched this list.
        if (fromMyBookings!!) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            ActivityCompat.finishAffinity(this)
        } else {
            finish()
        }
    }

    inner class BookingClickHandler {
        /**
         * Called from a row's binding with that row's item; the id and date go to the detail
         * screen as extras.
         */
        fun openBookingDetail(bookingItem: BookingDataItem) {
            val intent = Intent(this@MyBookingsActivity, FlightBookingDetail::class.java)
            intent.putExtra(BundleKeys.bookingIdKey, bookingItem.bookingId)
            intent.putExtra(BundleKeys.bookingDateKey, bookingItem.bookedDate)
            startActivity(intent)
        }
    }
}
