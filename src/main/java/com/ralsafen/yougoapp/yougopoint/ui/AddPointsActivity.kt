/*
 * Drives the add-points screen. onCreate binds the layout and view model, sets up the header
 * icons, limits the points field, prepares the web view and registers the LiveData observers.
 * loadPaymentPage swaps the entry form for the web view and loads the payment URL with the points
 * and user id, sending an Authorization header. NearByMerchantLauncher serves as the layout's
 * handler and starts the nearby-merchant screen. onCreate must run before loadPaymentPage or
 * getViewModel, because both read lateinit fields.
 */
package com.ralsafen.yougoapp.yougopoint.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import app.databinding.ViewIds
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.databinding2.AddPointsBinding
import app.config.ApiUrls
import app.payment.observers.AddPointsWebClient
import app.payment.observers.PurchaseResultObserver
import app.payment.observers.AddPointsObserver as SubmitResultObserver
import app.config2.BundleKeys
import app.util.ui.DecimalInputFilter
import app.common.util.KeyboardUtils
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.home.ui.ViewNearByMerchantActivity
import com.ralsafen.yougoapp.yougopoint.viewmodel.AddAmountViewModel
import unnamed.AddPointsClickListener
import unnamed.AddPointsObserver

class AddPointsActivity : AppCompatActivity() {
    /**
     * Reading this or viewModel before onCreate assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AddPointsBinding
    lateinit var viewModel: AddAmountViewModel

    companion object {
        /**
         * Returns the given activity's view model, which is only valid after that activity's
         * onCreate has run.
         */
        fun getViewModel(addPointsActivity: AddPointsActivity): AddAmountViewModel {
            return addPointsActivity.viewModel;
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast needs the layout to generate AddPointsBinding, otherwise it throws
        // ClassCastException.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_add_points) as AddPointsBinding
        // A lifecycle owner lets LiveData used in layout expressions refresh the views.
        binding.lifecycleOwner = this
        // The provider scopes the view model to this activity, so the same instance comes back
        // after a configuration change.
        viewModel =
            ViewModelProviders.of(this).get(AddAmountViewModel::class.java)
        binding.viewModel = viewModel
        binding.setHandler(NearByMerchantLauncher())
        // the key holder is read before the key is looked up
        StringKeys.instance
        findViewById<AppCompatTextView>(ViewIds.tvTitle).text =
            LocalizedStrings.getLocalizedString("Key_AddQRtoWallet_Title")
        findViewById<AppCompatImageView>(ViewIds.ivStart).setImageResource(R.drawable.ic_back_white)
        // The click listener gets index 0 for the start icon, and 1 and 2 for the two end icons
        // below.
        findViewById<AppCompatImageView>(ViewIds.ivStart).setOnClickListener(AddPointsClickListener(0, this))
        // A null or empty user id takes the else branch.
        if (AppSession.sessionManager.session.userId?.isNotEmpty() == true) {
            // Only the exact string "0" shows the plain bell; any other value shows the bell with
            // a notification.
            if (BundleKeys.bundleResults.value.equals("0"))
                findViewById<AppCompatImageView>(ViewIds.ivEndOptional).setImageResource(R.drawable.ic_bell)
            else
                findViewById<AppCompatImageView>(ViewIds.ivEndOptional).setImageResource(R.drawable.ic_bell_with_notification)

            findViewById<AppCompatImageView>(ViewIds.ivEnd).setImageResource(R.drawable.ic_yougo_points)
            findViewById<AppCompatImageView>(ViewIds.ivEndOptional).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(ViewIds.ivEnd).visibility = View.VISIBLE
        } else {
            // With no user id, the optional icon stays visible with its layout image and the
            // points icon is hidden.
            findViewById<AppCompatImageView>(ViewIds.ivEndOptional).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(ViewIds.ivEnd).visibility = View.GONE
        }
        // Both listeners are attached in either branch, including to a hidden ivEnd.
        findViewById<AppCompatImageView>(ViewIds.ivEndOptional).setOnClickListener(AddPointsClickListener(1, this))
        findViewById<AppCompatImageView>(ViewIds.ivEnd).setOnClickListener(AddPointsClickListener(2, this))
        // Assigning filters replaces any filters the field already had, such as one from the
        // layout.
        findViewById<AppCompatEditText>(ViewIds.etPoints).filters =
            arrayOf<InputFilter>(DecimalInputFilter(7, 2))
        // JavaScript is enabled because the payment page runs in this web view. AddPointsWebClient
        // is given the activity.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = AddPointsWebClient(this)
        // These observers use this activity as lifecycle owner, so they get updates only while it
        // is started and are dropped on destroy.
        BundleKeys.bundleResults.observe(this,AddPointsObserver(0,this))
        viewModel.submitResult.observe(this,SubmitResultObserver(this))
        viewModel.amount.observe(this, AddPointsObserver(1,this))
        viewModel.addResult.observe(this,PurchaseResultObserver(this))
    }

    fun loadPaymentPage(points: String) {
        AnalyticsHelper.trackScreen(this,ScreenName.PAYMENT_GATEWAY)
        // The form is hidden and the web view shown; nothing in this code switches them back.
        binding.webView.visibility = View.VISIBLE
        binding.llAddPoints.visibility = View.GONE
        val headerList = HashMap<String, String>()
        // Headers passed to loadUrl go only with this first request, not with later navigation
        // inside the web view.
        headerList["Authorization"] = BundleKeys.sessionKey;
        val url =
            "PAYMENT" + ApiUrls.urls.paymentUrl + "?points=" + points + "&service_type=point" + "&user_id=" + AppSession.sessionManager.session.userId + "&device_type=" + "android" + "&app_type=" + "android" + "&version=" + "2.24" + "&language=EN"
        Log.e("URL", url);
        KeyboardUtils.hideKeyboard(this)
        // The values are joined as they are; for example, points "150.50" gives
        // "?points=150.50&service_type=point&user_id=…".
        binding.webView.loadUrl(
            ApiUrls.urls.paymentUrl + "?points=" + points + "&service_type=point" + "&user_id=" + AppSession.sessionManager.session.userId + "&device_type=" + "android" + "&app_type=" + "android" + "&version=" + "2.24" + "&language=EN",
            headerList
        )
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.ADD_POINTS)
    }

    /**
     * An inner class, so it can start activities from this activity and read it through its
     * activity property.
     */
    inner class NearByMerchantLauncher {
        val activity: AddPointsActivity
            get() = this@AddPointsActivity

        fun launch() = openNearbyMerchants()

        fun openNearbyMerchants() {
            Intent(this@AddPointsActivity, ViewNearByMerchantActivity::class.java).also {
                // the key holder is read before the key is used
                BundleKeys.keys
                // The nearby-merchant screen receives BundleKeys.rechargeMode under this extra
                // key.
                it.putExtra(
                    "BUNDLE_IS_RECHARGE_HERE",
                    BundleKeys.rechargeMode
                )
                startActivity(it)
            }
        }

    }
}
