package app.account.ui;

import app.databinding.ConfirmCallback;

/**
 * Dialog callback that finishes the screen held by the given handler.
 */
public final class ActivityFinisher implements ConfirmCallback {
    /**
     * Handler whose changePasswordScreen is closed when the dialog is cancelled.
     */
    public final ChangePasswordResultHandler activityRef;

    public ActivityFinisher(ChangePasswordResultHandler activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public void onCancel() {
        // Only cancelling finishes the screen.
        this.activityRef.changePasswordScreen.finish();
    }
}
