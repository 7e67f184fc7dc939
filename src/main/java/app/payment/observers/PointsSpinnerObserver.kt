/*
 * Fills the request screen's name spinner from a drop-down response and selects its first entry as
 * the default source.
 */
package app.payment.observers

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import app.model2.RequestDataResponse
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.RequestForPoints

class PointsSpinnerObserver(private val requestActivity: RequestForPoints) : Observer<RequestDataResponse> {
    override fun onChanged(response: RequestDataResponse) {
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }

        // Members are appended, not replaced, so each further emission adds its entries to those
        // already in the list.
        if (requestActivity.transactions != null) {
            requestActivity.transactions!!.addAll(response.dropDownMembers!!)
        }

        // The adapter wraps the activity's own transactions list, so positions in the spinner
        // index that list directly.
        val adapter = ArrayAdapter<RequestDataResponse.DropDownMember>(
                requestActivity,
                R.layout.spinner_item_request, requestActivity.transactions!!
        )
        adapter.setDropDownViewResource(R.layout.spinner_item_request)
        requestActivity.binding.spinnerName.adapter = adapter
        // The first entry's customersId becomes the default source, so the list must hold at least
        // one member when this runs.
        requestActivity.selectedSource = requestActivity.transactions?.get(0)?.customersId!!
    }
}
