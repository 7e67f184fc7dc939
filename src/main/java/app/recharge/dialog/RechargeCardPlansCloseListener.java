/*
 * Click listener that finishes the RechargeCardPlansActivity it was built with; any click on its
 * view closes that screen, setting no result.
 */
package app.recharge.dialog;

import android.view.View;

import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardPlansActivity;

public final class RechargeCardPlansCloseListener implements View.OnClickListener {
  public final RechargeCardPlansActivity key;

  public RechargeCardPlansCloseListener(RechargeCardPlansActivity activity) {
    this.key = activity;
  }

  @Override
  public final void onClick(View view) {
    this.key.finish();
  }
}
