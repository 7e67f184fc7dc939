/*
 * Turns the observed country-list response into the DTH screen's country picker state. A null
 * value shows a non-cancelable server-error dialog. A status of exactly 200 rebuilds the view
 * model's country names, name-to-prefix lists and name-to-code entries, binds the names to the
 * country autocomplete field, preselects a country, and then either shows plans or requests
 * customer info. Any other response shows its error text in a dialog or, failing that, its message
 * in a toast. Any DialogHolder dialog that is showing is dismissed on every path before results
 * are shown.
 */
package app.dth.listeners

import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.Observer
import app.dialog.DialogFactory
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.RechargeCountries
import app.recharge.dialog.CountryAdapter
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.dthrecharge.ui.DthRechargeActivity

class DthCountriesObserver<T>(activity: DthRechargeActivity) : Observer<T> {
    val activity: DthRechargeActivity = activity
    override fun onChanged(t: T) {
        // The observed value must be a RechargeCountries or null; null is treated as a failed
        // request and handled in this block.
        val response: RechargeCountries = t as RechargeCountries? ?: run {
            if (DialogHolder.dialog?.isShowing == true) {
                DialogHolder.dialog!!.dismiss()
            }
            val result: String? = activity.getString(R.string.internal_server_error_500)
            val title_string: String = activity.getString(R.string.app_name)

            val alertDialogBuilder =
                AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            // Setting Dialog Title
            alertDialogBuilder.setTitle(title_string)
            // Setting Dialog Message
            alertDialogBuilder.setMessage(result)
            // Back presses and outside touches cannot close the dialog, so it stays until its
            // localized OK button is used.
            alertDialogBuilder.setCancelable(false)
            val alertDialog = DialogFactory.createDialog(
                alertDialogBuilder,
                LocalizedStrings.getString(StringKeys.validationOk()),
                DismissListener.getInstance(),
                "alertDialogBuilder.create()"
            )
            alertDialog.setOnShowListener(DecorShowListener(alertDialog))
            alertDialog.show()
            // Because run is inlined, this leaves onChanged itself, so none of the success
            // handling below runs.
            return
        }

        if (DialogHolder.dialog?.isShowing == true) {
            DialogHolder.dialog!!.dismiss()
        }
        // Any other status, or a null one, falls to the error and message branches; if both of
        // those are blank, nothing is shown.
        if (response.status != null && response.status == 200) {
            // All four collections are emptied first so that a repeated emission replaces the
            // lists instead of appending duplicates.
            activity.viewModel.selectedNumbers.clear()
            activity.viewModel.planCategories.clear()
            activity.viewModel.suggestions.clear()
            activity.viewModel.offers.clear()
            response.data?.countryList?.let { activity.viewModel.offers.addAll(it) }

            for (country in activity.viewModel.offers) {
                // A country with no dialInfo logs null and gets an empty prefix list.
                Log.d("devtag56", "" + country.dialInfo?.size)

                val list = ArrayList<String>()
                // selectedNumbers and offers are filled in the same order, so index 0 of each
                // names the same country; a null countryName throws here.
                activity.viewModel.selectedNumbers.add(country.countryName!!)
                country.dialInfo?.forEach { info -> info.prefix?.let { list.add(it) } }
                // For example, dialInfo prefixes "12", null and "34" give the list ["12", "34"]
                // for that name.
                activity.viewModel.planCategories.put(country.countryName, list)

                // Only countries with a code get a planDetails entry, which the item click
                // listener reads back by name.
                country.countryCode?.let { activity.viewModel.planDetails.put(country.countryName, it) }
            }

            val numberAdapter = CountryAdapter(
                activity,
                R.layout.row_country,
                R.id.tvCountry,
                activity.viewModel.selectedNumbers
            )
            numberAdapter.setDropDownViewResource(R.layout.row_country)
            (activity.mDataBinding.etCcountry as AppCompatAutoCompleteTextView).setAdapter(numberAdapter)

            if (activity.hasPopularItem()) {
                activity.setCountryName(activity.getPopularItem()?.countryName)
                activity.setCountryIso(activity.getPopularItem()?.countryIso)
            } else {
                // With no popular item, the first country is chosen; an empty country list leaves
                // the field empty.
                if (activity.viewModel.offers.isEmpty()) return
                activity.setCountryName(activity.viewModel.selectedNumbers.get(0))
                activity.setCountryIso(activity.viewModel.offers.get(0).countryCode)
            }

            // getCountryText() must be non-null at this point, or the !! throws.
            activity.mDataBinding.etCcountry.setText(activity.getCountryDisplay(activity.getCountryText()!!))
            activity.setCountryEnabled(false)
            // A popular item goes straight to plans; otherwise customer info is loaded for the
            // account number as type "DTH".
            if (activity.hasPopularItem()) {
                activity.showPlans()
            } else {
                DialogHolder.hideKeyboard(activity)
                activity.viewModel.loadCustomerInfo(
                    activity.getAccountNumber(),
                    "DTH"
                )
            }
        } else if (!response.error.isNullOrBlank()) {
            val result = "${response.error}"
            val title_string: String = activity.getString(R.string.app_name)

            val alertDialogBuilder =
                AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title_string)
            alertDialogBuilder.setMessage(result)
            alertDialogBuilder.setCancelable(false)
            val alertDialog = DialogFactory.createDialog(
                alertDialogBuilder,
                LocalizedStrings.getString(StringKeys.validationOk()),
                DismissListener.getInstance(),
                "alertDialogBuilder.create()"
            )
            alertDialog.setOnShowListener(DecorShowListener(alertDialog))
            alertDialog.show()
        } else if (!response.message.isNullOrBlank()) {
            val result = "${response.message}"
            // Exceptions while building or showing the toast are printed rather than propagated
            // out of the observer.
            try {
                val toastBuilder = ToastBuilder(activity)
                toastBuilder.message = result
                toastBuilder.gravity = -1
                toastBuilder.duration = 0
                toastBuilder.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
