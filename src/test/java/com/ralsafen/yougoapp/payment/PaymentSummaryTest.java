package com.ralsafen.yougoapp.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import app.config2.BundleKeys;
import app.databinding2.PaymentSummaryBinding2;

import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew;
import com.ralsafen.yougoapp.payment.ui.PaymentSummaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentSummaryTest {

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
    // 15 QAR, online charge 2.5% + 1 = 1.38 -> fee 1.38, total 16.38
    assertEquals("QR 15.0", b.sendval.getText().toString());
    assertEquals("QR 1.38", b.servicecharge.getText().toString());
    assertEquals("QR 16.38", b.serviceval.getText().toString());

    b.payButton.performClick();
    Screens.settle();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(CompletePaymentActivityNew.class.getName(), next.getComponent().getClassName());
  }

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
    a.getMDataBinding().payButton.performClick();
    Screens.settle();
    assertEquals("This item is already in your cart.", alertMessage());
  }
}
