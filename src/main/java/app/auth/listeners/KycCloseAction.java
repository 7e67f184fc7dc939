/*
 * Dialog confirm callback that finishes the activity reached through the given
 * ForgotPasswordResultObserver's activity field.
 */
package app.auth.listeners;

import app.databinding.DialogHelper;

public final class KycCloseAction implements DialogHelper.ConfirmCallback {

    public final ForgotPasswordResultObserver host;

    public KycCloseAction(ForgotPasswordResultObserver host) {
        this.host = host;
    }

    @Override
    public void onConfirm() {
        host.activity.finish();
    }
}
