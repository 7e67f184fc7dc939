/*
 * Rx single observer that publishes a recharge hold-pin response through the MutableLiveData it is
 * given.
 */
package app.mobilerecharge.rx;

import app.model2.RechargeHoldPinResponse;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class RechargeResultObserver implements SingleObserver {
    public final MutableLiveData data;

    public RechargeResultObserver(MutableLiveData data) {
        this.data = data;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast throws ClassCastException for any other response type.
        this.data.setValue((RechargeHoldPinResponse) response);
    }

    @Override
    public void onError(Throwable throwable) {
        // A failure posts null, so observers must treat null as the error case rather than as a
        // response.
        data.setValue((Object) null);
        throwable.printStackTrace();
    }

    @Override
    public void onSubscribe(Disposable disposable) {}
}
