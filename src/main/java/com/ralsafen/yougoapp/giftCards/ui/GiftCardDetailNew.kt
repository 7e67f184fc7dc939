/*
 * Shows a gift card provider's denominations for one country, or the countries that sell the card
 * when no country is given, and hands a chosen denomination to PaymentSummaryActivity. initView
 * takes the provider and the country from the selected-provider extras, falling back to the
 * deeplink extras, and then asks GiftCardViewModel for either the country list (postError) or the
 * denominations (postDetail). GiftCardDetailConsumer and GiftCardDetailObserver handle
 * detailEvents and errorEvents. GiftCardDetailCallback serves the page, the denomination rows, the
 * country rows and the read-more sheet. Picking a country sets countryIso and reloads the
 * denominations.
 */
package com.ralsafen.yougoapp.giftCards.ui

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseDataBindingActivity
import app.common.util.AppUtils
import app.config2.BundleKeys
import app.databinding.DialogHelper
import app.databinding2.GiftCardDetailBinding4
import app.databinding2.GiftCardDetailBinding7
import app.giftcard.detail.GiftCardDetailCloseListener
import app.giftcard.detail.GiftCardDetailConsumer
import app.giftcard.detail.GiftCardDetailObserver
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.DingGiftCardDetailData
import app.model2.DingGiftCardDetailWithoutCountry
import app.model2.DingGiftCardProviderWithoutCountry
import app.ui.dialog.DialogHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.giftCards.viewModel.GiftCardViewModel
import com.ralsafen.yougoapp.payment.ui.PaymentSummaryActivity

/**
 * One gift card provider: its denominations in a country, each of which opens the payment summary.
 * Started with the provider code, name and country (from the card list, the home screen or a shared
 * link); without a country it first lists the countries that sell the card.
 */
class GiftCardDetailNew : BaseDataBindingActivity<GiftCardViewModel, GiftCardDetailBinding4>() {

    var providerCode: String? = null
    var providerName: String? = null
    var countryIso: String? = null

    /** The link that shares this card. */
    var shareLink: String? = null

    /**
     * Holds the most recent read-more sheet. Each open replaces it, and this class never clears
     * it.
     */
    private var readMoreDialog: Dialog? = null

    override fun getLayoutRes(): Int = R.layout.gift_card_detail_new

    override fun getVariableId(): Int? = 20

    override fun createViewModel(): GiftCardViewModel =
        ViewModelProviders.of(this).get(GiftCardViewModel::class.java)

    override fun initView() {
        providerCode = intent.getStringExtra(BundleKeys.selectedProviderCodeKey)
            ?: intent.getStringExtra(BundleKeys.deeplinkProviderCodeKey)
        providerName = intent.getStringExtra(BundleKeys.selectedProviderNameKey)
        // The same rule applies to the country: the deeplink ISO code is read only when the
        // selected-provider country is null.
        countryIso = intent.getStringExtra(BundleKeys.selectedProviderCountryKey)
            ?: intent.getStringExtra(BundleKeys.deeplinkProviderIsoKey)

        findViewById<AppCompatImageView>(R.id.ivStart)?.setOnClickListener(GiftCardDetailCloseListener(this))
        mDataBinding.tvTitle.text = providerName

        mDataBinding.setGiftCardListener(GiftCardDetailCallback())
        viewModel.detailBinding.bindExtra(2, GiftCardDetailCallback())
        viewModel.countryBinding.bindExtra(2, GiftCardDetailCallback())

        viewModel.detailEvents.observe(this, GiftCardDetailConsumer<Any?>(this))
        viewModel.errorEvents.observe(this, GiftCardDetailObserver(this))

        // Returning early leaves the title and the listeners in place but shows no data and no
        // progress dialog.
        if (!AppUtils.isNetworkAvailable(this)) {
            DialogHelper.showAppAlert(this, LocalizedStrings.get(StringKeys.internetNotConnected()))
            return
        }
        DialogHolder.showProgress(this)
        // A blank string counts as no country, so " " also takes the country-list path. The
        // denomination container is hidden on this path.
        if (countryIso.isNullOrBlank()) {
            findViewById<LinearLayout>(R.id.cardcontainer)?.visibility = View.GONE
            viewModel.postError(providerCode ?: "")
        } else {
            // The branch test ensures a non-null value here. The !! is needed because countryIso
            // is a mutable property that the compiler cannot smart-cast.
            viewModel.postDetail(providerCode ?: "", countryIso!!)
        }
    }

    fun updateShareLink(link: String?) {
        shareLink = link
    }

    /** The open "read more" sheet, if any. */
    fun getDialog(): Dialog? = readMoreDialog

    /** Clicks on denominations, countries, "read more" and "share". */
    inner class GiftCardDetailCallback {

        fun getOwner(): GiftCardDetailNew = this@GiftCardDetailNew

        /** A denomination: pay for it. */
        fun onClick(item: DingGiftCardDetailData?) {
            if (item == null) return
            val intent = Intent(this@GiftCardDetailNew, PaymentSummaryActivity::class.java)
            // No account number or amount is passed. The SKU code fills both the SKU extra and the
            // voucher-id extra.
            intent.putExtra("BUNDLE_SELECTED_SKU_CODE", item.skuCode)
            intent.putExtra("BUNDLE_RECHARGE_VOUCHER_ID", item.skuCode)
            intent.putExtra("BUNDLE_IS_FLEXI", false)
            intent.putExtra("BUNDLE_SELECTED_RECHARGE_TYPE", "Gift Card")
            startActivity(intent)
        }

        /** A country that sells the card: list its denominations there. */
        fun onItemClicked(item: DingGiftCardDetailWithoutCountry?, position: Int) {
            if (item == null) return
            // countryIso is overwritten first. If item.countryIso is null, the screen is left with
            // no country while the request below is sent with "".
            countryIso = item.countryIso
            // Only the tapped country is marked as clicked, and the comparison is by identity.
            for (option in viewModel.countryOptions) option?.isClicked = option === item
            // The old denominations are cleared before the new request, so the previous country's
            // list is not shown while the reply is pending.
            viewModel.detailItems.clear()
            if (AppUtils.isNetworkAvailable(this@GiftCardDetailNew)) {
                DialogHolder.showProgress(this@GiftCardDetailNew)
                // The item's provider code is preferred, then the screen's own code, and then "".
                viewModel.postDetail(item.providerCode ?: providerCode ?: "", item.countryIso ?: "")
            } else {
                DialogHelper.showAppAlert(this@GiftCardDetailNew, LocalizedStrings.get(StringKeys.internetNotConnected()))
            }
        }

        /** "Read more": the provider's whole description. */
        fun onProviderSelected(provider: DingGiftCardProviderWithoutCountry?) {
            // The sheet's layout is inflated without a parent, so its root is placed in the dialog
            // and not attached to the activity.
            val binding = DataBindingUtil.inflate<GiftCardDetailBinding7>(
                layoutInflater, R.layout.readmore_giftcard_detail, null, false)
            binding.setVariable(18, provider)
            // The sheet receives this same callback, so its views can call these handlers,
            // including share.
            binding.setClickHandler(this)
            // executePendingBindings applies the provider at once, before the sheet is shown, and
            // not on the next frame.
            binding.executePendingBindings()
            val dialog = BottomSheetDialog(this@GiftCardDetailNew, R.style.DialogStyle)
            dialog.setContentView(binding.root)
            // Each open creates a new sheet and replaces the stored one. An earlier sheet is not
            // dismissed here.
            readMoreDialog = dialog
            dialog.show()
        }

        /** "Share": sends the card's link. */
        fun onActionClick() {
            // Without a link, the tap does nothing.
            val link = shareLink ?: return
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, link)
            // The chooser's title is the provider name, which is null when its extra was absent.
            startActivity(Intent.createChooser(intent, providerName))
        }
    }
}
