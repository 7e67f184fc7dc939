/*
 * Forwards a click to the activity's camera, image or PDF permission request, chosen by the index
 * fixed at construction; any other index does nothing.
 */
package com.ralsafen.yougoapp.auth.ui

import android.view.View

class DocumentPickerClickListener(private val index: Int, private val activity: KycDocumentUploadActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0: camera, 1: image from storage, 2: PDF document
        when (index) {
            0 -> activity.requestCameraPermission()
            1 -> activity.requestImagePermission()
            2 ->  activity.requestPdfPermission()
        }
    }
}
