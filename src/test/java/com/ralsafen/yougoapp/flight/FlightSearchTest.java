/*
 * Exercises both generations of the flight search screen. On the new screen, airports are chosen
 * through the autocomplete dropdown and the search button leads to the one-way results screen. The
 * old screen starts from a popular destination. Validation failures are checked by comparing the
 * latest toast's exact text with the key strings, together with Screens.next returning null.
 */
package com.ralsafen.yougoapp.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AutoCompleteTextView;

import org.robolectric.RuntimeEnvironment;

import app.databinding2.FlightSearchBinding4;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivityNew;
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivityNew;
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity;
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivity;
import app.databinding2.FlightSearchScreenBinding2;
import app.model2.AirportPlace;
import app.model2.PopularAirportInfoData;
import app.model2.PopularDestination;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlightSearchTest {

  /** Types into an airport field until the stand-in's lookup fills its dropdown, then picks the first. */
  private static void pickAirport(AutoCompleteTextView field, String text) {
    // AutoCompleteTextView shows its dropdown only while focused, so focus comes before the text.
    field.requestFocus();
    field.setText(text);
    // Settles at most ten times, waiting for a filled adapter and a visible popup, so a lookup
    // that returns nothing fails at the assertion below instead of looping forever.
    for (int i = 0; i < 10 && (field.getAdapter() == null || field.getAdapter().getCount() == 0
        || !field.isPopupShowing()); i++) {
      Screens.settle();
    }
    assertTrue("no airports for " + text, field.getAdapter().getCount() > 0);
    // a tap on the dropdown's first row
    android.widget.ListView rows = org.robolectric.util.ReflectionHelpers.getField(
        org.robolectric.util.ReflectionHelpers.getField(field, "mPopup"), "mDropDownList");
    // Clicking item 0 of the popup's list view fires the listener the field set on its dropdown,
    // which picks the airport.
    rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
    Screens.settle();
  }

  @Test
  public void newSearchOneWayOpensResultsWithTheSearch() {
    FlightSearchScreenActivityNew act = Screens.start(FlightSearchScreenActivityNew.class,
        new Intent(RuntimeEnvironment.getApplication(), FlightSearchScreenActivityNew.class));
    FlightSearchBinding4 b = (FlightSearchBinding4) act.getBinding();
    // The one-way tab is chosen before the airports so no return date is asked for.
    b.getOneWayTab().performClick();
    pickAirport(act.findViewById(R.id.etFrom), "Doha");
    pickAirport(act.findViewById(R.id.etDestination), "Dubai");
    b.getSearchText().performClick();
    Screens.settle();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(OneWayFlightSearchActivityNew.class.getName(), next.getComponent().getClassName());
    // The default of 0 makes a missing adult count fail; a search with no changes sends one adult.
    assertEquals(1, next.getIntExtra("BUNDLE_NO_OF_ADULTS", 0));
  }

  @Test
  public void newRoundTripAsksForTheReturnDateOnceTheDestinationIsPicked() {
    FlightSearchScreenActivityNew act = Screens.start(FlightSearchScreenActivityNew.class,
        new Intent(RuntimeEnvironment.getApplication(), FlightSearchScreenActivityNew.class));
    ((FlightSearchBinding4) act.getBinding()).tvCabinClass.performClick(); // the round-trip tab
    pickAirport(act.findViewById(R.id.etFrom), "Doha");
    // Picking the origin alone does not open the return-date picker.
    assertNull(act.getSupportFragmentManager().findFragmentByTag("return_date_picker"));
    // the departure date comes set (today), the return date not: its picker opens
    pickAirport(act.findViewById(R.id.etDestination), "Dubai");
    assertNotNull(act.getSupportFragmentManager().findFragmentByTag("return_date_picker"));
  }

  @Test
  public void popularDestinationSearchNeedsAReturnDateForARoundTrip() {
    // The destination has a departure date but no return date.
    PopularDestination destination = new PopularDestination();
    destination.setSource(new PopularAirportInfoData("Hamad International Airport", "DOH", "DOH-sky", "Qatar", "Doha"));
    destination.setDestination(new PopularAirportInfoData("Dubai International Airport", "DXB", "DXB-sky",
        "United Arab Emirates", "Dubai"));
    destination.setDepartureDate(FlightResultsTest.inDays(7));
    Intent i = new Intent(RuntimeEnvironment.getApplication(), FlightSearchScreenActivity.class);
    i.putExtra("BUNDLE_POPULAR_DESTINATION", destination);
    FlightSearchScreenActivity act = Screens.start(FlightSearchScreenActivity.class, i);
    FlightSearchScreenBinding2 b = (FlightSearchScreenBinding2) act.getDataBinding();

    // With the trip still a round trip and no return date set, search stops at the toast and no
    // screen is launched.
    b.getSearchButton().performClick();
    assertEquals("Key_Search_Flight_Blank_Return_date", ShadowToast.getTextOfLatestToast());
    assertNull(Screens.next());

    // Once one-way is chosen, no return date is needed, so the same search goes through.
    b.getOneWayButton().performClick();
    b.getSearchButton().performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(OneWayFlightSearchActivity.class.getName(), next.getComponent().getClassName());
    // The destination given as PopularAirportInfoData reaches the results screen as an
    // AirportPlace that keeps the code DXB.
    assertEquals("DXB", ((AirportPlace) next.getParcelableExtra("BUNDLE_TO_AIRPORT")).getAirportCode());
  }

  @Test
  public void newSearchRejectsAMissingOrigin() {
    FlightSearchScreenActivityNew act = Screens.start(FlightSearchScreenActivityNew.class,
        new Intent(RuntimeEnvironment.getApplication(), FlightSearchScreenActivityNew.class));
    ((FlightSearchBinding4) act.getBinding()).getSearchText().performClick();
    // With nothing picked, the missing origin is the error shown.
    assertEquals("Key_Search_Flight_Blank_Origin", ShadowToast.getTextOfLatestToast());
    assertNull(Screens.next());
  }
}
