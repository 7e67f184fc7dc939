/*
 * Reacts to a Boolean that is true for merchant. It hides the soft keyboard and blanks the country
 * code and phone number of that role, or of the retailer role when the value is false.
 */
package app.auth.listeners

import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.ralsafen.yougoapp.auth.ui.RegistrationActivity

internal class KeyboardHideObserver<T>(private val activity: RegistrationActivity) : Observer<T> {
    override fun onChanged(it: T) {
        val isMerchant = it as Boolean
        // When no view has focus, the !! throws. The catch then hides the keyboard through the
        // window's soft input mode instead.
        try {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        } catch (ex: Exception) {
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        if (isMerchant) {
            activity.viewModel.merchantCountryCode.value = ""
            activity.viewModel.merchantPhoneNumber.value = ""
        } else {
            activity.viewModel.retailerCountryCode.value = ""
            activity.viewModel.retailerPhoneNumber.value = ""
        }
    }
}
