/*
 * Points-request screen: onCreate wires the header and bell, attaches the spinner's selection
 * listener, then loads the offered members through RedeemPointViewModel. PointsSpinnerObserver
 * fills the spinner and `transactions` from that answer. SpinnerSelectionListener records the
 * chosen member in selectedSource, and PointsRequestObserver handles the answer to the send
 * request, which starts from the layout through RequestEventHandler.
 */
package com.ralsafen.yougoapp.yougopoint.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.databinding2.RequestForPointsBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.model2.RequestDataResponse
import app.notification.bell.BellObserver
import app.payment.observers.PointsRequestObserver
import app.payment.observers.PointsSpinnerObserver
import app.payment.observers.SpinnerSelectionListener
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.notification.ui.NotificationActivity
import com.ralsafen.yougoapp.yougopoint.viewmodel.RedeemPointViewModel

/**
 * Asks another member for points: choose whom (the list the server offers the user's kind of
 * account), the amount and a comment. The member is told by a notification and may pay it.
 */
class RequestForPoints : AppCompatActivity() {

    lateinit var binding: RequestForPointsBinding
    lateinit var viewModel: RedeemPointViewModel

    /** The customer id of the member chosen; "0000" while the prompt is chosen. */
    @get:JvmName("selectedSourceValue")
    var selectedSource: String = "0000"

    /** The members offered, the prompt first. */
    var transactions: ArrayList<RequestDataResponse.DropDownMember>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.request_for_points)
        viewModel = ViewModelProviders.of(this).get(RedeemPointViewModel::class.java)
        binding.lifecycleOwner = this
        binding.setHandler(RequestEventHandler(this))
        binding.setViewModel(viewModel)

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.myTransactionRequestQr())
        findViewById<View>(R.id.ivStart).setOnClickListener { finish() }
        findViewById<View>(R.id.ivEndOptional).setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        findViewById<View>(R.id.ivEnd).setOnClickListener {
            startActivity(Intent(this, ShowYouGoPointAct::class.java))
        }
        BundleKeys.getBundleResults().observe(this, BellObserver(findViewById(R.id.ivEndOptional)))

        // Attached before the members load, so the selection made when the spinner is first filled
        // is also recorded.
        binding.spinnerName.onItemSelectedListener = SpinnerSelectionListener(this)
        viewModel.sources.observe(this, PointsSpinnerObserver(this))
        viewModel.requestResult.observe(this, PointsRequestObserver(this))
        DialogHolder.showProgress(this)
        // The member list is asked for once per creation, not on resume.
        viewModel.loadSources()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.REQUEST_POINTS)
    }

    fun getSelectedSource(): String = selectedSource

    fun findCachedView(id: Int): View? = findViewById(id)

    /** What the send button acts for (see the binding). */
    class RequestEventHandler(private val requestForPoints: RequestForPoints) {
        // Exposes the activity so the layout's send action can read selectedSource and the entered
        // fields.
        fun getRequestForPoints(): RequestForPoints = requestForPoints
    }
}
