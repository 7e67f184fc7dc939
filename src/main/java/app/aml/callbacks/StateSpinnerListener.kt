package app.aml.callbacks

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import app.databinding.ViewIds
import app.databinding2.AmlBinding
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel

/**
 * Writes the selected state into zipInput and stores the cityList entry at the same position;
 * cityList must match the spinner order.
 */
class StateSpinnerListener(private val activity:AboutUserActivity) : AdapterView.OnItemSelectedListener {

    override   fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        (activity.mDataBinding as AmlBinding).zipInput.setText(
            activity.findViewById<AppCompatSpinner>(
                ViewIds.spinnerstate
            ).adapter.getItem(p2).toString()
        )
        (activity.mViewModel as AmlViewModel).passportCountryField.value =
            (activity.mViewModel as AmlViewModel).cityList[p2]
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}

}
