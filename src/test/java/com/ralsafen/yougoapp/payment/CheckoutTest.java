/*
 * Robolectric tests that drive the cart checkout screen against the backend that Screens.backend()
 * exposes. Each test signs in, puts one top-up item in user 1's cart and opens
 * CompletePaymentActivityNew through openCheckout. Payments go through the PIN dialog and then the
 * one-time-code dialog, whose code is read from the backend State. The wallet path checks the
 * balance and the emptied cart. The card path fetches the gateway page over HTTP, hands its return
 * link to the WebView client, and passes the gateway screen's result back to checkout by hand. The
 * receipt is then opened and checked against the outcome.
 */
package com.ralsafen.yougoapp.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding2.CompletePaymentBinding5;
import app.glide.wrap.LocalizedStrings;

import backend.PaymentApi;
import backend.State;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew;
import com.ralsafen.yougoapp.payment.ui.PaymentReceiptActivity;
import com.ralsafen.yougoapp.payment.ui.RemainingPaymentActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

  /**
   * The cart is filled before the activity starts, so the screen has exactly one line to pay for.
   * The tests count on that single entry: 1 left in the cart when nothing is paid, 0 after a
   * payment.
   */
  private static CompletePaymentActivityNew openCheckout() throws Exception {
    CartTest.signIn();
    CartTest.addToCart("AIIN-TOP-15", "919876543210");
    return Screens.start(CompletePaymentActivityNew.class,
        new Intent(RuntimeEnvironment.getApplication(), CompletePaymentActivityNew.class));
  }

  /**
   * The latest dialog must be the PIN dialog raised by the caller's last click. Settling after the
   * confirm lets any request and the next dialog finish before the caller calls getLatestDialog
   * again.
   */
  private static void enterPin(String pin) {
    Dialog d = ShadowDialog.getLatestDialog();
    ((EditText) d.findViewById(R.id.input_pin)).setText(pin);
    d.findViewById(R.id.tv_confirm).performClick();
    Screens.settle();
  }

  @Test
  public void walletPaysTheCartAfterPinAndCode() throws Exception {
    CompletePaymentActivityNew a = openCheckout();
    State st = Screens.backend().state();
    // The balance is read before any click so the assertion below can check a drop of exactly
    // 15.00.
    BigDecimal before = st.userById("1").balance;
    CompletePaymentBinding5 b = a.getMDataBinding();
    // the wallet box comes checked: the wallet covers the cart
    assertTrue(b.chkboxone.isChecked());
    b.proceedRechargeButton.performClick();
    Screens.settle();
    enterPin("2580");
    // the code sent for this transaction
    Integer req = java.util.Collections.max(PaymentApi.shop(Screens.backend()).otpUsers.keySet());
    Dialog otp = ShadowDialog.getLatestDialog();
    ((TextView) otp.findViewById(R.id.pinView1)).setText(st.lastOtp("txn:" + req));
    otp.findViewById(R.id.confirmotp).performClick();
    Screens.settle();

    // compareTo ignores scale, unlike equals. For example, 100.00 minus 15.00 gives 85.00, which
    // compares as 0 against a stored 85.0.
    assertEquals(0, before.subtract(new BigDecimal("15.00")).compareTo(st.userById("1").balance));
    assertEquals(0, PaymentApi.shop(Screens.backend()).carts.get("1").size());
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(PaymentReceiptActivity.class.getName(), next.getComponent().getClassName());
    // This extra carries the result as the string "success" or "failure", despite its name.
    assertEquals("success", next.getStringExtra("BUNDLE_RECEIPT_FAILURE"));
    showsReceipt(next, true);
  }

  /** Opens the receipt and checks its title and item rows follow the payment's result. */
  private static void showsReceipt(Intent receipt, boolean paid) {
    PaymentReceiptActivity r = Screens.start(PaymentReceiptActivity.class, receipt);
    assertEquals(LocalizedStrings.get(paid ? "Key_Order_Is_Successful" : "Key_Your_Payment_Has_Been_Failed"),
        r.getMDataBinding().phoneText.getText().toString());
    androidx.recyclerview.widget.RecyclerView.Adapter<?> rows = r.getMDataBinding().itemList.getAdapter();
    // A failed receipt may have no adapter at all, which counts as zero rows. A paid receipt shows
    // one row for the single cart item.
    assertEquals(paid ? 1 : 0, rows == null ? 0 : rows.getItemCount());
  }

  /** Pays with the card: PIN, code, then the gateway page in the WebView, as its browser would. */
  private static Intent payByCard(boolean markPaid) throws Exception {
    CompletePaymentActivityNew a = openCheckout();
    State st = Screens.backend().state();
    // the wallet box comes checked when the wallet has points: the user unchecks it
    assertTrue(a.getMDataBinding().chkboxone.isChecked());
    // Unchecking the wallet box sends the payment to the card gateway instead of the wallet.
    a.getMDataBinding().chkboxone.setChecked(false);
    a.getMDataBinding().proceedRechargeButton.performClick();
    Screens.settle();
    enterPin("2580");
    Integer req = java.util.Collections.max(PaymentApi.shop(Screens.backend()).otpUsers.keySet());
    Dialog otp = ShadowDialog.getLatestDialog();
    ((TextView) otp.findViewById(R.id.pinView1)).setText(st.lastOtp("txn:" + req));
    otp.findViewById(R.id.confirmotp).performClick();
    Screens.settle();
    // Once the code is confirmed, the next started screen must be the gateway screen, not a
    // receipt.
    Intent gateway = Screens.next();
    assertNotNull(gateway);
    assertEquals(RemainingPaymentActivity.class.getName(), gateway.getComponent().getClassName());

    RemainingPaymentActivity r = Screens.start(RemainingPaymentActivity.class, gateway);
    // The URL the WebView loaded is fetched over real HTTP. The reference is the text after
    // "Reference: " up to the next "<", trimmed below.
    String page = get(Shadows.shadowOf(r.webView).getLastLoadedUrl());
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("Reference: ([^<]+)<").matcher(page);
    assertTrue(m.find());
    // Whether the payment counts as paid depends only on this State call. Without it, the
    // gateway's return leads to a failure receipt.
    if (markPaid) st.markPaid(m.group(1).trim());
    // the user presses "Pay" on the gateway page, which leads back to the app
    String back = link(get(link(page, "pay")), "back");
    // A true result means the app's WebViewClient takes the return URL itself instead of loading
    // it, and it finishes the gateway screen.
    assertTrue(r.webView.getWebViewClient().shouldOverrideUrlLoading(r.webView, back));
    assertTrue(r.isFinishing());
    // Robolectric does not pass a finished activity's result to its caller by itself. The gateway
    // screen's code and intent are handed to checkout here, and settling lets checkout start the
    // receipt.
    Shadows.shadowOf(a).receiveResult(gateway, Shadows.shadowOf(r).getResultCode(), Shadows.shadowOf(r).getResultIntent());
    Screens.settle();
    // Returns the next started intent, or null if checkout started nothing.
    return Screens.next();
  }

  static String get(String url) throws Exception {
    try (java.io.InputStream in = new java.net.URL(url).openStream()) {
      // The "\A" delimiter matches only at the start of input, so next() returns the whole body.
      // An empty body makes next() throw.
      return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
  }

  static String link(String html, String id) {
    // Matches only an anchor whose id attribute is followed directly by href, in this exact form.
    // The page HTML is the assertion message, so a failure shows what was served. "&amp;" is
    // unescaped so query strings keep working.
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("id=\"" + id + "\" href=\"([^\"]+)\"").matcher(html);
    assertTrue(html, m.find());
    return m.group(1).replace("&amp;", "&");
  }

  @Test
  public void cardPaymentPaidAtTheGatewayEndsInAReceipt() throws Exception {
    Intent receipt = payByCard(true);
    assertNotNull(receipt);
    assertEquals(PaymentReceiptActivity.class.getName(), receipt.getComponent().getClassName());
    assertEquals("success", receipt.getStringExtra("BUNDLE_RECEIPT_FAILURE"));
    // The cart is emptied only when the gateway payment was marked paid.
    assertEquals(0, PaymentApi.shop(Screens.backend()).carts.get("1").size());
    // the receipt of the order
    showsReceipt(receipt, true);
  }

  @Test
  public void unpaidCardPaymentFailsAndKeepsTheCart() throws Exception {
    Intent receipt = payByCard(false);
    assertNotNull(receipt);
    assertEquals("failure", receipt.getStringExtra("BUNDLE_RECEIPT_FAILURE"));
    assertEquals(1, PaymentApi.shop(Screens.backend()).carts.get("1").size());
    showsReceipt(receipt, false);
  }

  @Test
  public void labelsShowOnTheirOwnViewsNotOnTheCurrencyViews() throws Exception {
    CompletePaymentActivityNew a = openCheckout();
    assertEquals("", ((TextView) a.findViewById(R.id.sendcurrency)).getText().toString());
    assertEquals("", ((TextView) a.findViewById(R.id.servicecurrency)).getText().toString());
    // Collects every TextView's text in the window, so the labels are found whichever view holds
    // them.
    java.util.List<String> shown = texts(a.getWindow().getDecorView(), new java.util.ArrayList<>());
    assertTrue(shown.contains(LocalizedStrings.get("Key_Payment_Select_Option_To_Pay")));
    assertTrue(shown.contains(LocalizedStrings.get("Key_General_Payable_Amount")));
    assertTrue(shown.contains(LocalizedStrings.get("Key_Payment_Avoid_Charges_Note")));
  }

  /**
   * Walks the tree depth first and appends into the caller's list. EditText and Button extend
   * TextView, so their text is collected too.
   */
  private static java.util.List<String> texts(android.view.View v, java.util.List<String> out) {
    if (v instanceof TextView) out.add(((TextView) v).getText().toString());
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
    }
    return out;
  }

  @Test
  public void wrongPinIsRefusedAndNothingIsPaid() throws Exception {
    CompletePaymentActivityNew a = openCheckout();
    State st = Screens.backend().state();
    BigDecimal before = st.userById("1").balance;
    // The wallet box is left checked, so this is the wallet path. The wrong PIN must stop it
    // before any code dialog, leaving the balance, the one cart item and the started-intent queue
    // unchanged.
    a.getMDataBinding().proceedRechargeButton.performClick();
    Screens.settle();
    enterPin("1111");
    assertEquals(0, before.compareTo(st.userById("1").balance));
    assertEquals(1, PaymentApi.shop(Screens.backend()).carts.get("1").size());
    assertEquals(null, Screens.next());
  }
}
