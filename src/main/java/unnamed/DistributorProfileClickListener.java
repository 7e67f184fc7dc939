/*
 * Dispatches a click on a DistributorProfileAct screen by a fixed index: 0 calls finish on it, 1
 * opens NotificationActivity, 2 opens ShowYouGoPointAct.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.DistributorProfileAct;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

public final class DistributorProfileClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * Cast to DistributorProfileAct at click time, not at construction, so a wrong type shows up
     * only when the view is tapped.
     */
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                ((DistributorProfileAct) this.host).finish();
                return;
            case 1:
                ((DistributorProfileAct) this.host).startActivity(new Intent((DistributorProfileAct) this.host, NotificationActivity.class));
                return;
            case 2:
                ((DistributorProfileAct) this.host).startActivity(new Intent((DistributorProfileAct) this.host, ShowYouGoPointAct.class));
                return;
            default:
                // Reached for any index but 0, 1 or 2, and throws NullPointerException.
                throw null;
        }
    }

    public DistributorProfileClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
