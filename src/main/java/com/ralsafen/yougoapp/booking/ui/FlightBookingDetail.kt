/*
 * Shows the details of one flight booking. On startup the activity reads the booking id and date
 * from its launching intent, fills the toolbar, registers an observer on the view model's booking
 * detail, and fetches that detail only when a network is reported connected; otherwise it shows an
 * alert. populateBookings reads the loaded detail and fills the view model's passenger counts,
 * fares, passenger lists, and onward and return segment lists, placing layover rows between
 * consecutive segments. It dereferences bookingDetail.value with !!, so that value must be set
 * before it is called. The inner FlightBookingDetailActions object is the binding's handler for
 * the cancel, view-ticket and share actions.
 */
package com.ralsafen.yougoapp.booking.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.booking.viewModel.MyBookingsViewModel
import app.config2.BundleKeys
import app.common.date.DateFormat
import app.common.util.KeyboardUtils
import app.databinding.DialogHelper
import app.base.BaseDataBindingActivity
import app.booking.click.BookingDetailObserver
import app.booking.click.FlightBookingDetailClickListener
import app.databinding2.FlightBookingDetailBinding
import app.flight.booking.PaxDetail
import app.flight.booking.TripLayoverDetail
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import java.util.concurrent.TimeUnit
import kotlin.time.ExperimentalTime

class FlightBookingDetail : BaseDataBindingActivity<MyBookingsViewModel, FlightBookingDetailBinding>() {

    override fun getLayoutRes2(): Int {
        return R.layout.activity_flight_booking_detail
    }

    override fun createViewModel(): MyBookingsViewModel {
        // ViewModelProviders.of(this) scopes the view model to this activity, so it is kept across
        // configuration changes instead of being rebuilt.
        return androidx.lifecycle.ViewModelProviders.of(this)[MyBookingsViewModel::class.java]
    }

    override fun getVariableId(): Int? {
        return 19
    }

    @ExperimentalTime
    override fun refresh() {
        // The handler is bound before any data arrives, so click bindings in the layout already
        // route to FlightBookingDetailActions.
        binding.setHandler(FlightBookingDetailActions())
        // getStringExtra returns null when the extra is absent, and string concatenation below
        // then prints it as the text null.
        viewModel.bookingId = intent.getStringExtra(BundleKeys.BUNDLE_BOOKING_ID)
        viewModel.bookingDate = intent.getStringExtra(BundleKeys.BUNDLE_BOOKING_DATE)
        findViewById<AppCompatTextView>(R.id.tvTitle).text =
            LocalizedStrings.getString(StringKeys.Key_Flight_Booking_Listing_Booking_Id) + "  " + viewModel.bookingId
        // Passing 1 selects uniform auto-sizing for the title.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(findViewById<AppCompatTextView>(R.id.tvTitle), 1)
        // With these values the title shrinks from 18 down to 14 in steps of 1, and unit 2 makes
        // these sizes sp, so a long booking id still fits.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            findViewById<AppCompatTextView>(R.id.tvTitle), 14, 18, 1, 2
        )

        findViewById<AppCompatImageView>(R.id.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(R.id.ivStart).setOnClickListener(
            FlightBookingDetailClickListener(this)
        )
        findViewById<AppCompatTextView>(R.id.tvSubTitle).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tvSubTitle).text =
            LocalizedStrings.getString(StringKeys.Key_Pax_Review_Booked_On) + "  " + viewModel.bookingDate
        // LiveData delivers updates only while this activity is at least started and removes the
        // observer when it is destroyed.
        viewModel.bookingDetail.observe(this, BookingDetailObserver(this))

        // isConnected stays false unless the lookup below succeeds. With no active network,
        // netInfo!! throws, and the empty catch treats that as offline.
        var isConnected = false
        try {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo: NetworkInfo? = cm.activeNetworkInfo
            isConnected = netInfo!!.isConnectedOrConnecting
        } catch (e: Exception) {
        }
        // The detail is requested only when online. Offline, the user sees a localized alert and
        // the lists stay empty.
        if (isConnected) {
            KeyboardUtils.hideKeyboard(this)
            viewModel.fetchBookingDetail()
        } else {
            DialogHelper.showAppAlert(this, LocalizedStrings.getString(StringKeys.Key_Internet_Not_connected))
        }
    }

    companion object {
        fun populateBookings(flightBookingDetail: FlightBookingDetail) {
            // A null or blank adults value falls back to "0", giving 0. A non-numeric value makes
            // parseInt throw NumberFormatException, which is not caught in this method. Children
            // and infants below follow the same rule.
            flightBookingDetail.viewModel.adultCount.value =
                Integer.parseInt(
                    if (flightBookingDetail.viewModel.bookingDetail.value!!
                            .data?.bookingDetails?.adults?.isNotBlank() == true
                    )
                        flightBookingDetail.viewModel.bookingDetail.value!!
                            .data?.bookingDetails?.adults else "0"
                )
            flightBookingDetail.viewModel.childCount.value =
                Integer.parseInt(
                    if (flightBookingDetail.viewModel.bookingDetail.value!!
                            .data?.bookingDetails?.children?.isNotBlank() == true
                    )
                        flightBookingDetail.viewModel.bookingDetail.value!!
                            .data?.bookingDetails?.children else "0"
                )
            flightBookingDetail.viewModel.infantCount.value =
                Integer.parseInt(
                    if (flightBookingDetail.viewModel.bookingDetail.value!!
                            .data?.bookingDetails?.infants?.isNotBlank() == true
                    )
                        flightBookingDetail.viewModel.bookingDetail.value!!
                            .data?.bookingDetails?.infants else "0"
                )
            flightBookingDetail.viewModel.totalFare.value =
                (if (flightBookingDetail.viewModel.bookingDetail.value!!
                        .data?.bookingDetails?.totalAmount?.isNotBlank() == true
                )
                    flightBookingDetail.viewModel.bookingDetail.value!!
                        .data?.bookingDetails?.totalAmount else "0.0")!!
                    .toDouble()
            flightBookingDetail.viewModel.totalPrice.value = flightBookingDetail.viewModel.bookingDetail.value!!
                .data?.bookingDetails?.baggagePrice?.toDoubleOrNull() ?: 0.0

            try {
                // The anonymous TypeToken keeps the generic element type at runtime, so Gson
                // builds PaxDetail objects instead of plain maps.
                val type = object : TypeToken<ObservableArrayList<PaxDetail>>() {}.type
                val gson = Gson()
                // paxDetails is a JSON string. When it is empty, "" is passed, and Gson returns
                // null for empty input. The non-null declaration then throws, and the catch below
                // skips both passenger lists.
                val arrayTutorialList: ObservableList<PaxDetail> = gson.fromJson(
                    if (flightBookingDetail.viewModel.bookingDetail
                            .value!!.data?.bookingDetails?.paxDetails?.isNotEmpty() == true
                    )
                        flightBookingDetail.viewModel.bookingDetail
                            .value!!.data?.bookingDetails?.paxDetails else "",
                    type
                )
                // Entries are added to paxDetailList first and then copied one by one into
                // paxList. Since baggageInfo is set on the same objects, both lists show it.
                flightBookingDetail.viewModel.paxDetailList.addAll(arrayTutorialList)
                for (p in flightBookingDetail.viewModel.paxDetailList) {
                    if (!p.extraBaggage.isNullOrEmpty()) {
                        // stored as "pieces/kilograms"
                        val xBagg = p.extraBaggage.split("/")
                        // For example, "2/30" becomes "Extra Baggage: 30KG - 2Piece(s)". A value
                        // without "/" makes xBagg[1] throw, and the catch then stops the loop for
                        // the remaining passengers.
                        p.baggageInfo = "Extra Baggage: ${xBagg[1]}KG - ${xBagg[0]}Piece(s)"
                    }
                    flightBookingDetail.viewModel.paxList.add(p)
                }

            } catch (vii: Exception) {
                // A parsing failure only logs the error and leaves the passenger lists partly
                // filled. Segment building below still runs.
                vii.printStackTrace()
            }

            // The onward trip and its segments are required: any missing level throws here, and
            // nothing in this method catches it.
            if (flightBookingDetail.viewModel.bookingDetail
                    .value!!.data!!.bookingDetails!!.trips!!.onwardTrip!!.segments.size > 1
            ) {
                for (position in flightBookingDetail.viewModel.bookingDetail.value!!.data!!
                    .bookingDetails!!.trips!!.onwardTrip!!.segments.indices) {
                    // a layover row goes between two consecutive segments
                    if (position != 0) {
                        // The previous segment's arrival date and time are joined into one string
                        // and parsed with the DDMMYYHHMM pattern. The next line does the same for
                        // this segment's departure.
                        val inputFormat =
                            "${flightBookingDetail.viewModel.bookingDetail.value!!.data!!.bookingDetails!!.trips!!.onwardTrip!!.segments[position - 1].arrivalDate}${flightBookingDetail.viewModel.bookingDetail.value!!.data!!.bookingDetails!!.trips!!.onwardTrip!!.segments[position - 1].arrivalTime}"

                        val outputFormat =
                            "${flightBookingDetail.viewModel.bookingDetail.value!!.data!!.bookingDetails!!.trips!!.onwardTrip!!.segments[position].departureDate}${flightBookingDetail.viewModel.bookingDetail.value!!.data!!.bookingDetails!!.trips!!.onwardTrip!!.segments[position].departureTime}"
                        val cal1 = KeyboardUtils.convert(
                            inputFormat,
                            DateFormat.DDMMYYHHMM
                        )
                        val cal2 =
                            KeyboardUtils.convert(
                                outputFormat,
                                DateFormat.DDMMYYHHMM
                            )
                        // For example, an arrival at 10:30 and a departure at 13:15 on the same
                        // day give 9,900,000 ms, which is 165 minutes, so hours is 2 and restMin
                        // is 45.
                        val diff = cal2.timeInMillis - cal1.timeInMillis
                        // TimeUnit.convert truncates, so any leftover seconds are dropped rather
                        // than rounded.
                        val minutes: Long = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)
                        val hours: Long = minutes / 60
                        val restMin: Long = minutes % 60
                        // This produces text like "2h 45m <localized layover label> <departure
                        // city>", naming the city where the connection departs.
                        val layover =
                            "$hours${"h "}$restMin${"m "}${LocalizedStrings.getString(StringKeys.Key_Flight_Details_Layover)} ${flightBookingDetail.viewModel.bookingDetail
                                .value!!.data!!.bookingDetails!!.trips!!.onwardTrip!!.segments[position].departureCity}"
                        // The layover row is added before the segment row, so the list reads
                        // segment, layover, segment, and so on.
                        flightBookingDetail.viewModel.onwardSegments
                            .add(TripLayoverDetail(isLayover = true, layoverData = layover))
                    }
                    flightBookingDetail.viewModel.onwardSegments.add(
                        TripLayoverDetail(
                            tripDetailsItem =
                            flightBookingDetail.viewModel.bookingDetail.value!!.data!!.bookingDetails!!.trips!!.onwardTrip!!
                                .segments[position]
                        )
                    )
                }
            } else {
                // With one segment there is no connection and so no layover row; with zero
                // segments nothing is added.
                for (position in flightBookingDetail.viewModel.bookingDetail.value!!.data!!
                    .bookingDetails!!.trips!!.onwardTrip!!.segments) {
                    flightBookingDetail.viewModel.onwardSegments.add(
                        TripLayoverDetail(tripDetailsItem = position)
                    )
                }
            }
            // A missing return trip leaves returnSegments untouched, which is the one-way case.
            if (flightBookingDetail.viewModel.bookingDetail.value!!.data?.bookingDetails?.trips?.returnTrip != null) {
                if (flightBookingDetail.viewModel.bookingDetail.value!!.data!!.bookingDetails!!.trips!!.returnTrip!!.segments.size > 1) {

                    for (position in flightBookingDetail.viewModel.bookingDetail.value!!.data!!
                        .bookingDetails!!.trips!!.returnTrip!!.segments.indices) {
                        // This is the same layover calculation as for the onward trip, applied to
                        // the return segments and written into returnSegments.
                        if (position != 0) {
                            val inputFormat =
                                "${flightBookingDetail.viewModel.bookingDetail.value!!.data!!.bookingDetails!!.trips!!.returnTrip!!.segments[position - 1].arrivalDate}${flightBookingDetail.viewModel.bookingDetail.value!!.data!!.bookingDetails!!.trips!!.returnTrip!!.segments[position - 1].arrivalTime}"
                            val outputFormat =
                                "${flightBookingDetail.viewModel.bookingDetail.value!!.data!!.bookingDetails!!.trips!!.returnTrip!!.segments[position - 0].departureDate}${flightBookingDetail.viewModel.bookingDetail.value!!.data!!.bookingDetails!!.trips!!.returnTrip!!.segments[position - 0].departureTime}"
                            val cal1 = KeyboardUtils.convert(
                                inputFormat,
                                DateFormat.DDMMYYHHMM
                            )
                            val cal2 =
                                KeyboardUtils.convert(
                                    outputFormat,
                                    DateFormat.DDMMYYHHMM
                                )
                            val diff = cal2.timeInMillis - cal1.timeInMillis
                            val minutes: Long = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)
                            val hours: Long = minutes / 60
                            val restMin: Long = minutes % 60
                            val layover =
                                "$hours${"h "}$restMin${"m "}${LocalizedStrings.getString(StringKeys.Key_Flight_Details_Layover)} ${flightBookingDetail.viewModel.bookingDetail
                                    .value!!.data!!.bookingDetails!!.trips!!.returnTrip!!.segments[position].departureCity}"
                            flightBookingDetail.viewModel.returnSegments
                                .add(TripLayoverDetail(isLayover = true, layoverData = layover))
                        }
                        flightBookingDetail.viewModel.returnSegments
                            .add(
                                TripLayoverDetail(
                                    tripDetailsItem =
                                    flightBookingDetail.viewModel.bookingDetail
                                        .value!!.data!!
                                        .bookingDetails!!
                                        .trips!!
                                        .returnTrip!!
                                        .segments[position]
                                )
                            )
                    }
                } else {
                    // A return trip with a single segment gets only its flight row.
                    for (position in flightBookingDetail.viewModel.bookingDetail.value!!.data!!
                        .bookingDetails!!.trips!!.returnTrip!!.segments) {
                        flightBookingDetail.viewModel.returnSegments
                            .add(TripLayoverDetail(tripDetailsItem = position))
                    }
                }
            }
        }
    }


    /**
     * Being an inner class lets these handlers reach the activity's viewModel, resources and
     * startActivity directly.
     */
    inner class FlightBookingDetailActions {
        fun cancelBooking() {
            // Only the booking id is passed on; CancelBookingActivity receives nothing else from
            // this screen.
            val bookingDetail = Intent(this@FlightBookingDetail, CancelBookingActivity::class.java)
            bookingDetail.putExtra(BundleKeys.BUNDLE_BOOKING_ID, viewModel.bookingId)
            startActivity(bookingDetail)
        }

        fun openTicketInBrowser() {
            // Any failure here, such as no installed app matching the package set below, is
            // swallowed, so the tap does nothing visible.
            try {
                val customTabsIntent = CustomTabsIntent.Builder().build()

                // to state which chrome app to open urls.
                // else it will open the default browser
                customTabsIntent.intent.setPackage("com.android.chrome")

                // to state what color the top nav bar should be
                customTabsIntent.intent.putExtra(
                    CustomTabsIntent.EXTRA_TOOLBAR_COLOR,
                    ContextCompat.getColor(this@FlightBookingDetail, R.color.colorPrimaryDark)
                )

                // The ticket URL is appended unencoded as the url query parameter of a document
                // viewer page. If it is null, the literal text null is appended.
                customTabsIntent.launchUrl(
                    this@FlightBookingDetail,
                    Uri.parse("https://drive.google.com/viewerng/viewer?embedded=true&url=${viewModel.bookingDetail.value?.data?.bookingDetails?.ticketUrl}")
                )
            } catch (vii: Exception) {

            }
        }

        fun shareTicket() {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            // The shared text is the localized label followed by the ticket URL, which reads null
            // when the detail has not loaded.
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "${LocalizedStrings.getString(StringKeys.Key_Share_Ticket_Url)} ${viewModel.bookingDetail.value?.data?.bookingDetails?.ticketUrl}"
            )
            // createChooser always shows the picker, titled with the app name, even if the user
            // has set a default sharing app.
            this@FlightBookingDetail.startActivity(
                Intent.createChooser(
                    sendIntent,
                    resources.getString(R.string.app_name)
                )
            )
        }
    }
}
