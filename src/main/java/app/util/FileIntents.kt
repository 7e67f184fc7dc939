/*
 * createChooserIntent builds on createIntent, so both share the same type handling. Both return
 * null rather than an intent no app can handle, and callers must check for null before starting
 * it.
 */
package app.util

import android.app.Activity
import android.content.Intent

/** Intents that let the user pick a file from any app that offers one. */
object FileIntents {

    /**
     * An intent to pick one openable file of [mimeType]; [mimeTypes], when given, narrows the
     * choice to those types. Only the part of [mimeType] before a comma counts, so a trailing comma
     * is dropped. Null when no installed app can answer it.
     */
    @JvmStatic
    fun createIntent(activity: Activity, mimeType: String?, mimeTypes: Array<String>?): Intent? {
        val type = mimeType?.substringBefore(',')?.trim()
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = if (type.isNullOrEmpty()) "*/*" else type
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // EXTRA_MIME_TYPES is added only for a non-empty array; with none, the single type set
        // above decides alone.
        if (!mimeTypes.isNullOrEmpty()) intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        return if (intent.resolveActivity(activity.packageManager) != null) intent else null
    }

    /** [createIntent] wrapped in the system chooser; null when no app can answer it. */
    @JvmStatic
    fun createChooserIntent(activity: Activity, mimeType: String?, mimeTypes: Array<String>?): Intent? {
        val intent = createIntent(activity, mimeType, mimeTypes) ?: return null
        return Intent.createChooser(intent, null)
    }
}
