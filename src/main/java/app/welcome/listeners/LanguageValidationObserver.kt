/*
 * The response, even a null one, is never read. Every change goes straight to navigateFromHandler,
 * so a failed update still opens home.
 */
package app.welcome.listeners

import androidx.lifecycle.Observer
import app.model2.CommonResponse
import com.ralsafen.yougoapp.welcome.LanguageSelectionActivity

/**
 * The server took the preferred language (or could not be reached): home opens either way, the
 * language being stored on the device already.
 */
class LanguageValidationObserver(private val activity: LanguageSelectionActivity) : Observer<CommonResponse?> {

    override fun onChanged(response: CommonResponse?) {
        LanguageSelectionActivity.navigateFromHandler(activity)
    }
}
