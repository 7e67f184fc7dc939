/*
 * Click listener for LocalRechargeActivityOld that only finishes the screen; unlike
 * LocalRechargeCloseListener it sets no result code before finishing.
 */
package app.recharge.dialog;

import android.view.View;

import com.ralsafen.yougoapp.mobileRecharge.ui.LocalRechargeActivityOld;

public final class LocalRechargeOldCloseListener implements View.OnClickListener {
    public final LocalRechargeActivityOld key;

    public LocalRechargeOldCloseListener(LocalRechargeActivityOld activity) {
        this.key = activity;
    }

    @Override
    public final void onClick(View view) {
        key.finish();
    }
}
