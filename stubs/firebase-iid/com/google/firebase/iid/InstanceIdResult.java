/*
 * Stand-in for Firebase Instance ID's InstanceIdResult (firebase-iid, not served by any registry):
 * the id/token pair delivered by FirebaseInstanceId.getInstanceId().
 */
package com.google.firebase.iid;

public interface InstanceIdResult {

    /** The locally generated instance id. */
    String getId();

    /** The locally generated registration token. */
    String getToken();
}
