/*
 * Refreshes the UploadDocuments screen when a document-upload response arrives, after dismissing
 * any dialog still showing in DialogHolder. A non-null response, whatever its success state, has
 * its uploaded-documents list padded and the binding given the screen's view model again. A null
 * response shows a non-cancelable server-error alert.
 */
package app.notification.bell

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.DocumentUploadResponse
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.retailer_distributor_module.ui.UploadDocuments

class UploadDocumentsObserver(private val uploadDocuments: UploadDocuments) : Observer<DocumentUploadResponse> {

    override fun onChanged(t: DocumentUploadResponse?) {
        DialogHolder.dialog?.takeIf { it.isShowing }?.dismiss()
        if (t != null) {
            val list = t.uploadedDocuments
            if (list != null) {
                // Pad the list with empty slots up to six entries
                for (i in 0..5) {
                    // For a list of 4, i = 4 and i = 5 add two nulls to reach 6; a list of 6 or
                    // more is left unchanged. The response's own list is changed in place.
                    if (i >= list.size) {
                        list.add(null)
                    }
                }
            }
            // This runs even when the list is null, so the binding is refreshed on every non-null
            // response.
            uploadDocuments.binding.setViewModel(uploadDocuments.viewModel)
        } else {
            val message = uploadDocuments.getString(R.string.internal_server_error_500)
            val title = uploadDocuments.getString(R.string.app_name)
            val alertDialogBuilder: AlertDialog.Builder =
                AlertDialog.Builder(uploadDocuments, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(
                LocalizedStrings.getString(StringKeys.validationOk()),
                DismissListener.INSTANCE
            )
            val alertDialog: AlertDialog = alertDialogBuilder.create()
            alertDialog.setOnShowListener(DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
