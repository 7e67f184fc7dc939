/*
 * Robolectric tests for the old and new one-way results screens. They cover filtering, sorting,
 * the empty and refused results, the per-flight baggage screen, the traveller limits of the search
 * form, and the date a popular destination carries. A filter round trip runs in three steps.
 * openFilter taps the screen's filter control, checks the Intent it started for a result, and
 * starts the filter screen from it. The test then changes controls and presses Apply, which
 * finishes the filter with RESULT_OK. Finally deliver hands that result back to the results
 * screen, which filters its list again. Controls are found by their label text rather than by id,
 * and drag turns fare values into touch positions on the price bar through x.
 */
package com.ralsafen.yougoapp.flight;

import static com.ralsafen.yougoapp.flight.FlightResultsTest.doha;
import static com.ralsafen.yougoapp.flight.FlightResultsTest.dubai;
import static com.ralsafen.yougoapp.flight.FlightResultsTest.inDays;
import static com.ralsafen.yougoapp.flight.FlightResultsTest.oneWaySearch;
import static com.ralsafen.yougoapp.flight.FlightViews.collect;
import static com.ralsafen.yougoapp.Screens.laidOut;
import static com.ralsafen.yougoapp.flight.FlightViews.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.FlightFilterBinding3;
import app.databinding2.FlightFilterBindingImpl2;
import app.databinding2.FlightSearchBinding2;
import app.databinding2.FlightSearchBinding4;
import app.databinding2.FlightSearchScreenBinding2;
import app.databinding2.FlightTripInfoBinding2;
import app.databinding2.NoFlightsBinding;
import app.databinding2.OneWayFlightSearchBinding3;
import app.model2.AirportPlace;
import app.model2.PopularAirportInfoData;
import app.model2.PopularDestination;
import com.jaygoo.widget.RangeSeekBar;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.flight.ui.FlightFilterActivity;
import com.ralsafen.yougoapp.flight.ui.FlightFilterActivityNew;
import com.ralsafen.yougoapp.flight.ui.FlightInfoActivity;
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity;
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivityNew;
import com.ralsafen.yougoapp.flight.ui.FlightTripInfoActivity;
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivity;
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivityNew;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Filters, sorting, the fare/baggage screen and the popular-destination date of the flight search.
 * Doha - Mumbai in the stand-in's data: QR556 02:10 non-stop 1097.60, EK842+EK500 08:20 one stop
 * via Dubai 851.20, AI972 19:45 non-stop 963.20 (fares with tax, one adult); fare range 850-1100.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightFiltersTest {

  @Test
  public void newFilterNarrowsTheNewOneWayResults() {
    OneWayFlightSearchActivityNew results = Screens.start(OneWayFlightSearchActivityNew.class,
        oneWaySearch(OneWayFlightSearchActivityNew.class, mumbai()));
    RecyclerView rv = results.findViewById(R.id.rvFlight);
    // Doha to Mumbai has three trips: two non-stop and one with a stop in Dubai.
    assertEquals(3, count(rv));

    // non-stop only and at most 1000: only Air India is left
    FlightFilterActivityNew filter = openFilter(results,
        () -> results.findViewById(R.id.ivFilter).performClick(), FlightFilterActivityNew.class);
    FlightFilterBindingImpl2 b = (FlightFilterBindingImpl2) filter.getDataBinding();
    click(box(filter, "NonStop"));
    // Moves the upper thumb from 1100 down to 1000, which excludes the 1097.60 fare. With non-stop
    // also ticked, only the 963.20 flight remains.
    drag(filter.findViewById(R.id.rsbPrice), 1100f, 1000f);
    b.btnApply.performClick();
    deliver(results, filter);
    assertEquals(1, count(rv));

    // reopened, it shows the filter in force; reset, then morning or evening departures of Air India
    filter = openFilter(results,
        () -> results.findViewById(R.id.ivFilter).performClick(), FlightFilterActivityNew.class);
    b = (FlightFilterBindingImpl2) filter.getDataBinding();
    // Reopening shows the filter still in force, so its state is passed back to the filter screen.
    assertTrue(box(filter, "NonStop").isChecked());
    // tvEnd resets the filter before the time and airline choices are made.
    filter.findViewById(R.id.tvEnd).performClick();
    Screens.settle();
    b.llMorningTime.performClick();   // departure 05:00-11:59
    b.llEvening.performClick();       // departure 18:00-23:59
    tickAirline(filter, "Air India");
    b.btnApply.performClick();
    deliver(results, filter);
    // QR556 leaves at 02:10, the Emirates trip is not Air India
    assertEquals(1, count(rv));
    assertTrue(texts(row(rv, 0)).contains("19:45"));

    // arrivals 12:00-17:59 only: the Emirates trip lands at 16:15 (QR556 at 06:05, Air India at 23:50)
    filter = openFilter(results,
        () -> results.findViewById(R.id.ivFilter).performClick(), FlightFilterActivityNew.class);
    b = (FlightFilterBindingImpl2) filter.getDataBinding();
    filter.findViewById(R.id.tvEnd).performClick();
    Screens.settle();
    b.llAfternoonTime.performClick();
    b.btnApply.performClick();
    deliver(results, filter);
    // Only the 08:20 departure, whose connecting trip lands in the afternoon window, is left.
    assertEquals(1, count(rv));
    assertTrue(texts(row(rv, 0)).contains("08:20"));

    // the toolbar's back arrow leaves the results
    results.findViewById(R.id.ivStart).performClick();
    // ivStart closes the results screen.
    assertTrue(results.isFinishing());
  }

  @Test
  public void removeFiltersOfTheNewOneWayResultsShowsEveryAirlineAgain() {
    OneWayFlightSearchActivityNew results = Screens.start(OneWayFlightSearchActivityNew.class,
        oneWaySearch(OneWayFlightSearchActivityNew.class, mumbai()));
    RecyclerView rv = results.findViewById(R.id.rvFlight);

    // Air India leaving in the morning: no flight, so the remove-filters message shows
    FlightFilterActivityNew filter = openFilter(results,
        () -> results.findViewById(R.id.ivFilter).performClick(), FlightFilterActivityNew.class);
    ((FlightFilterBindingImpl2) filter.getDataBinding()).llMorningTime.performClick();
    tickAirline(filter, "Air India");
    ((FlightFilterBindingImpl2) filter.getDataBinding()).btnApply.performClick();
    deliver(results, filter);
    // The filter matches nothing, so the list is empty and resetFilter is shown in its place.
    assertEquals(0, count(rv));
    View removeFilters = results.findViewById(R.id.resetFilter);
    assertEquals(View.VISIBLE, removeFilters.getVisibility());

    ((NoFlightsBinding) DataBindingUtil.getBinding(removeFilters)).removeFilterButton.performClick();
    Screens.settle();
    // The remove-filters button brings back all three trips.
    assertEquals(3, count(rv));
  }

  @Test
  public void oldFilterNarrowsTheOldOneWayResults() {
    OneWayFlightSearchActivity results = Screens.start(OneWayFlightSearchActivity.class,
        oneWaySearch(OneWayFlightSearchActivity.class, mumbai()));
    RecyclerView rv = results.findViewById(R.id.rvFlight);
    assertEquals(3, count(rv));

    // The old results screen opens its filter from fareInclude.tripTypeOneLayout rather than from
    // an ivFilter button.
    FlightFilterActivity filter = openFilter(results,
        () -> ((OneWayFlightSearchBinding3) results.getDataBinding()).fareInclude.tripTypeOneLayout.performClick(),
        FlightFilterActivity.class);
    FlightFilterBinding3 b = (FlightFilterBinding3) filter.getDataBinding();
    click(box(filter, "NonStop"));
    drag(filter.findViewById(R.id.rsbPrice), 1100f, 1000f);
    b.btnApply.performClick();
    deliver(results, filter);
    assertEquals(1, count(rv));

    filter = openFilter(results,
        () -> ((OneWayFlightSearchBinding3) results.getDataBinding()).fareInclude.tripTypeOneLayout.performClick(),
        FlightFilterActivity.class);
    b = (FlightFilterBinding3) filter.getDataBinding();
    assertTrue(box(filter, "NonStop").isChecked());
    filter.findViewById(R.id.tvEnd).performClick();
    Screens.settle();
    // The old filter uses separate controls, llMorningDeparture and llEveningDeparture, for the
    // departure windows.
    b.llMorningDeparture.performClick();
    b.llEveningDeparture.performClick();
    tickAirline(filter, "Air India");
    b.btnApply.performClick();
    deliver(results, filter);
    // As on the new screen, one trip is left after the filter is applied.
    assertEquals(1, count(rv));
  }

  @Test
  public void newResultsSortByDurationPriceAndTakeOff() {
    OneWayFlightSearchActivityNew results = Screens.start(OneWayFlightSearchActivityNew.class,
        oneWaySearch(OneWayFlightSearchActivityNew.class, mumbai()));
    RecyclerView rv = results.findViewById(R.id.rvFlight);
    Spinner sort = results.findViewById(R.id.sortspinner);
    // durations: QR556 3h55, Air India 4h05, the Emirates trip 7h55
    sort.setSelection(1);   // fastest
    Screens.settle();
    assertTrue(texts(row(rv, 0)).contains("02:10"));
    sort.setSelection(0);   // cheapest
    Screens.settle();
    // Cheapest first puts the 851.20 connecting trip on top.
    assertTrue(texts(row(rv, 0)).contains("08:20"));
    sort.setSelection(3);   // late take-off
    Screens.settle();
    assertTrue(texts(row(rv, 0)).contains("19:45"));
    sort.setSelection(2);   // early take-off
    Screens.settle();
    assertTrue(texts(row(rv, 0)).contains("02:10"));
  }

  @Test
  public void newResultsShowNoFlightsOrTheServersRefusal() {
    Intent noRoute = oneWaySearch(OneWayFlightSearchActivityNew.class, mumbai());
    // From Dubai there is no route to Mumbai, so noFlight shows and the flight data is hidden.
    noRoute.putExtra("BUNDLE_FROM_AIRPORT", dubai());
    OneWayFlightSearchActivityNew results = Screens.start(OneWayFlightSearchActivityNew.class, noRoute);
    assertEquals(View.VISIBLE, results.findViewById(R.id.noFlight).getVisibility());
    assertEquals(View.GONE, results.findViewById(R.id.clFlightData).getVisibility());

    // Doha to Doha is refused, and the refusal message appears in the latest dialog.
    Screens.start(OneWayFlightSearchActivityNew.class, oneWaySearch(OneWayFlightSearchActivityNew.class, doha()));
    TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
    assertEquals("The origin and the destination must differ", String.valueOf(message.getText()));
  }

  @Test
  public void flightInfoShowsTheBaggageOfEveryFlightOfTheTrip() {
    OneWayFlightSearchActivity results = Screens.start(OneWayFlightSearchActivity.class,
        oneWaySearch(OneWayFlightSearchActivity.class, mumbai()));
    RecyclerView rv = results.findViewById(R.id.rvFlight);
    row(rv, 0).performClick();   // cheapest first: the Emirates trip via Dubai
    Intent toTrip = Screens.next();
    FlightTripInfoActivity trip = Screens.start(FlightTripInfoActivity.class, toTrip);
    ((FlightTripInfoBinding2) trip.getDataBinding()).departureCard.performClick();
    Intent toInfo = Screens.next();
    assertNotNull(toInfo);
    assertEquals(FlightInfoActivity.class.getName(), toInfo.getComponent().getClassName());

    FlightInfoActivity info = Screens.start(FlightInfoActivity.class, toInfo);
    // The first RecyclerView under the info screen's decor view holds one baggage row per flight.
    RecyclerView luggage = list(info.getWindow().getDecorView(), 0);
    assertEquals(2, count(luggage));
    List<String> shown = texts(row(luggage, 0));
    shown.addAll(texts(row(luggage, 1)));
    assertTrue(shown.contains("Doha - Dubai"));
    assertTrue(shown.contains("Dubai - Mumbai"));
  }

  @Test
  public void newSearchKeepsTravellersWithinTheLimits() {
    // Started with a plain Intent, with no popular destination.
    FlightSearchScreenActivityNew act = Screens.start(FlightSearchScreenActivityNew.class,
        new Intent(RuntimeEnvironment.getApplication(), FlightSearchScreenActivityNew.class));
    ((FlightSearchBinding4) act.getBinding()).etReturn.performClick();   // the adults field
    Screens.settle();
    // Scans the traveller dialog's views for its data binding. If it is not found, picker stays
    // null and the first click throws.
    FlightSearchBinding2 picker = null;
    List<View> views = new ArrayList<>();
    collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), View.class, views);
    for (View v : views) {
      if (picker == null && DataBindingUtil.getBinding(v) instanceof FlightSearchBinding2) picker = DataBindingUtil.getBinding(v);
    }
    picker.textView2.performClick();   // infant +
    // One adult allows at most one infant, so the second tap is refused with a toast.
    picker.textView2.performClick();   // a second infant for one adult
    Screens.settle();
    assertEquals("Key_Search_Flight_Infant_Exceed", ShadowToast.getTextOfLatestToast());
    // Seven taps take the adults from 1 to 8; with the one infant that makes 9 travellers.
    for (int i = 0; i < 7; i++) picker.textView0.performClick();   // adults up to 8: 9 travellers
    Screens.settle();
    // A tenth traveller is refused, and both counts stay where they were: 8 adults and 1 infant.
    picker.textView0.performClick();   // a tenth traveller
    Screens.settle();
    assertEquals("Key_Search_Flight_Max_Allowed_Travellers", ShadowToast.getTextOfLatestToast());
    assertEquals("8", String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvAdultCount)).getText()));
    assertEquals("1", String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvInfantCount)).getText()));
  }

  @Test
  public void popularDestinationKeepsItsDepartureDate() {
    PopularDestination destination = new PopularDestination();
    destination.setSource(new PopularAirportInfoData("Hamad International Airport", "DOH", "DOH-sky", "Qatar", "Doha"));
    destination.setDestination(new PopularAirportInfoData("Dubai International Airport", "DXB", "DXB-sky",
        "United Arab Emirates", "Dubai"));
    // The date given here must survive the switch to one-way and reach the results Intent as
    // BUNDLE_DEPARTURE_DATE.
    destination.setDepartureDate(inDays(7));
    Intent i = new Intent(RuntimeEnvironment.getApplication(), FlightSearchScreenActivity.class);
    i.putExtra("BUNDLE_POPULAR_DESTINATION", destination);
    FlightSearchScreenActivity act = Screens.start(FlightSearchScreenActivity.class, i);
    FlightSearchScreenBinding2 b = (FlightSearchScreenBinding2) act.getDataBinding();
    b.getOneWayButton().performClick();
    Screens.settle();
    b.getSearchButton().performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(inDays(7), next.getStringExtra("BUNDLE_DEPARTURE_DATE"));
  }

  // ------------------------------------------------------------------------------------ helpers

  private interface Tap {
    /**
     * Performs whatever tap opens the filter, since the old and new results screens open it from
     * different controls.
     */
    void run();
  }

  private static AirportPlace mumbai() {
    return new AirportPlace("Chhatrapati Shivaji Maharaj International Airport", "BOM", "BOM-sky", "India", "Mumbai");
  }

  /** Taps the results' filter button and starts the filter screen with the Intent it sent. */
  private static <T extends Activity> T openFilter(Activity results, Tap filterButton, Class<T> screen) {
    // The tap starts the filter for a result, so the Intent is peeked, not taken, to check its
    // class.
    filterButton.run();
    Intent toFilter = shadowOf(results).peekNextStartedActivityForResult().intent;
    assertEquals(screen.getName(), toFilter.getComponent().getClassName());
    // Takes the filter Intent off the started queue, so the test's next Screens.next call does not
    // return it.
    Screens.next();
    return Screens.start(screen, toFilter);
  }

  /** Hands the filter screen's answer back to the results screen that started it. */
  private static void deliver(Activity results, Activity filter) {
    // Apply must have finished the filter with RESULT_OK before anything is delivered.
    assertTrue(filter.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
    // Feeds the filter's result code and data back as the answer to the Intent that started it.
    // The settle lets the results screen filter its list again.
    shadowOf(results).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(),
        shadowOf(filter).getResultIntent());
    Screens.settle();
  }

  /** The stop check box whose label names the stop kind (e.g. "NonStop"). */
  private static CompoundButton box(Activity screen, String stop) {
    List<CompoundButton> boxes = new ArrayList<>();
    collect(screen.getWindow().getDecorView(), CompoundButton.class, boxes);
    for (CompoundButton c : boxes) {
      // Labels end with an underscore and then the stop kind, so "NonStop" matches a label ending
      // in "_NonStop".
      if (String.valueOf(c.getText()).endsWith("_" + stop)) return c;
    }
    throw new AssertionError("no check box " + stop);
  }

  private static void click(View v) {
    v.performClick();
    Screens.settle();
  }

  /** Ticks the airline's row in the filter's airline list. */
  private static void tickAirline(Activity filter, String airline) {
    // Laid out first so every row has a holder. A row that is not laid out gives a null holder,
    // and reading itemView then throws.
    RecyclerView rv = laidOut(filter.findViewById(R.id.rvAirlines));
    for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
      View row = rv.findViewHolderForAdapterPosition(i).itemView;
      for (String t : texts(row)) {
        // A row matches when any of its texts starts with the airline name. The first
        // CompoundButton in that row is ticked, and the method returns at once.
        if (t.startsWith(airline)) {
          List<CompoundButton> boxes = new ArrayList<>();
          collect(row, CompoundButton.class, boxes);
          click(boxes.get(0));
          return;
        }
      }
    }
    throw new AssertionError("no airline " + airline);
  }

  /** Drags the price bar's thumb that sits at value from to value to, as a finger would. */
  private static void drag(RangeSeekBar bar, float from, float to) {
    // An unmeasured bar has width 0, so 1000 pixels is used instead; the bar is then laid out at
    // that width and 120 high.
    int width = bar.getWidth() > 0 ? bar.getWidth() : 1000;
    bar.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
    bar.layout(0, 0, width, 120);
    long t = SystemClock.uptimeMillis();
    float y = 60f;
    // Down on the thumb, a move halfway, a move to the target, then up, with events 50 ms apart
    // and y at the bar's vertical middle.
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x(bar, from), y, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x(bar, (from + to) / 2), y, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x(bar, to), y, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x(bar, to), y, 0));
    Screens.settle();
  }

  private static float x(RangeSeekBar bar, float value) {
    // Maps a value linearly onto the track, inset by the padding and a 10 dp thumb radius. For
    // example, at width 1000, no padding, density 1 and a range of 850 to 1100, start is 10 and
    // end is 990. A value of 1000 then lands at 10 + 150 / 250 × 980 = 598.
    float radius = 10f * bar.getResources().getDisplayMetrics().density;
    float start = bar.getPaddingLeft() + radius;
    float end = bar.getWidth() - bar.getPaddingRight() - radius;
    return start + (value - bar.getMinProgress()) / (bar.getMaxProgress() - bar.getMinProgress()) * (end - start);
  }

  private static int count(RecyclerView rv) {
    // A list with no adapter yet counts as empty.
    return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
  }

  private static View row(RecyclerView rv, int position) {
    // Laid out first so the holder exists. A position outside the laid-out area gives null, and
    // reading itemView then throws.
    return laidOut(rv).findViewHolderForAdapterPosition(position).itemView;
  }

  private static List<String> texts(View v) {
    List<TextView> views = new ArrayList<>();
    collect(v, TextView.class, views);
    List<String> out = new ArrayList<>();
    // Collects every TextView under v, buttons and check boxes included. String.valueOf turns null
    // text into "null" rather than throwing.
    for (TextView t : views) out.add(String.valueOf(t.getText()));
    return out;
  }

}
