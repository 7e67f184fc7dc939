/*
 * Processes a countries response for AboutUserActivity. On success it rebuilds three view-model
 * lists, binds the country names to the spinnerCCEdit spinner through OperatorAdapter, and makes
 * the first country the default. On failure it shows an alert that cannot be cancelled.
 * countryList and nationalityList stay index-aligned because both are filled from documentList in
 * the same pass.
 */
package app.aml.callbacks

import android.util.Log
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.UsersCountries
import app.dialog.DialogFactory
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel

class CountryListObserver<T>(private val activity: AboutUserActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast accepts null, but the `!!` on the next line throws for a null response. Success
        // counts only when `success` equals the exact text "true".
        val response = t as UsersCountries?
        if (response!!.success.equals("true")) {
            // All three lists are cleared before refilling, so a repeated response replaces the
            // entries instead of appending to them.
            activity.mViewModel.countryList.clear()
            activity.mViewModel.nationalityList.clear()
            activity.mViewModel.documentList.clear()

            response.countryList?.let {
                // Null entries are dropped here, so every remaining index in documentList has a
                // real entry.
                activity.mViewModel.documentList.addAll(it.filterNotNull())
            }
            // Each entry appends its name and its code at the same position. For example, the
            // third entry fills countryList[2] and nationalityList[2]. A null countryName or
            // countryCode throws.
            activity.mViewModel.documentList.forEach {
                activity.mViewModel.countryList.add(it.countryName!!)
                activity.mViewModel.nationalityList.add(it.countryCode!!)
            }

            val adapter: ArrayAdapter<String> = OperatorAdapter(
                activity,
                R.layout.row_country,
                R.id.tvCountry, activity.mViewModel.countryList
            )
            adapter.setDropDownViewResource(R.layout.row_country)
            // The adapter wraps countryList itself, so the spinner's positions match the indexes
            // in nationalityList.
            activity.mDataBinding.spinnerCCEdit.adapter = adapter
            // Nothing is selected if the response carried no countries; otherwise the first entry
            // becomes the default selection.
            if (activity.mViewModel.countryList.isEmpty()) return
            // The default is the first entry. Its name goes to phoneNumber and its code goes to
            // countryCodeEdit.
            val country = activity.mViewModel.countryList[0]
            activity.mViewModel.countryCodeEdit.value =
                activity.mViewModel.nationalityList[0]
            Log.d("tester","ooooooooooooooooooooooooooo")
            activity.mViewModel.phoneNumber.value = country

        } else {
            // The message falls back to the server-error string when `error` is null. Because
            // setCancelable(false) is set, the dialog is dismissed through its OK button.
            val alertDialogBuilder = kotlin.run {
                val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                builder.apply {
                    setTitle(activity.getString(R.string.app_name));
                    setMessage(response.error ?: activity.getString(R.string.internal_server_error_500));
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
