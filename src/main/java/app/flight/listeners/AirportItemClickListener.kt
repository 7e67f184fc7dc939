package app.flight.listeners

import android.content.Context.INPUT_METHOD_SERVICE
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

/**
 * Handles updating of ViewModel data, when an airport place has been selected from dropdown menu
 */
class AirportItemClickListener(private val activity: FlightSearchScreenActivity) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val flightSearchVM: FlightSearchViewModel = activity.viewModel
        val airportInfoResponse = flightSearchVM.outboundResults.value
        val airportInfo = airportInfoResponse!!.airportInfo
        // position indexes outboundResults directly, so the dropdown must list exactly those
        // airports in the same order.
        val selected = airportInfo[position]

        val toAirport = flightSearchVM.toAirport.value
        if (toAirport != null) {
            // An origin equal to the chosen destination is rejected: the text is cleared, but
            // fromAirport keeps its previous value.
            if (selected.placeId == toAirport.placeId) {
                // Reset text
                flightSearchVM.fromQuery.value = ""
                val btnText = StringKeys.searchFlightOriginNotSame()
                DialogHelper.instance.showAppAlert(activity, LocalizedStrings.instance.text(btnText))
                return
            }
        }
        // Set before fromQuery changes below and held for 750 ms, so anything that checks this
        // flag can ignore the text change caused by the selection.
        activity.searchPending = true

        // Builds the field text as city followed by the code in brackets, e.g. "City (ABC)".
        val selectedOutboundAirport = "${selected.city} (${selected.airportCode})"

        flightSearchVM.fromQuery.value = selectedOutboundAirport
        flightSearchVM.fromAirport.value = selected

        // Force the keyboard to hide
        try {
            val imm: InputMethodManager = activity.getSystemService(
                INPUT_METHOD_SERVICE
            ) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            val currentFocus: View = activity.currentFocus!!
            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)

        } catch (e: Exception) {
            // Sometimes there is no currently focused view and window token
            // An exception is thrown so we'll just force the keyboard pull in at this point
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }

        // The Handler is tied to the calling thread's looper, so the flag is cleared on that same
        // thread 750 ms later.
        Handler().postDelayed({ activity.searchPending = false }, 750)

    }
}
