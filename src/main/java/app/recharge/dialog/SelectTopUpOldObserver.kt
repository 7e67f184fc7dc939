/*
 * Observes the older plan-list response for SelectTopUpActivityOld and decides whether to show the
 * no-record label. A successful response with plans returns without further change. A successful
 * response with no plans, a failed response and a null response all make lblNoRecord visible. A
 * failure also shows its error as an alert or its message as a toast.
 */
package app.recharge.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.databinding.ViewIds
import app.glide.wrap.LocalizedStrings
import app.model2.RechargePlanListResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivityOld
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder

class SelectTopUpOldObserver<T>(val activity: SelectTopUpActivityOld) : Observer<T> {

    override fun onChanged(t: T) {
        val model = t as RechargePlanListResponse?
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }
        model?.let {
            // success is compared to "true" ignoring case, so "TRUE" counts, and any other value,
            // including null, goes to the failure branch.
            if (it.success.equals("true", true)) {
                if (model.plans.isNotEmpty()) {
                    // let is inline, so this return leaves onChanged and skips the no-record label
                    // below.
                    return
                }
            } else {
                activity.findViewById<AppCompatTextView>(ViewIds.lblNoRecord)
                    .visibility = View.VISIBLE
                // An error string takes precedence over a message; when both are blank, only the
                // label is shown.
                if (!it.error.isNullOrBlank()) {
                    validationAlert(it.error.toString())
                } else if (!it.message.isNullOrBlank()) {
                    try {
                        ToastBuilder(activity).setMessage(it.message.toString()).setBackgroundColor(-1)
                            .setTextColor(0).show()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // This return stops the label from being set a second time below.
                return
            }
        }
        // This line is reached for a null response or for a successful one with an empty plans
        // list.
        activity.findViewById<AppCompatTextView>(ViewIds.lblNoRecord)
            .visibility = View.VISIBLE
    }

    // Shows a non-cancelable alert with the app name as title and a single OK button
    private fun validationAlert(message: String) {
        val title = activity.getString(R.string.app_name)
        val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"), DismissListener)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setOnShowListener(DecorShowListener(alertDialog))
        alertDialog.show()
    }
}
