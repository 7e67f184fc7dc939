/*
 * Handles five clicks on the MainActivityRetailerDestributor screen, one listener per index fixed
 * at construction: NotificationActivity (0), ShowYouGoPointAct (1), RegistrationActivity (2),
 * AmlMobileActivity (3) and DistributorProfileAct (4). None of the actions finishes the host, so
 * it stays beneath the screen it starts.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity;
import com.ralsafen.yougoapp.auth.ui.RegistrationActivity;
import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributor;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.DistributorProfileAct;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

public final class MainActivityRetailerClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * Cast to MainActivityRetailerDestributor in each branch, so it must be that activity.
     */
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.choice;
        if (i == 0) {
            ((MainActivityRetailerDestributor) this.host).startActivity(new Intent((MainActivityRetailerDestributor) this.host, NotificationActivity.class));
        } else if (i == 1) {
            ((MainActivityRetailerDestributor) this.host).startActivity(new Intent((MainActivityRetailerDestributor) this.host, ShowYouGoPointAct.class));
        } else if (i == 2) {
            // Only registration and AmlMobileActivity get a custom transition;
            // overridePendingTransition must follow startActivity directly to apply to that
            // launch.
            Intent intent = new Intent((MainActivityRetailerDestributor) this.host, RegistrationActivity.class);
            ((MainActivityRetailerDestributor) this.host).startActivity(intent);
            ((MainActivityRetailerDestributor) this.host).overridePendingTransition(R.anim.right_in, R.anim.left_out);
        } else if (i == 3) {
            // Same right_in and left_out pair as index 2.
            Intent intent2 = new Intent((MainActivityRetailerDestributor) this.host, AmlMobileActivity.class);
            ((MainActivityRetailerDestributor) this.host).startActivity(intent2);
            ((MainActivityRetailerDestributor) this.host).overridePendingTransition(R.anim.right_in, R.anim.left_out);
        } else if (i == 4) {
            ((MainActivityRetailerDestributor) this.host).startActivity(new Intent((MainActivityRetailerDestributor) this.host, DistributorProfileAct.class));
        } else {
            // Indexes outside 0 to 4 throw NullPointerException.
            throw null;
        }
    }

    public MainActivityRetailerClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
