/*
 * Lists one card operator's PIN products. initView reads the country, provider code and provider
 * name that RechargeCardActivity sends, hides the card grid and binds a row handler. When online,
 * it then asks DthViewModel for that provider's plans. The answers arrive through plansLive and
 * estimateLive, each watched by an observer given this activity, which can record progress through
 * setLoading. A tapped row's ClickHandler opens PaymentSummaryActivity with the plan's SKU code.
 */
package com.ralsafen.yougoapp.mobileRecharge.ui

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import app.base.BaseDataBindingActivity
import app.common.util.AppUtils
import app.databinding.DialogHelper
import app.databinding2.RechargeCardPlansBinding2
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.DthPlanData
import app.recharge.dialog.PlansListObserver
import app.recharge.dialog.PlansResponseObserver
import app.recharge.dialog.RechargeCardPlansCloseListener
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.dthrecharge.viewmodel.DthViewModel
import com.ralsafen.yougoapp.payment.ui.PaymentSummaryActivity

/**
 * The cards (PIN products) of one recharge-card operator, started by [RechargeCardActivity]. A
 * chosen card opens the payment summary.
 */
class RechargeCardPlansActivity : BaseDataBindingActivity<DthViewModel, RechargeCardPlansBinding2>() {

    /**
     * Filled from the intent extras in initView; each is null when the screen is started without
     * that extra.
     */
    var countryIso: String? = null
    var providerCode: String? = null
    var providerName: String? = null

    /** Whether the plans have been priced after the list arrived. */
    private var priced = false

    override fun getLayoutRes(): Int = R.layout.activity_recharge_plans

    override fun getVariableId(): Int? = 20

    override fun createViewModel(): DthViewModel =
        ViewModelProviders.of(this).get(DthViewModel::class.java)

    override fun initView() {
        countryIso = intent.getStringExtra("BUNDLE_SELECTED_PROVIDER_COUNTRY")
        providerCode = intent.getStringExtra("BUNDLE_SELECTED_PROVIDER_CODE")
        providerName = intent.getStringExtra("BUNDLE_SELECTED_PROVIDER_NAME")
        // The logo address sent under BUNDLE_SELECTED_DTH_LOGO is kept in the view model's
        // rechargeNumber.
        viewModel.rechargeNumber = intent.getStringExtra("BUNDLE_SELECTED_DTH_LOGO")

        findViewById<AppCompatImageView>(R.id.ivStart)?.setOnClickListener(RechargeCardPlansCloseListener(this))
        // The title is the provider name, and it is empty when that extra is missing.
        findViewById<AppCompatTextView>(R.id.tvTitle)?.text = providerName

        // the cards are listed once, as plan rows
        mDataBinding.rvCards.visibility = View.GONE
        mDataBinding.setCardPlansHandler(RechargeCardPlansActions())
        // Rows get a ClickHandler, whose onPlanSelected starts the payment.
        viewModel.rechargePlanBinding.bindExtra(2, ClickHandler())

        viewModel.plansLive.observe(this, PlansListObserver<Any?>(this))
        viewModel.estimateLive.observe(this, PlansResponseObserver<Any?>(this))

        if (AppUtils.isNetworkAvailable(this)) {
            DialogHolder.showProgress(this)
            // The provider code and country may be null here and are passed on as they are.
            viewModel.loadRechargePlans(providerCode, countryIso)
        } else {
            DialogHelper.showAppAlert(this, LocalizedStrings.get(StringKeys.internetNotConnected()))
        }
    }

    /** false once the cards are listed, true once a card is priced. */
    fun setLoading(done: Boolean) {
        priced = done
    }

    /** Screen actions of the binding (none besides the rows). */
    inner class RechargeCardPlansActions

    /** A card row. */
    open inner class PlanHandler {
        /**
         * A null row is ignored.
         */
        open fun onPlanSelected(plan: DthPlanData?) {
            if (plan == null) return
            val intent = Intent(this@RechargeCardPlansActivity, PaymentSummaryActivity::class.java)
            // The SKU code is sent under both the SKU key and the voucher-id key, with
            // BUNDLE_IS_FLEXI false and the type "Recharge Card".
            intent.putExtra("BUNDLE_SELECTED_SKU_CODE", plan.skuCode)
            intent.putExtra("BUNDLE_RECHARGE_VOUCHER_ID", plan.skuCode)
            intent.putExtra("BUNDLE_IS_FLEXI", false)
            intent.putExtra("BUNDLE_SELECTED_RECHARGE_TYPE", "Recharge Card")
            startActivity(intent)
        }
    }

    /**
     * The concrete row handler the row binding gets; it keeps PlanHandler's onPlanSelected
     * unchanged.
     */
    inner class ClickHandler : PlanHandler()
}
