/*
 * Fetches one content page by name and hands the reply to CmsPageResponseHandler. onCreate sets
 * the title bar and makes the bell follow the unread count. It then registers the page observer,
 * shows progress and sends the request; the reply is posted into page. onResume reports the screen
 * to analytics under a name chosen from the page name.
 */
package com.ralsafen.yougoapp.renlelin.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.config2.BundleKeys
import app.databinding.ViewIds
import app.databinding2.PageContentBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.ScreenName
import app.model2.CMSPageResponse
import app.renlelin.bell.CmsPageResponseHandler
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import o0.a.a.l.api.ApiService
import unnamed.CMSPageClickHandler

/**
 * A static page of the site (about us, terms and conditions, privacy policy, legal disclaimer):
 * extra "PAGE" names it ("aboutus", "terms_condition", "privacy_policy", "legal_disclaimer"),
 * "HEADER" is its title (when blank the page's own name is shown) and "IS_FROM_REG" = true opens
 * it from the registration form, where the member icons are hidden.
 */
class CMSPage : AppCompatActivity() {

    lateinit var binding: PageContentBinding

    /**
     * Taken from the "HEADER" extra and passed to the title bar as its title.
     */
    var header: String? = null

    private var pageName: String = ""

    private val page = MutableLiveData<CMSPageResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.static_page_holder)
        binding.lifecycleOwner = this
        header = intent.getStringExtra("HEADER")
        // A missing "PAGE" extra falls back to "aboutus". onResume also reports any name it does
        // not know as ABOUT_US.
        pageName = intent.getStringExtra("PAGE") ?: "aboutus"
        // IS_FROM_REG true turns membersOnly off, which hides the bell and points icons. Each
        // click mode gets its own CMSPageClickHandler.
        ContentToolbar.setup(this, header, !intent.getBooleanExtra("IS_FROM_REG", false)) { CMSPageClickHandler(it, this) }
        // The count arrives as text. For example, "3" shows the bell with the notification mark,
        // while "0", an empty string, a non-number or null shows the plain bell.
        BundleKeys.bundleResults.observe(this, Observer<String> { count ->
            val unread = count?.toIntOrNull()
            findViewById<AppCompatImageView>(ViewIds.ivEndOptional).setImageResource(
                if (unread != null && unread != 0) R.drawable.ic_bell_with_notification_grey else R.drawable.ic_bell_grey
            )
        })
        // Registered before the request goes out, so this handler receives the reply that cmsPage2
        // posts.
        page.observe(this, CmsPageResponseHandler<CMSPageResponse>(this))
        DialogHolder.showProgress(this)
        // The request is sent with an empty parameter map.
        ApiService().cmsPage2(pageName, HashMap(), page)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, when (pageName) {
            "terms_condition" -> ScreenName.TERMS_AND_CONDITIONS
            "privacy_policy" -> ScreenName.PRIVACY_POLICY
            "legal_disclaimer" -> ScreenName.LEGAL_DESCLAIMER
            else -> ScreenName.ABOUT_US
        })
    }

    /**
     * Does no caching; each call is a plain findViewById.
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)
}
