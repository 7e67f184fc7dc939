package com.ralsafen.yougoapp.event.viewModel

import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Every row uses the event item layout, so only BODY entries are ever added.
 */
class EventListingViewModel : BaseViewModel() {

    var sections = ArrayList<EventCategoryViewModel.CategorySection>()
    var itemBinding: ItemBinding<EventCategoryViewModel.CategorySection> =
        ItemBinding.of(18, R.layout.row_event_item)

    /**
     * Appends without clearing first, so each call adds eight more rows to the same list.
     */
    fun populateSections(){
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
