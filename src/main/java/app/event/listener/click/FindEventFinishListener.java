/*
 * Click listener that closes the find-event activity it was built with by calling finish() on it,
 * whichever view is clicked.
 */
package app.event.listener.click;

import android.view.View;

import com.ralsafen.yougoapp.event.ui.FindEventActivity;

public final class FindEventFinishListener implements View.OnClickListener {

    public final FindEventActivity activity;

    public FindEventFinishListener(FindEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

}
