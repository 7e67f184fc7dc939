/*
 * Click listener that closes the given recharge activity through finish() whatever view fires it,
 * holding a reference to that activity meanwhile.
 */
package app.dth.listeners;

import android.view.View;

import com.ralsafen.yougoapp.dthrecharge.ui.DthRechargeActivity;

public final class DthRechargeFinishListener implements View.OnClickListener {
    public final DthRechargeActivity activity;

    public DthRechargeFinishListener(DthRechargeActivity dthRechargeActivity) {
        this.activity = dthRechargeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
