/*
 * Hosts the forgot-password screen. refresh connects the view model's response LiveData to
 * ForgotPasswordResultObserver, makes the back icon finish the activity, and gives the binding a
 * handler that exposes this activity.
 */
package com.ralsafen.yougoapp.auth.ui

import androidx.appcompat.widget.AppCompatImageView
import app.base.BaseDataBindingActivity
import app.databinding2.ForgotPasswordBinding
import app.auth.listeners.ForgotPasswordResultObserver
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.ScreenName
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.viewModel.ForgoPasswordViewModel
import androidx.lifecycle.ViewModelProviders

class ForgotPasswordActivity : BaseDataBindingActivity<ForgoPasswordViewModel, ForgotPasswordBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_forgot_password
    /**
     * ViewModelProviders returns the same instance for this activity on every access.
     */
    override val viewModel: ForgoPasswordViewModel
        get() = ViewModelProviders.of(this).get(ForgoPasswordViewModel::class.java)
    override fun getVariableId(): Int? = 20

    override fun refresh() {
        viewModel.response.observe(this, ForgotPasswordResultObserver(this))
        findViewById<AppCompatImageView>(R.id.ivStart).setOnClickListener { finish() }
        binding.handler = EmptyCallback()
    }

    // Handler set on the layout binding
    inner class EmptyCallback {
        val activity: ForgotPasswordActivity
            get() = this@ForgotPasswordActivity
    }

    /**
     * Tracked in onResume, so the screen view is logged every time the screen returns to the
     * foreground, not just when it is created.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.FORGOT_PASSWORD)
    }
}
