/*
 * When an entry is selected in the spinnerstate spinner, writes the item's text into zipInput and
 * stores the cityList entry at the same position in passportCountryField.
 */
package app.aml.callbacks

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import app.databinding.ViewIds
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity

class StateSpinnerListener(private val activity:AboutUserActivity) : AdapterView.OnItemSelectedListener {

    override   fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        activity.mDataBinding.zipInput.setText(
            activity.findViewById<AppCompatSpinner>(
                ViewIds.spinnerstate
            ).adapter.getItem(p2).toString()
        )
        // cityList must match the adapter's order and length, or this lookup throws.
        activity.mViewModel.passportCountryField.value =
            activity.mViewModel.cityList[p2]
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}

}
