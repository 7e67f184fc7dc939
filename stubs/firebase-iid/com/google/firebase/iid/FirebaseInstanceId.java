/*
 * Stand-in for Firebase Instance ID's FirebaseInstanceId (firebase-iid, not served by any
 * registry). There is no server: the instance id and the token are random UUIDs generated on first
 * use and kept in memory for the life of the process, until deleteInstanceId() drops them (the
 * next read then makes new ones).
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private String id;
    private String token;

    protected FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** The instance id, generated on first use. */
    public synchronized String getId() {
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        return id;
    }

    /** The registration token, generated on first use; never null. */
    public synchronized String getToken() {
        // The library's getToken can return null until a token has been fetched from the server.
        // Here the first call makes a token at once.
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }

    /** An already completed task carrying the current id and token. */
    public Task<InstanceIdResult> getInstanceId() {
        final String currentId;
        final String currentToken;
        synchronized (this) {
            currentId = getId();
            currentToken = getToken();
        }
        return Tasks.forResult((InstanceIdResult) new Result(currentId, currentToken));
    }

    /** Forgets the id and token; the next read generates fresh ones. */
    public synchronized void deleteInstanceId() {
        // In this stub the call returns at once, on any thread, and throws nothing. The library's
        // deleteInstanceId blocks on the network, declares IOException and must not be called on
        // the main thread.
        id = null;
        token = null;
    }

    private static final class Result implements InstanceIdResult {
        private final String id;
        private final String token;

        Result(String id, String token) {
            this.id = id;
            this.token = token;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getToken() {
            return token;
        }

        @Override
        public String toString() {
            return "InstanceIdResult{id=" + id + ", token=" + token + "}";
        }
    }
}
