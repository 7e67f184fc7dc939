/*
 * Handles a tap on an origin airport suggestion in the newer search screen. The row comes from the
 * view model's outbound results and is refused with an alert when its place matches the chosen
 * destination. An accepted row sets the origin query to the city, the origin label to the airport
 * code and fromAirport to the airport itself. The keyboard is then hidden and the activity's
 * roundTrip flag is raised for 750 ms.
 */
package app.flight.listeners

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivityNew
import com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel

class FlightSearchNewAirportListener(val activity: FlightSearchScreenActivityNew) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val viewModel = activity.viewModel as FlightSearchViewModel?
        val adapterData = viewModel!!.outboundResults.value!!
        val selectedAirport = adapterData
            .airportInfo[position]

        val otherAirport = viewModel.toAirport.value
        if (otherAirport != null && selectedAirport.placeId == otherAirport.placeId) {
            // Only the typed origin is cleared; fromAirport keeps its earlier value.
            viewModel.fromQuery.value = ""
            DialogHelper.instance.showAppAlert(
                activity,
                LocalizedStrings.instance.localize(StringKeys.instance.searchFlightOriginNotSame())
            )
            return
        }

        activity.roundTrip = true
        var label = selectedAirport.city
        viewModel.fromQuery.value = label
        viewModel.fromLabel.value = selectedAirport.airportCode
        viewModel.fromAirport.value = selectedAirport

        try {
            // With no focused view, currentFocus!! throws and the catch branch hides the keyboard
            // instead.
            activity.apply {
                (this.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager).hideSoftInputFromWindow(
                    this.currentFocus!!.windowToken,
                    0
                )
            }
        } catch (e: Exception) {
            // Fall back to hiding the keyboard through the window's soft input mode
            activity.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            )
        }

        Handler().postDelayed({ activity.roundTrip = false }, 750)
    }

}
