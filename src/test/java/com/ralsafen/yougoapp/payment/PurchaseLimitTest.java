/*
 * Tests the purchase-limit request screen, opened with a 5000.00 limit. A valid phone number sends
 * the request, and the success dialog appears. A too-short number, or a message field that has
 * been emptied, raises an alert instead.
 */
package com.ralsafen.yougoapp.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.payment.ui.PurchaseLimit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseLimitTest {

  static String alertMessage() {
    Dialog d = ShadowDialog.getLatestDialog();
    assertNotNull(d);
    return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
  }

  /** As the checkout's purchase-limit alert starts it. */
  private static Intent limitIntent() {
    Intent i = new Intent(RuntimeEnvironment.getApplication(), PurchaseLimit.class);
    // The limit is passed as the string "5000.00", not as a number.
    i.putExtra(app.config2.BundleKeys.kycLimitAmountKey, "5000.00");
    return i;
  }

  @Test
  public void limitRequestIsSentAndConfirmed() {
    CartTest.signIn();
    PurchaseLimit a = Screens.start(PurchaseLimit.class, limitIntent());
    ((EditText) a.findViewById(R.id.etphone)).setText("55510001");
    a.findViewById(R.id.send).performClick();
    Screens.settle();
    // the confirmation the server's "success" opens
    Dialog d = ShadowDialog.getLatestDialog();
    // Finding R.id.ok in the latest dialog tells the confirmation apart from a plain alert, whose
    // layout is not expected to have that view.
    assertNotNull(d.findViewById(R.id.ok));
  }

  @Test
  public void shortPhoneAndEmptyMessageAreRefused() {
    CartTest.signIn();
    PurchaseLimit a = Screens.start(PurchaseLimit.class, limitIntent());
    ((EditText) a.findViewById(R.id.etphone)).setText("5551");
    a.findViewById(R.id.send).performClick();
    Screens.settle();
    assertEquals(app.glide.wrap.LocalizedStrings.translate(app.glide.wrap.StringKeys.registerValidationPhoneNumberInvalid), alertMessage());

    ((EditText) a.findViewById(R.id.etphone)).setText("55510001");
    ((EditText) a.findViewById(R.id.etmessage)).setText("");
    a.findViewById(R.id.send).performClick();
    Screens.settle();
    assertEquals("Message should not be empty", alertMessage());
  }
}
