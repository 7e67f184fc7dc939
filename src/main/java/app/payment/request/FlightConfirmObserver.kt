package app.payment.request

import app.model2.ConfirmFlightPaymentResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

/**
 * A failed request reaches liveData.setValue as null. The printed stack trace is the only other record of
 * the error.
 */
class FlightConfirmObserver(val liveData: MutableLiveData<ConfirmFlightPaymentResponse>) :
    SingleObserver<ConfirmFlightPaymentResponse> {

    override fun onSuccess(result: ConfirmFlightPaymentResponse) {
        liveData.setValue(result)
    }

    override fun onError(e: Throwable) {
        liveData.setValue(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: Disposable) {}
}
