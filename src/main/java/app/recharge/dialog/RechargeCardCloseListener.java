/*
 * Click listener that finishes the RechargeCardActivity given at construction; the clicked view is
 * not used and no result is set.
 */
package app.recharge.dialog;

import android.view.View;

import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardActivity;

public final class RechargeCardCloseListener implements View.OnClickListener {
  public final RechargeCardActivity key;

  public RechargeCardCloseListener(RechargeCardActivity activity) {
    this.key = activity;
  }

  @Override
  public final void onClick(View view) {
    this.key.finish();
  }
}
