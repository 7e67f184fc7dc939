/*
 * Handles clicks on a FeedbackReviewList screen; the index passed in picks one fixed action per
 * listener: finish that screen (0), start NotificationActivity (1) or start ShowYouGoPointAct (2).
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.renlelin.ui.FeedbackReviewList;
import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

public final class FeedbackReviewListClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * Held as Object and cast to FeedbackReviewList when clicked, so a mismatch raises
     * ClassCastException then.
     */
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                ((FeedbackReviewList) this.host).finish();
                return;
            case 1:
                ((FeedbackReviewList) this.host).startActivity(new Intent((FeedbackReviewList) this.host, NotificationActivity.class));
                return;
            case 2:
                ((FeedbackReviewList) this.host).startActivity(new Intent((FeedbackReviewList) this.host, ShowYouGoPointAct.class));
                return;
            default:
                // Any other index throws NullPointerException.
                throw null;
        }
    }

    public FeedbackReviewListClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
