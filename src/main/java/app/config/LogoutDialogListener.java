package app.config;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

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
    // Started from the application context, so the first screen needs a task of its own.
    home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Array order sets the back stack: the AML screen shows on top, with home beneath it.
    YouGoApplication.instance
        .getContext()
        .startActivities(
            new Intent[] {
              home, aml
            });
    // Called last, once the new screens have been started: closes the screens of the dialog's
    // activity task.
    Activity owner = dialogInterface instanceof Dialog ? ((Dialog) dialogInterface).getOwnerActivity() : null;
    if (owner != null) ActivityCompat.finishAffinity(owner);
  }
}
