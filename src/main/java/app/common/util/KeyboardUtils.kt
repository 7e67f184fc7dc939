/*
 * Every entry ends in hideKeyboard(Activity); the Context overload, the aliases and the top-level
 * functions only forward to it. convert only parses a date through DateUtils and has nothing to do
 * with the keyboard.
 */
package app.common.util

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.common.date.DateFormat
import app.common.date.DateUtils
import java.util.Calendar

/** Hides the soft keyboard of a screen. */
object KeyboardUtils {

    /**
     * Hides the keyboard from the focused view; when nothing has focus (or the lookup fails) the
     * window is told to keep the keyboard hidden instead.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        try {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view, currentFocus!! throws, which sends control to the fallback
            // below.
            manager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
            activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    /** Same as [hideKeyboard] for a context that is a screen; other contexts have no keyboard. */
    @JvmStatic
    fun hideKeyboard(context: Context?) {
        // Any other context, such as the application context, does nothing.
        if (context is Activity) hideKeyboard(context)
    }

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) = hideKeyboard(activity)

    @JvmStatic
    fun hide(activity: Activity?) = hideKeyboard(activity)

    /** Reads [date] in [format]; see DateUtils.parse. */
    @JvmStatic
    fun convert(date: String?, format: DateFormat): Calendar = DateUtils.parse(date, format)
}

/** Hides this screen's keyboard. */
@JvmName("hideActivityKeyboard")
fun Activity.hideKeyboard() = KeyboardUtils.hideKeyboard(this)

/**
 * Top-level form for callers that pass the activity as an argument; the extension above is renamed
 * for the JVM so the two do not clash.
 */
fun hideKeyboard(activity: Activity?) = KeyboardUtils.hideKeyboard(activity)
