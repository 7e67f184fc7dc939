/*
 * When an entry is selected in the spinnerCC spinner, writes the item's text into addressInput and
 * sets countryCode from passportList at the same position.
 */
package app.aml.callbacks

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import app.databinding.ViewIds
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity

class CountryTextSelectListener(private val activity:AboutUserActivity) : AdapterView.OnItemSelectedListener {

    override  fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        activity.mDataBinding.addressInput.setText(
            activity.findViewById<AppCompatSpinner>(
                ViewIds.spinnerCC
            ).adapter.getItem(p2).toString()
        )
        // passportList must hold an entry for every adapter position, or this lookup throws.
        activity.mViewModel.countryCode.value =
            activity.mViewModel.passportList[p2]
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}

}
