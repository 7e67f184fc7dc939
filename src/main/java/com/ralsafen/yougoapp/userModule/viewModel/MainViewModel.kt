/*
 * Supplies the account screen. loadAccounts asks a NotificationRepository to fill accountData, and
 * three ItemBinding objects pick the row layout for the account, profile and distributor lists.
 * Each binding is built from one of three shared RowLayoutSelector instances, one per row kind.
 * The layout each selector picks also depends on whether the item is null.
 */
package com.ralsafen.yougoapp.userModule.viewModel

import androidx.lifecycle.MutableLiveData
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel
import app.model.MyAccountsItem
import app.model2.NotificationResponse
import app.profile.api.NotificationRepository
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class MainViewModel : BaseViewModel() {

    private var loader = NotificationRepository()
    /**
     * Filled by the repository each time loadAccounts runs.
     */
    val accountData = MutableLiveData<NotificationResponse>()

    /**
     * These are plain lists, not LiveData, so changing them does not by itself notify bound views.
     */
    val accountItems = ArrayList<MyAccountsItem>()
    val distributorItems = ArrayList<MyAccountsItem>()

    val accountItemBinding = ItemBinding.of<MyAccountsItem>(RowLayoutSelector.accountRowSelector)
    val profileItemBinding = ItemBinding.of<MyAccountsItem>(RowLayoutSelector.profileRowSelector)
    val distributorItemBinding =
        ItemBinding.of<MyAccountsItem>(RowLayoutSelector.distributorRowSelector)

    fun loadAccounts() {
        loader.fetchNotifications(accountData)
    }

    // Picks the row layout of a list; a null item shows the load-more row.
    // 18 is the data binding variable id of the row item.
    class RowLayoutSelector<T> private constructor(private val rowType: Int) :
        OnItemBind<T> {

        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: T) {
            // Example: the account selector picks row_account_item for a non-null item and
            // single_load_more for null. The other two kinds follow the same pattern with their
            // own row layout.
            when (rowType) {
                ACCOUNT_TYPE -> {
                    val sid = if (item != null) R.layout.row_account_item else R.layout.single_load_more
                    itemBinding.set(18, sid)
                }
                DISTRIBUTER_PROFILE_TYPE -> {
                    val sid = if (item != null) R.layout.row_distributer_profile_item else R.layout.single_load_more
                    itemBinding.set(18, sid)
                }
                PROFILE_TYPE -> {
                    val sid = if (item != null) R.layout.row_profile_item else R.layout.single_load_more
                    itemBinding.set(18, sid)
                }
                else -> throw NullPointerException()
            }
        }

        /**
         * The constructor is private, so these three objects are the only selectors, and each
         * carries one of the listed kinds.
         */
        companion object {
            val accountRowSelector = RowLayoutSelector<MyAccountsItem>(ACCOUNT_TYPE)
            val distributorRowSelector = RowLayoutSelector<MyAccountsItem>(DISTRIBUTER_PROFILE_TYPE)
            val profileRowSelector = RowLayoutSelector<MyAccountsItem>(PROFILE_TYPE)
        }

    }

    companion object {
        // Kinds of account list rows
        private const val ACCOUNT_TYPE = 0
        private const val DISTRIBUTER_PROFILE_TYPE = 1
        private const val PROFILE_TYPE = 2
    }

}
