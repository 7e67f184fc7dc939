/*
 * Click listener that closes the document upload screen by finishing the activity it was built
 * with; no result is set first.
 */
package app.aml.callbacks;

import android.view.View;

import com.ralsafen.yougoapp.aml.ui.DocumentUploadActivity;

public final class DocumentUploadCloseListener implements View.OnClickListener {

    public final DocumentUploadActivity activity;

    public DocumentUploadCloseListener(DocumentUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
