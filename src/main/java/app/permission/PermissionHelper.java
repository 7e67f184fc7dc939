/*
 * Wraps the library's PermissionsActivity behind one request method and four aliases that call it
 * with the same arguments. The library runs the system prompt and the rationale dialog. Its result
 * is turned into exactly one call on the PermissionCallback, depending on whether any permission
 * was refused. PermissionDialogConfig and Options carry title and message strings that the request
 * accepts but does not pass on.
 */
package app.permission;

import android.content.Context;

import com.commonlibrary.permissions.PermissionsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions through the permission library's PermissionsActivity and reports
 * to a {@link PermissionCallback}: permissions already held are reported at once; otherwise the
 * system asks, and a refusal shows the rationale with Settings, Retry and Cancel.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /**
     * Titles of the two dialogs of a request: the information dialog that explains why the
     * permissions are needed and the warning dialog shown after a refusal. Callers name the two
     * values in several ways (infoTitle, infoDialogTitle, message, btnConfirmText for the first;
     * warningTitle, warningDialogTitle, title, btnCancelText for the second). The library's
     * dialog shows the rationale text under its own titles, so these values are not displayed.
     */
    public static class PermissionDialogConfig {
        public String infoTitle;
        public String infoDialogTitle;
        public String message;
        public String btnConfirmText;
        public String warningTitle;
        public String warningDialogTitle;
        public String title;
        public String btnCancelText;

        /**
         * Only title is set here. The other fields stay null unless a caller assigns them
         * directly, and the setter returns this so calls can be chained.
         */
        public PermissionDialogConfig setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets only message; the returned instance allows chaining with setTitle.
         */
        public PermissionDialogConfig setMessage(String message) {
            this.message = message;
            return this;
        }
    }

    /** Same dialog titles, under the name some callers use. */
    public static class Options extends PermissionDialogConfig {
    }

    /**
     * Requests {@code permissions}; {@code rationale} is the text shown when the user refuses.
     * {@code callback} is told once the outcome is known.
     */
    public static void request(Context context, String[] permissions, String rationale,
                               PermissionDialogConfig config, final PermissionCallback callback) {
        // The library drives the whole exchange. Its listener receives both the granted and the
        // denied lists, but only the denied list decides the outcome.
        PermissionsActivity.request(context, permissions, rationale, new PermissionsActivity.ResultListener() {
            @Override
            public void onPermissionsResult(Context resultContext, List<String> granted, List<String> denied) {
                // With a null callback the request still runs; only the report is skipped.
                if (callback == null) {
                    return;
                }
                // An empty denied list counts as a full grant, and the granted list is not
                // checked. For example, one permission granted and none denied calls onGranted.
                if (denied.isEmpty()) {
                    callback.onGranted();
                } else {
                    // A copy is made because the callback takes an ArrayList while the library
                    // supplies a List; the callback can then change its copy without affecting the
                    // library's list.
                    callback.onDenied(resultContext, new ArrayList<String>(denied));
                }
            }
        });
    }

    /**
     * Behaves exactly like request. This alias and the three below just forward their arguments
     * unchanged.
     */
    public static void requestPermissions(Context context, String[] permissions, String rationale,
                                          PermissionDialogConfig config, PermissionCallback callback) {
        request(context, permissions, rationale, config, callback);
    }

    public static void check(Context context, String[] permissions, String rationale,
                             PermissionDialogConfig config, PermissionCallback callback) {
        // Same as request; check adds no test of its own before asking.
        request(context, permissions, rationale, config, callback);
    }

    public static void checkPermission(Context context, String[] permissions, String rationale,
                                       PermissionDialogConfig config, PermissionCallback callback) {
        // Same as request, including the system prompt when a permission is missing.
        request(context, permissions, rationale, config, callback);
    }

    public static void checkPermissions(Context context, String[] permissions, String rationale,
                                        PermissionDialogConfig config, PermissionCallback callback) {
        // Same as request, under a plural name.
        request(context, permissions, rationale, config, callback);
    }
}
