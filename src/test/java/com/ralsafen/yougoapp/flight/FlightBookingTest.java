/*
 * Robolectric tests for the trip-info and passenger screens of the one-way flight flow.
 * tripInfoIntent searches the backend directly, picks the connecting trip and packs it into the
 * trip-info Intent. continueToPassengers presses continue, which reprices the fare, and returns
 * the passenger screen's Intent. fillTheAdult and chooseBaggage fill the first passenger row, book
 * submits it and confirms the review dialog, and booked reads back the booking stored under an id.
 * Every test signs in first through MyBookingsTest.signIn, and Screens.settle runs after each
 * action so queued callbacks finish before anything is checked.
 */
package com.ralsafen.yougoapp.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.FlightPaxDetailBinding5;
import app.databinding2.FlightPaxDetailsBinding;
import app.databinding2.FlightTripInfoBinding4;
import app.databinding2.PaxDetailBinding;
import app.flight.booking.FareBreakdownType;
import backend.FlightApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.flight.ui.FlightInfoActivity;
import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailsActivityNew;
import com.ralsafen.yougoapp.flight.ui.FlightTripInfoActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The new trip info and passenger screens: reprice, passengers, booking. */
@RunWith(RobolectricTestRunner.class)
public class FlightBookingTest {

  /**
   * The intent OneWayFlightSearchActivityNew.openTripInfo builds for the connecting Doha - Mumbai
   * flight (two flights, adult fare 760 + 12% tax) of a one-adult search.
   */
  private static Intent tripInfoIntent() throws Exception {
    // A real search call for one adult a week ahead supplies the trip data and a travel_request_id
    // that the reprice later refers to.
    JsonObject data = MyBookingsTest.post("flights/search-flight", "fromPlaceId", "DOH-sky", "toPlaceId", "BOM-sky",
        "departureDate", FlightResultsTest.inDays(7), "class", "ECONOMY", "noOfAdult", "1", "noOfChild", "0",
        "noOfInfants", "0").getAsJsonObject("data");
    // Keeps the last trip with exactly two trip_details. If there is none, connecting stays null
    // and the toString call below throws.
    JsonObject connecting = null;
    for (com.google.gson.JsonElement t : data.getAsJsonArray("trips")) {
      JsonArray legs = t.getAsJsonObject().getAsJsonObject("trip").getAsJsonArray("trip_details");
      if (legs.size() == 2) connecting = t.getAsJsonObject();
    }
    // oneWaySearch supplies the base search extras; the destination airport is then set to Mumbai
    // to match the search above.
    Intent i = FlightResultsTest.oneWaySearch(FlightTripInfoActivityNew.class);
    i.putExtra("BUNDLE_TO_AIRPORT", new app.model2.AirportPlace("Chhatrapati Shivaji Maharaj International Airport",
        "BOM", "BOM-sky", "India", "Mumbai"));
    i.putExtra("BUNDLE_FLIGHT_DATA", connecting.toString());
    i.putExtra("BUNDLE_TRAVEL_REQ_ID", data.get("travel_request_id").getAsString());
    return i;
  }

  /** Whether a text view under root shows text containing the given part. */
  private static boolean shows(View root, String part) {
    // Depth-first search that stops at the first TextView whose text contains part as a substring.
    // EditText and Button are TextViews too, so input and button text can also match.
    if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) return true;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        if (shows(((ViewGroup) root).getChildAt(i), part)) return true;
      }
    }
    return false;
  }

  /** The binding of the given type among the views under root. */
  private static <T extends ViewDataBinding> T bindingUnder(View root, Class<T> type) {
    // Gathers every view under root and returns the first whose data binding is an instance of
    // type; if none matches, it throws AssertionError.
    java.util.List<View> views = new java.util.ArrayList<>();
    FlightViews.collect(root, View.class, views);
    for (View v : views) {
      if (type.isInstance(DataBindingUtil.getBinding(v))) return type.cast(DataBindingUtil.getBinding(v));
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

  /** Opens the trip info as the results screen does and continues: the intent of the passenger screen. */
  private static Intent continueToPassengers(FlightTripInfoActivityNew info) {
    ((FlightTripInfoBinding4) info.getDataBinding()).btnContinue.performClick();
    // Settling lets the reprice callback run, and that callback is what starts the passenger
    // screen.
    Screens.settle();
    Intent toPax = Screens.next();
    assertNotNull(toPax);
    assertEquals(FlightPaxDetailsActivityNew.class.getName(), toPax.getComponent().getClassName());
    return toPax;
  }

  /** Continues, confirms the review and returns the intent of the next screen (null if none). */
  private static Intent book(FlightPaxDetailsActivityNew pax) {
    ((FlightPaxDetailBinding5) pax.getDataBinding()).addButton.performClick();
    // addButton submits the passenger form. Valid details open the review dialog, which must exist
    // before its continue button is pressed.
    Screens.settle();
    assertNotNull(pax.getDialog());
    bindingUnder(pax.getDialog().getWindow().getDecorView(), FlightPaxDetailsBinding.class).getBtnContinue().performClick();
    Screens.settle();
    // Returns null when confirming the review starts no screen.
    return Screens.next();
  }

  /** Fills the first passenger row as a traveller would: Mrs Layla Haddad, P7654321, born 15 Jan 1990. */
  private static void fillTheAdult(RecyclerView rows) {
    // The list is laid out first so that the holder at position 0 exists; otherwise itemView would
    // throw.
    PaxDetailBinding row = DataBindingUtil.getBinding(Screens.laidOut(rows).findViewHolderForAdapterPosition(0).itemView);
    row.getMrsRadio().performClick();
    row.getFirstNameInput().setText("Layla");
    row.getLastNameInput().setText("Haddad");
    row.getPassportInput().setText("P7654321");
    // editText opens the birth-date picker, which becomes the latest dialog after settling.
    row.editText.performClick();
    Screens.settle();
    DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // updateDate takes a zero-based month, so 0 is January. The booking later carries this date in
    // dd MMM yyyy form.
    dob.updateDate(1990, 0, 15);
    dob.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
  }

  /** The booking the stand-in holds under that id, as the app sent it (null if none). */
  private static JsonObject booked(String bookingId) {
    // A linear scan of every stored booking. It returns null when no booking_id matches, so
    // callers assert non-null first.
    for (JsonObject b : FlightApi.flights(Screens.backend()).bookings) {
      if (bookingId.equals(b.get("booking_id").getAsString())) return b;
    }
    return null;
  }

  /** Picks the entry of the first passenger's baggage spinner. */
  private static void chooseBaggage(RecyclerView rows, int entry) {
    PaxDetailBinding row = DataBindingUtil.getBinding(Screens.laidOut(rows).findViewHolderForAdapterPosition(0).itemView);
    // Passing false selects the entry without animation. The layout and settle that follow let the
    // Spinner deliver its selection callback to the row before the caller continues.
    row.spinner.setSelection(entry, false);
    Screens.laidOut(rows);
    Screens.settle();
  }

  @Test
  public void tripInfoShowsTheTripItsDetailsAndContinuesWithTheRepricedFare() throws Exception {
    MyBookingsTest.signIn();
    FlightTripInfoActivityNew info = Screens.start(FlightTripInfoActivityNew.class, tripInfoIntent());
    FlightTripInfoBinding4 b = (FlightTripInfoBinding4) info.getDataBinding();
    // the outward journey: first flight, the layover in Dubai, second flight
    RecyclerView segments = Screens.laidOut(b.stopDetails);
    // Three items: the two flights and the layover between them.
    assertEquals(3, segments.getAdapter().getItemCount());
    assertTrue(shows(segments, "Dubai"));
    // the fare summary: 760.00 + 12% tax for one adult
    assertTrue(shows(b.getRoot(), "QAR 851.20"));

    // The fare summary checked above is 760 × 1.12 = 851.20. Each of the two cards opens
    // FlightInfoActivity, and BUNDLE_SCREEN_TO_OPEN picks which breakdown it shows.
    b.baggageCard.performClick();
    Intent baggage = Screens.next();
    assertEquals(FlightInfoActivity.class.getName(), baggage.getComponent().getClassName());
    assertEquals(FareBreakdownType.BAGGAGE_ALLOWANCE, baggage.getSerializableExtra("BUNDLE_SCREEN_TO_OPEN"));
    b.cancellationFees.performClick();
    Intent fees = Screens.next();
    assertEquals(FlightInfoActivity.class.getName(), fees.getComponent().getClassName());
    assertEquals(FareBreakdownType.CANCELLATION_FEE, fees.getSerializableExtra("BUNDLE_SCREEN_TO_OPEN"));

    Intent toPax = continueToPassengers(info);
    String repriseId = toPax.getStringExtra("BUNDLE_TRAVEL_REQ_ID");
    // The reprice id handed on is a key in the backend's reprised map, which proves the reprice
    // call was made.
    assertTrue(FlightApi.flights(Screens.backend()).reprised.containsKey(repriseId));
    JsonObject bookingInfo = JsonParser.parseString(toPax.getStringExtra("BUNDLE_BOOKING_DATA")).getAsJsonObject();
    assertEquals(851.2, bookingInfo.get("booking_fare").getAsDouble(), 0.001);
    // The first baggage_info entry carries two BaggageInfos for this two-flight trip.
    assertEquals(2, bookingInfo.getAsJsonArray("baggage_info").get(0).getAsJsonObject()
        .getAsJsonArray("BaggageInfos").size());
  }

  @Test
  public void anExpiredSearchIsNotRepricedAndTheServersReasonIsShown() throws Exception {
    MyBookingsTest.signIn();
    Intent stale = tripInfoIntent();
    // An unknown request id; repricing it fails, and the server's message is shown in a dialog.
    stale.putExtra("BUNDLE_TRAVEL_REQ_ID", "TR0");
    FlightTripInfoActivityNew info = Screens.start(FlightTripInfoActivityNew.class, stale);
    ((FlightTripInfoBinding4) info.getDataBinding()).btnContinue.performClick();
    Screens.settle();
    // A failed reprice starts no screen.
    assertNull(Screens.next());
    assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
        "This search has expired, please search again"));
  }

  @Test
  public void continueSignedOutAsksToSignInFirst() throws Exception {
    MyBookingsTest.signIn();
    // Signs in, then blanks the token, so the continue button treats the user as signed out.
    app.glide.wrap.AppSession.getInstance().token = "";
    FlightTripInfoActivityNew info = Screens.start(FlightTripInfoActivityNew.class, tripInfoIntent());
    ((FlightTripInfoBinding4) info.getDataBinding()).btnContinue.performClick();
    Screens.settle();
    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
    Intent next = Screens.next();
    assertNotNull(next);
    // The dialog's positive button leads to a screen whose class name ends in AmlMobileActivity.
    assertTrue(next.getComponent().getClassName().endsWith("AmlMobileActivity"));
  }

  @Test
  public void passengerDetailsCheckedReviewedAndBookedThenPayment() throws Exception {
    MyBookingsTest.signIn();
    Intent toPax = continueToPassengers(Screens.start(FlightTripInfoActivityNew.class, tripInfoIntent()));
    FlightPaxDetailsActivityNew pax = Screens.start(FlightPaxDetailsActivityNew.class, toPax);
    FlightPaxDetailBinding5 screen = (FlightPaxDetailBinding5) pax.getDataBinding();
    RecyclerView rows = Screens.laidOut(screen.paxList);
    // A one-adult search yields exactly one passenger row.
    assertEquals(1, rows.getAdapter().getItemCount());

    // continue with nothing filled: the first name is asked for, no review
    screen.addButton.performClick();
    Screens.settle();
    PaxDetailBinding row = DataBindingUtil.getBinding(Screens.laidOut(rows).findViewHolderForAdapterPosition(0).itemView);
    // The empty first name is reported in the row's title text, and no review dialog opens.
    assertEquals("Key_Pax_Detail_First_Name", row.getTitleText().getText().toString());
    assertEquals(null, pax.getDialog());

    fillTheAdult(rows);
    // 20 kg of extra baggage (index 0 of the spinner is the prompt)
    chooseBaggage(rows, 2);

    Intent toPayment = book(pax);
    assertNotNull(toPayment);
    assertTrue(toPayment.getComponent().getClassName().endsWith("CompletePaymentActivity"));
    String bookingId = toPayment.getStringExtra("BUNDLE_BOOKING_ID");
    // 851.20 plus 200 for the 20 kg baggage entry gives 1051.20, both in the payment Intent and as
    // the booking's two-decimal total_price.
    assertEquals(851.2 + 200, toPayment.getDoubleExtra("BUNDLE_FLIGHT_TOTAL_FARE", 0), 0.001);
    JsonObject booking = booked(bookingId);
    assertNotNull(booking);
    // The booking is stored with booking_status "Pending" and is handed to the payment screen
    // under its id.
    assertEquals("Pending", booking.get("booking_status").getAsString());
    assertEquals("1", booking.get("user_id").getAsString());
    assertEquals("1051.20", booking.get("total_price").getAsString());
    JsonObject traveller = booking.getAsJsonArray("passengers").get(0).getAsJsonObject();
    assertEquals("Mrs", traveller.get("Title").getAsString());
    assertEquals("Layla", traveller.get("FirstName").getAsString());
    assertEquals("15 Jan 1990", traveller.get("DOB").getAsString());
    // Spinner entry 2 becomes the baggage code XBAG20 on the first passenger.
    assertEquals("XBAG20", traveller.get("OutBaggageCode").getAsString());
    // The email is never typed on this screen, yet it is non-empty in the stored booking.
    assertFalse(booking.get("email").getAsString().isEmpty());
  }

  @Test
  public void baggageTakenBackToTheBaggagePromptIsNeitherBookedNorCharged() throws Exception {
    MyBookingsTest.signIn();
    Intent toPax = continueToPassengers(Screens.start(FlightTripInfoActivityNew.class, tripInfoIntent()));
    FlightPaxDetailsActivityNew pax = Screens.start(FlightPaxDetailsActivityNew.class, toPax);
    RecyclerView rows = Screens.laidOut(((FlightPaxDetailBinding5) pax.getDataBinding()).paxList);
    fillTheAdult(rows);
    // 20 kg of extra baggage, then back to the "select baggage" prompt
    chooseBaggage(rows, 2);
    // Going back to entry 0, the prompt, must undo the earlier choice, not leave the 20 kg charge
    // in place.
    chooseBaggage(rows, 0);

    Intent toPayment = book(pax);
    assertNotNull(toPayment);
    // The total falls back to the repriced fare alone, and the passenger's OutBaggageCode is
    // empty.
    assertEquals(851.2, toPayment.getDoubleExtra("BUNDLE_FLIGHT_TOTAL_FARE", 0), 0.001);
    JsonObject booking = booked(toPayment.getStringExtra("BUNDLE_BOOKING_ID"));
    assertEquals("851.20", booking.get("total_price").getAsString());
    assertEquals("", booking.getAsJsonArray("passengers").get(0).getAsJsonObject().get("OutBaggageCode").getAsString());
  }
}
