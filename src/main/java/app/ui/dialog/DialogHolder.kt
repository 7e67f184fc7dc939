/*
 * The only shared state is the single dialog reference in the companion: showProgress replaces it
 * and dismiss clears it. Every show, showLoading, showLoader and showLoadingarrow call funnels
 * into showProgress, which dismisses first, so the field never refers to two open spinners at
 * once. The other members keep no state. Most are extra names that forward to DateUtils, to
 * app.common.util.KeyboardUtils or to an intent start, so callers written against any of these
 * names get the same behaviour.
 */
package app.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Window
import android.widget.ProgressBar
import app.common.date.DateFormat
import app.common.date.DateUtils
import java.security.SecureRandom
import java.util.Calendar
import java.util.Locale

/**
 * Holds the one progress dialog the app shows while a request runs ([dialog]; the observers of
 * the results close it), plus the date, price, keyboard and intent helpers the screens share.
 */
class DialogHolder {

    companion object {

        /** The progress dialog shown last by [showProgress] and its aliases; null once dismissed. */
        @JvmStatic
        var dialog: Dialog? = null

        /** Same dialog as [dialog]. */
        @JvmStatic
        var loadingDialog: Dialog?
            get() = dialog
            set(value) {
                // Writing through this alias replaces the stored reference without dismissing the
                // dialog it held, and setting null only forgets it.
                dialog = value
            }

        /** The keyboard helper, for callers that reach it through the holder. */
        @JvmStatic
        val keyboardUtils: KeyboardUtils
            get() = KeyboardUtils

        /**
         * Shows a non-cancelable spinner over [activity] and keeps it in [dialog]. A dialog still
         * showing from before is closed first, so at most one spinner is up.
         */
        @JvmStatic
        fun showProgress(activity: Activity?) {
            // A null or finishing activity shows nothing and leaves any dialog already held
            // untouched.
            if (activity == null || activity.isFinishing) return
            // Dismissing before building the new dialog means a second call during a running
            // request swaps the spinner rather than stacking another.
            dismiss()
            val progress = Dialog(activity)
            progress.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progress.setCancelable(false)
            progress.setContentView(ProgressBar(activity))
            // The transparent window background leaves only the spinner visible, with no dialog
            // frame around it.
            progress.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog = progress
            progress.show()
        }

        @JvmStatic
        fun show(activity: Activity?) = showProgress(activity)

        @JvmStatic
        fun showLoading(activity: Activity?) = showProgress(activity)

        @JvmStatic
        fun showLoader(activity: Activity?) = showProgress(activity)

        @JvmStatic
        fun showLoadingarrow(activity: Activity?) = showProgress(activity)

        /** Closes the progress dialog if it is showing and forgets it. */
        @JvmStatic
        fun dismiss() {
            // The field is cleared before dismissing, so a second call, or a call made after a
            // failed dismiss, finds nothing to do.
            val current = dialog ?: return
            dialog = null
            if (current.isShowing) {
                try {
                    current.dismiss()
                } catch (e: IllegalArgumentException) {
                    // the window's screen is already gone
                }
            }
        }

        /** Opens the system share sheet with [text] (a voucher code, for example). */
        @JvmStatic
        fun show(context: Context, text: String?) {
            // ACTION_SEND with text/plain offers the text to any app that accepts plain text, and
            // a null text is sent as an empty string.
            val send = Intent(Intent.ACTION_SEND)
            send.type = "text/plain"
            send.putExtra(Intent.EXTRA_TEXT, text ?: "")
            val chooser = Intent.createChooser(send, null)
            // Outside an Activity, startActivity needs FLAG_ACTIVITY_NEW_TASK, so the flag is
            // added only for other contexts.
            if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        }

        /**
         * The format, formatDate, convertDate and getDateInFormateName names below all pass
         * straight to DateUtils.format, so they share its handling of null and badly formed input.
         */
        @JvmStatic
        fun format(calendar: Calendar?, format: DateFormat): String = DateUtils.format(calendar, format)

        @JvmStatic
        fun format(date: String?, from: DateFormat, to: DateFormat): String = DateUtils.format(date, from, to)

        @JvmStatic
        fun formatDate(calendar: Calendar?, format: DateFormat): String = DateUtils.format(calendar, format)

        @JvmStatic
        fun formatDate(date: String?, from: DateFormat, to: DateFormat): String = DateUtils.format(date, from, to)

        @JvmStatic
        fun convertDate(date: String?, from: DateFormat, to: DateFormat): String = DateUtils.format(date, from, to)

        @JvmStatic
        fun getDateInFormateName(date: String?, from: DateFormat, to: DateFormat): String =
            DateUtils.format(date, from, to)

        /**
         * parse and parseDate both return whatever Calendar DateUtils.parse gives for the text
         * read in that format.
         */
        @JvmStatic
        fun parse(date: String?, format: DateFormat): Calendar = DateUtils.parse(date, format)

        @JvmStatic
        fun parseDate(date: String?, format: DateFormat): Calendar = DateUtils.parse(date, format)

        @JvmStatic
        fun isSameDay(first: Calendar?, second: Calendar?): Boolean = DateUtils.isSameDay(first, second)

        /**
         * The price with two decimals and a dot, e.g. 1250.5 gives "1250.50"; callers parse it
         * back with Double.parseDouble. No price counts as 0.
         */
        @JvmStatic
        fun formatPrice(price: Double?): String = String.format(Locale.US, "%.2f", price ?: 0.0)

        /**
         * Same as KeyboardUtils.hideKeyboard in the nested object; both forward to
         * app.common.util.KeyboardUtils.
         */
        @JvmStatic
        fun hideKeyboard(activity: Activity?) = app.common.util.KeyboardUtils.hideKeyboard(activity)

        /** Opens [url] in whatever app handles it; nothing happens for a blank or unhandled URL. */
        @JvmStatic
        fun openUrl(context: Context, url: String?) {
            // Null or blank URLs return before Uri.parse is reached. Surrounding spaces are
            // trimmed so that a pasted link still parses with its scheme.
            if (url.isNullOrBlank()) return
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()))
            if (context !is Activity) view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(view)
            } catch (e: ActivityNotFoundException) {
                // no browser for this URL
            }
        }

        /** Opens the dialer with [number] filled in; the user places the call. */
        @JvmStatic
        fun callNumber(context: Context, number: String) {
            // ACTION_DIAL only opens the dialer, so no call permission is involved. The number
            // goes into the tel: URI exactly as given, with no spaces or symbols stripped.
            val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number))
            if (context !is Activity) dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(dial)
            } catch (e: ActivityNotFoundException) {
                // no dialer on this device
            }
        }

        /**
         * There are 32 characters, so nextInt(32) picks each with equal chance; a length of 6, for
         * example, gives one of 32^6 codes.
         */
        private const val CODE_CHARACTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        private val random = SecureRandom()

        /**
         * A random code of [length] capital letters and digits, for the captcha a user must type
         * back. Look-alike characters (0/O, 1/I) are left out.
         */
        @JvmStatic
        fun randomCode(length: Int): String {
            // A length of zero gives an empty string, and a negative length makes the
            // StringBuilder constructor throw.
            val code = StringBuilder(length)
            repeat(length) { code.append(CODE_CHARACTERS[random.nextInt(CODE_CHARACTERS.length)]) }
            return code.toString()
        }
    }

    /** Keyboard helper reached as DialogHolder.KeyboardUtils. */
    object KeyboardUtils {
        /**
         * This forwards to app.common.util.KeyboardUtils just as the companion's hideKeyboard
         * does, and the companion's keyboardUtils property returns this object.
         */
        @JvmStatic
        fun hideKeyboard(activity: Activity?) = app.common.util.KeyboardUtils.hideKeyboard(activity)
    }
}
