/*
 * Binds the KYC document upload screen. It maps 38 views from the inflated layout and fills them
 * with localized labels and with fifteen LiveData values from KycDocumentUploadViewModel. It also
 * writes text the user edits back into the same LiveData. Changes are tracked as bits in
 * dirtyFlags: the setters, the LiveData observers and invalidateAll set bits under a lock, and
 * executeBindings takes the whole mask, clears it, and updates only the views whose bits were set.
 * Ten PositionedClickListener instances send taps to onItemClick by number, which goes through the
 * handler's activity to open date pickers, pick documents, view a document, or validate and
 * upload. Both the handler and the view model may be null, and then taps and edits do nothing.
 */
package app.databinding2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.glide.wrap.setVisibilityText
import app.ui.listeners.PositionedClickListener
import com.ralsafen.yougoapp.auth.ui.DocumentImageViewerActivity
import com.ralsafen.yougoapp.auth.ui.KycDocumentUploadActivity
import com.ralsafen.yougoapp.auth.viewModel.KycDocumentUploadViewModel
import app.common.util.KeyboardUtils
import java.io.File
import java.io.Serializable

/**
 * Holds every mapped view except the six at indices 7, 10, 19, 22, 31 and 34, which go to the
 * KycUploadBinding constructor. The 15 passed along with them matches the fifteen LiveData local
 * ids, 0 to 14, that executeBindings registers. Implementing PositionClickCallback lets this
 * binding receive the clicks from all of its own listeners.
 */
class ActivityKycDocumentUploadBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : KycUploadBinding(
    bindingComponent,
    view,
    15,
    bindings[7] as AppCompatTextView,
    bindings[10] as AppCompatTextView,
    bindings[19] as AppCompatTextView,
    bindings[22] as AppCompatTextView,
    bindings[31] as AppCompatTextView,
    bindings[34] as AppCompatTextView
), PositionedClickListener.PositionClickCallback {

    /**
     * mapBindings walks the layout under view and returns a 38-slot array indexed by the layout's
     * bound-view numbers. sIncludes and sViewsWithIds are both null, so no included layouts or
     * id-only views are collected.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 38, sIncludes, sViewsWithIds)
    )

    /**
     * Reverse half of two-way binding for the establishment id field: on each text change it
     * stores the field's current text in viewModel.establishmentId. When the view model or that
     * LiveData is null, the edit is simply not stored. Writing the LiveData reports local id 2, so
     * a later executeBindings calls setText with the same text. TextViewBindingAdapter.setText
     * returns early when the text is unchanged, which keeps the cursor in place and stops an
     * update loop.
     */
    var establishmentIdInputAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(establishmentIdInput)
            val viewModel = viewModel
            if (viewModel != null) {
                val establishmentId = viewModel.establishmentId
                if (establishmentId != null) {
                    establishmentId.value = text
                }
            }
        }
    }
    /**
     * Same pattern as establishmentIdInputAttrChanged. It feeds establishmentExpiry, whose
     * observer uses local id 5 and bit 0x20.
     */
    var establishmentExpiryInputAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(establishmentExpiryInput)
            val viewModel = viewModel
            if (viewModel != null) {
                val establishmentExpiry = viewModel.establishmentExpiry
                if (establishmentExpiry != null) {
                    establishmentExpiry.value = text
                }
            }
        }
    }
    /**
     * Feeds tradeLicenseNo, local id 0 and bit 0x1, the same way as the establishment id watcher.
     */
    var tradeLicenseNoInputAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(tradeLicenseNoInput)
            val viewModel = viewModel
            if (viewModel != null) {
                val tradeLicenseNo = viewModel.tradeLicenseNo
                if (tradeLicenseNo != null) {
                    tradeLicenseNo.value = text
                }
            }
        }
    }
    /**
     * Feeds commercialRegNo, local id 6 and bit 0x40. An edit made while viewModel is null is not
     * stored.
     */
    var commercialRegNoInputAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(commercialRegNoInput)
            val viewModel = viewModel
            if (viewModel != null) {
                val commercialRegNo = viewModel.commercialRegNo
                if (commercialRegNo != null) {
                    commercialRegNo.value = text
                }
            }
        }
    }
    /**
     * Feeds tradeLicenseExpiry, local id 12 and bit 0x1000. This input also has a click listener
     * (position 7) that opens a date picker, so its text can arrive from code as well as from
     * typing.
     */
    var tradeLicenseExpiryInputAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(tradeLicenseExpiryInput)
            val viewModel = viewModel
            if (viewModel != null) {
                val tradeLicenseExpiry = viewModel.tradeLicenseExpiry
                if (tradeLicenseExpiry != null) {
                    tradeLicenseExpiry.value = text
                }
            }
        }
    }
    /**
     * Feeds commercialRegExpiry, local id 7 and bit 0x80. Its click listener is position 1, the
     * commercial date picker.
     */
    var commercialRegExpiryInputAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(commercialRegExpiryInput)
            val viewModel = viewModel
            if (viewModel != null) {
                val commercialRegExpiry = viewModel.commercialRegExpiry
                if (commercialRegExpiry != null) {
                    commercialRegExpiry.value = text
                }
            }
        }
    }

    // Bit n marks view-model field n; 0x8000 handler, 0x10000 view model, 0x20000 full rebind.
    var dirtyFlags: Long = -1L
    /**
     * Views are pulled from the mapBindings array by layout number, and the numbers do not follow
     * declaration order: for example, commercialRegNoLabel is slot 2, commercialRegNoInput slot 3
     * and establishmentExpiryErrorText slot 20. Check the index in init before moving or adding a
     * view.
     */
    val rootLayout: LinearLayout
    val commercialRegDetailTitle: AppCompatTextView
    val commercialDocErrorText: AppCompatTextView
    val commercialImageNoteText: AppCompatTextView
    val companyDetailsTitle: AppCompatTextView
    val establishmentIdLabel: AppCompatTextView
    val establishmentIdInput: AppCompatEditText
    val establishmentIdErrorText: AppCompatTextView
    val establishmentExpiryLabel: AppCompatTextView
    val establishmentExpiryInput: AppCompatEditText
    val commercialRegNoLabel: AppCompatTextView
    val establishmentExpiryErrorText: AppCompatTextView
    val companyUploadButton: AppCompatTextView
    val companyDocErrorText: AppCompatTextView
    val companyImageNoteText: AppCompatTextView
    val tradeLicenseDetailsTitle: AppCompatTextView
    val tradeLicenseNoLabel: AppCompatTextView
    val tradeLicenseNoInput: AppCompatEditText
    val tradeLicenseNoErrorText: AppCompatTextView
    val tradeLicenseExpiryLabel: AppCompatTextView
    val commercialRegNoInput: AppCompatEditText
    val tradeLicenseExpiryInput: AppCompatEditText
    val tradeLicenseExpiryErrorText: AppCompatTextView
    val tradeLicenseUploadButton: AppCompatTextView
    val tradeLicenseDocErrorText: AppCompatTextView
    val tradeLicenseImageNoteText: AppCompatTextView
    val saveButton: AppCompatTextView
    val commercialRegNoErrorText: AppCompatTextView
    val commercialRegExpiryLabel: AppCompatTextView
    val commercialRegExpiryInput: AppCompatEditText
    val commercialRegExpiryErrorText: AppCompatTextView
    val commercialUploadButton: AppCompatTextView
    /**
     * One listener per clickable view. Its number is the case onItemClick runs: 1 commercial
     * expiry input, 2 commercial upload, 3 commercial view, 4 establishment expiry input, 5
     * company upload, 6 company view, 7 trade expiry input, 8 trade upload, 9 trade view, 10 save.
     * Executing bindings attaches them only on a full rebind.
     */
    val callback6: View.OnClickListener
    val callback2: View.OnClickListener
    val callback10: View.OnClickListener
    val callback7: View.OnClickListener
    val callback3: View.OnClickListener
    val callback8: View.OnClickListener
    val callback4: View.OnClickListener
    val callback5: View.OnClickListener
    val callback9: View.OnClickListener
    val callback1: View.OnClickListener

    /**
     * Runs after dirtyFlags has been set to -1. It stores each remaining mapped view and clears
     * its tag, and it also clears the tags of the six views held by the base class.
     */
    init {
        commercialDocExpiredText.setTag(null)
        commercialViewDocButton.setTag(null)
        companyDocExpiredText.setTag(null)
        companyViewDocButton.setTag(null)
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        commercialRegDetailTitle = bindings[1] as AppCompatTextView
        commercialRegDetailTitle.setTag(null)
        commercialDocErrorText = bindings[11] as AppCompatTextView
        commercialDocErrorText.setTag(null)
        commercialImageNoteText = bindings[12] as AppCompatTextView
        commercialImageNoteText.setTag(null)
        companyDetailsTitle = bindings[13] as AppCompatTextView
        companyDetailsTitle.setTag(null)
        establishmentIdLabel = bindings[14] as AppCompatTextView
        establishmentIdLabel.setTag(null)
        establishmentIdInput = bindings[15] as AppCompatEditText
        establishmentIdInput.setTag(null)
        establishmentIdErrorText = bindings[16] as AppCompatTextView
        establishmentIdErrorText.setTag(null)
        establishmentExpiryLabel = bindings[17] as AppCompatTextView
        establishmentExpiryLabel.setTag(null)
        establishmentExpiryInput = bindings[18] as AppCompatEditText
        establishmentExpiryInput.setTag(null)
        commercialRegNoLabel = bindings[2] as AppCompatTextView
        commercialRegNoLabel.setTag(null)
        establishmentExpiryErrorText = bindings[20] as AppCompatTextView
        establishmentExpiryErrorText.setTag(null)
        companyUploadButton = bindings[21] as AppCompatTextView
        companyUploadButton.setTag(null)
        companyDocErrorText = bindings[23] as AppCompatTextView
        companyDocErrorText.setTag(null)
        companyImageNoteText = bindings[24] as AppCompatTextView
        companyImageNoteText.setTag(null)
        tradeLicenseDetailsTitle = bindings[25] as AppCompatTextView
        tradeLicenseDetailsTitle.setTag(null)
        tradeLicenseNoLabel = bindings[26] as AppCompatTextView
        tradeLicenseNoLabel.setTag(null)
        tradeLicenseNoInput = bindings[27] as AppCompatEditText
        tradeLicenseNoInput.setTag(null)
        tradeLicenseNoErrorText = bindings[28] as AppCompatTextView
        tradeLicenseNoErrorText.setTag(null)
        tradeLicenseExpiryLabel = bindings[29] as AppCompatTextView
        tradeLicenseExpiryLabel.setTag(null)
        commercialRegNoInput = bindings[3] as AppCompatEditText
        commercialRegNoInput.setTag(null)
        tradeLicenseExpiryInput = bindings[30] as AppCompatEditText
        tradeLicenseExpiryInput.setTag(null)
        tradeLicenseExpiryErrorText = bindings[32] as AppCompatTextView
        tradeLicenseExpiryErrorText.setTag(null)
        tradeLicenseUploadButton = bindings[33] as AppCompatTextView
        tradeLicenseUploadButton.setTag(null)
        tradeLicenseDocErrorText = bindings[35] as AppCompatTextView
        tradeLicenseDocErrorText.setTag(null)
        tradeLicenseImageNoteText = bindings[36] as AppCompatTextView
        tradeLicenseImageNoteText.setTag(null)
        saveButton = bindings[37] as AppCompatTextView
        saveButton.setTag(null)
        commercialRegNoErrorText = bindings[4] as AppCompatTextView
        commercialRegNoErrorText.setTag(null)
        commercialRegExpiryLabel = bindings[5] as AppCompatTextView
        commercialRegExpiryLabel.setTag(null)
        commercialRegExpiryInput = bindings[6] as AppCompatEditText
        commercialRegExpiryInput.setTag(null)
        commercialRegExpiryErrorText = bindings[8] as AppCompatTextView
        commercialRegExpiryErrorText.setTag(null)
        commercialUploadButton = bindings[9] as AppCompatTextView
        commercialUploadButton.setTag(null)
        tradeLicenseDocExpiredText.setTag(null)
        tradeLicenseViewDocButton.setTag(null)
        // Registers this binding on the root view under the data binding tag id, so data binding
        // utilities can get the binding back from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The listeners are created only after the views are stored. Each one carries this binding
        // and the number that onItemClick switches on.
        callback6 = PositionedClickListener(this, 6)
        callback2 = PositionedClickListener(this, 2)
        callback10 = PositionedClickListener(this, 10)
        callback7 = PositionedClickListener(this, 7)
        callback3 = PositionedClickListener(this, 3)
        callback8 = PositionedClickListener(this, 8)
        callback4 = PositionedClickListener(this, 4)
        callback5 = PositionedClickListener(this, 5)
        callback9 = PositionedClickListener(this, 9)
        callback1 = PositionedClickListener(this, 1)
        // Replaces the -1 start value with only the full-rebind bit. Every mask in executeBindings
        // includes that bit, so the first pass sets all labels, listeners and field values.
        invalidateAll()
    }

    /**
     * Runs the action for the tapped view, chosen by the number in its listener. Each case reads
     * handler at click time, so a handler set after binding takes effect without a rebind, and a
     * null handler makes the tap do nothing. Cases 3, 6 and 9 are the same view-document flow, one
     * for each document, and case 10 validates the form before uploading. Numbers outside 1 to 10
     * return at once.
     */
    override fun onItemClick(position: Int, view: View) {
        when (position) {
            1 -> {
                // Position 1 belongs to commercialRegExpiryInput. The input opens a picker when
                // tapped, and the chosen date is expected to reach commercialRegExpiry.
                handler?.showCommercialDatePicker()
                return
            }
            2 -> {
                // Position 2 belongs to commercialUploadButton, the same handler call that cases 5
                // and 8 make with COMPANY and TRADE.
                handler?.onDocTypeSelected(KycDocumentUploadActivity.DocumentType.COMMERCIAL)
                return
            }
            3 -> {
                val clickHandler = handler
                if (clickHandler != null) {
                    val activity = clickHandler.activity
                    // Branches on the stored document path. For example, a local scan.pdf opens in
                    // an external PDF app, a non-local scan.pdf opens in the browser viewer, and
                    // scan.jpg opens in DocumentImageViewerActivity. The match is case-sensitive,
                    // so a name ending in .PDF takes the image path. A null path counts as empty
                    // and also takes the image path.
                    if ((activity.mViewModel.commercialDoc.value ?: "").endsWith(".pdf")) {
                        // Requires commercialDocIsLocal to hold a value by the time a PDF is
                        // viewed, because the !! throws on null.
                        if (activity.mViewModel.commercialDocIsLocal.value!!) {
                            val file = File(activity.mViewModel.commercialDoc.value ?: "")
                            // When the local PDF file is gone, the tap returns with no message.
                            if (file.exists()) {
                                val intent = Intent("android.intent.action.VIEW")
                                intent.flags = 67108864
                                // The content URI authority is the app's package name followed by
                                // .fileprovider, and it must match the provider the app declares.
                                // Exceptions from getUriForFile are outside the try.
                                intent.setDataAndType(FileProvider.getUriForFile(activity, activity.applicationContext.packageName.toString() + ".fileprovider", file), "application/pdf")
                                // The read grant lets whichever app handles the view intent open
                                // the content URI.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                try {
                                    activity.startActivity(intent)
                                    return
                                } catch (e: ActivityNotFoundException) {
                                    // Reached only when no installed app accepts an
                                    // application/pdf view intent.
                                    Toast.makeText(activity, "No Application available to view pdf", Toast.LENGTH_LONG).show()
                                    return
                                }
                            }
                            return
                        }
                        // Remote PDFs open in a Chrome custom tab through the Google Drive viewer
                        try {
                            val intent = Intent("android.intent.action.VIEW")
                            val bundle = Bundle()
                            // Adds the custom tabs session extra with a null binder. The custom
                            // tabs protocol expects this extra to be present for the intent to
                            // open as a custom tab.
                            bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                            intent.putExtras(bundle)
                            // setPackage limits the intent to that one browser package. If it is
                            // not installed, startActivity throws, and the catch below returns
                            // without telling the user.
                            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true).setPackage("com.android.chrome")
                            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(activity, com.ralsafen.yougoapp.R.color.colorPrimaryDark))
                            // The stored document value is appended unchanged as the url query
                            // parameter of the viewer address.
                            intent.data = Uri.parse("https://drive.google.com/viewerng/viewer?embedded=true&url=" + activity.mViewModel.commercialDoc.value)
                            ContextCompat.startActivity(activity, intent, null)
                            return
                        } catch (e: Exception) {
                            // Any exception while building or starting the custom tab is dropped
                            // and the tap ends here.
                            return
                        }
                    }
                    // Non-PDF documents, local or remote, go to the image viewer activity.
                    val intent = Intent(activity, DocumentImageViewerActivity::class.java)
                    intent.putExtra("image", activity.mViewModel.commercialDoc.value)
                    // The local flag is passed as a Serializable Boolean, so the receiving
                    // activity can tell a file path from a remote address. The flag may be null
                    // here.
                    intent.putExtra("local", activity.mViewModel.commercialDocIsLocal.value as Serializable?)
                    activity.startActivity(intent)
                }
                return
            }
            4 -> {
                handler?.showCompanyDatePicker()
                return
            }
            5 -> {
                handler?.onDocTypeSelected(KycDocumentUploadActivity.DocumentType.COMPANY)
                return
            }
            // Position 6, companyViewDocButton: the same view flow as position 3, reading
            // companyDoc and companyDocIsLocal.
            6 -> {
                val clickHandler = handler
                if (clickHandler != null) {
                    val activity = clickHandler.activity
                    if ((activity.mViewModel.companyDoc.value ?: "").endsWith(".pdf")) {
                        // companyDocIsLocal must be non-null when a PDF is viewed; the !! throws
                        // otherwise.
                        if (activity.mViewModel.companyDocIsLocal.value!!) {
                            val file = File(activity.mViewModel.companyDoc.value ?: "")
                            if (file.exists()) {
                                val intent = Intent("android.intent.action.VIEW")
                                intent.flags = 67108864
                                intent.setDataAndType(FileProvider.getUriForFile(activity, activity.applicationContext.packageName.toString() + ".fileprovider", file), "application/pdf")
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                try {
                                    activity.startActivity(intent)
                                    return
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(activity, "No Application available to view pdf", Toast.LENGTH_LONG).show()
                                    return
                                }
                            }
                            return
                        }
                        try {
                            val intent = Intent("android.intent.action.VIEW")
                            val bundle = Bundle()
                            bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                            intent.putExtras(bundle)
                            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true).setPackage("com.android.chrome")
                            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(activity, com.ralsafen.yougoapp.R.color.colorPrimaryDark))
                            intent.data = Uri.parse("https://drive.google.com/viewerng/viewer?embedded=true&url=" + activity.mViewModel.companyDoc.value)
                            ContextCompat.startActivity(activity, intent, null)
                            return
                        } catch (e: Exception) {
                            return
                        }
                    }
                    val intent = Intent(activity, DocumentImageViewerActivity::class.java)
                    intent.putExtra("image", activity.mViewModel.companyDoc.value)
                    intent.putExtra("local", activity.mViewModel.companyDocIsLocal.value as Serializable?)
                    activity.startActivity(intent)
                }
                return
            }
            7 -> {
                handler?.showTradeDatePicker()
                return
            }
            8 -> {
                handler?.onDocTypeSelected(KycDocumentUploadActivity.DocumentType.TRADE)
                return
            }
            // Position 9, tradeLicenseViewDocButton: the same view flow as position 3, reading
            // tradeLicenseDoc and tradeLicenseDocIsLocal.
            9 -> {
                val clickHandler = handler
                if (clickHandler != null) {
                    val activity = clickHandler.activity
                    if ((activity.mViewModel.tradeLicenseDoc.value ?: "").endsWith(".pdf")) {
                        // tradeLicenseDocIsLocal must be non-null when a PDF is viewed; the !!
                        // throws otherwise.
                        if (activity.mViewModel.tradeLicenseDocIsLocal.value!!) {
                            val file = File(activity.mViewModel.tradeLicenseDoc.value ?: "")
                            if (file.exists()) {
                                val intent = Intent("android.intent.action.VIEW")
                                intent.flags = 67108864
                                intent.setDataAndType(FileProvider.getUriForFile(activity, activity.applicationContext.packageName.toString() + ".fileprovider", file), "application/pdf")
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                try {
                                    activity.startActivity(intent)
                                    return
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(activity, "No Application available to view pdf", Toast.LENGTH_LONG).show()
                                    return
                                }
                            }
                            return
                        }
                        try {
                            val intent = Intent("android.intent.action.VIEW")
                            val bundle = Bundle()
                            bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                            intent.putExtras(bundle)
                            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true).setPackage("com.android.chrome")
                            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(activity, com.ralsafen.yougoapp.R.color.colorPrimaryDark))
                            intent.data = Uri.parse("https://drive.google.com/viewerng/viewer?embedded=true&url=" + activity.mViewModel.tradeLicenseDoc.value)
                            ContextCompat.startActivity(activity, intent, null)
                            return
                        } catch (e: Exception) {
                            return
                        }
                    }
                    val intent = Intent(activity, DocumentImageViewerActivity::class.java)
                    intent.putExtra("image", activity.mViewModel.tradeLicenseDoc.value)
                    intent.putExtra("local", activity.mViewModel.tradeLicenseDocIsLocal.value as Serializable?)
                    activity.startActivity(intent)
                }
                return
            }
            // Position 10 is saveButton. It validates all nine fields in screen order, then checks
            // the network before uploading.
            10 -> {
                val clickHandler = handler
                if (clickHandler != null) {
                    val activity = clickHandler.activity
                    // Clears all nine error LiveData values first, so a message from an earlier
                    // attempt does not stay on a field that now passes. Each write reaches its
                    // error text view through onFieldChange and executeBindings.
                    activity.mViewModel.commercialRegNoError.value = ""
                    activity.mViewModel.commercialRegExpiryError.value = ""
                    activity.mViewModel.establishmentIdError.value = ""
                    activity.mViewModel.establishmentExpiryError.value = ""
                    activity.mViewModel.tradeLicenseNoError.value = ""
                    activity.mViewModel.tradeLicenseExpiryError.value = ""
                    activity.mViewModel.companyDocError.value = ""
                    activity.mViewModel.commercialDocError.value = ""
                    activity.mViewModel.tradeLicenseDocError.value = ""
                    // The first failing field gets its localized message; upload only when all pass
                    val errorField: MutableLiveData<String>
                    val key: String
                    // Only the first empty field gets a message. For example, if both
                    // commercialRegNo and tradeLicenseNo are empty, only commercialRegNoError is
                    // set, and the trade license message appears on a later tap once the
                    // commercial number is filled.
                    when {
                        (activity.mViewModel.commercialRegNo.value ?: "").isEmpty() -> {
                            errorField = activity.mViewModel.commercialRegNoError
                            StringKeys.validationEnterCommRegistrationNo()
                            key = "Key_Validation_Enter_Comm_Registration_No"
                        }
                        (activity.mViewModel.commercialRegExpiry.value ?: "").isEmpty() -> {
                            errorField = activity.mViewModel.commercialRegExpiryError
                            StringKeys.validationEnterCommRegistrationExpiry()
                            key = "Key_Validation_Enter_Comm_Registration_Expiry"
                        }
                        // Document checks apply only while the matching IsLocal flag is true. A
                        // document marked not local passes whatever its value. The flag must be
                        // non-null, or the !! throws.
                        activity.mViewModel.commercialDocIsLocal.value!! && (activity.mViewModel.commercialDoc.value ?: "").isEmpty() -> {
                            errorField = activity.mViewModel.commercialDocError
                            StringKeys.validationEnterCommRegistrationDocument()
                            key = "Key_Validation_Enter_Comm_Registration_Document"
                        }
                        (activity.mViewModel.establishmentId.value ?: "").isEmpty() -> {
                            errorField = activity.mViewModel.establishmentIdError
                            StringKeys.validationEnterEstablishmentId()
                            key = "Key_Validation_Enter_Establishment_Id"
                        }
                        (activity.mViewModel.establishmentExpiry.value ?: "").isEmpty() -> {
                            errorField = activity.mViewModel.establishmentExpiryError
                            StringKeys.validationEnterEstablishmentExpiry()
                            key = "Key_Validation_Enter_Establishment_Expiry"
                        }
                        activity.mViewModel.companyDocIsLocal.value!! && (activity.mViewModel.companyDoc.value ?: "").isEmpty() -> {
                            errorField = activity.mViewModel.companyDocError
                            StringKeys.validationEnterEstablishmentDoc()
                            key = "Key_Validation_Enter_Establishment_Doc"
                        }
                        (activity.mViewModel.tradeLicenseNo.value ?: "").isEmpty() -> {
                            errorField = activity.mViewModel.tradeLicenseNoError
                            StringKeys.validationEnterTradeNo()
                            key = "Key_Validation_Enter_Trade_No"
                        }
                        (activity.mViewModel.tradeLicenseExpiry.value ?: "").isEmpty() -> {
                            errorField = activity.mViewModel.tradeLicenseExpiryError
                            StringKeys.validationEnterTradeExpiry()
                            key = "Key_Validation_Enter_Trade_Expiry"
                        }
                        activity.mViewModel.tradeLicenseDocIsLocal.value!! && (activity.mViewModel.tradeLicenseDoc.value ?: "").isEmpty() -> {
                            errorField = activity.mViewModel.tradeLicenseDocError
                            StringKeys.validationEnterTradeDoc()
                            key = "Key_Validation_Enter_Trade_Doc"
                        }
                        else -> {
                            // Every field passed. The upload runs only if a network connection is
                            // reported.
                            val context: Context = activity
                            var connected = false
                            try {
                                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                                // With no active network, activeNetworkInfo is null, so the !!
                                // throws. The empty catch then leaves connected false, and the
                                // user sees the no-internet dialog instead of an upload.
                                connected = connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
                            } catch (e: Exception) {
                            }
                            if (connected) {
                                // Hides the keyboard first, then starts the upload through the
                                // view model.
                                KeyboardUtils.hideKeyboard(activity)
                                activity.mViewModel.uploadDocuments()
                                return
                            }
                            StringKeys.internetNotConnected()
                            // Shows the no-internet dialog with the localized message for
                            // Key_Internet_Not_connected. The entered values stay in the view
                            // model for a retry.
                            DialogHelper.showInternetNotAvialble(activity, LocalizedStrings.getString("Key_Internet_Not_connected"))
                            return
                        }
                    }
                    // Looks up the message by key at tap time, so it follows the current language,
                    // and shows it by writing the chosen error LiveData.
                    errorField.value = LocalizedStrings.getString(key)
                }
                return
            }
            else -> return
        }
    }

    /**
     * Takes the pending dirty bits and reads only the LiveData values those bits cover, then
     * pushes them into the views. Full-rebind work comes first: labels, listeners, text watchers
     * and the layout direction. The per-field updates follow, each guarded by the same mask that
     * read its value.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        // Reads and zeroes the mask under the same lock the setters use. A bit set by another
        // thread while this pass runs survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var textResourceUploadDoc: String? = null
        var textResourceEstablishmentId: String? = null
        var textResourceViewDoc: String? = null
        var textResourceCompanyDetails: String? = null
        var textResourceTradeLicenseNo: String? = null
        var textResourceDocumentExpired: String? = null
        var textResourceTradeLicenseDetail: String? = null
        var textResourceCommercialRegNo: String? = null
        var textResourceCommercialRegDetail: String? = null
        var textResourceCommercialRegExpiry: String? = null
        var textResourceImageNote: String? = null
        var textResourceSave: String? = null
        var viewModelTradeLicenseNo: String? = null
        var viewModelTradeLicenseExpiryError: String? = null
        var viewModelEstablishmentId: String? = null
        var viewModelEstablishmentExpiryError: String? = null
        var viewModelTradeLicenseNoError: String? = null
        var viewModelEstablishmentExpiry: String? = null
        var viewModelCommercialRegNo: String? = null
        var viewModelCommercialRegExpiry: String? = null
        var viewModelCommercialDocError: String? = null
        var viewModelCommercialRegExpiryError: String? = null
        var viewModelEstablishmentIdError: String? = null
        var viewModelTradeLicenseDocError: String? = null
        var viewModelTradeLicenseExpiry: String? = null
        var viewModelCommercialRegNoError: String? = null
        var viewModelCompanyDocError: String? = null

        // On a full rebind, StringKeys.loadKeys runs first, then every static label is fetched
        // from LocalizedStrings by key. Labels are not refreshed on other passes, so a language
        // change needs invalidateAll to show.
        if ((dirtyFlags and 0x20000L) != 0L) {
            StringKeys.loadKeys()
            textResourceUploadDoc = LocalizedStrings.getText("Key_Kyc_Upload_Doc")
            textResourceEstablishmentId = LocalizedStrings.getText("Key_Kyc_Establishment_Id_No")
            textResourceViewDoc = LocalizedStrings.getText("Key_Kyc_View_Doc")
            textResourceCompanyDetails = LocalizedStrings.getText("Key_Kyc_Comany_Details")
            textResourceTradeLicenseNo = LocalizedStrings.getText("Key_Kyc_Trade_Licence_No")
            textResourceDocumentExpired = LocalizedStrings.getText("Key_Kyc_Document_Expired")
            textResourceTradeLicenseDetail = LocalizedStrings.getText("Key_Kyc_Trade_Licence_Details")
            textResourceCommercialRegNo = LocalizedStrings.getText("Key_Kyc_Commercial_Reg_No")
            textResourceCommercialRegDetail = LocalizedStrings.getText("Key_Kyc_Commercial_Reg_Detail")
            textResourceCommercialRegExpiry = LocalizedStrings.getText("Key_Kyc_Commercial_Reg_Expiry")
            textResourceImageNote = LocalizedStrings.getText("Key_Kyc_Image_Note")
            textResourceSave = LocalizedStrings.getText("Key_Add_Address_Save")
        }
        // 0x37fff is bits 0 to 14 plus 0x10000 and 0x20000, leaving out the handler bit 0x8000. A
        // pass started only by setHandler therefore reads no LiveData.
        if ((dirtyFlags and 0x37fffL) != 0L) {
            // Each field mask is its own bit OR 0x30000. For example, 0x30001 reruns when
            // tradeLicenseNo changes, when the view model is replaced, or on a full rebind.
            if ((dirtyFlags and 0x30001L) != 0L) {
                val liveData = viewModel?.tradeLicenseNo
                // Moves the observer with local id 0 to this LiveData, or drops it when the view
                // model is null. The id passed here must equal the case in onFieldChange and the
                // bit it sets, or changes would mark the wrong field.
                updateLiveDataRegistration(0, liveData)
                viewModelTradeLicenseNo = liveData?.value
            }
            if ((dirtyFlags and 0x30002L) != 0L) {
                val liveData = viewModel?.tradeLicenseExpiryError
                updateLiveDataRegistration(1, liveData)
                viewModelTradeLicenseExpiryError = liveData?.value
            }
            if ((dirtyFlags and 0x30004L) != 0L) {
                val liveData = viewModel?.establishmentId
                updateLiveDataRegistration(2, liveData)
                // A null view model leaves this value null, so the input below is cleared. The
                // same holds for every field in this block.
                viewModelEstablishmentId = liveData?.value
            }
            if ((dirtyFlags and 0x30008L) != 0L) {
                val liveData = viewModel?.establishmentExpiryError
                updateLiveDataRegistration(3, liveData)
                viewModelEstablishmentExpiryError = liveData?.value
            }
            if ((dirtyFlags and 0x30010L) != 0L) {
                val liveData = viewModel?.tradeLicenseNoError
                updateLiveDataRegistration(4, liveData)
                viewModelTradeLicenseNoError = liveData?.value
            }
            if ((dirtyFlags and 0x30020L) != 0L) {
                val liveData = viewModel?.establishmentExpiry
                updateLiveDataRegistration(5, liveData)
                viewModelEstablishmentExpiry = liveData?.value
            }
            if ((dirtyFlags and 0x30040L) != 0L) {
                val liveData = viewModel?.commercialRegNo
                updateLiveDataRegistration(6, liveData)
                viewModelCommercialRegNo = liveData?.value
            }
            if ((dirtyFlags and 0x30080L) != 0L) {
                val liveData = viewModel?.commercialRegExpiry
                updateLiveDataRegistration(7, liveData)
                viewModelCommercialRegExpiry = liveData?.value
            }
            if ((dirtyFlags and 0x30100L) != 0L) {
                val liveData = viewModel?.commercialDocError
                updateLiveDataRegistration(8, liveData)
                viewModelCommercialDocError = liveData?.value
            }
            if ((dirtyFlags and 0x30200L) != 0L) {
                val liveData = viewModel?.commercialRegExpiryError
                updateLiveDataRegistration(9, liveData)
                viewModelCommercialRegExpiryError = liveData?.value
            }
            if ((dirtyFlags and 0x30400L) != 0L) {
                val liveData = viewModel?.establishmentIdError
                updateLiveDataRegistration(10, liveData)
                viewModelEstablishmentIdError = liveData?.value
            }
            if ((dirtyFlags and 0x30800L) != 0L) {
                val liveData = viewModel?.tradeLicenseDocError
                updateLiveDataRegistration(11, liveData)
                viewModelTradeLicenseDocError = liveData?.value
            }
            if ((dirtyFlags and 0x31000L) != 0L) {
                val liveData = viewModel?.tradeLicenseExpiry
                updateLiveDataRegistration(12, liveData)
                viewModelTradeLicenseExpiry = liveData?.value
            }
            if ((dirtyFlags and 0x32000L) != 0L) {
                val liveData = viewModel?.commercialRegNoError
                updateLiveDataRegistration(13, liveData)
                viewModelCommercialRegNoError = liveData?.value
            }
            if ((dirtyFlags and 0x34000L) != 0L) {
                val liveData = viewModel?.companyDocError
                updateLiveDataRegistration(14, liveData)
                viewModelCompanyDocError = liveData?.value
            }
        }
        // Listeners and text watchers are attached only on a full rebind. They stay on the views
        // until the next full rebind, so later passes need not redo them.
        if ((dirtyFlags and 0x20000L) != 0L) {
            TextViewBindingAdapter.setText(commercialDocExpiredText, textResourceDocumentExpired)
            commercialViewDocButton.setOnClickListener(callback3)
            TextViewBindingAdapter.setText(commercialViewDocButton, textResourceViewDoc)
            TextViewBindingAdapter.setText(companyDocExpiredText, textResourceDocumentExpired)
            companyViewDocButton.setOnClickListener(callback6)
            TextViewBindingAdapter.setText(companyViewDocButton, textResourceViewDoc)
            applyRtlDirection(rootLayout)
            TextViewBindingAdapter.setText(commercialRegDetailTitle, textResourceCommercialRegDetail)
            TextViewBindingAdapter.setText(commercialImageNoteText, textResourceImageNote)
            TextViewBindingAdapter.setText(companyDetailsTitle, textResourceCompanyDetails)
            TextViewBindingAdapter.setText(establishmentIdLabel, textResourceEstablishmentId)
            // Only the after-change slot is filled. The inverse listener runs on every edit, and
            // the before-change and on-change slots are left empty.
            TextViewBindingAdapter.setTextWatcher(establishmentIdInput, null, null, null, establishmentIdInputAttrChanged)
            TextViewBindingAdapter.setText(establishmentExpiryLabel, textResourceCommercialRegExpiry)
            establishmentExpiryInput.setOnClickListener(callback4)
            TextViewBindingAdapter.setTextWatcher(establishmentExpiryInput, null, null, null, establishmentExpiryInputAttrChanged)
            TextViewBindingAdapter.setText(commercialRegNoLabel, textResourceCommercialRegNo)
            companyUploadButton.setOnClickListener(callback5)
            TextViewBindingAdapter.setText(companyUploadButton, textResourceUploadDoc)
            TextViewBindingAdapter.setText(companyImageNoteText, textResourceImageNote)
            TextViewBindingAdapter.setText(tradeLicenseDetailsTitle, textResourceTradeLicenseDetail)
            TextViewBindingAdapter.setText(tradeLicenseNoLabel, textResourceTradeLicenseNo)
            TextViewBindingAdapter.setTextWatcher(tradeLicenseNoInput, null, null, null, tradeLicenseNoInputAttrChanged)
            TextViewBindingAdapter.setText(tradeLicenseExpiryLabel, textResourceCommercialRegExpiry)
            TextViewBindingAdapter.setTextWatcher(commercialRegNoInput, null, null, null, commercialRegNoInputAttrChanged)
            tradeLicenseExpiryInput.setOnClickListener(callback7)
            TextViewBindingAdapter.setTextWatcher(tradeLicenseExpiryInput, null, null, null, tradeLicenseExpiryInputAttrChanged)
            tradeLicenseUploadButton.setOnClickListener(callback8)
            TextViewBindingAdapter.setText(tradeLicenseUploadButton, textResourceUploadDoc)
            TextViewBindingAdapter.setText(tradeLicenseImageNoteText, textResourceImageNote)
            saveButton.setOnClickListener(callback10)
            TextViewBindingAdapter.setText(saveButton, textResourceSave)
            TextViewBindingAdapter.setText(commercialRegExpiryLabel, textResourceCommercialRegExpiry)
            commercialRegExpiryInput.setOnClickListener(callback1)
            TextViewBindingAdapter.setTextWatcher(commercialRegExpiryInput, null, null, null, commercialRegExpiryInputAttrChanged)
            commercialUploadButton.setOnClickListener(callback2)
            TextViewBindingAdapter.setText(commercialUploadButton, textResourceUploadDoc)
            TextViewBindingAdapter.setText(tradeLicenseDocExpiredText, textResourceDocumentExpired)
            tradeLicenseViewDocButton.setOnClickListener(callback9)
            TextViewBindingAdapter.setText(tradeLicenseViewDocButton, textResourceViewDoc)
        }
        // From here each view update is guarded by the mask of the value it reads. A view changes
        // only when its own LiveData bit, the view-model bit or the full-rebind bit was set.
        if ((dirtyFlags and 0x30100L) != 0L) {
            setVisibilityText(commercialDocErrorText, viewModelCommercialDocError)
        }
        if ((dirtyFlags and 0x30004L) != 0L) {
            // Sends the LiveData text back to the input. When it equals what the user just typed,
            // the adapter leaves the view untouched.
            TextViewBindingAdapter.setText(establishmentIdInput, viewModelEstablishmentId)
        }
        if ((dirtyFlags and 0x30400L) != 0L) {
            setVisibilityText(establishmentIdErrorText, viewModelEstablishmentIdError)
        }
        if ((dirtyFlags and 0x30020L) != 0L) {
            TextViewBindingAdapter.setText(establishmentExpiryInput, viewModelEstablishmentExpiry)
        }
        if ((dirtyFlags and 0x30008L) != 0L) {
            setVisibilityText(establishmentExpiryErrorText, viewModelEstablishmentExpiryError)
        }
        if ((dirtyFlags and 0x34000L) != 0L) {
            setVisibilityText(companyDocErrorText, viewModelCompanyDocError)
        }
        if ((dirtyFlags and 0x30001L) != 0L) {
            TextViewBindingAdapter.setText(tradeLicenseNoInput, viewModelTradeLicenseNo)
        }
        if ((dirtyFlags and 0x30010L) != 0L) {
            setVisibilityText(tradeLicenseNoErrorText, viewModelTradeLicenseNoError)
        }
        if ((dirtyFlags and 0x30040L) != 0L) {
            TextViewBindingAdapter.setText(commercialRegNoInput, viewModelCommercialRegNo)
        }
        if ((dirtyFlags and 0x31000L) != 0L) {
            TextViewBindingAdapter.setText(tradeLicenseExpiryInput, viewModelTradeLicenseExpiry)
        }
        if ((dirtyFlags and 0x30002L) != 0L) {
            setVisibilityText(tradeLicenseExpiryErrorText, viewModelTradeLicenseExpiryError)
        }
        if ((dirtyFlags and 0x30800L) != 0L) {
            setVisibilityText(tradeLicenseDocErrorText, viewModelTradeLicenseDocError)
        }
        if ((dirtyFlags and 0x32000L) != 0L) {
            setVisibilityText(commercialRegNoErrorText, viewModelCommercialRegNoError)
        }
        if ((dirtyFlags and 0x30080L) != 0L) {
            TextViewBindingAdapter.setText(commercialRegExpiryInput, viewModelCommercialRegExpiry)
        }
        if ((dirtyFlags and 0x30200L) != 0L) {
            setVisibilityText(commercialRegExpiryErrorText, viewModelCommercialRegExpiryError)
        }
    }

    /**
     * Stores the click handler and marks bit 0x8000, then notifies property id 2, the same id
     * setVariable uses. No view update depends on the handler, because the click cases read it
     * when tapped.
     */
    override fun setHandler(bindingParam: KycDocumentUploadActivity.DatePickerDialogs?) {
        this.handler = bindingParam
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Stores the view model and marks bit 0x10000, which reruns every LiveData block in the next
     * executeBindings. Those blocks re-register observers on the new model's LiveData, and the old
     * ones are dropped. It notifies property id 19, the id setVariable uses.
     */
    fun setViewModel(bindingParam: KycDocumentUploadViewModel?) {
        this.viewModel = bindingParam
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10000L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Called when an observed LiveData changes, with the local id given to
     * updateLiveDataRegistration. Returning true marks the binding for a rebind; unknown ids
     * return false and schedule nothing. Each cast only checks the object's type before the
     * matching handler sets the bit.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelTradeLicenseNo(fieldId)
            }
            1 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelTradeLicenseExpiryError(fieldId)
            }
            2 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelEstablishmentId(fieldId)
            }
            3 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelEstablishmentExpiryError(fieldId)
            }
            4 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelTradeLicenseNoError(fieldId)
            }
            5 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelEstablishmentExpiry(fieldId)
            }
            6 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelCommercialRegNo(fieldId)
            }
            7 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelCommercialRegExpiry(fieldId)
            }
            8 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelCommercialDocError(fieldId)
            }
            9 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelCommercialRegExpiryError(fieldId)
            }
            10 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelEstablishmentIdError(fieldId)
            }
            11 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelTradeLicenseDocError(fieldId)
            }
            12 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelTradeLicenseExpiry(fieldId)
            }
            13 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelCommercialRegNoError(fieldId)
            }
            14 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelCompanyDocError(fieldId)
            }
            else -> return false
        }
    }

    /**
     * Handles local id 8. Only field id 0 counts as a change: it ORs in 1 shl 8, which is 0x100,
     * and returns true. Any other field id leaves the mask alone.
     */
    fun onChangeViewModelCommercialDocError(i: Int): Boolean {
        if (i != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
    }

    /**
     * Routes the layout variables by id: 2 is the handler and 19 is the view model. Any other id
     * is rejected with false. A value of the wrong type fails the cast inside the matching branch.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (2 == variableId) {
            setHandler(variable as KycDocumentUploadActivity.DatePickerDialogs?)
        } else if (19 != variableId) {
            variableSet = false
        } else {
            setViewModel(variable as KycDocumentUploadViewModel?)
        }
        return variableSet
    }

    /**
     * Local id 7, commercialRegExpiry: 1 shl 7 is 0x80, the bit that executeBindings tests with
     * 0x30080.
     */
    fun onChangeViewModelCommercialRegExpiry(i: Int): Boolean {
        if (i != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
    }

    /**
     * Reports pending work while any bit remains. The mask is read under the same lock that
     * executeBindings uses to clear it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Local id 9, commercialRegExpiryError: 1 shl 9 is 0x200, tested with 0x30200.
     */
    fun onChangeViewModelCommercialRegExpiryError(i: Int): Boolean {
        if (i != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
    }

    /**
     * Sets the mask to 131072, which is 0x20000, instead of ORing it in. Bits pending before the
     * call are replaced, but every mask includes 0x20000, so the full pass still covers them. It
     * then asks for a rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 131072
        }
        requestRebind()
    }

    /**
     * Local id 6, commercialRegNo: 1 shl 6 is 0x40, tested with 0x30040.
     */
    fun onChangeViewModelCommercialRegNo(i: Int): Boolean {
        if (i != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
    }

    /**
     * Local id 13, commercialRegNoError: 1 shl 13 is 0x2000, tested with 0x32000.
     */
    fun onChangeViewModelCommercialRegNoError(i: Int): Boolean {
        if (i != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            return true
        }
    }

    /**
     * Local id 14, the highest of the fifteen, companyDocError: 1 shl 14 is 0x4000, tested with
     * 0x34000.
     */
    fun onChangeViewModelCompanyDocError(i: Int): Boolean {
        if (i != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4000L
            }
            return true
        }
    }

    /**
     * Local id 5, establishmentExpiry: 1 shl 5 is 0x20, tested with 0x30020.
     */
    fun onChangeViewModelEstablishmentExpiry(i: Int): Boolean {
        if (i != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
    }

    /**
     * Local id 3, establishmentExpiryError: 1 shl 3 is 8, tested with 0x30008.
     */
    fun onChangeViewModelEstablishmentExpiryError(i: Int): Boolean {
        if (i != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
    }

    /**
     * Local id 2, establishmentId: 1 shl 2 is 4, tested with 0x30004.
     */
    fun onChangeViewModelEstablishmentId(i: Int): Boolean {
        if (i != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        }
    }

    /**
     * Local id 10, establishmentIdError: 1 shl 10 is 0x400, tested with 0x30400.
     */
    fun onChangeViewModelEstablishmentIdError(i: Int): Boolean {
        if (i != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
    }

    /**
     * Local id 11, tradeLicenseDocError: 1 shl 11 is 0x800, tested with 0x30800.
     */
    fun onChangeViewModelTradeLicenseDocError(i: Int): Boolean {
        if (i != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
    }

    /**
     * Local id 12, tradeLicenseExpiry: 1 shl 12 is 0x1000, tested with 0x31000.
     */
    fun onChangeViewModelTradeLicenseExpiry(i: Int): Boolean {
        if (i != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
    }

    /**
     * Local id 1, tradeLicenseExpiryError: 1 shl 1 is 2, tested with 0x30002.
     */
    fun onChangeViewModelTradeLicenseExpiryError(i: Int): Boolean {
        if (i != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
    }

    /**
     * Local id 0, tradeLicenseNo: 1 shl 0 is 1, tested with 0x30001.
     */
    fun onChangeViewModelTradeLicenseNo(i: Int): Boolean {
        if (i != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
    }

    /**
     * Local id 4, tradeLicenseNoError: 1 shl 4 is 0x10, tested with 0x30010.
     */
    fun onChangeViewModelTradeLicenseNoError(i: Int): Boolean {
        if (i != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
    }

    /**
     * Both tables are null, so mapBindings collects only the layout's numbered views: no included
     * layouts and no extra id lookups.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
