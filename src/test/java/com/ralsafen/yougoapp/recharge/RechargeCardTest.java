/*
 * Tests the recharge card screens: the local list of Qatar cards started as the home screen starts
 * it, and a card's plan list leading to the payment summary. Rows are found with
 * GiftCardTest.listOf and row and then clicked. The next Intent's class and extras are checked.
 */
package com.ralsafen.yougoapp.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import app.config2.BundleKeys;

import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardActivity;
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardPlansActivity;
import com.ralsafen.yougoapp.payment.ui.PaymentSummaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RechargeCardTest {

  @Test
  public void localRechargeCardsOfQatarOpenTheCardsPlans() {
    // as the home screen's local recharge starts it
    Intent i = new Intent(RuntimeEnvironment.getApplication(), RechargeCardActivity.class);
    // The local recharge flag makes the screen open on Qatar's local cards.
    i.putExtra(BundleKeys.localRechargeKey, true);
    RechargeCardActivity a = Screens.start(RechargeCardActivity.class, i);
    assertEquals("Qatar", a.getMDataBinding().etCcountry.getText().toString());
    // Ooredoo and Vodafone recharge cards
    assertEquals(2, a.getMViewModel().getDthItems().size());
    // Row 0 is the OCQA card. Its plans button is then tapped with no account number typed.
    GiftCardTest.row(GiftCardTest.listOf(a, 2), 0).performClick();
    a.getMDataBinding().dthplans.performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(RechargeCardPlansActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("OCQA", next.getStringExtra("BUNDLE_SELECTED_PROVIDER_CODE"));
    assertEquals("QA", next.getStringExtra("BUNDLE_SELECTED_PROVIDER_COUNTRY"));
  }

  @Test
  public void cardPlanGoesToThePaymentSummary() {
    Intent i = new Intent(RuntimeEnvironment.getApplication(), RechargeCardPlansActivity.class);
    i.putExtra("BUNDLE_SELECTED_PROVIDER_COUNTRY", "QA");
    i.putExtra("BUNDLE_SELECTED_PROVIDER_CODE", "OCQA");
    i.putExtra("BUNDLE_SELECTED_PROVIDER_NAME", "Ooredoo");
    RechargeCardPlansActivity a = Screens.start(RechargeCardPlansActivity.class, i);
    // Row 1 of the card's two plans gives SKU OCQA-PIN-30.
    GiftCardTest.row(GiftCardTest.listOf(a, 2), 1).performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(PaymentSummaryActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("OCQA-PIN-30", next.getStringExtra("BUNDLE_SELECTED_SKU_CODE"));
  }
}
