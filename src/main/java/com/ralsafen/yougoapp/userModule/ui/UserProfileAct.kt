/*
 * Shows a customer's profile header and four settings rows, whose clicks the layout sends to
 * ProfileNavigator; each method opens one screen. onCreate wires the binding and toolbar once.
 * onResume rereads AppSession every time, so an edited profile or a new language shows when the
 * user comes back.
 */
package com.ralsafen.yougoapp.userModule.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.account.ui.UserProfileActBellObserver
import app.config2.BundleKeys
import app.databinding2.UserProfileBaseBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import com.bumptech.glide.Glide
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.welcome.LanguageSelectionActivity
import unnamed.UserProfileActClickListener

/**
 * A customer's profile: who is signed in and four settings: edit the profile, the password, the
 * transaction PIN and the language.
 */
class UserProfileAct : AppCompatActivity() {

    lateinit var binding: UserProfileBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.profile_details)
        binding.lifecycleOwner = this
        // The layout calls ProfileNavigator's methods by name, so renaming one means changing the
        // layout too.
        binding.setListener(ProfileNavigator())

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.sidemenuMyProfile())
        findViewById<View>(R.id.ivStart).setOnClickListener(UserProfileActClickListener(0, this))
        findViewById<View>(R.id.ivEndOptional).setOnClickListener(UserProfileActClickListener(1, this))
        findViewById<View>(R.id.ivEnd).setOnClickListener(UserProfileActClickListener(2, this))
        // Observed with this activity as owner, so the observer is dropped when the activity is
        // destroyed.
        BundleKeys.getBundleResults().observe(this, UserProfileActBellObserver<String>(this))
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.PROFILE)
        val session = AppSession.getSession()
        // Falls back to displayName when userName is null or blank.
        findViewById<TextView>(R.id.user_name)?.text = if (session.userName.isNullOrBlank()) session.displayName else session.userName
        findViewById<TextView>(R.id.user_email)?.text = session.email
        findViewById<TextView>(R.id.user_mobile)?.text = "(974) - " + session.mobile
        findViewById<TextView>(R.id.tv_cusID)?.text = session.customerId
        // Shows the chosen language's name, refreshed on return from LanguageSelectionActivity.
        findViewById<TextView>(R.id.tvLanguage)?.text = session.languageName
        val photo = findViewById<ImageView>(R.id.profile_image)
        // With a null or blank URL, the image keeps whatever the layout set; unlike
        // UserAccountActivity, no placeholder is forced.
        if (photo != null && !session.profileImageUrl.isNullOrBlank())
            Glide.with(this).load(session.profileImageUrl).placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder).into(photo)
    }

    /**
     * A plain findViewById on every call; returns null for ids not in this layout.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /** The four rows (see the binding). */
    inner class ProfileNavigator {
        fun openLanguageSelection() {
            // Sends isFromHome = true, the same extra UserProfileActivity sends, so both profile
            // screens open the language screen the same way.
            startActivity(Intent(this@UserProfileAct, LanguageSelectionActivity::class.java).putExtra("isFromHome", true))
        }

        fun openUpdateUserProfile() {
            startActivity(Intent(this@UserProfileAct, UpdateUserProfile::class.java))
        }

        fun openChangePassword() {
            startActivity(Intent(this@UserProfileAct, ChangePassword::class.java))
        }

        fun openUpdateTransactionPin() {
            startActivity(Intent(this@UserProfileAct, UpdateTransactionPin::class.java))
        }
    }
}
