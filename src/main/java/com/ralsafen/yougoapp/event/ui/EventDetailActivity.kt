/*
 * Shows the event detail layout and does nothing more; it holds no state and binds no data.
 */
package com.ralsafen.yougoapp.event.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralsafen.yougoapp.R

class EventDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_detail)
    }

}
