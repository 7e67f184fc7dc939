/*
 * Sets up the testimonial form: the view model and a BindingListener go into the layout, a captcha
 * is drawn into tvCaptcha, and the title bar and bell are set. validateForm reads the view model's
 * fields and the captcha on screen, then writes the error LiveData the layout shows. The view
 * model posts the reply into result, which PostTestimonialsResponseHandler observes.
 */
package com.ralsafen.yougoapp.renlelin.ui

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.databinding2.PostTestimonialBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.model2.CommonResponse
import app.renlelin.bell.PostTestimonialsBellObserver
import app.renlelin.bell.PostTestimonialsResponseHandler
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.renlelin.viewmodel.PostTestimonialViewModel
import unnamed.PostTestimonialsClickHandler

/**
 * The member writes a testimonial: name, e-mail, mobile number, the testimonial and the captcha
 * shown; POST checks the form ([validateForm]) and sends it, and success closes the screen.
 */
class PostTestimonials : AppCompatActivity() {

    lateinit var binding: PostTestimonialBinding
    lateinit var viewModel: PostTestimonialViewModel

    /** Handler of the captcha refresh and POST (variable 2 of post_testimonials). */
    class BindingListener(val testimonialsListener: PostTestimonials)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.post_testimonials)
        binding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(this).get(PostTestimonialViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setListener(BindingListener(this))
        /**
         * validateForm compares the typed captcha with this text, so drawing a new code makes the
         * earlier one invalid.
         */
        binding.tvCaptcha.text = DialogHolder.randomCode(6)
        ContentToolbar.setup(this, LocalizedStrings.getString(StringKeys.postTestimonialTitle()), true) {
            PostTestimonialsClickHandler(it, this)
        }
        BundleKeys.bundleResults.observe(this, PostTestimonialsBellObserver<String>(this))
        viewModel.result.observe(this, PostTestimonialsResponseHandler<CommonResponse>(this))
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.POST_TESTIMONIAL)
    }

    fun findViewCached(id: Int): View? = findViewById(id)

    companion object {
        /**
         * Clears the errors, then shows the first problem under its field: a missing name, a
         * missing or malformed e-mail, a missing mobile number, a missing captcha or one that
         * differs from the captcha shown. True when there is none.
         */
        @JvmStatic
        fun validateForm(activity: PostTestimonials): Boolean {
            // Reads viewModel and binding, so it may only run after onCreate has set them.
            val model = activity.viewModel
            // All four errors are cleared first, so a message goes away once its field is fixed.
            model.nameError.value = ""
            model.emailError.value = ""
            model.mobileError.value = ""
            model.captchaError.value = ""
            // Only the e-mail and captcha are trimmed; name and mobile are only checked for being
            // blank.
            val email = model.email.value.orEmpty().trim()
            val captcha = model.captcha.value.orEmpty().trim()
            // The first rule that fails wins, so one error shows per call. For example, a blank
            // name with a bad e-mail shows only the name error.
            when {
                model.name.value.isNullOrBlank() ->
                    model.nameError.value = LocalizedStrings.getString(StringKeys.editProfileValidationName())
                email.isEmpty() ->
                    model.emailError.value = LocalizedStrings.getString("Key_Register_Validation_Email_Enter")
                !Patterns.EMAIL_ADDRESS.matcher(email).matches() ->
                    model.emailError.value = LocalizedStrings.getString("Key_Register_Validation_Email_Invalid")
                model.mobile.value.isNullOrBlank() ->
                    model.mobileError.value = LocalizedStrings.getString(StringKeys.registerValidationMobile())
                captcha.isEmpty() ->
                    model.captchaError.value = LocalizedStrings.getString(StringKeys.validationPleaseEnterCaptchaCode())
                // An exact, case-sensitive comparison with the shown text. Spaces around the typed
                // value are trimmed off, but a difference in letter case still fails.
                captcha != activity.binding.tvCaptcha.text.toString() ->
                    model.captchaError.value = LocalizedStrings.getString(StringKeys.validationPleaseEnterCorrectCaptchaCode())
                else -> return true
            }
            // Reached after any branch that set an error.
            return false
        }
    }
}
