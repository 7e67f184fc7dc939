/*
 * Dispatches clicks on a TransferToBank screen by an index fixed at construction: 0 finishes the
 * screen, 1 starts NotificationActivity and 2 starts ShowYouGoPointAct, each with an explicit
 * Intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.TransferToBank;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

public final class TransferToBankClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * Cast to TransferToBank at click time, so a wrong type is detected only then, as
     * ClassCastException.
     */
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                ((TransferToBank) this.host).finish();
                return;
            case 1:
                ((TransferToBank) this.host).startActivity(new Intent((TransferToBank) this.host, NotificationActivity.class));
                return;
            case 2:
                ((TransferToBank) this.host).startActivity(new Intent((TransferToBank) this.host, ShowYouGoPointAct.class));
                return;
            default:
                // Indexes outside 0 to 2 throw NullPointerException.
                throw null;
        }
    }

    public TransferToBankClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
