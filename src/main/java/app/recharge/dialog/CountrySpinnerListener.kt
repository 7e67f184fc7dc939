/*
 * Reacts to a choice in spinnerCC by copying that item's text into etCC and into
 * activity.errorMessage, which PhoneNumberTextWatcher later uses as the number prefix.
 */
package app.recharge.dialog

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import app.databinding.ViewIds
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity

class CountrySpinnerListener(val activity: MobileRechargeActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        v: View?,
        position: Int,
        id:
        Long
    ) {
        val planTabs = activity.mDataBinding.includeInternational
        // The adapter item is compared as-is, not through toString(), so this counts as equal only
        // when the item is a String with the same text; otherwise the bundle and live plan are
        // cleared.
        if (planTabs.etCC.text.toString() != (activity.findCachedViewById(ViewIds.spinnerCC) as AppCompatSpinner).adapter.getItem(
                position
            )
        ) {
            activity.mViewModel.secondaryBundle= null
            activity.mViewModel.dingLive.value=null
        }
        planTabs.etCC.setText(
            (activity.findCachedViewById(ViewIds.spinnerCC) as AppCompatSpinner).adapter.getItem(position).toString()
        )

        activity.errorMessage = planTabs.etCC.text.toString()

    }

    /**
     * An emptied selection leaves etCC and errorMessage at their last values.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
