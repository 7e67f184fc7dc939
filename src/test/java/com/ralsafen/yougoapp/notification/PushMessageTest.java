/*
 * Delivers data messages straight to the app's messaging service, then inspects the notification
 * that the service posts. Each test reads the posted notification's title and text and the Intent
 * saved in its content PendingIntent, which is what a tap would start. It also reads the value the
 * service leaves in BundleKeys.bundleResults. setUp leaves every test signed out with a fresh
 * service, and tests that need a member call signIn before delivering. Transfers and point
 * requests are built by the transaction helpers from one fixed set of sender fields.
 */
package com.ralsafen.yougoapp.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.firebase.messaging.RemoteMessage;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity;
import com.ralsafen.yougoapp.fcm.MyFirebaseMessagingService;
import com.ralsafen.yougoapp.notification.ui.NotificationDetailActivity;
import com.ralsafen.yougoapp.userModule.ui.MainActivity;
import com.ralsafen.yougoapp.yougopoint.ui.PaymentActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import app.config2.BundleKeys;
import app.glide.wrap.AppSession;

/** Push messages as the messaging host hands them to the app's service. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

  /**
   * A new service is built for each test in setUp, so no message state carries over between tests.
   */
  private MyFirebaseMessagingService service;

  @Before
  public void setUp() {
    // Each test starts signed out. bundleResults is set to null so that any value asserted later
    // can only have come from this test's message.
    AppSession.getInstance().clearSession(RuntimeEnvironment.getApplication());
    BundleKeys.bundleResults.setValue(null);
    // the device's id, which every device has
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
        "a1b2c3d4e5f60718");
    // create() runs the service's onCreate, so deliver can call onMessageReceived directly, as the
    // messaging host would.
    service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
  }

  @Test
  public void anAnnouncementPostsANotificationThatOpensItsDetail() {
    deliver(new RemoteMessage.Builder("yougo@fcm.googleapis.com")
        .addData("notification_type", "announcement")
        .addData("title", "Summer offers")
        .addData("message", "Double points on every recharge")
        .addData("notification_image", "")
        .addData("notification_url", "https://www.yougo.example/summer")
        .addData("notification_id", "105")
        .build());

    Notification n = latest();
    assertEquals("Summer offers", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Double points on every recharge", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    Intent open = shadowOf(n.contentIntent).getSavedIntent();
    assertEquals(NotificationDetailActivity.class.getName(), open.getComponent().getClassName());
    assertEquals("105", open.getStringExtra("id"));
    // An announcement leaves "1" in bundleResults. The signed-in transfer below leaves "2".
    assertEquals("1", BundleKeys.bundleResults.getValue());
  }

  @Test
  public void aTransferOpensThePointsOfTheSignedInMemberAndTheSignInOtherwise() {
    deliver(transaction("receive", "Test Retailer sent you 50.00 points"));
    // With no member signed in, the transfer's notification opens AmlMobileActivity.
    assertEquals(AmlMobileActivity.class.getName(), target(latest()).getComponent().getClassName());

    // Removes the first notification, so latest() cannot return it if both notifications carry the
    // same when.
    manager().cancelAll();
    signIn();
    deliver(transaction("receive", "Test Retailer sent you 50.00 points"));
    Notification n = latest();
    assertEquals("Test Retailer sent you 50.00 points", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals(ShowYouGoPointAct.class.getName(), target(n).getComponent().getClassName());
    // The same message sent to a signed-in member opens ShowYouGoPointAct instead.
    assertEquals("2", BundleKeys.bundleResults.getValue());
  }

  @Test
  public void aPointsRequestOpensThePaymentThatAnswersIt() {
    signIn();
    deliver(transaction("request", "Test Retailer requested 20.00 points"));

    Intent pay = target(latest());
    assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
    // receiverName comes from company_name ("Retail Shop"), not user_name. The mobile number,
    // amount and both request ids pass through unchanged.
    assertEquals("Retail Shop", pay.getStringExtra("receiverName"));
    assertEquals("55510002", pay.getStringExtra("receiverMobile"));
    assertEquals("20.00", pay.getStringExtra("receiverAmount"));
    assertEquals("301", pay.getStringExtra("requestId"));
    assertEquals("RQ301", pay.getStringExtra("requestTransId"));
  }

  @Test
  public void aSecondPointsRequestOpensThePaymentForItsOwnAmount() {
    signIn();
    deliver(transaction("request", "Test Retailer requested 20.00 points"));
    // Both requests share request_id 301. The newest notification must still carry 35.00, so a
    // content intent that kept the first message's extras fails here.
    deliver(transaction("request", "Test Retailer requested 35.00 points", "35.00"));

    assertEquals("35.00", target(latest()).getStringExtra("receiverAmount"));
  }

  @Test
  public void aNotificationOnlyMessageOpensTheHome() {
    // The gcm.n.* keys carry a notification payload inside the message data, so the service gets a
    // body with none of the app's own fields.
    deliver(new RemoteMessage.Builder("yougo@fcm.googleapis.com")
        .addData("gcm.n.e", "1")
        .addData("gcm.n.body", "Welcome back to YouGo")
        .build());

    Notification n = latest();
    assertEquals("Welcome back to YouGo", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals(MainActivity.class.getName(), target(n).getComponent().getClassName());
  }

  // ------------------------------------------------------------------ helpers

  private static RemoteMessage transaction(String type, String message) {
    // The default amounts match the texts the tests pass: 20.00 for a request and 50.00 for a
    // received transfer.
    return transaction(type, message, type.equals("request") ? "20.00" : "50.00");
  }

  private static RemoteMessage transaction(String type, String message, String amount) {
    return new RemoteMessage.Builder("yougo@fcm.googleapis.com")
        .addData("mobile_number", "55510002")
        .addData("user_name", "Test Retailer")
        .addData("mem_type", "2")
        .addData("company_name", "Retail Shop")
        .addData("transaction_type", type)
        .addData("amount", amount)
        .addData("request_id", "301")
        .addData("request_trans_id", "RQ301")
        .addData("message", message)
        .build();
  }

  private void deliver(RemoteMessage message) {
    service.onMessageReceived(message);
    // Runs whatever the service left pending before the test looks at notifications.
    Screens.settle();
  }

  private static NotificationManager manager() {
    return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /**
   * Fails if nothing was posted. Otherwise it returns the notification with the greatest when, and
   * the >= lets a later entry in the list win a tie.
   */
  private static Notification latest() {
    ShadowNotificationManager shadow = shadowOf(manager());
    List<Notification> all = shadow.getAllNotifications();
    assertEquals(false, all.isEmpty());
    Notification newest = all.get(0);
    for (Notification n : all) if (n.when >= newest.when) newest = n;
    return newest;
  }

  private static Intent target(Notification n) {
    assertNotNull("no content intent", n.contentIntent);
    return shadowOf(n.contentIntent).getSavedIntent();
  }

  /**
   * Does not clear the session first; it relies on setUp having done that.
   */
  private static void signIn() {
    AppSession s = AppSession.getInstance();
    s.userId = "1";
    s.name = "Test Customer";
    s.memberType = "1";
    s.isLoggedIn = true;
    s.persist(RuntimeEnvironment.getApplication());
  }
}
