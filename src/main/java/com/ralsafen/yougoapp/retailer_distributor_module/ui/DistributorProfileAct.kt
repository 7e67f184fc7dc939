/*
 * Displays the signed-in merchant's details and the rows that lead to each account setting.
 * onCreate wires the three toolbar icons, subscribes to BundleKeys' results, gives each settings
 * row a DistributorProfileClickHandler with its position, and attaches the bottom bar when the
 * layout has one. onResume fills in name, e-mail, mobile, customer id, language and photo from
 * AppSession each time, so changes made on the opened screens appear on return.
 */
package com.ralsafen.yougoapp.retailer_distributor_module.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.config2.BundleKeys
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.home.nav.BottomBar
import app.notification.bell.DistributorProfileBellObserver
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralsafen.yougoapp.R
import unnamed.DistributorProfileClickHandler
import unnamed.DistributorProfileClickListener

/**
 * A merchant's profile: who is signed in (name, e-mail, mobile, customer id, photo) and the
 * account's settings: edit profile, password, transaction PIN, commissions, documents, language,
 * address and KYC.
 */
class DistributorProfileAct : AppCompatActivity() {

    lateinit var binding: ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.distributor_profile_details)
        binding.lifecycleOwner = this

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.sidemenuMyProfile())
        findViewById<View>(R.id.ivStart).setOnClickListener(DistributorProfileClickListener(0, this))
        findViewById<View>(R.id.ivEndOptional).setOnClickListener(DistributorProfileClickListener(1, this))
        findViewById<View>(R.id.ivEnd).setOnClickListener(DistributorProfileClickListener(2, this))
        BundleKeys.getBundleResults().observe(this, DistributorProfileBellObserver<String>(this))

        // The rows, in the order DistributorProfileClickHandler numbers them.
        val rows = intArrayOf(
            R.id.ll_edit_details, R.id.ll_change_pass, R.id.ll_change_transaction_pin, R.id.ll_commission,
            R.id.ll_upload_doc, R.id.ll_change_language, R.id.ll_edit_address, R.id.ll_kyc_verification
        )
        // The handler gets the row's index i, from 0 for edit details to 7 for KYC; a row missing
        // from the layout is skipped because of ?.
        for (i in rows.indices) findViewById<View>(rows[i])?.setOnClickListener(DistributorProfileClickHandler(i, this))
        // Runs only when the layout contains the bottom bar, and passes R.id.profile as the item
        // for this screen.
        findViewById<BottomNavigationView>(R.id.navigationprofile)?.let { BottomBar.attach(this, it, R.id.profile) }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.PROFILE)
        // The session is read on each resume rather than once, so edits made on other screens are
        // picked up.
        val session = AppSession.getSession()
        // A null or blank userName falls back to displayName; e.g. userName " " shows the
        // displayName.
        findViewById<TextView>(R.id.user_name)?.text = if (session.userName.isNullOrBlank()) session.displayName else session.userName
        findViewById<TextView>(R.id.user_email)?.text = session.email
        // The mobile number is shown after a fixed prefix; with a null mobile the string
        // concatenation shows the prefix followed by "null".
        findViewById<TextView>(R.id.user_mobile)?.text = "(974) - " + session.mobile
        findViewById<TextView>(R.id.tv_cusID)?.text = session.customerId
        findViewById<TextView>(R.id.tvLanguage)?.text = session.languageName
        val photo = findViewById<ImageView>(R.id.profile_image)
        if (photo != null) {
            // Glide shows the placeholder while loading and on failure; without a URL the
            // placeholder is set directly, so an image from an earlier resume does not stay on
            // screen.
            if (!session.profileImageUrl.isNullOrBlank())
                Glide.with(this).load(session.profileImageUrl).placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder).into(photo)
            else photo.setImageResource(R.drawable.ic_placeholder)
        }
    }

    fun findCachedView(id: Int): View? = findViewById(id)
}
