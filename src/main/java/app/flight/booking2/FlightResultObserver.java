/*
 * Bridges a single RxJava flight booking request into LiveData: success publishes the response,
 * and failure publishes null and prints the stack trace, so observers must read null as a failed
 * request.
 */
package app.flight.booking2;

import androidx.lifecycle.MutableLiveData;

import app.model2.FlightBookResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class FlightResultObserver implements SingleObserver<FlightBookResponse> {

    public final MutableLiveData<FlightBookResponse> result;

    public FlightResultObserver(MutableLiveData<FlightBookResponse> mutableLiveData) {
        this.result = mutableLiveData;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(FlightBookResponse t) {
        // LiveData.setValue must be called on the main thread, so the Single has to deliver its
        // result there.
        this.result.setValue(t);
    }

    @Override
    public void onError(Throwable th) {
        this.result.setValue(null);
        th.printStackTrace();
    }
}
