/*
 * Keeps one analytics session id in SessionManager's trackingCode and writes every event to the
 * log, tagged with that id. initSessionID reuses a stored id and creates one only when none
 * exists; initSession always replaces it.
 */
package app.main.base.wrap

import android.content.Context
import android.util.Log
import com.ralsafen.yougoapp.utils.SessionManager
import java.util.UUID

/**
 * Usage analytics of the app (Amplitude in the original; its SDK is not part of this build). Only
 * the tracking session is kept: its id lives in the session's trackingCode so that a later launch
 * continues it, and each event is written to the log.
 */
object AmplitudeHelper {

    private const val TAG = "Amplitude"

    /** Continues the tracking session whose id is stored in the session. */
    @JvmStatic
    fun initSessionID(context: Context) {
        val session = SessionManager.getInstance()
        // Null or blank means no session yet; any other stored id is kept, so the id changes only
        // when initSession runs.
        if (session.trackingCode.isNullOrBlank()) {
            initSession(context)
        } else {
            Log.i(TAG, "session continued: " + session.trackingCode)
        }
    }

    /** Starts a new tracking session and stores its id. */
    @JvmStatic
    fun initSession(context: Context) {
        val session = SessionManager.getInstance()
        // A fresh random UUID each call, so starting a session discards the previous id.
        session.trackingCode = UUID.randomUUID().toString()
        // Persisted at once, so a later launch finds the id in initSessionID.
        session.persist(context)
        Log.i(TAG, "session started: " + session.trackingCode)
    }

    /** The app came to the foreground. */
    @JvmStatic
    fun onResumeTracking(context: Context) {
        logEvent("app_resumed")
    }

    @JvmStatic
    fun logEvent(name: String) {
        // The line is the event name followed by the current id in brackets, for example
        // "app_resumed [id]".
        Log.i(TAG, name + " [" + SessionManager.getInstance().trackingCode + "]")
    }
}
