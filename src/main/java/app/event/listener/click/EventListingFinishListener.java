/*
 * Click listener that closes the event listing activity passed to its constructor: a click on any
 * view it is attached to calls finish() on that activity, and the clicked view itself is ignored.
 */
package app.event.listener.click;

import android.view.View;

import com.ralsafen.yougoapp.event.ui.EventListingActivity;

public final class EventListingFinishListener implements View.OnClickListener {
    public final EventListingActivity activity;

    public EventListingFinishListener(EventListingActivity eventListingActivity) {
        this.activity = eventListingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }


}
