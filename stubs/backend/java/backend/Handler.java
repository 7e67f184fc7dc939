/*
 * Part of the backend stand-in (see BackendServer): one route's code. It gets the parsed request and
 * returns what to answer: a Reply (status, type, raw bytes), a Gson JsonElement, or any object,
 * which is serialized with Gson. Returning null answers an empty JSON object.
 */
package backend;

public interface Handler {
    Object handle(Request request) throws Exception;
}
