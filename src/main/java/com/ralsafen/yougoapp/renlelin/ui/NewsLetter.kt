/*
 * Puts NewsLetterViewModel and a NewsLetterListener into the layout and shows a fresh captcha. It
 * sets up the title bar and bell, then observes result with NewsLetterResponseHandler. The form is
 * checked and sent through the listener and view model. The handler reacts to the reply.
 */
package com.ralsafen.yougoapp.renlelin.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.databinding2.NewsLetterBinding2
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.model2.CommonResponse
import app.renlelin.bell.NewsLetterBellObserver
import app.renlelin.bell.NewsLetterResponseHandler
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.renlelin.viewmodel.NewsLetterViewModel
import unnamed.NewsLetterClickListener

/**
 * Newsletter sign-up: name, e-mail and the captcha shown (titleLabel); SUBSCRIBE checks and sends
 * the form, and the confirmation's OK closes the screen.
 */
class NewsLetter : AppCompatActivity() {

    lateinit var binding: NewsLetterBinding2
    lateinit var viewModel: NewsLetterViewModel

    /** Handler of the captcha refresh and SUBSCRIBE (variable 2 of news_letter). */
    class NewsLetterListener(val activity: NewsLetter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.news_letter)
        binding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(this).get(NewsLetterViewModel::class.java)
        binding.setNewsLetterViewModel(viewModel)
        binding.setNewsLetterListener(NewsLetterListener(this))
        /**
         * A new code is drawn each time onCreate runs, so a recreated screen shows a different
         * captcha from the one before.
         */
        binding.titleLabel.text = DialogHolder.randomCode(6)
        ContentToolbar.setup(this, LocalizedStrings.getString(StringKeys.subscribeToNewsletter()), true) {
            NewsLetterClickListener(it, this)
        }
        BundleKeys.bundleResults.observe(this, NewsLetterBellObserver<String>(this))
        /**
         * The view model posts the subscribe reply into result, and this handler reacts to it.
         */
        viewModel.result.observe(this, NewsLetterResponseHandler<CommonResponse>(this))
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.NEWSLETTER)
    }

    /**
     * A plain findViewById with no caching.
     */
    fun findCachedView(id: Int): View? = findViewById(id)
}
