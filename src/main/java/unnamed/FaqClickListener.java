/*
 * Maps clicks on a FaqActivity to three actions by a constructor index: 0 closes the FAQ screen, 1
 * shows NotificationActivity and 2 shows ShowYouGoPointAct.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.renlelin.ui.FaqActivity;
import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

public final class FaqClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * Must be a FaqActivity, since it is both the screen closed by index 0 and the Context for the
     * Intents of indexes 1 and 2.
     */
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                ((FaqActivity) this.host).finish();
                return;
            case 1:
                ((FaqActivity) this.host).startActivity(new Intent((FaqActivity) this.host, NotificationActivity.class));
                return;
            case 2:
                ((FaqActivity) this.host).startActivity(new Intent((FaqActivity) this.host, ShowYouGoPointAct.class));
                return;
            default:
                // Other indexes throw NullPointerException.
                throw null;
        }
    }

    public FaqClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
