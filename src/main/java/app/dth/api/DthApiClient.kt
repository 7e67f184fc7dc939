/*
 * Fetches plan lists, gift cards, available countries and price estimates from
 * ApiClient.helper.apiService and passes each result to a MutableLiveData that the caller
 * supplies. Each load method builds a string map of query parameters that always contains
 * app_type=android, runs the Single on the io scheduler, switches to the main thread and
 * subscribes one of the nested callbacks. Each callback writes the response into its LiveData on
 * success and null on error, so an observer sees either a response or null and must treat null as
 * a failure. The class holds no state of its own, so every call is independent and returns before
 * its result arrives.
 */
package app.dth.api

import android.util.Log
import app.config.ApiClient
import app.model2.DingGiftCardListResponse
import app.model2.DthPlansResponse
import app.model2.EstimationPriceResponse
import app.model2.RechargeCountries
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DthApiClient {



    class GiftCardCallback(private val liveData: MutableLiveData<DingGiftCardListResponse>) :
        SingleObserver<DingGiftCardListResponse> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onSuccess(response: DingGiftCardListResponse) {
            // setValue may only be called on the main thread, and the
            // observeOn(AndroidSchedulers.mainThread()) in each load method is what makes this
            // call legal.
            liveData.setValue(response)
        }

        override fun onError(e: Throwable) {
            // Failures are published as null rather than as an error object, so the observer gets
            // no detail of the cause, and the stack trace goes only to the log.
            liveData.setValue(null)
            e.printStackTrace()
        }
    }

    class EstimatedPriceCallback(private val liveData: MutableLiveData<EstimationPriceResponse>) :
        SingleObserver<EstimationPriceResponse> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onSuccess(response: EstimationPriceResponse) {
            liveData.setValue(response)
        }

        override fun onError(e: Throwable) {
            liveData.setValue(null)
            e.printStackTrace()
        }
    }

    class PinCountriesCallback(private val liveData: MutableLiveData<RechargeCountries>) :
        SingleObserver<RechargeCountries> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onSuccess(response: RechargeCountries) {
            // Logs the full response text at debug level before publishing it.
            Log.d("jdoe3", response.toString())
            liveData.setValue(response)
        }

        override fun onError(e: Throwable) {
            liveData.setValue(null)
            e.printStackTrace()
        }
    }

    /**
     * Behaves the same as PinCountriesCallback, but loadDthCountries subscribes this one and
     * loadPinCountries the other.
     */
    class CountriesCallback(private val liveData: MutableLiveData<RechargeCountries>) :
        SingleObserver<RechargeCountries> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onSuccess(response: RechargeCountries) {
            Log.d("jdoe3", response.toString())
            liveData.setValue(response)
        }

        override fun onError(e: Throwable) {
            liveData.setValue(null)
            e.printStackTrace()
        }
    }

    class DthPlansCallback(private val liveData: MutableLiveData<DthPlansResponse>) :
        SingleObserver<DthPlansResponse> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onSuccess(response: DthPlansResponse) {
            liveData.setValue(response)
        }

        override fun onError(e: Throwable) {
            liveData.setValue(null)
            e.printStackTrace()
        }
    }

    /**
     * Behaves the same as DthPlansCallback and is subscribed by loadRechargePlans.
     */
    class RechargePlansCallback(private val liveData: MutableLiveData<DthPlansResponse>) :
        SingleObserver<DthPlansResponse> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onSuccess(response: DthPlansResponse) {
            liveData.setValue(response)
        }

        override fun onError(e: Throwable) {
            liveData.setValue(null)
            e.printStackTrace()
        }
    }

    /**
     * Requests plans for one provider in one country. Example: provider "P1" and iso "IN" send the
     * map {app_type=android, provider_code=P1, country_iso=IN}. The map is a HashMap, so its entry
     * order is not fixed. The method returns at once, and the plans, or null on failure, arrive
     * only through liveData.
     */
    fun loadDthPlans(
        liveData: MutableLiveData<DthPlansResponse>,
        provider: String,
        iso: String
    ) {

        val parameters = hashMapOf("app_type" to "android", "provider_code" to provider).apply {
            put("country_iso", iso)
        }
        // request on the io scheduler, deliver on the main thread
        ApiClient.helper.apiService
            .getDthList(parameters).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(app.dth.api.DthApiClient.DthPlansCallback(liveData))

    }
    /**
     * Sends the same parameters as loadDthPlans but calls getRechargeCodePlanList. The result has
     * the same DthPlansResponse type, so the same observer logic can read either one.
     */
    fun loadRechargePlans(
        liveData: MutableLiveData<DthPlansResponse>,
        provider: String,
        iso: String
    ) {

        val parameters = hashMapOf("app_type" to "android", "provider_code" to provider).apply {
            put("country_iso", iso)
        }
        ApiClient.helper.apiService
            .getRechargeCodePlanList(parameters).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(app.dth.api.DthApiClient.RechargePlansCallback(liveData))

    }

    /**
     * country becomes country_iso and product becomes product_type. Both are plain strings, so
     * swapping the arguments still compiles but sends the wrong query.
     */
    fun loadGiftCards(
        liveData: MutableLiveData<DingGiftCardListResponse>,
        country: String,
        product: String
    ) {

        val parameters = hashMapOf("app_type" to "android", "product_type" to product).apply {
            put("country_iso", country)
        }
        ApiClient.helper.apiService
            .getGiftCardList(parameters).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(app.dth.api.DthApiClient.GiftCardCallback(liveData))

    }

    /**
     * Both country loaders call the same endpoint and differ only in product_type, which is DTH
     * here and PIN in loadPinCountries.
     */
    fun loadDthCountries(
        liveData: MutableLiveData<RechargeCountries>
    ) {

        val parameters = hashMapOf("product_type" to "DTH", "app_type" to "android")
        ApiClient.helper.apiService
            .getAvailableCountriesList(parameters).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(app.dth.api.DthApiClient.CountriesCallback(liveData))

    }

    fun loadPinCountries(
        liveData: MutableLiveData<RechargeCountries>
    ) {

        val parameters = hashMapOf("product_type" to "PIN", "app_type" to "android")
        ApiClient.helper.apiService
            .getAvailableCountriesList(parameters).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(app.dth.api.DthApiClient.PinCountriesCallback(liveData))

    }

    /**
     * Requests a price estimate for one sku. estimation_type is fixed to send_value and
     * send_currency to QAR, so every call quotes a send amount in QAR. Example: sku "S1" and
     * amount "50" give the five entries app_type=android, sku_code=S1, send_value=50,
     * estimation_type=send_value and send_currency=QAR.
     */
    fun estimatePrice(sku: String, amount: String, liveData: MutableLiveData<EstimationPriceResponse>) {
        val parameters = hashMapOf("app_type" to "android", "sku_code" to sku)
        parameters.put("send_value", amount)
        parameters.put("estimation_type", "send_value")
        parameters.put("send_currency", "QAR")
        ApiClient.helper.apiService
            .getEstimatedPrice(parameters).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(app.dth.api.DthApiClient.EstimatedPriceCallback(liveData))

    }
}
