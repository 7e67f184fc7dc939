/*
 * Stand-in for Firebase Analytics' FirebaseAnalytics (firebase-analytics, not served by any
 * registry). Nothing is sent anywhere: the current screen and every logged event are kept in
 * memory (readable by tests through getCurrentScreen()/getLoggedEvents()) and written to Logcat.
 */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics instance;

    private final List<LoggedEvent> events = new ArrayList<>();
    private String currentScreen;
    private String currentScreenClass;

    private FirebaseAnalytics() {
    }

    /** One process-wide instance; the context is not needed since nothing is persisted. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Records the screen being shown. A null class override falls back to the activity's class
     * name.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        String screenClass = screenClassOverride;
        if (screenClass == null && activity != null) {
            screenClass = activity.getClass().getSimpleName();
        }
        synchronized (this) {
            currentScreen = screenName;
            currentScreenClass = screenClass;
        }
        Log.d(TAG, "screen: " + screenName + " (" + screenClass + ")");
    }

    /** Records an event; the parameters are copied so later changes to the bundle do not leak in. */
    public void logEvent(String name, Bundle params) {
        // In this stub the event name and parameters are never checked, so every call is recorded.
        // Firebase Analytics drops events whose names are invalid, such as names that are too long
        // or that use a reserved prefix like firebase_.
        LoggedEvent event = new LoggedEvent(name, params == null ? null : new Bundle(params));
        synchronized (this) {
            events.add(event);
        }
        Log.d(TAG, "event: " + name + " " + (params == null ? "{}" : params.keySet()));
    }

    public synchronized String getCurrentScreen() {
        return currentScreen;
    }

    public synchronized String getCurrentScreenClass() {
        return currentScreenClass;
    }

    /** A snapshot of the events logged so far, oldest first. */
    public synchronized List<LoggedEvent> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** One logEvent call. */
    public static final class LoggedEvent {
        private final String name;
        private final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        public String getName() {
            return name;
        }

        /** A copy of the parameters as passed, or null if none were given. */
        public Bundle getParams() {
            return params;
        }

        @Override
        public String toString() {
            return "LoggedEvent{" + name + "}";
        }
    }
}
