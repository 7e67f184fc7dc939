/*
 * Displays the signed-in member's invite code and offers two actions on it: copying it to the
 * clipboard, or passing a share text that ends with the code to DialogHolder. onCreate inflates
 * the layout, sets up the toolbar, subscribes to BundleKeys.bundleResults and wires both clicks.
 * The code is read from the session once, in onCreate, and both click lambdas capture that value,
 * so the screen keeps showing it until the activity is created again. onResume reports the screen
 * to analytics.
 */
package com.ralsafen.yougoapp.renlelin.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.config2.BundleKeys
import app.databinding2.TextViewsBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.renlelin.bell.ReferToFriendBellObserver
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.utils.SessionManager
import unnamed.ReferToFriendClickHandler

/**
 * Shows the member's invite code: a tap on the code copies it, "Share now" shares the invitation
 * text with the code through the apps that send text.
 */
class ReferToFriend : AppCompatActivity() {

    lateinit var binding: TextViewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.refer_to_friend)
        binding.lifecycleOwner = this
        ContentToolbar.setup(this, LocalizedStrings.getString(StringKeys.sidemenuReferToFriend()), true) {
            // The toolbar gets a fresh ReferToFriendClickHandler for each click, built from the
            // click's argument and this activity.
            ReferToFriendClickHandler(it, this)
        }
        BundleKeys.bundleResults.observe(this, ReferToFriendBellObserver<String>(this))
        // When the session has no userId the code is empty, and both actions then work on an empty
        // code.
        val code = inviteCode()
        val codeView = findViewById<AppCompatTextView>(R.id.tv_invite_code)
        codeView.text = code
        codeView.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "invite code" is only the clip's label; the clip's text is the bare code.
            clipboard.setPrimaryClip(ClipData.newPlainText("invite code", code))
            Toast.makeText(this, LocalizedStrings.getString(StringKeys.referFriendCodeCopied()), Toast.LENGTH_SHORT).show()
        }
        binding.secondText.setOnClickListener {
            // The shared text is the localized share text, one space, then the code; with text
            // "Join with my code" and code "5821" it is "Join with my code 5821".
            DialogHolder.show(this, LocalizedStrings.getString(StringKeys.referToFriendMailShareText()) + " " + code)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another one is tracked again.
        AnalyticsHelper.trackScreen(this, ScreenName.REFER_TO_FRIEND)
    }

    /** The invite code is the signed-in member's id, which the server takes as the referrer. */
    private fun inviteCode(): String = SessionManager.getSession().userId ?: ""

    fun findViewCached(id: Int): View? = findViewById(id)
}
