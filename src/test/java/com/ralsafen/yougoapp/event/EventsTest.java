package com.ralsafen.yougoapp.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.event.listener.click.QrScanResultHandler;
import app.glide.wrap.AppSession;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.event.ui.EventBookedListActivity;
import com.ralsafen.yougoapp.event.ui.EventCategoryActivity;
import com.ralsafen.yougoapp.event.ui.EventDetailActivity;
import com.ralsafen.yougoapp.event.ui.EventListingActivity;
import com.ralsafen.yougoapp.event.ui.FindEventActivity;
import com.ralsafen.yougoapp.event.ui.ScanQRCodeBookedEvent;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

  private static Intent intent(Class<?> screen) {
    return new Intent(RuntimeEnvironment.getApplication(), screen);
  }

  private static RecyclerView laidOut(RecyclerView rv) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 20000);
    return rv;
  }

  private static RecyclerView firstList(View v) {
    if (v instanceof RecyclerView) return (RecyclerView) v;
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        RecyclerView r = firstList(g.getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }

  @Test
  public void findCategoriesViewAllListingAndDetail() {
    FindEventActivity find = Screens.start(FindEventActivity.class, intent(FindEventActivity.class));
    find.getDataBinding().searchButton.performClick();
    Intent toCategory = Screens.next();
    assertEquals(EventCategoryActivity.class.getName(), toCategory.getComponent().getClassName());

    EventCategoryActivity category = Screens.start(EventCategoryActivity.class, toCategory);
    RecyclerView sections = laidOut(firstList(category.getWindow().getDecorView()));
    assertEquals(16, sections.getAdapter().getItemCount());
    // the first "view all" footer (row 3) opens the full listing
    sections.findViewHolderForAdapterPosition(3).itemView.performClick();
    Intent toListing = Screens.next();
    assertNotNull(toListing);
    assertEquals(EventListingActivity.class.getName(), toListing.getComponent().getClassName());
    assertEquals("view_all", toListing.getStringExtra("from"));

    EventListingActivity listing = Screens.start(EventListingActivity.class, toListing);
    assertEquals(8, firstList(listing.getWindow().getDecorView()).getAdapter().getItemCount());

    EventDetailActivity detail = Screens.start(EventDetailActivity.class, intent(EventDetailActivity.class));
    assertNotNull(detail.findViewById(R.id.viewPager));
  }

  @Test
  public void bookedEventsOfASignedInMemberOfferPoints() {
    AppSession.getInstance().userId = "1";
    EventBookedListActivity act = Screens.start(EventBookedListActivity.class, intent(EventBookedListActivity.class));
    View points = act.findViewById(R.id.yougo_points);
    assertEquals(View.VISIBLE, points.getVisibility());
    points.performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    assertTrue(next.getComponent().getClassName().endsWith("ShowYouGoPointAct"));
  }

  private static String hex(String s) {
    StringBuilder b = new StringBuilder();
    for (byte x : s.getBytes(StandardCharsets.UTF_8)) b.append(String.format("%02x", x));
    return b.toString();
  }

  @Test
  public void scannedBookedEventQrOpensTheRetailersBookedEvents() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    AppSession.getInstance().userId = "1";
    ScanQRCodeBookedEvent act = Screens.start(ScanQRCodeBookedEvent.class, intent(ScanQRCodeBookedEvent.class));
    // a code that is not the app's: the dialog, and no screen
    new QrScanResultHandler(act).handleScanResult("not a yougo code", "QR_CODE");
    Screens.settle();
    assertNull(Screens.next());
    assertNotNull(ShadowDialog.getLatestDialog());
    // the app's code: event lines, the retailer id on the fifth
    new QrScanResultHandler(act).handleScanResult(
        hex("YouGo\nEvent#1\nName#Music Night\nDate#2026-12-20\nRetailer#2\n"), "QR_CODE");
    Screens.settle();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(EventBookedListActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("2", next.getStringExtra("retailer_id"));
    assertEquals("1", next.getStringExtra("member_id"));
    assertTrue(act.isFinishing());
  }
}
