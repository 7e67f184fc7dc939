/*
 * Builds the search intents the flight tests share and checks the new-generation result screens
 * against them. oneWaySearch sets every search extra for one economy adult from Doha, departing
 * seven days from today. Round-trip tests take that intent, switch the trip type and add a return
 * date. Dates come from inDays, so they are always relative to the day the tests run.
 */
package com.ralsafen.yougoapp.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.flight.booking.TripType;
import app.model2.AirportPlace;
import app.model2.TripsItem;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.flight.ui.FlightFilterActivityNew;
import com.ralsafen.yougoapp.flight.ui.FlightTripInfoActivityNew;
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivityNew;
import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivityNew;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlightResultsTest {

  static AirportPlace doha() {
    return new AirportPlace("Hamad International Airport", "DOH", "DOH-sky", "Qatar", "Doha");
  }

  static AirportPlace dubai() {
    return new AirportPlace("Dubai International Airport", "DXB", "DXB-sky", "United Arab Emirates", "Dubai");
  }

  /**
   * Adds the days to the current time and formats the result as yyyy-MM-dd with Locale.US, so the
   * digits do not depend on the device locale. The calendar carries into the next month: on the
   * 28th of a 30-day month, inDays(7) gives the 5th of the following month.
   */
  static String inDays(int days) {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DATE, days);
    return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
  }

  /** The extras FlightSearchBinding4 puts for a one-way search of one adult. */
  static Intent oneWaySearch(Class<? extends Activity> screen) {
    // Uses Dubai as the destination, which is the route the other tests count results for.
    return oneWaySearch(screen, dubai());
  }

  /** The same search from Doha to another airport. */
  static Intent oneWaySearch(Class<? extends Activity> screen, AirportPlace to) {
    // The intent targets whichever results screen the caller passes, so both generations can use
    // it.
    Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
    i.putExtra("BUNDLE_TRIP_TYPE", TripType.ONE_WAY);
    i.putExtra("BUNDLE_FROM_AIRPORT", doha());
    i.putExtra("BUNDLE_TO_AIRPORT", to);
    i.putExtra("BUNDLE_DEPARTURE_DATE", inDays(7));
    i.putExtra("BUNDLE_CLASS_TYPE", FlightClassType.ECONOMY);
    // One adult and no children or infants; every count is set explicitly rather than left for the
    // screen to default.
    i.putExtra("BUNDLE_NO_OF_ADULTS", 1);
    i.putExtra("BUNDLE_NO_OF_CHILDS", 0);
    i.putExtra("BUNDLE_NO_OF_INFANTS", 0);
    i.putExtra("BUNDLE_NON_STOP_FLIGHT", false);
    return i;
  }

  @Test
  public void newOneWayResultsListTheServersTrips() {
    OneWayFlightSearchActivityNew results = Screens.start(OneWayFlightSearchActivityNew.class,
        oneWaySearch(OneWayFlightSearchActivityNew.class));
    RecyclerView rv = Screens.laidOut(results.findViewById(R.id.rvFlight));
    // The new one-way screen lists the same three Doha to Dubai trips as the old one.
    assertEquals(3, rv.getAdapter().getItemCount());
  }

  @Test
  public void newRoundTripPairsEveryOutwardWithEveryReturn() {
    Intent search = oneWaySearch(RoundTripFlightSearchActivityNew.class);
    search.putExtra("BUNDLE_TRIP_TYPE", TripType.ROUND_TRIP);
    search.putExtra("BUNDLE_RETURN_DATE", inDays(14));
    RoundTripFlightSearchActivityNew act = Screens.start(RoundTripFlightSearchActivityNew.class, search);
    RecyclerView rv = Screens.laidOut(FlightViews.list(act.getWindow().getDecorView(), 0));
    // Doha - Dubai has 3 flights, Dubai - Doha 2
    assertEquals(6, rv.getAdapter().getItemCount());
    // Clicking the first pair opens trip info, and the return date must reach it unchanged.
    rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(FlightTripInfoActivityNew.class.getName(), next.getComponent().getClassName());
    assertEquals(inDays(14), next.getStringExtra("BUNDLE_RETURN_DATE"));
  }
}
