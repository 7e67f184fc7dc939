/*
 * Touch listener that opens the operator suggestion list and focuses its input, working through
 * the recharge activity's binding whenever the attached view is touched.
 */
package app.dth.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.ralsafen.yougoapp.dthrecharge.ui.DthRechargeActivity;

import app.databinding2.DthRechargeBinding3;

public final class DthRechargeTouchListener implements View.OnTouchListener {
    public final DthRechargeActivity activity;

    public DthRechargeTouchListener(DthRechargeActivity dthRechargeActivity) {
        this.activity = dthRechargeActivity;
    }

    // Shows the operator suggestions on touch; the event is not consumed.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The cast throws ClassCastException if the activity holds another binding type. There is
        // no action filter, so down, move and up events each rerun both calls, and each call
        // refetches the current binding.
        DthRechargeBinding3 binding = (DthRechargeBinding3) this.activity.getDataBinding();
        binding.operatorInput.showDropDown();
        binding = (DthRechargeBinding3) this.activity.getDataBinding();
        binding.operatorInput.requestFocus();
        return false;
    }
}
