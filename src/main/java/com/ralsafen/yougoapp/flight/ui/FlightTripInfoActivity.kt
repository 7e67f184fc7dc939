/*
 * Shows the details of one chosen flight trip and lets the user move on to booking or to its
 * rules. refresh() reads the search and trip data from the launching Intent into the view model,
 * then builds the toolbar title, the subtitle and the lists of legs, layovers and baggage.
 * TripInfoActions is bound to the layout and handles user actions. Booking needs a session token
 * and a network connection before viewModel.fetchTrip() runs. The rules screens get the trip
 * re-encoded as JSON, and the baggage screen also gets the search extras this screen was opened
 * with.
 */
package com.ralsafen.yougoapp.flight.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Parcelable
import android.util.TypedValue
import android.view.View

import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import app.databinding.DialogHelper as AlertUtils
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity
import app.base.BaseDataBindingActivity
import app.databinding2.FlightTripInfoBinding
import app.flight.booking.FareBreakdownType
import com.ralsafen.yougoapp.flight.FlightClassType
import app.flight.booking.TripLayoverDetail
import app.flight.booking.TripType
import app.flight.listeners.FlightTripInfoActivityObserver
import app.flight.listeners.FlightTripInfoFinishListener
import com.ralsafen.yougoapp.flight.viewModel.FlightTripInfoViewModel
import app.glide.wrap.AppSession
import app.glide.wrap.LanguageManager as LocaleManager
import app.glide.wrap.LocalizedStrings
import app.model2.TripDetailsItem
import app.model2.TripsItem

import app.config2.BundleKeys.classTypeKey as BUNDLE_CLASS_TYPE
import app.config2.BundleKeys.departureDateKey as BUNDLE_DEPARTURE_DATE
import app.config2.BundleKeys.flightDataKey as BUNDLE_FLIGHT_DATA
import app.config2.BundleKeys.fromAirportKey as BUNDLE_FROM_AIRPORT
import app.config2.BundleKeys.noOfAdultsKey as BUNDLE_NO_OF_ADULTS
import app.config2.BundleKeys.noOfChildsKey as BUNDLE_NO_OF_CHILDS
import app.config2.BundleKeys.noOfInfantsKey as BUNDLE_NO_OF_INFANTS
import app.config2.BundleKeys.returnDateKey as BUNDLE_RETURN_DATE
import app.config2.BundleKeys.screenToOpenKey as BUNDLE_SCREEN_TO_OPEN
import app.config2.BundleKeys.toAirportKey as BUNDLE_TO_AIRPORT
import app.config2.BundleKeys.travelReqIdKey as BUNDLE_TRAVEL_REQ_ID
import app.config2.BundleKeys.tripTypeKey as BUNDLE_TRIP_TYPE
import app.common.util.AppUtils
import app.common.date.DateFormat

import java.io.Serializable
import java.util.concurrent.TimeUnit

import kotlin.time.ExperimentalTime

import kotlinx.android.synthetic.main.activity_flight_trip_info.*

class FlightTripInfoActivity : BaseDataBindingActivity<FlightTripInfoViewModel, FlightTripInfoBinding>() {

    override fun getVariableId(): Int? = 20

    override fun layoutId(): Int = R.layout.activity_flight_trip_info

    // ViewModelProviders keeps one instance per activity scope, so the same view model survives
    // configuration changes.
    override fun createViewModel(): FlightTripInfoViewModel = ViewModelProviders.of(this).get(FlightTripInfoViewModel::class.java)


    // Fills the view model from the Intent and builds every view this screen shows. The trip-type
    // and class-type extras are cast to non-null types, so a launch without either one throws
    // here. The lists below are only appended to.
    @ExperimentalTime
    override fun refresh() {
        binding.listener = TripInfoActions()

        val flightData = intent.getStringExtra(BUNDLE_FLIGHT_DATA)
        viewModel.tripData = Gson().fromJson(flightData, TripsItem::class.java)
        viewModel.tripKey = intent.getStringExtra(BUNDLE_TRAVEL_REQ_ID)
        viewModel.tripType.value = intent.getSerializableExtra(BUNDLE_TRIP_TYPE) as TripType
        viewModel.originLocation.value = intent.getParcelableExtra(BUNDLE_FROM_AIRPORT)
        viewModel.destinationLocation.value = intent.getParcelableExtra(BUNDLE_TO_AIRPORT)
        // Dates travel as text in YYYY_MM_DD form; onBaggageRules formats them back the same way
        // so the next screen can parse them identically.
        viewModel.departureDate.value = AppUtils.parseDate(intent.getStringExtra(BUNDLE_DEPARTURE_DATE), DateFormat.YYYY_MM_DD)
        // The return date is optional, so it is read only when the extra exists; otherwise
        // returnDate keeps whatever value the view model already holds.
        if (intent.hasExtra(BUNDLE_RETURN_DATE)) {
            viewModel.returnDate.value = AppUtils.parseDate(intent.getStringExtra(BUNDLE_RETURN_DATE), DateFormat.YYYY_MM_DD)
        }

        viewModel.cabinClass.value = intent.getSerializableExtra(BUNDLE_CLASS_TYPE) as FlightClassType
        // Missing passenger counts default to 0.
        viewModel.adultCount.value = intent.getIntExtra(BUNDLE_NO_OF_ADULTS, 0)
        viewModel.childCount.value = intent.getIntExtra(BUNDLE_NO_OF_CHILDS, 0)
        viewModel.infantCount.value = intent.getIntExtra(BUNDLE_NO_OF_INFANTS, 0)

        // Title takes the form "Origin city - Destination city".
        tvTitle.text = StringBuilder()
                .append(viewModel.originLocation.value?.city).append(" - ").append(viewModel.destinationLocation.value?.city)
                .toString()
        // Uniform auto-size lets long city pairs shrink from 18sp down to 14sp in 1sp steps
        // instead of overflowing.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tvTitle, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvTitle, 14, 18, 1, TypedValue.COMPLEX_UNIT_SP)

        ivStart.setImageResource(R.drawable.ic_back_white)
        // The back icon's click is handed to FlightTripInfoFinishListener with this activity.
        ivStart.setOnClickListener(FlightTripInfoFinishListener(this))

        // Singular label only for exactly one adult; zero or several use the plural. For example,
        // 1 adult gives "1 <adult label>" and 3 adults give "3 <adults label>".
        var passengerBuilder = when (viewModel.adultCount.value == 1) {
            true -> StringBuilder().append(viewModel.adultCount.value).append(' ')
                    .append(LocaleManager.getString(LocalizedStrings.KEY_SEARCH_FLIGHT_ADULT)).toString()
            false -> StringBuilder().append(viewModel.adultCount.value).append(' ')
                    .append(LocaleManager.getString(LocalizedStrings.KEY_SEARCH_FLIGHT_ADULTS)).toString()
        }
        // Children and infants are appended only when their count is non-zero. For example, 2
        // adults, 1 child and 0 infants give "2 <adults>, 1 <child>".
        if (viewModel.childCount.value != 0) {
            passengerBuilder = when (viewModel.childCount.value == 1) {
                true -> StringBuilder().append(passengerBuilder).append(", ")
                        .append(viewModel.childCount.value).append(' ')
                        .append(LocaleManager.getString(LocalizedStrings.KEY_SEARCH_FLIGHT_CHILD)).toString()
                false -> StringBuilder().append(passengerBuilder).append(", ")
                        .append(viewModel.childCount.value).append(' ')
                        .append(LocaleManager.getString(LocalizedStrings.KEY_SEARCH_FLIGHT_CHILDREN)).toString()
            }
        }
        if (viewModel.infantCount.value != 0) {
            passengerBuilder = when (viewModel.infantCount.value == 1) {
                true -> StringBuilder().append(passengerBuilder).append(", ")
                        .append(viewModel.infantCount.value).append(' ')
                        .append(LocaleManager.getString(LocalizedStrings.KEY_SEARCH_FLIGHT_INFANT)).toString()
                false -> StringBuilder().append(passengerBuilder).append(", ")
                        .append(viewModel.infantCount.value).append(' ')
                        .append(LocaleManager.getString(LocalizedStrings.KEY_SEARCH_FLIGHT_INFANTS)).toString()
            }
        }

        tvSubTitle.visibility = View.VISIBLE
        tvSubTitle.text = StringBuilder()
                .append(AppUtils.formatDate(viewModel.departureDate.value!!, DateFormat.DD_MMM)).append(", ")
                .append(passengerBuilder).append(", ")
                .append(LocaleManager.getString(viewModel.cabinClass.value!!.key))
                .toString()

        // With more than one outbound leg, each leg after the first gets a layover row before it,
        // so n legs give 2n−1 rows in stopItems.
        if (viewModel.tripData.trip!!.tripDetails.size > 1) {
            for (index in 0 until viewModel.tripData.trip!!.tripDetails.size) {
                if (index != 0) {
                    // Layover start is the previous leg's arrival date and time and its end is
                    // this leg's departure, each joined into one string and parsed as DDMMYYHHMM.
                    val startDate = AppUtils
                            .parseDate(viewModel.tripData.trip!!.tripDetails[index - 1].arrivalDate + viewModel.tripData.trip!!.tripDetails[index - 1].arrivalTime, DateFormat.DDMMYYHHMM)
                    val endDate = AppUtils
                            .parseDate(viewModel.tripData.trip!!.tripDetails[index].departureDate + viewModel.tripData.trip!!.tripDetails[index].departureTime, DateFormat.DDMMYYHHMM)

                    val different = endDate.timeInMillis - startDate.timeInMillis
                    // Worked example: arrival at 10:30 and next departure at 13:15 differ by
                    // 9,900,000 ms. That is 165 minutes, so 2 hours and 45 minutes, shown as "2h
                    // 45m <layover label> <city>". Any leftover seconds are dropped by the
                    // conversion.
                    val totalMinutes = TimeUnit.MINUTES.convert(different, TimeUnit.MILLISECONDS)
                    val hours = totalMinutes / 60
                    val minutes = totalMinutes % 60

                    val layoverBuilder = StringBuilder()
                    layoverBuilder.append("").append(hours).append("h ")
                            .append(minutes).append("m ")
                            .append(LocaleManager.getString(LocalizedStrings.KEY_FLIGHT_DETAILS_LAYOVER))
                            .append(" ").append(viewModel.tripData.trip!!.tripDetails[index].originCity)
                    viewModel.stopItems.add(TripLayoverDetail(isLayover = true,
                            layoverData = layoverBuilder.toString()))
                }
                viewModel.stopItems.add(TripLayoverDetail(tripDetailsItem = viewModel.tripData.trip!!.tripDetails[index]))
            }
        } else {
            for (thisObject: TripDetailsItem? in viewModel.tripData.trip!!.tripDetails) {
                viewModel.stopItems.add(TripLayoverDetail(tripDetailsItem = thisObject))
            }
        }
        // baggageItems holds plain legs only, outbound first and then return legs, with no layover
        // rows.
        viewModel.baggageItems.addAll(viewModel.tripData.trip!!.tripDetails)

        // Return legs follow the same layover rules but go into layoverItems, kept apart from the
        // outbound stopItems.
        if (viewModel.tripData.returnTrip != null) {
            viewModel.baggageItems.addAll(viewModel.tripData.returnTrip!!.tripDetails)
            if (viewModel.tripData.returnTrip!!.tripDetails.size > 1) {
                for (index in 0 until viewModel.tripData.returnTrip!!.tripDetails.size) {
                    if (index != 0) {
                        val startDate = AppUtils
                                .parseDate(viewModel.tripData.returnTrip!!.tripDetails[index - 1].arrivalDate + viewModel.tripData.returnTrip!!.tripDetails[index - 1].arrivalTime, DateFormat.DDMMYYHHMM)
                        val endDate = AppUtils
                                .parseDate(viewModel.tripData.returnTrip!!.tripDetails[index].departureDate + viewModel.tripData.returnTrip!!.tripDetails[index].departureTime, DateFormat.DDMMYYHHMM)

                        val different = endDate.timeInMillis - startDate.timeInMillis
                        val totalMinutes = TimeUnit.MINUTES.convert(different, TimeUnit.MILLISECONDS)
                        val hours = totalMinutes / 60
                        val minutes = totalMinutes % 60

                        val layoverBuilder = StringBuilder()
                        layoverBuilder.append("").append(hours).append("h ")
                                .append(minutes).append("m ")
                                .append(LocaleManager.getString(LocalizedStrings.KEY_FLIGHT_DETAILS_LAYOVER))
                                .append(" ").append(viewModel.tripData.returnTrip!!.tripDetails[index].originCity)
                        viewModel.layoverItems.add(TripLayoverDetail(isLayover = true,
                                layoverData = layoverBuilder.toString()))
                    }
                    viewModel.layoverItems.add(TripLayoverDetail(tripDetailsItem = viewModel.tripData.returnTrip!!.tripDetails[index]))
                }
            } else {
                for (thisObject: TripDetailsItem? in viewModel.tripData.returnTrip!!.tripDetails) {
                    viewModel.layoverItems.add(TripLayoverDetail(tripDetailsItem = thisObject))
                }
            }
        }

        // Observed last, after all lists are filled. The observer is tied to this activity's
        // lifecycle, so it only receives updates while the screen is started.
        viewModel.tripSummary.observe(this, FlightTripInfoActivityObserver(this))
    }

    inner class TripInfoActions {

        // The trip layout's names for these actions.
        fun openBaggageAllowance() = onBaggageRules()
        fun openCancellationFee() = onBookingRules()
        fun requireLoginOrNetwork() = onLoginOrbook()
        /**
         * A null or blank session token counts as logged out and shows a login prompt. Otherwise
         * the trip is fetched only when the network reports connected or connecting.
         */
        fun onLoginOrbook() {
            when (AppSession.getInstance().token.isNullOrBlank()) {
                true -> {
                    AlertUtils.showAlertDialog(this@FlightTripInfoActivity,
                            getString(R.string.app_name),
                            LocaleManager.getString(LocalizedStrings.KEY_REGISTRATION_PLEASE_LOGIN_FIRST),
                            LocaleManager.getString(LocalizedStrings.KEY_SIEDMENU_LOGIN),
                            LocaleManager.getString(LocalizedStrings.KEY_LOGIN_CANCEL),
                            object : AlertUtils.PositiveCallback {
                                override fun onClick() {
                                    // The login screen opens with a slide transition;
                                    // overridePendingTransition has to come right after
                                    // startActivity to apply to it.
                                    val intent = Intent(this@FlightTripInfoActivity, AmlMobileActivity::class.java)
                                    startActivity(intent)
                                    overridePendingTransition(R.anim.right_in, R.anim.left_out)
                                }
                            },
                            object : AlertUtils.NegativeCallback {
                                // Choosing cancel takes no further action here.
                                override fun onClick() {}
                            })
                }
                false -> {
                    // Stays false unless every step of the lookup below succeeds, so any exception
                    // leaves the offline branch to run.
                    var isConnected = false
                    try {
                        val cm = this@FlightTripInfoActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetworkInfo: NetworkInfo = cm.activeNetworkInfo
                        isConnected = activeNetworkInfo.isConnectedOrConnecting
                    } catch (e: Exception) {
                        // no network information available: treated as offline
                    }
                    if (isConnected) {
                        // The keyboard is hidden before the fetch starts.
                        AppUtils.hideKeyboard(this@FlightTripInfoActivity)
                        viewModel.fetchTrip()
                    } else {
                        AlertUtils.showAppAlert(this@FlightTripInfoActivity,
                                LocaleManager.getString(LocalizedStrings.KEY_INTERNET_NOT_CONNECTED))
                    }
                }
            }
        }

        fun onBookingRules() {
            val intent = Intent(this@FlightTripInfoActivity, FlightInfoActivity::class.java)
            // Opens the shared info screen on the cancellation fee view, which reads the trip.
            intent.putExtra(BUNDLE_SCREEN_TO_OPEN, FareBreakdownType.CANCELLATION_FEE)
            // The current trip goes out as JSON, matching how refresh decoded it.
            intent.putExtra(BUNDLE_FLIGHT_DATA, Gson().toJson(viewModel.tripData))
            startActivity(intent)
        }

        /**
         * Forwards every search extra that refresh read, plus the trip JSON and the baggage screen
         * type, so the info screen gets the same inputs this one received.
         */
        fun onBaggageRules() {
            val intent = Intent(this@FlightTripInfoActivity, FlightInfoActivity::class.java)
            intent.putExtra(BUNDLE_SCREEN_TO_OPEN, FareBreakdownType.BAGGAGE_ALLOWANCE)
            val flightData = Gson().toJson(viewModel.tripData)
            intent.putExtra(BUNDLE_FLIGHT_DATA, flightData)
            intent.putExtra(BUNDLE_TRAVEL_REQ_ID, viewModel.tripKey)
            // The casts pick the Serializable or Parcelable overload of putExtra for each nullable
            // LiveData value.
            intent.putExtra(BUNDLE_TRIP_TYPE, viewModel.tripType.value as Serializable?)
            intent.putExtra(BUNDLE_FROM_AIRPORT, viewModel.originLocation.value as Parcelable?)
            intent.putExtra(BUNDLE_TO_AIRPORT, viewModel.destinationLocation.value as Parcelable?)
            // Re-encoded in YYYY_MM_DD, the format refresh parsed it from; departureDate must be
            // non-null here.
            intent.putExtra(BUNDLE_DEPARTURE_DATE, AppUtils.formatDate(viewModel.departureDate.value!!, DateFormat.YYYY_MM_DD))
            // The return date is sent only when one was set, matching the hasExtra check in
            // refresh.
            if (viewModel.returnDate.value != null) {
                intent.putExtra(BUNDLE_RETURN_DATE, AppUtils.formatDate(viewModel.returnDate.value!!, DateFormat.YYYY_MM_DD))
            }

            intent.putExtra(BUNDLE_CLASS_TYPE, viewModel.cabinClass.value as Serializable?)
            // The counts are passed through the Serializable overload, since the LiveData values
            // are nullable Ints.
            intent.putExtra(BUNDLE_NO_OF_ADULTS, viewModel.adultCount.value as Serializable?)
            intent.putExtra(BUNDLE_NO_OF_CHILDS, viewModel.childCount.value as Serializable?)
            intent.putExtra(BUNDLE_NO_OF_INFANTS, viewModel.infantCount.value as Serializable?)
            startActivity(intent)
        }
    }
}
