/*
 * Runs the local e-voucher recharge screen on the shared data-binding activity base. initView
 * wires the close button, the operator spinner and four LiveData observers, then, when online,
 * shows progress and asks the view model for the status and voucher state. Choosing a voucher goes
 * through selectEVoucher, which starts the top-up picker for a result; onActivityResult then
 * stores the returned plan in planLive and shows its amount. Proceed checks the login, the
 * operator and the plan, then calls loadOffers, whose answer reaches the observer registered on
 * offerLive. The view model's operator and planLive are the state both paths share.
 */
package com.ralsafen.yougoapp.mobileRecharge.ui

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import app.base.BaseDataBindingActivity
import app.common.util.AppUtils
import app.config2.BundleKeys
import app.databinding.DialogHelper
import app.databinding2.LocalRechargeBinding3
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.mobilerecharge.model.RechargeType
import app.model2.RechargePlanData
import app.recharge.dialog.LocalRechargeOldCloseListener
import app.recharge.dialog.LocalRechargeOperatorObserver
import app.recharge.dialog.LocalRechargePaymentObserver
import app.recharge.dialog.LocalRechargeVoucherObserver
import app.recharge.dialog.VoucherObserver
import app.recharge.dialog.VoucherOperatorSelectedListener
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.viewModel.LocalRechargeViewModelOld
import com.ralsafen.yougoapp.utils.SessionManager

/**
 * Local (Qatar) e-voucher recharge: the user picks an operator and one of its vouchers; "Proceed"
 * holds the voucher's PIN and opens the payment. The last recharges are listed below.
 */
class LocalRechargeActivityOld : BaseDataBindingActivity<LocalRechargeViewModelOld, LocalRechargeBinding3>() {

    override fun getLayoutRes(): Int = R.layout.activity_localrecharge_old

    override fun getVariableId(): Int? = 20

    /**
     * ViewModelProviders scopes the view model to this activity, so operator and planLive survive
     * configuration changes.
     */
    override fun createViewModel(): LocalRechargeViewModelOld =
        ViewModelProviders.of(this).get(LocalRechargeViewModelOld::class.java)

    override fun initView() {
        findViewById<AppCompatImageView>(R.id.ivStart)?.setOnClickListener(LocalRechargeOldCloseListener(this))
        findViewById<AppCompatTextView>(R.id.tvTitle)?.text = LocalizedStrings.get(StringKeys.homeUpcommingMobileRecharge())

        mDataBinding.setListener(RechargeActions())
        mDataBinding.spinnerOperator.onItemSelectedListener = VoucherOperatorSelectedListener(this)

        // Each observer is handed this activity, and the requests below answer through these
        // LiveData.
        viewModel.statusLive.observe(this, LocalRechargeOperatorObserver(this))
        viewModel.voucherData.observe(this, LocalRechargeVoucherObserver(this))
        viewModel.offerLive.observe(this, LocalRechargePaymentObserver(this))
        viewModel.planLive.observe(this, VoucherObserver<Any?>(this))

        // Offline, nothing is requested and only the alert is shown.
        if (AppUtils.isNetworkAvailable(this)) {
            DialogHolder.showProgress(this)
            viewModel.refreshStatus()
            viewModel.postVoucherState(1)
        } else {
            DialogHelper.showAppAlert(this, LocalizedStrings.get(StringKeys.internetNotConnected()))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's answer with RESULT_OK and data is used, so a cancelled picker leaves
        // any earlier plan in place.
        if (requestCode == REQUEST_CODE_SELECT_PLAN && resultCode == Activity.RESULT_OK && data != null) {
            // A null extra ends here without touching planLive or the amount field.
            val plan = data.getSerializableExtra(BundleKeys.selectedRechargePlanKey) as RechargePlanData? ?: return
            // Setting planLive also reaches the VoucherObserver registered in initView, and gives
            // proceedToRecharge the plan it requires.
            viewModel.planLive.value = plan
            mDataBinding.amountInput.setText(plan.planAmount)
        }
    }

    /**
     * Bound to the layout through setListener in initView.
     */
    inner class RechargeActions {
        /**
         * Lets the actions use the outer activity as the Context for dialogs, toasts and intents.
         */
        val activity: LocalRechargeActivityOld
            get() = this@LocalRechargeActivityOld

        /** Holds the chosen voucher's PIN, which opens the payment. */
        fun proceedToRecharge() {
            // Login is checked first, so a null or blank session key gives only the login alert,
            // even when no voucher is chosen.
            if (SessionManager.getInstance().sessionKey.isNullOrBlank()) {
                DialogHelper.showAppAlert(activity, LocalizedStrings.get(StringKeys.pleaseLoginFirst()))
                return
            }
            // Both the spinner's operator and a plan from the picker are needed; if either is
            // missing, the toast is shown and no request is made.
            if (viewModel.operator == null || viewModel.planLive.value == null) {
                Toast.makeText(activity, "Please select E-voucher", Toast.LENGTH_SHORT).show()
                return
            }
            if (AppUtils.isNetworkAvailable(activity)) {
                DialogHolder.showProgress(activity)
                // loadOffers answers through offerLive, which LocalRechargePaymentObserver
                // watches.
                viewModel.loadOffers()
            } else {
                DialogHelper.showAppAlert(activity, LocalizedStrings.get(StringKeys.internetNotConnected()))
            }
        }

        /** Opens the vouchers of the chosen operator. */
        fun selectEVoucher() {
            // Without a chosen operator the tap does nothing and shows no message.
            val operator = viewModel.operator ?: return
            val intent = Intent(activity, SelectTopUpActivityOld::class.java)
            intent.putExtra(BundleKeys.selectedRechargeTypeKey, RechargeType.EVOUCHER)
            intent.putExtra(BundleKeys.selectedOperatorKey, operator)
            // The answer comes back in onActivityResult under REQUEST_CODE_SELECT_PLAN.
            startActivityForResult(intent, REQUEST_CODE_SELECT_PLAN)
        }
    }

    companion object {
        /**
         * onActivityResult matches this code to tell the picker's answer from any other result.
         */
        private const val REQUEST_CODE_SELECT_PLAN = 6
    }
}
