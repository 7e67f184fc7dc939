/*
 * A confirm-dialog callback whose cancel action finishes the activity held by the wrapped
 * ContactUsResultObserver.
 */
package app.contactus.bell;

import app.databinding.ConfirmCallback;

public final class ContactUsBackAction implements ConfirmCallback {
    public final ContactUsResultObserver host;

    public ContactUsBackAction(ContactUsResultObserver host) {
        this.host = host;
    }

    @Override
    public void onCancel() {
        host.activity.finish();
    }
}
