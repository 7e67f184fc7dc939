/*
 * Handles a tap on a country entry. It reads the country text from the international plan view and
 * clears secondaryBundle and dingLive. It then rebuilds spinnerCC's adapter from the names grouped
 * under that country, stores the text as operatorCode, looks up selectedMobile and requests its
 * tariff.
 */
package app.recharge.dialog

import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import app.databinding.ViewIds
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity

class CountryItemClickListener(val activity: MobileRechargeActivity) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        val planTabs = activity.mDataBinding.includeInternational

        var country=planTabs.etCcountry.text.toString()
        Log.d("alex","dddddddddddddddddddddddddddddd"+ country)
        activity.mViewModel.secondaryBundle= null
        activity.mViewModel.dingLive.value=null

        // When groupedNames has no entry for this country, data stays null, spinnerAdapter stays
        // null and spinnerCC is given a null adapter, which leaves it with no items.
        var data: ArrayList<String> ? = activity.mViewModel.groupedNames[country]
        var spinnerAdapter:OperatorAdapter?=null
        if(data!=null )
        {
            spinnerAdapter = OperatorAdapter(activity, R.layout.row_country,  R.id.tvCountry,data)
        }

        spinnerAdapter?.setDropDownViewResource(R.layout.row_country)
        val spinnerCC=activity.findCachedViewById(ViewIds.spinnerCC) as AppCompatSpinner
        spinnerCC.adapter = spinnerAdapter


        activity.operatorCode=planTabs.etCcountry.text.toString()

        activity.selectedMobile=activity.mViewModel.keyValues[activity.operatorCode!!]

        // errorMessage keeps the etCC text, which PhoneNumberTextWatcher prepends to the typed
        // number before matching it.
        activity.errorMessage = planTabs.etCC.text.toString()

        activity.isKeyboardHidden=false
        DialogHolder.hideKeyboard(activity)
        activity.mViewModel.requestTariff(activity.selectedMobile)

    }

}
