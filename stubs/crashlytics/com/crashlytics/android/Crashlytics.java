/*
 * Stand-in for Fabric Crashlytics' com.crashlytics.android.Crashlytics (not served by any
 * registry). Nothing is reported anywhere: the user identity and custom keys are kept in memory
 * (readable through the getters) and written to Logcat.
 */
package com.crashlytics.android;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Crashlytics {

    private static final String TAG = "Crashlytics";

    private static final Map<String, String> customKeys = new LinkedHashMap<>();
    private static String userEmail;
    private static String userIdentifier;

    private Crashlytics() {
    }

    public static synchronized void setUserEmail(String email) {
        userEmail = email;
        Log.d(TAG, "user email = " + email);
    }

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
        Log.d(TAG, "user identifier = " + identifier);
    }

    public static void setString(String key, String value) {
        putKey(key, value);
    }

    public static void setBool(String key, boolean value) {
        putKey(key, String.valueOf(value));
    }

    public static void setInt(String key, int value) {
        putKey(key, String.valueOf(value));
    }

    public static synchronized String getUserEmail() {
        return userEmail;
    }

    public static synchronized String getUserIdentifier() {
        return userIdentifier;
    }

    /** A copy of the custom keys set so far, in insertion order; values are stored as text. */
    public static synchronized Map<String, String> getCustomKeys() {
        return new LinkedHashMap<>(customKeys);
    }

    private static synchronized void putKey(String key, String value) {
        if (key == null) {
            return;
        }
        // Keys are stored with no limit on how many, unlike Crashlytics, which keeps at most 64
        // custom keys.
        customKeys.put(key, value);
        Log.d(TAG, key + " = " + value);
    }
}
