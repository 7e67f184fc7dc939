package app.mobilerecharge.rx

import app.config.ApiClient
import app.glide.wrap.AppSession
import app.mobilerecharge.model.RechargeType
import app.model2.EVoucherOperatorListResponse
import app.model2.OperatorInfo
import app.model2.RechargeHistoryListResponse
import app.model2.RechargePlanData
import app.model2.RechargePlanListResponse
import r1.r.o
import java.util.HashMap

class RechargeService {


    /**
     * Sends the same three values as RechargeRepository.fetchVoucherOperators: userId,
     * recharge_type "evoucher" and locality "local".
     */
    fun fetchVoucherOperators(callback: o<EVoucherOperatorListResponse?>) {
        val params = HashMap<String, String?>()
        params["userId"] = AppSession.getInstance().memberId
        params["recharge_type"] = "evoucher"
        params["locality"] = "local"

        ApiClient.appApi()
            .getVoucherOperatorList(params)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(LegacyVoucherOperatorCallback(callback))
    }

    class LegacyVoucherOperatorCallback(val callback: o<EVoucherOperatorListResponse?>) :
        u1.d.y<EVoucherOperatorListResponse> {

        override fun onSubscribe(d: u1.d.b0.b) {}

        override fun a(t: EVoucherOperatorListResponse) {
            callback.b(t)
        }

        /**
         * The same as in the other callbacks: a failure reaches the caller as null, and the error
         * itself only goes to the stack trace.
         */
        override fun onError(e: Throwable) {
            callback.b(null)
            e.printStackTrace()
        }
    }


    fun fetchRechargeHistory(pageNumber: Int, callback: o<RechargeHistoryListResponse?>) {
        val params = HashMap<String, String?>()
        params["userId"] = AppSession.getInstance().memberId
        params["PageNumber"] = pageNumber.toString()

        ApiClient.appApi()
            .getRechargeHistory(params)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(LegacyRechargeHistoryCallback(callback))
    }


    class LegacyRechargeHistoryCallback(val callback: o<RechargeHistoryListResponse?>) :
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




    fun fetchRechargePlansOld(
        rechargeType: RechargeType,
        operatorInfo: OperatorInfo?,
        callback: o<RechargePlanListResponse?>
    ) {
        // Values can be null, because operatorInfo and its fields are optional; the map keeps
        // those null entries.
        val params = HashMap<String, String?>()
        params["userId"] = AppSession.getInstance().memberId
        params["operator_code"] = operatorInfo?.operatorCode
        // Only EVOUCHER adds service_code, and only INTERNATIONAL adds the country, rrn and
        // session fields; for any other type just userId and operator_code are sent.
        if(rechargeType == RechargeType.EVOUCHER){
            params["service_code"] = operatorInfo?.serviceCode
        }
        if(rechargeType == RechargeType.INTERNATIONAL){
            params["country_code"] = operatorInfo?.countryCode
            params["recharge_type"] = "direct"
            params["locality"] = "international"
            params["rrn"] = operatorInfo?.rrn
            params["key_session_id"] = operatorInfo?.keySessionId
        }

        ApiClient.appApi()
            .getRechargePlanListOld(params)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(RechargePlanOldCallback(callback))
    }


    class RechargePlanOldCallback(val callback: o<RechargePlanListResponse?>) :
        u1.d.y<RechargePlanListResponse> {

        override fun onSubscribe(d: u1.d.b0.b) {}

        override fun a(t: RechargePlanListResponse) {
            callback.b(t)
        }

        override fun onError(e: Throwable) {
            callback.b(null)
            e.printStackTrace()
        }
    }





    fun holdRechargePin(
        operatorInfo: OperatorInfo?,
        planData: RechargePlanData?,
        callback: o<Any?>
    ) {
        // The session id, rrn, price and plan code all come from planData, so a null plan sends
        // nulls for every one of them.
        val params = hashMapOf(
            "userId" to AppSession.getInstance().memberId,
            "service_code" to operatorInfo?.serviceCode,
            "operator_code" to operatorInfo?.operatorCode,
            "key_session_id" to planData?.keySessionId,
            "rrn" to planData?.rrn,
            "product_price" to planData?.planAmount,
            "plan_code" to planData?.planCode
        )

        ApiClient.appApi()
            .rechargeHoldPin(params)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(RechargeResultObserver(callback))
    }



}
