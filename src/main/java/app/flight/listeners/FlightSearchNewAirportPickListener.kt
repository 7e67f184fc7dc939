/*
 * Handles a tap on a destination airport suggestion in the newer search screen, reading the row
 * from the view model's return results. A row whose place matches the selected origin is refused:
 * the destination query is emptied and an alert is shown. Otherwise the city goes to toQuery, the
 * airport code to toLabel and the airport to toAirport. The keyboard is then hidden and roundTrip
 * is held true for 750 ms.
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

class FlightSearchNewAirportPickListener(val activity: FlightSearchScreenActivityNew) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val viewModel = activity.viewModel as FlightSearchViewModel?
        val adapterData = viewModel!!.returnResults.value!!
        val selectedAirport = adapterData
            .airportInfo[position]

        val otherAirport = viewModel.fromAirport.value
        if (otherAirport != null && selectedAirport.placeId == otherAirport.placeId) {
            viewModel.toQuery.value = ""
            DialogHelper.instance.showAppAlert(
                activity,
                LocalizedStrings.instance.localize(StringKeys.instance.searchFlightOriginNotSame())
            )
            return
        }

        // Set before the LiveData writes, so anything reacting to them during this call finds it
        // true.
        activity.roundTrip = true
        var label = selectedAirport.city
        viewModel.toQuery.value = label
        viewModel.toLabel.value = selectedAirport.airportCode
        viewModel.toAirport.value = selectedAirport

        try {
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

        // The Handler posts to the current thread's looper, so the flag drops back to false on
        // this thread 750 ms later.
        Handler().postDelayed({ activity.roundTrip = false }, 750)
    }
}
