/*
 * Links the one-way results screen's sort spinner to its view model. It turns the selected
 * position into a FlightSortType, writes it to the view model's sort order, and then reapplies
 * filters through the activity's static callApplyFilters.
 */
package app.flight.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.flight.booking.FlightSortType;

import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.OneWayFlightViewModel;

public final class OneWaySortSelectedListener implements AdapterView.OnItemSelectedListener {

    public final OneWayFlightSearchActivityNew activity;


    public OneWaySortSelectedListener(OneWayFlightSearchActivityNew oneWayFlightSearchActivity) {
        this.activity = oneWayFlightSearchActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Spinner positions 0 to 3 map to cheapest, fastest, early take-off and late take-off; for
        // example, position 2 sets EARLY_TAKE_OFF. Any other position leaves the sort order
        // unchanged.
        switch (i) {
            case 0:
                ((OneWayFlightViewModel) activity.getViewModel()).getSortOrder().setValue(FlightSortType.CHEAPEST);
                break;
            case 1:
                ((OneWayFlightViewModel) activity.getViewModel()).getSortOrder().setValue(FlightSortType.FASTEST);
                break;
            case 2:
                ((OneWayFlightViewModel) activity.getViewModel()).getSortOrder().setValue(FlightSortType.EARLY_TAKE_OFF);
                break;
            case 3:
                ((OneWayFlightViewModel) activity.getViewModel()).getSortOrder().setValue(FlightSortType.LATE_TAKE_OFF);
                break;
        }
        // Filters are reapplied after every selection, including positions outside 0 to 3.
        OneWayFlightSearchActivityNew.callApplyFilters(activity);
    }

    /**
     * Clearing the selection keeps the current sort order and does not reapply filters.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
