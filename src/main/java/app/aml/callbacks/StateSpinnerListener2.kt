/*
 * Handles selection on the spinnerstateres spinner of AboutUserActivity. The chosen item's text
 * goes into phoneInput, and the cityList entry at that position becomes the view model's
 * passportExpiryDate value, so cityList needs an entry for every item.
 */
package app.aml.callbacks

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import app.databinding.ViewIds
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity

class StateSpinnerListener2(val activity: AboutUserActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val spinner = activity.findViewById<AppCompatSpinner>(ViewIds.spinnerstateres)
        activity.dataBinding.phoneInput.setText(spinner.adapter.getItem(position).toString())
        activity.viewModel.passportExpiryDate.value = activity.viewModel.cityList[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
