/*
 * Handles two clicks on a LoginActivity: index 0 closes it, and index 1 starts biometric login
 * when the current session has it enabled and otherwise shows an alert built from a localized
 * string.
 */
package unnamed;

import android.view.View;

import app.databinding.DialogHelper;
import app.glide.wrap.AppSession;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import com.ralsafen.yougoapp.auth.ui.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final int choice;
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.choice;
        if (i == 0) {
            ((LoginActivity) this.host).finish();
        } else if (i == 1) {
            // Checked on each click, so a change to the session flag takes effect without
            // rebuilding the listener.
            if (AppSession.Companion.getSession().biometricEnabled) {
                LoginActivity.invokeStartBiometricLogin((LoginActivity) this.host);
            } else {
                // result unused; the key is passed as a literal below
                StringKeys.companion.loginEnableFingerAccess();
                // The LoginActivity is the alert's host.
                DialogHelper.instance.showAppAlert((LoginActivity) this.host, LocalizedStrings.configHolder.getString("Key_Login_Enable_Finger_Access"));
            }
        } else {
            // Indexes other than 0 and 1 throw NullPointerException.
            throw null;
        }
    }

    public LoginClickListener(int i, Object obj) {
        this.choice = i;
        this.host = obj;
    }
}
