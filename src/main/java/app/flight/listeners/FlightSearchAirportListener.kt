/*
 * Handles a tap on a destination airport suggestion. The tapped row is taken from the view model's
 * return results. If its place matches the chosen origin, it is refused with an alert. Otherwise
 * it is shown in the destination query and stored as the destination airport, and then the
 * keyboard is hidden.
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
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity
import com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel

class FlightSearchAirportListener(val activity: FlightSearchScreenActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Both LiveData values must be set and position must lie inside airportInfo, or this
        // throws.
        val viewModel = activity.viewModel as FlightSearchViewModel?
        val adapterData = viewModel!!.returnResults.value!!
        val selectedAirport = adapterData
            .airportInfo[position]

        val otherAirport = viewModel.fromAirport.value
        // On a placeId match the typed destination is cleared and toAirport keeps its earlier
        // value.
        if (otherAirport != null && selectedAirport.placeId == otherAirport.placeId) {
            viewModel.toQuery.value = ""
            DialogHelper.instance.showAppAlert(activity,
                LocalizedStrings.instance.localize(StringKeys.instance.searchFlightOriginNotSame()))
            return
        }

        activity.searchPending = true
        // For example, city "Paris" and code "CDG" give "Paris (CDG)".
        val label = selectedAirport.city+" (" + selectedAirport.airportCode + ")"
        viewModel.toQuery.value = label
        viewModel.toAirport.value = selectedAirport

        try {
            activity.apply {
                (this.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager).hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
            }
        } catch (e: Exception){
            // Fall back to hiding the keyboard through the window's soft input mode
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }

        // searchPending stays true for 750 ms after an accepted pick; Handler() posts the reset to
        // this thread's looper.
        Handler().postDelayed({ activity.searchPending = false }, 750)
    }
}
