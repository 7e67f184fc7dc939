/*
 * Lists one DTH operator's plans from DthViewModel and sends the chosen plan to
 * PaymentSummaryActivity. initView reads the operator, country, account number and logo from the
 * intent, binds DthPlanHandler to the tabs and to both kinds of plan row, and starts loadDthPlans.
 * DthPlansObserver and DthSelectionObserver, which receive this activity, watch plansLive and
 * estimateLive. A fixed offer goes straight to the summary. A flexible plan first has to pass the
 * amount range check and a price estimate, and the tap is then gated by the priced flag that
 * setLoading writes.
 */
package com.ralsafen.yougoapp.dthrecharge.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseDataBindingActivity
import app.common.util.AppUtils
import app.databinding.DialogHelper
import app.databinding.ViewIds
import app.databinding2.DthPlansBinding
import app.dth.listeners.DthPlansFinishListener
import app.dth.listeners.DthPlansObserver
import app.dth.listeners.DthSelectionObserver
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.DthPlanData
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.dthrecharge.viewmodel.DthViewModel
import com.ralsafen.yougoapp.payment.ui.PaymentSummaryActivity

/**
 * The plans of one DTH operator, started by [DthRechargeActivity] with the operator, its country
 * and the account number. Tab 1 lists the special offers (fixed price), tab 2 the plans whose
 * amount the user types and prices with "Get price". A chosen plan opens the payment summary.
 */
class DthPlansActivity : BaseDataBindingActivity<DthViewModel, DthPlansBinding>() {

    /**
     * These four fields are filled from intent extras in initView, and each one is null when its
     * extra is absent.
     */
    var countryIso: String? = null
    var providerCode: String? = null
    var accountNumber: String? = null
    var providerName: String? = null

    /** Whether the plan at [DthViewModel.selectedPosition] has been priced. */
    private var priced = false

    override fun getLayoutRes(): Int = R.layout.activity_dth_plans

    override fun getVariableId(): Int? = 20

    override fun createViewModel(): DthViewModel =
        ViewModelProviders.of(this).get(DthViewModel::class.java)

    override fun initView() {
        countryIso = intent.getStringExtra("BUNDLE_SELECTED_PROVIDER_COUNTRY")
        providerCode = intent.getStringExtra("BUNDLE_SELECTED_PROVIDER_CODE")
        accountNumber = intent.getStringExtra("BUNDLE_SELECTED_ACCOUNT_NUMBER")
        providerName = intent.getStringExtra("BUNDLE_SELECTED_PROVIDER_NAME")
        // The logo extra is kept on the view model and not in this activity.
        viewModel.rechargeNumber = intent.getStringExtra("BUNDLE_SELECTED_DTH_LOGO")

        findViewById<AppCompatImageView>(R.id.ivStart)?.setOnClickListener(DthPlansFinishListener(this))
        findViewById<AppCompatTextView>(R.id.tvTitle)?.text = providerName
        findViewById<AppCompatTextView>(R.id.tvaccountnumber)?.text =
            LocalizedStrings.get("Key_General_Account_Number") + ": " + accountNumber

        // Three separate DthPlanHandler instances are created, so the mSelectedIndex set through
        // one row's "Get price" is not seen by the tab handler's instance.
        mDataBinding.setPlansHandler(DthPlanHandler())
        viewModel.dthPlanBinding.bindExtra(2, DthPlanHandler())
        viewModel.flexiPlanBinding.bindExtra(2, DthPlanHandler())

        viewModel.plansLive.observe(this, DthPlansObserver(this))
        viewModel.estimateLive.observe(this, DthSelectionObserver(this))

        // When offline, no request is made and no progress dialog is shown.
        if (AppUtils.isNetworkAvailable(this)) {
            DialogHolder.showProgress(this)
            viewModel.loadDthPlans(providerCode, countryIso)
        } else {
            DialogHelper.showAppAlert(this, LocalizedStrings.get(StringKeys.internetNotConnected()))
        }
    }

    /** false once the plans are listed, true once the chosen plan is priced. */
    fun setLoading(done: Boolean) {
        // Picking another row does not reset this flag. Once any row is priced, it stays true
        // until setLoading(false) is called.
        priced = done
    }

    private fun openSummary(plan: DthPlanData, flexi: Boolean) {
        val intent = Intent(this, PaymentSummaryActivity::class.java)
        // The SKU code is sent both as the SKU and as the voucher id.
        intent.putExtra("BUNDLE_SELECTED_SKU_CODE", plan.skuCode)
        intent.putExtra("BUNDLE_SELECTED_ACCOUNT_NUMBER", accountNumber)
        intent.putExtra("BUNDLE_RECHARGE_VOUCHER_ID", plan.skuCode)
        // For a flexible plan the value extra is plan.sendValue. For a fixed offer it is null.
        intent.putExtra("BUNDLE_FLEXI_VAL", if (flexi) plan.sendValue else null)
        intent.putExtra("BUNDLE_IS_FLEXI", flexi)
        intent.putExtra("BUNDLE_SELECTED_RECHARGE_TYPE", "DTH Recharge")
        startActivity(intent)
    }

    /** Tabs, plan rows and the "Get price" button of the flexible plans. */
    inner class DthPlanHandler {
        /** The row whose price was asked last. */
        var mSelectedIndex: Int? = null

        /** Tab 1: special offers; tab 2: flexible plans. */
        fun onAction(tab: Int) {
            // The unchecked cast requires the flexivalue view to exist in this layout and to be a
            // RecyclerView; otherwise it throws.
            val flexiList = findCachedViewById(ViewIds.flexivalue) as RecyclerView
            // flexiPlans is cleared and then refilled from a single source, so it always mirrors
            // one tab. Tab 1 copies dthPlans, and any other value copies rechargePlans.
            viewModel.flexiPlans.clear()
            if (tab == 1) {
                viewModel.flexiPlans.addAll(viewModel.dthPlans)
                flexiList.visibility = View.GONE
                mDataBinding.planlist.visibility = View.VISIBLE
                // lineone and linefour swap colours, so the line of the selected tab is dark_red.
                mDataBinding.lineone.setBackgroundResource(R.color.dark_red)
                mDataBinding.linefour.setBackgroundResource(R.color.app_bg_color)
            } else {
                viewModel.flexiPlans.addAll(viewModel.rechargePlans)
                flexiList.visibility = View.VISIBLE
                mDataBinding.planlist.visibility = View.GONE
                mDataBinding.lineone.setBackgroundResource(R.color.app_bg_color)
                mDataBinding.linefour.setBackgroundResource(R.color.dark_red)
            }
        }

        /** A special offer: pay its fixed price. */
        fun onItemClick(plan: DthPlanData?) {
            if (plan != null) openSummary(plan, false)
        }

        /** A flexible plan that has been priced: pay the typed amount. */
        fun onPlanSelected(plan: DthPlanData?) {
            if (plan == null) return
            // Both conditions must hold: the row's showList is true and a price has been recorded.
            // Otherwise the tap does nothing.
            if (plan.showList.value == true && priced) {
                openSummary(plan, true)
            }
        }

        /** "Get price": prices the amount typed in the row. */
        fun onPlanPositionSelected(plan: DthPlanData?, position: Int) {
            if (plan == null) return
            // The index is recorded before validation, so a rejected amount still changes the
            // remembered row.
            mSelectedIndex = position
            val flexiList = findCachedViewById(ViewIds.flexivalue) as RecyclerView
            // The amount is read from the row's EditText. A row scrolled off screen has no view
            // holder, so amount is null and the range toast is shown.
            val amount = flexiList.findViewHolderForAdapterPosition(position)?.itemView
                ?.findViewById<EditText>(R.id.hme)?.text?.toString()?.trim()
            val min = plan.sendValue?.toDoubleOrNull()
            val max = plan.maxSendValue?.toDoubleOrNull()
            val value = amount?.toDoubleOrNull()
            // A bound that fails to parse is ignored, and both ends are inclusive. Example: with
            // sendValue "10" and maxSendValue "50", the amounts 10 and 50 pass, while 9.5, 51 and
            // "abc" show the toast.
            if (value == null || (min != null && value < min) || (max != null && value > max)) {
                Toast.makeText(this@DthPlansActivity,
                    LocalizedStrings.get("Key_General_Enter_Amount") + " (" + plan.sendValue + " - " + plan.maxSendValue + ")",
                    Toast.LENGTH_SHORT).show()
                return
            }
            if (AppUtils.isNetworkAvailable(this@DthPlansActivity)) {
                DialogHolder.showProgress(this@DthPlansActivity)
                // amount is non-null here because value was parsed from it. estimatePrice stores
                // position as selectedPosition before it sends the request.
                viewModel.estimatePrice(position, plan.skuCode, amount)
            } else {
                DialogHelper.showAppAlert(this@DthPlansActivity, LocalizedStrings.get(StringKeys.internetNotConnected()))
            }
        }
    }
}
