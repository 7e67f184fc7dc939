/*
 * Issues recharge requests to ApiClient.appApi() and returns each result through a caller-supplied
 * MutableLiveData. Every method runs its call on the io scheduler and observes on the main thread
 * so that the result can be published with setValue. The nested SingleObserver classes post the
 * response on success and null on error. The class keeps no state of its own; the member id is
 * read from AppSession on every call. A plan chosen from fetchRechargePlansOld supplies the
 * keySessionId, rrn, planAmount and planCode that holdRechargePin sends.
 */
package app.mobilerecharge.rx

import app.config.ApiClient
import app.glide.wrap.AppSession
import app.mobilerecharge.model.RechargeType
import app.model2.EVoucherOperatorListResponse
import app.model2.OperatorInfo
import app.model2.RechargeHistoryListResponse
import app.model2.RechargePlanData
import app.model2.RechargePlanListResponse
import androidx.lifecycle.MutableLiveData
import java.util.HashMap
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RechargeService {


    /**
     * Sends the same three parameters as RechargeRepository.fetchVoucherOperators and returns the
     * same response type.
     */
    fun fetchVoucherOperators(callback: MutableLiveData<EVoucherOperatorListResponse?>) {
        val params = HashMap<String, String?>()
        params["userId"] = AppSession.getInstance().memberId
        params["recharge_type"] = "evoucher"
        params["locality"] = "local"

        ApiClient.appApi()
            .getVoucherOperatorList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LegacyVoucherOperatorCallback(callback))
    }

    class LegacyVoucherOperatorCallback(val callback: MutableLiveData<EVoucherOperatorListResponse?>) :
        SingleObserver<EVoucherOperatorListResponse> {

        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(t: EVoucherOperatorListResponse) {
            callback.setValue(t)
        }

        override fun onError(e: Throwable) {
            callback.setValue(null)
            e.printStackTrace()
        }
    }


    fun fetchRechargeHistory(pageNumber: Int, callback: MutableLiveData<RechargeHistoryListResponse?>) {
        val params = HashMap<String, String?>()
        params["userId"] = AppSession.getInstance().memberId
        params["PageNumber"] = pageNumber.toString()

        ApiClient.appApi()
            .getRechargeHistory(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LegacyRechargeHistoryCallback(callback))
    }


    class LegacyRechargeHistoryCallback(val callback: MutableLiveData<RechargeHistoryListResponse?>) :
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




    /**
     * Parameters depend on rechargeType: EVOUCHER adds service_code; INTERNATIONAL adds
     * country_code, rrn and key_session_id plus fixed recharge_type "direct" and locality
     * "international"; any other type sends only userId and operator_code.
     */
    fun fetchRechargePlansOld(
        rechargeType: RechargeType,
        operatorInfo: OperatorInfo?,
        callback: MutableLiveData<RechargePlanListResponse?>
    ) {
        val params = HashMap<String, String?>()
        params["userId"] = AppSession.getInstance().memberId
        // A null operatorInfo stores null under operator_code and the other operator keys instead
        // of leaving them out.
        params["operator_code"] = operatorInfo?.operatorCode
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
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RechargePlanOldCallback(callback))
    }


    class RechargePlanOldCallback(val callback: MutableLiveData<RechargePlanListResponse?>) :
        SingleObserver<RechargePlanListResponse> {

        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(t: RechargePlanListResponse) {
            callback.setValue(t)
        }

        override fun onError(e: Throwable) {
            callback.setValue(null)
            e.printStackTrace()
        }
    }





    /**
     * Combines the operator's service and operator codes with the chosen plan's session id, rrn,
     * price and plan code; a null operatorInfo or planData puts null under those keys.
     */
    fun holdRechargePin(
        operatorInfo: OperatorInfo?,
        planData: RechargePlanData?,
        callback: MutableLiveData<Any?>
    ) {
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
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RechargeResultObserver(callback))
    }



}
