/*
 * Loads notifications and keeps them for list and detail screens. Each load method passes a
 * LiveData field and a page or notification id to a NotificationRepository call, and observers
 * read the result from that field. The items list is bound through itemBinding, and
 * NotificationRowBinder picks each row's layout from the item.
 */
package com.ralsafen.yougoapp.notification.viewModel

import androidx.lifecycle.MutableLiveData
import app.model2.ApiResponse
import app.model2.NotificationData
import app.model2.NotificationListResponse
import app.model2.NotificationResponse
import app.notification.api.NotificationRepository
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import androidx.databinding.ObservableArrayList

class NotificationViewModel() : BaseViewModel() {
    var updater = NotificationRepository()


    val pages = MutableLiveData<NotificationListResponse>()
    val messages = MutableLiveData<ApiResponse>()


    /**
     * Parameter order differs between the two calls: loadNotifications takes the LiveData first,
     * loadNotificationDetail takes the id first.
     */
    fun loadPage(page: Int) = updater.loadNotifications(pages, page)
    fun loadMessages(notificationId : String ) =updater.loadNotificationDetail(notificationId, messages )

    val itemBinding: ItemBinding<NotificationData> = ItemBinding.of(NotificationRowBinder)

    /**
     * Elements are nullable because a null entry is laid out by NotificationRowBinder as the
     * load-more row.
     */
    val items = ObservableArrayList<NotificationData?>()

    /** The listed notifications, as the list's observers call them. */
    val notificationList get() = items

    val details = MutableLiveData<NotificationResponse>()



    /**
     * Despite its name, this calls markNotificationRead and delivers that call's result into
     * details.
     */
    fun loadDetails(notificationId : String) = updater.markNotificationRead(notificationId, details)

    /** A null item is the "load more" row at the end of the list. */
    object NotificationRowBinder : OnItemBind<NotificationData> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, notice: NotificationData?) {

            // 18 is the generated data-binding variable id of the row item
            when (notice) {
                null -> {
                    itemBinding.set(18, R.layout.single_load_more)
                }
                else -> {
                    itemBinding.set(18, R.layout.single_notification_row)
                }
            }
        }
    }
}
