package app.aml.callbacks

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import app.databinding2.AmlBinding
import app.databinding.ViewIds
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel

class CountrySpinnerListener2(val activity: AboutUserActivity) : AdapterView.OnItemSelectedListener {

    /**
     * The selected position is also used as an index into passportList, so the spinner adapter and
     * that list must share order and length.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner is looked up on each selection rather than taken from parent.
        val spinner = activity.findViewById<AppCompatSpinner>(ViewIds.spinnerCCRes)
        (activity.dataBinding as AmlBinding).cityInput.setText(spinner.adapter.getItem(position).toString())
        (activity.viewModel as AmlViewModel).countryCode.value = (activity.viewModel as AmlViewModel).passportList[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
