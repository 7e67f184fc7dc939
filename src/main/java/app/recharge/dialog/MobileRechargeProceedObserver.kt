/*
 * Enables the eVoucherProceed button only while a plan is set: each change enables it for a
 * non-null RechargePlanData and disables it for null.
 */
package app.recharge.dialog

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import app.databinding.ViewIds
import app.model2.RechargePlanData
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity

class MobileRechargeProceedObserver(val activity: MobileRechargeActivity):
    Observer<RechargePlanData?> {
    override fun onChanged(s: RechargePlanData?) {
        activity.findViewById<AppCompatButton>(ViewIds.eVoucherProceed).isEnabled =
            s != null
    }
}
