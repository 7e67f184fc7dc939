/*
 * Applies a price estimate to the plan the user selected, or reports why the estimate failed. On
 * status 200, it stores the estimation as selectedOperator, copies its send and receive values as
 * text into flexiPlans at selectedPosition, sets that plan's showList to true and then sets the
 * activity's loading flag. Other statuses show the error in a dialog or the message in a toast, as
 * DthPlansObserver does.
 */
package app.dth.listeners

import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.dthrecharge.ui.DthPlansActivity
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.EstimationPriceResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

class DthSelectionObserver<T>(private val activity:DthPlansActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val response = value as EstimationPriceResponse?
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing)
            DialogHolder.dialog!!.dismiss()
        // Unlike DthPlansObserver, there is no branch for a null value, so a failed request only
        // closes the progress dialog.
        if (response != null) {
            // Only an exact 200 counts as success, so a null status also falls into this error
            // branch.
            if (response.status == null || response.status != 200) {
                if (!response.error.isNullOrBlank()) {
                    val errorMessage = response.error.toString()
                    val titleMessage = activity.getString(R.string.app_name)
                    val alertDialogBuilder =
                        AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    alertDialogBuilder.setTitle(titleMessage)
                    alertDialogBuilder.setMessage(errorMessage)
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setPositiveButton(
                        LocalizedStrings.config[StringKeys.validationOk()],
                        DismissListener.instance
                    )
                    val alertDialog = alertDialogBuilder.create()
                    val listener =
                        DecorShowListener(
                            alertDialog
                        )
                    alertDialog.setOnShowListener(listener)
                    alertDialog.show()
                } else {
                    if (!response.message.isNullOrBlank()) {
                        val message = response.message.toString()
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
            } else {
                // selectedPosition must be set before the estimate arrives, because the !! below
                // throws if it is null. Example: selectedPosition 2 and an estimation with
                // sendValue 50 and receiveValue 1000 leave flexiPlans[2] with sendValue "50" and
                // receiveValue "1000".
                activity.viewModel.selectedOperator=response.data?.estimation
                activity.viewModel.flexiPlans[activity.viewModel.selectedPosition!!]?.sendValue =
                    "${activity.viewModel.selectedOperator?.sendValue}"
                activity.viewModel.flexiPlans[activity.viewModel.selectedPosition!!]?.receiveValue =
                    "${activity.viewModel.selectedOperator?.receiveValue}"
                // setValue needs the main thread, and that holds here because LiveData delivers
                // onChanged on the main thread.
                activity.viewModel.flexiPlans[activity.viewModel.selectedPosition!!]?.showList?.setValue(true)
                // This replaces flexiRechargePlans with the current plans and copies that list back,
                // so flexiPlans ends up holding only the current plans.
                activity.viewModel.flexiRechargePlans.clear()
                activity.viewModel.flexiRechargePlans.addAll(activity.viewModel.flexiPlans)
                activity.viewModel.flexiPlans.clear()
                activity.viewModel.flexiPlans.addAll(activity.viewModel.flexiRechargePlans)


                // The loading flag is set to true here, the opposite of the false that
                // DthPlansObserver sets on success.
                activity.setLoading(true)
            }
        }
    }
}
