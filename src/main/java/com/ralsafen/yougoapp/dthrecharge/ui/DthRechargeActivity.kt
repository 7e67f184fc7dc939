/*
 * Drives the DTH top-up entry screen: country choice, operator grid and account number, with
 * DthViewModel loading the countries and operators. initView wires the country field's listeners,
 * the number watcher and the operator handler, hides the account field and disables View plans,
 * then loads the countries. DthCountriesObserver and DthPlansObserver2 react to countriesLive and
 * operatorsLive. Choosing an operator, either from the grid or through showPlans for a popular
 * operator passed in the intent, stores its code, name, logo and validation pattern and reveals
 * the account field. The public getters and setters expose this state to the helper listeners,
 * which are built with this activity.
 */
package com.ralsafen.yougoapp.dthrecharge.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import app.base.BaseDataBindingActivity
import app.databinding.DialogHelper
import app.databinding2.DthRechargeBinding3
import app.dth.listeners.DthCountriesObserver
import app.dth.listeners.DthCountryItemClickListener
import app.dth.listeners.DthNumberTextWatcher
import app.dth.listeners.DthPlansObserver2
import app.dth.listeners.DthRechargeFinishListener
import app.dth.listeners.DthRechargeTouchListener
import app.common.util.AppUtils
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.DingGiftCardData
import app.model2.PopularDthItem
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.dthrecharge.viewmodel.DthViewModel

/**
 * DTH (TV) top-up: the user picks a country, one of its TV operators and types the subscriber's
 * account number; "View plans" opens [DthPlansActivity] for that operator. Started from the home
 * screen, optionally with a popular operator (extra "PopularDthitem") already chosen.
 */
class DthRechargeActivity : BaseDataBindingActivity<DthViewModel, DthRechargeBinding3>() {

    /** The account number typed by the user, read when the plans open. */
    @get:JvmName("accountNumberText")
    @set:JvmName("accountNumberText")
    var accountNumber: String? = null
    /**
     * These three fields are set only when an operator is chosen, and are null until then.
     */
    var providerCode: String? = null
    var dthLogo: String? = null
    var providerName: String? = null

    private var countryName: String? = null
    private var countryIso: String? = null
    /**
     * This stays null until an operator is chosen. Until then, getValidationRegex falls back to
     * ".+".
     */
    private var validationRegex: String? = null

    /** The ISO code of the chosen country. */
    val selectedCountry: String?
        get() = countryIso

    override fun getLayoutRes(): Int = R.layout.activity_dth_recharge

    override fun getVariableId(): Int? = 20

    override fun createViewModel(): DthViewModel =
        ViewModelProviders.of(this).get(DthViewModel::class.java)

    override fun initView() {
        findViewById<AppCompatImageView>(R.id.ivStart)?.setOnClickListener(DthRechargeFinishListener(this))
        findViewById<AppCompatTextView>(R.id.tvTitle)?.text = LocalizedStrings.get("Key_Services_Dth_Recharge")

        mDataBinding.setListener(DthRechargeListener())
        viewModel.itemBinding.bindExtra(2, DthRechargeListener())

        mDataBinding.etCcountry.onItemClickListener = DthCountryItemClickListener(this)
        mDataBinding.etCcountry.setOnTouchListener(DthRechargeTouchListener(this))
        mDataBinding.etaccountnumber.addTextChangedListener(DthNumberTextWatcher(this))
        // View plans starts disabled. Choosing an operator disables it again, so it is enabled
        // only through other code paths.
        mDataBinding.dthplans.isEnabled = false
        // The account field is hidden until an operator is picked.
        setAccountVisible(false)

        viewModel.countriesLive.observe(this, DthCountriesObserver(this))
        viewModel.operatorsLive.observe(this, DthPlansObserver2(this))

        if (AppUtils.isNetworkAvailable(this)) {
            DialogHolder.showProgress(this)
            viewModel.loadDthCountries()
        } else {
            DialogHelper.showAppAlert(this, LocalizedStrings.get(StringKeys.internetNotConnected()))
        }
    }

    /** The ISO code of the chosen country, whose operators are asked for. */
    fun getAccountNumber(): String? = countryIso

    fun getCountryText(): String? = countryName

    fun getCountryDisplay(country: String): String = country

    /**
     * With no pattern yet, ".+" accepts any non-empty number: "1" matches and "" does not.
     */
    fun getValidationRegex(): String? = validationRegex ?: ".+"

    /**
     * The extra is read from the intent on every call. The cast throws if the extra holds a
     * Serializable of another type.
     */
    fun getPopularItem(): PopularDthItem? = intent.getSerializableExtra("PopularDthitem") as PopularDthItem?

    fun hasPopularItem(): Boolean = getPopularItem() != null

    fun setCountryName(name: String?) {
        countryName = name
    }

    fun setCountryIso(iso: String?) {
        countryIso = iso
    }

    /** Whether the country field is being edited; once a country is chosen it only offers the list. */
    fun setCountryEnabled(enabled: Boolean) {
        mDataBinding.etCcountry.isCursorVisible = enabled
        // Clearing focus when the field is disabled moves focus away, so the field no longer
        // appears to be in edit mode.
        if (!enabled) mDataBinding.etCcountry.clearFocus()
    }

    fun setAccountVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        mDataBinding.etaccountnumber.visibility = visibility
        mDataBinding.tvaccount.visibility = visibility
    }

    /** Takes the popular operator the screen was started with and asks for the account number. */
    fun showPlans() {
        // This does nothing when the screen was started without a popular operator.
        val item = getPopularItem() ?: return
        providerCode = item.providerCode
        providerName = item.providerName
        dthLogo = item.logoUrl
        validationRegex = item.validationRegex
        setAccountVisible(true)
    }

    /** Clicks in the operator grid and on "View plans". */
    inner class DthRechargeListener {
        val activity: DthRechargeActivity
            get() = this@DthRechargeActivity

        fun onItemSelected(item: DingGiftCardData?, position: Int?) {
            if (item == null) return
            // Only the tapped operator is marked as clicked. The comparison is by identity, so an
            // equal but distinct object stays unmarked.
            for (operator in viewModel.dthItems) operator?.isClicked = operator === item
            // Copying, clearing and re-adding the same items makes the ObservableArrayList notify
            // its adapter, so every row rebinds with its new isClicked value.
            val items = ArrayList(viewModel.dthItems)
            viewModel.dthItems.clear()
            viewModel.dthItems.addAll(items)
            providerCode = item.providerCode
            providerName = item.providerName
            dthLogo = item.logoUrl
            validationRegex = item.validationRegex
            setAccountVisible(true)
            // Clearing the number and disabling View plans means a number typed for the previous
            // operator is never carried over to the new one.
            mDataBinding.etaccountnumber.setText("")
            mDataBinding.dthplans.isEnabled = false
        }
    }
}
