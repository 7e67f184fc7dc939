/*
 * Shows the details of one chosen flight trip and lets the user start loading its summary or open
 * its baggage and cancellation screens. refresh copies the trip JSON and the search parameters
 * from the launching intent into FlightTripInfoViewModel. It then builds the toolbar texts and
 * fills the view model's lists: stopItems for the outbound leg, layoverItems for the return leg
 * with a layover entry between consecutive segments, and baggageItems with every segment of both
 * legs. Navigator, bound as the data-binding handler, reads those view-model values, so refresh
 * must run first. fetchTrip's result reaches the screen through tripSummary and
 * FlightTripInfoNewObserver.
 */
package com.ralsafen.yougoapp.flight.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.TypedValue
import com.ralsafen.yougoapp.flight.ui.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import app.config2.BundleKeys
import app.ui.dialog.DialogHolder as CommonUtils
import app.common.date.DateFormat
import com.google.gson.Gson
import app.databinding.DialogHelper
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity
import app.base.BaseDataBindingActivity
import app.databinding2.FlightTripInfoBinding3
import app.flight.booking.FareBreakdownType
import com.ralsafen.yougoapp.flight.FlightClassType
import app.flight.booking.TripLayoverDetail
import app.flight.booking.TripType
import app.flight.listeners.FlightTripInfoNewFinishListener
import app.flight.listeners.FlightTripInfoNewObserver
import com.ralsafen.yougoapp.flight.viewModel.FlightTripInfoViewModel
import app.model2.AirportPlace
import app.model2.TripsItem
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import kotlinx.android.synthetic.main.activity_flight_trip_info_new.*
import java.util.concurrent.TimeUnit
import kotlin.time.ExperimentalTime

/**
 * Screen class; the base activity supplies dataBinding and viewModel through the overrides below.
 */
class FlightTripInfoActivityNew :
    BaseDataBindingActivity<FlightTripInfoViewModel, FlightTripInfoBinding3>() {

    override fun getLayoutRes2(): Int = R.layout.activity_flight_trip_info_new

    override fun getVariableId(): Int? = 20

    override fun createViewModel(): FlightTripInfoViewModel =
        ViewModelProviders.of(this).get(FlightTripInfoViewModel::class.java)

    @ExperimentalTime
    override fun refresh() {

        // Set before the lists are filled so layout click bindings route to the Navigator below.
        dataBinding.handler = Navigator()

        val flightData = intent.getStringExtra(BundleKeys.flightDataKey)
        // The trip arrives as JSON; openBaggageAllowance serializes the same object back with Gson
        // to forward it.
        viewModel.tripData = Gson().fromJson(flightData, TripsItem::class.java)
        viewModel.tripKey = intent.getStringExtra(BundleKeys.travelReqIdKey)

        // The non-null cast means the trip type extra is required; a missing extra fails here.
        viewModel.tripType.value = intent.getSerializableExtra(BundleKeys.tripTypeKey) as TripType
        viewModel.originLocation.value =
            intent.getParcelableExtra<AirportPlace>(BundleKeys.fromAirportKey)
        viewModel.destinationLocation.value =
            intent.getParcelableExtra<AirportPlace>(BundleKeys.toAirportKey)
        viewModel.departureDate.value =
            CommonUtils.parseDate(intent.getStringExtra(BundleKeys.departureDateKey), DateFormat.YYYY_MM_DD)
        // Return date is read only when the caller sent one; otherwise returnDate is left
        // untouched, and openBaggageAllowance forwards it only when it is non-null.
        if (intent.hasExtra(BundleKeys.returnDateKey)) {
            viewModel.returnDate.value =
                CommonUtils.parseDate(intent.getStringExtra(BundleKeys.returnDateKey), DateFormat.YYYY_MM_DD)
        }
        viewModel.cabinClass.value =
            intent.getSerializableExtra(BundleKeys.classTypeKey) as FlightClassType
        // Missing counts default to 0.
        viewModel.adultCount.value = intent.getIntExtra(BundleKeys.noOfAdultsKey, 0)
        viewModel.childCount.value = intent.getIntExtra(BundleKeys.noOfChildsKey, 0)
        viewModel.infantCount.value = intent.getIntExtra(BundleKeys.noOfInfantsKey, 0)


        tvTitle.text =
            "${viewModel.originLocation.value?.city} - ${viewModel.destinationLocation.value?.city}"
        // Auto-sizing lets long city pairs shrink from 18sp down to 14sp in 1sp steps instead of
        // being cut off.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tvTitle, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            tvTitle, 14, 18, 1, TypedValue.COMPLEX_UNIT_SP
        )
        ivStart.setImageResource(R.drawable.ic_back_white)
        ivStart.setOnClickListener(FlightTripInfoNewFinishListener(this))

        // Only exactly 1 adult uses the singular key; 0 or 2 or more use the plural, e.g. 2 adults
        // gives "2 <Adults>".
        var passengers = when (viewModel.adultCount.value) {
            1 -> "${viewModel.adultCount.value} ${LocalizedStrings.localize(StringKeys.searchFlightAdult)}"
            else -> "${viewModel.adultCount.value} ${LocalizedStrings.localize(StringKeys.searchFlightAdults)}"
        }

        // The child part is appended only for a non-zero count, e.g. 2 adults and 1 child give "2
        // <Adults>, 1 <Child>".
        if (viewModel.childCount.value != 0) {
            passengers = when (viewModel.childCount.value) {
                1 -> "$passengers, ${viewModel.childCount.value} ${LocalizedStrings.localize(StringKeys.searchFlightChild)}"
                else -> "$passengers, ${viewModel.childCount.value} ${LocalizedStrings.localize(StringKeys.searchFlightChildren)}"
            }
        }

        // Infants follow the same rule, so 0 infants add nothing to the text.
        if (viewModel.infantCount.value != 0) {
            passengers = when (viewModel.infantCount.value) {
                1 -> "$passengers, ${viewModel.infantCount.value} ${LocalizedStrings.localize(StringKeys.searchFlightInfant)}"
                else -> "$passengers, ${viewModel.infantCount.value} ${LocalizedStrings.localize(StringKeys.searchFlightInfants)}"
            }
        }

        tvSubTitle.isVisible = true
        // Both non-null assertions rely on departureDate and cabinClass having been set from the
        // intent above; the cabin class is shown through its localization key.
        tvSubTitle.text =
            "${CommonUtils.formatDate(viewModel.departureDate.value!!, DateFormat.DD_MMM)}, " +
                    "$passengers, " +
                    LocalizedStrings.localize(viewModel.cabinClass.value!!.key)

        // The same passenger text also appears in its own field, without date or cabin.
        tvpassengers.text = passengers

        rvBaggageAllowance.addItemDecoration(
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )

        // The outbound leg must be present; only the return leg is optional.
        val outbound = viewModel.tripData.trip!!
        // With two or more segments, a layover row goes between each pair, so three segments
        // become segment, layover, segment, layover, segment.
        if (outbound.tripDetails.size > 1) {
            for (index in outbound.tripDetails.indices) {
                // Index 0 has no earlier segment, so no layover row comes before the first
                // segment.
                if (index != 0) {
                    // Layover between the previous segment's arrival and this segment's departure
                    val dept =
                        outbound.tripDetails[index - 1].arrivalDate + outbound.tripDetails[index - 1].arrivalTime
                    val arr =
                        outbound.tripDetails[index].departureDate + outbound.tripDetails[index].departureTime
                    val deptTime = CommonUtils.parseDate(dept, DateFormat.DDMMYYHHMM)
                    val arrTime = CommonUtils.parseDate(arr, DateFormat.DDMMYYHHMM)
                    // The gap is the previous segment's arrival to this one's departure, in whole
                    // minutes; convert truncates any leftover seconds.
                    val difference =
                        TimeUnit.MINUTES.convert(
                            arrTime.timeInMillis - deptTime.timeInMillis,
                            TimeUnit.MILLISECONDS
                        )
                    // Worked example: a 135-minute gap gives hour 2 and minutes 15, shown as "2h
                    // 15m <layover> <city>", where the city is this segment's origin.
                    val hour = difference / 60
                    val minutes = difference % 60
                    val layoverData =
                        "${hour}h ${minutes}m ${LocalizedStrings.localize(StringKeys.flightDetailsLayover)} ${outbound.tripDetails[index].originCity}"
                    viewModel.stopItems.add(TripLayoverDetail(isLayover = true, layoverData = layoverData))
                }
                viewModel.stopItems.add(TripLayoverDetail(tripDetailsItem = outbound.tripDetails[index]))
            }
        } else {
            // A single segment, or an empty list, gets no layover rows.
            outbound.tripDetails.forEach {
                viewModel.stopItems.add(TripLayoverDetail(tripDetailsItem = it))
            }
        }

        // Baggage rows are the raw segments of both legs, outbound first, with no layover entries.
        viewModel.baggageItems.addAll(viewModel.tripData.trip!!.tripDetails)
        // The return leg is handled only when returnTrip is non-null, with the same layover logic,
        // but into layoverItems.
        viewModel.tripData.returnTrip?.let {
            viewModel.baggageItems.addAll(it.tripDetails)

            if (it.tripDetails.size > 1) {
                for (index in it.tripDetails.indices) {
                    if (index != 0) {
                        val dept =
                            it.tripDetails[index - 1].arrivalDate + it.tripDetails[index - 1].arrivalTime
                        val arr =
                            it.tripDetails[index].departureDate + it.tripDetails[index].departureTime
                        val deptTime = CommonUtils.parseDate(dept, DateFormat.DDMMYYHHMM)
                        val arrTime = CommonUtils.parseDate(arr, DateFormat.DDMMYYHHMM)
                        val difference =
                            TimeUnit.MINUTES.convert(
                                arrTime.timeInMillis - deptTime.timeInMillis,
                                TimeUnit.MILLISECONDS
                            )
                        val hour = difference / 60
                        val minutes = difference % 60
                        val layoverData =
                            "${hour}h ${minutes}m ${LocalizedStrings.localize(StringKeys.flightDetailsLayover)} ${it.tripDetails[index].originCity}"
                        viewModel.layoverItems.add(TripLayoverDetail(isLayover = true, layoverData = layoverData))
                    }
                    viewModel.layoverItems.add(TripLayoverDetail(tripDetailsItem = it.tripDetails[index]))
                }
            } else {
                it.tripDetails.forEach { tripDetail ->
                    viewModel.layoverItems.add(TripLayoverDetail(tripDetailsItem = tripDetail))
                }
            }
        }

        // The activity is the lifecycle owner, so summaries from fetchTrip are delivered only
        // while it is active.
        viewModel.tripSummary.observe(
                this,
                FlightTripInfoNewObserver(this)
        )

    }

    /**
     * Inner class so its handlers can reach the activity's viewModel and context.
     */
    inner class Navigator {
        /**
         * Login is checked before connectivity, so a logged-out user sees the login prompt even
         * when offline.
         */
        fun checkLoginAndConnection() {
            // No session token means the user is not logged in yet
            if (AppSession.getInstance().loginToken.isNullOrBlank()) {
                // Confirm opens AmlMobileActivity to log in; cancel just closes the dialog.
                DialogHelper.showAppAlertDialog(
                        this@FlightTripInfoActivityNew,
                        getString(R.string.app_name),
                        LocalizedStrings.localize(StringKeys.registrationPleaseLoginFirst),
                        LocalizedStrings.localize(StringKeys.siedmenuLogin),
                        LocalizedStrings.localize(StringKeys.loginCancel),
                        object : DialogHelper.ConfirmCallback {
                            override fun onConfirm() {
                                startActivity(
                                        Intent(
                                                this@FlightTripInfoActivityNew,
                                                AmlMobileActivity::class.java
                                        )
                                )
                                overridePendingTransition(R.anim.right_in, R.anim.left_out)
                            }
                        },
                        object : DialogHelper.CancelCallback {
                            override fun onCancel() {}
                        })
            } else {
                // If there is no active network, or getting it throws for any reason, the
                // exception is swallowed and isConnected stays false, which leads to the offline
                // alert.
                var isConnected = false
                try {
                    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    isConnected = cm.activeNetworkInfo!!.isConnectedOrConnecting
                } catch (e: Exception) {
                }
                if (isConnected) {
                    // The keyboard is hidden before fetchTrip starts, whose result reaches the
                    // tripSummary observer set up in refresh.
                    CommonUtils.hideKeyboard(this@FlightTripInfoActivityNew)
                    viewModel.fetchTrip()
                } else {
                    DialogHelper.showAppAlert(
                            this@FlightTripInfoActivityNew,
                            LocalizedStrings.localize(StringKeys.internetNotConnected)
                    )
                }
            }
        }

        /**
         * Forwards the same extras refresh read, so FlightInfoActivity can rebuild the same trip
         * and search state.
         */
        fun openBaggageAllowance() {
            val intent = Intent(this@FlightTripInfoActivityNew, FlightInfoActivity::class.java)
            intent.putExtra(
                BundleKeys.screenToOpenKey,
                FareBreakdownType.BAGGAGE_ALLOWANCE
            )
            intent.putExtra(BundleKeys.flightDataKey, Gson().toJson(viewModel.tripData))
            intent.putExtra(BundleKeys.travelReqIdKey, viewModel.tripKey)
            intent.putExtra(BundleKeys.tripTypeKey, viewModel.tripType.value)
            intent.putExtra(BundleKeys.fromAirportKey, viewModel.originLocation.value)
            intent.putExtra(BundleKeys.toAirportKey, viewModel.destinationLocation.value)
            // The date is re-formatted with YYYY_MM_DD, the format refresh parses, so the round
            // trip keeps the value.
            intent.putExtra(
                BundleKeys.departureDateKey,
                CommonUtils.formatDate(viewModel.departureDate.value!!, DateFormat.YYYY_MM_DD)
            )
            // Without a return date the extra is left out, matching the hasExtra check in refresh.
            if (viewModel.returnDate.value != null)
                intent.putExtra(
                    BundleKeys.returnDateKey,
                    CommonUtils.formatDate(viewModel.returnDate.value!!, DateFormat.YYYY_MM_DD)
                )
            intent.putExtra(BundleKeys.classTypeKey, viewModel.cabinClass.value)
            intent.putExtra(BundleKeys.noOfAdultsKey, viewModel.adultCount.value)
            intent.putExtra(BundleKeys.noOfChildsKey, viewModel.childCount.value)
            intent.putExtra(BundleKeys.noOfInfantsKey, viewModel.infantCount.value)
            startActivity(intent)
        }

        /**
         * Unlike openBaggageAllowance, this forwards only the screen selector and the trip JSON.
         */
        fun openCancellationFee() {
            val intent = Intent(this@FlightTripInfoActivityNew, FlightInfoActivity::class.java)
            intent.putExtra(
                BundleKeys.screenToOpenKey,
                FareBreakdownType.CANCELLATION_FEE
            )
            // the info screen reads the trip
            intent.putExtra(BundleKeys.flightDataKey, com.google.gson.Gson().toJson(viewModel.tripData))
            startActivity(intent)
        }
    }
}
