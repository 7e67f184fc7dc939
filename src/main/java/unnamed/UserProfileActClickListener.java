/*
 * Handles clicks on a UserProfileAct screen; a constructor index selects, once per listener,
 * finishing the screen (0), opening NotificationActivity (1) or opening ShowYouGoPointAct (2).
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.userModule.ui.UserProfileAct;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

public final class UserProfileActClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * Cast to UserProfileAct on each click, so only that activity may be passed in.
     */
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                ((UserProfileAct) this.host).finish();
                return;
            case 1:
                ((UserProfileAct) this.host).startActivity(new Intent((UserProfileAct) this.host, NotificationActivity.class));
                return;
            case 2:
                ((UserProfileAct) this.host).startActivity(new Intent((UserProfileAct) this.host, ShowYouGoPointAct.class));
                return;
            default:
                // Other indexes make the click throw NullPointerException.
                throw null;
        }
    }

    public UserProfileActClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
