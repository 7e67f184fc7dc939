/*
 * Handles a pick in the operator spinner: it finds the operator at that position in the view
 * model's operator list, records it, and writes its name into the operator field.
 */
package app.recharge.dialog

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatEditText
import app.databinding.ViewIds
import com.ralsafen.yougoapp.mobileRecharge.ui.LocalRechargeActivityOld

class VoucherOperatorSelectedListener(val activity: LocalRechargeActivityOld):
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The position indexes the same data list the spinner adapter was built from; the !!
        // requires the response and that entry to be non-null.
        activity.mViewModel.voucherOperatorResponse.value!!.data[position]!!.apply {
            // A different operator invalidates the chosen plan and amount
            if (activity.mViewModel.operator != null && activity.mViewModel.operator != this) {
                activity.mViewModel.planLive.value = null
                activity.mDataBinding.amountInput.setText("")
            }
            activity.mViewModel.operator = this
            activity.findViewById<AppCompatEditText>(ViewIds.etVoucherOperator)
                .setText(operatorName)
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
