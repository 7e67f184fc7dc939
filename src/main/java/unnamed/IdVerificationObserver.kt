/*
 * Handles user-details responses on the ID screen, first dismissing any loading dialog held by
 * DialogHolder and then branching on kind. Kind 0 moves on to DocumentVerificationActivity when
 * the status is success, passing two activity values as extras. Kind 1 reloads the ID details
 * through IdActivity.loadIdDetails. Failures show either a message alert through DialogHelper or a
 * non-cancelable AlertDialog titled with the app name. A null response in either kind shows the
 * internal server error text.
 */
package unnamed

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.config2.BundleKeys
import app.ui.dialog.DialogHolder
import app.databinding.DialogHelper
import app.model2.UserDetailsResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.DocumentVerificationActivity
import com.ralsafen.yougoapp.aml.ui.IdActivity

@Suppress("UNCHECKED_CAST")
class IdVerificationObserver<T>(val kind: Int, val activity: Any) : Observer<T> {

    override fun onChanged(o: T?) {
        val response = o as UserDetailsResponse?
        // close the loading dialog before handling the result
        val loadingDialog = DialogHolder.loadingDialog
        // The dialog is dismissed only while it is showing, and a null holder is skipped.
        if (loadingDialog != null && loadingDialog.isShowing) {
            DialogHolder.loadingDialog!!.dismiss()
        }
        // The cast happens before the kind check, so every kind needs an IdActivity owner.
        val self = activity as IdActivity
        when (kind) {
            0 -> {
                if (response != null) {
                    // Status is compared ignoring case, so "SUCCESS" and "Success" both pass.
                    if (response.status.equals("success", ignoreCase = true))
                    {
                        val intent = Intent(
                            self,
                            DocumentVerificationActivity::class.java
                        )
                        // lastName is stored under addQidFileLinkKey and firstName under
                        // addPassprtFileLinkKey.
                        intent.putExtra(BundleKeys.addQidFileLinkKey, self.lastName)
                        intent.putExtra(BundleKeys.addPassprtFileLinkKey, self.firstName)
                        self.startActivity(intent)
                        // Applies the right_in and left_out animations to the transition that
                        // startActivity just began.
                        self.overridePendingTransition(
                            R.anim.right_in,
                            R.anim.left_out
                        )
                    }else {
                        // message must be non-null here, or the !! throws.
                        DialogHelper.instance.showAppAlert(self,response.message!!)

                    }
                } else {
                    val errorMessage = self.getString(R.string.internal_server_error_500)
                    val appName = self.getString(R.string.app_name)
                    // The dialog is non-cancelable, so only the localized OK button, wired to
                    // DialogHelper.DismissListener, leaves it. DecorShowListener is given the
                    // created dialog to run when it is shown.
                    val dialog = AlertDialog.Builder(self, R.style.DatePickerDialogTheme)
                    dialog.setTitle(appName)
                    dialog.setMessage(errorMessage)
                    dialog.setCancelable(false)
                    dialog.setPositiveButton(LocalizedStrings.instance.lookup(StringKeys.validationOk),
                        DialogHelper.DismissListener.instance)
                    val alert11 = dialog.create()
                    alert11.setOnShowListener(DialogHelper.DecorShowListener(alert11))
                    alert11.show()
                }
            }
            1 -> {
                if (response != null) {
                    if (response.status.equals(
                            "success",
                            ignoreCase = true
                        )
                    ) {
                        // On success the ID details are fetched again rather than moving to
                        // another screen.
                        IdActivity.loadIdDetails(self)

                    } else {
                        val validationError = response.error
                        // A non-blank error takes priority over message. If the error is blank and
                        // the message is null or blank, nothing is shown.
                        if (validationError == null || validationError.isBlank()) {
                            val validationMessage = response.message
                            if (validationMessage != null && !validationMessage.isBlank()) {
                                DialogHelper.instance.showAppAlert(self, validationMessage)
                            }
                        } else {

                            val appName = self.getString(R.string.app_name)
                            val dialog =
                                AlertDialog.Builder(self,  R.style.DatePickerDialogTheme)
                            dialog.setTitle(appName)
                            // The raw error text from the response becomes the dialog message.
                            dialog.setMessage(validationError)
                            dialog.setCancelable(false)
                            dialog.setPositiveButton(
                                LocalizedStrings.instance.lookup(StringKeys.validationOk),
                                DialogHelper.DismissListener.instance
                            )
                            val alert11 = dialog.create()
                            alert11.setOnShowListener(DialogHelper.DecorShowListener(alert11))
                            alert11.show()
                        }
                    }
                } else {

                    // This builds the same server-error dialog as the kind 0 null branch.
                    val errorMessage = self.getString(R.string.internal_server_error_500)
                    val appName = self.getString(R.string.app_name)
                    val dialog =
                        AlertDialog.Builder(self, R.style.DatePickerDialogTheme)
                    dialog.setTitle(appName)
                    dialog.setMessage(errorMessage)
                    dialog.setCancelable(false)
                    dialog.setPositiveButton(
                        LocalizedStrings.instance.lookup(StringKeys.validationOk),
                        DialogHelper.DismissListener.instance
                    )
                    val alert11 = dialog.create()
                    alert11.setOnShowListener(DialogHelper.DecorShowListener(alert11))
                    alert11.show()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
