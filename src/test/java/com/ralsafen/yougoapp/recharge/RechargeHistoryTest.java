/*
 * Checks that a wallet top-up shows in the recharge history. The test signs in, clears user 1's
 * cart on the backend, posts the two payment calls over HTTP as form data, and then opens the
 * history screen. The first history item must match the paid number and amount.
 */
package com.ralsafen.yougoapp.recharge;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeHistoryActivity;
import app.glide.wrap.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RechargeHistoryTest {

  @Test
  public void aTopUpPaidFromTheWalletIsInTheHistory() throws Exception {
    signIn();
    // The transaction must be started before it is paid, because the second call names no product
    // and acts on what the first one created.
    post("ding/initialize-transaction", "userId=1&product_id=JIIN-TOP-20&account_number=917012345678");
    post("ding/proceed-payment", "userId=1&payment_type=yougo&data_type=json");
    RechargeHistoryActivity a = Screens.start(RechargeHistoryActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), RechargeHistoryActivity.class));
    // the newest recharge comes first
    assertEquals("917012345678", a.getMViewModel().getHistoryItemsLive().get(0).getMobileNumber());
    assertEquals("20.00", a.getMViewModel().getHistoryItemsLive().get(0).getRechargeAmount());
  }

  private static void signIn() {
    AppSession s = AppSession.instance;
    s.userId = "1";
    s.token = "token-1";
    s.isLoggedIn = true;
    s.mobileNumber = "55510001";
    s.contCode = "974";
    app.config2.BundleKeys.setSessionKey("token-1");
    // one stand-in serves all tests of a run: start with an empty cart
    backend.PaymentApi.Shop shop = backend.PaymentApi.shop(Screens.backend());
    // Locking on the shop guards its carts, which request handling may use from another thread.
    // Removing user 1's cart stops an earlier test's items from being paid here.
    synchronized (shop) {
      shop.carts.remove("1");
    }
  }

  /** Posts form fields to the stand-in as the app does. */
  private static void post(String path, String form) throws Exception {
    // The form is written as given, without encoding, so its values must need no escaping.
    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Screens.backend().apiUrl(path)).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    try (java.io.OutputStream o = c.getOutputStream()) {
      o.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
    // Any status other than 200 fails the test, and the response body is closed without being
    // read.
    assertEquals(200, c.getResponseCode());
    c.getInputStream().close();
  }
}
