/*
 * Handles taps on the AML login button. When the shared AppSession reports both fingerprint
 * support and the user's fingerprint setting as on, it restarts biometric authentication.
 * Otherwise it shows an app alert with the localized text for the enable-finger-access key.
 */
package app.aml.callbacks;

import android.view.View;

import com.ralsafen.yougoapp.aml.ui.AmlLoginActivity;

import app.databinding.DialogHelper;
import app.glide.wrap.AppSession;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;

public final class AmlLoginButtonClickListener implements View.OnClickListener {

    public final AmlLoginActivity activity;

    public AmlLoginButtonClickListener(AmlLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both flags come from the same session singleton. If either is false, for example
        // supported but not enabled, the alert branch runs instead.
        if (AppSession.Companion.getInstance().fingerprintSupported && AppSession.Companion.getInstance().fingerprintEnabled)
            AmlLoginActivity.retryBiometricAuth(activity);
        else {
            DialogHelper dialogHelper = DialogHelper.instance;
            AmlLoginActivity host = activity;
            LocalizedStrings.Companion strings = LocalizedStrings.configHolder;
            StringKeys.Companion.loginEnableFingerAccess();
            dialogHelper.showAppAlert(host, strings.getString("Key_Login_Enable_Finger_Access"));
        }
    }
}
