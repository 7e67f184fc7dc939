/*
 * Applies a one-way flight search result to OneWayFlightSearchActivityNew. Every update hides the
 * loading view and shows the date list. Success fills the header text, sets fare bounds rounded to
 * tens, rebuilds per-carrier counts in itineraries and then calls applyFilters. Failure clears
 * flightList and shows either the no-flight view or an error alert, and a null value shows the
 * server error alert. Trip data is read from the view model's searchResult, which must already
 * hold the data.
 */
package app.flight.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogHelper as AlertDialogs
import app.databinding.ViewIds
import app.model2.FlightSearchResponse
import app.flight.booking.AirlineData
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivityNew
import kotlin.math.ceil
import kotlin.math.floor

class OneWayFlightResultObserver<T>(val activity: OneWayFlightSearchActivityNew) : Observer<T?> {

    override fun onChanged(value: T?) {
        // Only FlightSearchResponse or null may be observed, or the cast throws.
        val response = value as FlightSearchResponse?
        activity.findCachedViewById(ViewIds.loadFlightView)!!.visibility = View.GONE
        (activity.findCachedViewById(ViewIds.rvDate) as RecyclerView).visibility = View.VISIBLE
        if (response != null) {
            // An exact, case-sensitive match, so only the lowercase text "true" takes this branch.
            if (response.success == "true") {
                activity.mDataBinding.clFlightData.visibility =
                    View.VISIBLE
                // The header joins the record count, two localized phrases and the origin and
                // destination cities with spaces, and a missing city shows as "null".
                activity.mViewModel.searchText.setValue(
                    response.totalRecords + " " +
                            LocalizedStrings.get(StringKeys.flightFromFlights) +
                            " " + activity.mViewModel.origin.value?.city + " " +
                            LocalizedStrings.get(StringKeys.flightPlaceTo) + " " +
                            activity.mViewModel.destination.value?.city
                )
                // The trips come from the view model's searchResult rather than response, and both
                // the value and its data must be present.
                val tripData = activity.mViewModel.searchResult.value!!.data!!.trips
                val maxFare = tripData.maxByOrNull { q ->
                    q.totalPrice
                }?.totalPrice
                val minFare = tripData.minByOrNull { q ->
                    q.totalPrice
                }?.totalPrice
                // The lowest fare is rounded down to a multiple of ten and the highest up, so
                // every fare falls inside. For example, 123.4 gives floor(12.34) * 10 = 120.0, and
                // 456.7 gives ceil(45.67) * 10 = 460.0. Both use !!, so at least one trip is
                // expected.
                val nearestDownValue = floor(minFare!! / 10) * 10
                val nearestUpValue = ceil(maxFare!! / 10) * 10

                activity.mViewModel.let {
                    it.highestFare.setValue(nearestUpValue)
                    it.lowestFare.setValue(nearestDownValue)
                }
                // The list is emptied first so counts from an earlier search are not added to.
                activity.mViewModel.itineraries.clear()
                val trips = activity.mViewModel.searchResult.value!!.data!!.trips
                for (stopData in trips) {
                    val tripDetails = stopData.trip!!.tripDetails
                    // This keeps one leg per operating airline, so legs A, A become one entry. A
                    // trip with no legs yields an empty list and is not counted.
                    val filteredList = tripDetails.distinctBy { it.operatingAirline }

                    if (filteredList.isNotEmpty()) {
                        // Trips using more than one airline share the multiple_carrier entry. For
                        // example, trips flown A, A and A+B give [A: 2, multiple: 1], with entries
                        // in order of first appearance.
                        if (filteredList.size > 1) {
                            val multipleCarrierName =
                                activity.mViewModel.itineraries.indexOfFirst {
                                    it.airlineName == activity.getString(R.string.multiple_carrier)
                                }
                            if (multipleCarrierName == -1) {
                                activity.mViewModel.itineraries.add(
                                    AirlineData(
                                        activity.getString(R.string.multiple_carrier),
                                        1
                                    )
                                )
                            } else {
                                // When the entry already exists its count goes up by one, so no
                                // duplicate is added.
                                activity.mViewModel.itineraries[multipleCarrierName].flightCount =
                                    activity.mViewModel.itineraries[multipleCarrierName].flightCount + 1
                            }
                        } else {
                            // A trip on a single airline is counted under that airline's name.
                            val carrierName = activity.mViewModel.itineraries.indexOfFirst {
                                it.airlineName == filteredList[0].operatingAirline
                            }
                            if (carrierName == -1) {
                                activity.mViewModel.itineraries.add(
                                    AirlineData(
                                        filteredList[0].operatingAirline ?: "",
                                        1
                                    )
                                )
                            } else {
                                activity.mViewModel.itineraries[carrierName].flightCount =
                                    activity.mViewModel.itineraries[carrierName].flightCount + 1
                            }
                        }
                    }
                }

                // This is called last, once the fare bounds and carrier counts are in place.
                activity.applyFilters()
            } else {
                // The list is emptied on any failure so earlier results are not left listed.
                activity.mViewModel.flightList.clear();
                // This is a string match, so only the exact text "0" selects the no-flight view
                // instead of the alert.
                if (response.totalRecords.equals("0")) {
                    (activity.findCachedViewById(ViewIds.rvDate) as RecyclerView).visibility = View.VISIBLE
                    activity.mDataBinding.clFlightData.visibility =
                        View.GONE
                    // With no flights there is nothing to filter, so the reset control is hidden
                    // as well.
                    activity.findCachedViewById(ViewIds.resetFilter)!!.visibility = View.GONE
                    activity.findCachedViewById(ViewIds.noFlight)!!.visibility = View.VISIBLE
                } else {
                    val title = activity.getString(R.string.app_name)
                    // Falls back to the generic server error text if a failed response with a
                    // nonzero record count carries no error text.
                    val message = response.error
                        ?: activity.getString(R.string.internal_server_error_500)
                    val alertDialog = AlertDialog.Builder(
                        activity,
                        R.style.DatePickerDialogTheme
                    )
                        .setTitle(title)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(
                            LocalizedStrings.get(StringKeys.validationOk),
                            AlertDialogs.DismissListener
                        )
                        .create()
                    alertDialog.setOnShowListener(AlertDialogs.DecorShowListener(alertDialog))
                    alertDialog.show()
                }
            }
        } else {
            // A null value means no response arrived, so the fixed server error text is shown.
            val message = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            val alertDialog = AlertDialog.Builder(
                activity,
                R.style.DatePickerDialogTheme
            )
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                    LocalizedStrings.get(StringKeys.validationOk),
                    AlertDialogs.DismissListener
                )
                .create()
            alertDialog.setOnShowListener(AlertDialogs.DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
