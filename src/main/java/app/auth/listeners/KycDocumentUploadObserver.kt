/*
 * Applies a KYC document detail response to the upload screen. For each of three documents
 * (company establishment, company registration, trade licence), it shows or hides an expiry label
 * and copies the number, expiry date and file URL into the view model, then asks the activity to
 * refresh field visibility. An unsuccessful response shows the server's error in an alert, or else
 * its message as a toast. A null response shows a generic server error alert. Any dialog held in
 * DialogHolder is dismissed first, and each alert built here gets a DecorShowListener before it is
 * shown.
 */
package app.auth.listeners

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.ViewIds
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.DocumentDetail
import app.model2.KycDocumentDetailResponse
import app.common.date.DateFormat
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.KycDocumentUploadActivity

internal class KycDocumentUploadObserver<T>(
    private val activity: KycDocumentUploadActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        val res = t as KycDocumentDetailResponse?
        if (DialogHolder.dialog?.isShowing == true) {
            DialogHolder.dialog?.dismiss()
        }

        val dialog = if (res != null) {
            // success is matched case-insensitively, so "TRUE" also counts. data may still be
            // null; in that case every expiry label is hidden, and the number and path fields
            // become empty strings.
            if (res.success.equals("true", true)) {
                val data = res.data
                val kycViewModel = activity.viewModel

                // company expire
                if (data?.companyEstablishmentDetail?.documentIsExpired == "true") {
                    activity.findViewById<AppCompatTextView>(ViewIds.companyDetailExpired).visibility = View.VISIBLE
                } else {
                    activity.findViewById<AppCompatTextView>(ViewIds.companyDetailExpired).visibility = View.INVISIBLE
                }

                // commercial expire
                if (data?.companyRegistrationDetail?.documentIsExpired == "true") {
                    activity.findViewById<AppCompatTextView>(ViewIds.commercialExpire).visibility = View.VISIBLE
                } else {
                    activity.findViewById<AppCompatTextView>(ViewIds.commercialExpire).visibility = View.INVISIBLE
                }

                // trade expire
                if (data?.tradeLicenceDetail?.documentIsExpired == "true") {
                    activity.findViewById<AppCompatTextView>(ViewIds.tradeLicenceExpired).visibility = View.VISIBLE
                } else {
                    activity.findViewById<AppCompatTextView>(ViewIds.tradeLicenceExpired).visibility = View.INVISIBLE
                }

                // Fields are filled as the code pairs them. Registration number and expiry go to
                // companyName and companyRegNo, establishment ones go to companyAddress and
                // ownerName, and trade licence ones go to ownerId and contactNumber. Each expiry
                // is passed to formatDate with YYYY_MM_DD as the input format and DD_MMM_YYYY as
                // the output format.
                kycViewModel.companyName.value = data?.companyRegistrationDetail?.documentNumber ?: ""
                kycViewModel.companyRegNo.value = DialogHolder.formatDate(
                    data?.companyRegistrationDetail?.documentExpiry ?: "",
                    DateFormat.YYYY_MM_DD, DateFormat.DD_MMM_YYYY
                )

                kycViewModel.companyAddress.value = data?.companyEstablishmentDetail?.documentNumber ?: ""
                kycViewModel.ownerName.value = DialogHolder.formatDate(
                    data?.companyEstablishmentDetail?.documentExpiry ?: "", DateFormat.YYYY_MM_DD, DateFormat.DD_MMM_YYYY
                )

                kycViewModel.ownerId.value = data?.tradeLicenceDetail?.documentNumber ?: ""
                kycViewModel.contactNumber.value = DialogHolder.formatDate(
                    data?.tradeLicenceDetail?.documentExpiry ?: "", DateFormat.YYYY_MM_DD, DateFormat.DD_MMM_YYYY
                )

                // A non-blank URL sets the matching IsLocal flag to false. These flags are never
                // set to true here, so a missing URL leaves the previous value in place.
                if (!data?.companyEstablishmentDetail?.documentFileUrl.isNullOrBlank()) {
                    kycViewModel.companyDocIsLocal.value = false
                }

                if (!data?.tradeLicenceDetail?.documentFileUrl.isNullOrBlank()) {
                    kycViewModel.tradeLicenseIsLocal.value = false
                }

                if (!data?.companyRegistrationDetail?.documentFileUrl.isNullOrBlank()) {
                    kycViewModel.commercialDocIsLocal.value = false
                }

                // Paths are always overwritten, and become empty strings when no URL came back.
                kycViewModel.companyDocPath.value = data?.companyEstablishmentDetail?.documentFileUrl ?: ""
                kycViewModel.tradeLicensePath.value = data?.tradeLicenceDetail?.documentFileUrl ?: ""
                kycViewModel.commercialDocPath.value = data?.companyRegistrationDetail?.documentFileUrl ?: ""

                // Called last, after every view model field above has been set.
                activity.refreshFieldVisibility()
                return
            }

            val error = res.error
            // A non-blank error takes priority over the message and is shown in a non-cancelable
            // alert.
            if (!error.isNullOrBlank()) {
                val msg = error.toString()
                val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                builder.setTitle(activity.getString(R.string.app_name))
                builder.setMessage(msg)
                builder.setCancelable(false)

                builder.setPositiveButton(LocalizedStrings.localize(StringKeys.validationOk())) {
                    dialog, _ -> dialog.dismiss()
                }
                builder.create()
            } else {
                // Without an error, a non-blank message is shown as a short toast and nothing
                // else; a blank message shows nothing at all. Exceptions from the toast are only
                // printed.
                val message = res.message
                if (!message.isNullOrBlank()) {
                    try {
                        val toastBuilder = ToastBuilder(activity)
                        toastBuilder.setMessage(message)
                        toastBuilder.setGravity(-0x1)
                        toastBuilder.setDuration(Toast.LENGTH_SHORT)
                        toastBuilder.showToast()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }
        } else {
            val msg = activity.getString(R.string.internal_server_error_500)
            val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            builder.setTitle(activity.getString(R.string.app_name))
            builder.setMessage(msg)
            builder.setCancelable(false)

            builder.setPositiveButton(LocalizedStrings.localize(StringKeys.validationOk())) {
                dialog, _ -> dialog.dismiss()
            }
            builder.create()
        }
        // Only the error alert and the null-response alert reach this point; every other path has
        // already returned.
        dialog.setOnShowListener(DecorShowListener(dialog))
        dialog.show()
    }
}

/** The server's field is spelt doucment_is_expired. */
private val DocumentDetail.documentIsExpired: String?
    get() = doucmentIsExpired
