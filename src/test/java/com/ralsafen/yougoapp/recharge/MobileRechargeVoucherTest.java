/*
 * Walks the e-voucher path of the mobile recharge screen: the operator choice, the voucher list of
 * SelectTopUpActivityOld, and the hold that opens CompletePaymentActivity. The chosen voucher
 * comes back as an activity result handed to the recharge screen. The extras the payment screen
 * receives are checked, and that screen is then started with them.
 */
package com.ralsafen.yougoapp.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.databinding2.MobileRechargeBinding7;
import app.mobilerecharge.model.RechargeType;
import app.model2.OperatorInfo;
import app.model2.RechargePlanData;

import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity;
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivityOld;
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MobileRechargeVoucherTest {

  @Test
  public void eVoucherOfAnOperatorIsPickedHeldAndGoesToPayment() {
    MobileRechargeTest.signIn();
    // MobileRechargeTest.signIn sets no session key, so it is set here with the same token.
    app.config2.BundleKeys.setSessionKey("token-1");
    MobileRechargeActivity a = Screens.start(MobileRechargeActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MobileRechargeActivity.class));
    // The screen binding is cast to MobileRechargeBinding7 to reach the e-voucher fields.
    MobileRechargeBinding7 b = (MobileRechargeBinding7) a.getMDataBinding();
    // e-voucher: the local operators (Ooredoo, Vodafone); the user picks Ooredoo
    b.tvEvoucher.performClick();
    Screens.settle();
    assertEquals(2, b.spinnerOperator.getAdapter().getCount());
    b.spinnerOperator.getOnItemSelectedListener().onItemSelected(b.spinnerOperator, null, 0, 0);
    // Choosing operator 0 puts its name into the etAmount field.
    assertEquals("Ooredoo", b.etAmount.getText().toString());

    // "Select e-voucher" opens the e-voucher list of that operator
    b.tvError.performClick();
    Intent pick = Screens.next();
    assertNotNull(pick);
    assertEquals(SelectTopUpActivityOld.class.getName(), pick.getComponent().getClassName());
    // The operator travels as a serializable OperatorInfo, with code OO.
    assertEquals("OO", ((OperatorInfo) pick.getSerializableExtra("BUNDLE_SELECTED_OPERATOR")).getOperatorCode());
    SelectTopUpActivityOld s = Screens.start(SelectTopUpActivityOld.class, pick);
    // Same row and child path as in LocalRechargeOldTest: the second of three rows, the voucher of
    // 20.
    View row = GiftCardTest.row(GiftCardTest.listOf(s, 3), 1);
    ((android.view.ViewGroup) ((android.view.ViewGroup) row).getChildAt(0)).getChildAt(0).performClick();
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(s).getResultCode());
    Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(s).getResultIntent());
    Screens.settle();
    // The chosen voucher's amount shows in etNumber with two decimals.
    assertEquals("20.00", b.etNumber.getText().toString());

    // proceed: the e-voucher is held and the payment opens with it
    b.btnRecharge.performClick();
    Screens.settle();
    Intent pay = Screens.next();
    assertNotNull(pay);
    assertEquals(CompletePaymentActivity.class.getName(), pay.getComponent().getClassName());
    assertEquals(RechargeType.EVOUCHER, pay.getSerializableExtra("BUNDLE_SELECTED_RECHARGE_TYPE"));
    assertEquals("OO20", ((RechargePlanData) pay.getSerializableExtra("BUNDLE_SELECTED_RECHARGE_PLAN")).getPlanCode());
    assertEquals("OO", ((OperatorInfo) pay.getSerializableExtra("BUNDLE_SELECTED_OPERATOR")).getOperatorCode());
    assertNotNull(pay.getStringExtra("BUNDLE_RECHARGE_VOUCHER_ID"));
    // Starting the payment screen with these extras checks that it can be created from them;
    // nothing more is asserted.
    Screens.start(CompletePaymentActivity.class, pay);
  }
}
