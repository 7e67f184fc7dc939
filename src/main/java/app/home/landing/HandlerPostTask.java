/*
 * Timer task that hands its runnable to a Handler, so work scheduled on a Timer thread runs on the
 * handler's thread.
 */
package app.home.landing;

import android.os.Handler;

import java.util.TimerTask;

public final class HandlerPostTask extends TimerTask {
    public final Handler key;
    public final Runnable value;

    public HandlerPostTask(Handler handler, Runnable runnable) {
        key = handler;
        value = runnable;
    }

    @Override
    public void run() {
        key.post(value);
    }
}
