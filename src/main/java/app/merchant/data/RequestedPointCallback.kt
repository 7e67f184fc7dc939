package app.merchant.data

import app.model2.RequestedPointResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import r1.r.o

/**
 * Sends the requested-point response to the holder. A failure is sent as null, so observers must
 * treat null as an error.
 */
class RequestedPointCallback(val liveData: o<RequestedPointResponse>) : SingleObserver<RequestedPointResponse> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: RequestedPointResponse) {
        liveData.b(t)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        liveData.b(null)
    }
}
