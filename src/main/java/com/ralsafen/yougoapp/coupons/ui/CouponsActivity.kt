/*
 * Shows the member's coupons held in CouponsViewmodel and copies a coupon's code when the user
 * taps it. initView wires the back icon, the title and the listeners, observes couponsLive, and,
 * when the network is available, shows a progress dialog and starts the load. CouponsObserver
 * closes that dialog and either refills the bound coupon list or reports the problem. A tap on a
 * row reaches CouponListener through the item binding, and CouponSelectionListener gives the
 * screen's own binding the same behaviour.
 */
package com.ralsafen.yougoapp.coupons.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseDataBindingActivity
import app.common.util.AppUtils
import app.coupons.click.CouponsClickListener
import app.databinding.DialogHelper
import app.databinding2.CouponsBinding3
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.CouponData
import app.model2.CouponListResponse
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.coupons.viewmodel.CouponsViewmodel

/**
 * The member's coupons; tapping one copies its code.
 */
class CouponsActivity : BaseDataBindingActivity<CouponsViewmodel, CouponsBinding3>() {

    override fun getLayoutRes(): Int = R.layout.activity_coupons

    override fun getVariableId(): Int? = 20

    override fun createViewModel(): CouponsViewmodel =
        ViewModelProviders.of(this).get(CouponsViewmodel::class.java)

    override fun initView() {
        // Both views are looked up with safe calls, so if the layout lacks one of them, that step
        // is skipped without an error.
        findViewById<AppCompatImageView>(R.id.ivStart)?.setOnClickListener(CouponsClickListener(this))
        findViewById<AppCompatTextView>(R.id.tvTitle)?.text = LocalizedStrings.get("Key_My_Coupons")

        mDataBinding.setListener(CouponSelectionListener())
        // Every coupon row receives a CouponListener as an extra binding variable.
        viewModel.itemBinding.bindExtra(2, CouponListener())
        viewModel.couponsLive.observe(this, CouponsObserver())

        // When offline, no request is made, so couponsLive stays unset and the list behind the
        // alert stays empty.
        if (AppUtils.isNetworkAvailable(this)) {
            DialogHolder.showProgress(this)
            viewModel.loadCoupons()
        } else {
            DialogHelper.showAppAlert(this, LocalizedStrings.get(StringKeys.internetNotConnected()))
        }
    }

    inner class CouponsObserver : Observer<CouponListResponse?> {
        override fun onChanged(response: CouponListResponse?) {
            // The progress dialog is dismissed first on every outcome, including a null reply.
            DialogHolder.dismiss()
            // The order of the branches matters. Status 200 wins even when error or message is
            // set; otherwise error is preferred over message. Example: status 400 with error "x"
            // and message "y" shows only the alert "x", and a reply with none of these changes
            // nothing.
            when {
                response == null ->
                    DialogHelper.showAppAlert(this@CouponsActivity, getString(R.string.internal_server_error_500))
                response.status == 200 -> {
                    // Clearing before adding replaces the list and does not append to it, so a
                    // repeated load does not duplicate coupons. A 200 reply without data or
                    // without a list leaves the list empty.
                    viewModel.coupons.clear()
                    response.data?.couponList?.let { viewModel.coupons.addAll(it) }
                }
                !response.error.isNullOrBlank() -> DialogHelper.showAppAlert(this@CouponsActivity, response.error)
                !response.message.isNullOrBlank() ->
                    Toast.makeText(this@CouponsActivity, response.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** A coupon row: copies its code. */
    open inner class CouponListener {
        fun onCouponSelected(coupon: CouponData?) {
            // A null coupon or a null code ends the click with no copy and no toast.
            val code = coupon?.couponCode ?: return
            // The cast allows null. If the clipboard is null, the safe call skips the copy but the
            // toast below still shows the code.
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            clipboard?.setPrimaryClip(ClipData.newPlainText("coupon", code))
            Toast.makeText(this@CouponsActivity, code, Toast.LENGTH_SHORT).show()
        }
    }

    inner class CouponSelectionListener : CouponListener()
}
