/*
 * Sets up the profile form. refresh binds the listener, uses AppSession as the model and hooks the
 * nationality spinner. It observes four view model streams and, when online, calls submitEkyc and
 * submitUpdate. onProfileUpdated copies the earlier details from updateRequest into the form and,
 * before moving the spinner to the matching nationality row, sets skipSelection.
 */
package com.ralsafen.yougoapp.aml.ui

import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProviders
import app.aml.callbacks.GenderObserver
import app.aml.callbacks.ProfileCountryObserver
import app.aml.callbacks.ProfileCountrySpinnerListener
import app.base.BaseDataBindingActivity
import app.databinding.DialogHelper
import app.databinding2.ProfileInformationBinding
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel
import unnamed.ProfileResultObserver

/**
 * Onboarding step after the transaction PIN: first and last name (3 to 55 characters), gender
 * and nationality, sent with users/add-customer-data; then the boarding pages follow. Data the
 * customer gave before (users/get-customer-data) fills the form.
 */
class ProfileInformation : BaseDataBindingActivity<AmlViewModel, ProfileInformationBinding>() {

    /** Set to ignore the nationality spinner's next selection (one the screen made itself). */
    var skipSelection = false

    override fun getVariableId(): Int = 19

    override fun getLayoutRes2(): Int = R.layout.activity_profile_information

    override fun createViewModel(): AmlViewModel =
        ViewModelProviders.of(this).get(AmlViewModel::class.java)

    fun obtainViewModel(): AmlViewModel = viewModel

    /** The layout's clicks reach the screen through this. */
    class Listener(@JvmField val profileInformation: ProfileInformation)

    override fun refresh() {
        mDataBinding.setListener(Listener(this))
        mDataBinding.setModel(AppSession)
        findViewById<AppCompatSpinner>(R.id.spinnerCC).onItemSelectedListener = ProfileCountrySpinnerListener(this)

        viewModel.step6Visible.observe(this, GenderObserver(this))
        viewModel.ekycResult.observe(this, ProfileCountryObserver(this))
        /**
         * One observer class serves both streams. Its first argument tells them apart: 0 for
         * createAccountFlow, 1 for updateRequest.
         */
        viewModel.createAccountFlow.observe(this, ProfileResultObserver(0, this))
        viewModel.updateRequest.observe(this, ProfileResultObserver(1, this))

        /**
         * Any exception from the connectivity lookup counts as offline. A network that is still
         * connecting counts as online.
         */
        val connected = try {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.activeNetworkInfo?.isConnectedOrConnecting == true
        } catch (e: Exception) {
            false
        }
        if (connected) {
            viewModel.submitEkyc()
            viewModel.submitUpdate()
        } else {
            // Offline, neither request is sent, and a localized alert is shown instead.
            DialogHelper.showAppAlert(this, LocalizedStrings.getString(StringKeys.internetNotConnected()))
        }
    }

    companion object {
        /** Fills the form with the data the customer gave before. */
        @JvmStatic
        fun onProfileUpdated(activity: ProfileInformation) {
            // Returns without change until updateRequest holds details. Each field below is set
            // only when the server's value is non-empty, so blanks never erase what the form
            // already holds.
            val details = activity.viewModel.updateRequest.value?.details ?: return
            val model = activity.viewModel
            if (!details.firstName.isNullOrEmpty()) model.firstName.value = details.firstName
            if (!details.lastName.isNullOrEmpty()) model.lastName.value = details.lastName
            // Gender is stored as a boolean: false for "Female" in any letter case, true for any
            // other non-empty value such as "Male".
            if (!details.gender.isNullOrEmpty()) model.step6Visible.value = !details.gender.equals("Female", true)
            if (!details.nationality.isNullOrEmpty()) {
                model.countryCodeEdit.value = details.nationality
                model.countryCode.value = details.nationality
                // nationalityList and countryList are read with the same index, so they must stay
                // aligned. Example: a nationality at index 3 puts countryList[3] into phoneNumber
                // and selects spinner row 3.
                val index = model.nationalityList.indexOf(details.nationality!!)
                // A nationality missing from the list leaves phoneNumber, the spinner and
                // skipSelection unchanged.
                if (index > -1) {
                    activity.skipSelection = true
                    model.phoneNumber.value = model.countryList[index]
                    activity.findViewById<AppCompatSpinner>(R.id.spinnerCC).setSelection(index)
                }
            }
        }
    }
}
