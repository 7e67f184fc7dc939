/*
 * Dialog cancel callback for the AML login screen: cancelling calls the activity's static
 * goToNextScreen with the activity captured at construction.
 */
package app.aml.callbacks;

import com.ralsafen.yougoapp.aml.ui.AmlLoginActivity;

import app.databinding.DialogHelper;

public final class AmlLoginRetryAction implements DialogHelper.CancelCallback {

    public final AmlLoginActivity activity;

    public AmlLoginRetryAction(AmlLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        AmlLoginActivity.goToNextScreen(activity);
    }
}
