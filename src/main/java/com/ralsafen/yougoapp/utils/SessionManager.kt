/*
 * Lets Kotlin and Java callers reach the one AppSession object, and lets layouts bind the
 * companion; every static accessor here simply returns AppSession.instance.
 */
package com.ralsafen.yougoapp.utils

import app.glide.wrap.AppSession

/**
 * The user's session: what it holds and how it is kept is in [SessionStore]. There is one session
 * object, [AppSession.instance]; every accessor here returns it, so callers may use any of them.
 * Call init(context) once (the application does) before the first read.
 */
open class SessionManager : SessionStore() {

    /**
     * Layouts bind this companion (as [AppSession.AmlDisplayModel]) to reach the session.
     */
    companion object : AppSession.AmlDisplayModel {
        @get:JvmName("instance")
        val instance: AppSession
            get() = AppSession.instance

        /**
         * Used as SessionManager.provider.getSession().
         */
        val provider: Companion
            get() = this

        @JvmStatic fun getInstance(): AppSession = AppSession.instance

        @JvmStatic fun get(): AppSession = AppSession.instance

        @JvmStatic fun getSession(): AppSession = AppSession.instance

        @JvmStatic fun current(): AppSession = AppSession.instance

        @JvmStatic fun getUserDetails(): AppSession = AppSession.instance
    }
}
