/*
 * Each change takes exactly one of two paths: the languages are published to the view model, or
 * routeNext is called, never both.
 */
package app.welcome.listeners

import androidx.lifecycle.Observer
import app.model2.LanguageDataResponse
import com.ralsafen.yougoapp.utils.SessionManager
import com.ralsafen.yougoapp.welcome.SplashScreenActivity

/**
 * Language status on the splash screen: when a language file changed since the stored version,
 * the files are downloaded (LanguageListObserver routes on once they are in); otherwise, or when
 * the status could not be had, the splash routes on at once.
 */
class SplashConfigObserver(private val activity: SplashScreenActivity) : Observer<LanguageDataResponse?> {

    override fun onChanged(response: LanguageDataResponse?) {
        val languages = response?.languageSupports.orEmpty()
        // isChanged counts as set when it is "true" in any case or "1". So "TRUE" and "1" count,
        // while "yes" and null do not.
        val changed = languages.any { it.isChanged.equals("true", ignoreCase = true) || it.isChanged == "1" }
        if (response != null && response.success.equals("true", ignoreCase = true) && changed) {
            if (!response.timeStamp.isNullOrBlank()) {
                // The new timestamp is stored before the download starts, and a blank timestamp
                // leaves the stored version as it was.
                SessionManager.getInstance().localizationVersion = response.timeStamp
            }
            activity.viewModel.publishLanguages(languages)
        } else {
            activity.routeNext()
        }
    }
}
