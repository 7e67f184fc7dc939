/*
 * Handles the reply to a profile update. On success it copies the returned name, image, user name,
 * login name, qid and passport into the session, saves the session with the screen as context, and
 * shows the server's message with a button wired to this handler. On failure it shows the server's
 * error. A null value, which ProfileRepository's UserUpdateObserver posts when the call fails,
 * shows a something-went-wrong text rather than the server-error text the other handlers use.
 */
package app.account.ui

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DialogButtonListener
import app.databinding.DismissListener
import app.ui.dialog.DialogHolder
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.UserProfileResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.userModule.ui.UpdateUserProfile

class UpdateUserProfileResultHandler(@JvmField val updateUserProfileScreen: UpdateUserProfile) :
    Observer<UserProfileResponse?> {
    override fun onChanged(response: UserProfileResponse?) {
        DialogHolder.dialog?.let {
            if (it.isShowing)
                it.dismiss()
        }

        if (response != null) {
            if (response.success.equals("true", true)) {
                val sessionManager = AppSession.getInstance()
                // Every field is read through mres?., so a reply without mres sets all six session
                // values to null before persist saves them.
                sessionManager.name = response.mres?.name
                sessionManager.userImage = response.mres?.userImage
                sessionManager.userName = response.mres?.userName
                sessionManager.loginName = response.mres?.loginName
                sessionManager.qid = response.mres?.qid
                sessionManager.passport = response.mres?.passport
                // Persisting comes after all six assignments, so the saved session holds the whole
                // set together.
                sessionManager.persist(updateUserProfileScreen)

                // Because the dialog is not cancelable, the OK button is the only way to close it,
                // so its listener always runs.
                AlertDialog.Builder(
                    updateUserProfileScreen,
                    R.style.DatePickerDialogTheme
                ).setTitle(
                    updateUserProfileScreen.getString(R.string.app_name)
                ).setMessage("${response.message}").setCancelable(false).setPositiveButton(
                    LocalizedStrings.localized(StringKeys.validationOk),
                    DialogButtonListener(ActivityHostFinisher(this))
                ).create().apply {
                    setOnShowListener(DecorShowListener(this))
                    show()
                }

                return
            }

            AlertDialog.Builder(updateUserProfileScreen, R.style.DatePickerDialogTheme).setTitle(
                updateUserProfileScreen.getString(R.string.app_name)
            ).setMessage("${response.error}").setCancelable(false).setPositiveButton(
                LocalizedStrings.localized(StringKeys.validationOk),
                DismissListener.instance
            ).create().apply {
                setOnShowListener(DecorShowListener(this))
                show()
            }

            return
        }

        AlertDialog.Builder(updateUserProfileScreen, R.style.DatePickerDialogTheme)
            .setTitle(updateUserProfileScreen.getString(R.string.app_name))
            .setMessage(updateUserProfileScreen.getString(R.string.something_went_wrong))
            .setCancelable(false)
            .setPositiveButton(LocalizedStrings.localized(StringKeys.validationOk), DismissListener.instance)
            .create().apply {
                setOnShowListener(DecorShowListener(this))
                show()
            }

    }
}
