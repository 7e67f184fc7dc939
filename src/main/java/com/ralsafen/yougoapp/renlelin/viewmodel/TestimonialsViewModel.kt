/*
 * Keeps the published testimonials and the row binding for their list. loadTestimonials hands the
 * testimonials LiveData to ApiService, and the answer is delivered there; the screen observes it
 * and redraws.
 */
package com.ralsafen.yougoapp.renlelin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model2.TestimonialData
import app.model2.TestimonialsResponse
import com.ralsafen.yougoapp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import o0.a.a.l.api.ApiService

/**
 * The published testimonials ([testimonials], null when the request failed), each shown in a
 * single_testimonials_row row with its item in variable 18; the screen adds its click handler to
 * [itemBinding] as variable 2.
 */
class TestimonialsViewModel : ViewModel() {

    val testimonials = MutableLiveData<TestimonialsResponse>()

    /**
     * Each row gets its TestimonialData as variable 18, and that object is the one the screen
     * later matches by identity when expanding or collapsing it.
     */
    val itemBinding: ItemBinding<TestimonialData> = ItemBinding.of(18, R.layout.single_testimonials_row)

    fun loadTestimonials() {
        // Each call replaces testimonials' value with the new answer, and with it the item objects
        // whose isSelected flags were set before.
        ApiService().getTestimonials2(testimonials)
    }
}
