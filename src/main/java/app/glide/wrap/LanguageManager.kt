/*
 * Forwards language calls to the session and to LocalizedStrings; LocaleHelper and LocaleSettings
 * expose the same calls to bindings under other names.
 */
package app.glide.wrap

import com.ralsafen.yougoapp.utils.SessionManager

/**
 * The language in use: the session that holds it (direction, code) and its texts
 * ([LocalizedStrings]). Screens call ensureLoaded (or prepare, init) before they read texts.
 */
object LanguageManager {
    @JvmStatic fun getInstance() = SessionManager.getInstance()

    @JvmStatic fun ensureLoaded() = LocalizedStrings.ensureLoaded()

    /**
     * prepare and init both run ensureLoaded, so after the first load they change nothing.
     */
    @JvmStatic fun prepare() = ensureLoaded()

    @JvmStatic fun init() = ensureLoaded()

    /**
     * A null key gives empty text, and a key without a text gives the key itself, as in
     * LocalizedStrings.
     */
    @JvmStatic fun getString(key: String?) = LocalizedStrings.getString(key)
}

/**
 * [LanguageManager] under the name some bindings use.
 */
object LocaleHelper {
    @JvmStatic fun prepare() = LanguageManager.prepare()

    @JvmStatic fun init() = LanguageManager.init()
}

/**
 * [LanguageManager] under the name some bindings use.
 */
object LocaleSettings {
    @JvmStatic fun ensureLoaded() = LanguageManager.ensureLoaded()
}
