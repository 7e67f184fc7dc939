/*
 * Screen where the user attaches files for three document slots (company, commercial, trade
 * license) and picks a date for each. Choosing a slot through the binding handler records
 * selectedDocType and opens a bottom sheet. Its options reach one of the three permission
 * requests, and each request, once granted, launches the camera, an image picker or a PDF picker
 * with its own request code. onActivityResult stores the resulting file path, with a local flag,
 * in the view model fields for the recorded slot and then refreshes which slot views are visible.
 * refresh wires the toolbar, observers and date handler, reads where the screen was opened from,
 * and submits documents only when a network is connected.
 */
package com.ralsafen.yougoapp.auth.ui

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity
import app.auth.listeners.KycDocumentUploadClickListener
import app.auth.listeners.KycDocumentUploadObserver
import app.auth.listeners.KycUploadResultObserver
import app.base.BaseDataBindingActivity
import app.config2.BundleKeys
import app.databinding.DialogHelper
import app.databinding.ViewIds
import app.databinding2.KycUploadBinding
import app.glide.wrap.AppSession
import app.glide.wrap.DatePickerFragment
import app.glide.wrap.LocalizedStrings
import androidx.lifecycle.ViewModelProviders
import app.permission.PermissionCallback
import app.permission.PermissionHelper
import app.ui.dialog.DismissClickListener
import app.common.util.AppUtils
import app.util.BitmapFiles
import app.common.date.DateFormat
import app.util.FileIntents
import com.ralsafen.yougoapp.auth.viewModel.KycDocumentUploadViewModel
import unnamed.DialogDismissClickListener
import java.io.File
import java.util.Calendar

class KycDocumentUploadActivity : BaseDataBindingActivity<KycDocumentUploadViewModel, KycUploadBinding>() {

    /**
     * Set from intent extras in refresh and false until then; fromLogin alone changes what
     * onBackPressed does.
     */
    var fromHome:Boolean = false
    var fromProfile:Boolean = false
    var fromLogin:Boolean = false

    /** Where the screen was opened from (the BUNDLE_KYC_FROM_* extras). */
    val isFromHome: Boolean
        get() = fromHome
    val isFromProfile: Boolean
        get() = fromProfile
    val isFromLogin: Boolean
        get() = fromLogin

    /**
     * Names which of the three view model slots a picked or captured file is written to.
     */
    enum class DocumentType {
        COMPANY, COMMERCIAL, TRADE
    }
    /**
     * Written by onDocTypeSelected before the source dialog opens and read in onActivityResult to
     * pick the slot. With the COMMERCIAL default, a result that arrives before any selection fills
     * the commercial slot.
     */
    private var selectedDocType: DocumentType = DocumentType.COMMERCIAL



    /**
     * Requests camera and write-storage permission with a localized rationale. On grant it starts
     * the system capture intent, whose result comes back to onActivityResult under
     * REQUEST_IMAGE_CAPTURE.
     */
    fun requestCameraPermission() {
        val options = PermissionHelper.Options()
        options.warningTitle = getString(R.string.str_warning)
        options.infoTitle = getString(R.string.str_info)
        PermissionHelper.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            LocalizedStrings.get("Key_Camera_Permission_Andorid"),
            options,
            object : PermissionCallback {
                override fun onGranted() {
                    // With no EXTRA_OUTPUT given, the capture activity returns a small bitmap in
                    // the "data" extra, which is what onActivityResult reads.
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }

                override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {

                }
            }
        )
    }

    /**
     * Requests camera and storage permissions, then on grant asks FileIntents for a picker limited
     * to application/pdf. Its result comes back under REQUEST_CHOOSE_PDF.
     */
    fun requestPdfPermission() {
        val options = PermissionHelper.Options()
        options.warningTitle = getString(R.string.str_warning)
        options.infoTitle = getString(R.string.str_info)
        PermissionHelper.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            LocalizedStrings.get("Key_Storage_Permission_Android"),
            options,
            object : PermissionCallback {
                override fun onGranted() {
                    val pdfIntent: Intent? = FileIntents.createIntent(
                        this@KycDocumentUploadActivity,
                        "application/pdf",
                        null
                    )
                    // createIntent may return null. In that case nothing is launched and no result
                    // is ever delivered.
                    pdfIntent?.let { startActivityForResult(it, REQUEST_CHOOSE_PDF) }
                }

                override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {

                }
            }
        )
    }

    /**
     * Same permission set as the PDF request, but the picker intent lists image/jpeg and image/png
     * as accepted types. Its result comes back under REQUEST_CHOOSE_IMAGE.
     */
    fun requestImagePermission() {
        val options = PermissionHelper.Options()
        options.warningTitle = getString(R.string.str_warning)
        options.infoTitle = getString(R.string.str_info)
        PermissionHelper.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            LocalizedStrings.get("Key_Storage_Permission_Android"),
            options,
            object : PermissionCallback {
                override fun onGranted() {
                    val imageIntent: Intent? = FileIntents.createIntent(
                        this@KycDocumentUploadActivity,
                        "image/*,",
                        arrayOf("image/jpeg", "image/png")
                    )
                    imageIntent?.let { startActivityForResult(it, REQUEST_CHOOSE_IMAGE) }
                }

                override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {

                }
            }
        )
    }
    /**
     * Order matters here. The result observers are attached before submitDocuments runs, so its
     * outcome reaches KycUploadResultObserver and KycDocumentUploadObserver. The origin extras are
     * read before anything else can consult the isFrom getters.
     */
    override fun refresh() {
        findViewById<AppCompatTextView>(ViewIds.tvTitle).text =
            LocalizedStrings.get("Key_Kyc_Title")
        findViewById<AppCompatImageView>(ViewIds.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(ViewIds.ivStart).setOnClickListener(KycDocumentUploadClickListener(this))

        viewModel.getUploadResult().observe(this,KycUploadResultObserver(this))
        viewModel.getSubmitResult().observe(this,KycDocumentUploadObserver(this))
        // Gives the layout the date pickers and onDocTypeSelected through a DatePickerDialogs
        // instance.
        dataBinding.setHandler(DatePickerDialogs())

         fromHome = intent.getBooleanExtra("BUNDLE_KYC_FROM_HOME",false)
         fromProfile = intent.getBooleanExtra("BUNDLE_KYC_FROM_PROFILE",false)
         fromLogin = intent.getBooleanExtra("BUNDLE_KYC_FROM_LOGIN",false)

        // Hides the label of every slot that has no path yet.
        updateFieldVisibility()

        // Stays false whenever any step throws. For example, when there is no active network,
        // activeNetworkInfo is null, the !! throws, the catch swallows it, and the alert branch
        // runs.
        var availability:Boolean = false
        try {
            val connectivityManager: ConnectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val nInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            availability = nInfo!!.isConnectedOrConnecting
        }catch (e:Exception){}

        // Documents are submitted only when a network is connected or connecting. Otherwise a
        // localized alert is shown and the view model is not called.
        if(availability){
            AppUtils.hideKeyboard(this)
            viewModel.submitDocuments()
        }else {
            DialogHelper.showAppAlert(this,
                LocalizedStrings.get("Key_Internet_Not_connected"))
        }
    }

    /**
     * Binding handler that lets the layout open the three date pickers and choose a document slot.
     * Each picker stores its date as text in DD_MMM_YYYY form, so the same format must be used to
     * parse it back when the picker reopens.
     */
    inner class DatePickerDialogs {

        /**
         * Exposes the enclosing activity to the binding.
         */
        val activity: KycDocumentUploadActivity
            get() = this@KycDocumentUploadActivity


        /**
         * The dialog opens on the stored commercial date if one is present, parsed back from text,
         * and on today when the value is null or blank. The chosen date is written back to
         * getCommercialDate. Two fresh current-time Calendars and null are passed as the other
         * arguments.
         */
        fun showCommercialDatePicker() {
            // Starts from the current moment and replaces only year, month and day, so the time of
            // day is kept. monthOfYear is zero-based like Calendar.MONTH; March arrives as 2 and
            // is set unchanged.
            val callBack = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val selectedDate = Calendar.getInstance()
                selectedDate.set(Calendar.YEAR, year)
                selectedDate.set(Calendar.MONTH, monthOfYear)
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                viewModel.getCommercialDate().value = AppUtils.formatDate(selectedDate, DateFormat.DD_MMM_YYYY)
            }

            val existing = if (viewModel.getCommercialDate().value.isNullOrBlank())
                Calendar.getInstance()
            else
                AppUtils.parseDate(viewModel.getCommercialDate().value,DateFormat.DD_MMM_YYYY)
            val min = Calendar.getInstance()
            DatePickerFragment(
                callBack,
                existing,
                min,
                null
            ).show(supportFragmentManager, "commercial")
        }

        /**
         * Same flow as the commercial picker, but it reads and writes getCompanyEstablishedDate
         * and shows under the "company" tag.
         */
        fun showCompanyDatePicker() {
            val callBack = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val selectedDate = Calendar.getInstance()
                selectedDate.set(Calendar.YEAR, year)
                selectedDate.set(Calendar.MONTH, monthOfYear)
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                viewModel.getCompanyEstablishedDate().value = AppUtils.formatDate(selectedDate, DateFormat.DD_MMM_YYYY)
            }

            val existing = if (viewModel.getCompanyEstablishedDate().value.isNullOrBlank())
                Calendar.getInstance()
            else
                AppUtils.parseDate(viewModel.getCompanyEstablishedDate().value,DateFormat.DD_MMM_YYYY)
            val min = Calendar.getInstance()
            DatePickerFragment(
                callBack,
                existing,
                min,
                null
            ).show(supportFragmentManager, "company")
        }

        /**
         * Same flow as the commercial picker, but it reads and writes getTradeLicenseDate and
         * shows under the "trade" tag.
         */
        fun showTradeDatePicker() {
            val callBack = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val selectedDate = Calendar.getInstance()
                selectedDate.set(Calendar.YEAR, year)
                selectedDate.set(Calendar.MONTH, monthOfYear)
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                viewModel.getTradeLicenseDate().value = AppUtils.formatDate(selectedDate, DateFormat.DD_MMM_YYYY)
            }

            val existing = if (viewModel.getTradeLicenseDate().value.isNullOrBlank())
                Calendar.getInstance()
            else
                AppUtils.parseDate(viewModel.getTradeLicenseDate().value,DateFormat.DD_MMM_YYYY)
            val min = Calendar.getInstance()
            DatePickerFragment(
                callBack,
                existing,
                min,
                null
            ).show(supportFragmentManager, "trade")
        }

        /**
         * The type must be stored before the dialog opens, because the later activity result uses
         * it to decide which slot receives the file.
         */
        fun onDocTypeSelected(type: DocumentType) {
            selectedDocType = type
            showPhotoSourceDialog()
        }
    }

    /**
     * Builds a bottom sheet with three source options and a cancel option. Each option is wrapped
     * in a DialogDismissClickListener with the same index its DocumentPickerClickListener uses (0
     * camera, 1 gallery, 2 document), and Cancel only dismisses the sheet.
     */
    fun showPhotoSourceDialog() {
        val onCamera = DocumentPickerClickListener(0, this)
        val onGallery = DocumentPickerClickListener(1, this)
        val onDocument = DocumentPickerClickListener(2, this)
        val noOp = NoOpClickListener
        val docDialog = BottomSheetDialog(this, R.style.dialog)
        // Inflated without a parent, because setContentView on the dialog supplies the container.
        val llPhotoDocLayout = layoutInflater.inflate(R.layout.dialog_photo_doc, null)
        llPhotoDocLayout.findViewById<AppCompatTextView>(R.id.txtTakePhoto)
            .setOnClickListener(DialogDismissClickListener(0, docDialog, onCamera))
        llPhotoDocLayout.findViewById<AppCompatTextView>(R.id.txtUploadPhoto)
            .setOnClickListener(DialogDismissClickListener(1, docDialog, onGallery))
        llPhotoDocLayout.findViewById<AppCompatTextView>(R.id.txtUploadDoc)
            .setOnClickListener(DialogDismissClickListener(2, docDialog, onDocument))
        llPhotoDocLayout.findViewById<AppCompatTextView>(R.id.txtCancel)
            .setOnClickListener(DismissClickListener(docDialog))
        docDialog.setContentView(llPhotoDocLayout)
        docDialog.show()
    }

    /**
     * Public entry point so code outside this class can resync the slot labels.
     */
    fun refreshFieldVisibility() = updateFieldVisibility()

    /**
     * Each label is shown only when its path is non-blank. For example, a null trade path makes
     * tradeView INVISIBLE, which keeps its layout space so the surrounding views do not shift.
     */
    fun updateFieldVisibility(){
        if(viewModel.getCompanyDocPath().value.isNullOrBlank())
            findViewById<AppCompatTextView>(ViewIds.companyView).visibility = View.INVISIBLE
        else
            findViewById<AppCompatTextView>(ViewIds.companyView).visibility = View.VISIBLE

        if(viewModel.getTradeLicensePath().value.isNullOrBlank())
            findViewById<AppCompatTextView>(ViewIds.tradeView).visibility = View.INVISIBLE
        else
            findViewById<AppCompatTextView>(ViewIds.tradeView).visibility = View.VISIBLE

        if(viewModel.getCommercialDocPath().value.isNullOrBlank())
            findViewById<AppCompatTextView>(ViewIds.commercialView).visibility = View.INVISIBLE
        else
            findViewById<AppCompatTextView>(ViewIds.commercialView).visibility = View.VISIBLE
    }

    /**
     * A cancelled result or one with no data returns before anything changes. Every handled branch
     * sets the slot's local flag before its path, so an observer reacting to the path through
     * LiveData setValue already sees the flag as true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_CANCELED || data == null) return
        when (requestCode) {
            REQUEST_IMAGE_CAPTURE -> {
                // Writes the capture thumbnail as a PNG under the app's external files directory.
                // The name carries the current milliseconds, for example Img_1700000000000.png, so
                // two captures in different milliseconds never overwrite each other.
                val imageBitmap = data.extras!!.get("data") as Bitmap
                val filesDir = getExternalFilesDir(null)
                // Creates the directory if it is missing, so the save does not fail on first use.
                filesDir!!.mkdirs()
                val file = File(filesDir, "Img_" + System.currentTimeMillis() + ".png")
                BitmapFiles.save(imageBitmap, file)
                Log.e("Upload Doc",file.name)
                when (selectedDocType) {
                    DocumentType.COMPANY -> {
                        viewModel.getCompanyDocIsLocal().value = true
                        viewModel.getCompanyDocPath().value = file.absolutePath
                    }
                    DocumentType.COMMERCIAL -> {
                        viewModel.getCommercialDocIsLocal().value = true
                        viewModel.getCommercialDocPath().value = file.absolutePath
                    }
                    DocumentType.TRADE -> {
                        viewModel.getTradeLicenseIsLocal().value = true
                        viewModel.getTradeLicensePath().value = file.absolutePath
                    }
                }
            }
            // The picked content Uri is turned into a path by BitmapFiles.toFilePath, and the
            // string form of that result is stored in the selected slot.
            REQUEST_CHOOSE_IMAGE -> {
                when (selectedDocType) {
                    DocumentType.COMPANY -> {
                        viewModel.getCompanyDocIsLocal().value = true
                        viewModel.getCompanyDocPath().value = BitmapFiles.toFilePath(this, data.data!!).toString()
                    }
                    DocumentType.COMMERCIAL -> {
                        viewModel.getCommercialDocIsLocal().value = true
                        viewModel.getCommercialDocPath().value = BitmapFiles.toFilePath(this, data.data!!).toString()
                    }
                    DocumentType.TRADE -> {
                        viewModel.getTradeLicenseIsLocal().value = true
                        viewModel.getTradeLicensePath().value = BitmapFiles.toFilePath(this, data.data!!).toString()
                    }
                }
            }
            // Handled exactly like a picked image; only the request code differs.
            REQUEST_CHOOSE_PDF -> {
                when (selectedDocType) {
                    DocumentType.COMPANY -> {
                        viewModel.getCompanyDocIsLocal().value = true
                        viewModel.getCompanyDocPath().value = BitmapFiles.toFilePath(this, data.data!!).toString()
                    }
                    DocumentType.COMMERCIAL -> {
                        viewModel.getCommercialDocIsLocal().value = true
                        viewModel.getCommercialDocPath().value = BitmapFiles.toFilePath(this, data.data!!).toString()
                    }
                    DocumentType.TRADE -> {
                        viewModel.getTradeLicenseIsLocal().value = true
                        viewModel.getTradeLicensePath().value = BitmapFiles.toFilePath(this, data.data!!).toString()
                    }
                }
            }
            else -> return
        }
        // Reveals the label of the slot that was just filled.
        updateFieldVisibility()
    }

    /**
     * When opened from login, it clears the session, logs out, resets the shared bundle result and
     * recharge amount to "0", and opens AmlMobileActivity with a slide animation. In every case
     * the screen then finishes.
     */
    override fun onBackPressed() {

        if (fromLogin) {
            AppSession.get().clearSession(this)
            AppSession.get().logout(this)
            BundleKeys.getBundleResults().postValue("0")
            BundleKeys.setRechargeAmount("0")
            startActivity(Intent(this, AmlMobileActivity::class.java))
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
        finish()

    }

    override fun getVariableId(): Int? {
        return 19
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_kyc_document_upload
    }

    /**
     * ViewModelProviders.of(this) scopes the view model to this activity, so the entered paths and
     * dates survive configuration changes.
     */
    override fun createViewModel(): KycDocumentUploadViewModel {
        return ViewModelProviders.of(this).get(KycDocumentUploadViewModel::class.java)
    }

    /**
     * Request codes that onActivityResult uses to tell the three launches apart; they must stay
     * distinct.
     */
    companion object {
        private const val REQUEST_IMAGE_CAPTURE = 3
        private const val REQUEST_CHOOSE_IMAGE = 4
        private const val REQUEST_CHOOSE_PDF = 11
    }
}
