/*
 * Links the round-trip results screen's sort spinner to its view model. The selected position
 * becomes a FlightSortType stored as the sort order, and then the activity's static refreshFlights
 * runs so the list reflects the new order.
 */
package app.flight.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.flight.booking.FlightSortType;

import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.RoundTripViewModel;

public final class RoundTripSortSelectedListener implements AdapterView.OnItemSelectedListener {

    public final RoundTripFlightSearchActivityNew activity;

    public RoundTripSortSelectedListener(RoundTripFlightSearchActivityNew roundTripFlightSearchActivity) {
        this.activity = roundTripFlightSearchActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Positions 0 to 3 map to cheapest, fastest, early take-off and late take-off; for
        // example, position 1 sets FASTEST. Other positions leave the sort order unchanged.
        switch (i) {
            case 0:
                ((RoundTripViewModel) activity.getViewModel()).getSortOrder().setValue(FlightSortType.CHEAPEST);
                break;
            case 1:
                ((RoundTripViewModel) activity.getViewModel()).getSortOrder().setValue(FlightSortType.FASTEST);
                break;
            case 2:
                ((RoundTripViewModel) activity.getViewModel()).getSortOrder().setValue(FlightSortType.EARLY_TAKE_OFF);
                break;
            case 3:
                ((RoundTripViewModel) activity.getViewModel()).getSortOrder().setValue(FlightSortType.LATE_TAKE_OFF);
                break;
        }
        // The refresh runs after every selection, even when the position matched no case.
        RoundTripFlightSearchActivityNew.refreshFlights(activity);
    }

    /**
     * With nothing selected, the current sort order stays and no refresh happens.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
