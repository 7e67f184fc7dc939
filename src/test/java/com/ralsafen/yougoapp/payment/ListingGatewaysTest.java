/*
 * Opens the payment gateways screen without a sign-in and checks two things: its title is the
 * localized payment-summary string, and tapping the start icon finishes the activity.
 */
package com.ralsafen.yougoapp.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import app.glide.wrap.LocalizedStrings;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.payment.ui.ListingGatewaysActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListingGatewaysTest {

  @Test
  public void showsThePaymentTitleAndGoesBack() {
    ListingGatewaysActivity a = Screens.start(ListingGatewaysActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ListingGatewaysActivity.class));
    assertEquals(LocalizedStrings.getString("Key_Title_Payment_Summary"),
        ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
    // The start icon acts as the back control, so a click should leave the activity finishing.
    a.findViewById(R.id.ivStart).performClick();
    assertTrue(a.isFinishing());
  }
}
