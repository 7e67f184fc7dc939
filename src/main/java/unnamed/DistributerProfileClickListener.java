/*
 * Turns clicks on a DistributerProfileActivity into one of three actions picked once by the
 * constructor's index: finish the host, start NotificationActivity, or start ShowYouGoPointAct.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.DistributerProfileActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

public final class DistributerProfileClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * Expected to be the DistributerProfileActivity itself, since it serves both as the screen to
     * finish and as the Context for new Intents.
     */
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                ((DistributerProfileActivity) this.host).finish();
                return;
            case 1:
                ((DistributerProfileActivity) this.host).startActivity(new Intent((DistributerProfileActivity) this.host, NotificationActivity.class));
                return;
            case 2:
                ((DistributerProfileActivity) this.host).startActivity(new Intent((DistributerProfileActivity) this.host, ShowYouGoPointAct.class));
                return;
            default:
                // Unknown index: throw null surfaces as a NullPointerException.
                throw null;
        }
    }

    public DistributerProfileClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
