/*
 * Watches the phone number field. It prefixes each new text with activity.errorMessage, the etCC
 * code, and matches the result against the planDescription regex. Only a full match enables
 * viewplans, hides the keyboard and requests the balance for that number.
 */
package app.recharge.dialog

import android.text.Editable
import android.text.TextWatcher
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity

class PhoneNumberTextWatcher(val activity: MobileRechargeActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val planTabs = activity.mDataBinding.includeInternational
        // For example, errorMessage "+44" and typed "7700" give "+447700".
        val mobileWithCc = activity.errorMessage + s
        // planDescription must be non-null here, or the !! throws.
        planTabs.viewplans.isEnabled = activity.planDescription?.toRegex()?.matches(mobileWithCc)!!
        if (activity.planDescription?.toRegex()?.matches(mobileWithCc)!!) {
            activity.isKeyboardHidden
            DialogHolder.hideKeyboard(activity)
            activity.mViewModel.requestBalance(mobileWithCc)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
