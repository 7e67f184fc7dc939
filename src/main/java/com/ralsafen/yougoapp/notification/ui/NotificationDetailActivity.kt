/*
 * Shows one notification on its own NotificationViewModel. onCreate binds the layout, sets the
 * title, makes the back button finish the screen and hides both end icons. It then registers the
 * messages observer, shows progress and calls loadMessages with the id extra. The observer is
 * given this activity, so the answer is handled there.
 */
package com.ralsafen.yougoapp.notification.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding2.NotificationDetailBinding
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.notification.badge.NotificationDetailCallbackObserver
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.notification.viewModel.NotificationViewModel

/**
 * One notification in full (title, text, picture, date and a link), loaded by the id in the
 * extra "id"; opened from the list and from an announcement's push message.
 */
class NotificationDetailActivity : AppCompatActivity() {

    lateinit var binding: NotificationDetailBinding
    lateinit var viewModel: NotificationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_detail)
        viewModel = ViewModelProviders.of(this).get(NotificationViewModel::class.java)
        // Set before the view model is bound, so LiveData in the layout follows this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.setVariable(19, viewModel)

        findViewById<AppCompatTextView>(R.id.tvTitle)?.text =
            LocalizedStrings.getString(StringKeys.notificationDetailTitle())
        findViewById<View>(R.id.ivStart)?.setOnClickListener { finish() }
        // Neither end icon is used on this screen, so both are hidden.
        findViewById<View>(R.id.ivEndOptional)?.visibility = View.GONE
        findViewById<View>(R.id.ivEnd)?.visibility = View.GONE

        viewModel.messages.observe(this, NotificationDetailCallbackObserver(this))
        DialogHolder.showProgress(this)
        // A missing id is sent as an empty string rather than ending the screen.
        viewModel.loadMessages(intent.getStringExtra("id") ?: "")
    }
}
