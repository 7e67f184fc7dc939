/*
 * Keeps the texts of the chosen language in one map shared by every caller, filled from the
 * session's language file the first time a text is read. load flattens the JSON file into that
 * map, and getString and its aliases read from it, falling back to the key. The language screen
 * calls localize to pick a language, then applyLanguage or onLanguageSaved to put it in use.
 * setLanguages refreshes the offered list and reloads the texts when the list carries a new file
 * for the session's language.
 */
package app.glide.wrap

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import app.model2.LanguageSupportsItem
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.ralsafen.yougoapp.YouGoApplication
import com.ralsafen.yougoapp.utils.SessionManager
import java.util.Locale

/**
 * The texts of the user's chosen language: key (for example "Key_Validation_OK") to text.
 *
 * The texts come from the language file the server sends (LanguageSupportsItem.localizationData,
 * a JSON object of key and text). The chosen language's file is kept in the session
 * (SessionStore.localization, saved in SharedPreferences), so it survives a restart; the first
 * lookup loads it. A key the file lacks, or any key before a language is chosen, gives the key
 * itself, so the screen shows which text is missing instead of an empty label.
 *
 * All lookup names (getString, get, [key], localize, translate, ...) give the same text, through
 * LocalizedStrings directly or through instance, store, current, strings, config, lookup or
 * configHolder, which are all this one companion.
 */
class LocalizedStrings {

    /**
     * What a caller holds to look texts up.
     */
    interface Localizer {
        fun getString(key: String?): String
    }

    interface Store : Localizer

    companion object : Store {
        /**
         * Key names for Java callers, taken from StringKeys and looked up through getString like
         * any other key.
         */
        @JvmField val KEY_FLIGHT_DETAILS_LAYOVER = StringKeys.flightDetailsLayover()
        @JvmField val KEY_SIEDMENU_LOGIN = StringKeys.siedmenuLogin()
        @JvmField val KEY_SEARCH_FLIGHT_ADULT = StringKeys.searchFlightAdult()
        @JvmField val KEY_SEARCH_FLIGHT_ADULTS = StringKeys.searchFlightAdults()
        @JvmField val KEY_SEARCH_FLIGHT_CHILD = StringKeys.searchFlightChild()
        @JvmField val KEY_SEARCH_FLIGHT_CHILDREN = StringKeys.searchFlightChildren()
        @JvmField val KEY_SEARCH_FLIGHT_INFANT = StringKeys.searchFlightInfant()
        @JvmField val KEY_SEARCH_FLIGHT_INFANTS = StringKeys.searchFlightInfants()
        @JvmField val KEY_REGISTRATION_PLEASE_LOGIN_FIRST = StringKeys.registrationPleaseLoginFirst()
        @JvmField val KEY_LOGIN_CANCEL = StringKeys.loginCancel()
        @JvmField val KEY_INTERNET_NOT_CONNECTED = StringKeys.internetNotConnected()

        /**
         * The offered languages are kept as one JSON string under this key of this preferences
         * file.
         */
        private const val LANGUAGES_PREFS = "YouGoLanguages"
        private const val LANGUAGES_KEY = "languages"

        /**
         * Guarded by synchronized(texts): load swaps its whole content and getString reads it
         * under the same lock, so a reader sees either the old texts or the new ones, never a mix.
         */
        private val texts = HashMap<String, String>()
        /**
         * Set after every load, even one that found no file, so ensureLoaded reads the session
         * only once until load is called again.
         */
        @Volatile private var loaded = false
        /**
         * Empty means not read yet: while it stays empty, getLanguages tries the preferences again
         * on every call.
         */
        private var languages: List<LanguageSupportsItem> = emptyList()
        private var context: Context? = null
        /**
         * The language chosen by localize, waiting for applyLanguage; onLanguageSaved drops it.
         */
        private var pending: LanguageSupportsItem? = null

        @JvmField val instance = this
        @JvmField val store = this
        @JvmField val current = this
        @JvmField val strings = this
        @JvmField val config = this
        @JvmField val lookup = this
        @JvmField val configHolder = this

        @JvmStatic fun getInstance() = this

        /** The text of a key, for callers that look it up through getInstance(key). */
        @JvmStatic fun getInstance(key: String?): String = getString(key)

        /**
         * Loads the chosen language's texts from the session, once.
         */
        @JvmStatic fun ensureLoaded() {
            // A session without a file gives empty texts, and every key then shows as itself.
            if (!loaded) load(SessionManager.getInstance().localization)
        }

        /**
         * Replaces the texts with those of a language file (a JSON object of key and text; a
         * nested object's entries count too). Null or unreadable data leaves no texts.
         */
        @JvmStatic fun load(localizationJson: String?) {
            // The file is parsed into a separate map, so the texts in use change only inside the
            // lock below.
            val read = HashMap<String, String>()
            try {
                if (!localizationJson.isNullOrBlank()) collect(JsonParser.parseString(localizationJson), read)
            } catch (e: RuntimeException) {
                // Malformed JSON makes the parser throw; the error is logged and the texts end up
                // empty.
                e.printStackTrace()
            }
            synchronized(texts) {
                texts.clear()
                texts.putAll(read)
            }
            loaded = true
        }

        private fun collect(element: JsonElement, into: MutableMap<String, String>) {
            // A root that is an array or a single value adds nothing.
            if (!element.isJsonObject) return
            for ((key, value) in (element as JsonObject).entrySet()) {
                when {
                    // Numbers and booleans are kept as their text. Nested objects are flattened
                    // without a prefix, so {"a":{"b":"x"}} gives b to x, and a later equal key
                    // overwrites an earlier one. Arrays and JSON null are skipped.
                    value.isJsonPrimitive -> into[key] = value.asString
                    value.isJsonObject -> collect(value, into)
                }
            }
        }

        @JvmStatic override fun getString(key: String?): String {
            // A null key returns empty text before anything is loaded.
            if (key == null) return ""
            ensureLoaded()
            // Example: with texts {Key_OK: OK}, Key_OK gives OK and Key_Missing gives Key_Missing.
            return synchronized(texts) { texts[key] } ?: key
        }

        /**
         * Every alias below goes through getString, so null and missing keys behave the same way.
         */
        @JvmStatic operator fun get(key: String?) = getString(key)
        @JvmStatic fun localize(key: String?) = getString(key)
        @JvmStatic fun translate(key: String?) = getString(key)
        @JvmStatic fun getText(key: String?) = getString(key)
        @JvmStatic fun localized(key: String?) = getString(key)
        @JvmStatic fun getLocalizedString(key: String?) = getString(key)
        @JvmStatic fun GetKeyString(key: String?) = getString(key)
        @JvmStatic fun getValue(key: String?) = getString(key)
        @JvmStatic fun getLabel(key: String?) = getString(key)
        @JvmStatic fun getValString(key: String?) = getString(key)
        @JvmStatic fun getMessage(key: String?) = getString(key)
        @JvmStatic fun text(key: String?) = getString(key)
        @JvmStatic fun lookup(key: String?) = getString(key)
        @JvmStatic fun localizedString(key: String?) = getString(key)
        @JvmStatic fun getLocalizedText(key: String?) = getString(key)
        @JvmStatic fun findString(key: String?) = getString(key)
        @JvmStatic fun getLocalized(key: String?) = getString(key)

        /**
         * The text of a key, read without touching any label that shows it.
         */
        @JvmStatic fun getKeyValueWithoutUpdatingLabel(key: String?) = getString(key)

        /**
         * The languages the server offers, with their downloaded files; kept on the device so
         * the language screen can offer them offline.
         */
        @JvmStatic fun getLanguages(): List<LanguageSupportsItem> {
            if (languages.isEmpty()) {
                // Without any context there are no preferences, and the list stays empty.
                val held = prefs()?.getString(LANGUAGES_KEY, null)
                if (held != null) {
                    // The TypeToken keeps the element type, so Gson builds LanguageSupportsItem
                    // objects, not plain maps.
                    languages = Gson().fromJson(held, object : TypeToken<List<LanguageSupportsItem>>() {}.type)
                }
            }
            return languages
        }

        /**
         * Keeps the languages; a newly downloaded file of the session's language replaces the
         * texts in use (and the copy the session keeps).
         */
        @JvmStatic fun setLanguages(list: List<LanguageSupportsItem>?) {
            // A null list is kept and saved as an empty list.
            languages = list ?: emptyList()
            prefs()?.edit()?.putString(LANGUAGES_KEY, Gson().toJson(languages))?.apply()
            val session = SessionManager.getInstance()
            // Codes are compared ignoring case. A matching language with no file, or no match at
            // all, returns before the texts are touched.
            val fresh = languages.firstOrNull {
                it.languageCode.equals(session.languageCode, ignoreCase = true) && !it.localizationData.isNullOrEmpty()
            } ?: return
            session.localization = fresh.localizationData
            (context ?: YouGoApplication.instance?.context)?.let { session.persist(it) }
            load(fresh.localizationData)
        }

        /**
         * Picks a language of getLanguages() (its alignment and code, as the user chose them) and
         * returns its file, to be saved in the session; applyLanguage or onLanguageSaved then puts
         * it in use. A language without a downloaded file gives the file in use, or "".
         */
        @JvmStatic fun localize(context: Context, align: String, languageCode: String): String {
            attachContext(context)
            // Example: languageCode "AR" matches a listed item whose code is "ar".
            val item = getLanguages().firstOrNull { it.languageCode.equals(languageCode, ignoreCase = true) }
            val session = SessionManager.getInstance()
            // A listed file is used even if it is empty. With none, the session's own file is used
            // only when the code is already the session's; otherwise the result is empty.
            val json = item?.localizationData
                ?: if (languageCode.equals(session.languageCode, ignoreCase = true)) session.localization else ""
            pending = LanguageSupportsItem(
                languageCode = languageCode, alignment = align, languageName = item?.languageName,
                localizationData = json
            )
            // A null session file comes back as empty text.
            return json ?: ""
        }

        /**
         * Puts the language picked by localize in use for this run only, without saving it.
         */
        @JvmStatic fun applyLanguage(context: Context) {
            attachContext(context)
            // Without an earlier localize call, nothing changes.
            val chosen = pending ?: return
            val session = SessionManager.getInstance()
            session.alignment = chosen.alignment
            session.languageCode = chosen.languageCode
            session.languageName = chosen.languageName
            session.localization = chosen.localizationData
            // Nothing here calls persist.
            load(chosen.localizationData)
        }

        /**
         * The session now holds the chosen language: its texts replace the ones in use.
         */
        @JvmStatic fun onLanguageSaved(context: Context) {
            attachContext(context)
            // Clearing pending means a later applyLanguage does nothing until localize picks a
            // language again.
            pending = null
            load(SessionManager.getInstance().localization)
        }

        /**
         * A context whose resources use the locale of the session's language.
         */
        @JvmStatic fun createContext(context: Context): Context {
            val code = SessionManager.getInstance().languageCode
            // A blank or null code falls back to English.
            val locale = Locale(if (code.isNullOrBlank()) "en" else code)
            // Works on a copy, so the given context's configuration is left as it was.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            // The layout direction follows the locale, so a right-to-left language lays the screen
            // out right to left.
            configuration.setLayoutDirection(locale)
            return context.createConfigurationContext(configuration)
        }

        /**
         * Remembers the context that reads and keeps the language list.
         */
        @JvmStatic fun attachContext(context: Context) {
            // The application context outlives any Activity, so keeping it does not hold a screen
            // after it closes.
            this.context = context.applicationContext ?: context
        }

        /**
         * Lays the screen's view (or, without one, its whole window) out in the session's
         * direction ("RTL" right to left, anything else left to right).
         */
        @JvmStatic fun setupLayout(activity: Activity, view: View?) {
            // With no view and no window, nothing is changed.
            val target = view ?: activity.window?.decorView ?: return
            val rtl = SessionManager.getInstance().layoutDirection.equals("RTL", ignoreCase = true)
            target.layoutDirection = if (rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            target.textDirection = if (rtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        }

        /**
         * Null when neither the attached context nor the application's context is available.
         */
        private fun prefs() = (context ?: YouGoApplication.instance?.context)
            ?.getSharedPreferences(LANGUAGES_PREFS, Context.MODE_PRIVATE)
    }
}

/**
 * The text of this key in the user's language: "Key_Search_Flight_Adult".getString().
 */
fun String.getString(): String = LocalizedStrings.getString(this)
