/*
 * Lists the questions from FaqViewModel through its itemBinding. ItemObserver is attached as row
 * extra 2 so a tap can toggle one answer. onCreate sets up the binding, the title bar and the
 * bell. It then observes faqs with FaqResponseHandler, shows progress and starts loadFaqs.
 */
package com.ralsafen.yougoapp.renlelin.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.databinding2.FaqBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.model2.FaqResponse
import app.renlelin.bell.FaqBellObserver
import app.renlelin.bell.FaqResponseHandler
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.renlelin.viewmodel.FaqViewModel
import unnamed.FaqClickListener

/** The frequently asked questions; a tap on a question shows or hides its answer. */
class FaqActivity : AppCompatActivity() {

    lateinit var binding: FaqBinding
    lateinit var viewModel: FaqViewModel

    /** Row handler (variable 2 of row_faq): a tap opens a closed answer and closes an open one. */
    inner class ItemObserver {
        /**
         * A null item is ignored.
         */
        fun onItemChanged(item: FaqResponse.FaqItem?) {
            if (item == null) return
            item.isExpanded = !item.isExpanded
            // The row is found by identity (===). If faqs is not loaded or the item is not in it,
            // the index is -1. The flag has already flipped, but no row is redrawn.
            val index = viewModel.faqs.value?.res?.indexOfFirst { it === item } ?: -1
            if (index >= 0) {
                binding.recyclerView.adapter?.notifyItemChanged(index)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.mf_help_faq)
        binding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(this).get(FaqViewModel::class.java)
        // The extra sits on the shared itemBinding, so every row bound from it gets this same
        // observer.
        viewModel.itemBinding.bindExtra(2, ItemObserver())
        binding.setViewModel(viewModel)
        ContentToolbar.setup(this, LocalizedStrings.getString(StringKeys.sidemenuFaq()), true) { FaqClickListener(it, this) }
        BundleKeys.bundleResults.observe(this, FaqBellObserver<String>(this))
        viewModel.faqs.observe(this, FaqResponseHandler<FaqResponse>(this))
        // Progress is shown before the request; the response handler observes faqs.
        DialogHolder.showProgress(this)
        viewModel.loadFaqs()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.FAQS)
    }

    /**
     * A plain findViewById with no caching.
     */
    fun findCachedView(id: Int): View? = findViewById(id)
}
