/*
 * A LiveData observer that stores the downloaded language list in LocalizedStrings' config holder,
 * then lets the hosting screen react: the language picker refreshes and the splash screen moves
 * on. Any other activity only gets the holder updated.
 */
package app.main.base.listeners

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import app.glide.wrap.LocalizedStrings
import app.model2.LanguageSupportsItem
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.welcome.LanguageSelectionActivity
import com.ralsafen.yougoapp.welcome.SplashScreenActivity

/**
 * Receives the supported languages once their localization files are downloaded and hands them
 * to LocalizedStrings, where the language picker and the string lookups read them. On the
 * language selection screen the spinner is then hidden and the picker filled. A failed download
 * (null) keeps the languages held before. The splash screen routes on once they are in.
 */
class LanguageListObserver(private val activity: Activity) : Observer<List<LanguageSupportsItem?>?> {

    override fun onChanged(languages: List<LanguageSupportsItem?>?) {
        if (languages != null) {
            // Null entries are removed. An empty list still replaces whatever languages were held.
            LocalizedStrings.configHolder.setLanguages(languages.filterNotNull())
        }
        if (activity is LanguageSelectionActivity) {
            // The safe call means a layout without a progress view is simply skipped.
            activity.findViewById<View>(R.id.progress)?.visibility = View.GONE
            // This runs after the holder update, so the picker is built from the list just stored.
            activity.setupPicker()
        } else if (activity is SplashScreenActivity) {
            // This runs even when languages is null, so a failed download does not hold up the
            // splash screen.
            activity.routeNext()
        }
    }
}
