/*
 * Forwards the UI's localization requests to a LocalizationRepository created with the view model.
 * Each of the three methods makes one repository call and hands it the matching MutableLiveData
 * field (languageResult, languageList or languageStatus), so screens observe those fields instead
 * of reading return values.
 */
package com.ralsafen.yougoapp.welcome.viewModel

import androidx.lifecycle.MutableLiveData
import app.localization.LocalizationRepository
import app.model2.CommonResponse
import app.model2.LanguageDataResponse
import app.model2.LanguageSupportsItem
import com.ralsafen.yougoapp.base.BaseViewModel

class LanguageViewModel : BaseViewModel() {
    var repository = LocalizationRepository()
    var languageStatus = MutableLiveData<LanguageDataResponse?>()
    var languageResult = MutableLiveData<CommonResponse?>()
    var languageList = MutableLiveData<List<LanguageSupportsItem?>?>()

    fun loadLanguage(language: String) {
        repository.updatePreferredLanguage(language, languageResult)
    }

    fun publishLanguages(it: List<LanguageSupportsItem>) {
        repository.downloadFiles(it, languageList)
    }

    fun loadStatus() {
        repository.loadLocalization(languageStatus)
    }
}
