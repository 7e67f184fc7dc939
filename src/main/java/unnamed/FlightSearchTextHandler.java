/*
 * Reacts to changes of the origin text (mode 0) and the destination text (mode 1) on the flight
 * search screen. A change is acted on only when the screen reports no pending search and did not
 * come from a popular destination. In that case it clears the selected airport, pushes the text
 * into the view model's subject, and sets an enabled flag from the text length. Each step fetches
 * the view model again through the activity.
 */
package unnamed;

import app.model2.AirportPlace;
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity;
import com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel;
import androidx.lifecycle.Observer;

// Observer for the flight search origin and destination text
public final class FlightSearchTextHandler implements Observer {
    /**
     * 0 for origin text, 1 for destination text; fixed per instance.
     */
    private final int mode;
    private final Object target;

    public FlightSearchTextHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o1) {
        switch (mode) {
            case 0:
                String fromText = (String) o1;
                // Both checks must be false for any update. Otherwise the change is ignored
                // entirely: the chosen airport stays, nothing is pushed, and the flag keeps its
                // value. A typed "DE" (length 2) sets the flag false, while "DEL" (length 3) sets
                // it true.
                if (!FlightSearchScreenActivity.isSearchPending((FlightSearchScreenActivity) target) 
                    && !((FlightSearchScreenActivity) target).getFromPopularDestination()) {
                    
                    // Clear chosen origin on text change
                    ((FlightSearchViewModel) ((FlightSearchScreenActivity) target).getViewModel())
                        .getFromAirport().setValue((AirportPlace) null);
                    
                    // Push the typed origin text
                    ((FlightSearchViewModel) ((FlightSearchScreenActivity) target).getViewModel())
                        .getOriginSubject().onNext(fromText.toString());
                    
                    // Enabled only if length >= 3
                    ((FlightSearchViewModel) ((FlightSearchScreenActivity) target).getViewModel())
                        .isSearchEnabled().setValue(fromText.length() >= 3);
                }
                break;
                
            // Mirrors mode 0 for the destination text. The length result here is written to
            // isReturnEnabled, so "LO" gives false and "LON" gives true.
            case 1:
                String toText = (String) o1;
                if (!FlightSearchScreenActivity.isSearchPending((FlightSearchScreenActivity) target) 
                    && !((FlightSearchScreenActivity) target).getFromPopularDestination()) {
                    
                    // Clear chosen destination on text change
                    ((FlightSearchViewModel) ((FlightSearchScreenActivity) target).getViewModel())
                        .getToAirport().setValue((AirportPlace) null);
                    
                    // Push the typed destination text
                    ((FlightSearchViewModel) ((FlightSearchScreenActivity) target).getViewModel())
                        .getDestinationSubject().onNext(toText.toString());
                    
                    // Enabled only if length >= 3
                    ((FlightSearchViewModel) ((FlightSearchScreenActivity) target).getViewModel())
                        .isReturnEnabled().setValue(toText.length() >= 3);
                }
                break;
                
            default:
                // Any other mode throws a NullPointerException on the first change.
                throw null;
        }
    }
}
