/*
 * Pays a QAR 20 e-voucher recharge while the wallet holds only 5.00, so the old payment screen
 * sends the remaining 15 to the card gateway. payRestByCard drives the PIN, the one-time code and
 * the gateway page in the same way as CheckoutTest. It keeps the screen, the gateway Intent and
 * the reference in fields so that a test can replay a result afterwards. The wallet of user "1" is
 * set before each test and restored after it, because the backend state outlives the test. The
 * tests check the recharge list and the wallet in the backend, and which screen opens next.
 */
package com.ralsafen.yougoapp.payment;

import static com.ralsafen.yougoapp.payment.CheckoutTest.get;
import static com.ralsafen.yougoapp.payment.CheckoutTest.link;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding2.CompletePaymentBaseBinding;

import backend.PaymentApi;
import backend.State;

import com.google.gson.JsonObject;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeHistoryActivity;
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivity;
import com.ralsafen.yougoapp.payment.ui.PaymentReceiptActivity;
import com.ralsafen.yougoapp.payment.ui.RemainingPaymentActivityOld;
import com.ralsafen.yougoapp.recharge.LocalRechargeOldTest;

import java.math.BigDecimal;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The card part of one recharge's payment: the wallet pays what it has, the gateway the rest. */
@RunWith(RobolectricTestRunner.class)
public class CompletePaymentCardTest {

  /**
   * User "1"'s balance before this test, written back in restoreWallet.
   */
  private BigDecimal saved;
  /**
   * These are set by payRestByCard. The unpaid test reuses screen and gateway to deliver a second
   * gateway result.
   */
  private CompletePaymentActivity screen;
  private Intent gateway;
  private String reference;

  @Before
  public void walletOfFive() {
    State.User u = Screens.backend().state().userById("1");
    saved = u.balance;
    // A wallet of 5.00 cannot cover the 20.00 voucher, which forces the card to pay the rest.
    u.balance = new BigDecimal("5.00");
  }

  @After
  public void restoreWallet() {
    Screens.backend().state().userById("1").balance = saved;
  }

  private static List<JsonObject> recharges() {
    return PaymentApi.shop(Screens.backend()).recharges;
  }

  /** An e-voucher of QAR 20: PIN, code, then the gateway page, as its browser would; returns the page's way back. */
  private String payRestByCard(boolean markPaid) throws Exception {
    State st = Screens.backend().state();
    // The intent that LocalRechargeOldTest.holdEVoucher returns opens the payment for the QAR 20
    // e-voucher.
    Intent pay = LocalRechargeOldTest.holdEVoucher();
    screen = Screens.start(CompletePaymentActivity.class, pay);
    ((CompletePaymentBaseBinding) screen.getMDataBinding()).submitButton.performClick();
    Screens.settle();
    Dialog pin = ShadowDialog.getLatestDialog();
    ((EditText) pin.findViewById(R.id.input_pin)).setText("2580");
    pin.findViewById(R.id.tv_confirm).performClick();
    Screens.settle();
    // As in CheckoutTest, the largest otpUsers key is taken as this transaction's request id.
    Integer req = java.util.Collections.max(PaymentApi.shop(Screens.backend()).otpUsers.keySet());
    Dialog otp = ShadowDialog.getLatestDialog();
    ((TextView) otp.findViewById(R.id.pinView1)).setText(st.lastOtp("txn:" + req));
    otp.findViewById(R.id.confirmotp).performClick();
    Screens.settle();

    gateway = Screens.next();
    assertNotNull(gateway);
    assertEquals(RemainingPaymentActivityOld.class.getName(), gateway.getComponent().getClassName());
    // 5 from the wallet, 15 online
    assertEquals("15.0", gateway.getStringExtra("BUNDLE_AMOUNT_DATA"));
    assertEquals("recharge", gateway.getStringExtra("BUNDLE_SELECTED_RECHARGE_TYPE"));

    RemainingPaymentActivityOld r = Screens.start(RemainingPaymentActivityOld.class, gateway);
    String page = get(Shadows.shadowOf(r.webView).getLastLoadedUrl());
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("Reference: ([^<]+)<").matcher(page);
    assertTrue(m.find());
    // Kept in a field so a test can refer to the same gateway payment later.
    reference = m.group(1).trim();
    // Only a paid reference makes the backend treat the card part as done. The links followed
    // below are the same either way.
    if (markPaid) st.markPaid(reference);
    // the user presses "Pay" on the gateway page, which leads back to the app
    String back = link(get(link(page, "pay")), "back");
    assertTrue(r.webView.getWebViewClient().shouldOverrideUrlLoading(r.webView, back));
    assertTrue(r.isFinishing());
    Shadows.shadowOf(screen).receiveResult(gateway, Shadows.shadowOf(r).getResultCode(), Shadows.shadowOf(r).getResultIntent());
    Screens.settle();
    return back;
  }

  @Test
  public void paidCardPartCompletesTheRechargeIntoTheHistory() throws Exception {
    int before = recharges().size();
    payRestByCard(true);
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(RechargeHistoryActivity.class.getName(), next.getComponent().getClassName());
    // Paying the card part also takes the wallet's 5.00, leaving the balance at exactly zero.
    assertEquals(0, BigDecimal.ZERO.compareTo(Screens.backend().state().userById("1").balance));
    assertEquals(before + 1, recharges().size());
    // The new recharge is appended, so it sits at index before, the list size taken before paying.
    assertEquals("evoucher", recharges().get(before).get("recharge_type").getAsString());
    RechargeHistoryActivity h = Screens.start(RechargeHistoryActivity.class, next);
    // The history shows the full 20.00, not just the 15 paid by card.
    assertEquals("20.00", h.getMViewModel().getHistoryItemsLive().get(0).getRechargeAmount());
  }

  @Test
  public void unpaidCardPartIsNotCompleted() throws Exception {
    int before = recharges().size();
    String back = payRestByCard(false);
    // When the reference is unpaid, the gateway's back address reports status=failed, and checkout
    // shows a failure receipt.
    assertTrue(back, back.contains("status=failed"));
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(PaymentReceiptActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("failure", next.getStringExtra("BUNDLE_RECEIPT_FAILURE"));
    // an address back claiming success does not complete it either
    String claimed = back.replace("status=failed", "status=success");
    // Replays a result whose address says success. The screen must still refuse it, showing the
    // alert, because the backend has no payment for that reference.
    Shadows.shadowOf(screen).receiveResult(gateway, Activity.RESULT_OK, new Intent().putExtra("BUNDLE_PAYMENT_DATA", claimed));
    Screens.settle();
    Dialog alert = ShadowDialog.getLatestDialog();
    assertEquals("The online payment was not completed",
        ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    assertEquals(before, recharges().size());
    // Neither a recharge is added nor the wallet's 5.00 taken when the card part is not paid.
    assertEquals(0, new BigDecimal("5.00").compareTo(Screens.backend().state().userById("1").balance));
  }
}
