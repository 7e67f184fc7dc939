/*
 * Wires one screen's title bar in a single call. The views are looked up on the activity itself,
 * so every caller runs setup in onCreate after its layout is set.
 */
package com.ralsafen.yougoapp.renlelin.ui

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.ViewIds
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.utils.SessionManager

/**
 * Sets up the title bar (layout toolbar_content) of the content screens: [title], back (ivStart),
 * the notifications bell (ivEndOptional) and the points summary (ivEnd). [clicks] gives the screen's
 * click listener for mode 0 (back), 1 (bell) and 2 (points). The points icon is shown only to a
 * signed-in member; [membersOnly] = false (a screen opened during registration) hides bell and
 * points. The bell's picture follows the unread count through the screen's bell observer.
 */
object ContentToolbar {

    @JvmStatic
    fun setup(activity: Activity, title: String?, membersOnly: Boolean, clicks: (Int) -> View.OnClickListener) {
        // A null title shows as an empty string.
        activity.findViewById<AppCompatTextView>(ViewIds.tvTitle).text = title ?: ""
        val back = activity.findViewById<AppCompatImageView>(ViewIds.ivStart)
        back.setImageResource(R.drawable.ic_back_white)
        // clicks is called once per mode, so each icon gets its own listener.
        back.setOnClickListener(clicks(0))
        val bell = activity.findViewById<AppCompatImageView>(ViewIds.ivEndOptional)
        val points = activity.findViewById<AppCompatImageView>(ViewIds.ivEnd)
        // A null or empty user id counts as signed out.
        val signedIn = !SessionManager.getSession().userId.isNullOrEmpty()
        bell.visibility = if (membersOnly) View.VISIBLE else View.GONE
        points.setImageResource(R.drawable.ic_yougo_points)
        // For example, membersOnly true with no user shows the bell but not the points icon.
        points.visibility = if (membersOnly && signedIn) View.VISIBLE else View.GONE
        // Listeners are attached even to hidden icons.
        bell.setOnClickListener(clicks(1))
        points.setOnClickListener(clicks(2))
    }
}
