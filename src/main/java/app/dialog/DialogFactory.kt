/*
 * Helpers that bindings and screens call for alerts and short texts. The create names add a
 * positive button to a builder the caller has already set up and build the dialog; the show names
 * show a dialog as it is. All the joining names reduce to concat, which turns each part into text
 * through one private rule, so null never prints as the word null. DialogHelper and StringConcat
 * repeat the same functions under other holder names.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.glide.wrap.LocalizedStrings
import app.ui.dialog.DialogHolder

/**
 * Builds and shows simple alerts, and joins the short strings the bindings display. A null part
 * of a joined string counts as empty.
 */
object DialogFactory {

    /** The progress dialog of the running request (the one DialogHolder keeps). */
    @JvmStatic
    var dialog: Dialog?
        get() = DialogHolder.dialog
        set(value) {
            // Writes straight through to DialogHolder, so both names always see the same dialog.
            DialogHolder.dialog = value
        }

    /**
     * Adds a positive button labelled [text] that runs [listener] to [builder] and creates the
     * dialog; it is not shown yet. [source] names the builder in the caller's code and is not used.
     */
    @JvmStatic
    @JvmOverloads
    fun create(builder: AlertDialog.Builder, text: CharSequence?, listener: DialogInterface.OnClickListener?,
               source: String = ""): AlertDialog {
        // The title, message and other settings the caller put on the builder stay; only the
        // positive button is added here.
        builder.setPositiveButton(text, listener)
        return builder.create()
    }

    /**
     * Same as create, under the name some callers use; createWithPositiveButton below is the same
     * again.
     */
    @JvmStatic
    @JvmOverloads
    fun createDialog(builder: AlertDialog.Builder, text: CharSequence?, listener: DialogInterface.OnClickListener?,
                     source: String = ""): AlertDialog = create(builder, text, listener, source)

    @JvmStatic
    @JvmOverloads
    fun createWithPositiveButton(builder: AlertDialog.Builder, text: CharSequence?,
                                 listener: DialogInterface.OnClickListener?, source: String = ""): AlertDialog =
        create(builder, text, listener, source)

    /** Shows [dialog] as it is, with no show listener of its own. */
    @JvmStatic
    fun show(dialog: Dialog) = dialog.show()

    @JvmStatic
    fun showDialog(dialog: Dialog) = dialog.show()

    @JvmStatic
    fun showAlert(dialog: Dialog) = dialog.show()

    @JvmStatic
    fun showAlertDialog(dialog: Dialog) = dialog.show()

    @JvmStatic
    fun presentDialog(dialog: Dialog) = dialog.show()

    /**
     * null becomes empty text and anything else its toString(); for example, 5 gives "5".
     */
    private fun text(part: Any?): String = part?.toString() ?: ""

    /** [first] followed by [second]. */
    @JvmStatic
    fun concat(first: Any?, second: Any?): String = text(first) + text(second)

    /**
     * Example: concatStrings(null, "kg") gives "kg".
     */
    @JvmStatic
    fun concatStrings(first: Any?, second: Any?): String = concat(first, second)

    @JvmStatic
    fun append(first: Any?, second: Any?): String = concat(first, second)

    @JvmStatic
    fun appendSuffix(text: Any?, suffix: Any?): String = concat(text, suffix)

    /**
     * A missing third part adds nothing: join("Seat ", 4) gives "Seat 4".
     */
    @JvmStatic
    @JvmOverloads
    fun join(first: Any?, second: Any?, third: Any? = null): String = concat(first, second) + text(third)

    /**
     * An empty builder for the text of [view]; [name] is the view's name in the caller's code and
     * is not used.
     */
    @JvmStatic
    fun createLabel(view: View?, name: String?): StringBuilder = StringBuilder()

    /** The same helpers, reached as DialogFactory.DialogHelper. */
    object DialogHelper {
        // The outer create with the same unused source, so both paths build an identical dialog.
        @JvmStatic
        @JvmOverloads
        fun create(builder: AlertDialog.Builder, text: CharSequence?, listener: DialogInterface.OnClickListener?,
                   source: String = ""): AlertDialog = DialogFactory.create(builder, text, listener, source)

        @JvmStatic
        fun show(dialog: Dialog) = dialog.show()

        @JvmStatic
        fun concat(first: Any?, second: Any?): String = DialogFactory.concat(first, second)

        /** A builder holding [first] then [second], to append more to. */
        @JvmStatic
        fun startBuilder(first: Any?, second: Any?): StringBuilder =
            StringBuilder().append(text(first)).append(text(second))

        // A null start gives an empty builder.
        @JvmStatic
        fun builderOf(start: Any?): StringBuilder = StringBuilder(text(start))

        /**
         * Appends the text of [key] in the current language to [builder] and returns the whole.
         * [store] is the strings store the caller read; the text comes from LocalizedStrings.
         */
        @JvmStatic
        fun appendLocalized(store: Any?, key: String?, builder: StringBuilder): String =
            builder.append(LocalizedStrings.getString(key ?: "")).toString()
    }

    /** String joining for Java callers that name it StringConcat. */
    object StringConcat {
        /**
         * Forwards to DialogFactory, so the null rule and the default third part are the same
         * here.
         */
        @JvmStatic
        @JvmOverloads
        fun join(first: Any?, second: Any?, third: Any? = null): String = DialogFactory.join(first, second, third)

        @JvmStatic
        fun concat(first: Any?, second: Any?): String = DialogFactory.concat(first, second)
    }
}
