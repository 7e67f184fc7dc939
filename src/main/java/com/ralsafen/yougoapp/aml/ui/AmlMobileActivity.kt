/*
 * Sets up the first sign-up screen. refresh takes an optional coupon code from the launching
 * intent and gives the binding a listener that holds this activity. It then observes the view
 * model's kycDocument with a MobileVerificationObserver. The base class gets the layout, binding
 * variable id and view model from the overrides.
 */
package com.ralsafen.yougoapp.aml.ui

import androidx.lifecycle.ViewModelProviders
import app.aml.callbacks.MobileVerificationObserver
import app.base.BaseDataBindingActivity
import app.config2.BundleKeys
import app.databinding2.AmlMobileBinding
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel

/**
 * First screen of the customer sign-up and sign-in: the user types the 8-digit Qatari mobile
 * number and asks for a one-time code (users/signup-user); the answer opens MobileVerification.
 * A dynamic link that opened the app may hand over a coupon code.
 */
class AmlMobileActivity : BaseDataBindingActivity<AmlViewModel, AmlMobileBinding>() {

    /** The coupon code of the dynamic link that opened the app, if any. */
    var couponCode: String? = null

    override fun getLayoutRes2(): Int = R.layout.activity_aml_mobile

    override fun getVariableId(): Int = 19

    override fun createViewModel(): AmlViewModel =
        ViewModelProviders.of(this).get(AmlViewModel::class.java)

    /**
     * Public accessor, so code that holds only a reference to this activity can reach its view
     * model.
     */
    fun obtainViewModel(): AmlViewModel = viewModel

    /** The layout's "request code" click reaches the screen through this. */
    class AmlMobileListener(@JvmField val activity: AmlMobileActivity)

    override fun refresh() {
        /**
         * couponCode stays null when the extra is absent, and also when the extra is present but
         * holds no string.
         */
        if (intent.hasExtra(BundleKeys.deeplinkCouponCodeKey)) {
            couponCode = intent.getStringExtra(BundleKeys.deeplinkCouponCodeKey)
        }
        mDataBinding.setListener(AmlMobileListener(this))
        viewModel.kycDocument.observe(this, MobileVerificationObserver(this))
    }
}
