/*
 * Routes a tap from the document options sheet to DocumentUploadActivity. Mode 0 starts the PDF
 * pick flow, and mode 1 clears both stored document paths and their local flags.
 */
package com.ralsafen.yougoapp.aml.ui

import android.view.View

class DocTypeClickListener(private val mode: Int, private val target: Any) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {

            0 -> DocumentUploadActivity.onPdfChosen(target as DocumentUploadActivity)
            // The target must be a DocumentUploadActivity, or the cast throws ClassCastException.
            1 -> {
                (target as DocumentUploadActivity).viewModel.qidDocPath.value = ""
                target.viewModel.qidDocIsLocal.value = false
                target.viewModel.passportDocPath.value = ""
                target.viewModel.passportDocIsLocal.value = false
            }
            else -> throw NullPointerException()
        }
    }
}
