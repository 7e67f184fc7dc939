/*
 * Handles a tap on a country suggestion by reading the chosen name back from the country field's
 * text rather than from position or id. It looks up that name's code in planDetails, locks the
 * field, hides the account inputs and keyboard, and then loads customer info of type "DTH".
 */
package app.dth.listeners

import android.view.View
import android.widget.AdapterView
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.dthrecharge.ui.DthRechargeActivity

class DthCountryItemClickListener(activity: DthRechargeActivity) :
    AdapterView.OnItemClickListener {
    val activity: DthRechargeActivity
    override fun onItemClick(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
        activity.mDataBinding.etCcountry.text.toString()
        activity.mDataBinding.dthplans.isEnabled = false

        activity.setCountryName(activity.mDataBinding.etCcountry.text.toString())
        activity.setCountryIso(activity.viewModel.planDetails.get(activity.getCountryText()!!))
        activity.setCountryEnabled(false)
        activity.setAccountVisible(false)
        activity.mDataBinding.etaccountnumber.visibility = View.GONE
        activity.mDataBinding.tvaccount.visibility = View.GONE
        DialogHolder.hideKeyboard(activity)
        activity.viewModel.loadCustomerInfo(
            activity.getAccountNumber(),
            "DTH"
        )
    }

    init {
        this.activity = activity
    }
}
