/*
 * Copies the chosen country from the spinnerCCEdit spinner into the AboutUserActivity view model.
 * The name goes to phoneNumber and the matching code goes to countryCodeEdit.
 */
package app.aml.callbacks

import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import app.databinding.ViewIds
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity

class CountrySpinnerListener(private val activity:AboutUserActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        Log.d("tester", "tttttttttt"+p2)
        // Until the view model's ready flag is true, a selection changes nothing.
        if(activity.mViewModel.ready) {
            activity.mViewModel.phoneNumber.value = activity.findViewById<AppCompatSpinner>(ViewIds.spinnerCCEdit).adapter.getItem(p2).toString()
            // The position p2 indexes nationalityList, so that list must be in the adapter's
            // order.
            activity.mViewModel.countryCodeEdit.value = activity.mViewModel.nationalityList[p2]
        }

    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}

}
