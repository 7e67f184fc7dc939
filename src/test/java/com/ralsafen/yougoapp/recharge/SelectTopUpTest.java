/*
 * Robolectric tests for SelectTopUpActivity opened for Airtel India with an Indian number. They
 * check the plan tabs, the pricing and validation of a flexible amount, and that a chosen plan
 * starts PaymentSummaryActivity with its SKU, account number and type. RecyclerView rows are
 * reached through row, which lays the list out in a fixed box so view holders exist before they
 * are looked up. askFlexiPrice switches to the flexi tab, types an amount into the flexible plan's
 * row and asks for its price.
 */
package com.ralsafen.yougoapp.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SelectTopUpBinding4;

import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivity;
import com.ralsafen.yougoapp.payment.ui.PaymentSummaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectTopUpTest {

  /**
   * The list is measured at exactly 1000 pixels wide and at most 3000 high, then laid out. Only
   * rows that fit get holders, so a position outside the box gives a null holder and a
   * NullPointerException.
   */
  static View row(RecyclerView rv, int position) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
    rv.layout(0, 0, 1000, 3000);
    return rv.findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void plansByTabAndAPlanGoesToThePaymentSummary() {
    SelectTopUpActivity a = openAirtelPlans();
    SelectTopUpBinding4 b = a.getMDataBinding();
    assertEquals("+919876543210", ((android.widget.TextView) a.findViewById(com.ralsafen.yougoapp.R.id.tvmobilenumber)).getText().toString());
    // the top-up tab: one plan of Airtel India
    assertEquals(1, b.planlist.getAdapter().getItemCount());
    // the data tab
    b.tabtwo.performClick();
    Screens.settle();
    // The data tab replaces the view model's items with the single data plan.
    assertEquals(1, a.getMViewModel().getTopUpItems().size());
    assertEquals("AIIN-DATA-25", a.getMViewModel().getTopUpItems().get(0).getSkuCode());

    View r = row(b.planlist, 0);
    ((ViewGroup) ((ViewGroup) r).getChildAt(0)).getChildAt(0).performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(PaymentSummaryActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("AIIN-DATA-25", next.getStringExtra("BUNDLE_SELECTED_SKU_CODE"));
    assertEquals("+919876543210", next.getStringExtra("BUNDLE_SELECTED_ACCOUNT_NUMBER"));
    assertEquals("Mobile Recharge", next.getStringExtra("BUNDLE_SELECTED_RECHARGE_TYPE"));
  }

  /** As the international recharge's "View plans" starts it. */
  private static SelectTopUpActivity openAirtelPlans() {
    Intent i = new Intent(RuntimeEnvironment.getApplication(), SelectTopUpActivity.class);
    i.putExtra("BUNDLE_SELECTED_PROVIDER_COUNTRY", "IN");
    i.putExtra("BUNDLE_SELECTED_PROVIDER_CODE", "AIIN");
    i.putExtra("BUNDLE_SELECTED_ACCOUNT_NUMBER", "+919876543210");
    i.putExtra("BUNDLE_SELECTED_PROVIDER_NAME", "Airtel India");
    return Screens.start(SelectTopUpActivity.class, i);
  }

  /** On the flexi tab, types an amount into the flexible plan and asks for its price. */
  private static app.databinding2.TopUpSummaryBinding askFlexiPrice(SelectTopUpActivity a, String amount) {
    SelectTopUpBinding4 b = a.getMDataBinding();
    b.tabfour.performClick();
    Screens.settle();
    // The flexible plan is row 0 of the flexivalue list.
    View r = row(b.flexivalue, 0);
    ((android.widget.EditText) r.findViewById(com.ralsafen.yougoapp.R.id.flexval)).setText(amount);
    app.databinding2.TopUpSummaryBinding rb = androidx.databinding.DataBindingUtil.getBinding(r);
    // Asks for the price. Settling lets the answer arrive and update the row before the binding is
    // returned.
    rb.priceText.performClick();
    Screens.settle();
    return rb;
  }

  @Test
  public void flexiAmountIsPricedAndGoesToThePaymentSummary() {
    SelectTopUpActivity a = openAirtelPlans();
    SelectTopUpBinding4 b = a.getMDataBinding();
    app.databinding2.TopUpSummaryBinding rb = askFlexiPrice(a, "50");
    // the stand-in's estimate: 50 QAR at 113.50 INR per 5 QAR
    rb = androidx.databinding.DataBindingUtil.getBinding(row(b.flexivalue, 0));
    // 50 QAR is 10 steps of 5 QAR; 10 times 113.50 INR gives 1135.0, shown as "1135".
    assertEquals("1135", rb.titleText.getText().toString());
    // The plan's card is shown once a price is known, and clicking it goes on to payment.
    assertEquals(View.VISIBLE, rb.cardView.getVisibility());

    rb.cardView.performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(PaymentSummaryActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("AIIN-FLEXI", next.getStringExtra("BUNDLE_SELECTED_SKU_CODE"));
    // The flexible amount is passed on as the typed string.
    assertEquals("50", next.getStringExtra("BUNDLE_FLEXI_VAL"));
    PaymentSummaryActivity p = Screens.start(PaymentSummaryActivity.class, next);
    assertEquals("QR 50", p.getMDataBinding().sendval.getText().toString());
  }

  @Test
  public void fixedPlanAfterAPaidFlexiAmountIsShownAndGoesAsFixed() {
    SelectTopUpActivity a = openAirtelPlans();
    SelectTopUpBinding4 b = a.getMDataBinding();
    askFlexiPrice(a, "50");
    androidx.databinding.DataBindingUtil.<app.databinding2.TopUpSummaryBinding>getBinding(row(b.flexivalue, 0)).cardView.performClick();
    assertNotNull(Screens.next());
    // back from the payment summary, the data tab shows its plans again
    b.tabtwo.performClick();
    Screens.settle();
    assertEquals(View.VISIBLE, b.planlist.getVisibility());

    ((ViewGroup) ((ViewGroup) row(b.planlist, 0)).getChildAt(0)).getChildAt(0).performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals("AIIN-DATA-25", next.getStringExtra("BUNDLE_SELECTED_SKU_CODE"));
    // The default of true means only an explicit false passes, so the flexi flag must have been
    // cleared after the earlier flexi payment.
    assertEquals(false, next.getBooleanExtra("BUNDLE_IS_FLEXI", true));
  }

  @Test
  public void aSecondPriceKeepsOneFlexiblePlan() {
    SelectTopUpActivity a = openAirtelPlans();
    askFlexiPrice(a, "50");
    askFlexiPrice(a, "40");
    // Pricing a second amount replaces the flexible entry instead of adding one.
    assertEquals(1, a.getMViewModel().getTopUpItems().size());
  }

  private static String alertMessage() {
    android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertNotNull(d);
    // Reads the alert dialog's standard message view from the latest dialog.
    return ((android.widget.TextView) d.findViewById(android.R.id.message)).getText().toString();
  }

  @Test
  public void flexiAmountOutsideThePlansRangeOrEmptyIsRefused() {
    SelectTopUpActivity a = openAirtelPlans();
    // the flexible plan takes more than 5 and less than 200 QAR
    app.databinding2.TopUpSummaryBinding rb = askFlexiPrice(a, "500");
    // 500 is above the range, so the localized invalid-amount text is shown.
    assertEquals(app.glide.wrap.LocalizedStrings.getString("Key_Please_Enter_A_Valid_Amount"), alertMessage());
    rb = askFlexiPrice(a, "");
    assertEquals("Please enter recharge amount", alertMessage());
    // An empty amount gets its own message, and the plan's card stays hidden.
    assertEquals(View.GONE, rb.cardView.getVisibility());
  }
}
