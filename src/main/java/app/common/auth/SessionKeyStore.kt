/*
 * Holds no state of its own; a null key is stored as BundleKeys' default key, which the request
 * interceptor treats as signed out.
 */
package app.common.auth

import app.config2.BundleKeys

/** Where the signed-in user's session key is kept for the requests (see BundleKeys.sessionKey). */
object SessionKeyStore {

    @JvmStatic
    val instance: SessionKeyStore
        get() = this

    fun setSessionKey(key: String?) {
        BundleKeys.setSessionKey(key ?: BundleKeys.getSessionKeyDefault())
    }
}
