package app.moneycheck

import app.config.ApiClient
import app.glide.wrap.AppSession
import app.model2.CheckMoneyResponse
import r1.r.o
import u1.d.i0.b

class MoneyChecker {

    /**
     * The request sends the action "CheckMoney" through the sendMoney endpoint, so the server
     * chooses the operation from the action parameter.
     */
    fun checkMoney(liveData: o<CheckMoneyResponse?>, mobileNumber: String) {
        val params = HashMap<String, String>()
        params["user_id"] = AppSession.SessionManager.current().userId
        params["shopkeeper_mobile_no"] = mobileNumber
        params["action"] = "CheckMoney"
        ApiClient.helper.apiInterface().sendMoney(params)
            .b(b.b()).a(u1.d.a0.a.a.a())
            .a(MoneyCheckObserver(liveData))
    }


}
