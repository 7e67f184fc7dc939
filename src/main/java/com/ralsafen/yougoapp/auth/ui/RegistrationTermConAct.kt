/*
 * Shows the terms without the shared base class. onCreate inflates the layout through data binding
 * and gives the binding this activity as its lifecycle owner. It then attaches the TermsViewModel,
 * observes termsResult, and finally shows progress and calls loadTerms.
 */
package com.ralsafen.yougoapp.auth.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.auth.listeners.RegistrationTermsObserver
import app.databinding2.TermsBinding2
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.viewModel.TermsViewModel

/** The terms and conditions of the registration (pages/terms_condition). */
class RegistrationTermConAct : AppCompatActivity() {

    lateinit var binding: TermsBinding2
    lateinit var viewModel: TermsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.term_condition)
        // Without a lifecycle owner, LiveData values used by the binding's expressions would not
        // update the views.
        binding.setLifecycleOwner(this)
        viewModel = ViewModelProviders.of(this).get(TermsViewModel::class.java)
        binding.setViewModel(viewModel)
        viewModel.termsResult.observe(this, RegistrationTermsObserver(this))
        DialogHolder.showProgress(this)
        viewModel.loadTerms()
    }
}
