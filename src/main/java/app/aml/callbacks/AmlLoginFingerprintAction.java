/*
 * Dialog confirm callback for the AML login screen: confirming calls the activity's static
 * fingerprint-request handler with the activity captured at construction.
 */
package app.aml.callbacks;

import com.ralsafen.yougoapp.aml.ui.AmlLoginActivity;

import app.databinding.DialogHelper;

public final class AmlLoginFingerprintAction implements DialogHelper.ConfirmCallback {

    public final AmlLoginActivity activity;

    public AmlLoginFingerprintAction(AmlLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AmlLoginActivity.onFingerprintRequested(activity);
    }
}
