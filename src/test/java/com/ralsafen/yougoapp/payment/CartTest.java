/*
 * Drives the cart screen against the shared payment backend. signIn empties customer "1"'s cart
 * there. addToCart then posts form requests over HTTP the same way the app does, so items are
 * already in the backend when CartActivity opens. The test deletes a row through the UI and checks
 * the backend cart and the adapter together. It then follows the proceed button to the next
 * screen. signIn, addToCart, post and find are also used by CheckoutTest.
 */
package com.ralsafen.yougoapp.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.glide.wrap.AppSession;

import backend.PaymentApi;

import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.payment.ui.CartActivity;
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

  /**
   * Sets both the session token and BundleKeys' session key to the same value, then removes cart
   * "1". This way each test's item counts start from zero, whatever earlier tests added.
   */
  public static void signIn() {
    AppSession s = AppSession.instance;
    s.userId = "1";
    s.token = "token-1";
    s.isLoggedIn = true;
    s.mobileNumber = "55510001";
    s.contCode = "974";
    app.config2.BundleKeys.setSessionKey("token-1");
    // one stand-in serves all tests of a run: start each with an empty cart
    PaymentApi.Shop shop = PaymentApi.shop(Screens.backend());
    synchronized (shop) {
      shop.carts.remove("1");
    }
  }

  /** Puts a product into user 1's cart as the payment summary's pay does (ding/initialize-transaction). */
  public static void addToCart(String sku, String account) throws Exception {
    post("ding/initialize-transaction", "userId=1&product_id=" + sku + "&account_number=" + account);
  }

  /** Posts form fields to the stand-in as the app does. */
  public static void post(String path, String form) throws Exception {
    // The form fields are sent as given, without URL encoding, so callers must pass values that
    // are already form-safe, as the SKUs and numbers here are.
    HttpURLConnection c = (HttpURLConnection) new URL(Screens.backend().apiUrl(path)).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    try (OutputStream o = c.getOutputStream()) {
      o.write(form.getBytes(StandardCharsets.UTF_8));
    }
    // Any status other than 200 fails the calling test at once. Closing the input stream then
    // finishes the exchange.
    assertEquals(200, c.getResponseCode());
    c.getInputStream().close();
  }

  /**
   * A depth-first, pre-order search in which the root itself counts. It returns the first view of
   * the type, or null.
   */
  static <T extends View> T find(View v, Class<T> type) {
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        T t = find(g.getChildAt(i), type);
        if (t != null) return t;
      }
    }
    return null;
  }

  @Test
  public void cartListsItemsDeletesOneAndGoesToCheckout() throws Exception {
    signIn();
    addToCart("AIIN-TOP-15", "919876543210");
    addToCart("OOQA-TOP-10", "97455510001");
    CartActivity a = Screens.start(CartActivity.class, new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
    RecyclerView rv = find(a.getWindow().getDecorView(), RecyclerView.class);
    // Two addToCart calls give exactly two rows because signIn emptied the cart first.
    assertEquals(2, rv.getAdapter().getItemCount());

    // The adapter count is known without layout, but view holders exist only after measure and
    // layout, so findViewHolderForAdapterPosition needs this pass.
    rv.measure(0, 0);
    rv.layout(0, 0, 1000, 2000);
    View row = rv.findViewHolderForAdapterPosition(0).itemView;
    // the row's right-hand icon removes it
    ViewGroup g = (ViewGroup) ((ViewGroup) row).getChildAt(0);
    ImageView delete = null;
    // The loop keeps overwriting delete, so the last ImageView in the row's first child is
    // clicked.
    for (int i = 0; i < g.getChildCount(); i++) if (g.getChildAt(i) instanceof ImageView) delete = (ImageView) g.getChildAt(i);
    delete.performClick();
    Screens.settle();
    // Deleting must shrink both the backend's cart and the adapter from 2 to 1.
    assertEquals(1, PaymentApi.shop(Screens.backend()).carts.get("1").size());
    assertEquals(1, rv.getAdapter().getItemCount());

    a.getMDataBinding().getRoot().findViewWithTag("binding_3");
    // The first Button under the content view is taken as the proceed button.
    android.widget.Button proceed = find(a.getWindow().getDecorView().findViewById(android.R.id.content), android.widget.Button.class);
    proceed.performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(CompletePaymentActivityNew.class.getName(), next.getComponent().getClassName());
  }
}
