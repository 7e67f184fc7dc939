/*
 * Routes clicks on an AddPointsActivity screen: the index given at construction makes each click
 * either close the host, open NotificationActivity or open ShowYouGoPointAct.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.yougopoint.ui.AddPointsActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

public final class AddPointsClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * Cast to AddPointsActivity on every click, so any other type fails there with
     * ClassCastException.
     */
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                ((AddPointsActivity) this.host).finish();
                return;
            case 1:
                ((AddPointsActivity) this.host).startActivity(new Intent((AddPointsActivity) this.host, NotificationActivity.class));
                return;
            case 2:
                ((AddPointsActivity) this.host).startActivity(new Intent((AddPointsActivity) this.host, ShowYouGoPointAct.class));
                return;
            default:
                // An index outside 0 to 2 fails only when clicked, since throw null raises
                // NullPointerException.
                throw null;
        }
    }

    public AddPointsClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
