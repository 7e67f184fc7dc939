package app.aml.callbacks

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import app.databinding2.AmlBinding
import app.databinding.ViewIds
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel

class StateSpinnerListener2(val activity: AboutUserActivity) : AdapterView.OnItemSelectedListener {

    /**
     * The position is reused as an index into cityList, so the spinner items and that list must
     * stay aligned in order and length.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner is found by id on every selection instead of using parent.
        val spinner = activity.findViewById<AppCompatSpinner>(ViewIds.spinnerstateres)
        (activity.dataBinding as AmlBinding).phoneInput.setText(spinner.adapter.getItem(position).toString())
        (activity.viewModel as AmlViewModel).passportExpiryDate.value = (activity.viewModel as AmlViewModel).cityList[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
