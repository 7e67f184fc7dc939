/*
 * Shows the booking cancellation form. refresh binds a handler, sets the title and back button,
 * and fills the form's LiveData from the launching intent and the session. It then observes
 * bookingResult, which the shared MyBookingsViewModel fills once submitDetails sends the cancel
 * request. The back icon and the result are handled by listener and observer classes that receive
 * this activity.
 */
package com.ralsafen.yougoapp.booking.ui

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.base.BaseDataBindingActivity
import app.booking.click.CancelBookingClickListener
import app.booking.click.CancelBookingObserver
import app.databinding2.CancelBookingBinding
import app.glide.wrap.LocalizedStrings
import com.ralsafen.yougoapp.utils.SessionManager
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.booking.viewModel.MyBookingsViewModel

class CancelBookingActivity : BaseDataBindingActivity<MyBookingsViewModel, CancelBookingBinding>() {

    // data binding variable id for the view model
    override fun getVariableId(): Int? = 20

    override fun getLayoutRes(): Int =R.layout.activity_cancel_booking

    override fun createViewModel(): MyBookingsViewModel {
        return ViewModelProviders.of(this).get(MyBookingsViewModel::class.java)
    }

    override fun refresh() {
        dataBinding.setHandler(CancelObserver())

        findViewById<AppCompatTextView>(R.id.tvTitle).setText(LocalizedStrings.get("Key_Booking_Cancellation_Title"))
        findViewById<AppCompatImageView>(R.id.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(R.id.ivStart).setOnClickListener(CancelBookingClickListener(this))

        // The booking id extra is written into lastName, and a missing extra sets it to null;
        // email and phone come from the current session.
        viewModel.lastName.setValue(intent.getStringExtra(BundleKeys.bookingIdKey))
        viewModel.email.setValue(SessionManager.getInstance().email)
        viewModel.phone.setValue(SessionManager.getInstance().phone)

        // The observation is tied to this activity's lifecycle, so results are delivered only
        // while the screen is active.
        viewModel.bookingResult.observe(this, CancelBookingObserver(this))

    }

    /**
     * Bound as the layout's handler; it only gives bindings access to the enclosing activity.
     */
    inner class CancelObserver {
        /** The cancel screen this handler works on. */
        fun getActivity() = this@CancelBookingActivity
    }

}
