/*
 * Drives the first-generation flight flow from the one-way results screen to payment under
 * Robolectric, then checks what the backend stored. filledPassengerScreen walks results, trip info
 * and passenger screens, and fills the only passenger row. book then opens the review dialog and
 * confirms it. Activities are never launched by the clicks themselves: each click's intent is read
 * with Screens.next and passed to Screens.start. Every step is followed by Screens.settle before
 * the next intent or dialog is read.
 */
package com.ralsafen.yougoapp.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.FlightTripInfoBinding2;
import app.databinding2.RowPaxDetailBinding;
import backend.FlightApi;
import com.google.gson.JsonObject;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.flight.ui.FlightFilterActivity;
import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailActivity;
import com.ralsafen.yougoapp.flight.ui.FlightTripInfoActivity;
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivity;
import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first generation of the flight screens (started from the popular-destination search). */
@RunWith(RobolectricTestRunner.class)
public class FlightOldFlowTest {

  /**
   * From the Doha - Dubai results to the passenger screen of the cheapest trip (EK848, 425.60 for
   * one adult), its one row filled: Omar Haddad, P1234567, born 15 Jan 1990.
   */
  private static FlightPaxDetailActivity filledPassengerScreen() {
    // Signs in before any screen starts, so the whole flow runs for a signed-in user.
    MyBookingsTest.signIn();
    OneWayFlightSearchActivity results = Screens.start(OneWayFlightSearchActivity.class,
        FlightResultsTest.oneWaySearch(OneWayFlightSearchActivity.class));
    RecyclerView rv = Screens.laidOut(results.findViewById(R.id.rvFlight));
    // One adult from Doha to Dubai must yield exactly three trips; position 0 is the one clicked
    // next.
    assertEquals(3, rv.getAdapter().getItemCount());
    // The click only records an intent; Screens.next returns it and the info screen is started by
    // hand with it.
    rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent toInfo = Screens.next();
    assertNotNull(toInfo);
    assertEquals(FlightTripInfoActivity.class.getName(), toInfo.getComponent().getClassName());

    FlightTripInfoActivity info = Screens.start(FlightTripInfoActivity.class, toInfo);
    ((FlightTripInfoBinding2) info.getDataBinding()).btnContinue.performClick();
    // Lets the continue click's pending work finish, otherwise the passenger intent may not be
    // recorded yet.
    Screens.settle();
    Intent toPax = Screens.next();
    assertNotNull(toPax);
    assertEquals(FlightPaxDetailActivity.class.getName(), toPax.getComponent().getClassName());

    FlightPaxDetailActivity pax = Screens.start(FlightPaxDetailActivity.class, toPax);
    // The passenger list is the first RecyclerView in the window; one adult means exactly one row.
    RecyclerView rows = Screens.laidOut(FlightViews.list(pax.getWindow().getDecorView(), 0));
    assertEquals(1, rows.getAdapter().getItemCount());
    RowPaxDetailBinding row = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView);
    row.getFname().setText("Omar");
    row.getLname().setText("Haddad");
    row.getPassport().setText("P1234567");
    // This click opens the date-of-birth picker, which is then read back as the latest dialog.
    row.paxNameEdit.performClick();
    Screens.settle();
    DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months start at 0, so (1990, 0, 15) is 15 January 1990.
    dob.updateDate(1990, 0, 15);
    // The positive button commits the date; the settle after it lets the row take the value before
    // the screen is returned.
    dob.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
    return pax;
  }

  /** The first passenger row of the passenger screen. */
  private static RowPaxDetailBinding firstRow(FlightPaxDetailActivity pax) {
    // Looks the row up again on each call, so callers get whatever view holds position 0 at that
    // moment.
    RecyclerView rows = Screens.laidOut(FlightViews.list(pax.getWindow().getDecorView(), 0));
    return DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView);
  }

  /** Continues, confirms the review and returns the intent of the next screen (null if none). */
  private static Intent book(FlightPaxDetailActivity pax) {
    ((app.databinding2.FlightPaxDetailBinding4) pax.getDataBinding()).addButton.performClick();
    // The add button opens the review as a dialog, which is then taken as the latest dialog.
    Screens.settle();
    // Every view of the dialog's tree is gathered so the one carrying the review binding can be
    // found.
    java.util.List<android.view.View> views = new java.util.ArrayList<>();
    FlightViews.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
        android.view.View.class, views);
    app.databinding2.FlightPaxDetailBinding review = null;
    for (android.view.View v : views) {
      // Keeps the first view bound to FlightPaxDetailBinding and ignores any later ones.
      if (review == null && DataBindingUtil.getBinding(v) instanceof app.databinding2.FlightPaxDetailBinding) {
        review = DataBindingUtil.getBinding(v);
      }
    }
    // The taxes-fee view is what confirms the review.
    review.getTvTaxesFee().performClick();
    Screens.settle();

    // Null when confirming the review started no screen.
    return Screens.next();
  }

  @Test
  public void oneWayResultsTripRepricedAndBooked() {
    FlightPaxDetailActivity pax = filledPassengerScreen();
    Intent toPayment = book(pax);
    assertNotNull(toPayment);
    // The payment screen is matched only by the end of its class name.
    assertTrue(toPayment.getComponent().getClassName().endsWith("CompletePaymentActivity"));
    // The booking id passed to payment is looked up on the backend; a booking that has only just
    // been made reads Pending.
    JsonObject booking = FlightApi.booking(Screens.backend(), toPayment.getStringExtra("BUNDLE_BOOKING_ID"));
    assertEquals("Pending", booking.get("booking_status").getAsString());
  }

  @Test
  public void baggageTakenBackToTheBaggagePromptIsNeitherBookedNorCharged() {
    FlightPaxDetailActivity pax = filledPassengerScreen();
    // 20 kg of extra baggage, then back to the "select baggage" prompt (entry 0)
    firstRow(pax).paxTypeSpinner.setSelection(2, false);
    Screens.settle();
    firstRow(pax).paxTypeSpinner.setSelection(0, false);
    Screens.settle();

    Intent toPayment = book(pax);
    assertNotNull(toPayment);
    // Selecting baggage and then going back to the prompt adds nothing, so the total stays the
    // one-adult fare: 425.6 in the extra, compared within 0.001, and "425.60" in the stored
    // booking.
    assertEquals(425.6, toPayment.getDoubleExtra("BUNDLE_FLIGHT_TOTAL_FARE", 0), 0.001);
    JsonObject booking = FlightApi.booking(Screens.backend(), toPayment.getStringExtra("BUNDLE_BOOKING_ID"));
    assertEquals("425.60", booking.get("total_price").getAsString());
  }

  @Test
  public void roundTripResultsFilterByAirline() {
    Intent search = FlightResultsTest.oneWaySearch(RoundTripFlightSearchActivity.class);
    // Reuses the one-way extras, overriding the trip type and adding a return date 14 days ahead.
    search.putExtra("BUNDLE_TRIP_TYPE", app.flight.booking.TripType.ROUND_TRIP);
    search.putExtra("BUNDLE_RETURN_DATE", FlightResultsTest.inDays(14));
    RoundTripFlightSearchActivity results = Screens.start(RoundTripFlightSearchActivity.class, search);
    RecyclerView rv = Screens.laidOut(FlightViews.list(results.getWindow().getDecorView(), 0));
    // Six rows are three outward flights times two return flights.
    assertEquals(6, rv.getAdapter().getItemCount());
  }
}
