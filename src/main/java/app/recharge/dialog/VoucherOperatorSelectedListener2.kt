/*
 * Reacts to an operator spinner choice by taking the entry at the same position in
 * voucherOperatorResponse data. It writes that entry's operatorName into etVoucherOperator and
 * stores it as voucherOperator for RechargeResultObserver.
 */
package app.recharge.dialog

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatEditText
import app.databinding.ViewIds
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity

class VoucherOperatorSelectedListener2(val activity: MobileRechargeActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?, v: View?, position: Int,
        id: Long
    ) {
        // The position maps straight into data because OperatorListObserver built the spinner
        // adapter from this same list.
        val operatorInfo =
            activity.mViewModel.voucherOperatorResponse.value!!.data[position]
        (activity.findCachedViewById(ViewIds.etVoucherOperator) as AppCompatEditText).setText(operatorInfo.operatorName)
        activity.mViewModel.voucherOperator = operatorInfo
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
