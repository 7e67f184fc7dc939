/*
 * Event category screen built on BaseDataBindingActivity. The overrides supply the layout, the
 * binding variable id and an activity-scoped view model. refresh sets up the header's back and
 * search buttons and gives the view model's item binding a ViewAllHandler.
 */
package com.ralsafen.yougoapp.event.ui

import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import app.base.BaseDataBindingActivity
import app.databinding2.EventCategoryBinding
import app.event.listener.EventAction
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.event.viewModel.EventCategoryViewModel
import kotlinx.android.synthetic.main.activity_event_category.*
import unnamed.EventCategoryClickHandler

class EventCategoryActivity :
    BaseDataBindingActivity<EventCategoryViewModel, EventCategoryBinding>() {

    /**
     * Items that receive this handler can call openViewAll. That starts EventListingActivity with
     * from set to "view_all", and EventListingActivity.refresh answers that value by calling
     * populateSections.
     */
    inner class ViewAllHandler : EventAction {

        override fun execute() {
        }

        fun openViewAll() {
            val i = Intent(this@EventCategoryActivity, EventListingActivity::class.java)
            i.putExtra("from", "view_all")
            startActivity(i)
        }
    }

    override fun getVariableId(): Int? {
        return 20
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_event_category
    }

    override fun createViewModel(): EventCategoryViewModel {
        // ViewModelProviders.of(this) scopes the model to this activity, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(this).get(EventCategoryViewModel::class.java)
    }

    override fun refresh() {
        tvTitle.setText(R.string.title_event)
        ivStart.setImageResource(R.drawable.ic_back_white)
        // Index 0 marks the back icon and index 1 the search icon, both handled by
        // EventCategoryClickHandler.
        ivStart.setOnClickListener(
            EventCategoryClickHandler(
                0,
                this
            )
        )
        ivEnd.setImageResource(R.drawable.ic_search_white)
        ivEnd.setOnClickListener(
            EventCategoryClickHandler(
                1,
                this
            )
        )
        // bindExtra makes the handler available as binding variable 2 in every item layout.
        mViewModel.itemBinding.bindExtra(2, ViewAllHandler())
    }
}
