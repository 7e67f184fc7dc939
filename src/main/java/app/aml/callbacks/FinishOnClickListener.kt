/*
 * Handles a click that steps back through the screen: on step 4 it finishes the activity, and on
 * step 5 it returns to step 4.
 */
package app.aml.callbacks

import android.view.View
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity

class FinishOnClickListener(private val activity: AboutUserActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if(activity.mViewModel.step4Visible.value == true)
            activity.finish()

        // This check runs even after finish() was called above.
        if(activity.mViewModel.step5Visible.value == true){
            activity.mViewModel.step4Visible.value = true   //step4 will visible
            activity.mViewModel.step5Visible.value = false   //step5 will hide
        }
    }

}
