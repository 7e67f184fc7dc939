/*
 * A confirm-dialog callback whose cancel action calls finish on the letter field of the wrapped
 * NewsLetterResponseHandler.
 */
package app.renlelin.bell;

import app.databinding.ConfirmCallback;

public final class ActivityFinisher implements ConfirmCallback {
    public final NewsLetterResponseHandler host;

    public ActivityFinisher(NewsLetterResponseHandler host) {
        this.host = host;
    }

    @Override
    public void onCancel() {
        host.letter.finish();
    }
}
