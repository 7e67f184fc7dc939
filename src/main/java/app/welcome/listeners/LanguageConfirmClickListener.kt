/*
 * The click only hands the activity to its static confirmFromHandler; the clicked view is not
 * used.
 */
package app.welcome.listeners

import android.view.View
import com.ralsafen.yougoapp.welcome.LanguageSelectionActivity

/** "Continue" on the language selection screen. */
class LanguageConfirmClickListener(private val activity: LanguageSelectionActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        LanguageSelectionActivity.confirmFromHandler(activity)
    }
}
