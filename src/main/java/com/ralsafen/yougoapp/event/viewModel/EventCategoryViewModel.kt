/*
 * Builds a sectioned category list for a binding-collection adapter: the init block fills four
 * groups, each a header, two body rows and a footer. The shared CategoryItemBinder chooses a
 * layout for each item, so headers and footers get their own rows while body items fall back to
 * the event row. Because sections is a plain ArrayList, the adapter is not told about changes made
 * after binding.
 */
package com.ralsafen.yougoapp.event.viewModel

import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class EventCategoryViewModel : BaseViewModel() {

    /**
     * Sixteen items in fixed order; the layout of each row follows from its enum value alone, so
     * reordering here reorders headers and footers on screen.
     */
    var sections = ArrayList<CategorySection>()
    /**
     * Built from an OnItemBind rather than a fixed layout, so the layout is chosen per item at
     * bind time.
     */
    var itemBinding = ItemBinding.of(CategoryItemBinder.binder)

    init {
        sections.add(CategorySection.HEADER)
        sections.add(CategorySection.BODY)
        sections.add(CategorySection.BODY)
        sections.add(CategorySection.FOOTER)

        sections.add(CategorySection.HEADER)
        sections.add(CategorySection.BODY)
        sections.add(CategorySection.BODY)
        sections.add(CategorySection.FOOTER)

        sections.add(CategorySection.HEADER)
        sections.add(CategorySection.BODY)
        sections.add(CategorySection.BODY)
        sections.add(CategorySection.FOOTER)

        sections.add(CategorySection.HEADER)
        sections.add(CategorySection.BODY)
        sections.add(CategorySection.BODY)
        sections.add(CategorySection.FOOTER)
    }

    /**
     * Holds no state, which is why one instance in the companion object is shared by every
     * binding.
     */
    class CategoryItemBinder : OnItemBind<CategorySection> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: CategorySection?) {
            var layoutId = R.layout.row_event_item

            // A null item skips the when and keeps the event row layout, the same as BODY.
            if (null != item) {
                when (item) {
                    CategorySection.HEADER -> {
                        layoutId = R.layout.row_category_header
                    }
                    CategorySection.FOOTER -> {
                        layoutId = R.layout.row_category_view_all_footer
                    }
                    else -> {}
                }
            }
            // EventListingViewModel passes the same value 18 to ItemBinding.of, so changing it here alone
            // makes the two lists bind differently.
            itemBinding.variableId(18)
            itemBinding.layoutRes(layoutId)
        }

        companion object {
            val binder = CategoryItemBinder()
        }
    }

    enum class CategorySection {
        HEADER, BODY, FOOTER
    }
}
