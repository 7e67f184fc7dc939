/*
 * Touch listener that opens the number field's suggestion drop-down and gives that field focus on
 * every touch event of the view it is set on.
 */
package app.recharge.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardActivity;

import app.databinding2.RechargeCardBinding;

public final class RechargeCardTouchListener implements View.OnTouchListener {
  public final RechargeCardActivity key;

  public RechargeCardTouchListener(RechargeCardActivity activity) {
    this.key = activity;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    ((RechargeCardBinding) this.key.getDataBinding()).numberInput.showDropDown();
    ((RechargeCardBinding) this.key.getDataBinding()).numberInput.requestFocus();
    // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
    return false;
  }
}
