/*
 * Sends recharge-related requests and delivers each reply through a MutableLiveData supplied by
 * the caller. Each fetch method builds a string parameter map and calls ApiClient.appApi() or
 * ApiClient.dingApi(). The request runs on the io scheduler and is observed on the Android main
 * thread, because the nested callbacks publish with setValue, which LiveData accepts only on the
 * main thread. Each callback posts the response on success and null on error, so observers must
 * read null as failure. The repository keeps no state, so calls may be made in any order or
 * overlap.
 */
package app.mobilerecharge.rx

import android.util.Log
import app.config.ApiClient
import app.glide.wrap.AppSession
import app.model2.DingGiftCardListResponse
import app.model2.DingRechargePlanListResponse
import app.model2.DingSingleProviderResponse
import app.model2.EVoucherOperatorListResponse
import app.model2.EstimationPriceResponse
import app.model2.LocalRechargeResponse
import app.model2.RechargeCountries
import app.model2.RechargeHistoryListResponse
import androidx.lifecycle.MutableLiveData
import java.util.HashMap
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RechargeRepository {


    /**
     * userId comes from the current AppSession; pageNumber is sent as text, so page 3 becomes "3".
     */
    fun fetchRechargeHistory(pageNumber: Int, callback: MutableLiveData<RechargeHistoryListResponse?>) {
        val params = HashMap<String, String?>()
        params["userId"] = AppSession.getInstance().memberId
        params["PageNumber"] = pageNumber.toString()

        ApiClient.appApi()
            .getRechargeHistory(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RechargeHistoryCallback(callback))
    }


    /**
     * The recharge type and locality are fixed, so this always asks for local e-voucher operators.
     */
    fun fetchVoucherOperators(callback: MutableLiveData<EVoucherOperatorListResponse?>) {
        val params = hashMapOf(
            "userId" to AppSession.getInstance().memberId,
            "recharge_type" to "evoucher",
            "locality" to "local"
        )
        ApiClient.appApi()
            .getVoucherOperatorList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VoucherOperatorCallback(callback))
    }

    /**
     * Only skuCode and sendValue vary; the send currency is fixed to QAR and the estimate is
     * always requested by send value.
     */
    fun fetchEstimatedPrice(
         skuCode: String,
         sendValue: String,
         callback: MutableLiveData<EstimationPriceResponse?>
    ) {
        val params = hashMapOf(
            "app_type" to "android",
            "sku_code" to skuCode,
            "send_value" to sendValue,
            "estimation_type" to "send_value",
            "send_currency" to "QAR"
        )
        ApiClient.dingApi()
            .getEstimatedPrice(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EstimatedPriceCallback(callback))
    }



    fun fetchAvailableCountries(callback: MutableLiveData<RechargeCountries?>) {
        // Asks only for countries offering the mobile product type.
        val params = hashMapOf("product_type" to "mobile", "app_type" to "android")
        ApiClient.dingApi()
            .getAvailableCountriesList(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AvailableCountriesCallback(callback))
    }

    fun fetchGiftCards(
        callback: MutableLiveData<DingGiftCardListResponse?>,
        countryIso: String
    ) {
        val params = hashMapOf(
            "app_type" to "android",
            "product_type" to "mobile"
        )
        // countryIso is added after the fixed keys; the map's values are inferred as String, so a
        // null country cannot be put in here.
        params["country_iso"] = countryIso
        ApiClient.dingApi()
            .getGiftCardList(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GiftCardListCallback(callback))
    }


    fun fetchRechargePlans(
        operatorCode: String,
        serviceCode: String,
        callback: MutableLiveData<LocalRechargeResponse?>
    ) {
        val params = hashMapOf(
            "app_type" to "android",
            "service_code" to serviceCode
        )
        params["operator_code"] = operatorCode
        ApiClient.dingApi()
            .getRechargePlanList(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RechargePlanCallback(callback))
    }

    fun fetchProviderByNumber(
        callback: MutableLiveData<DingSingleProviderResponse?>,
        accountNumber: String
    ) {
        val params = hashMapOf(
            "app_type" to "android",
            "product_type" to "mobile"
        )
        // accountNumber is sent with the fixed mobile product type, and the reply describes a
        // single provider.
        params["account_number"] = accountNumber
        ApiClient.dingApi()
            .getProviderByNumber(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProviderByNumberCallback(callback))
    }

    /**
     * Unlike fetchRechargePlans, this sends provider_code and country_iso instead of operator and
     * service codes, and it calls getDingRechargePlanList, which has its own response type.
     */
    fun fetchDingRechargePlans(
        providerCode: String,
        countryIso: String,
        callback: MutableLiveData<DingRechargePlanListResponse?>
    ) {
        val params = hashMapOf(
            "app_type" to "android",
            "provider_code" to providerCode
        )
        params["country_iso"] = countryIso
        ApiClient.dingApi()
            .getDingRechargePlanList(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DingRechargePlanCallback(callback))
    }


    /**
     * Each callback class below has the same shape: onSubscribe does not keep the Disposable, so
     * nothing here can cancel the request; onSuccess publishes the response as is, without
     * checking its contents.
     */
    class VoucherOperatorCallback(val callback: MutableLiveData<EVoucherOperatorListResponse?>) :
        SingleObserver<EVoucherOperatorListResponse> {

        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(t: EVoucherOperatorListResponse) {
            callback.setValue(t)
        }

        override fun onError(e: Throwable) {
            // Setting null also replaces any earlier successful value held by the LiveData, so
            // observers see the failure rather than stale data.
            callback.setValue(null)
            e.printStackTrace()
        }
    }


    class RechargeHistoryCallback(val callback: MutableLiveData<RechargeHistoryListResponse?>) :
        SingleObserver<RechargeHistoryListResponse> {

        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(t: RechargeHistoryListResponse) {
            callback.setValue(t)
        }

        override fun onError(e: Throwable) {
            callback.setValue(null)
            e.printStackTrace()
        }
    }


    class AvailableCountriesCallback(val callback: MutableLiveData<RechargeCountries?>) :
        SingleObserver<RechargeCountries> {
        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(t: RechargeCountries) {
            // Logs the whole response under the tag devtag3 before publishing it; no other
            // callback in this class logs.
            Log.d("devtag3", t.toString())
            callback.setValue(t)
        }

        override fun onError(e: Throwable) {
            callback.setValue(null)
            e.printStackTrace()
        }
    }

    class GiftCardListCallback(val callback: MutableLiveData<DingGiftCardListResponse?>) :
        SingleObserver<DingGiftCardListResponse> {
        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(t: DingGiftCardListResponse) {
            callback.setValue(t)
        }

        override fun onError(e: Throwable) {
            callback.setValue(null)
            e.printStackTrace()
        }
    }

    class RechargePlanCallback(val callback: MutableLiveData<LocalRechargeResponse?>) :
        SingleObserver<LocalRechargeResponse> {
        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(t: LocalRechargeResponse) {
            callback.setValue(t)
        }

        override fun onError(e: Throwable) {
            callback.setValue(null)
            e.printStackTrace()
        }
    }

    class ProviderByNumberCallback(val callback: MutableLiveData<DingSingleProviderResponse?>) :
        SingleObserver<DingSingleProviderResponse> {

        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(t: DingSingleProviderResponse) {
            callback.setValue(t)
        }

        override fun onError(e: Throwable) {
            callback.setValue(null)
            e.printStackTrace()
        }
    }

    class EstimatedPriceCallback(val callback: MutableLiveData<EstimationPriceResponse?>) :
        SingleObserver<EstimationPriceResponse> {
        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(t: EstimationPriceResponse) {
            callback.setValue(t)
        }

        override fun onError(e: Throwable) {
            callback.setValue(null)
            e.printStackTrace()
        }
    }

    class DingRechargePlanCallback(val callback: MutableLiveData<DingRechargePlanListResponse?>) :
        SingleObserver<DingRechargePlanListResponse> {
        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(t: DingRechargePlanListResponse) {
            callback.setValue(t)
        }

        override fun onError(e: Throwable) {
            callback.setValue(null)
            e.printStackTrace()
        }
    }
}
