/*
 * Routes clicks on the retailer and distributor main screen by the mode fixed at construction.
 * Modes 0 and 1 open notifications and the point summary. Modes 2 and 3 open registration and the
 * AML mobile screen with a right-in, left-out slide. Mode 4 opens the distributor profile. Unlike
 * MainActivityClickHandler, no branch consults the session before navigating.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity;
import com.ralsafen.yougoapp.auth.ui.RegistrationActivity;
import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributorNew;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.DistributorProfileAct;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

// Click handler for the retailer/distributor main screen navigation
public final class RetailerMainClickHandler implements View.OnClickListener {
    /**
     * One of 0 to 4, fixed per instance.
     */
    private final int mode;
    /**
     * Must be a MainActivityRetailerDestributorNew; every branch casts it, so another type throws
     * ClassCastException on click.
     */
    private final Object target;

    public RetailerMainClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Notifications
                Intent intentToNotification = new Intent((MainActivityRetailerDestributorNew) target, NotificationActivity.class);
                ((MainActivityRetailerDestributorNew) target).startActivity(intentToNotification);
                break;
            case 1:
                // Go to point summary
                Intent intentToMain = new Intent((MainActivityRetailerDestributorNew) target, ShowYouGoPointAct.class);
                ((MainActivityRetailerDestributorNew) target).startActivity(intentToMain);
                break;
            // The transition override follows startActivity so that it applies to this launch and
            // not to a later one.
            case 2:
                // Go to signup
                Intent intentToSignup = new Intent((MainActivityRetailerDestributorNew) target, RegistrationActivity.class);
                ((MainActivityRetailerDestributorNew) target).startActivity(intentToSignup);
                ((MainActivityRetailerDestributorNew) target).overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case 3:
                // Go to AML mobile screen
                Intent intentToTrack = new Intent((MainActivityRetailerDestributorNew) target, AmlMobileActivity.class);
                ((MainActivityRetailerDestributorNew) target).startActivity(intentToTrack);
                ((MainActivityRetailerDestributorNew) target).overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            // The profile screen opens with the default transition and no extras.
            case 4:
                // Go to profile
                Intent intentToProfile = new Intent((MainActivityRetailerDestributorNew) target, DistributorProfileAct.class);
                ((MainActivityRetailerDestributorNew) target).startActivity(intentToProfile);
                break;
            default:
                // Any other mode throws a NullPointerException on click.
                throw null;
        }
    }
}
