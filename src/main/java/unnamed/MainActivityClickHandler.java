/*
 * Routes clicks on the main screen's menu by the mode fixed at construction. Modes 0 and 1 open
 * notifications and the point summary with the default transition. Modes 2 and 3 open registration
 * and the AML mobile screen with a right-in, left-out slide. Mode 4 uses the session's stored user
 * id to choose between the user account screen and the AML mobile screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity;
import com.ralsafen.yougoapp.auth.ui.RegistrationActivity;
import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.userModule.ui.MainActivity;
import com.ralsafen.yougoapp.userModule.ui.UserAccountActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

import app.glide.wrap.AppSession;
import kotlin.text.StringsKt;

// Click handler for the Main screen menu
public final class MainActivityClickHandler implements View.OnClickListener {
    /**
     * Selects one of modes 0 to 4; fixed per instance.
     */
    private final int mode;
    private final Object target;

    public MainActivityClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Notifications
                Intent intentToNotification = new Intent((MainActivity) target, NotificationActivity.class);
                ((MainActivity) target).startActivity(intentToNotification);
                break;
            case 1:
                // Go to point summary
                Intent intentToMain = new Intent((MainActivity) target, ShowYouGoPointAct.class);
                ((MainActivity) target).startActivity(intentToMain);
                break;
            // overridePendingTransition is called directly after startActivity so that it applies
            // to this launch.
            case 2:
                // Go to signup
                Intent intentToSignup = new Intent((MainActivity) target, RegistrationActivity.class);
                ((MainActivity) target).startActivity(intentToSignup);
                ((MainActivity) target).overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case 3:
                // Go to AML mobile screen
                Intent intentToTrack = new Intent((MainActivity) target, AmlMobileActivity.class);
                ((MainActivity) target).startActivity(intentToTrack);
                ((MainActivity) target).overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case 4:
                // Go to user account if a user id is stored, else to the AML mobile screen
                String userId = AppSession.SessionManager.getInstance().userId;
                // Blank means empty or only whitespace, so a stored id of "   " counts as absent
                // and leads to the AML mobile screen, while "42" leads to the account screen.
                boolean isEmpty = userId == null || StringsKt.isBlank(userId);
                
                // With no user id, the branch uses the same slide as mode 3.
                if (isEmpty) {
                    Intent intentToInternetKyc = new Intent((MainActivity) target, AmlMobileActivity.class);
                    ((MainActivity) target).startActivity(intentToInternetKyc);
                    Activity activity = (MainActivity) target;
                    if (activity != null) {
                        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    }
                } else {
                    Intent intent = new Intent((MainActivity) target, UserAccountActivity.class);
                    // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION; together with
                    // overridePendingTransition(0, 0), the account screen appears with no
                    // transition at all.
                    intent.addFlags(65536);
                    ((MainActivity) target).startActivity(intent);
                    ((MainActivity) target).overridePendingTransition(0, 0);
                }
                break;
            default:
                // Any other mode throws a NullPointerException on click.
                throw null;
        }
    }
}
