/*
 * Holds the rows for an event listing that shows only event items. It reuses
 * EventCategoryViewModel's section enum as item type, but every row binds to row_event_item
 * whatever its value.
 */
package com.ralsafen.yougoapp.event.viewModel

import androidx.databinding.ObservableArrayList
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

class EventListingViewModel : BaseViewModel() {

    /**
     * Declared as ArrayList but backed by ObservableArrayList, so clear and add notify a bound
     * adapter.
     */
    var sections: ArrayList<EventCategoryViewModel.CategorySection> = ObservableArrayList()
    var itemBinding: ItemBinding<EventCategoryViewModel.CategorySection> =
        ItemBinding.of(18, R.layout.row_event_item)

    /**
     * Replaces the rows with eight event rows; the list is observed, so the shown list follows.
     */
    fun populateSections(){
        // Clearing first means repeated calls still leave exactly eight rows rather than adding
        // eight more each time.
        sections.clear()
        sections.add(EventCategoryViewModel.CategorySection.BODY)
        sections.add(EventCategoryViewModel.CategorySection.BODY)
        sections.add(EventCategoryViewModel.CategorySection.BODY)
        sections.add(EventCategoryViewModel.CategorySection.BODY)
        sections.add(EventCategoryViewModel.CategorySection.BODY)
        sections.add(EventCategoryViewModel.CategorySection.BODY)
        sections.add(EventCategoryViewModel.CategorySection.BODY)
        sections.add(EventCategoryViewModel.CategorySection.BODY)
    }
}
