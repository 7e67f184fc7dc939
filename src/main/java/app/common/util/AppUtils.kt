/*
 * Gathers thin wrappers: dates go to DateUtils, the keyboard to KeyboardUtils, RTL to
 * app.glide.wrap, alerts to DialogHelper and random codes to DialogHolder. Only isNetworkAvailable
 * and setStr hold logic of their own.
 */
package app.common.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import app.common.date.DateFormat
import app.common.date.DateUtils
import app.databinding.DialogHelper
import app.glide.wrap.mirrorForRtl
import app.ui.dialog.DialogHolder
import java.util.Calendar

/** App-wide helpers: dates, network state, keyboard, RTL layout, alerts and captcha codes. */
object AppUtils {

    @JvmStatic
    fun formatDate(calendar: Calendar?, format: DateFormat): String = DateUtils.format(calendar, format)

    @JvmStatic
    fun formatDate(date: String?, from: DateFormat, to: DateFormat): String = DateUtils.format(date, from, to)

    @JvmStatic
    fun parseDate(date: String?, format: DateFormat): Calendar = DateUtils.parse(date, format)

    @JvmStatic
    fun changeDateFormat(date: String?, from: DateFormat, to: DateFormat): String = DateUtils.format(date, from, to)

    @JvmStatic
    fun toDateString(calendar: Calendar?, format: DateFormat): String = DateUtils.format(calendar, format)

    /** Whether a network connection is up or coming up; false when that cannot be told. */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = try {
        // A null context gives a null manager, and no active network gives null info; both answer
        // false. A connection still being set up already counts as true.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        manager?.activeNetworkInfo?.isConnectedOrConnecting == true
    } catch (e: Exception) {
        // A failed lookup, such as a missing permission to read network state, answers false.
        false
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) = KeyboardUtils.hideKeyboard(activity)

    /** Keyboard helper reached as AppUtils.Keyboard. */
    object Keyboard {
        @JvmStatic
        fun hideKeyboard(context: Context?) = KeyboardUtils.hideKeyboard(context)
    }

    /**
     * The function is named by its full path because a plain call here would resolve to this
     * member and call itself.
     */
    @JvmStatic
    fun applyRtlDirection(view: View?) = app.glide.wrap.applyRtlDirection(view)

    @JvmStatic
    fun mirrorForRtl(view: View?) {
        view?.mirrorForRtl()
    }

    /**
     * Shows [text] as the field's error; a null or empty text clears the error shown before.
     */
    @JvmStatic
    fun setStr(view: TextView?, text: String?) {
        // Setting error to null removes the error icon and message from the field.
        view?.error = if (text.isNullOrEmpty()) null else text
    }

    @JvmStatic
    fun showAppAlert(context: Context, message: String) = DialogHelper.showAppAlert(context, message)

    /**
     * generateCaptcha and randomString give the same kind of random code, of the given length,
     * from DialogHolder.
     */
    @JvmStatic
    fun generateCaptcha(length: Int): String = DialogHolder.randomCode(length)

    @JvmStatic
    fun randomString(length: Int): String = DialogHolder.randomCode(length)
}
