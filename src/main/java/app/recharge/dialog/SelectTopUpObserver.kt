/*
 * Observes the plan-list response for SelectTopUpActivity and drives its four plan tabs. On status
 * 200 it hides the progress indicator, refills four view-model lists from the four response lists
 * and hides the tab of each empty list. It then loads the first non-empty list, in the order
 * topup, data, bundle, flexi, into topUpItems and marks that tab's underline. Other statuses show
 * the error as an alert or the message as a toast. A null response only dismisses the shared
 * DialogHolder dialog.
 */
package app.recharge.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.databinding.ViewIds
import app.glide.wrap.LocalizedStrings
import app.model2.DingRechargePlanListResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivity
import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder

class SelectTopUpObserver<T>(val activity: SelectTopUpActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // Every list this method rewrites belongs to the activity's view model.
        val mobileRechargeModel = activity.viewModel

        val model = t as DingRechargePlanListResponse?
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }
        model?.let {
            if (it.status == 200) {
                // The progress indicator is turned off only for status 200; error responses leave
                // it as it was.
                activity.showProgress(false)

                // All four lists are cleared before refilling, so a response missing a list leaves
                // that list empty rather than holding plans from an earlier response.
                mobileRechargeModel.flexiItems.clear()
                mobileRechargeModel.flexiDingItems.clear()
                mobileRechargeModel.dingItems.clear()
                mobileRechargeModel.giftItems.clear()

                // The mapping kept by these steps is topupList to flexiItems, dataList to
                // flexiDingItems, bundleList to dingItems and flexiList to giftItems.
                model.data?.topupList?.let {
                    mobileRechargeModel.flexiItems.addAll(it)
                }

                model.data?.dataList?.let {
                    mobileRechargeModel.flexiDingItems.addAll(it)
                }

                model.data?.bundleList?.let {
                    mobileRechargeModel.dingItems.addAll(it)
                }

                model.data?.flexiList?.let {
                    mobileRechargeModel.giftItems.addAll(it)
                }

                // Hide the tabs that have no plans
                if (mobileRechargeModel.flexiDingItems.size <= 0) {
                    activity.mDataBinding.tabtwo.visibility = View.GONE
                }
                if (mobileRechargeModel.dingItems.size <= 0) {
                    activity.mDataBinding.tabthree.visibility = View.GONE
                }
                if (mobileRechargeModel.giftItems.size <= 0) {
                    activity.mDataBinding.tabfour.visibility = View.GONE
                }
                // Unlike the checks above, this reads the response directly; a null or empty list
                // hides the tab.
                if ((model.data!!.topupList?.size ?: 0) <= 0) {
                    activity.mDataBinding.tabone.visibility = View.GONE
                }

                // Select the first tab that has plans
                if ((model.data!!.topupList?.size ?: 0) > 0) {
                    mobileRechargeModel.topUpItems.clear()
                    mobileRechargeModel.topUpItems.addAll(model.data!!.topupList!!)
                    activity.mDataBinding.lineone.background =
                        activity.getDrawable(R.color.dark_red)
                    // The flexivalue RecyclerView is looked up by id and hidden for every tab
                    // except flexi.
                    activity.findViewById<RecyclerView>(ViewIds.flexivalue).visibility = View.GONE
                } else if ((model.data!!.dataList?.size ?: 0) > 0) {
                    mobileRechargeModel.topUpItems.clear()
                    mobileRechargeModel.topUpItems.addAll(model.data!!.dataList!!)
                    activity.mDataBinding.linetwo.background =
                        activity.getDrawable(R.color.dark_red)
                    activity.findViewById<RecyclerView>(ViewIds.flexivalue).visibility = View.GONE

                } else if ((model.data!!.bundleList?.size ?: 0) > 0) {
                    mobileRechargeModel.topUpItems.clear()
                    mobileRechargeModel.topUpItems.addAll(model.data!!.bundleList!!)
                    activity.mDataBinding.linethree.background =
                        activity.getDrawable(R.color.dark_red)
                    activity.findViewById<RecyclerView>(ViewIds.flexivalue).visibility = View.GONE

                } else if ((model.data!!.flexiList?.size ?: 0) > 0) {
                    mobileRechargeModel.topUpItems.clear()
                    mobileRechargeModel.topUpItems.addAll(model.data!!.flexiList!!)
                    activity.mDataBinding.linefour.background =
                        activity.getDrawable(R.color.dark_red)
                    // Only the flexi case shows flexivalue, and it hides planlist instead.
                    activity.findViewById<RecyclerView>(ViewIds.flexivalue).visibility = View.VISIBLE
                    activity.mDataBinding.planlist.visibility = View.GONE
                }

            } else {
                // An error string takes precedence over a message; when both are blank, nothing is
                // shown.
                if (!it.error.isNullOrBlank()) {
                    validationAlert(it.error.toString())
                } else if (!it.message.isNullOrBlank()) {
                    // Toast failures are caught and printed so they cannot escape onChanged.
                    try {
                        ToastBuilder(activity).setMessage(it.message.toString()).setBackgroundColor(-1)
                            .setTextColor(0).show()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

        }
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
