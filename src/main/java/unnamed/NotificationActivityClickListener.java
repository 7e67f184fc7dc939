/*
 * Handles two clicks on a NotificationActivity: index 0 closes it and index 1 opens
 * ShowYouGoPointAct, with the host as the Intent Context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

public final class NotificationActivityClickListener implements View.OnClickListener {
    public final int choice;
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.choice;
        // Index 0 is handled last, in the else branch; 1 starts the points screen and anything
        // else throws NullPointerException.
        if (i != 0) {
            if (i == 1) {
                ((NotificationActivity) this.host).startActivity(new Intent((NotificationActivity) this.host, ShowYouGoPointAct.class));
                return;
            }
            throw null;
        } else {
            ((NotificationActivity) this.host).finish();
        }
    }

    public NotificationActivityClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
