/*
 * Fills the registration screen's business line spinners from a server response, or shows an error
 * dialog when the response is null. On each change it closes the dialog held in DialogHolder,
 * replaces the view model's business line list and its parallel name list, and binds one adapter
 * over the names to both the merchant and retailer spinners. The name list starts with a localized
 * placeholder, so spinner position p maps to business line p − 1.
 */
package app.auth.listeners

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import app.databinding.ViewIds
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.BusinessLineResponse
import app.databinding.DialogHelper
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.RegistrationActivity

internal class BusinessLineObserver<T>(private val activity: RegistrationActivity) :
    Observer<T> {

    override fun onChanged(t: T) {
        val res = t as BusinessLineResponse?
        if (DialogHolder.dialog?.isShowing == true) {
            DialogHolder.dialog?.dismiss()
        }
        val dialog = if (res != null) {
            // Both lists are cleared first, so a repeated emission replaces their contents instead
            // of appending to them.
            activity.viewModel.businessLines.clear()
            activity.viewModel.businessLineNames.clear()
            activity.viewModel.businessLines.addAll(res.businessLine.orEmpty())
            activity.viewModel.businessLineNames.add(
                LocalizedStrings.localize(StringKeys.registerPlaceholderBusinessLine())
            )
            for (businessLine in activity.viewModel.businessLines) {
                // A null title still adds an empty entry, which keeps one name per business line.
                // For example, three lines give four names, and position 2 means businessLines[1].
                activity.viewModel.businessLineNames.add(businessLine.title ?: "")
            }
            val adapter =
                BusinessLineAdapter(
                    activity,
                    R.layout.row_business_line,
                    R.id.tvbusiness,
                    activity.viewModel.businessLineNames
                )
            adapter.setDropDownViewResource(R.layout.row_business_line)
            activity.binding.merchantRegisterFields.findViewById<AppCompatSpinner>(ViewIds.spinnerCC)
                .adapter = adapter

            activity.binding.retailerRegisterFields.findViewById<AppCompatSpinner>(ViewIds.spinnerCCR)
                .adapter = adapter
            // The success path shows no dialog, so only the null branch reaches the show call
            // below.
            return
        } else {
            val msg = activity.getString(R.string.internal_server_error_500)
            val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            builder.setTitle(activity.getString(R.string.app_name))
            builder.setMessage(msg)
            builder.setCancelable(false)
            builder.setPositiveButton(LocalizedStrings.localize(StringKeys.validationOk())) { dialog, _ ->
                // dismiss
                dialog.dismiss()
            }
            builder.create()
        }
        DialogHelper.show(dialog)
    }
}
