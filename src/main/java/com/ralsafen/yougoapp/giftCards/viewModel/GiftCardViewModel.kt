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
import r1.m.j
import r1.r.o
import w1.b.a.g
import w1.b.a.h

class GiftCardViewModel : BaseViewModel() {
    var selectedCode: String? = null
    var loadingMore: Boolean = false
    var giftCardInfo: DingGiftCardCountryDetails? = null
    var option: DingGiftCardProviderWithoutCountry? = null
    var dispatcher = GiftCardRepository()
    val cardNames = ArrayList<String>()
    val amounts = ArrayList<String>()
    val codes = HashMap<String, String>()
    var pageEvents = o<DingGiftCardListResponse>()
        private set
    var detailEvents = o<DingGiftCardListDetailResponse>()
        private set
    var errorEvents = o<DingGiftCardListDetailWithoutCountryResponse>()
        private set
    val giftCardItems: j<DingGiftCardData> = j()
    val cardOptionItems: j<DingGiftCardData> = j()
    val countryItems: j<DingGiftCardData> = j()
    val detailItems: j<DingGiftCardDetailData> = j()
    val countryOptions: j<DingGiftCardDetailWithoutCountry> = j()

    var giftCardBinding: g<DingGiftCardData> =
        g.a(18, R.layout.gift_card_item)

    var detailBinding: g<DingGiftCardDetailData> =
        g.a(18, R.layout.gift_card_detail_item)

    var loadMoreBinding: g<DingGiftCardData> =
        g.a(GiftCardItemBinder)

    var countryBinding: g<DingGiftCardDetailWithoutCountry> =
        g.a(CountryItemBinder)

    init {
        // The detail load-more binding is built but not stored
        g.a(GiftCardDetailBinder)
    }

    /**
     * A non-null item gets the country row layout with its position passed in slot 6. A null item
     * gets the single load-more row, so a null entry in countryOptions shows that row instead of a
     * country.
     */
    private object CountryItemBinder : h<DingGiftCardDetailWithoutCountry> {
        override fun a(
            itemBinding: g<DingGiftCardDetailWithoutCountry>,
            position: Int,
            item: DingGiftCardDetailWithoutCountry?
        ) {
            if (item != null) {
                itemBinding.b = 18
                itemBinding.c = R.layout.row_select_country
                itemBinding.a(6, position)
            } else {
                itemBinding.b = 18
                itemBinding.c = R.layout.single_load_more
            }
        }
    }

    /**
     * Only null items are changed here. For a real item, b and c keep the values set when
     * loadMoreBinding was built.
     */
    private object GiftCardItemBinder : h<DingGiftCardData> {
        override fun a(
            itemBinding: g<DingGiftCardData>,
            position: Int,
            item: DingGiftCardData?
        ) {
            if (item == null) {
                itemBinding.b = 18
                itemBinding.c = R.layout.single_load_more
            }
        }
    }

    /**
     * This works the same way as GiftCardItemBinder: only a null entry switches to the load-more
     * row.
     */
    private object GiftCardDetailBinder : h<DingGiftCardDetailData> {
        override fun a(
            itemBinding: g<DingGiftCardDetailData>,
            position: Int,
            item: DingGiftCardDetailData?
        ) {
            if (item == null) {
                itemBinding.b = 18
                itemBinding.c = R.layout.single_load_more
            }
        }
    }

    /**
     * Nothing is returned. The response is posted to errorEvents, so its observers receive the
     * provider-details result.
     */
    fun postError(str: String) {
        dispatcher.fetchGiftCardDetailsByProvider(errorEvents, str)
    }

    /**
     * The result arrives on detailEvents. Callers must observe it before calling this, or they
     * miss the post.
     */
    fun postDetail(providerCode: String, countryCode: String) {
        dispatcher.fetchGiftCardDetail(detailEvents, providerCode, countryCode)
    }

    /**
     * Results are posted to pageEvents and not returned here.
     */
    fun postPages() {
        dispatcher.fetchGiftCards(pageEvents)
    }
}
