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

  static View row(RecyclerView rv, int position) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
    rv.layout(0, 0, 1000, 3000);
    return rv.findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void plansByTabAndAPlanGoesToThePaymentSummary() {
    // as the international recharge's "View plans" starts it
    Intent i = new Intent(RuntimeEnvironment.getApplication(), SelectTopUpActivity.class);
    i.putExtra("BUNDLE_SELECTED_PROVIDER_COUNTRY", "IN");
    i.putExtra("BUNDLE_SELECTED_PROVIDER_CODE", "AIIN");
    i.putExtra("BUNDLE_SELECTED_ACCOUNT_NUMBER", "+919876543210");
    i.putExtra("BUNDLE_SELECTED_PROVIDER_NAME", "Airtel India");
    SelectTopUpActivity a = Screens.start(SelectTopUpActivity.class, i);
    SelectTopUpBinding4 b = a.getMDataBinding();
    assertEquals("+919876543210", ((android.widget.TextView) a.findViewById(com.ralsafen.yougoapp.R.id.tvmobilenumber)).getText().toString());
    // the top-up tab: one plan of Airtel India
    assertEquals(1, b.planlist.getAdapter().getItemCount());
    // the data tab
    b.tabtwo.performClick();
    Screens.settle();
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
}
