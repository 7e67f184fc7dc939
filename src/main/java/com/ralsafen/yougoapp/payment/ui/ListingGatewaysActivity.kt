/*
 * Shows a payment summary header with a back icon and a localized title, and loads nothing itself.
 * Its back click goes to a RequestBody built with this activity. Like the other payment screens,
 * it takes an activity-scoped CompletePaymentViewModel and returns 20 as its variable id.
 */
package com.ralsafen.yougoapp.payment.ui

import app.base.BaseDataBindingActivity
import app.databinding2.PlaceholderBinding
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.mobile.core.payment.listener.RequestBody
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel
import kotlinx.android.synthetic.main.activity_listing_gateways.*
import androidx.lifecycle.ViewModelProviders

class ListingGatewaysActivity : BaseDataBindingActivity<CompletePaymentViewModel, PlaceholderBinding>() {
    override fun initView() {

        ivStart.setImageResource(R.drawable.ic_back_white)

        ivStart.setOnClickListener(RequestBody(this))

        tvTitle.setText(LocalizedStrings.translate(StringKeys.titlePaymentSummary()))
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_listing_gateways
    }

    override fun getVariableId(): Int? {
        return 20
    }

    override fun createViewModel(): CompletePaymentViewModel {
        return ViewModelProviders.of(this).get(CompletePaymentViewModel::class.java)
    }
}
