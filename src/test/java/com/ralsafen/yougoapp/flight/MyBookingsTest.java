/*
 * Runs a flight booking from start to finish under Robolectric, then follows it through the app's
 * screens. The post helper sends form-encoded requests to the backend that Screens.backend()
 * exposes, and uses them to search, reprice and book a one-adult flight for user 1. The first test
 * then opens My Bookings and follows the row to the booking detail and on to the cancel form. At
 * each step it checks both what the screen shows and the booking record on the backend. signIn
 * must run before any screen starts, because the screens read the AppSession singleton it fills.
 */
package com.ralsafen.yougoapp.flight;

import static com.ralsafen.yougoapp.Screens.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.glide.wrap.AppSession;
import backend.FlightApi;
import app.databinding2.CancelBookingBinding;
import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowToast;
import com.google.gson.JsonParser;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.booking.ui.CancelBookingActivity;
import com.ralsafen.yougoapp.booking.ui.FlightBookingDetail;
import com.ralsafen.yougoapp.booking.ui.MyBookingsActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyBookingsTest {

  /** POSTs form fields to the stand-in as the app does. */
  static JsonObject post(String path, String... kv) throws Exception {
    // kv alternates key and value, so it must have an even length; an odd length throws
    // ArrayIndexOutOfBoundsException at kv[i + 1]. An empty kv sends an empty body.
    StringBuilder body = new StringBuilder();
    for (int i = 0; i < kv.length; i += 2) {
      // The separator is added only once the body already holds a pair, so ("a","1","b","2")
      // becomes a=1&b=2 with no leading or trailing '&'.
      if (body.length() > 0) body.append('&');
      body.append(URLEncoder.encode(kv[i], "UTF-8")).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
    }
    // Every path is resolved under the backend's iphone_apis/ prefix, for example
    // flights/search-flight.
    HttpURLConnection c = (HttpURLConnection) new URL(Screens.backend().baseUrl() + "iphone_apis/" + path).openConnection();
    c.setRequestMethod("POST");
    // setDoOutput must be set before getOutputStream, or writing the request body is refused.
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    try (OutputStream o = c.getOutputStream()) {
      o.write(body.toString().getBytes(StandardCharsets.UTF_8));
    }
    // getInputStream throws on an HTTP error status, so a failed request fails the test instead of
    // returning a JSON error.
    try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
      // The \A delimiter makes next() return the whole stream as one token. The response must be a
      // JSON object; an empty body makes next() throw NoSuchElementException.
      return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
    }
  }

  /** A one-adult booking of user 1 on the cheapest Doha - Dubai flight, made at the stand-in; its id. */
  static String bookOneAdult() throws Exception {
    // Searches economy seats departing 10 days from today, with counts that match the single adult
    // booked below.
    JsonObject search = post("flights/search-flight", "fromPlaceId", "DOH-sky", "toPlaceId", "DXB-sky",
        "departureDate", FlightResultsTest.inDays(10), "class", "ECONOMY", "noOfAdult", "1", "noOfChild", "0",
        "noOfInfants", "0");
    JsonObject data = search.getAsJsonObject("data");
    // Takes the first trip in the search result, and reuses its sequence_number for both the
    // reprise and the booking.
    JsonObject trip = data.getAsJsonArray("trips").get(0).getAsJsonObject();
    // The reprise returns booking_info, which carries the fare to pay and a new request id.
    JsonObject info = post("flights/reprise", "travel_request_id", data.get("travel_request_id").getAsString(),
        "sequence_number", trip.get("sequence_number").getAsString())
        .getAsJsonObject("data").getAsJsonObject("booking_info");
    // The booking passes reprise_travel_request_id, not the search's travel_request_id, together
    // with the repriced fare. The bracketed paxDetails[0][...] names are URL-encoded by post like
    // any other key.
    JsonObject booked = post("flights/book-flight", "user_id", "1",
        "booking_fare", info.get("booking_fare").getAsString(),
        "travel_request_id", info.get("reprise_travel_request_id").getAsString(),
        "number_of_adults", "1", "number_of_children", "0", "number_of_infants", "0",
        "sequence_number", trip.get("sequence_number").getAsString(), "flight_class", "ECONOMY",
        "email", "customer@example.com", "mobile_number", "55510001", "baggage_price", "0",
        "paxDetails[0][Title]", "Mr", "paxDetails[0][FirstName]", "Omar", "paxDetails[0][LastName]", "Haddad",
        "paxDetails[0][PaxType]", "1", "paxDetails[0][DOB]", "1990-01-01", "paxDetails[0][passport_number]", "P1234567");
    // Returns the id that the booking endpoint assigned, so the test can match it against the
    // intent extras and backend records.
    return booked.getAsJsonObject("data").get("booking_id").getAsString();
  }

  /**
   * Sets the session fields directly on the AppSession singleton without persisting them; screens
   * started afterwards read these values.
   */
  static void signIn() {
    AppSession s = AppSession.getInstance();
    s.userId = "1";
    s.token = "test-token";
    s.email = "customer@example.com";
    s.mobileNumber = "55510001";
    s.contCode = "974";
    s.name = "Test Customer";
    s.isLoggedIn = true;
  }

  /** Whether a text view under root shows text containing the given part. */
  private static boolean shows(View root, String part) {
    // Checks a TextView's own text before descending, so the search is depth-first and stops at
    // the first match. An empty part matches any TextView.
    if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(part)) return true;
    if (root instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
        if (shows(((android.view.ViewGroup) root).getChildAt(i), part)) return true;
      }
    }
    // Reached for a leaf that is not a matching TextView, or a group in which no descendant
    // matched.
    return false;
  }

  @Test
  public void bookingShowsInMyBookingsAndCanBeCancelled() throws Exception {
    // Signs in first, so that My Bookings loads user 1's list.
    signIn();
    String id = bookOneAdult();
    MyBookingsActivity list = Screens.start(MyBookingsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MyBookingsActivity.class));
    RecyclerView rv = laidOut(list.findViewById(R.id.rvBookingList));
    // Expects the booking just made to be user 1's only row.
    assertEquals(1, rv.getAdapter().getItemCount());
    // Tapping the row should start the detail screen for the booking at position 0.
    rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent toDetail = Screens.next();
    assertNotNull(toDetail);
    assertEquals(FlightBookingDetail.class.getName(), toDetail.getComponent().getClassName());
    // The detail screen is keyed by the same booking id that the backend returned.
    assertEquals(id, toDetail.getStringExtra("BUNDLE_BOOKING_ID"));
    FlightBookingDetail detail = Screens.start(FlightBookingDetail.class, toDetail);
    // The passenger's first name from paxDetails must appear somewhere in the detail window.
    assertTrue(shows(detail.getWindow().getDecorView(), "Omar"));
    // the fare block shows the booking's own fare once, and no baggage line for a booking without baggage
    app.databinding2.AmountSummaryBinding fare =
        ((app.databinding2.FlightBookingDetailBinding2) detail.getDataBinding()).fareDetailLayout;
    // Formats the backend's total_price with two decimals, so 412.5 becomes 412.50; the label must
    // end with a space followed by that text.
    String total = new java.text.DecimalFormat("0.00").format(FlightApi.booking(Screens.backend(), id).get("total_price").getAsDouble());
    assertTrue(fare.labelThreeText.getText().toString(), fare.labelThreeText.getText().toString().endsWith(" " + total));
    // baggage_price was 0 at booking time, so the baggage row stays hidden.
    assertEquals(View.GONE, fare.labelTwoText.getVisibility());

    // the booking detail's cancel entry opens the cancel form for this booking
    ((app.databinding2.FlightBookingDetailBinding2) detail.getDataBinding()).cancelTicketContainer.performClick();
    Intent toCancel = Screens.next();
    assertNotNull(toCancel);
    assertEquals(CancelBookingActivity.class.getName(), toCancel.getComponent().getClassName());
    assertEquals(id, toCancel.getStringExtra("BUNDLE_BOOKING_ID"));
    CancelBookingActivity cancel = Screens.start(CancelBookingActivity.class, toCancel);
    CancelBookingBinding form = cancel.getDataBinding();
    // the binding's field names are shuffled: reasonInput holds the name, remarksInput the reason
    form.reasonInput.setText("Test Customer");
    // Tapping titleText submits the form; only the name field is filled at this point.
    form.titleText.performClick();
    Screens.settle();
    // The rejected submit only shows a toast, and the backend status stays Pending.
    assertEquals("Key_Booking_Cancellation_Validation_Enter_Reason", ShadowToast.getTextOfLatestToast());
    assertEquals("Pending", FlightApi.booking(Screens.backend(), id).get("booking_status").getAsString());
    // Once a reason is filled in, the same tap cancels the booking on the backend and finishes the
    // activity.
    form.remarksInput.setText("Plans changed");
    form.emailInput.setText("Please refund");
    form.titleText.performClick();
    Screens.settle();
    assertEquals("Cancelled", FlightApi.booking(Screens.backend(), id).get("booking_status").getAsString());
    assertTrue(cancel.isFinishing());
    // my bookings shows it cancelled
    list = Screens.start(MyBookingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyBookingsActivity.class));
    assertTrue(shows(laidOut(list.findViewById(R.id.rvBookingList)), "Cancelled"));
  }

  @Test
  public void noBookingsShowsTheNoRecordText() {
    signIn();
    // Keeps the signed-in state but switches to user 2, who has no bookings.
    AppSession.getInstance().userId = "2";
    MyBookingsActivity list = Screens.start(MyBookingsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MyBookingsActivity.class));
    TextView none = list.findViewById(R.id.tv_no_data);
    assertEquals(View.VISIBLE, none.getVisibility());
    // The empty-state text shows the string key itself, not a translation.
    assertEquals("Key_No_Record_Found", none.getText().toString());
    assertEquals(View.GONE, list.findViewById(R.id.rvBookingList).getVisibility());
  }
}
