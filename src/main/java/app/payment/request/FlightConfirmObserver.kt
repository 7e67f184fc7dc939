package app.payment.request

import app.model2.ConfirmFlightPaymentResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * A failed request reaches liveData.b as null. The printed stack trace is the only other record of
 * the error.
 */
class FlightConfirmObserver(val liveData: o<ConfirmFlightPaymentResponse>) :
    y<ConfirmFlightPaymentResponse> {

    override fun a(result: ConfirmFlightPaymentResponse) {
        liveData.b(result)
    }

    override fun onError(e: Throwable) {
        liveData.b(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: b) {}
}
