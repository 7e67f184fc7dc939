/*
 * Receives a Call's outcome: an IOException on failure, otherwise the Response.
 */
package net.jalvovia;

import java.io.IOException;

/**
 * HTTP请求回调
 *
 */
public interface ResponseCallback {

    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
