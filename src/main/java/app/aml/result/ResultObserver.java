/*
 * Bridges an RxJava Single into LiveData. Success writes the LoginResponse to the given
 * MutableLiveData, and failure writes null and prints the stack trace.
 */
package app.aml.result;

import app.model2.LoginResponse;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class ResultObserver implements SingleObserver {

    public final MutableLiveData callback;

    public ResultObserver(MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        //nothing to do
    }

    @Override
    public void onSuccess(Object any) {
        LoginResponse response = (LoginResponse) any;
        callback.setValue(response);
    }

    @Override
    public void onError(Throwable throwable) {
        // Observers of the callback must treat null as the error signal. setValue also requires
        // that the Single deliver on the main thread.
        callback.setValue((Object) null);
        throwable.printStackTrace();
    }
}
