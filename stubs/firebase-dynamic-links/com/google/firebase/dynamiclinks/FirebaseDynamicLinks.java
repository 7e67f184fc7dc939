/*
 * Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks (firebase-dynamic-links, not served by
 * any registry). No server is contacted: the deep link is read straight from the intent's data
 * Uri. If that Uri is a short/dynamic link carrying the target in a "link" query parameter, the
 * target is unwrapped; otherwise the data Uri itself is the deep link. The returned Task is already
 * complete.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    protected FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    /**
     * Resolves the link the intent was opened with. The task succeeds with null when the intent is
     * null or carries no data Uri (the app was not opened from a link).
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(new PendingDynamicLinkData(unwrap(data), System.currentTimeMillis()));
    }

    /** Returns the absolute Uri in the "link" query parameter if there is one, else the Uri itself. */
    static Uri unwrap(Uri data) {
        if (!data.isHierarchical()) {
            return data;
        }
        String inner = data.getQueryParameter("link");
        if (inner == null || inner.isEmpty()) {
            return data;
        }
        Uri parsed = Uri.parse(inner);
        return parsed.isAbsolute() ? parsed : data;
    }
}
