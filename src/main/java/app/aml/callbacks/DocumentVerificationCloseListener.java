/*
 * Click listener for the document verification screen's close control; a tap finishes the activity
 * passed to the constructor and does nothing else.
 */
package app.aml.callbacks;

import android.view.View;

import com.ralsafen.yougoapp.aml.ui.DocumentVerificationActivity;

public final class DocumentVerificationCloseListener implements View.OnClickListener {

    public final DocumentVerificationActivity activity;

    public DocumentVerificationCloseListener(DocumentVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
