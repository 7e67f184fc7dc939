/*
 * Click listener that closes LocalRechargeActivity; it sets result 0 (RESULT_CANCELED) before
 * finish so the caller sees a cancelled result.
 */
package app.recharge.dialog;

import android.view.View;

import com.ralsafen.yougoapp.mobileRecharge.ui.LocalRechargeActivity;

public final class LocalRechargeCloseListener implements View.OnClickListener {
  public final LocalRechargeActivity key;

  public LocalRechargeCloseListener(LocalRechargeActivity activity) {
    this.key = activity;
  }

  @Override
  public final void onClick(View view) {
    this.key.setResult(0);
    this.key.finish();
  }
}
