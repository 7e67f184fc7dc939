/*
 * Handles the close and reset buttons of the flight filter screen, chosen by the mode given at
 * construction.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.ralsafen.yougoapp.flight.ui.FlightFilterActivity;

// Click handler for the FlightFilter screen
public final class FlightFilterClickHandler implements View.OnClickListener {
    private final int mode;
    private final Object target;

    public FlightFilterClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // setResult runs before finish, because the result is handed back to the caller when
            // the activity finishes.
            case 0:
                // Close with cancel result
                ((FlightFilterActivity) target).setResult(Activity.RESULT_CANCELED);
                ((FlightFilterActivity) target).finish();
                break;
            // Resetting goes through a static helper on the activity; the screen stays open.
            case 1:
                // Reset filters
                FlightFilterActivity.resetFilters((FlightFilterActivity) target);
                break;
            default:
                // Any other mode throws a NullPointerException when clicked.
                throw null;
        }
    }
}
