/*
 * Handles clicks on a ShowYouGoPointAct screen by an index fixed at construction: 0 finishes it, 1
 * opens NotificationActivity and 2 starts ShowYouGoPointAct, each Intent built with the host as
 * Context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

public final class ShowYouGoPointClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * Cast to ShowYouGoPointAct on every click, so only that activity may be passed in.
     */
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                ((ShowYouGoPointAct) this.host).finish();
                return;
            case 1:
                ((ShowYouGoPointAct) this.host).startActivity(new Intent((ShowYouGoPointAct) this.host, NotificationActivity.class));
                return;
            // The target class here is the host's own class.
            case 2:
                ((ShowYouGoPointAct) this.host).startActivity(new Intent((ShowYouGoPointAct) this.host, ShowYouGoPointAct.class));
                return;
            default:
                // Other indexes throw NullPointerException.
                throw null;
        }
    }

    public ShowYouGoPointClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
