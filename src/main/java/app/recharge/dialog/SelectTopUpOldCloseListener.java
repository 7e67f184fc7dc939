/*
 * Click listener for SelectTopUpActivityOld that reports result code 0 (Activity.RESULT_CANCELED)
 * and then finishes; setResult must come first to reach the caller.
 */
package app.recharge.dialog;

import android.view.View;

import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivityOld;

public final class SelectTopUpOldCloseListener implements View.OnClickListener {
  public final SelectTopUpActivityOld key;

  public SelectTopUpOldCloseListener(SelectTopUpActivityOld activity) {
    this.key = activity;
  }

  @Override
  public final void onClick(View view) {
    this.key.setResult(0);
    this.key.finish();
  }
}
