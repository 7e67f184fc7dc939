/*
 * Sets up the booked-events screen: it inflates a data-bound layout, puts a logo-only toolbar with
 * an up arrow in place, and shows or hides the header controls depending on whether the session
 * holds a member id. Each of the four header controls gets its own EventBookedListClickListener,
 * built with a distinct index and this activity. When the activity is started with extras, it
 * reads the member and retailer ids and then calls loadBookedEvents.
 */
package com.ralsafen.yougoapp.event.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.config2.BundleKeys
import app.databinding2.RecyclerLayoutBinding
import app.glide.wrap.AppSession
import com.ralsafen.yougoapp.R
import kotlinx.android.synthetic.main.booked_event_list.*
import unnamed.EventBookedListClickListener

class EventBookedListActivity : AppCompatActivity() {

    lateinit var binding: RecyclerLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<RecyclerLayoutBinding>(
            this, R.layout.booked_event_list
        )
        // With the activity as lifecycle owner, LiveData used in the layout's bindings updates the
        // views while the screen is active.
        binding.lifecycleOwner = this

        toolbar.setLogo(R.drawable.logo_h)
        // The blank title leaves only the logo visible in the toolbar.
        toolbar.title = ""
        // This must run before supportActionBar is read on the next line; otherwise the safe call
        // finds null and the up arrow is never enabled.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        faq.visibility = View.VISIBLE

        notification_rl.visibility = View.GONE

        // isNullOrBlank treats a null, empty or whitespace-only member id the same way, as "no
        // member", so points, QR and notifications all stay hidden.
        if (AppSession.getInstance().getmMemberId().isNullOrBlank()) {
            yougo_points.visibility = View.GONE
            show_qr.visibility = View.GONE
            notification_rl.visibility = View.GONE
        } else {
            show_qr.visibility = View.GONE
            yougo_points.visibility = View.VISIBLE
            notification_rl.visibility = View.VISIBLE
            // The badge is hidden when bundleResults holds "0". For any other value it is shown
            // with the text of BundleKeys.rechargeAmount.
            if (BundleKeys.bundleResults.value.equals("0", true)) {
                notification_count.visibility = View.GONE
            } else {
                notification_count.visibility = View.VISIBLE
                notification_count.text = BundleKeys.rechargeAmount
            }
        }

        // One listener class serves all four controls; the index (0 QR, 1 notifications, 2 points,
        // 3 FAQ) is what tells them apart.
        show_qr.setOnClickListener(
            EventBookedListClickListener(
                0,
                this
            )
        )
        notification_rl.setOnClickListener(
            EventBookedListClickListener(
                1,
                this
            )
        )
        yougo_points.setOnClickListener(
            EventBookedListClickListener(
                2,
                this
            )
        )
        faq.setOnClickListener(
            EventBookedListClickListener(
                3,
                this
            )
        )

        if (intent.extras != null) {
            // getString with a default gives an empty string rather than null when a key is
            // absent, so both values can be typed as non-null String.
            val memId: String = intent.extras!!.getString("member_id", "")
            val retId: String = intent.extras!!.getString("retailer_id", "")
            loadBookedEvents()
        }
    }

    fun loadBookedEvents() {

    }

}
