/*
 * Handles clicks from an EventBookedListActivity screen with four actions chosen by the index set
 * at construction; every accepted index starts another screen and none finishes the host.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.renlelin.ui.FaqActivity;
import com.ralsafen.yougoapp.event.ui.EventBookedListActivity;
import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.qrCode.ui.ShowQrCode;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

public final class EventBookedListClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * Cast to EventBookedListActivity on each click and used as the Intent Context.
     */
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.choice) {
            // Index 0 opens ShowQrCode; the host is not finished, so it stays beneath the new
            // screen.
            case 0:
                ((EventBookedListActivity) this.host).startActivity(new Intent((EventBookedListActivity) this.host, ShowQrCode.class));
                return;
            // Indexes 1 to 3 open NotificationActivity, ShowYouGoPointAct and FaqActivity in that
            // order.
            case 1:
                ((EventBookedListActivity) this.host).startActivity(new Intent((EventBookedListActivity) this.host, NotificationActivity.class));
                return;
            case 2:
                ((EventBookedListActivity) this.host).startActivity(new Intent((EventBookedListActivity) this.host, ShowYouGoPointAct.class));
                return;
            case 3:
                ((EventBookedListActivity) this.host).startActivity(new Intent((EventBookedListActivity) this.host, FaqActivity.class));
                return;
            default:
                // Indexes outside 0 to 3 throw NullPointerException.
                throw null;
        }
    }

    public EventBookedListClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
