/*
 * Robolectric tests for the older local recharge screen: choosing an operator, picking an
 * e-voucher plan in SelectTopUpActivityOld, holding it, and paying it in CompletePaymentActivity.
 * holdEVoucher does the whole hold with its own assertions and returns the payment intent, so the
 * payment test continues from that point. signIn writes the session fields straight into
 * AppSession instead of going through a login screen.
 */
package com.ralsafen.yougoapp.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.config2.BundleKeys;
import app.databinding2.LocalRechargeBinding3;
import app.model2.RechargePlanData;

import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.mobileRecharge.ui.LocalRechargeActivityOld;
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivityOld;
import app.glide.wrap.AppSession;
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LocalRechargeOldTest {

  @Test
  public void eVoucherOfAnOperatorIsHeldAndGoesToPayment() {
    // The assertions inside holdEVoucher are the whole test.
    holdEVoucher();
  }

  @Test
  public void heldEVoucherIsPaidFromTheWalletAndJoinsTheHistory() {
    Intent pay = holdEVoucher();
    backend.State st = Screens.backend().state();
    java.math.BigDecimal before = st.userById("1").balance;
    CompletePaymentActivity c = Screens.start(CompletePaymentActivity.class, pay);
    app.databinding2.CompletePaymentBaseBinding b = (app.databinding2.CompletePaymentBaseBinding) c.getMDataBinding();
    // Submitting raises the PIN dialog, filled below with the PIN the backend accepts. The code
    // dialog follows.
    b.submitButton.performClick();
    Screens.settle();
    android.app.Dialog pin = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    ((android.widget.EditText) pin.findViewById(com.ralsafen.yougoapp.R.id.input_pin)).setText("2580");
    pin.findViewById(com.ralsafen.yougoapp.R.id.tv_confirm).performClick();
    Screens.settle();
    // As in checkout, the highest otpUsers key is taken as this payment's request id for reading
    // its code.
    Integer req = java.util.Collections.max(backend.PaymentApi.shop(Screens.backend()).otpUsers.keySet());
    android.app.Dialog otp = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    ((android.widget.TextView) otp.findViewById(com.ralsafen.yougoapp.R.id.pinView1)).setText(st.lastOtp("txn:" + req));
    otp.findViewById(com.ralsafen.yougoapp.R.id.confirmotp).performClick();
    Screens.settle();
    // The QAR 20 voucher takes exactly 20.00 from the wallet.
    assertEquals(0, before.subtract(new java.math.BigDecimal("20.00")).compareTo(st.userById("1").balance));
    java.util.List<com.google.gson.JsonObject> recharges = backend.PaymentApi.shop(Screens.backend()).recharges;
    // The last recorded recharge is taken as the one just paid, and it must be of type evoucher.
    assertEquals("evoucher", recharges.get(recharges.size() - 1).get("recharge_type").getAsString());
  }

  @Test
  public void operatorSpinnerRowsShowTheirOperators() {
    signIn();
    LocalRechargeActivityOld a = Screens.start(LocalRechargeActivityOld.class,
        new Intent(RuntimeEnvironment.getApplication(), LocalRechargeActivityOld.class));
    android.widget.Spinner sp = a.getMDataBinding().spinnerOperator;
    // The row is built straight from the adapter, with no recycled view, for the second operator.
    View row = sp.getAdapter().getView(1, null, sp);
    assertEquals("Vodafone", ((android.widget.TextView) row.findViewById(com.ralsafen.yougoapp.R.id.tvOperator)).getText().toString());
  }

  public static Intent holdEVoucher() {
    signIn();
    LocalRechargeActivityOld a = Screens.start(LocalRechargeActivityOld.class,
        new Intent(RuntimeEnvironment.getApplication(), LocalRechargeActivityOld.class));
    LocalRechargeBinding3 b = a.getMDataBinding();
    // Ooredoo and Vodafone
    assertEquals(2, b.spinnerOperator.getAdapter().getCount());
    // Calls the listener directly for position 0, the first operator. The view argument is null
    // because no row view is needed.
    b.spinnerOperator.getOnItemSelectedListener().onItemSelected(b.spinnerOperator, null, 0, 0);
    b.selectEvoucherText.performClick();
    Intent pick = Screens.next();
    assertNotNull(pick);
    assertEquals(SelectTopUpActivityOld.class.getName(), pick.getComponent().getClassName());

    // the e-vouchers of Ooredoo; the user picks QAR 20
    SelectTopUpActivityOld s = Screens.start(SelectTopUpActivityOld.class, pick);
    // The row at position 1 is the QAR 20 voucher.
    View row = GiftCardTest.row(GiftCardTest.listOf(s, 3), 1);
    ((android.view.ViewGroup) ((android.view.ViewGroup) row).getChildAt(0)).getChildAt(0).performClick();
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(s).getResultCode());
    Intent chosen = Shadows.shadowOf(s).getResultIntent();
    assertEquals("OO20", ((RechargePlanData) chosen.getSerializableExtra(BundleKeys.selectedRechargePlanKey)).getPlanCode());
    // Robolectric does not deliver the picker's result by itself. Handing it over fills the amount
    // from the chosen plan.
    Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK, chosen);
    assertEquals("20.00", b.amountInput.getText().toString());

    b.submitButton.performClick();
    Screens.settle();
    Intent pay = Screens.next();
    assertNotNull(pay);
    assertEquals(CompletePaymentActivity.class.getName(), pay.getComponent().getClassName());
    // A voucher id in the extras shows the voucher was held before going to payment.
    assertNotNull(pay.getStringExtra("BUNDLE_RECHARGE_VOUCHER_ID"));
    return pay;
  }

  private static void signIn() {
    AppSession s = AppSession.instance;
    s.userId = "1";
    s.token = "token-1";
    s.isLoggedIn = true;
    s.mobileNumber = "55510001";
    s.contCode = "974";
    // The session key is set to the same value as the session token.
    app.config2.BundleKeys.setSessionKey("token-1");
  }
}
