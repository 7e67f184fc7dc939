/*
 * Copies the API value matching the chosen spinner row into the history screen's pendingText;
 * clearing the selection changes nothing.
 */
package app.payment.observers

import android.view.View
import android.widget.AdapterView
import com.ralsafen.yougoapp.yougopoint.ui.TransactionHistory

/**
 * Stores the transaction type picked on the spinner
 */
class TransactionTypeSelectListener(private val history: TransactionHistory) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // position indexes transactionTypeAPI directly, so the spinner rows must match that list
        // in order and count.
        history.pendingText = history.transactionTypeAPI[position]

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
