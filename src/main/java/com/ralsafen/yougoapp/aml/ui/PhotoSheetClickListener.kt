/*
 * Routes a tap from the photo options sheet to DocumentUploadActivity: mode 0 starts the camera
 * flow, mode 1 starts the gallery pick, and mode 2 clears stored paths.
 */
package com.ralsafen.yougoapp.aml.ui

import android.view.View

class PhotoSheetClickListener(private val mode: Int, private val target: Any) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> DocumentUploadActivity.onCameraChosen(target as DocumentUploadActivity)
            1 -> DocumentUploadActivity.onImageChosen(target as DocumentUploadActivity)
            // Clears both document paths and their local flags, whichever docType is active.
            2 -> {
                (target as DocumentUploadActivity).viewModel.qidDocPath.value = ""
                target.viewModel.qidDocIsLocal.value = false
                target.viewModel.passportDocPath.value = ""
                target.viewModel.passportDocIsLocal.value = false
            }
            else -> throw NullPointerException()
        }
    }
}
