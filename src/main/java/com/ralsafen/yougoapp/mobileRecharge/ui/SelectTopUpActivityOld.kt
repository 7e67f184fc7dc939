/*
 * Shows the recharge plans of one operator and sends the chosen plan back to the calling activity.
 * refresh copies the recharge type and operator from the launching intent into the view model,
 * sets the title and back button, and attaches a PlanSelectHandler to every plan row and to the
 * layout. It then requests plans only when a network is active. The results arrive in the view
 * model's resultLive, which SelectTopUpOldObserver receives, and finishWithPlan ends the screen
 * with the chosen plan as an OK result.
 */
package com.ralsafen.yougoapp.mobileRecharge.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys as IntentExtraKeys
import app.common.util.hideKeyboard
import app.databinding.DialogHelper
import com.ralsafen.yougoapp.R
import app.base.BaseDataBindingActivity
import app.databinding2.LocalRechargeOldBinding as ActivitySelectTopUpOldBinding
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.recharge.dialog.SelectTopUpOldCloseListener
import app.recharge.dialog.SelectTopUpOldObserver
import app.mobilerecharge.model.RechargeType
import com.ralsafen.yougoapp.mobileRecharge.viewModel.LocalRechargeViewModelOld
import app.model2.OperatorInfo as OperatorData
import app.model2.RechargePlanData
import com.google.android.material.bottomsheet.BottomSheetDialog

class SelectTopUpActivityOld : BaseDataBindingActivity<LocalRechargeViewModelOld, ActivitySelectTopUpOldBinding>() {
    /**
     * Dismissed by finishWithPlan, when set, before the result is returned.
     */
    var progressDialog: BottomSheetDialog? = null

    override fun getLayoutRes2(): Int {
        return R.layout.activity_select_top_up_old
    }

    override fun getVariableId(): Int? {
        return 20
    }

    override fun refresh() {
        // Both extras must be present with these types: a missing extra gives null, and the
        // non-null cast then throws. They are stored before fetchPlans, which reads them.
        viewModel.rechargeType = intent.getSerializableExtra(IntentExtraKeys.selectedRechargeTypeKey) as RechargeType
        viewModel.operator = intent.getSerializableExtra(IntentExtraKeys.selectedOperatorKey) as OperatorData

        findViewById<AppCompatImageView>(R.id.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(R.id.ivStart).setOnClickListener(SelectTopUpOldCloseListener(this))
        // Only the e-voucher type gets the e-voucher title; every other type gets the top-up
        // title.
        findViewById<AppCompatTextView>(R.id.tvTitle).text = if (viewModel.rechargeType == RechargeType.EVOUCHER) {
            LocalizedStrings.getInstance(StringKeys.mobileRechargeSelectEVoucher())
        } else {
            LocalizedStrings.getInstance(StringKeys.mobileRechargeSelectTopUp())
        }

        // Each plan row gets its own PlanSelectHandler as an extra binding variable, so the row
        // layout can reach this activity through it.
        viewModel.topUpItemBinding.bindExtra(2, PlanSelectHandler())
        viewModel.resultLive.observe(this, SelectTopUpOldObserver(this))

        dataBinding.setRechargeHandler(PlanSelectHandler())

        // Stays false unless the active network reports connected or connecting. With no active
        // network, activeNetworkInfo is null and the property access throws, so the catch below
        // also covers that case.
        var isConnected = false
        try {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            isConnected = activeNetworkInfo.isConnectedOrConnecting
        } catch (ex: Exception) {
            // Any failure is treated as no connection
        }
        // When not connected, only the alert is shown and nothing is fetched, so the list stays
        // empty until refresh runs again.
        if (isConnected) {
            hideKeyboard(this)
            viewModel.fetchPlans()
        } else {
            DialogHelper
                .showAppAlert(
                    this,
                    LocalizedStrings.getInstance(StringKeys.internetNotConnected())
                )
        }
    }

    /**
     * ViewModelProviders scopes the instance to this activity, so the same view model survives
     * configuration changes.
     */
    override fun createViewModel(): LocalRechargeViewModelOld {
        return ViewModelProviders.of(this).get(LocalRechargeViewModelOld::class.java)
    }

    inner class PlanSelectHandler {
        @JvmField val activity: SelectTopUpActivityOld = this@SelectTopUpActivityOld

        fun onPlanClicked(plan: RechargePlanData) {
            // No action on click
        }

        /**
         * Puts plan under selectedRechargePlanKey, sets RESULT_OK and closes the screen. A dismiss
         * that throws is only printed, so the result is still set and finish still runs.
         */
        fun finishWithPlan(plan: RechargePlanData) {
            try {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            val intent = Intent()
            intent.putExtra(IntentExtraKeys.selectedRechargePlanKey, plan)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
