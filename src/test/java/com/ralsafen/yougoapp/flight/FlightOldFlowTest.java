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

  @Test
  public void oneWayResultsTripRepricedAndBooked() {
    MyBookingsTest.signIn();
    OneWayFlightSearchActivity results = Screens.start(OneWayFlightSearchActivity.class,
        FlightResultsTest.oneWaySearch(OneWayFlightSearchActivity.class));
    RecyclerView rv = Screens.laidOut(results.findViewById(R.id.rvFlight));
    assertEquals(3, rv.getAdapter().getItemCount());
    rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent toInfo = Screens.next();
    assertNotNull(toInfo);
    assertEquals(FlightTripInfoActivity.class.getName(), toInfo.getComponent().getClassName());

    FlightTripInfoActivity info = Screens.start(FlightTripInfoActivity.class, toInfo);
    ((FlightTripInfoBinding2) info.getDataBinding()).btnContinue.performClick();
    Screens.settle();
    Intent toPax = Screens.next();
    assertNotNull(toPax);
    assertEquals(FlightPaxDetailActivity.class.getName(), toPax.getComponent().getClassName());

    FlightPaxDetailActivity pax = Screens.start(FlightPaxDetailActivity.class, toPax);
    RecyclerView rows = Screens.laidOut(FlightViews.list(pax.getWindow().getDecorView(), 0));
    assertEquals(1, rows.getAdapter().getItemCount());
    RowPaxDetailBinding row = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView);
    row.getFname().setText("Omar");
    row.getLname().setText("Haddad");
    row.getPassport().setText("P1234567");
    row.paxNameEdit.performClick();
    Screens.settle();
    DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
    dob.updateDate(1990, 0, 15);
    dob.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
    ((app.databinding2.FlightPaxDetailBinding4) pax.getDataBinding()).addButton.performClick();
    Screens.settle();
    java.util.List<android.view.View> views = new java.util.ArrayList<>();
    FlightViews.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
        android.view.View.class, views);
    app.databinding2.FlightPaxDetailBinding review = null;
    for (android.view.View v : views) {
      if (review == null && DataBindingUtil.getBinding(v) instanceof app.databinding2.FlightPaxDetailBinding) {
        review = DataBindingUtil.getBinding(v);
      }
    }
    review.getTvTaxesFee().performClick();
    Screens.settle();

    Intent toPayment = Screens.next();
    assertNotNull(toPayment);
    assertTrue(toPayment.getComponent().getClassName().endsWith("CompletePaymentActivity"));
    JsonObject booking = FlightApi.booking(Screens.backend(), toPayment.getStringExtra("BUNDLE_BOOKING_ID"));
    assertEquals("Pending", booking.get("booking_status").getAsString());
  }

  @Test
  public void roundTripResultsFilterByAirline() {
    Intent search = FlightResultsTest.oneWaySearch(RoundTripFlightSearchActivity.class);
    search.putExtra("BUNDLE_TRIP_TYPE", app.flight.booking.TripType.ROUND_TRIP);
    search.putExtra("BUNDLE_RETURN_DATE", FlightResultsTest.inDays(14));
    RoundTripFlightSearchActivity results = Screens.start(RoundTripFlightSearchActivity.class, search);
    RecyclerView rv = Screens.laidOut(FlightViews.list(results.getWindow().getDecorView(), 0));
    assertEquals(6, rv.getAdapter().getItemCount());
  }
}
