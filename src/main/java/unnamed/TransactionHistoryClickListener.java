/*
 * Routes a click on a TransactionHistory screen to one of three actions picked by the index passed
 * at construction: 0 closes it, 1 launches NotificationActivity and 2 launches ShowYouGoPointAct.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;
import com.ralsafen.yougoapp.yougopoint.ui.TransactionHistory;

public final class TransactionHistoryClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * Must be the TransactionHistory activity, since index 0 finishes it and it is the Context for
     * both Intents.
     */
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                ((TransactionHistory) this.host).finish();
                return;
            case 1:
                ((TransactionHistory) this.host).startActivity(new Intent((TransactionHistory) this.host, NotificationActivity.class));
                return;
            case 2:
                ((TransactionHistory) this.host).startActivity(new Intent((TransactionHistory) this.host, ShowYouGoPointAct.class));
                return;
            default:
                // Any other index throws NullPointerException.
                throw null;
        }
    }

    public TransactionHistoryClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
