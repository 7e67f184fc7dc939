/*
 * Displays the merchant's commission list through CommissionListViewModel. onCreate binds the view
 * model, sets the toolbar title, gives each of the three toolbar icons a
 * CommissionListClickListener carrying its own index, and subscribes to BundleKeys' results. It
 * then attaches the commissions observer, shows the progress dialog and starts the load. The list
 * is loaded only in onCreate, not again on resume.
 */
package com.ralsafen.yougoapp.retailer_distributor_module.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.databinding2.CommissionListBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.notification.bell.CommissionListBellObserver
import app.notification.bell.CommissionListObserver
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.retailer_distributor_module.viewModel.CommissionListViewModel
import unnamed.CommissionListClickListener

/**
 * The commissions the merchant earned on the transactions it made.
 */
class CommissionList : AppCompatActivity() {

    lateinit var binding: CommissionListBinding
    lateinit var viewModel: CommissionListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.my_commision_list)
        // The view model is obtained before setViewModel, which needs it.
        viewModel = ViewModelProviders.of(this).get(CommissionListViewModel::class.java)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.myCommissionTitle())
        // The icons get indexes 0, 1 and 2 (start, optional end, end) and share one listener
        // class, which tells them apart by that index.
        findViewById<View>(R.id.ivStart).setOnClickListener(CommissionListClickListener(0, this))
        findViewById<View>(R.id.ivEndOptional).setOnClickListener(CommissionListClickListener(1, this))
        findViewById<View>(R.id.ivEnd).setOnClickListener(CommissionListClickListener(2, this))
        BundleKeys.getBundleResults().observe(this, CommissionListBellObserver<String>(this))

        // The observer is attached before loadCommissions, so the answer reaches it.
        viewModel.commissions.observe(this, CommissionListObserver(this))
        // Nothing in this class closes the progress dialog once it is shown.
        DialogHolder.showProgress(this)
        viewModel.loadCommissions()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.MY_COMMISIONS)
    }

    fun findCachedView(id: Int): View? = findViewById(id)
}
