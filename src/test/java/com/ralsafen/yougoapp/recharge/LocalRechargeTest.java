/*
 * Tests LocalRechargeActivity, which openVodafone starts directly with the provider extras. It
 * checks the titles, the plans loaded for the operator code, that switching the operator asks for
 * plans again, and the plan list's visibility as the tabs change. The plans are read from the view
 * model's getMessageLive value.
 */
package com.ralsafen.yougoapp.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.config2.BundleKeys;
import app.databinding2.LocalRechargeBinding;
import app.model2.LocalDataResponse;
import app.model2.LocalRechargeResponse;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.mobileRecharge.ui.LocalRechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalRechargeTest {

  /** Nothing in the app starts this screen: it is started with the extras its code reads. */
  private static LocalRechargeActivity openVodafone() {
    Intent i = new Intent(RuntimeEnvironment.getApplication(), LocalRechargeActivity.class);
    // The keys come from BundleKeys getters, and the account number carries the 974 dial code in
    // front of the local number.
    i.putExtra(BundleKeys.getProviderCodeKey(), "VF");
    i.putExtra(BundleKeys.getSelectedProviderCountryKey(), "QA");
    i.putExtra(BundleKeys.getSelectedAccountNumberKey(), "97455510001");
    i.putExtra(BundleKeys.getSelectedProviderNameKey(), "Vodafone");
    return Screens.start(LocalRechargeActivity.class, i);
  }

  @Test
  public void localOperatorsPlansAreLoaded() {
    LocalRechargeActivity a = openVodafone();
    assertEquals("Local Recharge", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
    assertEquals("Browse plans for Vodafone", ((TextView) a.findViewById(R.id.tvrechargelist)).getText().toString());
    // the plans the stand-in has for the operator code the screen sends ("VF")
    LocalRechargeResponse plans = a.getMViewModel().getMessageLive().getValue();
    StringBuilder codes = new StringBuilder();
    // Each code is followed by a space, so the expected string ends with one.
    for (LocalDataResponse p : plans.getData()) codes.append(p.getPlanCode()).append(' ');
    assertEquals("VF15 VF30 ", codes.toString());

    // picking the other operator asks the server again
    a.findViewById(R.id.radioBtn2).performClick();
    Screens.settle();
    // assertNotSame only shows that a new response object replaced the old one; the count checks
    // the second operator's plans.
    assertNotSame(plans, a.getMViewModel().getMessageLive().getValue());
    assertEquals(2, a.getMViewModel().getMessageLive().getValue().getData().size());
  }

  @Test
  public void planListComesBackAfterTheGiftTab() {
    LocalRechargeActivity a = openVodafone();
    LocalRechargeBinding b = a.getMDataBinding();
    // the gift tab hides the plan list, the top-up tab shows it again
    b.prepaidLayout.performClick();
    assertEquals(View.GONE, b.planlist.getVisibility());
    b.titleText.performClick();
    assertEquals(View.VISIBLE, b.planlist.getVisibility());
  }
}
