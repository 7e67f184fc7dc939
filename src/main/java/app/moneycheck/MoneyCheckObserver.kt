package app.moneycheck

import app.model2.CheckMoneyResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

class MoneyCheckObserver(private val liveData: o<CheckMoneyResponse?>) : y<Any> {

    override fun a(t: Any) {
        // A response that is not a CheckMoneyResponse throws a ClassCastException here, which does
        // not reach onError.
        liveData.a(t as CheckMoneyResponse?)
    }

    override fun onSubscribe(d: b) {
    }

    override fun onError(e: Throwable) {
        // Posting null tells the observer the call failed, and it then shows the server-error
        // dialog.
        liveData.a(null)
        e.printStackTrace()
    }


}
