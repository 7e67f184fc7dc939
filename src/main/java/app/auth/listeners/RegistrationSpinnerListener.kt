/*
 * Copies the spinner selection on the registration screen into the activity's view model: the
 * entry's display text and the id of the matching ccrList item. Selecting the first entry leaves
 * both values unchanged.
 */
package app.auth.listeners

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.RegistrationActivity

class RegistrationSpinnerListener(
        @JvmField val activity: RegistrationActivity,
) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is the spinner's placeholder entry
        if (position != 0) {
            // The name is read from the adapter of spinnerCCR inside retailerRegisterFields, not
            // from the parent argument.
            activity.viewModel.selectedCcrName().value = activity.binding.retailerRegisterFields.findViewById<AppCompatSpinner>(R.id.spinnerCCR).adapter.getItem(position).toString()
            // The spinner list has one more entry than ccrList, so the index is shifted by one;
            // for example, position 3 maps to ccrList()[2].
            activity.viewModel.selectedCcrId().value = activity.viewModel.ccrList()[position - 1].id
        }
    }

}
