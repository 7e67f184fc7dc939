/*
 * Dialog cancel callback for the login screen: cancelling calls LoginActivity's static
 * invokeNavigateAfterLogin with the activity captured at construction.
 */
package app.auth.listeners;

import com.ralsafen.yougoapp.auth.ui.LoginActivity;

import app.databinding.DialogHelper;

public final class LoginBackAction implements DialogHelper.CancelCallback {

    public final LoginActivity activity;

    public LoginBackAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        LoginActivity.invokeNavigateAfterLogin(activity);
    }
}
