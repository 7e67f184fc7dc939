/*
 * Part of the backend stand-in (see BackendServer): an answer with an explicit HTTP status or a
 * non-JSON body. Handlers return plain objects for the usual 200 JSON answer.
 */
package backend;

import java.nio.charset.StandardCharsets;

public final class Reply {
    public final int status;
    public final String contentType;
    /** Either a body to serialize with Gson (when bytes is null) or the raw bytes to send. */
    public final Object body;
    public final byte[] bytes;

    private Reply(int status, String contentType, Object body, byte[] bytes) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
        this.bytes = bytes;
    }

    /** JSON answer with the given status; body is serialized with Gson. */
    public static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", body, null);
    }

    /** Raw answer, e.g. a file download. */
    public static Reply raw(int status, String contentType, byte[] bytes) {
        return new Reply(status, contentType, null, bytes);
    }

    public static Reply text(int status, String text) {
        return raw(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** The stand-in's "not found" answer: 404 {"status":0,"message":...}. */
    public static Reply notFound(String message) {
        java.util.Map<String, Object> m = new java.util.LinkedHashMap<String, Object>();
        m.put("status", 0);
        m.put("message", message);
        return json(404, m);
    }
}
