/*
 * Tests the international part of the mobile recharge screen: choosing a country and dial code,
 * then finding the operator from the number. openAndPickIndia signs in, checks the default
 * country, switches to India and returns the included binding that holds these fields. The tests
 * type a number and check the view-plans button and the Intent it starts.
 */
package com.ralsafen.yougoapp.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.databinding2.MobileRechargeBinding;
import app.glide.wrap.AppSession;

import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity;
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobileRechargeTest {

  /**
   * Fills only the session fields and sets no session key. Callers that need the key set it
   * themselves, as MobileRechargeVoucherTest does.
   */
  static void signIn() {
    AppSession s = AppSession.instance;
    s.userId = "1";
    s.token = "token-1";
    s.isLoggedIn = true;
    s.mobileNumber = "55510001";
    s.contCode = "974";
  }

  private MobileRechargeBinding openAndPickIndia() {
    signIn();
    MobileRechargeActivity a = Screens.start(MobileRechargeActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MobileRechargeActivity.class));
    // The country, dial code and number fields sit in the includeInternational binding, not in the
    // screen's own binding.
    MobileRechargeBinding b = a.getMDataBinding().includeInternational;
    // the first country of the list is chosen, with its operators
    assertEquals("Qatar", b.etCcountry.getText().toString());
    assertEquals("+974", b.etCC.getText().toString());
    assertEquals(1, a.getMViewModel().getProviderItemsLive().size());
    // the user picks India from the country list and its dial code
    b.etCcountry.setText("India");
    // The country list's listener is called directly with position 1, after the text was set to
    // India.
    b.countryList.getOnItemClickListener().onItemClick(null, null, 1, 1);
    Screens.settle();
    // Selects the first dial code, which for India must be +91.
    b.spinnerCC.getOnItemSelectedListener().onItemSelected(b.spinnerCC, null, 0, 0);
    assertEquals("+91", b.etCC.getText().toString());
    assertEquals(2, a.getMViewModel().getProviderItemsLive().size());
    return b;
  }

  @Test
  public void numberFindsTheOperatorAndViewPlansOpensItsPlans() {
    MobileRechargeBinding b = openAndPickIndia();
    b.etMobile.setText("9876543210");
    // Settling lets the work started by the typed number finish before the button state is read.
    Screens.settle();
    assertTrue(b.viewplans.isEnabled());
    b.viewplans.performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(SelectTopUpActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("AIIN", next.getStringExtra("BUNDLE_SELECTED_PROVIDER_CODE"));
    assertEquals("IN", next.getStringExtra("BUNDLE_SELECTED_PROVIDER_COUNTRY"));
    // The account number is the dial code plus the typed number: "+91" + "9876543210".
    assertEquals("+919876543210", next.getStringExtra("BUNDLE_SELECTED_ACCOUNT_NUMBER"));
  }

  @Test
  public void wrongNumberKeepsViewPlansOff() {
    MobileRechargeBinding b = openAndPickIndia();
    b.etMobile.setText("12345");
    Screens.settle();
    // Five digits leave the button disabled.
    assertFalse(b.viewplans.isEnabled());
  }
}
