/*
 * Reacts to a country-list response by rebuilding the recharge screen's country data and picker,
 * or by reporting the failure. On status 200, the view model's name lists and prefix map are
 * refilled from the countries. A CountryAdapter over primaryNames is then attached to the country
 * field, and the first country is preselected, written into the country and code fields, and used
 * to request its tariffs. Any other status shows the error text in a non-cancelable dialog, or
 * else the message as a short toast, and a null result shows the server-error dialog. A dialog
 * held in DialogHolder is dismissed first in every case.
 */
package app.recharge.dialog

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.databinding.ViewIds
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.RechargeCountries
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity

/**
 * Generic only in name: onChanged casts each value to RechargeCountries?, so observing any other
 * type throws ClassCastException.
 */
class CountryListObserver<T>(val activity:MobileRechargeActivity): Observer<T>{
    override fun onChanged(t: T) {
        val result = t as RechargeCountries?
        var dialog: AlertDialog
        // A still-showing dialog held in DialogHolder is closed before any outcome is shown.
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing() == true){
            DialogHolder.dialog!!.dismiss()
        }
        if (result != null) {
            val status = result.status
            if (status == 200) {
                // The four lists are cleared before refilling, so a repeated response replaces
                // rather than appends; keyValues is not cleared, so its entries are only
                // overwritten name by name.
                activity.viewModel.primaryNames.clear()
                activity.viewModel.groupedNames.clear()
                activity.viewModel.secondaryNames.clear()
                activity.viewModel.planList.clear()
                // A missing data or countryList leaves planList empty, which makes the early
                // return below skip the selection.
                result.data?.countryList?.let { activity.viewModel.planList.addAll(it) }
                for (item in activity.viewModel.planList) {
                    // Collects this country's dial prefixes in order, skipping null ones; for
                    // example, prefixes "+1", null, "+44" give ["+1", "+44"].
                    var secondaryNamesArray = java.util.ArrayList<String>()
                    // Every country must have a name, or the !! throws; no dialInfo gives no prefixes.
                    val primaryName = item.countryName!!
                    activity.viewModel.primaryNames.add(primaryName!!)
                    for(value in item.dialInfo.orEmpty()){
                        value.prefix?.let { secondaryNamesArray.add(it) }
                    }
                    // A duplicate country name replaces the earlier prefix list, while
                    // primaryNames keeps both entries.
                    activity.viewModel.groupedNames[primaryName!!] = secondaryNamesArray
                    // Countries without a code get no keyValues entry.
                    item.countryCode?.let { activity.viewModel.keyValues.put(primaryName, it) }
                }

                // Create the adapter
                var adapter = CountryAdapter(activity, R.layout.row_country, R.id.tvCountry,activity.viewModel.primaryNames)
                // The same row layout serves both the field and its drop-down.
                adapter.setDropDownViewResource(R.layout.row_country)
                (activity.findViewById<AppCompatAutoCompleteTextView>(ViewIds.etCcountry)).setAdapter(adapter)
                // The first country is preselected when the country list is not empty.
                if (activity.viewModel.primaryNames.isEmpty()) return
                // operatorCode holds the selected country name and selectedMobile its code; both
                // come from index 0, which matches because primaryNames and planList are filled in
                // the same order.
                activity.operatorCode = activity.viewModel.primaryNames[0]
                activity.selectedMobile = activity.viewModel.planList[0]?.countryCode
                // errorMessage takes the first dial prefix of the selected country; a country with
                // no prefixes leaves the code field empty.
                activity.errorMessage = activity.viewModel.groupedNames[activity.operatorCode!!]?.firstOrNull()
                // The name and prefix go into the country and code fields through the data
                // binding.
                activity.mDataBinding.includeInternational.etCcountry.setText(activity.newEditable2(activity.operatorCode!!))
                activity.mDataBinding.includeInternational.etCC.setText(activity.newEditable2(activity.errorMessage ?: ""))
                activity.keyboardHidden = false
                DialogHolder.KeyboardUtils.hideKeyboard(activity)
                // The tariff request runs last, after the selection fields are set, with the
                // preselected country's code, which may be null.
                activity.viewModel.requestTariff(activity.selectedMobile)
            }
            else{
                // error takes priority over message; a response with neither shows nothing.
                if (!result.error.isNullOrBlank()) {
                    dialog = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme).apply {
                        setTitle(activity.getString(R.string.app_name))
                        setMessage(result.error)
                        setCancelable(false)
                        StringKeys.validationOkKey()
                        // The OK button uses the localized Key_Validation_OK text and dismisses
                        // through the shared DismissListener.
                        setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"), DismissListener.instance)
                    }.create()
                    // The show listener is attached before show() so that it runs when the dialog
                    // appears.
                    dialog.setOnShowListener(DecorShowListener(dialog))
                    dialog.show()
                } else if (!result.message.isNullOrBlank()) {
                    try {
                        var msg = result.message.toString()

                        val builder = ToastBuilder(activity)
                        builder.message = msg
                        builder.gravity = -1
                        builder.duration = Toast.LENGTH_SHORT
                        builder.show()
                    } catch (e: Exception) {
                        // A failure while building or showing the toast is only logged.
                        e.printStackTrace()
                    }
                }
            }


        } else {
            dialog = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme).apply {
                setTitle(activity.getString(R.string.app_name))
                // A null result is reported as a server error.
                setMessage(activity.getString(R.string.internal_server_error_500))
                setCancelable(false)
                StringKeys.validationOkKey()
                setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"), DismissListener.instance)
            }.create()
            dialog.setOnShowListener(DecorShowListener(dialog))
            dialog.show()
        }
    }
}
