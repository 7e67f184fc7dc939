/*
 * Part of the backend stand-in (see BackendServer): one parsed HTTP request as a handler sees it.
 * fields merges, in this order (later wins): the query string, a urlencoded body, the text parts of
 * a multipart body, or the top-level primitives of a JSON object body. File parts of a multipart
 * body are kept whole in files.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Request {

    /** One file part of a multipart body. */
    public static final class FilePart {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        public FilePart(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        @Override
        public String toString() {
            return filename + " (" + data.length + " bytes" + (contentType != null ? ", " + contentType : "") + ")";
        }
    }

    /** "GET", "POST", ... */
    public final String method;
    /** Path relative to "/iphone_apis/", without leading or trailing slash, e.g. "users/login". */
    public final String path;
    /** Values of the route's {name} segments, e.g. {file=en.json} for "localization/file/{file}". */
    public final Map<String, String> pathParams;
    public final Map<String, String> fields;
    public final Map<String, FilePart> files;
    /** Header names in lower case. */
    public final Map<String, List<String>> headers;
    public final byte[] body;

    Request(String method, String path, Map<String, String> pathParams, Map<String, String> fields,
            Map<String, FilePart> files, Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.pathParams = Collections.unmodifiableMap(pathParams);
        this.fields = Collections.unmodifiableMap(fields);
        this.files = Collections.unmodifiableMap(files);
        this.headers = Collections.unmodifiableMap(headers);
        this.body = body;
    }

    /** The field's value, or null when absent. */
    public String field(String name) {
        return fields.get(name);
    }

    /** The field's value, or def when absent or blank. */
    public String field(String name, String def) {
        String v = fields.get(name);
        return v == null || v.trim().isEmpty() ? def : v;
    }

    public boolean has(String name) {
        String v = fields.get(name);
        return v != null && !v.trim().isEmpty();
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    public FilePart file(String name) {
        return files.get(name);
    }

    /** First value of the header (name in any case), or null. */
    public String header(String name) {
        List<String> v = headers.get(name.toLowerCase(java.util.Locale.ROOT));
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return method + " " + path + (pathParams.isEmpty() ? "" : " " + pathParams) + " " + fields
                + (files.isEmpty() ? "" : " files=" + files);
    }
}
