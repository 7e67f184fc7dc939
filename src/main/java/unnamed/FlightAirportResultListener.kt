/*
 * Reacts to airport search results for the two route fields of the flight search screen, with id
 * picking the field and target cast to FlightSearchScreenActivityNew on every change. Each branch
 * first clears a view-model flag, then on a successful response binds the returned airports to
 * that field's dropdown and opens it, and on an unsuccessful one shows a localized no-results
 * toast. The two branches differ only in which flag and which field they touch.
 */
package unnamed

import android.widget.Toast
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivityNew
import app.databinding.ViewIds
import app.model2.AirportInfoResponse
import app.flight.listeners.AirportAdapter
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import androidx.lifecycle.Observer

/**
 * Shows airport search results in the flight search screen;
 * [id] 0 fills the destination field, 1 the origin field.
 */
class FlightAirportResultListener<T>(@JvmField val id: Int, @JvmField val target: Any?) : Observer<T> {

    override fun onChanged(value: T) {
        when (id) {
            0 -> {
                val response = value as AirportInfoResponse?
                (target as FlightSearchScreenActivityNew).viewModel.isReturnEnabled.setValue(false)
                // A null response leaves the screen unchanged apart from the flag cleared just
                // above; no dropdown or toast appears.
                if (response != null) {
                    // Success must equal "true" exactly and case-sensitively, so "True" takes the
                    // toast path, unlike the payment observer, which ignores case.
                    if (response.success.equals("true", ignoreCase = false)) {
                        val acViewDestination = target.findCachedViewById(ViewIds.etDestination) as MaterialAutoCompleteTextView
                        // A new adapter is built for each result and replaces whatever list the
                        // field showed before.
                        val airportAdapter = AirportAdapter(target, R.layout.row_airport_info, response.airportInfo)
                        acViewDestination.setAdapter(airportAdapter)
                        acViewDestination.showDropDown()
                    } else {
                        val activity = target
                        val strings = LocalizedStrings.instance
                        StringKeys.instance.keyFlightNoResultFound()
                        Toast.makeText(activity, strings.localize("Key_Flight_No_Result_Found"), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            1 -> {
                val response = value as AirportInfoResponse?
                (target as FlightSearchScreenActivityNew).viewModel.isSearchEnabled.setValue(false)
                if (response != null) {
                    if (response.success.equals("true", ignoreCase = false)) {
                        val acViewFrom = target.findCachedViewById(ViewIds.etFrom) as MaterialAutoCompleteTextView
                        val airportAdapter = AirportAdapter(target, R.layout.row_airport_info, response.airportInfo)
                        acViewFrom.setAdapter(airportAdapter)
                        acViewFrom.showDropDown()
                    } else {
                        val activity = target
                        val strings = LocalizedStrings.instance
                        StringKeys.instance.keyFlightNoResultFound()
                        Toast.makeText(activity, strings.localize("Key_Flight_No_Result_Found"), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
