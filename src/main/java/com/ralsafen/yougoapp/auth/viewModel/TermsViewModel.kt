/*
 * Loads the terms and conditions page: loadTerms hands termsResult to the repository, which posts
 * the page into it.
 */
package com.ralsafen.yougoapp.auth.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import account.api.AuthRepository
import app.model2.CMSPageResponse

class TermsViewModel : ViewModel() {
    private val repository = AuthRepository()
    val termsResult = MutableLiveData<CMSPageResponse>()

    fun loadTerms() {
        repository.getTermAndCondition(termsResult)
    }
}
