/*
 * Robolectric tests that walk the event screens. They cover the path from find to category,
 * listing and detail, search from the category screen, the booked-event list for signed-out and
 * signed-in members, and the QR scan that leads to it. Each screen is started with Screens.start
 * from an Intent built by Screens.intent, or from the one the previous screen sent, which
 * Screens.next hands back. firstList locates the list on screens whose binding is not used here.
 * The signed-in branch is chosen by writing AppSession.getInstance().userId directly before a
 * screen starts.
 */
package com.ralsafen.yougoapp.event;

import static com.ralsafen.yougoapp.Screens.laidOut;
import static com.ralsafen.yougoapp.Screens.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import app.barcode.BarcodeScannerController;
import app.barcode.ScanResultCallback;
import app.glide.wrap.AppSession;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.event.ui.EventBookedListActivity;
import com.ralsafen.yougoapp.event.ui.EventCategoryActivity;
import com.ralsafen.yougoapp.event.ui.EventDetailActivity;
import com.ralsafen.yougoapp.event.ui.EventListingActivity;
import com.ralsafen.yougoapp.event.ui.FindEventActivity;
import com.ralsafen.yougoapp.event.ui.ScanQRCodeBookedEvent;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

  /**
   * Depth-first, pre-order search that returns the first RecyclerView found, or null when the tree
   * has none. Callers call getAdapter on the result straight away, so a null return ends the test
   * with a NullPointerException.
   */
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
    // the date field opens the picker; the picked day shows in the field
    find.getDataBinding().destinationEdit.performClick();
    // Settling lets the fragment transaction commit, so that findFragmentByTag can find the
    // picker.
    Screens.settle();
    DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) find.getSupportFragmentManager()
        .findFragmentByTag("departure_date_picker")).getDialog();
    Calendar day = Calendar.getInstance();
    // Ten days ahead keeps the picked day in the future. Calendar.MONTH is zero-based, like the
    // month DatePickerDialog takes, so it passes through unchanged.
    day.add(Calendar.DATE, 10);
    picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
    // The field shows the day in dd MMM yyyy form, using the default locale, as formatted here.
    assertEquals(new SimpleDateFormat("dd MMM yyyy").format(day.getTime()),
        find.getDataBinding().destinationEdit.getText().toString());
    find.getDataBinding().searchButton.performClick();
    Intent toCategory = Screens.next();
    assertEquals(EventCategoryActivity.class.getName(), toCategory.getComponent().getClassName());

    EventCategoryActivity category = Screens.start(EventCategoryActivity.class, toCategory);
    RecyclerView sections = laidOut(firstList(category.getWindow().getDecorView()));
    // The sixteen adapter rows include the section footers as well as the events, since row 3 is a
    // footer.
    assertEquals(16, sections.getAdapter().getItemCount());
    // the first "view all" footer (row 3) opens the full listing
    sections.findViewHolderForAdapterPosition(3).itemView.performClick();
    Intent toListing = Screens.next();
    assertNotNull(toListing);
    assertEquals(EventListingActivity.class.getName(), toListing.getComponent().getClassName());
    // The "from" extra tells the listing how it was opened; it is "view_all" here and "search" in
    // the search test.
    assertEquals("view_all", toListing.getStringExtra("from"));

    EventListingActivity listing = Screens.start(EventListingActivity.class, toListing);
    assertEquals(8, firstList(listing.getWindow().getDecorView()).getAdapter().getItemCount());

    // Started with a bare Intent; the test only checks that the pager is inflated.
    EventDetailActivity detail = Screens.start(EventDetailActivity.class, intent(EventDetailActivity.class));
    assertNotNull(detail.findViewById(R.id.viewPager));
  }

  @Test
  public void categorySearchListsEventsAsTheUserTypes() {
    EventCategoryActivity category = Screens.start(EventCategoryActivity.class, intent(EventCategoryActivity.class));
    category.findViewById(R.id.ivEnd).performClick();
    Intent toSearch = Screens.next();
    assertEquals(EventListingActivity.class.getName(), toSearch.getComponent().getClassName());
    assertEquals("search", toSearch.getStringExtra("from"));

    EventListingActivity listing = Screens.start(EventListingActivity.class, toSearch);
    RecyclerView rows = firstList(listing.getWindow().getDecorView());
    // Opened for search, the listing is empty until a query is typed.
    assertEquals(0, rows.getAdapter().getItemCount());
    EditText search = listing.findViewById(R.id.etSearch);
    // Two edits in a row. After the second the list still holds eight rows, so each refill
    // replaces the rows rather than adding to them.
    search.setText("mu");
    search.setText("music");
    Screens.settle();
    // each edit fills the list again: eight rows, shown
    assertEquals(8, rows.getAdapter().getItemCount());
    // A non-null holder shows that row 0 is actually laid out and bound, not merely counted by the
    // adapter.
    assertNotNull(rows.findViewHolderForAdapterPosition(0));
  }

  /** The extras the QR scan puts in (QrScanResultHandler). */
  private static Intent bookedListOf(String memberId, String retailerId) {
    return intent(EventBookedListActivity.class).putExtra("retailer_id", retailerId).putExtra("member_id", memberId);
  }

  @Test
  public void bookedEventsOfASignedInMemberOfferPoints() {
    // signed out: no points, QR or notification entries, only the FAQ
    AppSession.getInstance().userId = "";
    // An empty userId together with an empty member_id takes the signed-out branch.
    EventBookedListActivity out = Screens.start(EventBookedListActivity.class, bookedListOf("", "2"));
    assertEquals(View.GONE, out.findViewById(R.id.yougo_points).getVisibility());
    assertEquals(View.GONE, out.findViewById(R.id.notification_rl).getVisibility());
    assertEquals(View.VISIBLE, out.findViewById(R.id.faq).getVisibility());

    AppSession.getInstance().userId = "1";
    // Here the session userId "1" and the member_id extra agree.
    EventBookedListActivity act = Screens.start(EventBookedListActivity.class, bookedListOf("1", "2"));
    View points = act.findViewById(R.id.yougo_points);
    assertEquals(View.VISIBLE, points.getVisibility());
    points.performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    // Matched by name suffix, so the check does not depend on the package of the points screen.
    assertTrue(next.getComponent().getClassName().endsWith("ShowYouGoPointAct"));
  }

  private static String hex(String s) {
    StringBuilder b = new StringBuilder();
    // Each UTF-8 byte becomes two lowercase hex digits; for example "Y", byte 0x59, becomes "59".
    // The scan handler accepts the app's code in this encoded form.
    for (byte x : s.getBytes(StandardCharsets.UTF_8)) b.append(String.format("%02x", x));
    return b.toString();
  }

  @Test
  public void scannedBookedEventQrOpensTheRetailersBookedEvents() throws Exception {
    // Granted before the screen starts, so its camera permission check passes and the scanner
    // controller is created.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    AppSession.getInstance().userId = "1";
    ScanQRCodeBookedEvent act = Screens.start(ScanQRCodeBookedEvent.class, intent(ScanQRCodeBookedEvent.class));
    // the granted permission started the camera; what it reads goes to the scanner's callback
    BarcodeScannerController scanner = ScanQRCodeBookedEvent.Companion.getScannerController(act);
    assertNotNull(scanner);
    // The controller keeps its builder in a private field named "builder". Reflection reads it to
    // reach the callback the camera would call, so renaming that field breaks this test.
    Field f = BarcodeScannerController.class.getDeclaredField("builder");
    f.setAccessible(true);
    ScanResultCallback camera = ((BarcodeScannerController.Builder) f.get(scanner)).getCallback();
    // a code that is not the app's: the dialog, and no screen
    camera.onScanResult("not a yougo code", "QR_CODE");
    Screens.settle();
    // A code that is not the app's opens no screen; a dialog is shown instead.
    assertNull(Screens.next());
    assertNotNull(ShadowDialog.getLatestDialog());
    // the app's code: event lines, the retailer id on the fifth
    camera.onScanResult(
        hex("YouGo\nEvent#1\nName#Music Night\nDate#2026-12-20\nRetailer#2\n"), "QR_CODE");
    Screens.settle();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(EventBookedListActivity.class.getName(), next.getComponent().getClassName());
    // retailer_id comes from the "Retailer#" line of the decoded text, and member_id comes from
    // the session userId set above.
    assertEquals("2", next.getStringExtra("retailer_id"));
    assertEquals("1", next.getStringExtra("member_id"));
    // After handing off to the booked list, the scan screen finishes itself.
    assertTrue(act.isFinishing());
  }
}
