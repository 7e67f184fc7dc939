/*
 * Checks the payment summary screen, from the extras a product choice passes in through to adding
 * the item to the cart. The fixed-price case checks the shown price, fee and total. The
 * typed-amount cases check that the fee shown here matches both the cart item the test backend
 * stored and what the checkout charges for a card-only payment. A last case covers an unknown SKU
 * and a second Pay for the same item. Alerts are read from the latest Robolectric dialog.
 */
package com.ralsafen.yougoapp.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import app.config2.BundleKeys;
import app.databinding2.PaymentSummaryBinding2;

import backend.PaymentApi;

import com.google.gson.JsonObject;

import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew;
import com.ralsafen.yougoapp.payment.ui.PaymentSummaryActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentSummaryTest {

  /**
   * Reuses CartTest's sign-in, so these tests start from the same signed-in state as the cart
   * tests.
   */
  private static void signIn() {
    CartTest.signIn();
  }

  @Test
  public void summaryShowsPriceAndFeeAndPayPutsItIntoTheCart() {
    signIn();
    Intent i = new Intent(RuntimeEnvironment.getApplication(), PaymentSummaryActivity.class);
    i.putExtra(BundleKeys.selectedSkuCodeKey, "AIIN-TOP-15");
    i.putExtra(BundleKeys.selectedAccountNumberKey, "919876543210");
    i.putExtra(BundleKeys.rechargeVoucherIdKey, "AIIN-TOP-15");
    i.putExtra(BundleKeys.selectedRechargeTypeKey, "Mobile Recharge");
    PaymentSummaryActivity a = Screens.start(PaymentSummaryActivity.class, i);
    PaymentSummaryBinding2 b = a.getMDataBinding();
    // 15 QAR, the online charge's flat fee 1.00 -> total 16.0
    assertEquals("QR 15.0", b.sendval.getText().toString());
    assertEquals("QR 1.00", b.servicecharge.getText().toString());
    assertEquals("QR 16.0", b.serviceval.getText().toString());

    // Pay should add the item and open the checkout; settle lets the queued work finish before the
    // next started intent is read.
    b.payButton.performClick();
    Screens.settle();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(CompletePaymentActivityNew.class.getName(), next.getComponent().getClassName());
  }

  /**
   * Strips the QR prefix from a shown amount and parses the rest, keeping its scale, so "QR 1.00"
   * gives 1.00; text without a number throws NumberFormatException.
   */
  private static BigDecimal amount(TextView t) {
    return new BigDecimal(t.getText().toString().replace("QR", "").trim());
  }

  /** A typed amount: the summary knows only the product, yet its fee is the one the cart and the card checkout charge. */
  @Test
  public void flexibleAmountsSummaryFeeIsTheFeeTheCheckoutCharges() {
    // Each row holds SKU, typed amount, account number and recharge type, so the amount is at
    // index 1 and the account at index 2.
    String[][] cases = {{"AIIN-FLEXI", "30", "919876543210", "Mobile Recharge"}, {"TSIN-DTH-FLEXI", "100", "1234567890", "DTH Recharge"}};
    for (String[] c : cases) {
      signIn();
      Intent i = new Intent(RuntimeEnvironment.getApplication(), PaymentSummaryActivity.class);
      i.putExtra(BundleKeys.selectedSkuCodeKey, c[0]);
      i.putExtra(BundleKeys.selectedAccountNumberKey, c[2]);
      i.putExtra(BundleKeys.rechargeVoucherIdKey, c[0]);
      i.putExtra(BundleKeys.selectedRechargeTypeKey, c[3]);
      i.putExtra(BundleKeys.isFlexiKey, true);
      i.putExtra(BundleKeys.flexiValKey, c[1]);
      PaymentSummaryBinding2 b = Screens.start(PaymentSummaryActivity.class, i).getMDataBinding();
      assertEquals("QR " + c[1], b.sendval.getText().toString());
      BigDecimal fee = amount(b.servicecharge);
      BigDecimal total = amount(b.serviceval);
      // compareTo ignores scale, so a total of 31.00 matches 30 plus a fee of 1.00 even though
      // equals would see different scales.
      assertEquals(0, total.compareTo(fee.add(new BigDecimal(c[1]))));

      b.payButton.performClick();
      Screens.settle();
      assertEquals(CompletePaymentActivityNew.class.getName(), Screens.next().getComponent().getClassName());
      // Reads the first item of the backend cart stored under key "1". Its send_value must equal
      // the typed amount and its customer_fee the fee the summary showed.
      JsonObject item = PaymentApi.shop(Screens.backend()).carts.get("1").get(0);
      assertEquals(0, new BigDecimal(c[1]).compareTo(item.get("send_value").getAsBigDecimal()));
      // The SKU is the failure message, so a failing row names itself.
      assertEquals(c[0], 0, fee.compareTo(item.get("customer_fee").getAsBigDecimal()));
      // paid by card alone, the checkout charges the fee on the amount
      CompletePaymentActivityNew checkout = Screens.start(CompletePaymentActivityNew.class,
          new Intent(RuntimeEnvironment.getApplication(), CompletePaymentActivityNew.class));
      // The checkout's amounts are read straight after this, with no settle, so unchecking is
      // expected to recompute serviceval and payval at once.
      checkout.getMDataBinding().chkboxone.setChecked(false);
      assertEquals(c[0], 0, fee.compareTo(amount(checkout.getMDataBinding().serviceval)));
      assertEquals(c[0], 0, total.compareTo(amount(checkout.getMDataBinding().payval)));
    }
  }

  /**
   * Returns the text of the latest dialog's android.R.id.message view, and fails first if no
   * dialog was ever shown.
   */
  private static String alertMessage() {
    android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertNotNull(d);
    return ((android.widget.TextView) d.findViewById(android.R.id.message)).getText().toString();
  }

  @Test
  public void unknownProductAndAProductAlreadyInTheCartAreRefused() {
    signIn();
    Intent i = new Intent(RuntimeEnvironment.getApplication(), PaymentSummaryActivity.class);
    i.putExtra(BundleKeys.selectedSkuCodeKey, "NO-SUCH-SKU");
    // Only the SKU extra is given; an unknown product is expected to raise the alert as soon as
    // the screen starts.
    Screens.start(PaymentSummaryActivity.class, i);
    assertEquals("Unknown product", alertMessage());

    Intent j = new Intent(RuntimeEnvironment.getApplication(), PaymentSummaryActivity.class);
    j.putExtra(BundleKeys.selectedSkuCodeKey, "OOQA-TOP-10");
    j.putExtra(BundleKeys.selectedAccountNumberKey, "97455510001");
    j.putExtra(BundleKeys.rechargeVoucherIdKey, "OOQA-TOP-10");
    j.putExtra(BundleKeys.selectedRechargeTypeKey, "Mobile Recharge");
    PaymentSummaryActivity a = Screens.start(PaymentSummaryActivity.class, j);
    a.getMDataBinding().payButton.performClick();
    Screens.settle();
    assertNotNull(Screens.next());
    // A second Pay on the same screen and product, after the first one put it in the cart, must be
    // refused rather than add a duplicate.
    a.getMDataBinding().payButton.performClick();
    Screens.settle();
    assertEquals("This item is already in your cart.", alertMessage());
  }
}
