/*
 * Handles clicks for a NewsLetter screen: the constructor's index chooses, once, whether taps
 * close it, show NotificationActivity or show ShowYouGoPointAct.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.renlelin.ui.NewsLetter;
import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

public final class NewsLetterClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * Cast to NewsLetter on each click; passing any other object fails only when tapped, with
     * ClassCastException.
     */
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                ((NewsLetter) this.host).finish();
                return;
            case 1:
                ((NewsLetter) this.host).startActivity(new Intent((NewsLetter) this.host, NotificationActivity.class));
                return;
            case 2:
                ((NewsLetter) this.host).startActivity(new Intent((NewsLetter) this.host, ShowYouGoPointAct.class));
                return;
            default:
                // Unknown indexes throw NullPointerException.
                throw null;
        }
    }

    public NewsLetterClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
