/*
 * Sets up the contact form screen: it inflates the data-bound layout, attaches ContactUsViewModel
 * and the Submit handler, and puts the code returned by DialogHolder.randomCode(6) into titleText.
 * Clicks on the refresh icon and the toolbar are handled by ContactUsClickListener, which receives
 * this activity. Two lifecycle-bound observers react to BundleKeys.bundleResults and to the view
 * model's result, so the reply to a submit returns through LiveData and not through a direct
 * callback.
 */
package com.ralsafen.yougoapp.contactus.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.contactus.bell.ContactUsBellObserver
import app.contactus.bell.ContactUsResultObserver
import app.databinding2.ContactUsBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.model2.CommonResponse
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.contactus.viewmodel.ContactUsViewModel
import com.ralsafen.yougoapp.renlelin.ui.ContentToolbar
import unnamed.ContactUsClickListener

/**
 * The contact form: first and last name, e-mail, mobile number, the enquiry and the captcha shown
 * (titleText, renewed by the refresh icon). Submit checks and sends it; the confirmation's OK
 * closes the screen.
 */
class ContactUs : AppCompatActivity() {

    lateinit var binding: ContactUsBinding
    lateinit var viewModel: ContactUsViewModel

    /** Handler of Submit (variable 2 of contact_us_post). */
    class BindingListener(val contactUs: ContactUs)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.contact_us_post)
        /**
         * This is required for the layout's LiveData bindings to update the views. Without a
         * lifecycle owner, the two-way fields would not refresh.
         */
        binding.lifecycleOwner = this
        /**
         * ViewModelProviders keeps the same ContactUsViewModel across configuration changes, so
         * the typed inputs survive a rotation.
         */
        viewModel = ViewModelProviders.of(this).get(ContactUsViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setListener(BindingListener(this))
        /**
         * This runs on every onCreate, so a recreated activity asks for a new code.
         */
        binding.titleText.text = DialogHolder.randomCode(6)
        findViewById<View>(R.id.refresh).setOnClickListener(ContactUsClickListener(3, this))
        ContentToolbar.setup(this, LocalizedStrings.getString(StringKeys.sidemenuContactUs()), true) {
            ContactUsClickListener(it, this)
        }
        /**
         * Both observers are tied to this activity's lifecycle. They receive updates only while it
         * is started and are removed when it is destroyed.
         */
        BundleKeys.bundleResults.observe(this, ContactUsBellObserver<String>(this))
        viewModel.result.observe(this, ContactUsResultObserver<CommonResponse>(this))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the screen is reported again when the user returns to it
        // from another activity.
        AnalyticsHelper.trackScreen(this, ScreenName.CONTACT_US)
    }

    /**
     * Both lookups call findViewById each time, and nothing is cached.
     */
    fun findViewCached(id: Int): View? = findViewById(id)

    fun findCachedViewById(id: Int): View? = findViewById(id)
}
