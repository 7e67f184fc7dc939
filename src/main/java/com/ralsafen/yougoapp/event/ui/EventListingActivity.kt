/*
 * Event listing screen whose behaviour is chosen by the "from" intent extra. With "view_all" it
 * fills the view model's sections straight away. With "search" it shows the search icon and
 * refills the sections after each edit of the search field. In every case refresh then sets the
 * title and back button and hands a ListingCallback to the item bindings.
 */
package com.ralsafen.yougoapp.event.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.base.BaseDataBindingActivity
import app.databinding2.EventListingBinding
import app.event.listener.EventAction
import app.event.listener.click.EventListingFinishListener
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.event.viewModel.EventListingViewModel
import kotlinx.android.synthetic.main.activity_event_listing.*

class EventListingActivity :
    BaseDataBindingActivity<EventListingViewModel, EventListingBinding>() {

    // This callback is handed to each list item as binding variable 2, the same slot
    // EventCategoryActivity uses for its ViewAllHandler.
    internal inner class ListingCallback : EventAction {

        override fun execute() {

        }
    }

    override fun getVariableId(): Int? {
        return 20
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_event_listing
    }

    override fun createViewModel(): EventListingViewModel {
        return ViewModelProviders.of(this).get(EventListingViewModel::class.java)
    }

    override fun refresh() {
        // getStringExtra returns null when the extra is missing. isNullOrBlank then skips the when
        // entirely, so only the header setup below runs. A value other than the two listed also
        // matches no branch.
        val from = intent.getStringExtra("from")
        if (!from.isNullOrBlank()) {
            when (from) {
                "view_all" -> {
                    mViewModel.populateSections()
                }
                "search" -> {
                    ivEnd.setImageResource(R.drawable.ic_search_white)

                    if (llSearch.visibility == View.VISIBLE) {

                    }

                    // afterTextChanged fires after every change to the field, whether typing,
                    // pasting or deleting, so populateSections runs once per edit.
                    etSearch.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(editable: Editable?) {
                            mViewModel.populateSections()
                        }

                        override fun beforeTextChanged(
                            text: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            text: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {

                        }
                    })
                }
            }
        }
        tvTitle.setText(R.string.title_event)
        ivStart.setImageResource(R.drawable.ic_back_white)
        // The back icon is handled by EventListingFinishListener, which is given this activity.
        ivStart.setOnClickListener(EventListingFinishListener(this))
        //pass callback
        mViewModel.itemBinding.bindExtra(2, ListingCallback())
    }
}
