/*
 * Each default method forwards to the next name in its chain: onGranted leads through
 * onPermissionGranted to execute, and onDenied leads through onPermissionDenied to
 * onResultReceived. Overriding any link catches the event there, but overriding an earlier link
 * stops the later ones from running.
 */
package app.permission;

import android.content.Context;

import java.util.ArrayList;

/**
 * Outcome of a PermissionHelper request: {@link #onGranted()} once every permission is held,
 * {@link #onDenied(Context, ArrayList)} with the refused ones otherwise. Exactly one of the two is
 * called. Implementations override either these or the other names callers use for the same two
 * events (onPermissionGranted/execute, onPermissionDenied/onResultReceived); the rest default to
 * doing nothing.
 */
public interface PermissionCallback {

    default void onGranted() {
        onPermissionGranted();
    }

    default void onPermissionGranted() {
        execute();
    }

    /**
     * The end of the grant chain. Without any override a grant does nothing.
     */
    default void execute() {
    }

    default void onDenied(Context context, ArrayList<String> deniedPermissions) {
        onPermissionDenied(context, deniedPermissions);
    }

    default void onPermissionDenied(Context context, ArrayList<String> deniedPermissions) {
        onResultReceived(context, deniedPermissions);
    }

    /**
     * The end of the refusal chain. Without any override a refusal is ignored.
     */
    default void onResultReceived(Context context, ArrayList<String> deniedPermissions) {
    }
}
