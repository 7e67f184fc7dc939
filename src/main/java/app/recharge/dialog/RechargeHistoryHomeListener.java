/*
 * Click listener that goes from recharge history back to MainActivity: the clear-task flags make
 * MainActivity the only screen of a fresh task, and the history screen is finished after the start
 * call.
 */
package app.recharge.dialog;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeHistoryActivity;
import com.ralsafen.yougoapp.userModule.ui.MainActivity;

public final class RechargeHistoryHomeListener implements View.OnClickListener {
    public final RechargeHistoryActivity key;

    public RechargeHistoryHomeListener(RechargeHistoryActivity activity) {
        this.key = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(key, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        key.startActivity(intent);
        key.finish();
    }
}
