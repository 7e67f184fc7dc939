/*
 * Dialog confirm callback that opens AmlMobileActivity, using the activity held by the given
 * binding handler as both context and launcher.
 */
package app.aml.callbacks;

import android.content.Intent;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.aml.ui.AmlLoginActivity;
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity;

import app.databinding.DialogHelper;

public final class AmlLoginToMobileAction implements DialogHelper.ConfirmCallback {

    public final AmlLoginActivity.AmlBindingHandler host;

    public AmlLoginToMobileAction(AmlLoginActivity.AmlBindingHandler host) {
        this.host = host;
    }

    @Override
    public void onConfirm() {
        Intent homeIntent = new Intent(this.host.activity, AmlMobileActivity.class);
        // NEW_TASK combined with CLEAR_TASK empties the current task before the new activity
        // starts, so Back cannot return to the screens behind it.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        host.activity.startActivity(homeIntent);
        // The transition override has to follow startActivity to apply to this launch.
        host.activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
}
