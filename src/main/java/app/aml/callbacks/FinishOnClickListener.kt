package app.aml.callbacks

import android.view.View
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel

/**
 * Back action: on step 4 it closes the activity, on step 5 it returns to step 4.
 */
class FinishOnClickListener(private val activity: AboutUserActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if((activity.mViewModel as AmlViewModel).step4Visible.value == true)
            activity.finish()

        // Checked after the step-4 test, so only step 5 switches back instead of finishing.
        if((activity.mViewModel as AmlViewModel).step5Visible.value == true){
            (activity.mViewModel as AmlViewModel).step4Visible.value = true   //step4 will visible
            (activity.mViewModel as AmlViewModel).step5Visible.value = false   //step5 will hide
        }
    }

}
