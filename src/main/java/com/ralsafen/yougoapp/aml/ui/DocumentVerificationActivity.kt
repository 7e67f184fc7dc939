/*
 * Runs the document step of onboarding for two documents that share one view model. refresh seeds
 * the QID and passport paths from earlier upload links, labels the step indicator and registers
 * the observers. When online it also calls submitQid; qidDocResult holds the step states that
 * updateVerificationIcons reads. showPhotoOptionsDialog lets the user choose a source, and
 * onActivityResult writes the result into the fields of the current documentType and uploads
 * through submitPassportDoc. The continue handler opens AboutUserActivity with a slide transition.
 */
package com.ralsafen.yougoapp.aml.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import app.aml.callbacks.DocumentStatusObserver
import app.aml.callbacks.DocumentVerificationCloseListener
import app.aml.callbacks.DocumentVerificationObserver
import app.base.BaseDataBindingActivity
import app.common.util.KeyboardUtils
import app.config2.BundleKeys
import app.databinding.DialogHelper
import app.databinding2.DocumentVerificationBinding
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.permission.PermissionCallback
import app.permission.PermissionHelper
import app.ui.dialog.DialogHolder
import app.util.BitmapFiles
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel
import java.io.File

/**
 * Upload of the QID and the passport (members/upload-customer-document) during the customer
 * onboarding: each document is taken with the camera or picked from the images, and uploaded at
 * once. The documents uploaded before (their links come in the extras) can be viewed. Continue
 * opens the address form once a document is in.
 */
class DocumentVerificationActivity : BaseDataBindingActivity<AmlViewModel, DocumentVerificationBinding>() {

    enum class DocumentType {
        QID, PASSPORT
    }

    /**
     * Says which document the next captured or picked image belongs to. It starts as QID and
     * changes only through setDocumentType.
     */
    private var documentType = DocumentType.QID

    override fun getVariableId(): Int = 20

    override fun getLayoutRes2(): Int = R.layout.activity_document_verification

    override fun createViewModel(): AmlViewModel =
        ViewModelProviders.of(this).get(AmlViewModel::class.java)

    /** The layout's continue click. */
    class AboutUserLauncher(@JvmField val activity: DocumentVerificationActivity) {
        fun openAboutUser() {
            activity.startActivity(Intent(activity, AboutUserActivity::class.java))
            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    /**
     * Call this before showPhotoOptionsDialog. onActivityResult reads the type when the result
     * arrives, not when the dialog was opened.
     */
    fun setDocumentType(type: DocumentType) {
        documentType = type
    }

    override fun refresh() {
        // Missing or blank links are skipped, so an earlier value in the view model is kept. A
        // link that is found marks the document as not local.
        intent.getStringExtra(BundleKeys.addQidFileLinkKey)?.takeIf { it.isNotBlank() }?.let {
            viewModel.qidDocPath.value = it
            viewModel.qidDocIsLocal.value = false
        }
        intent.getStringExtra(BundleKeys.addPassprtFileLinkKey)?.takeIf { it.isNotBlank() }?.let {
            viewModel.passportDocPath.value = it
            viewModel.passportDocIsLocal.value = false
        }
        // Each toolbar view is looked up by id and used null-safely, so a layout without it still
        // opens.
        findViewById<AppCompatTextView>(R.id.tvTitle)?.text = LocalizedStrings.getString(StringKeys.kycTitle())
        findViewById<AppCompatImageView>(R.id.ivStart)?.let {
            it.setImageResource(R.drawable.ic_back_white)
            it.setOnClickListener(DocumentVerificationCloseListener(this))
        }
        // The five step labels sit inside the verificationprocess view. Their icons are set
        // separately by updateVerificationIcons.
        val steps = findViewById<View>(R.id.verificationprocess)
        steps?.findViewById<AppCompatTextView>(R.id.mobileverifiedname)?.text = LocalizedStrings.getString(StringKeys.mobMobileVerificationStatus())
        steps?.findViewById<AppCompatTextView>(R.id.profileverifiedname)?.text = LocalizedStrings.getString(StringKeys.mobProfileVerificationStatus())
        steps?.findViewById<AppCompatTextView>(R.id.idverificationname)?.text = LocalizedStrings.getString(StringKeys.mobIdVerificationStatus())
        steps?.findViewById<AppCompatTextView>(R.id.addressverificationname)?.text = LocalizedStrings.getString(StringKeys.mobAddressVerificationStatus())
        steps?.findViewById<AppCompatTextView>(R.id.physicalverificationame)?.text = LocalizedStrings.getString(StringKeys.mobPhysicalVerificationStatus())

        mDataBinding.setHandler(AboutUserLauncher(this))
        viewModel.passportDocResult.observe(this, DocumentStatusObserver(this))
        viewModel.qidDocResult.observe(this, DocumentVerificationObserver(this))
        // Offline, no status request is made, and unlike upload no alert is shown.
        if (isConnected()) viewModel.submitQid()
    }

    /** Camera, image or cancel, for the current document type. */
    fun showPhotoOptionsDialog() {
        // Each option dismisses the sheet before acting, so it is gone before the camera, the
        // permission request or the picker appears.
        val dialog = BottomSheetDialog(this, R.style.dialog)
        val view = layoutInflater.inflate(R.layout.dialog_edit_photo, null)
        view.findViewById<AppCompatTextView>(R.id.txtTakePhoto).setOnClickListener {
            dialog.dismiss()
            requestCamera()
        }
        view.findViewById<AppCompatTextView>(R.id.txtUploadPhoto).setOnClickListener {
            dialog.dismiss()
            requestImagePick()
        }
        view.findViewById<AppCompatTextView>(R.id.txtCancel).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.show()
    }

    private fun requestCamera() {
        PermissionHelper.requestPermissions(
            this, arrayOf(Manifest.permission.CAMERA),
            LocalizedStrings.getString("Key_Camera_Permission_Andorid"),
            PermissionHelper.PermissionDialogConfig().setTitle(getString(R.string.str_warning))
                .setMessage(getString(R.string.str_info)),
            object : PermissionCallback {
                override fun onGranted() {
                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
                }

                override fun onDenied(activity: Context, deniedPermissions: ArrayList<String>) {}
            })
    }

    private fun requestImagePick() {
        val pick = Intent(Intent.ACTION_GET_CONTENT)
        pick.type = "image/*"
        pick.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        startActivityForResult(pick, REQUEST_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_CANCELED || data == null) return
        val path = when (requestCode) {
            REQUEST_CAMERA -> {
                val bitmap = data.extras?.get("data") as Bitmap? ?: return
                val dir = getExternalFilesDir(null) ?: filesDir
                // Makes sure the folder exists before the bitmap is written. It does nothing when
                // the folder is already there.
                dir.mkdirs()
                val file = File(dir, "Img_" + System.currentTimeMillis() + ".jpeg")
                BitmapFiles.save(bitmap, file)
                file.absolutePath
            }
            REQUEST_IMAGE -> BitmapFiles.get(this, data.data ?: return)?.toString() ?: return
            else -> return
        }
        // Writing one document as local sets the other's flag to false, so only the document just
        // chosen counts as a fresh local file. The other document's path is left as it was.
        when (documentType) {
            DocumentType.QID -> {
                viewModel.qidDocIsLocal.value = true
                viewModel.qidDocPath.value = path
                viewModel.passportDocIsLocal.value = false
            }
            DocumentType.PASSPORT -> {
                viewModel.passportDocIsLocal.value = true
                viewModel.passportDocPath.value = path
                viewModel.qidDocIsLocal.value = false
            }
        }
        upload()
    }

    private fun upload() {
        // Offline, nothing is sent, but the path and flags already written stay in the view model.
        if (isConnected()) {
            KeyboardUtils.hideKeyboard(this)
            DialogHolder.showProgress(this)
            // The answer arrives on passportDocResult, which refresh observes with
            // DocumentStatusObserver.
            viewModel.submitPassportDoc()
        } else {
            DialogHelper.showAppAlert(this, LocalizedStrings.getString(StringKeys.internetNotConnected()))
        }
    }

    /**
     * Reads the active network. No network, or any exception from the lookup, counts as offline. A
     * network that is still connecting counts as connected.
     */
    private fun isConnected(): Boolean = try {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.activeNetworkInfo?.isConnectedOrConnecting == true
    } catch (e: Exception) {
        false
    }

    companion object {
        const val REQUEST_CAMERA = 3
        const val REQUEST_IMAGE = 4

        /** Shows the state of each onboarding step from the profile status. */
        @JvmStatic
        fun updateVerificationIcons(activity: DocumentVerificationActivity) {
            // Nothing changes until qidDocResult holds a result, and a layout without the step
            // view is left as it is.
            val status = activity.viewModel.qidDocResult.value?.result ?: return
            val steps = activity.findViewById<View>(R.id.verificationprocess) ?: return
            setIcon(steps, R.id.mobileverified, status.phoneVerified)
            setIcon(steps, R.id.profileverified, status.profile)
            setIcon(steps, R.id.idverification, status.verifyId)
            setIcon(steps, R.id.addressverification, status.address)
            setIcon(steps, R.id.physicalverification, status.physical)
        }

        /**
         * Example: status.address "added" gives round_two on addressverification. A null or
         * unknown state keeps the icon the view already shows.
         */
        private fun setIcon(steps: View, id: Int, state: String?) {
            val icon = steps.findViewById<AppCompatImageView>(id) ?: return
            when (state) {
                "verified" -> icon.setImageResource(R.drawable.round_one)
                "added" -> icon.setImageResource(R.drawable.round_two)
                "false" -> icon.setImageResource(R.drawable.round_three)
            }
        }
    }
}
