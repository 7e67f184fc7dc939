/*
 * Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (firebase-dynamic-links, not served
 * by any registry): the deep link resolved from an incoming intent, plus when it was resolved.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;
    private final long clickTimestamp;

    public PendingDynamicLinkData(Uri link, long clickTimestamp) {
        this.link = link;
        this.clickTimestamp = clickTimestamp;
    }

    /** The deep link the app was opened with, or null if there was none. */
    public Uri getLink() {
        return link;
    }

    /** Wall-clock time (ms) at which the link was read from the intent. */
    public long getClickTimestamp() {
        return clickTimestamp;
    }

    @Override
    public String toString() {
        return "PendingDynamicLinkData{link=" + link + "}";
    }
}
