/*
 * Fills in the identity-check intro screen. refresh sets the back icon, then puts localized text
 * into the title, heading, two description paragraphs and continue button, and attaches
 * VerifyIdClickHandler instances to the back icon and the continue button.
 */
package com.ralsafen.yougoapp.aml.ui

import androidx.lifecycle.ViewModelProviders
import app.base.BaseDataBindingActivity
import app.databinding2.ContentBaseBinding
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel
import kotlinx.android.synthetic.main.activity_verify_id.*
import unnamed.VerifyIdClickHandler

class VerifyIdActivity : BaseDataBindingActivity<AmlViewModel, ContentBaseBinding>() {
    override fun getVariableId(): Int? = 20
    override fun getLayoutRes2() = R.layout.activity_verify_id

    override fun createViewModel() =
        ViewModelProviders.of(this).get(AmlViewModel::class.java)

    override fun refresh() {
        ivStart.setImageResource(R.drawable.ic_back_white)
        // The back icon and the continue button use the same handler type and differ only in the
        // first argument: 0 here and 1 for continue.
        ivStart.setOnClickListener(VerifyIdClickHandler(0, this))
        // Every label comes from LocalizedStrings at refresh time, so the text follows the
        // language in effect when the screen is filled in.
        tvTitle.text = LocalizedStrings.translate(StringKeys.kycVerifyId())
        tvTitleidentity.text = LocalizedStrings.translate(StringKeys.verifyYourIdentity())
        tvDesc.text = LocalizedStrings.translate(StringKeys.inOrderToCreatePara())
        tvDesc2.text = LocalizedStrings.translate(StringKeys.justGoThroughPara())
        tvContinue.text = LocalizedStrings.translate(StringKeys.kycVerify())
        tvContinue.setOnClickListener(VerifyIdClickHandler(1, this))
    }


}
