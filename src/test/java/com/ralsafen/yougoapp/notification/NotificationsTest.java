/*
 * Tests the notification list and detail screens against the notifications list held by the
 * backend's HomeApi.Home object. That list is shared, mutable state, so every access synchronizes
 * on the Home object. The @Before method snapshots each notification's read_status by object
 * identity, and the @After method removes notifications added by a test and restores those
 * statuses. count and unread mirror the list's rule that a notification with an empty user_id
 * reaches every user.
 */
package com.ralsafen.yougoapp.notification;

import static com.ralsafen.yougoapp.Screens.dialogMessage;
import static com.ralsafen.yougoapp.Screens.intent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.notification.ui.NotificationDetailActivity;
import com.ralsafen.yougoapp.yougopoint.ui.PaymentActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config2.BundleKeys;
import app.databinding2.NotificationDetailBinding;
import app.databinding2.NotificationItemBinding2;
import app.glide.wrap.AppSession;
import backend.HomeApi;

/** The notifications list (the bells' target) and one notification in full. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

  /**
   * Identity-keyed because JsonObject equality compares content, and two notifications with equal
   * content must keep separate entries.
   */
  private final java.util.Map<JsonObject, String> readBefore = new java.util.IdentityHashMap<>();

  @Before
  public void signedOut() {
    // Starts every test signed out; each test then signs in the user it needs.
    AppSession.getInstance().clearSession(RuntimeEnvironment.getApplication());
    synchronized (home()) {
      // Records every notification present before the test, together with its read status.
      for (JsonObject n : home().notifications) readBefore.put(n, n.get("read_status").getAsString());
    }
  }

  /** The stand-in is shared by the test JVM: leave its notifications as they were. */
  @After
  public void restoreNotifications() {
    synchronized (home()) {
      // Drops any notification not present in the snapshot, such as the 11 added for paging.
      home().notifications.removeIf(n -> !readBefore.containsKey(n));
      // Puts back each original read_status, undoing the server marking a notification Read.
      for (java.util.Map.Entry<JsonObject, String> e : readBefore.entrySet()) e.getKey().addProperty("read_status", e.getValue());
    }
  }

  @Test
  public void listShowsTheUsersNotificationsAndOpensOneOnceTheServerMarkedItRead() {
    // Signs in user 1, who sees their own notifications and those with an empty user_id.
    signIn("1", "Test Customer", "1");
    NotificationActivity screen = Screens.start(NotificationActivity.class, intent(NotificationActivity.class));

    RecyclerView list = screen.findViewById(R.id.rvNotification);
    layout(list);
    // The first page holds at most 10 notifications, so the expected count is capped at 10.
    assertEquals(count("1"), list.getAdapter().getItemCount());

    row(list, "Test Retailer sent you 50.00 points").cardLayout.performClick();
    Screens.settle();
    // Tapping the row makes the backend mark notification 102 as Read before the screen moves on.
    assertEquals("Read", notification("102").get("read_status").getAsString());
    // bundleResults carries the remaining unread count as a string.
    assertEquals(String.valueOf(unread("1")), BundleKeys.bundleResults.getValue());
    ImageView bell = screen.findViewById(R.id.ivEndOptional);
    // The bell shows the notification icon while any notifications remain unread, and the plain
    // icon otherwise.
    assertEquals(unread("1") > 0 ? R.drawable.ic_bell_with_notification_grey : R.drawable.ic_bell_grey,
        shadowOf(bell.getDrawable()).getCreatedFromResId());
    // A transaction notification opens the points screen.
    assertEquals(ShowYouGoPointAct.class.getName(), Screens.next().getComponent().getClassName());

    // Lays the list out again so that rows are attached and can be found.
    layout(list);
    row(list, "Welcome to YouGo").cardLayout.performClick();
    Screens.settle();
    Intent detail = Screens.next();
    assertEquals(NotificationDetailActivity.class.getName(), detail.getComponent().getClassName());
    // The detail screen receives the notification's id as a string extra.
    assertEquals("101", detail.getStringExtra("id"));
  }

  @Test
  public void scrollingToTheEndLoadsTheNextPage() {
    signIn("3", "Test Distributor", "3");
    synchronized (home()) {
      {
        // Adds 11 notifications, so user 3 has more than one page of 10.
        for (int i = 1; i <= 11; i++) {
          JsonObject n = new JsonObject();
          n.addProperty("id", String.valueOf(7000 + i));
          n.addProperty("user_id", "3");
          n.addProperty("notification_type", "transaction");
          n.addProperty("transaction_type", "receive");
          n.addProperty("cause_title", "Commission " + i);
          n.addProperty("description", "Commission " + i);
          n.addProperty("read_status", "Unread");
          // i % 9 + 1 keeps the day to a single digit: i = 8 gives 9, i = 9 gives 1, which keeps
          // the value zero-padded.
          n.addProperty("receive_date", "2030-02-0" + (i % 9 + 1) + " 10:00:00");
          n.addProperty("payment_status", "Paid");
          home().notifications.add(n);
        }
      }
    }
    // Counts all of user 3's notifications, with no page cap.
    int total = count("3", Integer.MAX_VALUE);
    NotificationActivity screen = Screens.start(NotificationActivity.class, intent(NotificationActivity.class));

    RecyclerView list = screen.findViewById(R.id.rvNotification);
    // Only the first page of 10 is loaded before any scrolling.
    assertEquals(10, screen.viewModel.getItems().size());
    // Scrolls at most five times and stops as soon as every notification has loaded.
    for (int i = 0; i < 5 && screen.viewModel.getItems().size() < total; i++) {
      list.scrollBy(0, 5000);
      Screens.settle();
    }
    assertEquals(total, list.getAdapter().getItemCount());
    // The test expects the whole list to arrive by page 2.
    assertEquals(2, screen.getCurrentPage());
  }

  @Test
  public void anUnpaidRequestOpensThePaymentThatAnswersIt() {
    signIn("2", "Test Retailer", "2");
    NotificationActivity screen = Screens.start(NotificationActivity.class, intent(NotificationActivity.class));

    RecyclerView list = screen.findViewById(R.id.rvNotification);
    layout(list);
    // A request notification opens a payment screen prefilled to answer the request.
    row(list, "Test Customer requested 20.00 points").cardLayout.performClick();
    Screens.settle();

    Intent pay = Screens.next();
    assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
    assertEquals("Test Customer", pay.getStringExtra("receiverName"));
    assertEquals("55510001", pay.getStringExtra("receiverMobile"));
    assertEquals("20.00", pay.getStringExtra("receiverAmount"));
    assertEquals("301", pay.getStringExtra("requestId"));
    assertEquals("RQ301", pay.getStringExtra("requestTransId"));
  }

  @Test
  public void detailShowsTheNotificationAndOpensItsLink() {
    signIn("1", "Test Customer", "1");
    // Opens the detail for notification 101, the one the list test also opens.
    Intent start = intent(NotificationDetailActivity.class).putExtra("id", "101");
    NotificationDetailActivity screen = Screens.start(NotificationDetailActivity.class, start);

    NotificationDetailBinding b = (NotificationDetailBinding) screen.binding;
    assertEquals("Welcome to YouGo", b.causeTitleView.getText().toString());
    assertEquals("Pay, recharge and book with your YouGo points.", b.subtitleView.getText().toString());
    // The time view is shown and acts as the link to the notification's page.
    assertEquals(View.VISIBLE, b.timeView.getVisibility());
    b.timeView.performClick();
    Intent browser = Screens.next();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals("https://www.yougo.example/offers", browser.getDataString());
  }

  @Test
  public void detailOfAnUnknownNotificationShowsTheServersAnswer() {
    signIn("1", "Test Customer", "1");
    // An id that the backend does not hold makes the screen show the backend's error message in a
    // dialog.
    Intent start = intent(NotificationDetailActivity.class).putExtra("id", "999");
    Screens.start(NotificationDetailActivity.class, start);

    assertEquals("Notification not found", dialogMessage());
  }

  // ------------------------------------------------------------------ helpers

  private static NotificationItemBinding2 row(RecyclerView list, String title) {
    // Only children attached to the list are searched, so layout must run first; fails the test if
    // no row has that title.
    for (int i = 0; i < list.getChildCount(); i++) {
      Object b = DataBindingUtil.getBinding(list.getChildAt(i));
      if (b instanceof NotificationItemBinding2
          && title.equals(((NotificationItemBinding2) b).titleText.getText().toString())) {
        return (NotificationItemBinding2) b;
      }
    }
    throw new AssertionError("no row " + title);
  }

  /**
   * All reads and writes synchronize on this returned object.
   */
  private static HomeApi.Home home() {
    return HomeApi.home(Screens.backend());
  }

  private static JsonObject notification(String id) {
    synchronized (home()) {
      for (JsonObject n : home().notifications) if (id.equals(n.get("id").getAsString())) return n;
    }
    throw new AssertionError("no notification " + id);
  }

  private static int count(String userId) {
    // Defaults to a page size of 10, the size of the list's first page.
    return count(userId, 10);
  }

  private static int count(String userId, int pageSize) {
    int n = 0;
    synchronized (home()) {
      for (JsonObject o : home().notifications) {
        String to = o.get("user_id").getAsString();
        // An empty user_id counts toward every user.
        if (to.isEmpty() || to.equals(userId)) n++;
      }
    }
    // Caps the count at pageSize, so 13 matches with a page of 10 gives 10.
    return Math.min(n, pageSize);
  }

  private static int unread(String userId) {
    synchronized (home()) {
      int n = 0;
      for (JsonObject o : home().notifications) {
        String to = o.get("user_id").getAsString();
        // Counts as unread any notification whose read_status is not Read, ignoring case.
        if ((to.isEmpty() || to.equals(userId)) && !"Read".equalsIgnoreCase(o.get("read_status").getAsString())) n++;
      }
      return n;
    }
  }

  private static void signIn(String id, String name, String type) {
    AppSession s = AppSession.getInstance();
    s.userId = id;
    s.name = name;
    s.memberType = type;
    s.isLoggedIn = true;
    // Unlike the flight tests' signIn, this one persists the session, so screens that read the
    // stored session see the user.
    s.persist(RuntimeEnvironment.getApplication());
  }

  private static void layout(View v) {
    // Measures and lays out at a fixed 1080 by 4000 size, so enough rows attach for row() to find
    // them.
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 4000);
  }

}
