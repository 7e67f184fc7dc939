/*
 * Handles airport lookup results on the flight search screen, with kind 0 feeding the destination
 * field and kind 1 the origin field. Each branch first turns off a view-model flag. When the
 * response's success text is exactly "true", it installs an AirportAdapter over airportInfo and
 * opens the suggestion drop-down. Any other success value shows a short no-results toast, and a
 * null response only clears the flag and leaves the field as it was.
 */
package unnamed

import android.widget.Toast
import androidx.lifecycle.Observer
import app.model2.AirportInfoResponse
import app.flight.listeners.AirportAdapter
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity
import kotlinx.android.synthetic.main.activity_flight_search_screen.*

@Suppress("UNCHECKED_CAST")
class FlightAirportObserver<T>(val kind: Int, val screen: Any) :
    Observer<T> {
    override fun onChanged(o1: T) {
        // The nullable cast lets a null emission through, and the branches below treat it as
        // nothing to show.
        val response = o1 as AirportInfoResponse?
        when (kind) {
            0 -> {
                val self = screen as FlightSearchScreenActivity
                val vm = self.viewModel

                // This is cleared before the null check, so isReturnEnabled becomes false even
                // when no response arrived.
                vm.isReturnEnabled.value = false
                if (response != null) {
                    // The comparison is case-sensitive, so "TRUE" falls through to the toast.
                    if (response.success == "true") {
                        self.etDestination.setAdapter(
                            AirportAdapter(
                                self,
                                R.layout.row_airport_info,
                                response.airportInfo
                            )
                        )
                        self.etDestination.showDropDown()

                    } else {
                        Toast.makeText(
                            self,
                            LocalizedStrings.instance.lookup(StringKeys.flightNoResultFound),
                            Toast.LENGTH_SHORT

                        ).show()
                    }
                }
            }
            1 -> {
                val self = screen as FlightSearchScreenActivity
                val vm = self.viewModel

                // This mirrors the destination branch, but clears isSearchEnabled and fills etFrom
                // instead.
                vm.isSearchEnabled.value = false
                if (response != null) {
                    if (response.success == "true") {
                        self.etFrom.setAdapter(
                            AirportAdapter(
                                self,
                                R.layout.row_airport_info,
                                response.airportInfo
                            )
                        )
                        self.etFrom.showDropDown()

                    } else {
                        Toast.makeText(
                            self,
                            LocalizedStrings.instance.lookup(StringKeys.flightNoResultFound),
                            Toast.LENGTH_SHORT

                        ).show()
                    }
                }


            }
            else -> throw NullPointerException()
        }
    }
}
