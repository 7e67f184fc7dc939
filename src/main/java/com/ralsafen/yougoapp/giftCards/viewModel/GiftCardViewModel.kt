/*
 * Holds the state behind the gift card screens: three LiveData fields receive gift card list,
 * detail and per-provider responses from GiftCardRepository, and observable lists with item
 * bindings feed binding-based list adapters. Each post method passes one LiveData to one
 * repository call, so a caller observes the field first and then calls the matching post method.
 * The binders choose a row layout per item, and a null entry in a list bound through
 * loadMoreBinding or countryBinding is shown as the load-more row. The selection fields and the
 * name, amount and code collections have no logic here.
 */
package com.ralsafen.yougoapp.giftCards.viewModel

import com.ralsafen.yougoapp.R
import app.model2.DingGiftCardData
import app.model2.DingGiftCardDetailData
import app.model2.DingGiftCardDetailWithoutCountry
import app.model2.DingGiftCardCountryDetails
import app.model2.DingGiftCardListDetailResponse
import app.model2.DingGiftCardListDetailWithoutCountryResponse
import app.model2.DingGiftCardListResponse
import app.model2.DingGiftCardProviderWithoutCountry
import com.ralsafen.yougoapp.base.BaseViewModel
import giftcard.api.GiftCardRepository
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class GiftCardViewModel : BaseViewModel() {
    var selectedCode: String? = null
    var loadingMore: Boolean = false
    var giftCardInfo: DingGiftCardCountryDetails? = null
    var option: DingGiftCardProviderWithoutCountry? = null
    /**
     * Each post method reads this field when it is called, so assigning another repository sends
     * every later fetch through it.
     */
    var dispatcher = GiftCardRepository()
    val cardNames = ArrayList<String>()
    val amounts = ArrayList<String>()
    /**
     * Keyed map: a second put with the same key replaces the earlier value.
     */
    val codes = HashMap<String, String>()
    /**
     * The private setter lets callers post values but not replace the instance, so observers
     * attached once stay attached to the stream the repository writes to.
     */
    var pageEvents = MutableLiveData<DingGiftCardListResponse>()
        private set
    var detailEvents = MutableLiveData<DingGiftCardListDetailResponse>()
        private set
    var errorEvents = MutableLiveData<DingGiftCardListDetailWithoutCountryResponse>()
        private set
    val giftCardItems: ObservableArrayList<DingGiftCardData> = ObservableArrayList()
    val cardOptionItems: ObservableArrayList<DingGiftCardData> = ObservableArrayList()
    val countryItems: ObservableArrayList<DingGiftCardData> = ObservableArrayList()
    val detailItems: ObservableArrayList<DingGiftCardDetailData> = ObservableArrayList()
    val countryOptions: ObservableArrayList<DingGiftCardDetailWithoutCountry> = ObservableArrayList()

    /**
     * Fixed binding: every item, including a null one, gets gift_card_item. Use loadMoreBinding
     * where a null placeholder should become the load-more row.
     */
    var giftCardBinding: ItemBinding<DingGiftCardData> =
        ItemBinding.of(18, R.layout.gift_card_item)

    /**
     * Fixed binding like giftCardBinding: every detail item uses gift_card_detail_item, with no
     * separate layout for null.
     */
    var detailBinding: ItemBinding<DingGiftCardDetailData> =
        ItemBinding.of(18, R.layout.gift_card_detail_item)

    /**
     * Chooses the layout per item through GiftCardItemBinder instead of using one fixed layout.
     */
    var loadMoreBinding: ItemBinding<DingGiftCardData> =
        ItemBinding.of(GiftCardItemBinder)

    var countryBinding: ItemBinding<DingGiftCardDetailWithoutCountry> =
        ItemBinding.of(CountryItemBinder)

    init {
        // The detail load-more binding is built but not stored
        ItemBinding.of(GiftCardDetailBinder)
    }

    /**
     * A non-null country gets row_select_country, plus its adapter position passed as the extra
     * variable 6 so the row can refer to its own index. A null entry gets the load-more row with
     * no extra.
     */
    private object CountryItemBinder : OnItemBind<DingGiftCardDetailWithoutCountry> {
        override fun onItemBind(
            itemBinding: ItemBinding<*>,
            position: Int,
            item: DingGiftCardDetailWithoutCountry?
        ) {
            if (item != null) {
                itemBinding.variableId(18)
                itemBinding.layoutRes(R.layout.row_select_country)
                itemBinding.bindExtra(6, position)
            } else {
                itemBinding.variableId(18)
                itemBinding.layoutRes(R.layout.single_load_more)
            }
        }
    }

    /**
     * A non-null item gets the gift card row layout. A null item gets the single load-more row.
     */
    private object GiftCardItemBinder : OnItemBind<DingGiftCardData> {
        override fun onItemBind(
            itemBinding: ItemBinding<*>,
            position: Int,
            item: DingGiftCardData?
        ) {
            // Both branches set the same variable id and differ only in layout, so the load-more
            // row is bound with the null item itself.
            if (item == null) {
                itemBinding.variableId(18)
                itemBinding.layoutRes(R.layout.single_load_more)
            } else {
                itemBinding.variableId(18)
                itemBinding.layoutRes(R.layout.gift_card_item)
            }
        }
    }

    /**
     * Only a null entry switches to the load-more row.
     */
    private object GiftCardDetailBinder : OnItemBind<DingGiftCardDetailData> {
        override fun onItemBind(
            itemBinding: ItemBinding<*>,
            position: Int,
            item: DingGiftCardDetailData?
        ) {
            if (item == null) {
                itemBinding.variableId(18)
                itemBinding.layoutRes(R.layout.single_load_more)
            }
        }
    }

    /**
     * Fetches gift card details by provider for the code in str and delivers the result to
     * errorEvents, whose type is the without-country detail list response.
     */
    fun postError(str: String) {
        dispatcher.fetchGiftCardDetailsByProvider(errorEvents, str)
    }

    /**
     * Both codes go to a single repository call, and the result arrives on detailEvents.
     */
    fun postDetail(providerCode: String, countryCode: String) {
        dispatcher.fetchGiftCardDetail(detailEvents, providerCode, countryCode)
    }

    /**
     * Takes no page or offset, and loadingMore is not read here, so every call asks the repository
     * for the same list.
     */
    fun postPages() {
        dispatcher.fetchGiftCards(pageEvents)
    }
}
