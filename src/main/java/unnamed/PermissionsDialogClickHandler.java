/*
 * Handles the two buttons of the permissions dialog through the PermissionsActivity passed as
 * target. Mode 0 sends the user to this app's system details settings page. Mode 1 asks for the
 * permissions again.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.commonlibrary.permissions.PermissionsActivity;

// Click handler for the PermissionsActivity dialog buttons
public final class PermissionsDialogClickHandler implements DialogInterface.OnClickListener {
    private final int mode;
    private final Object target;

    public PermissionsDialogClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // Open the app's details settings
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, 
                    Uri.fromParts("package", ((PermissionsActivity) target).getPackageName(), null));
                Activity activity = (PermissionsActivity) target;
                // markSettingsOpened runs before startActivityForResult, so its effect is in place
                // before the settings page can return.
                PermissionsActivity.markSettingsOpened();
                // The activity's result handling sees the return only if it checks for this same
                // request code, 6739.
                activity.startActivityForResult(intent, 6739);
                break;
            case 1:
                // Request permissions again
                PermissionsActivity.requestPermissionsAgain((PermissionsActivity) target);
                break;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException when a button is
                // pressed.
                throw null;
        }
    }
}
