/*
 * Shows the KYC document upload screen for one document type and sets five verification step icons
 * from a ProfileStatus carried in the launching Intent. The user supplies a document by camera,
 * image picker or PDF picker. Bottom sheet dialogs pass taps to the click listener classes, which
 * call the companion's static helpers and from there the permission request methods. Once
 * permissions are granted, each method starts an activity for result with its own request code.
 * onActivityResult matches that code, writes a path and a local flag into the view model fields
 * picked by docType, shows a preview and calls checkNetworkAndUpload. That method submits through
 * the view model only when a network is reported as connected.
 */
package com.ralsafen.yougoapp.aml.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.provider.MediaStore
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel
import app.databinding.DialogHelper
import app.base.BaseDataBindingActivity
import app.glide.wrap.LocalizedStrings
import app.aml.callbacks.DocumentUploadCloseListener
import app.aml.callbacks.DocumentUploadObserver
import app.databinding2.DocumentUploadBinding
import app.model2.ProfileStatusResponse.ProfileStatus
import app.permission.PermissionHelper
import app.permission.PermissionCallback
import app.ui.dialog.CancelClickListener
import app.ui.dialog.CloseClickListener
import app.ui.dialog.DismissThenForwardClickListener
import app.util.BitmapFiles
import app.util.FileIntents
import app.common.util.KeyboardUtils
import java.io.File
import unnamed.DialogDismissClickHandler

class DocumentUploadActivity : BaseDataBindingActivity<AmlViewModel, DocumentUploadBinding>() {
    /**
     * Chooses which view model pair, qidDoc* or passportDoc*, receives a chosen file, and which
     * label the doctype view shows.
     */
    enum class DocumentType {
        QID, PASSPORT
    }

    /**
     * Set from the Intent in refresh; it is lateinit, so reading it before refresh runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var status: ProfileStatus
    /**
     * Starts as QID and changes only when refresh reads an extra of 1.
     */
    private var docType = DocumentType.QID

    override fun getVariableId(): Int? = 20
    override fun getLayoutRes2(): Int = R.layout.activity_document_upload
    /**
     * ViewModelProviders.of(this) scopes the AmlViewModel to this activity, so its stored paths
     * and flags survive configuration changes such as rotation.
     */
    override fun createViewModel(): AmlViewModel {
        return ViewModelProviders.of(this).get(AmlViewModel::class.java)
    }

    /**
     * Reads the launch extras, copies five ProfileStatus strings into view model fields, sets the
     * step icons from those strings, labels the screen, then attaches the result observer and the
     * binding listener.
     */
    override fun refresh() {

        // The non-null cast throws when the extra is missing, so the caller must put a
        // ProfileStatus under key "800".
        status = intent.getSerializableExtra("800") as ProfileStatus
        // An absent extra defaults to 0 and gives QID, and 1 gives PASSPORT; an Intent carrying 5
        // matches neither branch and leaves docType unchanged.
        val myObject = intent.getIntExtra("BUNDLE_DOC_TYPE", 0)
        if (myObject == 0) {
            docType = DocumentType.QID
        } else if (myObject == 1) {
            docType = DocumentType.PASSPORT
        }

        // Each view model field takes one status field: occupationCode gets phoneVerified,
        // addressCode gets address, cityCode gets profile, addressLine1 gets verifyId and
        // cityField gets physical. The when blocks below read these fields back.
        viewModel.occupationCode.value = status.phoneVerified
        viewModel.addressCode.value = status.address
        viewModel.cityCode.value = status.profile
        viewModel.addressLine1.value = status.verifyId
        viewModel.cityField.value = status.physical


        // Every step uses the same mapping: "verified" gives round_one, "added" gives round_two
        // and "false" gives round_three. Any other value, including null, matches no branch and
        // keeps the icon set in the layout.
        when (viewModel.occupationCode.getValue()) {
            "verified" -> mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.mobileverified).setImageResource(
                R.drawable.round_one
            )
            "added" -> mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.mobileverified).setImageResource(
                R.drawable.round_two
            )
            "false" -> mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.mobileverified).setImageResource(
                R.drawable.round_three
            )
        }

        // cityCode holds status.profile, so this block drives the profile step icon.
        when (viewModel.cityCode.getValue()) {
            "verified" -> mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.profileverified)
                .setImageResource(R.drawable.round_one)
            "added" -> mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.profileverified)
                .setImageResource(R.drawable.round_two)
            "false" -> mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.profileverified)
                .setImageResource(R.drawable.round_three)
        }



        // addressCode holds status.address and drives the address step icon.
        when (viewModel.addressCode.getValue()) {
            "verified" -> mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.addressverification)   .setImageResource(
                R.drawable.round_one
            )
            "added" -> mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.addressverification).setImageResource(
                R.drawable.round_two
            )
            "false" -> mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.addressverification).setImageResource(
                R.drawable.round_three
            )
        }

        // addressLine1 holds status.verifyId and drives the ID step icon.
        when (viewModel.addressLine1.getValue()) {
            "verified" -> mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.idverification).setImageResource(
                R.drawable.round_one
            )
            "added" -> mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.idverification).setImageResource(
                R.drawable.round_two
            )
            "false" -> mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.idverification).setImageResource(
                R.drawable.round_three
            )
        }

        // cityField holds status.physical and drives the physical step icon.
        when (viewModel.cityField.getValue()) {
            "verified" -> mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.physicalverification).setImageResource(
                R.drawable.round_one
            )
            "added" -> mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.physicalverification).setImageResource(
                R.drawable.round_two
            )
            "false" -> mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.physicalverification).setImageResource(
                R.drawable.round_three
            )
        }



        // The title comes from LocalizedStrings, while the five step labels set below are fixed
        // English text.
        findViewById<AppCompatTextView>(R.id.tvTitle).text =
            LocalizedStrings.getString("Key_Kyc_Title")

        findViewById<AppCompatImageView>(R.id.ivStart).setImageResource(R.drawable.ic_back_white)
        // The back icon closes the screen through DocumentUploadCloseListener, which is given this
        // activity.
        findViewById<AppCompatImageView>(R.id.ivStart).setOnClickListener(DocumentUploadCloseListener(this))
        mDataBinding.verificationprocess.findViewById<AppCompatTextView>(R.id.mobileverifiedname).text =    "Mobile verified"
        mDataBinding.verificationprocess.findViewById<AppCompatTextView>(R.id.profileverifiedname).text =  "Profile verified"
        mDataBinding.verificationprocess.findViewById<AppCompatTextView>(R.id.idverificationname).text =   "ID verified"
        mDataBinding.verificationprocess.findViewById<AppCompatTextView>(R.id.addressverificationname).text= "Address verified"
        mDataBinding.verificationprocess.findViewById<AppCompatTextView>(R.id.physicalverificationame).text= "Physically verified"

        // Only the label depends on docType here; the choice of view model fields happens later,
        // in onActivityResult.
        when (docType) {

            DocumentType.QID -> {
                mDataBinding.doctype.text = "QID"

            }
            DocumentType.PASSPORT -> {


                mDataBinding.doctype.text = "Passport"

            }
        }
        // Registers DocumentUploadObserver on passportDocResult, with this activity as the
        // lifecycle owner.
        viewModel.passportDocResult.observe(this, DocumentUploadObserver(this))

        // Gives the layout binding access to the activity through ActivityCallback.activity.
        mDataBinding.listener = ActivityCallback()


    }

    /**
     * As an inner class it can return the enclosing activity, so the binding holds one small
     * object instead of the activity type itself.
     */
    inner class ActivityCallback {
        val activity: DocumentUploadActivity
            get() = this@DocumentUploadActivity
    }

    companion object {
        @JvmStatic
        fun showPhotoSheet(ProfileActivity: DocumentUploadActivity) {
            ProfileActivity.showPhotoOptionsDialog()
        }
        @JvmStatic
        fun showDocumentSheet(ProfileActivity: DocumentUploadActivity) {
            ProfileActivity.showDocumentOptionsDialog()
        }
        @JvmStatic
        fun onCameraChosen(activity: DocumentUploadActivity) {
            activity.requestCameraPermission()
        }
        @JvmStatic
        fun onPdfChosen(activity: DocumentUploadActivity) {
            activity.requestPdfPick()
        }
        @JvmStatic
        fun onImageChosen(activity: DocumentUploadActivity) {
            activity.requestImagePick()
        }
    }



    /**
     * The camera tap goes through DialogDismissClickHandler wrapping PhotoSheetClickListener mode
     * 0, and the gallery tap wraps mode 1. Cancel only closes the sheet through
     * CloseClickListener.
     */
    fun showPhotoOptionsDialog() {
        val cameraClickListener = PhotoSheetClickListener(0, this)
        val galleryClickListener = PhotoSheetClickListener(1, this)
        val cancelClickListener = PhotoSheetClickListener(2, this)
        // A new BottomSheetDialog and a newly inflated view are created on every call.
        val dialog = BottomSheetDialog(this, R.style.dialog)
        val view = layoutInflater.inflate(R.layout.dialog_edit_photo, null)
        view.findViewById<AppCompatTextView>(R.id.txtTakePhoto)
            .setOnClickListener(DialogDismissClickHandler(0, dialog, cameraClickListener))
        view.findViewById<AppCompatTextView>(R.id.txtUploadPhoto)
            .setOnClickListener(DialogDismissClickHandler(1, dialog, galleryClickListener))
        view.findViewById<AppCompatTextView>(R.id.txtCancel)
            .setOnClickListener(CloseClickListener(dialog))
        dialog.setContentView(view)
        dialog.show()
    }
    /**
     * Only the upload entry starts a flow: DismissThenForwardClickListener wraps
     * DocTypeClickListener mode 0, which leads to requestPdfPick.
     */
    fun showDocumentOptionsDialog() {
        val uploadDocClickListener = DocTypeClickListener(0, this)
        val removeClickListener = DocTypeClickListener(1, this)
         val dialog = BottomSheetDialog(this, R.style.dialog)
        val view = layoutInflater.inflate(R.layout.dialog_only_doc, null)
        view.findViewById<AppCompatTextView>(R.id.txtUploadDoc).setOnClickListener(DismissThenForwardClickListener(dialog,uploadDocClickListener))
        view.findViewById<AppCompatTextView>(R.id.txtCancel).setOnClickListener(CancelClickListener(dialog))
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Asks for camera and write storage permissions. On grant it launches the system capture
     * intent with request code 3, and onActivityResult then reads a thumbnail Bitmap from the
     * "data" extra. A denial starts nothing.
     */
    fun requestCameraPermission() {
        PermissionHelper.requestPermissions(
            this, arrayOf(Manifest.permission.CAMERA,   Manifest.permission.WRITE_EXTERNAL_STORAGE),
            LocalizedStrings.getString("Key_Camera_Permission_Andorid"),
            PermissionHelper.PermissionDialogConfig().setTitle(getString(R.string.str_warning))
                .setMessage(getString(R.string.str_info)),
            object : PermissionCallback {
                override fun onGranted() {
                    var takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    startActivityForResult(takePictureIntent, 3)
                }

                override fun onDenied(activity: Context, deniedPermissions: ArrayList<String>) {

                }
            })
    }

    /**
     * On grant, asks FileIntents for an intent limited to application/pdf and starts it with
     * request code 11. A null intent means nothing is launched.
     */
    fun requestPdfPick() {
        PermissionHelper.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.CAMERA ,Manifest.permission.READ_EXTERNAL_STORAGE,  Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            LocalizedStrings.getString("Key_Storage_Permission_Android"),
            PermissionHelper.PermissionDialogConfig().setTitle(getString(R.string.str_warning))
                .setMessage(getString(R.string.str_info)),
            object : PermissionCallback {
                override fun onGranted() {

                    val photoPickerIntent = FileIntents.createIntent(
                        this@DocumentUploadActivity,
                        "application/pdf", null
                    )
                    if (photoPickerIntent != null)
                        startActivityForResult(photoPickerIntent, 11)
                }

                override fun onDenied(activity: Context, deniedPermissions: ArrayList<String>) {

                }
            })

    }

    /**
     * Uses the same permission set as the PDF path. On grant it requests an image intent with the
     * MIME array image/jpeg and image/png and starts it with request code 4.
     */
    fun requestImagePick() {
        PermissionHelper.requestPermissions(
            this, arrayOf(Manifest.permission.CAMERA , Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE),
            LocalizedStrings.getString("Key_Storage_Permission_Android"),
            PermissionHelper.PermissionDialogConfig().setTitle(getString(R.string.str_warning))
                .setMessage(getString(R.string.str_info)),
            object : PermissionCallback {
                override fun onGranted() {
                    val photoPickerIntent = FileIntents.createIntent(
                        this@DocumentUploadActivity,
                        "image/*,",
                        arrayOf("image/jpeg", "image/png")
                    )
                    if (photoPickerIntent != null)
                        startActivityForResult(photoPickerIntent, 4)
                }

                override fun onDenied(activity: Context, deniedPermissions: ArrayList<String>) {

                }
            })


    }

    /**
     * Starts as not connected. When activeNetworkInfo is null, the property read throws, and the
     * catch leaves connected false, so the user sees the offline alert instead of an upload.
     */
    fun checkNetworkAndUpload() {
        var connected = false
        try {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            connected = networkInfo.isConnectedOrConnecting
        } catch (e: Exception) {
        }

        if (connected) {
            // The keyboard is hidden before the upload starts.
            KeyboardUtils.hideKeyboard(this)
            // submitPassportDoc is called for both document types.
            viewModel.submitPassportDoc()
        } else {
            DialogHelper.showAppAlert(
                this,
                LocalizedStrings.getString("Key_Internet_Not_connected")
            )
        }
    }


    /**
     * Handles the three request codes started above. A cancelled result or null data is ignored,
     * and any other request code matches no branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        Log.d("tomas", "fffffffffffffffffffffffff")
        super.onActivityResult(requestCode, resultCode, data)
        if ((resultCode != Activity.RESULT_CANCELED) && (data != null)) {

            when (requestCode) {
                // Photo taken with the camera
                3 -> {
                    // The !! operators throw if the capture result has no extras or the app has no
                    // external files directory.
                    val extras = data.getExtras()!!
                    val imageBitmap = extras.get("data") as Bitmap
                    val outputDir = getExternalFilesDir(null)!!
                    // mkdirs makes sure the directory exists before the file is written into it.
                    outputDir.mkdirs()
                    // The millisecond timestamp gives each capture its own name, for example
                    // Img_12345.jpeg.
                    val fileName = "Img_" + System.currentTimeMillis() + ".jpeg"
                    val outputFile = File(outputDir, fileName)
                    Log.d("tomas cam", outputFile.absolutePath)
                    // The bitmap is written to disk before its path is stored, so the path handed
                    // to the upload already points to a saved file; the preview uses the in-memory
                    // bitmap.
                    BitmapFiles.save(imageBitmap, outputFile)
                    Glide.with(this).load(imageBitmap)
                        .placeholder(R.drawable.app_logo).error(R.drawable.app_logo).into(
                            mDataBinding.image
                        )

                    Log.e("Upload Doc", fileName.toString())
                    // Only the pair matching docType is set, with the local flag written before
                    // the path.
                    when (docType) {

                        DocumentType.QID -> {
                          viewModel.qidDocIsLocal.value = true
                            viewModel.qidDocPath.value = outputFile.absolutePath
                            Log.d("tomas", outputFile.absolutePath)
                            checkNetworkAndUpload()

                        }
                        DocumentType.PASSPORT -> {

                            viewModel.passportDocIsLocal.value = true
                            viewModel.passportDocPath.value = outputFile.absolutePath
                            checkNetworkAndUpload()


                        }
                    }
                }
                // Image picked from storage
                4 -> {
                    Log.d("tomas455", docType.toString())
                    // The when inside load stores the picked file's path in the fields for the
                    // current docType and yields a File for Glide to display.
                    Glide.with(this)
                        .load(
                            when (docType) {
                                DocumentType.QID -> {
                                    viewModel.qidDocIsLocal.value = true
                                    viewModel.qidDocPath.value =
                                        BitmapFiles.get(this, data.getData()!!)
                                            .toString()
                                    Log.d("tomas45", viewModel.qidDocPath.value.toString())
                                    // The stored path is read back as the File to preview; a null
                                    // value becomes an empty path.
                                    File(viewModel.qidDocPath.value ?: "")





                                }
                                DocumentType.PASSPORT -> {
                                    viewModel.passportDocIsLocal.value = true
                                    viewModel.passportDocPath.value =
                                        BitmapFiles.get(this, data.getData()!!)
                                            .toString()
                                    File(viewModel.passportDocPath.value ?: "")

                                }
                                else -> return
                            }
                        )
                        .placeholder(R.drawable.app_logo).error(R.drawable.app_logo).into(

                            mDataBinding.image

                        )


                    // Glide loads the preview asynchronously, so the upload starts without waiting
                    // for the image to appear.
                    checkNetworkAndUpload()


                }
                // PDF picked from storage
                11 ->{
                    // A PDF cannot be shown as an image, so the QID branch shows app_logo in the
                    // preview while the passport branch leaves the preview as it was.
                    when (docType) {

                        DocumentType.QID ->{

                        viewModel.qidDocIsLocal.value = true
                            // As in the image case, the string form of the resolved Uri becomes
                            // the stored path.
                            viewModel.qidDocPath.value =
                                BitmapFiles.get(this, data.getData()!!).toString()
                            Log.d("tomas2", viewModel.qidDocPath.value.toString())

                            Glide.with(this)
                                .load(R.drawable.app_logo)
                                .placeholder(R.drawable.app_logo).error(R.drawable.app_logo).into(

                                    mDataBinding.image
                                )

                            checkNetworkAndUpload()

                        }
                        DocumentType.PASSPORT -> {
                            viewModel.passportDocIsLocal.value = true
                            viewModel.passportDocPath.value =
                                BitmapFiles.get(this, data.getData()!!).toString()


                            checkNetworkAndUpload()

                        }
                        else -> return
                    }
                }

            }

        }
    }

}
