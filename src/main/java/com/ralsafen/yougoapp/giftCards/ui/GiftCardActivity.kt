/*
 * Shows the gift card list held by GiftCardViewModel, with a country dropdown; tapping a card
 * opens GiftCardDetailNew. initView sets the title and the back listener, and binds the click
 * handler both to the screen and to every card row. It then observes pageEvents through
 * GiftCardListConsumer and, when online, calls postPages. The country choice is only stored:
 * filterByCountry writes selectedCountryIso and does not reload or filter anything itself.
 */
package com.ralsafen.yougoapp.giftCards.ui

import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import app.base.BaseDataBindingActivity
import app.common.util.AppUtils
import app.config2.BundleKeys
import app.databinding.DialogHelper
import app.databinding2.GiftCardListBinding
import app.giftcard.detail.CountryItemClickListener
import app.giftcard.detail.GiftCardCloseListener
import app.giftcard.detail.GiftCardListConsumer
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.DingGiftCardData
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.giftCards.viewModel.GiftCardViewModel

/**
 * The gift cards on sale, filtered by country; a card opens [GiftCardDetailNew]. Started from the
 * home screen.
 */
class GiftCardActivity : BaseDataBindingActivity<GiftCardViewModel, GiftCardListBinding>() {

    /** The ISO code of the country filtered on, null for all countries. */
    var selectedCountryIso: String? = null

    override fun getLayoutRes(): Int = R.layout.activity_gift_card

    override fun getVariableId(): Int? = 20

    override fun createViewModel(): GiftCardViewModel =
        ViewModelProviders.of(this).get(GiftCardViewModel::class.java)

    override fun initView() {
        findViewById<AppCompatImageView>(R.id.ivStart)?.setOnClickListener(GiftCardCloseListener(this))
        findViewById<AppCompatTextView>(R.id.tvTitle)?.text = LocalizedStrings.get("Key_Services_Gift_Card")

        mDataBinding.setGiftCardHandler(GiftCardClickListener())
        viewModel.giftCardBinding.bindExtra(2, GiftCardClickListener())
        mDataBinding.etCcountry.onItemClickListener = CountryItemClickListener(this)
        // A tap opens the dropdown immediately instead of waiting for typed text.
        mDataBinding.etCcountry.setOnClickListener { mDataBinding.etCcountry.showDropDown() }

        viewModel.pageEvents.observe(this, GiftCardListConsumer<Any?>(this))

        // When offline, no page request is made and no progress dialog is shown.
        if (AppUtils.isNetworkAvailable(this)) {
            DialogHolder.showProgress(this)
            viewModel.postPages()
        } else {
            DialogHelper.showAppAlert(this, LocalizedStrings.get(StringKeys.internetNotConnected()))
        }
    }

    /** The text the country field shows for an entry of its list. */
    fun formatLabel(label: String): String = label

    fun filterByCountry(countryIso: String?) {
        selectedCountryIso = countryIso
    }

    /** Clicks on the cards. */
    open inner class GiftCardHandler {
        /**
         * None of the three subclasses below overrides this method, so GiftCardClickListener
         * behaves exactly like GiftCardHandler.
         */
        open fun onGiftCardClick(item: DingGiftCardData?) {
            // A null item is ignored, so no detail screen opens.
            if (item == null) return
            val intent = Intent(this@GiftCardActivity, GiftCardDetailNew::class.java)
            // The code, name and country go under the selected-provider keys, which
            // GiftCardDetailNew reads before its deeplink fallbacks.
            intent.putExtra(BundleKeys.selectedProviderCodeKey, item.providerCode)
            intent.putExtra(BundleKeys.selectedProviderNameKey, item.providerName)
            intent.putExtra(BundleKeys.selectedProviderCountryKey, item.countryIso)
            startActivity(intent)
        }
    }

    open inner class GiftCardCallbacks : GiftCardHandler()

    open inner class GiftCardListener : GiftCardCallbacks()

    inner class GiftCardClickListener : GiftCardListener()
}
