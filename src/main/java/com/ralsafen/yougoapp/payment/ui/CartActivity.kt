/*
 * Shows the cart: sets up the header, watches two LiveData fields of its CompletePaymentViewModel,
 * and loads the receipt only when a network connection is found. Otherwise it shows a no-internet
 * alert. Observers and handlers are attached before the load starts, and PaymentNavigator lets the
 * layout and each list row open the payment screen.
 */
package com.ralsafen.yougoapp.payment.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.ui.dialog.DialogHolder
import app.databinding.DialogHelper
import app.base.BaseDataBindingActivity
import app.databinding2.CompletePaymentBinding2
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.mobile.core.payment.listener.CartBackClickListener
import app.payment.result.CartPaymentObserver
import app.payment.result.CartRetryObserver
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel
import kotlinx.android.synthetic.main.activity_cart.*
import androidx.lifecycle.ViewModelProviders

class CartActivity : BaseDataBindingActivity<CompletePaymentViewModel, CompletePaymentBinding2>() {

    override fun initView() {


        // setupViews is empty in this class, so this call changes nothing.
        setupViews()

        ivStart.setImageResource(R.drawable.ic_back_white)

        ivStart.setOnClickListener(CartBackClickListener(this))

        tvTitle.setText(LocalizedStrings.translate(StringKeys.sideMenuMyCart()))

        // Registered before loadReceipt runs below, so results posted by that load reach these
        // observers.
        viewModel.receiptItems.observe(this, CartPaymentObserver(this))

        viewModel.cartLive.observe(this, CartRetryObserver(this))

        // Two separate PaymentNavigator instances are made, but both are inner objects tied to
        // this same activity, so they behave alike.
        mDataBinding.setCartHandler(PaymentNavigator())

        // 2 is the binding variable id of the handler
        viewModel.itemBinding.bindExtra(2, PaymentNavigator())

        // Stays false when the service lookup throws or no active network exists, so both cases
        // end in the alert.
        var connected = false

        try {
            val cm = getSystemService(
                Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            connected = (cm?.activeNetworkInfo?.isConnectedOrConnecting ?: false)

        } catch (exception: Exception) { }

        if (connected) {
            DialogHolder.showProgress(this)
            viewModel.loadReceipt()
        } else {
            DialogHelper.instance.showAppAlert(this, LocalizedStrings.translate(StringKeys.internetNotConnected()))
        }
    }

    inner class PaymentNavigator {
        val cartActivity: CartActivity
            get() = this@CartActivity

        fun openCompletePayment() {
            // Opens CompletePaymentActivityNew with no extras and leaves this activity running, so
            // back returns to the cart.
            val intent = Intent(this@CartActivity, CompletePaymentActivityNew::class.java)
            startActivity(intent)
        }
    }

    override fun setupViews() {
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_cart
    }

    override fun getVariableId(): Int? {
        return 20
    }

    override fun createViewModel(): CompletePaymentViewModel {
        // Scoped to this activity, so the view model survives rotation but is not shared with the
        // other payment activities that use the same class.
        return ViewModelProviders.of(this).get(CompletePaymentViewModel::class.java)
    }
}
