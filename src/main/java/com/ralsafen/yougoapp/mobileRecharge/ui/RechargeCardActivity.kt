/*
 * Runs the recharge-card screen on DthViewModel. initView binds the click handler and the
 * card-grid actions, wires the country field, disables View plans, and loads the PIN countries
 * when online. CountriesObserver fills the country dropdown and the view model's name and code
 * lists, and operators arrive through operatorsLive. setCountryName and setPlanDetail hold the
 * chosen country, which the local entry sets by itself. Tapping a card marks it clicked, keeps it
 * in selectedCard and enables View plans; ClickHandler then passes the country code and that
 * card's provider to the plans screen, and setLoading(false) clears the choice again.
 */
package com.ralsafen.yougoapp.mobileRecharge.ui

import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseDataBindingActivity
import app.common.util.AppUtils
import app.config2.BundleKeys
import app.databinding.DialogHelper
import app.databinding2.RechargeCardBinding
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.DingGiftCardData
import app.model2.RechargeCountries
import app.recharge.dialog.CountryAdapter
import app.recharge.dialog.CountrySelectListener
import app.recharge.dialog.DthResponseObserver
import app.recharge.dialog.RechargeCardCloseListener
import app.recharge.dialog.RechargeCardTouchListener
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.dthrecharge.viewmodel.DthViewModel

/**
 * Recharge cards (PIN vouchers): the user picks a country and one of its card operators; "View
 * plans" opens [RechargeCardPlansActivity] with that operator's cards. Started from the home screen;
 * the local recharge entry adds BundleKeys.localRechargeKey = true, which picks Qatar at once.
 */
class RechargeCardActivity : BaseDataBindingActivity<DthViewModel, RechargeCardBinding>() {

    /**
     * The chosen country's display name, set by setCountryName and read by getSelectedCountry.
     */
    private var countryName: String? = null
    /**
     * The chosen country's ISO code, sent to the plans screen as BUNDLE_SELECTED_PROVIDER_COUNTRY.
     */
    private var countryIso: String? = null
    /**
     * The card operator tapped in the grid; while it is null, View plans does nothing, and
     * setLoading(false) resets it.
     */
    private var selectedCard: DingGiftCardData? = null

    override fun getLayoutRes(): Int = R.layout.activity_recharge_card

    override fun getVariableId(): Int? = 20

    override fun createViewModel(): DthViewModel =
        ViewModelProviders.of(this).get(DthViewModel::class.java)

    override fun initView() {
        findViewById<AppCompatImageView>(R.id.ivStart)?.setOnClickListener(RechargeCardCloseListener(this))
        findViewById<AppCompatTextView>(R.id.tvTitle)?.text = LocalizedStrings.get("Key_Services_Recharge_Card")

        mDataBinding.setHandler(ClickHandler())
        // Attaches a CardActions to the row binding so each grid row can report a tap.
        viewModel.rechargeCardBinding.bindExtra(2, CardActions())
        mDataBinding.etCcountry.onItemClickListener = CountrySelectListener(this)
        mDataBinding.etCcountry.setOnTouchListener(RechargeCardTouchListener(this))
        // Stays disabled until a card operator is tapped, so plans cannot be opened without one.
        mDataBinding.dthplans.isEnabled = false

        viewModel.countriesLive.observe(this, CountriesObserver())
        viewModel.operatorsLive.observe(this, DthResponseObserver<Any?>(this))

        if (AppUtils.isNetworkAvailable(this)) {
            DialogHolder.showProgress(this)
            viewModel.loadPinCountries()
        } else {
            DialogHelper.showAppAlert(this, LocalizedStrings.get(StringKeys.internetNotConnected()))
        }
    }

    /**
     * Holds the name shown in the dropdown; the local entry calls it with the QA country's name.
     */
    fun setCountryName(name: String?) {
        countryName = name
    }

    /** The name of the chosen country. */
    fun getSelectedCountry(): String? = countryName

    /** Takes the ISO code of the chosen country. */
    fun setPlanDetail(iso: String?) {
        countryIso = iso
    }

    /** The ISO code of the chosen country, whose card operators are asked for. */
    fun getRechargeNumber(): String? = countryIso

    /** Whether "View plans" may be pressed: false until a card operator is chosen again. */
    fun setLoading(ready: Boolean) {
        // Dropping selectedCard together with disabling the button stops ClickHandler from opening
        // an operator chosen under an earlier country.
        if (!ready) selectedCard = null
        mDataBinding.dthplans.isEnabled = ready
    }

    /** Fills the country list once the countries arrive; the local entry picks Qatar. */
    inner class CountriesObserver : Observer<RechargeCountries?> {
        override fun onChanged(response: RechargeCountries?) {
            // The progress from initView is dismissed whatever the answer.
            DialogHolder.dismiss()
            val countries = response?.data?.countryList
            // Anything but status 200 with a country list is an error; the alert uses the server's
            // error first, then its message, then the 500 string.
            if (response == null || response.status != 200 || countries == null) {
                DialogHelper.showAppAlert(this@RechargeCardActivity,
                    response?.error ?: response?.message ?: getString(R.string.internal_server_error_500))
                return
            }
            // offers, selectedNumbers and planDetails are all refilled from the same list, so a
            // repeated answer replaces the old entries rather than adding to them.
            viewModel.offers.clear()
            viewModel.offers.addAll(countries)
            viewModel.selectedNumbers.clear()
            for (country in countries) {
                // A null name becomes an empty entry, so the dropdown still has one row per
                // country.
                viewModel.selectedNumbers.add(country.countryName ?: "")
                // Countries without a code are left out of planDetails, and a repeated name keeps
                // the last code; for example, India/IN and Qatar/QA give {India=IN, Qatar=QA}.
                country.countryCode?.let { viewModel.planDetails[country.countryName] = it }
            }
            val adapter = CountryAdapter(this@RechargeCardActivity, R.layout.row_country, R.id.tvCountry,
                viewModel.selectedNumbers)
            adapter.setDropDownViewResource(R.layout.row_country)
            mDataBinding.etCcountry.setAdapter(adapter)
            // Only the local entry picks a country by itself; the code match ignores case, and if
            // no country has QA, the field stays empty.
            if (intent.getBooleanExtra(BundleKeys.localRechargeKey, false)) {
                val qatar = countries.firstOrNull { it.countryCode.equals("QA", true) } ?: return
                // The false argument sets the text without filtering the dropdown.
                mDataBinding.etCcountry.setText(qatar.countryName, false)
                setCountryName(qatar.countryName)
                setPlanDetail(qatar.countryCode)
                DialogHolder.showProgress(this@RechargeCardActivity)
                // No item click happens for the local entry, so the PIN operators of QA are
                // requested here directly; they answer through operatorsLive.
                viewModel.loadCustomerInfo(qatar.countryCode, "PIN")
            }
        }
    }

    /** "View plans". */
    inner class ClickHandler {
        fun onClick() {
            // Does nothing until a card is chosen; the plans screen reads these extras under the
            // same keys.
            val card = selectedCard ?: return
            val intent = Intent(this@RechargeCardActivity, RechargeCardPlansActivity::class.java)
            intent.putExtra("BUNDLE_SELECTED_PROVIDER_COUNTRY", countryIso)
            intent.putExtra("BUNDLE_SELECTED_PROVIDER_CODE", card.providerCode)
            intent.putExtra("BUNDLE_SELECTED_DTH_LOGO", card.logoUrl)
            intent.putExtra("BUNDLE_SELECTED_PROVIDER_NAME", card.providerName)
            startActivity(intent)
        }
    }

    /** A card operator in the grid. */
    inner class CardActions {
        fun onCardSelected(card: DingGiftCardData?, position: Int) {
            if (card == null) return
            // Only the tapped item, matched by identity, ends up marked clicked; every other item
            // is unmarked.
            for (item in viewModel.dthItems) item?.isClicked = item === card
            // The copy is taken before clear(), so refilling restores the same items in the same
            // order with their new marks.
            val items = ArrayList(viewModel.dthItems)
            viewModel.dthItems.clear()
            viewModel.dthItems.addAll(items)
            selectedCard = card
            mDataBinding.dthplans.isEnabled = true
        }
    }
}
