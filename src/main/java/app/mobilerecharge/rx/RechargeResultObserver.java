package app.mobilerecharge.rx;

import app.model2.RechargeHoldPinResponse;

import r1.r.o;

import u1.d.y;

public final class RechargeResultObserver implements y {
    public final o data;

    public RechargeResultObserver(o data) {
        this.data = data;
    }

    @Override
    public void a(Object response) {
        // The cast fails if the stream emits anything other than a hold-pin response.
        this.data.b((RechargeHoldPinResponse) response);
    }

    @Override
    public void onError(Throwable throwable) {
        // Posts null on failure, so observers must treat null as an error, not as an empty
        // response.
        data.b((Object) null);
        throwable.printStackTrace();
    }

    @Override
    public void onSubscribe(u1.d.b0.b disposable) {}
}
