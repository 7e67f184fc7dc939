/*
 * Lists the point requests other members sent to the user, and starts a payment for the one
 * tapped. onCreate binds a PaymentRequestHandler to the layout and, as variable 1, to every row,
 * wires the toolbar and attaches the observer. The list is loaded in onResume, so it is loaded on
 * the first display and again after every return from the payment screen. PaymentRequestHandler
 * copies a request's payee details into the extras of PaymentActivity.
 */
package com.ralsafen.yougoapp.retailer_distributor_module.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.databinding2.YouGoRequestedPointsBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.model2.RequestedPointData
import app.notification.bell.RequestedPointListObserver
import app.notification.bell.YouGoRequestedPointListBellObserver
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.retailer_distributor_module.viewModel.YouGoRequestedPointsViewModel
import com.ralsafen.yougoapp.yougopoint.ui.PaymentActivity
import unnamed.YouGoRequestedPointClickHandler

/**
 * The requests for points other members sent the user; an unpaid one is paid from here.
 */
class YouGoRequestedPointList : AppCompatActivity() {

    lateinit var binding: YouGoRequestedPointsBinding
    lateinit var viewModel: YouGoRequestedPointsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.yougo_requested_points)
        viewModel = ViewModelProviders.of(this).get(YouGoRequestedPointsViewModel::class.java)
        binding.lifecycleOwner = this
        // Layout and rows get separate handler instances; they behave alike because the handler
        // keeps no state.
        binding.setPointListHandler(PaymentRequestHandler())
        binding.setRequestedPointsViewModel(viewModel)
        // 1 is the row's handler variable.
        viewModel.itemBinding.bindExtra(1, PaymentRequestHandler())

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.sidemenuRequestedQr())
        findViewById<View>(R.id.ivStart).setOnClickListener(YouGoRequestedPointClickHandler(0, this))
        findViewById<View>(R.id.ivEndOptional).setOnClickListener(YouGoRequestedPointClickHandler(1, this))
        findViewById<View>(R.id.ivEnd).setOnClickListener(YouGoRequestedPointClickHandler(2, this))
        BundleKeys.getBundleResults().observe(this, YouGoRequestedPointListBellObserver<String>(this))

        // Attached in onCreate, before the first load in onResume, so the first answer is
        // delivered.
        viewModel.requestedPoints.observe(this, RequestedPointListObserver(this))
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.YOUGOREQUESTED_POINTS)
        // Paying a request changes its state, so the list is asked for again on return.
        DialogHolder.showProgress(this)
        // onCreate does not load, so the first display makes exactly one request.
        viewModel.loadRequestedPoints()
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    /** Pays a request: the payment screen with the requester and the amount asked. */
    inner class PaymentRequestHandler {
        fun startPayment(item: RequestedPointData?) {
            // A null item opens nothing.
            if (item == null) return
            val intent = Intent(this@YouGoRequestedPointList, PaymentActivity::class.java)
            intent.putExtra("receiverId", "")
            // For memType "2" or "4" the company name is shown when it is not blank; otherwise the
            // user's name. Example: memType "4" with an empty companyName uses userName.
            intent.putExtra(
                "receiverName",
                if ((item.memType == "2" || item.memType == "4") && !item.companyName.isNullOrBlank())
                    item.companyName else item.userName
            )
            intent.putExtra("receiverMobile", item.mobileNumber)
            // The amount is passed as the request holds it, under "receiverAmount".
            intent.putExtra("receiverAmount", item.amount)
            // requestId and requestTransId let PaymentActivity tie the payment to this request;
            // both are read under these exact keys.
            intent.putExtra("requestId", item.requestId)
            intent.putExtra("requestTransId", item.requestTransId)
            startActivity(intent)
        }
    }
}
