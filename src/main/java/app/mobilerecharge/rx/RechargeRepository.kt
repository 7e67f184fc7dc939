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
import r1.r.o
import java.util.HashMap

class RechargeRepository {


    /**
     * PageNumber is sent as decimal text, so page 3 goes out as "3".
     */
    fun fetchRechargeHistory(pageNumber: Int, callback: o<RechargeHistoryListResponse?>) {
        val params = HashMap<String, String?>()
        params["userId"] = AppSession.getInstance().memberId
        params["PageNumber"] = pageNumber.toString()

        // Each fetch works the same way: the request runs on the scheduler passed to b and the
        // result is delivered on the one passed to a, and then goes to a callback object.
        ApiClient.appApi()
            .getRechargeHistory(params)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(RechargeHistoryCallback(callback))
    }


    fun fetchVoucherOperators(callback: o<EVoucherOperatorListResponse?>) {
        val params = hashMapOf(
            "userId" to AppSession.getInstance().memberId,
            "recharge_type" to "evoucher",
            "locality" to "local"
        )
        ApiClient.appApi()
            .getVoucherOperatorList(params)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(VoucherOperatorCallback(callback))
    }

    fun fetchEstimatedPrice(
         skuCode: String,
         sendValue: String,
         callback: o<EstimationPriceResponse?>
    ) {
        // The send currency is always QAR, so sendValue is read in that currency.
        val params = hashMapOf(
            "app_type" to "android",
            "sku_code" to skuCode,
            "send_value" to sendValue,
            "estimation_type" to "send_value",
            "send_currency" to "QAR"
        )
        ApiClient.dingApi()
            .getEstimatedPrice(params)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(EstimatedPriceCallback(callback))
    }



    fun fetchAvailableCountries(callback: o<RechargeCountries?>) {
        val params = hashMapOf("product_type" to "mobile", "app_type" to "android")
        ApiClient.dingApi()
            .getAvailableCountriesList(params).b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(AvailableCountriesCallback(callback))
    }

    fun fetchGiftCards(
        callback: o<DingGiftCardListResponse?>,
        countryIso: String
    ) {
        val params = hashMapOf(
            "app_type" to "android",
            "product_type" to "mobile"
        )
        // Here the country code is added after the map is built, and that map takes only String
        // values.
        params["country_iso"] = countryIso
        ApiClient.dingApi()
            .getGiftCardList(params).b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(GiftCardListCallback(callback))
    }


    fun fetchRechargePlans(
        operatorCode: String,
        serviceCode: String,
        callback: o<LocalRechargeResponse?>
    ) {
        val params = hashMapOf(
            "app_type" to "android",
            "service_code" to serviceCode
        )
        params["operator_code"] = operatorCode
        ApiClient.dingApi()
            .getRechargePlanList(params).b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(RechargePlanCallback(callback))
    }

    fun fetchProviderByNumber(
        callback: o<DingSingleProviderResponse?>,
        accountNumber: String
    ) {
        val params = hashMapOf(
            "app_type" to "android",
            "product_type" to "mobile"
        )
        params["account_number"] = accountNumber
        ApiClient.dingApi()
            .getProviderByNumber(params).b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(ProviderByNumberCallback(callback))
    }

    fun fetchDingRechargePlans(
        providerCode: String,
        countryIso: String,
        callback: o<DingRechargePlanListResponse?>
    ) {
        val params = hashMapOf(
            "app_type" to "android",
            "provider_code" to providerCode
        )
        params["country_iso"] = countryIso
        ApiClient.dingApi()
            .getDingRechargePlanList(params).b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(DingRechargePlanCallback(callback))
    }


    /**
     * Every callback here forwards a success unchanged and reports any failure as null, so a
     * caller must treat null as "request failed" and cannot tell what the error was.
     */
    class VoucherOperatorCallback(val callback: o<EVoucherOperatorListResponse?>) :
        u1.d.y<EVoucherOperatorListResponse> {

        /**
         * The subscription is not kept, so a request cannot be cancelled from here and will still
         * deliver after its screen has gone.
         */
        override fun onSubscribe(d: u1.d.b0.b) {}

        override fun a(t: EVoucherOperatorListResponse) {
            callback.b(t)
        }

        override fun onError(e: Throwable) {
            callback.b(null)
            e.printStackTrace()
        }
    }


    class RechargeHistoryCallback(val callback: o<RechargeHistoryListResponse?>) :
        u1.d.y<RechargeHistoryListResponse> {

        override fun onSubscribe(d: u1.d.b0.b) {}

        override fun a(t: RechargeHistoryListResponse) {
            callback.b(t)
        }

        override fun onError(e: Throwable) {
            callback.b(null)
            e.printStackTrace()
        }
    }


    class AvailableCountriesCallback(val callback: o<RechargeCountries?>) :
        u1.d.y<RechargeCountries> {
        override fun onSubscribe(d: u1.d.b0.b) {}

        override fun a(t: RechargeCountries) {
            // Logs the whole countries response on every success.
            Log.d("devtag3", t.toString())
            callback.b(t)
        }

        override fun onError(e: Throwable) {
            callback.b(null)
            e.printStackTrace()
        }
    }

    class GiftCardListCallback(val callback: o<DingGiftCardListResponse?>) :
        u1.d.y<DingGiftCardListResponse> {
        override fun onSubscribe(d: u1.d.b0.b) {}

        override fun a(t: DingGiftCardListResponse) {
            callback.b(t)
        }

        override fun onError(e: Throwable) {
            callback.b(null)
            e.printStackTrace()
        }
    }

    class RechargePlanCallback(val callback: o<LocalRechargeResponse?>) :
        u1.d.y<LocalRechargeResponse> {
        override fun onSubscribe(d: u1.d.b0.b) {}

        override fun a(t: LocalRechargeResponse) {
            callback.b(t)
        }

        override fun onError(e: Throwable) {
            callback.b(null)
            e.printStackTrace()
        }
    }

    class ProviderByNumberCallback(val callback: o<DingSingleProviderResponse?>) :
        u1.d.y<DingSingleProviderResponse> {

        override fun onSubscribe(d: u1.d.b0.b) {}

        override fun a(t: DingSingleProviderResponse) {
            callback.b(t)
        }

        override fun onError(e: Throwable) {
            callback.b(null)
            e.printStackTrace()
        }
    }

    class EstimatedPriceCallback(val callback: o<EstimationPriceResponse?>) :
        u1.d.y<EstimationPriceResponse> {
        override fun onSubscribe(d: u1.d.b0.b) {}

        override fun a(t: EstimationPriceResponse) {
            callback.b(t)
        }

        override fun onError(e: Throwable) {
            callback.b(null)
            e.printStackTrace()
        }
    }

    class DingRechargePlanCallback(val callback: o<DingRechargePlanListResponse?>) :
        u1.d.y<DingRechargePlanListResponse> {
        override fun onSubscribe(d: u1.d.b0.b) {}

        override fun a(t: DingRechargePlanListResponse) {
            callback.b(t)
        }

        override fun onError(e: Throwable) {
            callback.b(null)
            e.printStackTrace()
        }
    }
}
