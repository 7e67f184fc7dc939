/*
 * Observes text for the flight search screen's origin (index 0) or destination (index 1) and feeds
 * it to the FlightSearchViewModel: it clears that field's chosen airport, pushes the text into the
 * matching subject and enables the next step once the text has at least three characters. Nothing
 * happens while the host is in round-trip mode or came from a popular destination.
 */
package unnamed;

import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel;
import androidx.lifecycle.Observer;

public final class FlightSearchTextListener implements Observer {
    public final int choice;
    public final Object host;

    @Override 
    public final void onChanged(Object t) {
        if (this.choice != 0) {
            if (this.choice != 1) {
                throw null;
            }
            // Destination branch; unlike the origin branch it resets toAirport and drives
            // isReturnEnabled.
            String it = (String) t;
            if (((FlightSearchScreenActivityNew) this.host).getRoundTrip() || ((FlightSearchScreenActivityNew) this.host).getFromPopularDestination()) {
                return;
            }
            ((FlightSearchViewModel) ((FlightSearchScreenActivityNew) this.host).getViewModel()).getToAirport().setValue(null);
            ((FlightSearchViewModel) ((FlightSearchScreenActivityNew) this.host).getViewModel()).getDestinationSubject().onNext(it.toString());
            ((FlightSearchViewModel) ((FlightSearchScreenActivityNew) this.host).getViewModel()).isReturnEnabled().setValue(Boolean.valueOf(it.length() >= 3));
            return;
        }
        // Origin branch: after fromAirport is reset to null, typing "LO" sets isSearchEnabled to
        // false and "LON" sets it to true.
        String it2 = (String) t;
        if (((FlightSearchScreenActivityNew) this.host).getRoundTrip() || ((FlightSearchScreenActivityNew) this.host).getFromPopularDestination()) {
            return;
        }
        ((FlightSearchViewModel) ((FlightSearchScreenActivityNew) this.host).getViewModel()).getFromAirport().setValue(null);
        ((FlightSearchViewModel) ((FlightSearchScreenActivityNew) this.host).getViewModel()).getOriginSubject().onNext(it2.toString());
        ((FlightSearchViewModel) ((FlightSearchScreenActivityNew) this.host).getViewModel()).isSearchEnabled().setValue(Boolean.valueOf(it2.length() >= 3));
    }

    public FlightSearchTextListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
