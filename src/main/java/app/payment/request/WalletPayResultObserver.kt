package app.payment.request

import app.model2.WalletPayResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * An error sends null to liveData.b, so readers must treat null as failure.
 */
class WalletPayResultObserver(val liveData: o<WalletPayResponse>) :
    y<WalletPayResponse> {

    override fun a(result: WalletPayResponse) {
        liveData.b(result)
    }

    override fun onError(e: Throwable) {
        liveData.b(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: b) {}
}
