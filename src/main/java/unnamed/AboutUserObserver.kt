/*
 * Reacts to a Boolean LiveData value on the about-user screen. It first hides the soft keyboard,
 * then writes view-model fields chosen by kind: kind 0 sets gender from the flag, and kind 1
 * either copies two view-model values into two others or clears them.
 */
package unnamed

import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity

class AboutUserObserver<T>(val kind: Int, val activity: Any) : Observer<T> {
    override fun onChanged(o1: T) {
        val aboutUserActivity = activity as AboutUserActivity
        // The emitted value must be a non-null Boolean, or this cast throws.
        val click1 = o1 as Boolean
        try {
            val imm = aboutUserActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus is null when no view has focus, so the !! throws and the catch falls
            // back to asking the window to keep the keyboard hidden.
            imm.hideSoftInputFromWindow(aboutUserActivity.currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
            aboutUserActivity.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }

        when (kind) {
            0 -> {

                val vm = aboutUserActivity.viewModel

                if (click1) {
                    vm.gender.value = "Male"
                } else {
                    vm.gender.value = "Female"
                }
            }
            1 -> {

                val vm = aboutUserActivity.viewModel
                if (click1) {
                    vm.addressLine2.value = "true"
                    vm.nationalityCode.value = vm.userFirstName.value
                    vm.qidExpiry.value = vm.nationality.value
                } else {
                    vm.addressLine2.value = "false"

                    vm.nationalityCode.value = ""
                    vm.qidExpiry.value = ""

                }
            }
            else -> throw NullPointerException()
        }
    }
}
