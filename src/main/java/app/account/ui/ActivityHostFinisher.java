package app.account.ui;

import app.databinding.ConfirmCallback;

/**
 * Dialog callback that finishes the screen held by the given handler.
 */
public final class ActivityHostFinisher implements ConfirmCallback {
    /**
     * Handler whose updateUserProfileScreen is closed when the dialog is cancelled.
     */
    public final UpdateUserProfileResultHandler activityHost;

    public ActivityHostFinisher(UpdateUserProfileResultHandler activityHost) {
        this.activityHost = activityHost;
    }

    @Override
    public void onCancel() {
        // Only the cancel path finishes the screen.
        this.activityHost.updateUserProfileScreen.finish();
    }
}
