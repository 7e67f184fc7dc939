/*
 * Click listener that finishes the MobileRechargeActivity it holds, without setting a result, when
 * the view it is attached to is clicked.
 */
package app.recharge.dialog;

import android.view.View;

import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity;

public final class MobileRechargeCloseListener implements View.OnClickListener {
  public final MobileRechargeActivity key;

  public MobileRechargeCloseListener(MobileRechargeActivity activity) {
    this.key = activity;
  }

  @Override
  public final void onClick(View view) {
    this.key.finish();
  }
}
