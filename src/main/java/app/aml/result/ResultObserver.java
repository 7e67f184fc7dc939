package app.aml.result;

import app.model2.LoginResponse;

import r1.r.o;

import u1.d.y;

/**
 * Receives a LoginResponse from the subscription and hands it to the callback; a failure is passed
 * on as null.
 */
public final class ResultObserver implements y {

    public final o callback;

    public ResultObserver(o callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(u1.d.b0.b disposable) {
        //nothing to do
    }

    @Override
    public void a(Object any) {
        LoginResponse response = (LoginResponse) any;
        callback.b(response);
    }

    @Override
    public void onError(Throwable throwable) {
        // Listeners on callback must treat null as a failed request.
        callback.b((Object) null);
        throwable.printStackTrace();
    }
}
