/*
 * Lists published testimonials with TestimonialsViewModel and reloads them whenever the activity
 * comes back from the background. onCreate binds the view model and one ClickHandler to the
 * layout, adds the same handler to every row as variable 2, and attaches the observers before the
 * first load, so the answer is never missed. Each load shows the progress dialog and then asks the
 * view model to fetch. The ClickHandler also expands or collapses a row by flipping its item's
 * isSelected flag and redrawing only that row.
 */
package com.ralsafen.yougoapp.renlelin.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.databinding2.TestimonialsBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.model2.TestimonialData
import app.model2.TestimonialsResponse
import app.renlelin.bell.TestimonialsBellObserver
import app.renlelin.bell.TestimonialsResponseHandler
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.renlelin.viewmodel.TestimonialsViewModel
import unnamed.TestimonialsClickListener

/**
 * The published testimonials; "Post Testimonial" opens [PostTestimonials], and the list is read
 * again when the member comes back.
 */
class TestimonialsActivity : AppCompatActivity() {

    lateinit var binding: TestimonialsBinding
    lateinit var viewModel: TestimonialsViewModel

    /** Handler of the list (variable 2 of testimonials_list) and of its rows. */
    inner class ClickHandler {
        /**
         * Opening the post screen stops this activity, so onRestart reloads the list when the
         * member returns and a new testimonial shows up.
         */
        fun openPostTestimonials() {
            startActivity(Intent(this@TestimonialsActivity, PostTestimonials::class.java))
        }

        /** "more" shows a long testimonial in full ([selected] true), "less" shortens it again. */
        fun selectTestimonial(item: TestimonialData?, selected: Boolean) {
            // The flag lives on the item object itself, so it survives scrolling until the list is
            // replaced by a new load.
            if (item == null) return
            item.isSelected = selected
            // Matching is by identity (===), so only the exact object held in the current response
            // counts; an equal item from an older response gives -1 and nothing is redrawn.
            val index = viewModel.testimonials.value?.testimonialData?.indexOfFirst { it === item } ?: -1
            if (index >= 0) {
                // Only the changed row is rebound; e.g. tapping "more" on the third testimonial
                // redraws position 2 alone.
                binding.recyclerView.adapter?.notifyItemChanged(index)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.testimonials_list)
        binding.lifecycleOwner = this
        // The view model survives configuration changes, while the activity and its handler are
        // created again.
        viewModel = ViewModelProviders.of(this).get(TestimonialsViewModel::class.java)
        val handler = ClickHandler()
        // bindExtra replaces what is stored under variable 2, so after a rotation the rows get the
        // new activity's handler and not the old one.
        viewModel.itemBinding.bindExtra(2, handler)
        binding.setViewModel(viewModel)
        binding.setListener(handler)
        ContentToolbar.setup(this, LocalizedStrings.getString(StringKeys.sidemenuTestimonials()), true) {
            TestimonialsClickListener(it, this)
        }
        BundleKeys.bundleResults.observe(this, TestimonialsBellObserver<String>(this))
        // The observer is attached before the first load in onCreate, so the response is delivered
        // to it.
        viewModel.testimonials.observe(this, TestimonialsResponseHandler<TestimonialsResponse>(this))
        // onCreate loads once; onRestart covers later returns, and onRestart is not called on the
        // first start, so the first display does not load twice.
        loadTestimonials()
    }

    override fun onRestart() {
        super.onRestart()
        loadTestimonials()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.TESTIMONIAL)
    }

    private fun loadTestimonials() {
        // Nothing in this class closes the progress dialog once it is shown.
        DialogHolder.showProgress(this)
        viewModel.loadTestimonials()
    }

    fun findCachedView(id: Int): View? = findViewById(id)
}
