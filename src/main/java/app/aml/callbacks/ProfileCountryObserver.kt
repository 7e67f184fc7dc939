/*
 * Processes a countries response for ProfileInformation. On success it rebuilds countryList,
 * nationalityList and documentList in matching order and binds the names to the spinnerCC spinner.
 * It first defaults the view model to Qatar/QA, then moves to the entry whose code equals
 * countryCodeEdit, if one exists. Only the view-model values change; the spinner's own selection
 * is not set here. On failure it shows an alert that cannot be cancelled.
 */
package app.aml.callbacks

import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import app.databinding.DismissListener
import app.databinding.ViewIds
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.UsersCountries
import app.dialog.DialogFactory
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.ProfileInformation

class ProfileCountryObserver<T> (private val information: ProfileInformation) : Observer<T> {
    override fun onChanged(t: T) {
        // The `!!` throws for a null response. Success requires `success` to be exactly "true".
        val response = t as UsersCountries?

        if (response!!.success.equals("true")) {
            // Clearing before refilling keeps the lists from accumulating entries across repeated
            // responses.
            information.mViewModel.countryList.clear()
            information.mViewModel.nationalityList.clear()
            information.mViewModel.documentList.clear()

            response.countryList?.let {
                information.mViewModel.documentList.addAll(it.filterNotNull())
            }
            // Name and code are appended together, so index i refers to the same country in both
            // lists. A null name or code throws.
            information.mViewModel.documentList.forEach {
                information.mViewModel.countryList.add(it.countryName!!)
                information.mViewModel.nationalityList.add(it.countryCode!!)
            }

            val adapter: ArrayAdapter<String> = OperatorAdapter(
                information,
                R.layout.row_country,
                R.id.tvCountry, information.mViewModel.countryList
            )
            adapter.setDropDownViewResource(R.layout.row_country)
            information.findViewById<AppCompatSpinner>(ViewIds.spinnerCC).adapter = adapter

            // phoneNumber holds the country name, as in the other observers.
            information.mViewModel.phoneNumber.value = "Qatar"
            information.mViewModel.countryCode.value = "QA"

            // When an edited code exists, the default is replaced by the list entry matching
            // countryCodeEdit; an unknown code (index -1) keeps the default.
            if (!information.mViewModel.countryCodeEdit.value.isNullOrEmpty()) {
                // For example, a countryCodeEdit of "QA" found at index 3 sets countryCode to
                // nationalityList[3] and phoneNumber to countryList[3].
                val index =
                    information.mViewModel.nationalityList.indexOf(information.mViewModel.countryCodeEdit.value!!)
                if (index > -1) {
                    val newCountry = information.mViewModel.countryList[index]
                    information.mViewModel.countryCode.value =
                        information.mViewModel.nationalityList[index]
                    information.mViewModel.phoneNumber.value = newCountry
                }
            }
        } else {
            // The message falls back to the server-error string when `error` is null.
            val alertDialogBuilder = kotlin.run {
                val builder = AlertDialog.Builder(information, R.style.DatePickerDialogTheme)
                builder.apply {
                    setTitle(information.getString(R.string.app_name));
                    setMessage(response.error ?: information.getString(R.string.internal_server_error_500));
                    setCancelable(false);
                }
                builder
            }

            val alertDialog: AlertDialog = alertDialogBuilder.create()

            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                LocalizedStrings[StringKeys.validationOk()],
                DismissListener.instance
            )

            DialogFactory.show(alertDialog)
        }
    }

}
