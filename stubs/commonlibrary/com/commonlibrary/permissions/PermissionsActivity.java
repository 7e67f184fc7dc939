/*
 * Stand-in for PermissionsActivity from the app's "commonlibrary" permission helper
 * (com.commonlibrary, not served by any registry): a window-less activity that asks for runtime
 * permissions and reports which were granted and which denied.
 *
 * Use request(context, permissions, rationale, listener). Permissions already held are reported at
 * once without starting the activity. Otherwise the activity asks for the missing ones; if any is
 * refused it shows a dialog with the rationale offering Settings (opens the app's system settings
 * with request code SETTINGS_REQUEST_CODE, after markSettingsOpened()), Retry (only while the
 * system still allows asking, via requestPermissionsAgain) and Cancel. The listener is called
 * exactly once, after the activity has finished. Only one request is pending at a time; a new one
 * replaces the listener of an unfinished earlier one. The activity must be declared in the app's
 * manifest (a translucent/no-display theme suits it).
 */
package com.commonlibrary.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PermissionsActivity extends Activity {

    public static final String EXTRA_PERMISSIONS = "com.commonlibrary.permissions.PERMISSIONS";
    public static final String EXTRA_RATIONALE = "com.commonlibrary.permissions.RATIONALE";

    /** Request code used when the app's settings screen is opened. */
    public static final int SETTINGS_REQUEST_CODE = 6739;
    private static final int PERMISSIONS_REQUEST_CODE = 6738;

    /** Receives the outcome of one request. */
    public interface ResultListener {
        void onPermissionsResult(Context context, List<String> granted, List<String> denied);
    }

    private static ResultListener pendingListener;
    private static boolean settingsOpened;

    private String[] permissions;
    private String rationale;
    private static final String STATE_AWAITING = "awaiting";

    private boolean delivered;
    private boolean awaitingResult;
    private AlertDialog deniedDialog;

    /**
     * Asks for the given permissions and reports to the listener. When all are already held (or
     * the platform grants them at install time), the listener is called immediately.
     */
    public static void request(Context context, String[] permissions, String rationale,
                               ResultListener listener) {
        String[] perms = permissions == null ? new String[0] : permissions.clone();
        List<String> denied = missing(context, perms);
        if (denied.isEmpty()) {
            if (listener != null) {
                listener.onPermissionsResult(context, list(perms), Collections.<String>emptyList());
            }
            return;
        }
        synchronized (PermissionsActivity.class) {
            pendingListener = listener;
            settingsOpened = false;
        }
        Intent intent = new Intent(context, PermissionsActivity.class)
                .putExtra(EXTRA_PERMISSIONS, perms)
                .putExtra(EXTRA_RATIONALE, rationale);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Records that the user was sent to the app's settings screen. */
    public static synchronized void markSettingsOpened() {
        settingsOpened = true;
    }

    /** Whether the user was sent to settings and has not come back yet. */
    public static synchronized boolean isSettingsOpened() {
        return settingsOpened;
    }

    /** Asks the system again for whatever the activity still lacks. */
    public static void requestPermissionsAgain(PermissionsActivity activity) {
        activity.askForMissing();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
        rationale = intent.getStringExtra(EXTRA_RATIONALE);
        if (permissions == null) {
            permissions = new String[0];
        }
        // After a re-creation while the system dialog or settings screen was up, the result is
        // delivered to this new instance, so do not ask twice. Otherwise (e.g. our own dialog was
        // showing) ask again, which brings the dialog back if needed.
        if (savedInstanceState == null || !savedInstanceState.getBoolean(STATE_AWAITING)) {
            askForMissing();
        } else {
            awaitingResult = true;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_AWAITING, awaitingResult);
    }

    private void askForMissing() {
        List<String> denied = missing(this, permissions);
        if (denied.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            deliver();
            return;
        }
        awaitingResult = true;
        requestPermissions(denied.toArray(new String[0]), PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requested, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        awaitingResult = false;
        List<String> denied = missing(this, permissions);
        if (denied.isEmpty()) {
            deliver();
        } else {
            showDeniedDialog(denied);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SETTINGS_REQUEST_CODE) {
            awaitingResult = false;
            synchronized (PermissionsActivity.class) {
                settingsOpened = false;
            }
            deliver();
        }
    }

    private void showDeniedDialog(List<String> denied) {
        boolean canAskAgain = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String p : denied) {
                if (shouldShowRequestPermissionRationale(p)) {
                    canAskAgain = true;
                    break;
                }
            }
        }
        String message = rationale != null && !rationale.isEmpty()
                ? rationale
                : "This feature needs the following permissions: " + denied;
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("Permission required")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        markSettingsOpened();
                        awaitingResult = true;
                        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null));
                        startActivityForResult(settings, SETTINGS_REQUEST_CODE);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deliver();
                    }
                });
        if (canAskAgain) {
            builder.setNeutralButton("Retry", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestPermissionsAgain(PermissionsActivity.this);
                }
            });
        }
        deniedDialog = builder.show();
    }

    /** Finishes and reports the current state of every requested permission, once. */
    private void deliver() {
        if (delivered) {
            return;
        }
        delivered = true;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (isGranted(this, p)) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        ResultListener listener;
        synchronized (PermissionsActivity.class) {
            listener = pendingListener;
            pendingListener = null;
        }
        if (deniedDialog != null && deniedDialog.isShowing()) {
            deniedDialog.dismiss();
        }
        finish();
        if (listener != null) {
            listener.onPermissionsResult(getApplicationContext(), granted, denied);
        }
    }

    @Override
    protected void onDestroy() {
        // Closed without an answer (e.g. back pressed): report what is held now.
        if (isFinishing() && !delivered) {
            deliver();
        }
        if (deniedDialog != null && deniedDialog.isShowing()) {
            deniedDialog.dismiss();
        }
        super.onDestroy();
    }

    private static List<String> missing(Context context, String[] perms) {
        List<String> result = new ArrayList<>();
        for (String p : perms) {
            if (!isGranted(context, p)) {
                result.add(p);
            }
        }
        return result;
    }

    private static boolean isGranted(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    private static List<String> list(String[] perms) {
        List<String> result = new ArrayList<>();
        Collections.addAll(result, perms);
        return result;
    }
}
