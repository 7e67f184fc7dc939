package app.config;

import android.content.DialogInterface;
import android.content.Intent;

import com.ralsafen.yougoapp.YouGoApplication;
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity;
import com.ralsafen.yougoapp.userModule.ui.MainActivity;

import app.glide.wrap.AppSession;

public final class LogoutDialogListener implements DialogInterface.OnClickListener {
  public static final LogoutDialogListener instance = new LogoutDialogListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // Session and user data are cleared before any new screen starts.
    AppSession.Companion.getSession().clearSession(YouGoApplication.instance.getContext());
    AppSession.Companion.getSession().clearUserData(YouGoApplication.instance.getContext());
    Intent aml = new Intent(YouGoApplication.instance.getContext(), AmlMobileActivity.class);
    Intent home = new Intent(YouGoApplication.instance.getContext(), MainActivity.class);
    // Array order sets the back stack: the AML screen shows on top, with home beneath it.
    YouGoApplication.instance
        .getContext()
        .startActivities(
            new Intent[] {
              home, aml
            });
    // Called last, once the new screens have been started.
    r1.j.e.a.a(YouGoApplication.instance.getContext());
  }
}
