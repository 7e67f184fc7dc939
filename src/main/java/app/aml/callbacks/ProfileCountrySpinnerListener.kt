/*
 * Handles a selection in the spinnerCC spinner on ProfileInformation. It copies the item's text
 * into nameInput and sets countryCode from nationalityList at the same position, unless the
 * activity's skipSelection flag is set.
 */
package app.aml.callbacks

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import app.databinding.ViewIds
import com.ralsafen.yougoapp.aml.ui.ProfileInformation

class ProfileCountrySpinnerListener(private val information: ProfileInformation) : AdapterView.OnItemSelectedListener {


    override  fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        // A pending skip flag ignores one selection, then is cleared
        if(!information.skipSelection) {
            information.mDataBinding.nameInput.setText(
                information.findViewById<AppCompatSpinner>(
                    ViewIds.spinnerCC
                ).adapter.getItem(p2).toString()
            )
            // This relies on nationalityList having the same order as the adapter built in
            // ProfileCountryObserver.
            information.mViewModel.countryCode.value =
                information.mViewModel.nationalityList[p2]
        }
        // The flag is cleared on every call, so one skip covers only the next selection event.
        information.skipSelection = false

    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}

}
