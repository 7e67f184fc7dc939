/*
 * Holds the FAQ list for its screen and the row binding used to draw it. loadFaqs passes the faqs
 * LiveData to ApiService, so the answer comes through that LiveData and is not returned to the
 * caller.
 */
package com.ralsafen.yougoapp.renlelin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model2.FaqResponse
import com.ralsafen.yougoapp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import o0.a.a.l.api.ApiService

/**
 * The FAQ list: [faqs] receives the server's answer (null when the request failed), and each
 * question is shown in a row_faq row with its item in variable 18. The screen adds its row
 * observer to [itemBinding] as variable 2.
 */
class FaqViewModel : ViewModel() {

    val faqs = MutableLiveData<FaqResponse>()

    /**
     * Variable 18 of every row_faq row receives its FaqItem; extras such as the screen's variable
     * 2 are added to this same binding.
     */
    val itemBinding: ItemBinding<FaqResponse.FaqItem> = ItemBinding.of(18, R.layout.row_faq)

    fun loadFaqs() {
        // A new ApiService is created for each call; calling loadFaqs again makes a new request
        // whose answer replaces faqs' value.
        ApiService().faq2(faqs)
    }
}
