/*
 * Handles a flight search response: it hides the loading view, then either builds airline counts
 * or shows an empty or error state. On success, it stores a fare range rounded to tens and
 * rebuilds itineraries, then calls applySortAndFilters on the activity. A failed or null response
 * instead shows the no-flight view or a dialog that cannot be cancelled.
 */
package app.flight.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import app.flight.booking.AirlineData
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.FlightSearchResponse
import app.dialog.DialogFactory
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivity
import kotlin.math.ceil
import kotlin.math.floor

class FlightSearchObserver(private val activity: OneWayFlightSearchActivity) : Observer<FlightSearchResponse> {
    override fun onChanged(t: FlightSearchResponse?) {
        val viewModel = activity.viewModel
        activity.findViewById<View>(ViewIds.loadFlightView).visibility = View.GONE
        activity.findViewById<RecyclerView>(ViewIds.rvDate).visibility = View.VISIBLE
        t?.let{
            // success is compared as the text "true", so any other value, including null, takes
            // the failure branch.
            if (it.success == "true"){
                activity.findViewById<ConstraintLayout>(ViewIds.clFlightData).visibility = View.VISIBLE
                // Trips are read from viewModel.searchResult, not from t, so that LiveData must
                // already hold data with trips. Each trip needs a totalPrice, or the !! throws.
                val fareList = viewModel.searchResult.value!!.data!!.trips
                val highest = fareList?.maxBy { it.totalPrice!! }?.totalPrice
                val lowest = fareList?.minBy { it.totalPrice!! }?.totalPrice
                // Widen the fare range outward to multiples of 10
                val highestFare = ceil(highest!!.div(10)).times(10)
                // For fares of 987.5 and 1234.5, lowestFare is floor(98.75)*10 = 980 and
                // highestFare is ceil(123.45)*10 = 1240.
                val lowestFare = floor(lowest!!.div(10)).times(10)
                viewModel.apply{
                    this.highestFare.value = highestFare
                    this.lowestFare.value = lowestFare
                    // Cleared first so a repeated search rebuilds the counts instead of adding to
                    // earlier ones.
                    itineraries.clear()
                    fareList!!.forEach {
                        val tripDetails = it.trip!!.tripDetails
                        // Legs are reduced to distinct operating airlines. A trip with legs on A
                        // and B counts toward the multiple-carrier entry, while legs A and A count
                        // toward A. A trip with no legs is skipped.
                        val airlineSet = tripDetails!!.distinctBy { flightDetail ->
                            flightDetail.operatingAirline
                        }
                        if (airlineSet.isNotEmpty()) {
                            if (airlineSet.size > 1){
                                val multiCarrierTitle = activity.getString(R.string.multiple_carrier)
                                // Entries are matched by name. The first trip for a name adds it
                                // with a count of 1, and later trips increment its flightCount.
                                val airlineNameIndex = viewModel.itineraries.indexOfFirst { airline ->
                                    airline.airlineName == multiCarrierTitle
                                }
                                if (airlineNameIndex == -1){
                                    itineraries.add(AirlineData(multiCarrierTitle, 1))
                                }else{
                                    itineraries[airlineNameIndex].apply {
                                        flightCount++ }
                                }
                            }else{
                                val airlineNameIndex = viewModel.itineraries.indexOfFirst { airline ->
                                    airline.airlineName == airlineSet[0].operatingAirline
                                }
                                if (airlineNameIndex == -1){
                                    itineraries.add(AirlineData(airlineSet[0].operatingAirline ?: "", 1))
                                }else{
                                    itineraries[airlineNameIndex].apply {
                                        flightCount++ }
                                }
                            }
                        }
                    }
                }
                activity.applySortAndFilters()
            }else{
                viewModel.flightList.clear()
                // When totalRecords is "0", the no-flight view is shown and the results and
                // reset-filter views are hidden, with no dialog.
                if (it.totalRecords == "0"){
                    activity.findViewById<RecyclerView>(ViewIds.rvDate).visibility = View.VISIBLE
                    activity.findViewById<ConstraintLayout>(ViewIds.clFlightData).visibility = View.GONE
                    activity.findViewById<View>(ViewIds.resetFilter).visibility = View.GONE
                    activity.findViewById<View>(ViewIds.noFlight).visibility = View.VISIBLE
                }else{
                    val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    alertDialogBuilder.setTitle(activity.getString(R.string.app_name))
                    // The server's error text is used when present, otherwise the generic server
                    // error message. setCancelable(false) stops back presses and outside taps from
                    // closing the dialog, and its button handler is empty.
                    alertDialogBuilder.setMessage(it.error ?: activity.getString(R.string.internal_server_error_500))
                    alertDialogBuilder.setCancelable(false)
                    DialogFactory.show(DialogFactory.create(
                        alertDialogBuilder, LocalizedStrings.localizedString(
                            StringKeys.validationOk()),{_, _ -> },"alertDialogBuilder.create()") )
                }
            }
        } ?: run{
            // A null response gets the same dialog, with the generic server error text.
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(activity.getString(R.string.app_name))
            alertDialogBuilder.setMessage(activity.getString(R.string.internal_server_error_500))
            alertDialogBuilder.setCancelable(false)
            DialogFactory.show(DialogFactory.create(
                alertDialogBuilder, LocalizedStrings.localizedString(
                    StringKeys.validationOk()),{_, _ -> },"alertDialogBuilder.create()") )
        }
    }
}
