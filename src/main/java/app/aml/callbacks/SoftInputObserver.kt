/*
 * Observes a Boolean for IdActivity: it hides the soft keyboard and mirrors the value into the
 * view model's address as the text "true" or "false".
 */
package app.aml.callbacks

import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.ralsafen.yougoapp.aml.ui.IdActivity

class SoftInputObserver (private val activity: IdActivity) : Observer<Boolean>{
    override fun onChanged(state: Boolean?) {
        try {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view the !! throws, and the catch hides the keyboard through the
            // window's soft input mode instead.
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        // A null state counts as false.
        if(state==true) {
            activity.viewModel.address.value = "true"
        } else {
            activity.viewModel.address.value = "false"
        }
    }
}
