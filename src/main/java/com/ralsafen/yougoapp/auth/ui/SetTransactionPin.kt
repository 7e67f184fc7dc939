/*
 * Runs the screen where a transaction PIN is chosen. It binds the layout to
 * SetTransactionPinViewModel, gives the layout an ActionHandler that points back to this activity,
 * and passes every reply the view model posts to a SetTransactionPinObserver. In onCreate the
 * toolbar's start icon is hidden and its title is centred and localised.
 */
package com.ralsafen.yougoapp.auth.ui

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.ViewIds
import app.auth.listeners.SetTransactionPinObserver
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import com.ralsafen.yougoapp.utils.SessionManager
import app.glide.wrap.StringKeys
import app.databinding2.SetTransactionPinBaseBinding
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.viewModel.SetTransactionPinViewModel

class SetTransactionPin: AppCompatActivity() {


    private lateinit var binding: SetTransactionPinBaseBinding
    lateinit var model: SetTransactionPinViewModel

    /**
     * Returns the same object as model, so it can only be read after onCreate has assigned model.
     * An earlier read throws.
     */
    val viewModel: SetTransactionPinViewModel
        get() = model

    inner class ActionHandler {
        val activity: SetTransactionPin
            get() = this@SetTransactionPin
    }

    override fun onBackPressed() {

        // Clears the activity history, then removes and re-adds this activity's registration with
        // the session manager, in that order.
        ActivityHistory.clear()
        SessionManager.getInstance().unregister(this)
        SessionManager.getInstance().register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.set_pin_transaction)
        binding.setLifecycleOwner(this)
        model = ViewModelProviders.of(this).get(SetTransactionPinViewModel::class.java)
        binding.setViewModel(model)
        binding.setListener(ActionHandler())

        // The observer is handed this activity, and LiveData only delivers to it while the
        // activity is at least started.
        model.response.observe(this, SetTransactionPinObserver(this))

        findViewById<ImageView>(ViewIds.ivStart).visibility = View.GONE
        findViewById<TextView>(ViewIds.tvTitle).gravity = Gravity.CENTER
        findViewById<TextView>(ViewIds.tvTitle).text = LocalizedStrings.get(StringKeys.sidemenuSetTransactionPin())
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item, whatever its id, re-registers the activity with the session manager and then
        // finishes it before the default handling runs.
        SessionManager.getInstance().unregister(this)
        SessionManager.getInstance().register(this)
        finish()

        return super.onOptionsItemSelected(item)
    }
    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this@SetTransactionPin, ScreenName.SET_PIN)
    }

}
