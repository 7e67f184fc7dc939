/*
 * Keeps the request screen's selectedSource in step with the spinner by reading customersId from
 * the transactions entry at the selected position.
 */
package app.payment.observers

import android.view.View
import android.widget.AdapterView
import com.ralsafen.yougoapp.yougopoint.ui.RequestForPoints

class SpinnerSelectionListener(private val requestActivity: RequestForPoints) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // position indexes the transactions list directly, which matches the adapter because the
        // adapter wraps that same list.
        requestActivity.selectedSource = requestActivity.transactions?.get(position)?.customersId!!
    }

    /**
     * Losing the selection leaves selectedSource at its last value.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {}
}
