/*
 * Handles two clicks on a FlightFilterActivityNew: index 0 closes it with result code 0, and index
 * 1 calls its resetFilters while the screen stays open.
 */
package unnamed;

import android.view.View;

import com.ralsafen.yougoapp.flight.ui.FlightFilterActivityNew;

public final class FlightFilterClickListener implements View.OnClickListener {
    public final int choice;
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.choice;
        // Result code 0 is Activity.RESULT_CANCELED, set before finish so the calling screen
        // receives it.
        if (i == 0) {
            ((FlightFilterActivityNew) this.host).setResult(0);
            ((FlightFilterActivityNew) this.host).finish();
        } else if (i == 1) {
            FlightFilterActivityNew.resetFilters((FlightFilterActivityNew) this.host);
        } else {
            // Indexes other than 0 and 1 throw NullPointerException.
            throw null;
        }
    }

    public FlightFilterClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
