/*
 * One check decides between downloading and showing at once. If any language carries a download
 * URL, the whole list goes to the view model. A list without any URL is stored, and the picker is
 * shown right away.
 */
package app.welcome.listeners

import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import app.glide.wrap.LocalizedStrings
import app.model2.LanguageDataResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.welcome.LanguageSelectionActivity

/**
 * Language status on the language selection screen: the language files are downloaded and
 * LanguageListObserver fills the picker. Without a status (or languages) the picker is filled from
 * the languages held before.
 */
class LanguageLoadObserver(private val activity: LanguageSelectionActivity) : Observer<LanguageDataResponse?> {

    override fun onChanged(response: LanguageDataResponse?) {
        // A null response and a null list both become an empty list, which takes the else branch
        // and keeps the languages already stored.
        val languages = response?.languageSupports.orEmpty()
        if (languages.any { !it.downloadURL.isNullOrEmpty() }) {
            activity.viewModel.publishLanguages(languages)
        } else {
            if (languages.isNotEmpty()) LocalizedStrings.configHolder.setLanguages(languages)
            // Only this branch hides the progress overlay; the download branch leaves it showing.
            activity.findViewById<RelativeLayout>(R.id.progress)?.visibility = View.GONE
            activity.setupPicker()
        }
    }
}
