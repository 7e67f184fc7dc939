/*
 * Reacts to clicks on a TestimonialsActivity with one of three fixed actions chosen by the
 * constructor's index: close the screen, open NotificationActivity or open ShowYouGoPointAct.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.renlelin.ui.TestimonialsActivity;
import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

public final class TestimonialsClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * Typed as Object, but each click casts it to TestimonialsActivity, which fails with
     * ClassCastException for other types.
     */
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                ((TestimonialsActivity) this.host).finish();
                return;
            case 1:
                ((TestimonialsActivity) this.host).startActivity(new Intent((TestimonialsActivity) this.host, NotificationActivity.class));
                return;
            case 2:
                ((TestimonialsActivity) this.host).startActivity(new Intent((TestimonialsActivity) this.host, ShowYouGoPointAct.class));
                return;
            default:
                // Indexes other than 0, 1 and 2 throw NullPointerException.
                throw null;
        }
    }

    public TestimonialsClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
