/*
 * Handles selection on the spinnerCCRes spinner of AboutUserActivity. The chosen item's text goes
 * into cityInput, and the passportList entry at the same position becomes the view model's
 * countryCode value, so passportList needs an entry for every spinner item.
 */
package app.aml.callbacks

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import app.databinding.ViewIds
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity

class CountrySpinnerListener2(val activity: AboutUserActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val spinner = activity.findViewById<AppCompatSpinner>(ViewIds.spinnerCCRes)
        activity.dataBinding.cityInput.setText(spinner.adapter.getItem(position).toString())
        activity.viewModel.countryCode.value = activity.viewModel.passportList[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
