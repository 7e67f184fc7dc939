/*
 * Handles clicks on a UserProfileActivity screen with three actions chosen by the index given at
 * construction: close it, show NotificationActivity, or show ShowYouGoPointAct.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.userModule.ui.UserProfileActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

public final class UserProfileActivityClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * Expected to be the UserProfileActivity; every branch casts it and uses it both to finish and
     * as the Intent Context.
     */
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                ((UserProfileActivity) this.host).finish();
                return;
            case 1:
                ((UserProfileActivity) this.host).startActivity(new Intent((UserProfileActivity) this.host, NotificationActivity.class));
                return;
            case 2:
                ((UserProfileActivity) this.host).startActivity(new Intent((UserProfileActivity) this.host, ShowYouGoPointAct.class));
                return;
            default:
                // Any index but 0, 1 or 2 throws NullPointerException.
                throw null;
        }
    }

    public UserProfileActivityClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
