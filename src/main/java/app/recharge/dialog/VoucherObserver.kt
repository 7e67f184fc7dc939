/*
 * Enables the eVoucherProceed button on LocalRechargeActivityOld when a non-null RechargePlanData
 * value is observed, and disables it when the value is null.
 */
package app.recharge.dialog

import androidx.lifecycle.Observer
import app.model2.RechargePlanData
import com.ralsafen.yougoapp.mobileRecharge.ui.LocalRechargeActivityOld

class VoucherObserver<T>(activity: LocalRechargeActivityOld) : Observer<Any?> {
    val activity: LocalRechargeActivityOld

    init {
        this.activity = activity
    }

    override fun onChanged(t: Any?) {
        val data = t as RechargePlanData?
        activity.mDataBinding.eVoucherProceed.isEnabled = data != null
    }
}
