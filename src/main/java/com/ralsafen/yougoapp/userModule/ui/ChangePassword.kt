/*
 * Runs the change-password screen, whose form fields and their error texts live as LiveData values
 * in ChangePasswordViewModel. refresh gives the binding a Listener handler, sets the toolbar title
 * and back icon, and sends the view model's result to ChangePasswordResultHandler. validateInput
 * is reachable statically through the companion.
 */
package com.ralsafen.yougoapp.userModule.ui

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import app.databinding.ViewIds
import app.base.BaseDataBindingActivity
import app.databinding2.ChangePasswordBinding
import app.account.ui.ChangePasswordClickListener
import app.account.ui.ChangePasswordResultHandler
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.userModule.viewModel.ChangePasswordViewModel

class ChangePassword : BaseDataBindingActivity<ChangePasswordViewModel, ChangePasswordBinding>() {

    /**
     * Clears the field errors, then sets the error of the first invalid field.
     */
    private fun validateInput(): Boolean {
        // Stays true only if every check passes; each failing branch sets it to false.
        var isValid = true
        // All three errors are reset first, so a message from an earlier attempt never stays after
        // its field is corrected.
        mViewModel.oldPasswordError.value = ""
        mViewModel.newPasswordError.value = ""
        mViewModel.confirmPasswordError.value = ""

        // The checks form one else-if chain, so at most one error is set per call. For example,
        // with a blank old password and a 3-character new password, only oldPasswordError is
        // filled.
        if (mViewModel.oldPassword.value.isNullOrBlank()) {
            mViewModel.oldPasswordError.value =
                LocalizedStrings.localize(StringKeys.changePasswordValidationCurrentPassword);
            isValid = false;

        } else if (mViewModel.newPassword.value.isNullOrBlank()) {
            mViewModel.newPasswordError.value =
                LocalizedStrings.localize(StringKeys.changePasswordValidationNewPassword);
            isValid = false;

        } else if (mViewModel.newPassword.value!!.trim()
                .length < 8
        ) {
            mViewModel.newPasswordError.value =
                LocalizedStrings.localize(StringKeys.registerValidationPasswordInvalid);
            isValid = false;

        } else if (mViewModel.confirmPassword.value.isNullOrBlank()) {
            mViewModel.confirmPasswordError.value =
                LocalizedStrings.localize(StringKeys.registerValidationConfirmPassword);
            isValid = false;

        } else if (mViewModel.confirmPassword.value != mViewModel.newPassword.value) {
            mViewModel.confirmPasswordError.value =
                LocalizedStrings.localize(StringKeys.changePasswordValidationMatch);
            isValid = false;

        }

        return isValid;
    }

    /**
     * Handler object for the layout binding; it exposes this activity so that binding expressions
     * can reach it.
     */
    inner class Listener {
        val activity: ChangePassword
            get() = this@ChangePassword
    }

    companion object {
        /** The form's check, as the binding's button runs it. */
        @JvmStatic
        fun validateInput(activity: ChangePassword): Boolean = activity.validateInput()
    }

    override fun getLayoutRes2(): Int {
        return R.layout.change_password
    }

    override fun getVariableId(): Int? {
        return 19
    }

    override fun refresh() {
        // A new Listener is set on each refresh, so the layout's handler always points at this
        // activity instance.
        dataBinding.setHandler(Listener())
        findViewById<AppCompatTextView>(ViewIds.tvTitle).text =
            LocalizedStrings.localize(StringKeys.changePasswordHeading)
        findViewById<AppCompatImageView>(ViewIds.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(ViewIds.ivStart).setOnClickListener(
            ChangePasswordClickListener(
                this@ChangePassword
            )
        )

        // The observer is tied to this activity's lifecycle, so result updates stop reaching the
        // handler once the activity is destroyed.
        mViewModel.result.observe(this, ChangePasswordResultHandler(this@ChangePassword))


    }

    override fun createViewModel(): ChangePasswordViewModel {
        // ViewModelProviders scopes the view model to this activity, so the same instance and its
        // field values survive configuration changes.
        return ViewModelProviders.of(this).get(ChangePasswordViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another one records the screen
        // view again.
        AnalyticsHelper.trackScreen(this@ChangePassword, ScreenName.CHANGE_PASSWORD)
    }

}
