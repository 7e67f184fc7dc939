/*
 * Responds to a Boolean gender choice on ProfileInformation. It hides the soft keyboard, then
 * stores "Male" or "Female" in the view model's gender.
 */
package app.aml.callbacks

import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.ralsafen.yougoapp.aml.ui.ProfileInformation

class GenderObserver<T> (private val information: ProfileInformation) : Observer<T> {

    override fun onChanged(t: T) {
        // A null value fails this cast.
        val male = t as Boolean

        val activity = information
        // When no view has focus, currentFocus!! throws. The catch then asks the window to keep
        // the soft input hidden instead.
        try {
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        } catch (e: java.lang.Exception) {
            activity.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            )
        }

        if (male) {
            information.mViewModel.gender.value = "Male"
        } else {
            information.mViewModel.gender.value = "Female"
        }
    }

}
