/*
 * Handles clicks on a SendMoneySuccessful screen; the index chosen when the listener is made picks
 * one of three actions: finish the screen, start NotificationActivity or start ShowYouGoPointAct.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.yougopoint.ui.SendMoneySuccessful;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

public final class SendMoneySuccessfulClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * The SendMoneySuccessful activity itself, cast on each click and used as the Intent Context.
     */
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                ((SendMoneySuccessful) this.host).finish();
                return;
            case 1:
                ((SendMoneySuccessful) this.host).startActivity(new Intent((SendMoneySuccessful) this.host, NotificationActivity.class));
                return;
            case 2:
                ((SendMoneySuccessful) this.host).startActivity(new Intent((SendMoneySuccessful) this.host, ShowYouGoPointAct.class));
                return;
            default:
                // Indexes beyond 0 to 2 throw NullPointerException on click.
                throw null;
        }
    }

    public SendMoneySuccessfulClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
