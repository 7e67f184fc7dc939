/*
 * Reacts to a tap in the country list on RechargeCardActivity. It disables the dthplans control,
 * stores the text of etCcountry as the country name, and passes that country's plan details to the
 * activity. It then clears the loading state, hides the keyboard and asks the view model for
 * customer info.
 */
package app.recharge.dialog

import android.view.View
import android.widget.AdapterView
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardActivity

class CountrySelectListener(activity: RechargeCardActivity) : AdapterView.OnItemClickListener {
    val activity: RechargeCardActivity

    init {
        this.activity = activity
    }

    override fun onItemClick(arg0: AdapterView<*>?, arg1: View?, position: Int, arg3: Long) {
        activity.mDataBinding.etCcountry.text.toString()
        activity.mDataBinding.dthplans.isEnabled = false
        val number = activity.mDataBinding.etCcountry.text.toString()
        activity.setCountryName(number)
        // The !! throws a NullPointerException when getSelectedCountry returns null.
        val planDetail = activity.viewModel.planDetails[activity.getSelectedCountry()!!]
        activity.setPlanDetail(planDetail)
        activity.setLoading(false)
        DialogHolder.hideKeyboard(activity)
        activity.viewModel.loadCustomerInfo(activity.getRechargeNumber(), "PIN")
    }
}
