/*
 * Reacts to a gift card detail response by first closing any dialog held in DialogHolder, then
 * either filling the detail screen or reporting the failure. On status 200 it appends the country
 * list to the activity's view model and stores the provider details as the view model's option. It
 * then copies the logo, name, share link and a shortened description into the activity's views. An
 * error text yields a non-cancelable alert, a message text yields a toast, and a null response
 * yields a server-error alert. Each branch produces an optional AlertDialog, which is shown once
 * at the end with a DecorShowListener.
 */
package app.giftcard.detail

import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding2.GiftCardDetailBinding4 as GiftCardDetailBinding
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.loadImageWithPlaceholder
import app.model2.DingGiftCardListDetailWithoutCountryResponse
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew

class GiftCardDetailObserver<T>(private val detailActivity: GiftCardDetailNew) : Observer<T> {
    override fun onChanged(t: T?) {
        // The generic value is cast without a check, so a value of any other type throws
        // ClassCastException, while a null value takes the server-error branch.
        val response = t as DingGiftCardListDetailWithoutCountryResponse?
        if (DialogHolder.dialog != null) {
            if (DialogHolder.dialog!!.isShowing) {
                DialogHolder.dialog!!.dismiss()
            }
        }

        val dialog = if (response != null) {
            if (response.status != null && response.status == 200) {
                if (response.data != null) {
                    // Countries are appended rather than replaced, so a second delivery of the
                    // same response adds its entries again.
                    if (response.data!!.countryList != null) detailActivity.viewModel.countryOptions.addAll(
                        response.data!!.countryList!!
                    )
                }
                // loadingMore is cleared only on a 200 status, and other outcomes leave it as it
                // was.
                detailActivity.viewModel.loadingMore = false
                detailActivity.viewModel.option = response.data?.providerDetails
                Log.d(
                    "devlog777",
                    "" + detailActivity.viewModel.countryOptions.size
                )
                Log.d(
                    "devlog7878",
                    "" + detailActivity.viewModel.option?.providerLogo
                )
                detailActivity.findViewById<AppCompatImageView>(R.id.giftimagedetail)
                    .loadImageWithPlaceholder(
                        detailActivity.viewModel.option?.providerLogo,
                        detailActivity.getDrawable(R.drawable.ic_default_giftcard)
                    )

                detailActivity.findViewById<AppCompatTextView>(R.id.providername).setText(
                    detailActivity.viewModel.option?.providerName
                )
                detailActivity.shareLink=detailActivity.viewModel.option?.shareLink

                detailActivity.dataBinding.providerName.setText(detailActivity.viewModel.option?.providerName)

                // A null option or description is treated as empty, so no truncation is applied.
                if ((detailActivity.viewModel.option?.providerDescription?.length ?: 0) > 80) {
                    // For a description longer than 80 characters, for example 120, the first 79
                    // characters go into providerdesc and the more view becomes visible. A
                    // description of 80 characters or fewer is not written to providerdesc here.
                    detailActivity.findViewById<AppCompatTextView>(R.id.providerdesc)
                        .setText(detailActivity.viewModel.option!!.providerDescription?.substring(0, 79))
                    detailActivity.findViewById<AppCompatTextView>(R.id.providermore).visibility = View.VISIBLE

                }


                // Success builds no dialog, because the views above carry the result.
                null
            } else if (response.error != null && !response.error.isNullOrBlank()) {
                // Reached when status is missing or not 200 and error holds non-blank text. A
                // blank error falls through to the message check.
                val message = response.error.toString()


                val alertDialogBuilder = AlertDialog.Builder(
                    detailActivity,
                    R.style.DatePickerDialogTheme
                )
                with(alertDialogBuilder) {
                    setTitle(detailActivity.getString(R.string.app_name))
                    setMessage(message)
                    setCancelable(false)
                    setPositiveButton(LocalizedStrings.localize(StringKeys.validationOk()))
                    { dialog, _ ->
                        dialog.dismiss()
                    }
                    val alertDialog = alertDialogBuilder.create()
                    // The with block returns this dialog as the branch value, and it is shown at
                    // the end rather than here.
                    alertDialog
                }

            } else if (response.message != null && !response.message.isNullOrBlank()) {
                // With no usable error but a message, a toast is shown instead of a dialog, and
                // any exception from building it is only printed.
                val message = response.message.toString()
                try {
                    val toastBuilder = ToastBuilder(detailActivity)
                    toastBuilder.message = message
                    toastBuilder.icon = -1
                    toastBuilder.duration = 0
                    toastBuilder.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The toast needs no dialog, and when neither error nor message has text the next
                // branch also yields null, so nothing is shown.
                null
            } else null
        } else {

            // A null response, such as the null an observer posts on a request error, is reported
            // as a generic server error.
            val message = detailActivity.getString(R.string.internal_server_error_500)

            val title = detailActivity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(
                detailActivity,
                R.style.DatePickerDialogTheme
            )
            with(alertDialogBuilder) {
                setTitle(title)
                setMessage(message)
                setCancelable(false)
                setPositiveButton(LocalizedStrings.localize(StringKeys.validationOk()))
                { dialog, _ ->
                    dialog.dismiss()
                }
                val alertDialog = alertDialogBuilder.create()
                alertDialog
            }
        }

        // The show listener is attached before show() so it is in place when the dialog first
        // appears.
        dialog?.apply {
            setOnShowListener(DecorShowListener(this))
            show()
        }

    }

}
