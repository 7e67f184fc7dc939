/*
 * Handles the close tap on the KYC document upload screen. When the screen was opened from login,
 * it resets and re-initialises the session, zeroes the shared bundle result and the recharge
 * amount, then opens AmlMobileActivity. In every case the screen finishes.
 */
package app.auth.listeners;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity;
import com.ralsafen.yougoapp.auth.ui.KycDocumentUploadActivity;

import app.config2.BundleKeys;
import app.glide.wrap.AppSession;

public final class KycDocumentUploadClickListener implements View.OnClickListener {

    public final KycDocumentUploadActivity activity;

    public KycDocumentUploadClickListener(KycDocumentUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if(activity.isFromLogin()) {
            // Reset runs before init, so the session ends up freshly initialised rather than
            // cleared.
            AppSession.Companion.getInstance().resetState(activity);
            AppSession.Companion.getInstance().initState(activity);

            // postValue hands "0" to the main thread asynchronously, unlike the direct setter on
            // the next line.
            BundleKeys.getBundleResults().postValue("0");
            BundleKeys.setAmlRechargeAmount("0");

            Intent dashboardIntent = new Intent(activity, AmlMobileActivity.class);

            activity.startActivity(dashboardIntent);
            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }

        // Runs on both paths. After a login-path tap, the newly started activity stays and this
        // one is removed.
        activity.finish();
    }
}
