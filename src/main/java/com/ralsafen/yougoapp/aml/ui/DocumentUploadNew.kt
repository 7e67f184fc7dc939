/*
 * Handles the QID upload screen. The handler's click opens an image picker, and openCamera asks
 * for the camera permission before starting the capture activity. onActivityResult turns either
 * result into a file path, stores it in the view model as a local QID document, and calls
 * submitPassportDoc behind a progress dialog. UploadResultObserver, registered in refresh on
 * passportDocResult, then opens AboutUserActivity or shows an alert.
 */
package com.ralsafen.yougoapp.aml.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseDataBindingActivity
import app.databinding.DialogHelper
import app.databinding2.DocumentUploadBinding2
import app.glide.wrap.LocalizedStrings
import app.model2.CommonResponse
import app.permission.PermissionCallback
import app.permission.PermissionHelper
import app.ui.dialog.DialogHolder
import app.util.BitmapFiles
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel
import java.io.File

/**
 * Upload of the QID, its front picked from the images and its back taken with the camera
 * (members/upload-customer-document); once a side is in, the address form follows.
 */
class DocumentUploadNew : BaseDataBindingActivity<AmlViewModel, DocumentUploadBinding2>() {

    override fun getVariableId(): Int = 20

    override fun getLayoutRes2(): Int = R.layout.activity_document_upload_new

    override fun createViewModel(): AmlViewModel =
        ViewModelProviders.of(this).get(AmlViewModel::class.java)

    /** The layout's clicks: the front side is picked from the images. */
    class UploadClickHandler(@JvmField val activity: DocumentUploadNew) {
        fun onUploadClicked() {
            val pick = Intent(Intent.ACTION_GET_CONTENT)
            pick.type = "image/*"
            activity.startActivityForResult(pick, REQUEST_IMAGE)
        }
    }

    override fun refresh() {
        mDataBinding.setHandler(UploadClickHandler(this))
        viewModel.passportDocResult.observe(this, UploadResultObserver(this))
    }

    /** Opens the address form once the upload succeeded; shows the server's message otherwise. */
    class UploadResultObserver(private val activity: DocumentUploadNew) : Observer<CommonResponse?> {
        override fun onChanged(response: CommonResponse?) {
            // The progress dialog from onActivityResult is closed for every outcome, a null
            // response included.
            DialogHolder.dismiss()
            when {
                response == null -> DialogHelper.showAlert(activity, activity.getString(R.string.app_name),
                    activity.getString(R.string.internal_server_error_500))
                // The status check ignores case, so "Success" also opens the form. Any other
                // status shows error, else message, else an empty text.
                response.status.equals("success", true) ->
                    activity.startActivity(Intent(activity, AboutUserActivity::class.java))
                else -> DialogHelper.showAppAlert(activity, response.error ?: response.message ?: "")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or a missing data intent ends here, so no path is written and no
        // upload starts.
        if (resultCode == Activity.RESULT_CANCELED || data == null) return
        val path = when (requestCode) {
            REQUEST_CAMERA -> {
                // The capture intent gets no output file, so only the bitmap in the "data" extra
                // is used. Without that bitmap nothing happens.
                val bitmap = data.extras?.get("data") as Bitmap? ?: return
                // Uses the app's external files directory, or the internal one when that is
                // unavailable. The current time in milliseconds keeps each file name apart.
                val file = File(getExternalFilesDir(null) ?: filesDir, "Img_" + System.currentTimeMillis() + ".jpeg")
                BitmapFiles.save(bitmap, file)
                file.absolutePath
            }
            // A picked image is resolved through BitmapFiles.get. A missing Uri or a null result
            // returns without uploading.
            REQUEST_IMAGE -> BitmapFiles.get(this, data.data ?: return)?.toString() ?: return
            else -> return
        }
        // The local flag is set before the path, so anything reacting to qidDocPath already sees
        // it as local.
        viewModel.qidDocIsLocal.value = true
        viewModel.qidDocPath.value = path
        DialogHolder.showProgress(this)
        viewModel.submitPassportDoc()
    }

    companion object {
        /**
         * Shared by the launch calls and onActivityResult, so the two codes must stay distinct.
         */
        const val REQUEST_CAMERA = 3
        const val REQUEST_IMAGE = 4

        /** The back side is taken with the camera. */
        @JvmStatic
        fun openCamera(activity: DocumentUploadNew) {
            PermissionHelper.requestPermissions(
                activity, arrayOf(Manifest.permission.CAMERA),
                LocalizedStrings.getString("Key_Camera_Permission_Andorid"),
                PermissionHelper.PermissionDialogConfig().setTitle(activity.getString(R.string.str_warning))
                    .setMessage(activity.getString(R.string.str_info)),
                object : PermissionCallback {
                    override fun onGranted() {
                        activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
                    }

                    override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {}
                })
        }
    }
}
