package app.auth.listeners

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import app.databinding.ViewIds
import com.ralsafen.yougoapp.auth.ui.RegistrationActivity

/**
 * Records the business line chosen in the retailer spinner into the view model (the item is read
 * from the adapter the merchant and retailer spinners share).
 */
internal class CountryCodeSelectedListener(private val activity: RegistrationActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is the placeholder and is ignored. Position n selects businessLines[n - 1];
        // for example, position 3 gives index 2.
        if (position != 0) {
            val item =
                activity.binding.merchantRegisterFields.findViewById<AppCompatSpinner>(ViewIds.spinnerCC).adapter.getItem(
                    position
                ).toString()
            activity.viewModel.businessLine.value = item
            activity.viewModel.selectedBusinessLineId.value =
                activity.viewModel.businessLines[position - 1].id
        }
    }

    /**
     * Clearing the selection leaves the previously stored business line unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
