/*
 * Sends a CheckMoney request for a shopkeeper's mobile number through the API's sendMoney call,
 * and the answer lands in the caller's LiveData.
 */
package app.moneycheck

import app.config.ApiClient
import app.glide.wrap.AppSession
import app.model2.CheckMoneyResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class MoneyChecker {

    fun checkMoney(liveData: MutableLiveData<CheckMoneyResponse>, mobileNumber: String) {
        val params = HashMap<String, String>()
        // The user id comes from the current session, so a session must exist before this call.
        params["user_id"] = AppSession.SessionManager.current().userId
        params["shopkeeper_mobile_no"] = mobileNumber
        params["action"] = "CheckMoney"
        // The request runs on the IO scheduler, and MoneyCheckObserver receives the result on the
        // main thread.
        ApiClient.helper.apiInterface().sendMoney(params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(MoneyCheckObserver(liveData))
    }


}
