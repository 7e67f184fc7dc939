package app.databinding

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ui.dialog.DialogHolder
import app.config2.BundleKeys.getBundleResults
import app.config2.BundleKeys.rechargeAmount
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import com.ralsafen.yougoapp.utils.SessionManager
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import com.google.firebase.iid.FirebaseInstanceId
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.userModule.ui.MainActivity
import java.io.IOException

/**
 * DialogHelper - Singleton
 *
 * Centralizes AlertDialog and simple dialog creation so every dialog gets the same
 * theme and RTL/locale handling.
 */
object DialogHelper {

    interface ConfirmCallback {
        fun onConfirm()
    }

    interface CancelCallback {
        fun onCancel()
    }

    /**
     * Build a simple AlertDialog with an "OK" button (localized)
     * Uses theme: R.style.DatePickerDialogTheme
     */
    fun showAlert(context: Context, title: String, message: String) {
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.DatePickerDialogTheme).apply {
            setTitle(title)
            setMessage(message)
            // Not cancelable, so only the OK button closes the dialog.
            setCancelable(false)
            // A single shared listener instance is enough because it holds no state and only
            // dismisses.
            setPositiveButton(LocalizedStrings.translate(StringKeys.validationOk()), DismissListener.instance)
        }
        val dialog = alertDialogBuilder.create()
        dialog.setOnShowListener(DecorShowListener(dialog))
        dialog.show()
    }

    /**
     * Build a confirmation dialog with positive/negative actions.
     * The positive/negative labels are accepted as String parameters (localized by caller).
     */
    fun showConfirm(
        context: Context,
        title: String,
        message: String,
        positiveBtnStr: String,
        negativeBtnStr: String,
        confirmCallback: ConfirmCallback,
        cancelCallback: CancelCallback
    ) {
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.DatePickerDialogTheme).apply {
            setTitle(title)
            setMessage(message)
            // Not cancelable, so the dialog closes only through a button and one of the two
            // callbacks always runs.
            setCancelable(false)
            // The type codes must match the callback types: 0 with CancelCallback, 1 with
            // ConfirmCallback.
            setNegativeButton(negativeBtnStr, ButtonClickListener(0, cancelCallback))
            setPositiveButton(positiveBtnStr, ButtonClickListener(1, confirmCallback))
        }

        val dialog = alertDialogBuilder.create()

        // Apply RTL once the dialog is shown
        dialog.setOnShowListener(AppCompatDialogShowListener(dialog))

        dialog.show()
    }

    /**
     * Click listener used internally for button click actions.
     * Type 0 runs the cancel callback, type 1 the confirm callback.
     */
    class ButtonClickListener(private val type: Int, private val callback: Any) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Any type other than 0 or 1 does nothing, not even dismiss; callback must match the
            // type or the cast throws ClassCastException.
            when (type) {
                0 -> {
                    dialog.dismiss()
                    (callback as CancelCallback).onCancel()
                }
                1 -> {
                    dialog.dismiss()
                    (callback as ConfirmCallback).onConfirm()
                }
            }
        }
    }

    /**
     * Dismiss listener used for simple OK dialogs.
     */
    class DismissListener private constructor() : DialogInterface.OnClickListener {
        companion object : DialogInterface.OnClickListener {
            val instance: DismissListener = DismissListener()

            /** The same shared listener, as AppListeners.DismissListener.INSTANCE. */
            val INSTANCE: DismissListener
                get() = instance

            @JvmName("instanceOf")
            fun getInstance(): DismissListener = instance

            /** The class name alone also serves as the dismiss listener. */
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
            }
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * DecorShowListener - apply RTL when dialog is an AppCompat dialog.
     */
    class DecorShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface?) {
            dialog.window?.decorView.applyRtlDirection()
        }
    }

    /**
     * RateDialog - shows a custom rate dialog layout and wires buttons.
     * If the user already dismissed it (SessionManager.getSession().rateDismissed),
     * the dialog is skipped unless `force` is true.
     */
    fun showRateDialog(activity: Activity, confirmCallback: ConfirmCallback, cancelCallback: CancelCallback, force: Boolean = false) {
        // Returns without showing anything, and neither callback runs, when the user chose "not
        // now" before and force is false.
        if (SessionManager.getSession().rateDismissed && !force) return

        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.alert_rate_app)
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width is set after setContentView so the dialog spans the screen width while its height
        // follows the content.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Apply RTL to the dialog's decor view once shown
        dialog.setOnShowListener(DialogShowListener(dialog))

        // These casts throw if alert_rate_app lacks any of these ids or uses a different view
        // type.
        val rateTitle = dialog.findViewById<View>(R.id.llRateTitle) as TextView
        val rateNote = dialog.findViewById<View>(R.id.llRateNote) as TextView
        val llMain = dialog.findViewById<View>(R.id.llMain) as LinearLayout
        val rateNotNow = dialog.findViewById<View>(R.id.tvNotNow) as TextView
        val rateBtn = dialog.findViewById<View>(R.id.tvRate) as TextView

        // apply RTL to the custom layout
        llMain.applyRtlDirection()

        // set localized strings
        rateTitle.text = LocalizedStrings.translate(StringKeys.rateUsTitle())
        rateNote.text = LocalizedStrings.translate(StringKeys.rateUsNote())
        rateNotNow.text = LocalizedStrings.translate(StringKeys.rateUsNotNow())
        rateBtn.text = LocalizedStrings.translate(StringKeys.rateUsRate())

        rateNotNow.setOnClickListener(RateNotNowListener(activity, dialog, cancelCallback))
        rateBtn.setOnClickListener(RateClickListener(dialog, confirmCallback))

        dialog.show()
        // The screen is tracked only when the dialog is actually shown, not when it is skipped
        // above.
        AnalyticsHelper.trackScreen(activity, ScreenName.RATE_US)
    }

    class DialogShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface?) {
            dialog.window?.decorView.applyRtlDirection()
        }
    }

    class RateNotNowListener(private val activity: Activity, private val dialog: Dialog, private val cancelCallback: CancelCallback) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Persisting rateDismissed is what makes later non-forced calls to showRateDialog
            // return early.
            SessionManager.getSession().rateDismissed = true
            SessionManager.getSession().saveSession(activity)
            dialog.dismiss()
            cancelCallback.onCancel()
        }
    }

    class RateClickListener(private val dialog: Dialog, private val confirmCallback: ConfirmCallback) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
            confirmCallback.onConfirm()
        }
    }

    /**
     * AppCompatDialogShowListener - show listener used for AppCompat dialogs created via alertDialogBuilder.
     */
    class AppCompatDialogShowListener(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface?) {
            dialog.window?.decorView.applyRtlDirection()
        }
    }

    /**
     * Logout confirmation dialog - reuses showConfirm with localized strings.
     */
    fun showLogoutDialog(activity: Activity) {
        val appName = activity.getString(R.string.app_name)
        val title = LocalizedStrings.translate(StringKeys.logoutPopup())
        val confirm = LocalizedStrings.translate(StringKeys.loginYes())
        val cancel = LocalizedStrings.translate(StringKeys.loginNo())

        // The app name is the title and the translated logout prompt is the message; cancelling
        // only closes the dialog.
        showConfirm(activity, appName, title, confirm, cancel, LogoutConfirm(activity), EmptyCancel())
    }

    /**
     * Logout callback: clears the session (keeping the device token), deletes the
     * Firebase instance id and restarts MainActivity.
     */
    class LogoutConfirm(private val activity: Activity) : ConfirmCallback {
        override fun onConfirm() {
            Log.d("jordan", "positeveeeeeeeeeeeeeeeeee")
            // The device token is read before clearing and written back afterwards, so it is the
            // one value that survives logout; clearSession would otherwise discard it.
            val translatedToken = SessionManager.getSession().deviceToken
            // User data and the session are cleared before the token is restored and saved, so the
            // saved session holds only the token.
            SessionManager.getSession().clearUserData(activity)
            SessionManager.getSession().clearSession(activity)
            SessionManager.getSession().deviceToken = translatedToken
            SessionManager.getSession().saveSession(activity)
            // Resets the cached bundle results and recharge amount so the next user does not see
            // the previous account's values.
            getBundleResults().setValue("0")
            rechargeAmount = "0"
            DialogHolder.hideKeyboard(activity)

            // deleteInstanceId is a blocking network call, so it runs on a background thread
            // rather than the UI thread.
            Thread(object : Runnable {
                override fun run() {
                    try {
                        FirebaseInstanceId.getInstance().deleteInstanceId()
                        // This dismiss happens on the background thread, not the UI thread.
                        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
                            DialogHolder.dialog!!.dismiss()
                        }
                        // The restart is posted to the UI thread because startActivity and finish
                        // are called from the background thread here.
                        activity.runOnUiThread(object : Runnable {
                            override fun run() {
                                val mainIntent = Intent(activity, MainActivity::class.java)
                                // CLEAR_TASK with NEW_TASK drops every activity in the task, so
                                // Back cannot return to logged-in screens.
                                mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                activity.startActivity(mainIntent)
                                activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                                activity.finish()
                            }
                        })
                    } catch (e: IOException) {
                        // On IOException the session is already cleared locally; only the Firebase
                        // instance id may remain.
                        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
                            DialogHolder.dialog!!.dismiss()
                        }
                        // This path is not posted to the UI thread, unlike the success path.
                        val mainIntent = Intent(activity, MainActivity::class.java)
                        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(mainIntent)
                        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                        activity.finish()
                        e.printStackTrace()
                    }
                }
            }).start()
        }
    }

    /**
     * Empty cancellation implementation used when no action needed on cancel.
     */
    class EmptyCancel : CancelCallback {
        override fun onCancel() { }
    }

    /**
     * Convenience method to show a simple app alert with 'OK' translation.
     */
    fun showAppAlert(context: Context, message: String) {
        val appName = context.getString(R.string.app_name)
        // The app name always serves as the title of this alert.
        showAlert(context, appName, message)
    }

    /** The helper itself, for callers that reach it through an instance. */
    @JvmField
    val instance: DialogHelper = this

    val INSTANCE: DialogHelper
        get() = this

    fun getInstance(): DialogHelper = this

    /** An alert titled with the app name; only its OK button closes it. */
    fun showAlert(context: Context, message: String) {
        showAlert(context, context.getString(R.string.app_name), message)
    }

    fun showMessage(context: Context, message: String) = showAppAlert(context, message)

    fun showInternetNotAvialble(context: Context, message: String) = showAppAlert(context, message)

    /** An alert with an OK button; the title defaults to the app name. */
    fun showAlertDialog(context: Context, title: String = context.getString(R.string.app_name), message: String,
                        cancelable: Boolean = false) {
        val dialog = AlertDialog.Builder(context, R.style.DatePickerDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(LocalizedStrings.translate(StringKeys.validationOk()), DismissListener.instance)
            .create()
        dialog.setOnShowListener(DecorShowListener(dialog))
        dialog.show()
    }

    /** A not cancelable alert whose OK button closes it and then runs [onOk]. */
    fun showConfirmAlert(context: Context, title: String, message: String, onOk: () -> Unit) {
        val dialog = AlertDialog.Builder(context, R.style.DatePickerDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(LocalizedStrings.translate(StringKeys.validationOk())) { shown, _ ->
                shown.dismiss()
                onOk()
            }
            .create()
        dialog.setOnShowListener(DecorShowListener(dialog))
        dialog.show()
    }

    fun showConfirmAlert(context: Context, title: String, message: String, positiveBtnStr: String,
                         negativeBtnStr: String, confirmCallback: ConfirmCallback, cancelCallback: CancelCallback) =
        showConfirm(context, title, message, positiveBtnStr, negativeBtnStr, confirmCallback, cancelCallback)

    fun showConfirmDialog(context: Context, title: String, message: String, positiveBtnStr: String,
                          negativeBtnStr: String, confirmCallback: ConfirmCallback, cancelCallback: CancelCallback) =
        showConfirm(context, title, message, positiveBtnStr, negativeBtnStr, confirmCallback, cancelCallback)

    fun showAppAlertDialog(context: Context, title: String, message: String, positiveBtnStr: String,
                           negativeBtnStr: String, confirmCallback: ConfirmCallback, cancelCallback: CancelCallback) =
        showConfirm(context, title, message, positiveBtnStr, negativeBtnStr, confirmCallback, cancelCallback)

    /** The confirmation dialog of [showConfirm], created but not shown; [cancelable] as given. */
    fun confirmDialog(context: Context, title: String, message: String, positiveBtnStr: String,
                      negativeBtnStr: String, confirmCallback: ConfirmCallback, cancelCallback: CancelCallback,
                      cancelable: Boolean): AlertDialog =
        AlertDialog.Builder(context, R.style.DatePickerDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setNegativeButton(negativeBtnStr, ButtonClickListener(0, cancelCallback))
            .setPositiveButton(positiveBtnStr, ButtonClickListener(1, confirmCallback))
            .create()

    /** Confirmation dialog whose buttons call back [positive] or [negative]. */
    fun showAlertDialog(context: Context, title: String, message: String, positiveBtnStr: String,
                        negativeBtnStr: String, positive: PositiveCallback, negative: NegativeCallback) =
        showConfirm(context, title, message, positiveBtnStr, negativeBtnStr,
            PositiveConfirm(positive), NegativeCancel(negative))

    /** The rate dialog of [showRateDialog] with click listeners instead of callbacks. */
    fun showRateDialog(activity: Activity, positive: PositiveClickListener, negative: NegativeClickListener,
                       force: Boolean = false) =
        showRateDialog(activity, RateConfirm(positive), RateCancel(negative), force)

    /** Shows [dialog] with its window laid out for the session's text direction. */
    fun show(dialog: Dialog) {
        dialog.setOnShowListener(DialogShowListener(dialog))
        dialog.show()
    }

    interface PositiveClickListener {
        fun onPositiveClick()
    }

    interface NegativeClickListener {
        fun onNegativeClick()
    }

    interface PositiveCallback {
        fun onClick()
    }

    interface NegativeCallback {
        fun onClick()
    }

    class RateConfirm(private val listener: PositiveClickListener) : ConfirmCallback {
        override fun onConfirm() = listener.onPositiveClick()
    }

    class RateCancel(private val listener: NegativeClickListener) : CancelCallback {
        override fun onCancel() = listener.onNegativeClick()
    }

    class PositiveConfirm(private val callback: PositiveCallback) : ConfirmCallback {
        override fun onConfirm() = callback.onClick()
    }

    class NegativeCancel(private val callback: NegativeCallback) : CancelCallback {
        override fun onCancel() = callback.onClick()
    }

    /** Lays the dialog's window out for the session's text direction once shown. */
    class ShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface?) {
            dialog.window?.decorView.applyRtlDirection()
        }
    }

    class ConfirmShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface?) {
            dialog.window?.decorView.applyRtlDirection()
        }
    }

    /** Closes the dialog whose button was clicked. */
    class OkClickListener : DialogInterface.OnClickListener {
        companion object {
            val INSTANCE: OkClickListener = OkClickListener()
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    class DismissClickListener : DialogInterface.OnClickListener {
        companion object {
            val INSTANCE: DismissClickListener = DismissClickListener()
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
