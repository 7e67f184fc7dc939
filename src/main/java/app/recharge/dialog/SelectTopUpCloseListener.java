/*
 * Click listener that cancels SelectTopUpActivity: result code 0, Activity.RESULT_CANCELED, is set
 * before finish so the caller receives it.
 */
package app.recharge.dialog;

import android.view.View;

import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivity;

public final class SelectTopUpCloseListener implements View.OnClickListener {
  public final SelectTopUpActivity key;

  public SelectTopUpCloseListener(SelectTopUpActivity activity) {
    this.key = activity;
  }

  @Override
  public final void onClick(View view) {
    this.key.setResult(0);
    this.key.finish();
  }
}
