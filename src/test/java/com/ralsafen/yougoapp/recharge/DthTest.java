/*
 * Drives the DTH recharge screens under Robolectric, from the country and operator choice, through
 * the subscriber-number check and the plan list, to the payment summary. openIndiaTataPlay and
 * openTataPlayPlans each build the starting screen a test needs. Tests then click through the
 * bound views and check the view models and the Intent read back through Screens.next(). Row views
 * come from GiftCardTest.row, which lays a list out first so the wanted row has a view holder.
 */
package com.ralsafen.yougoapp.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.DthPlansBinding4;
import app.databinding2.DthRechargeBinding3;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.dthrecharge.ui.DthPlansActivity;
import com.ralsafen.yougoapp.dthrecharge.ui.DthRechargeActivity;
import com.ralsafen.yougoapp.payment.ui.PaymentSummaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DthTest {

  /**
   * Opens the recharge screen, moves the country from its default to India and taps the first
   * operator, asserting each step. Callers therefore start with provider code TSIN selected.
   */
  private DthRechargeActivity openIndiaTataPlay() {
    DthRechargeActivity a = Screens.start(DthRechargeActivity.class, new Intent(RuntimeEnvironment.getApplication(), DthRechargeActivity.class));
    DthRechargeBinding3 b = a.getMDataBinding();
    // the first country with TV operators, and its operators
    assertEquals("Qatar", b.etCcountry.getText().toString());
    // The default country has one operator, so the count of 2 asserted later can only come from
    // the country change.
    assertEquals(1, a.getMViewModel().getDthItems().size());
    b.etCcountry.setText("India");
    // Setting the text alone does not switch the country: the list's click listener is called
    // directly with position and id 1 and null views.
    b.etCcountry.getOnItemClickListener().onItemClick(null, null, 1, 1);
    // Lets the work started by the country change finish before the operator list is read.
    Screens.settle();
    assertEquals(2, a.getMViewModel().getDthItems().size());
    // listOf returns the first list in the view tree that shows two rows, here the operator list
    // just reloaded.
    GiftCardTest.row(GiftCardTest.listOf(a, 2), 0).performClick();
    Screens.settle();
    assertEquals("TSIN", a.getProviderCode());
    return a;
  }

  @Test
  public void subscriberNumberOpensTheOperatorsPlans() {
    DthRechargeActivity a = openIndiaTataPlay();
    DthRechargeBinding3 b = a.getMDataBinding();
    b.etaccountnumber.setText("1234567890");
    // A ten-digit number enables the plans button, and wrongSubscriberNumberKeepsPlansOff checks
    // that five digits do not.
    assertTrue(b.dthplans.isEnabled());
    b.dthplans.performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(DthPlansActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("TSIN", next.getStringExtra("BUNDLE_SELECTED_PROVIDER_CODE"));
    // The country extra IN is never typed; it follows from the India choice made in
    // openIndiaTataPlay.
    assertEquals("IN", next.getStringExtra("BUNDLE_SELECTED_PROVIDER_COUNTRY"));
    assertEquals("1234567890", next.getStringExtra("BUNDLE_SELECTED_ACCOUNT_NUMBER"));
  }

  @Test
  public void wrongSubscriberNumberKeepsPlansOff() {
    DthRechargeActivity a = openIndiaTataPlay();
    a.getMDataBinding().etaccountnumber.setText("12345");
    assertFalse(a.getMDataBinding().dthplans.isEnabled());
  }

  /**
   * Starts the plans screen directly with the extras that subscriberNumberOpensTheOperatorsPlans
   * shows the recharge screen sending, plus the provider name.
   */
  private static DthPlansActivity openTataPlayPlans() {
    Intent i = new Intent(RuntimeEnvironment.getApplication(), DthPlansActivity.class);
    i.putExtra("BUNDLE_SELECTED_PROVIDER_COUNTRY", "IN");
    i.putExtra("BUNDLE_SELECTED_PROVIDER_CODE", "TSIN");
    i.putExtra("BUNDLE_SELECTED_ACCOUNT_NUMBER", "1234567890");
    i.putExtra("BUNDLE_SELECTED_PROVIDER_NAME", "Tata Play");
    return Screens.start(DthPlansActivity.class, i);
  }

  @Test
  public void planGoesToThePaymentSummary() {
    DthPlansActivity a = openTataPlayPlans();
    assertEquals(1, a.getMViewModel().getDthPlans().size());
    assertEquals(1, a.getMViewModel().getRechargePlans().size());
    // The single plan's row is tapped, which sends SKU TSIN-DTH-30 to the summary.
    GiftCardTest.row(a.getMDataBinding().planlist, 0).performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(PaymentSummaryActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("TSIN-DTH-30", next.getStringExtra("BUNDLE_SELECTED_SKU_CODE"));
    assertEquals("1234567890", next.getStringExtra("BUNDLE_SELECTED_ACCOUNT_NUMBER"));
  }

  @Test
  public void flexiAmountIsPricedAndGoesToThePaymentSummary() {
    DthPlansActivity a = openTataPlayPlans();
    // Switches to the flexible tab; its list is then found by id, not through the screen binding.
    a.getMDataBinding().tabtow.performClick();
    RecyclerView flexi = a.findViewById(R.id.flexivalue);
    // Each row has its own data binding, so the amount field and the price button are reached
    // through the row's binding.
    DthPlansBinding4 rb = DataBindingUtil.getBinding(GiftCardTest.row(flexi, 0));
    rb.hme.setText("50");
    // Tapping the row title asks for the price of the typed amount.
    rb.titleLabel.performClick();
    Screens.settle();
    // the stand-in's estimate: 50 QAR at 681 INR per 30 QAR
    rb = DataBindingUtil.getBinding(GiftCardTest.row(flexi, 0));
    // Worked from the rate above: 50 × 681 / 30 = 1135.
    assertEquals("1135", rb.amountLabel.getText().toString());
    assertEquals(View.VISIBLE, rb.cardContainer.getVisibility());
    rb.cardContainer.performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(PaymentSummaryActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("TSIN-DTH-FLEXI", next.getStringExtra("BUNDLE_SELECTED_SKU_CODE"));
    // The flexi flag is read with default false, so a missing extra fails the check.
    assertTrue(next.getBooleanExtra("BUNDLE_IS_FLEXI", false));
    PaymentSummaryActivity p = Screens.start(PaymentSummaryActivity.class, next);
    // This summary shows the amount with one decimal, "QR 50.0", where the mobile flexi flow in
    // SelectTopUpTest shows "QR 50".
    assertEquals("QR 50.0", p.getMDataBinding().sendval.getText().toString());
  }

  @Test
  public void flexiAmountPricedTwiceKeepsOneRow() {
    DthPlansActivity a = openTataPlayPlans();
    a.getMDataBinding().tabtow.performClick();
    RecyclerView flexi = a.findViewById(R.id.flexivalue);
    for (int i = 0; i < 2; i++) {
      DthPlansBinding4 rb = DataBindingUtil.getBinding(GiftCardTest.row(flexi, 0));
      rb.hme.setText("50");
      rb.titleLabel.performClick();
      Screens.settle();
      // the stand-in has one flexible plan of Tata Play
      assertEquals(1, flexi.getAdapter().getItemCount());
    }
  }
}
