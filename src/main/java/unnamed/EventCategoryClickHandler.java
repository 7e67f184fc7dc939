/*
 * Handles the two clicks of the event category screen. Mode 0 closes it. Mode 1 opens the event
 * listing with a "from" extra of "search" and leaves the category screen on the back stack,
 * because it does not finish.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.event.ui.EventCategoryActivity;
import com.ralsafen.yougoapp.event.ui.EventListingActivity;

// Click handler for the EventCategory screen
public final class EventCategoryClickHandler implements View.OnClickListener {
    private final int mode;
    private final Object target;

    public EventCategoryClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Finish
                ((EventCategoryActivity) target).finish();
                break;
            case 1:
                // Go to event listing
                Intent intent = new Intent((EventCategoryActivity) target, EventListingActivity.class);
                // Both key and value are literals, so the listing screen sees this origin only if
                // it reads "from" and compares against "search" exactly.
                intent.putExtra("from", "search");
                ((EventCategoryActivity) target).startActivity(intent);
                break;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException on click.
                throw null;
        }
    }
}
