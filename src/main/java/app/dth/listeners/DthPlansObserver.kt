/*
 * Handles a plans response by filling the activity's view model lists and switching the plan tabs,
 * or by reporting the failure. A status of 200 fills dthPlans from productList and rechargePlans
 * from flexiList, hides the tab of any empty list, and copies the first non-empty list, dthPlans
 * before rechargePlans, into flexiPlans. Any other status shows the error text in a dialog, or if
 * there is none, the message as a toast. A null value shows an internal server error dialog. On
 * every path, the shared progress dialog in DialogHolder is dismissed first if it is showing.
 */
package app.dth.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.dthrecharge.ui.DthPlansActivity
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.databinding.ViewIds
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.DthPlansResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

class DthPlansObserver<T>(val activity: DthPlansActivity) : Observer<T> {
  

    override fun onChanged(value: T) {
        // The cast is unchecked, so T must be DthPlansResponse. A null value stays null rather
        // than failing the cast.
        val response = value as DthPlansResponse?
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing)
            DialogHolder.dialog!!.dismiss()
        // Declared without a value, because each of the two exclusive branches that build a dialog
        // assigns it exactly once, which Kotlin's val rules allow.
        val alertDialog: AlertDialog
        if (response != null) {
            // status can be null, and only exactly 200 counts as success, so null or any other
            // code goes to the error branch.
            if (response.status != null && response.status == 200) {

                activity.setLoading(false)

                // The lists are cleared before being refilled, so a second response replaces the
                // plans from the first instead of adding to them.
                activity.viewModel.flexiPlans.clear()

                if (response.data?.productList != null) {
                    activity.viewModel.flexiPlans.addAll(response.data?.productList!!)
                }
                activity.viewModel.dthPlans.clear()
                activity.viewModel.rechargePlans.clear()


                if (response.data?.productList != null) {
                    activity.viewModel.dthPlans.addAll(response.data?.productList!!)
                }
                if (response.data?.flexiList != null) {
                    activity.viewModel.rechargePlans.addAll(response.data?.flexiList!!)
                }

                val binding = activity.mDataBinding

                // This method only ever hides a tab and never makes one visible again, so a tab
                // hidden by one response stays hidden after a later response.
                if ((activity.viewModel.dthPlans.size) <= 0) {
                    binding.tabone.visibility=View.GONE
                }
                if ((activity.viewModel.rechargePlans.size) <= 0) {
                    binding.tabtow.visibility=View.GONE
                }
                // DTH plans take priority when both lists have entries. Example: a productList of
                // 3 and a flexiList of 2 put the 3 DTH plans into flexiPlans, keep both tabs, hide
                // flexivalue and mark lineone. An empty productList with a flexiList of 2 hides
                // tabone, puts the 2 entries into flexiPlans, shows flexivalue, hides planlist and
                // marks linefour.
                if ((activity.viewModel.dthPlans.size) > 0) {
                    activity.viewModel.flexiPlans.clear()
                    activity.viewModel.flexiPlans.addAll(activity.viewModel.dthPlans)
                    val operatorsRecycler = activity.findCachedViewById(ViewIds.flexivalue) as RecyclerView
                    operatorsRecycler.visibility=View.GONE
                    binding.lineone.background = activity.getDrawable(R.color.dark_red)

                } else if ((activity.viewModel.rechargePlans.size) > 0) {
                    activity.viewModel.flexiPlans.clear()
                    activity.viewModel.flexiPlans.addAll(activity.viewModel.rechargePlans)
                    val operatorsRecycler = activity.findCachedViewById(ViewIds.flexivalue) as RecyclerView
                    operatorsRecycler.visibility=View.VISIBLE
                    binding.planlist.visibility=View.GONE
                    binding.linefour.background = activity.getDrawable(R.color.dark_red)

                }
            } else {

                // error takes priority over message, and if both are null or blank, nothing is
                // shown.
                if (!response.error.isNullOrBlank()) {
                    val errorMessage = response.error.toString()
                    val titleMessage = activity.getString(R.string.app_name)
                    val alertDialogBuilder =
                        AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    alertDialogBuilder.setTitle(titleMessage)
                    alertDialogBuilder.setMessage(errorMessage)
                    // The dialog cannot be cancelled, so the only way to close it is the positive
                    // button, whose click is handled by DismissListener.instance.
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setPositiveButton(
                        LocalizedStrings.config[StringKeys.validationOk()],
                        DismissListener.instance
                    )
                    alertDialog = alertDialogBuilder.create()
                    val listener =
                        DecorShowListener(
                            alertDialog
                        )
                    // The show listener is attached before show() so that it is in place when the
                    // dialog first appears.
                    alertDialog.setOnShowListener(listener)
                    alertDialog.show()
                } else {
                    if (!response.message.isNullOrBlank()) {
                        val message = response.message.toString()
                        // The toast is built inside try, so an exception while creating or showing
                        // it is logged instead of propagating out of onChanged.
                        try {
                            val toast = ToastBuilder(activity)
                            toast.message = message
                            toast.gravity = -1
                            toast.duration = 0
                            toast.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            }
        } else {
            // A null value, which the DthApiClient callbacks publish on any request failure, is
            // always reported as an internal server error, whatever the real cause.
            val title = activity.getString(R.string.internal_server_error_500)
            val titleMessage = activity.getString(R.string.app_name)
            val alertDialogBuilder =
                AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(titleMessage)
            alertDialogBuilder.setMessage(title)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(
                LocalizedStrings.config[StringKeys.validationOk()],
                DismissListener.instance
            )
            alertDialog = alertDialogBuilder.create()
            val listener =
                DecorShowListener(
                    alertDialog
                )
            alertDialog.setOnShowListener(listener)
            alertDialog.show()

        }
    }
}
