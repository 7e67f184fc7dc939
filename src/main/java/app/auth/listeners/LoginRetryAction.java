/*
 * Dialog confirm callback for the login screen: confirming calls LoginActivity's static
 * invokeBiometricCredentialLogin with the activity captured at construction.
 */
package app.auth.listeners;

import com.ralsafen.yougoapp.auth.ui.LoginActivity;

import app.databinding.DialogHelper;

public final class LoginRetryAction implements DialogHelper.ConfirmCallback {

    public final LoginActivity activity;

    public LoginRetryAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        LoginActivity.invokeBiometricCredentialLogin(activity);
    }
}
