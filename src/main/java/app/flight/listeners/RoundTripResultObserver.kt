/*
 * Reacts to each flight search response on the round-trip results screen. It always hides the
 * loader first. When success is the string "true", it sets fare bounds rounded to tens and
 * regroups the trips into per-airline counts in the view model, then calls the activity's
 * showFlightResults. If the request fails, a zero record count shows the no-flight view; any other
 * failure, or a null response, raises a dialog that cannot be cancelled.
 */
package app.flight.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.databinding.ViewIds
import app.dialog.DialogFactory
import app.flight.booking.AirlineData
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.FlightSearchResponse
import app.model2.TripsItem
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivity
import kotlin.math.ceil
import kotlin.math.floor

class RoundTripResultObserver(private val activity: RoundTripFlightSearchActivity) :
    Observer<FlightSearchResponse> {
    override fun onChanged(t: FlightSearchResponse?) {

        // Hidden before branching, so every outcome, a null response included, removes the loader.
        val loadFlightView = activity.findViewById<View>(ViewIds.loadFlightView)
        loadFlightView.visibility = View.GONE

        if (t != null) {

            // success is compared as text, so only the exact string "true" takes this branch.
            if (t.success == "true") {

                val clFlightData = activity.findViewById<ConstraintLayout>(ViewIds.clFlightData)
                clFlightData.visibility = View.VISIBLE

                val roundTripViewModel = activity.viewModel

                val searchFlightRS = roundTripViewModel.searchResult.value
                // Trips are read from the view model's searchResult rather than from t, so that
                // value must already be set; the !! calls throw if it or its data is null.
                val list: List<TripsItem> = searchFlightRS!!.data!!.trips
                val maxTripsItemByTotalFare = list.maxByOrNull { it.totalPrice }
                val minTripsItemByTotalFare = list.minByOrNull { it.totalPrice }

                // The bounds widen to whole tens: a most expensive trip of 287.5 gives 290, and a
                // cheapest trip of 287.5 gives 280.
                roundTripViewModel.highestFare.value = ceil(maxTripsItemByTotalFare!!.totalPrice / 10) * 10
                roundTripViewModel.lowestFare.value = floor(minTripsItemByTotalFare!!.totalPrice / 10) * 10

                // Emptied before the loop, so each response rebuilds the airline counts from
                // scratch.
                roundTripViewModel.itineraries.clear()

                // transform ungrouped list of result to grouped list with total flight per airline
                for (tripsItem in list) {
                    val trip = tripsItem.trip!!

                    // distinctBy keeps the first detail for each airline, so a trip whose segments
                    // are all one airline yields a single entry.
                    val filteredTripDetails = trip.tripDetails
                        .distinctBy { item -> item.operatingAirline }

                    if (filteredTripDetails.isNotEmpty()) {
                        var airlineName = filteredTripDetails[0].operatingAirline

                        if (filteredTripDetails.size > 1) {
                            airlineName = activity.getString(R.string.multiple_carrier)
                        }

                        // Looks up an existing group by name: trips by B, B and C give B with 2
                        // and C with 1.
                        val index = roundTripViewModel.itineraries.indexOfFirst { item ->
                            return@indexOfFirst item.airlineName == airlineName
                        }

                        // group current airline
                        if (index == -1) {
                            roundTripViewModel.itineraries.add(AirlineData(airlineName!!, 1))
                        } else {
                            // add total flight of current airline
                            roundTripViewModel.itineraries[index].flightCount++
                        }
                    }
                }

                // Reached only after the fare bounds and airline groups are set for this response.
                activity.showFlightResults()
            } else {

                // Only the exact text "0" shows the inline empty view; other record counts on
                // failure lead to the dialog.
                if (t.totalRecords == "0") {
                    val textView = activity.findViewById<View>(ViewIds.noFlight)
                    textView.visibility = View.VISIBLE
                } else {
                    val title = activity.getString(R.string.app_name)
                    // The server's error text is preferred, and the generic server-error string is
                    // the fallback.
                    val message = t.error ?: activity.getString(R.string.internal_server_error_500)
                    val btnText = StringKeys.validationOk()

                    val alertDialogBuilder = AlertDialog.Builder(activity,
                        R.style.DatePickerDialogTheme)
                        .setTitle(title)
                        .setMessage(message)
                        .setCancelable(false)

                    DialogFactory.showDialog(
                        DialogFactory.createDialog(
                                alertDialogBuilder,
                                LocalizedStrings.instance.text(btnText),
                                DialogHelper.DismissListener.instance,
                                "alertDialogBuilder.create()"))
                }

            }
        } else {

            // A null response gets the same dialog as a failure without error text.
            val message = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            val btnText = StringKeys.validationOk()

            val alertDialogBuilder = AlertDialog.Builder(activity,
                R.style.DatePickerDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)

            DialogFactory.showDialog(
                    DialogFactory.createDialog(
                            alertDialogBuilder,
                            LocalizedStrings.instance.text(btnText),
                            DialogHelper.DismissListener.instance,
                    "alertDialogBuilder.create()"
                    ))
        }
    }
}
