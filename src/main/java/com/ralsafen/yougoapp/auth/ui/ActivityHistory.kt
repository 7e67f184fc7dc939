/*
 * Keeps weak references to screens in the order they were added. remove also drops references
 * whose screen is gone. clear finishes each live screen that is not already finishing, then
 * empties the list.
 */
package com.ralsafen.yougoapp.auth.ui

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The screens opened since the last reset (weakly held). clear() finishes every other screen of
 * the list, so that a screen that must not be left (setting the transaction PIN) stays the only one.
 */
object ActivityHistory {

    private val activities = ArrayList<WeakReference<Activity>>()

    @JvmStatic
    fun add(activity: Activity) {
        activities.add(WeakReference(activity))
    }

    @JvmStatic
    fun remove(activity: Activity) {
        // Matching is by identity, so only this exact instance is removed.
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    @JvmStatic
    fun clear() {
        for (ref in activities) {
            ref.get()?.let { if (!it.isFinishing) it.finish() }
        }
        activities.clear()
    }
}
