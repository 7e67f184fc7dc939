/*
 * Requests gift card data from the API service and writes each result into a LiveData that the
 * caller supplies. Each fetch builds a query map, runs the call on the io scheduler and delivers
 * the result on the main thread. There, a nested SingleObserver sets the response, or null on
 * failure. Consumers observing that LiveData, such as the list and detail consumers, then update
 * the screen.
 */
package giftcard.api

import androidx.lifecycle.MutableLiveData
import app.config.ApiClient
import app.model2.DingGiftCardListDetailResponse
import app.model2.DingGiftCardListDetailWithoutCountryResponse
import app.model2.DingGiftCardListResponse
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GiftCardRepository {

    fun fetchGiftCards(liveData: MutableLiveData<DingGiftCardListResponse>) {

        // Sends fixed filters only, so every call asks for the same android giftcard list.
        val queries = hashMapOf(
            "app_type" to "android",
            "product_type" to "giftcard"
        )
        // subscribeOn moves the network call off the main thread. observeOn brings the result back
        // to the main thread, which LiveData's value setter requires.
        ApiClient.helper.apiService()
                .getGiftCardList(queries)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
            subscribe(GiftCardListObserver(liveData))
    }



    /**
     * Names the provider only by provider_iso and sends no country, unlike fetchGiftCardDetail.
     */
    fun fetchGiftCardDetailsByProvider(liveData: MutableLiveData<DingGiftCardListDetailWithoutCountryResponse>,providerIso: String) {

        val queries = hashMapOf(
            "app_type" to "android",
            "provider_iso" to providerIso
        )
        ApiClient.helper.apiService()
            .getGiftCardListDetailwithoutCountry(queries)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).
            subscribe(GiftCardCountryDetailObserver(liveData))
    }


    /**
     * Both provider_code and country_iso are sent together with app_type.
     */
    fun fetchGiftCardDetail(liveData: MutableLiveData<DingGiftCardListDetailResponse>,providerCode: String, countryIso: String) {

        val queries = hashMapOf(
            "app_type" to "android",
            "provider_code" to providerCode,
            "country_iso" to countryIso
        )
        ApiClient.helper.apiService()
            .getGiftCardListDetail(queries)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).
            subscribe(GiftCardDetailObserver(liveData))
    }


    /**
     * Bridges the single API response to LiveData. The Disposable from onSubscribe is not kept.
     */
    class GiftCardListObserver(val liveData: MutableLiveData<DingGiftCardListResponse>) : SingleObserver<Any> {
        override fun onSubscribe(d: Disposable) {}
        /**
         * The cast expects the service to emit this response type.
         */
        override fun onSuccess(t: Any) {
          liveData.value = t as DingGiftCardListResponse
        }

        override fun onError(e: Throwable) {
            // Null marks a failure. The list and detail consumers treat a null value as a server
            // error and show an alert dialog.
            liveData.value = null
            e.printStackTrace()
        }
    }


    class GiftCardDetailObserver(val liveData: MutableLiveData<DingGiftCardListDetailResponse>) : SingleObserver<Any> {
        override fun onSubscribe(d: Disposable) {}
        override fun onSuccess(t: Any) {
            liveData.value = t as DingGiftCardListDetailResponse
        }

        override fun onError(e: Throwable) {
            liveData.value = null
            e.printStackTrace()
        }
    }

    class GiftCardCountryDetailObserver(val liveData: MutableLiveData<DingGiftCardListDetailWithoutCountryResponse>) : SingleObserver<Any> {
        override fun onSubscribe(d: Disposable) {}
        override fun onSuccess(t: Any) {
            liveData.value = t as DingGiftCardListDetailWithoutCountryResponse
        }

        override fun onError(e: Throwable) {
            liveData.value = null
            e.printStackTrace()
        }
    }
}
