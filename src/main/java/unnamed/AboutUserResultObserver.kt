/*
 * Handles user-details responses from an observed value and updates an AboutUserActivity. The
 * constructor index picks the branch. Branch 1 calls the activity's onSuccess when the status is
 * success. Branch 0 shows the response message, copies the matched country entry into the view
 * model and moves the screen from step 4 to step 5. Both branches first dismiss any dialog held in
 * DialogHolder. Both show the response message when the status is not success, and show a
 * non-cancelable internal-server-error alert when the response is null.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.UserDetailsResponse
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity

/**
 * index is fixed at construction and selects the when branch on every change; any value other than
 * 0 or 1 throws NullPointerException, and activity must be an AboutUserActivity or the cast fails.
 */
class AboutUserResultObserver<T>(val index: Int, val activity: Any) :
    Observer<T> {

    override fun onChanged(it: T) {
        when (index) {
            1 -> {
                val result = it as UserDetailsResponse?
                val dialog = DialogHolder.dialog
                // Closes the dialog DialogHolder still holds, and only if it is currently on
                // screen, before any result dialog is shown.
                if (dialog != null && dialog.isShowing) DialogHolder.dialog!!.dismiss()
                val activity = this.activity as AboutUserActivity
                if (result != null) {
                    // The comparison ignores case, so "SUCCESS" or "Success" also counts as
                    // success; every other status goes to the message alert.
                    if (result.status.equals("success", true)) {
                        activity.onSuccess()
                    } else {
                        //Show Error
                        DialogHelper.showAppAlert(activity, result.message!!)
                    }
                } else {
                    //Show Error
                    val message = activity.getString(R.string.internal_server_error_500)
                    val title = activity.getString(R.string.app_name)
                    val builder1 = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    builder1.setTitle(title)
                    builder1.setMessage(message)
                    builder1.setCancelable(false)
                    // Runs before LocalizedStrings is asked for the OK label, so keep this call
                    // ahead of setPositiveButton.
                    StringKeys.ensureLoaded()
                    builder1.setPositiveButton(
                        LocalizedStrings.get("Key_Validation_OK"),
                        DialogHelper.DismissListener
                    )
                    val alert11 = builder1.create()
                    // The show listener gets the created dialog itself, so it has to be attached
                    // after create() and before show() to take effect.
                    alert11.setOnShowListener(DialogHelper.DecorShowListener(alert11))
                    alert11.show()
                }
            }
            0 -> {
                val result = it as UserDetailsResponse?
                val dialog = DialogHolder.dialog
                if (dialog != null && dialog.isShowing) DialogHolder.dialog!!.dismiss()
                val activity = this.activity as AboutUserActivity
                if (result != null) {
                    if (result.status.equals("success", true)) {
                        // Show the response message
                        DialogHelper.showAppAlert(activity, result.message!!)

                        // nationalityList and countryList are read at the same position, so the
                        // two lists must stay index-aligned; e.g. if countryCodeEdit holds
                        // nationalityList[3], countryList[3] goes into phoneNumber.
                        val pos =
                            activity.mViewModel.nationalityList.indexOf(activity.mViewModel.countryCodeEdit.value)
                        // indexOf gives -1 when the current value is not in the list, and then
                        // nothing is copied.
                        if (pos > -1) {
                            val country: String = activity.mViewModel.countryList.get(pos)
                            // Writes back the entry found at pos, which equals the current value,
                            // so observers of countryCodeEdit receive it again.
                            activity.mViewModel.countryCodeEdit.setValue(
                                activity.mViewModel.nationalityList.get(
                                    pos
                                )
                            )
                            activity.mViewModel.phoneNumber.setValue(country)
                        }

                        // Fixed values are written to both the display and the edit field for each
                        // of these two properties.
                        activity.mViewModel.userDob.setValue("Qatar")
                        activity.mViewModel.userDobEdit.setValue("Qatar")

                        activity.mViewModel.userEmailEdit.setValue("Doha")
                        activity.mViewModel.userEmail.setValue("Doha")

                        // The step switch happens only on success; on error the user stays on step
                        // 4.
                        activity.mViewModel.step4Visible.setValue(false)
                        activity.mViewModel.step5Visible.setValue(true)
                    } else {
                        //Show Error
                        DialogHelper.showAppAlert(activity, result.message!!)
                    }
                } else {
                    //Show Error
                    val message = activity.getString(R.string.internal_server_error_500)
                    val title = activity.getString(R.string.app_name)
                    // Same fallback alert as branch 1, used when no response arrived.
                    val builder1 = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    builder1.setTitle(title)
                    builder1.setMessage(message)
                    builder1.setCancelable(false)
                    StringKeys.ensureLoaded()
                    builder1.setPositiveButton(
                        LocalizedStrings.get("Key_Validation_OK"),
                        DialogHelper.DismissListener
                    )
                    val alert11 = builder1.create()
                    alert11.setOnShowListener(DialogHelper.DecorShowListener(alert11))
                    alert11.show()
                }
            }
            else -> throw NullPointerException()
        }
    }

}
