/*
 * Re-validates the account number on every text change: the plans button is enabled only while the
 * whole text matches the activity's validation regex.
 */
package app.dth.listeners

import android.text.Editable
import android.text.TextWatcher
import com.ralsafen.yougoapp.dthrecharge.ui.DthRechargeActivity

class DthNumberTextWatcher(activity: DthRechargeActivity) : TextWatcher {
    val activity: DthRechargeActivity = activity
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * matches needs a full match: with regex \d{4}, "1234" enables the button and "12345" disables
     * it.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        //number format validation
        activity.mDataBinding.dthplans.isEnabled =
            activity.getValidationRegex()?.toRegex()?.matches(s)!!
    }
}
