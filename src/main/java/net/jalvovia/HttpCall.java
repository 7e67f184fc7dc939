/*
 * Call-execution interface; initializing it builds DEFAULT_FACTORY and, through initialized, one
 * discarded InternalHttpCall.
 */
package net.jalvovia;

import java.io.IOException;

import kotlin.jvm.JvmField;

public interface HttpCall {

    @JvmField HttpCall DEFAULT_FACTORY = new StandardHttpCall();

    Request execute(CallSettings settings, Response request) throws IOException;

    boolean initialized = initialize();

    static boolean initialize() {
        new net.jalvovia.internal.call.InternalHttpCall(null, 1);
        return true;
    }
}
