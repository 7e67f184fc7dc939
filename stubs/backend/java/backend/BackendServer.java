/*
 * Backend stand-in: a small working replacement of the app's REST server (the server behind
 * ApiUrls.apiBaseUrl = <base>/iphone_apis/), which cannot be had.
 *
 * It is a JDK com.sun.net.httpserver.HttpServer bound to 127.0.0.1 only, with a route table of
 * paths relative to "/iphone_apis/" (e.g. "users/login", or "localization/file/{file}" with a path
 * parameter). Each request's form fields (query string, urlencoded body, multipart text parts) and
 * file parts are parsed into a Request, handed to the route's Handler, and its result is answered
 * as JSON (Gson) in the shape the app's Gson models read. Answers are computed from an in-memory
 * State seeded from the classpath resource backend/seed.json. One-time codes are random per
 * request, printed on the console and readable by a test (State.lastOtp); payments stay unpaid
 * until a test calls State.markPaid. Every request is logged on the console. Unknown paths answer
 * 404 {"status":0,"message":"Not found"}.
 *
 * Each area's endpoints live in their own class with a static register(BackendServer) method,
 * called from registerAreas() below.
 *
 * In a test:   BackendServer s = BackendServer.start(0);  ... s.baseUrl() ...  s.stop();
 * Standalone:  java -cp <classes>:<resources>:gson-2.8.9.jar backend.BackendServer [port]
 *              (or -Dbackend.port=PORT; 0 or nothing = a free port). It prints its base URL and
 *              runs until killed.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** The path prefix of every API route (ApiUrls.apiBaseUrl = base + "iphone_apis/"). */
    public static final String API_PREFIX = "/iphone_apis/";

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final State state;
    private final Map<String, Handler> exact = new LinkedHashMap<String, Handler>();
    private final List<PatternRoute> patterns = new ArrayList<PatternRoute>();

    private static final class PatternRoute {
        final String[] segments;
        final Handler handler;

        PatternRoute(String[] segments, Handler handler) {
            this.segments = segments;
            this.handler = handler;
        }
    }

    private BackendServer(int port, State state) throws IOException {
        this.state = state;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        final AtomicInteger n = new AtomicInteger();
        this.executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend-" + n.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(executor);
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
    }

    /** Starts a stand-in with a fresh State from the seed; port 0 picks a free port. */
    public static BackendServer start(int port) {
        return start(port, State.fromSeed());
    }

    public static BackendServer start(int port, State state) {
        try {
            BackendServer s = new BackendServer(port, state);
            s.registerAreas();
            s.http.start();
            System.out.println("[backend] listening on " + s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    /** Every area's endpoints; add one line per area class. */
    private void registerAreas() {
        LanguageApi.register(this);
        AuthApi.register(this);
        ContentApi.register(this);
        HomeApi.register(this);
        PaymentApi.register(this);
        FlightApi.register(this);
        PointsApi.register(this);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/": what ApiUrls.getBaseUrl() should return to reach the stand-in. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Absolute URL of an API path, e.g. apiUrl("localization/file/en.json"). */
    public String apiUrl(String path) {
        return "http://127.0.0.1:" + port() + API_PREFIX + normalize(path);
    }

    public State state() {
        return state;
    }

    public Gson gson() {
        return GSON;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        System.out.println("[backend] stopped");
    }

    /**
     * Adds a route. path is relative to "/iphone_apis/" ("users/login"); a segment written
     * "{name}" matches any one segment and is passed as a path parameter. Any method matches; a
     * handler that cares reads Request.method. A later on() for the same path replaces the earlier.
     */
    public synchronized void on(String path, Handler handler) {
        String p = normalize(path);
        if (p.contains("{")) {
            String[] segs = p.split("/");
            for (int i = 0; i < patterns.size(); i++) {
                if (java.util.Arrays.equals(patterns.get(i).segments, segs)) {
                    patterns.set(i, new PatternRoute(segs, handler));
                    return;
                }
            }
            patterns.add(new PatternRoute(segs, handler));
        } else {
            exact.put(p, handler);
        }
    }

    private static String normalize(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        if (p.startsWith(API_PREFIX.substring(1))) p = p.substring(API_PREFIX.length() - 1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    // ------------------------------------------------------------------ dispatch

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String rawPath = ex.getRequestURI().getPath();
        Reply reply;
        Request req = null;
        try {
            byte[] body = readAll(ex.getRequestBody());
            Map<String, List<String>> headers = new LinkedHashMap<String, List<String>>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue());
            }
            Map<String, String> fields = new LinkedHashMap<String, String>();
            Map<String, Request.FilePart> files = new LinkedHashMap<String, Request.FilePart>();
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), fields);
            parseBody(first(headers, "content-type"), body, fields, files);

            Map<String, String> pathParams = new LinkedHashMap<String, String>();
            Handler handler = null;
            String path = rawPath;
            if (rawPath.startsWith(API_PREFIX)) {
                path = normalize(rawPath);
                handler = find(path, pathParams);
            }
            req = new Request(method, path, pathParams, fields, files, headers, body);
            if (handler == null) {
                reply = Reply.notFound("Not found");
            } else {
                Object result;
                synchronized (state) {
                    result = handler.handle(req);
                }
                reply = result instanceof Reply ? (Reply) result : Reply.json(200, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("status", 0);
            m.put("success", "false");
            m.put("message", "Stand-in error: " + e);
            reply = Reply.json(500, m);
        }

        byte[] out;
        if (reply.bytes != null) {
            out = reply.bytes;
        } else {
            Object b = reply.body;
            String json = b == null ? "{}" : b instanceof JsonElement ? GSON.toJson((JsonElement) b) : GSON.toJson(b);
            out = json.getBytes(StandardCharsets.UTF_8);
        }
        log(req != null ? req.toString() : method + " " + rawPath, reply.status, out);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        OutputStream os = ex.getResponseBody();
        try {
            os.write(out);
        } finally {
            os.close();
        }
    }

    private synchronized Handler find(String path, Map<String, String> pathParams) {
        Handler h = exact.get(path);
        if (h != null) return h;
        String[] segs = path.split("/");
        for (PatternRoute r : patterns) {
            if (r.segments.length != segs.length) continue;
            Map<String, String> params = new LinkedHashMap<String, String>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String want = r.segments[i];
                if (want.startsWith("{") && want.endsWith("}")) {
                    params.put(want.substring(1, want.length() - 1), decode(segs[i]));
                } else {
                    ok = want.equals(segs[i]);
                }
            }
            if (ok) {
                pathParams.putAll(params);
                return r.handler;
            }
        }
        return null;
    }

    private static void log(String what, int status, byte[] out) {
        String line = what.length() > 600 ? what.substring(0, 600) + "..." : what;
        String answer = new String(out, StandardCharsets.UTF_8).replace('\n', ' ');
        if (answer.length() > 300) answer = answer.substring(0, 300) + "...";
        System.out.println("[backend] " + line + " -> " + status + " " + answer);
    }

    // ------------------------------------------------------------------ parsing

    private static String first(Map<String, List<String>> headers, String name) {
        List<String> v = headers.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static void parseBody(String contentType, byte[] body, Map<String, String> fields,
                                  Map<String, Request.FilePart> files) {
        if (body.length == 0) return;
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            String boundary = param(contentType, "boundary");
            if (boundary != null) parseMultipart(body, boundary, fields, files);
        } else if (ct.startsWith("application/json")) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    JsonElement v = f.getValue();
                    fields.put(f.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString());
                }
            }
        } else if (ct.startsWith("application/x-www-form-urlencoded") || ct.isEmpty()) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), fields);
        }
    }

    private static final Pattern PARAM = Pattern.compile("(?i)(?:^|;)\\s*([a-z*-]+)\\s*=\\s*(\"([^\"]*)\"|[^;]*)");

    /** A parameter of a header value like `form-data; name="a"; filename="b.jpg"`, or null. */
    private static String param(String headerValue, String name) {
        Matcher m = PARAM.matcher(headerValue);
        while (m.find()) {
            if (m.group(1).equalsIgnoreCase(name)) {
                return m.group(3) != null ? m.group(3) : m.group(2).trim();
            }
        }
        return null;
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields,
                                       Map<String, Request.FilePart> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            pos += delim.length;
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') break;
            if (pos + 1 < body.length && body[pos] == '\r' && body[pos + 1] == '\n') pos += 2;
            int end = indexOf(body, next, pos);
            if (end < 0) break;
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (hdrEnd >= 0 && hdrEnd <= end) {
                String name = null, filename = null, type = null;
                String hdrs = new String(body, pos, hdrEnd - pos, StandardCharsets.UTF_8);
                for (String line : hdrs.split("\r\n")) {
                    int c = line.indexOf(':');
                    if (c < 0) continue;
                    String hn = line.substring(0, c).trim();
                    String hv = line.substring(c + 1).trim();
                    if (hn.equalsIgnoreCase("Content-Disposition")) {
                        name = param(hv, "name");
                        filename = param(hv, "filename");
                    } else if (hn.equalsIgnoreCase("Content-Type")) {
                        type = hv;
                    }
                }
                int from = hdrEnd + 4;
                byte[] data = java.util.Arrays.copyOfRange(body, from, Math.max(from, end));
                if (name != null) {
                    if (filename != null) {
                        files.put(name, new Request.FilePart(name, filename, type, data));
                    } else {
                        fields.put(name, new String(data, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = end + 2; // at the next "--boundary"
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ standalone

    public static void main(String[] args) throws InterruptedException {
        String p = args.length > 0 ? args[0] : System.getProperty("backend.port", "0");
        final BackendServer s = start(Integer.parseInt(p.trim()));
        System.out.println(s.baseUrl());
        final CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                s.stop();
                done.countDown();
            }
        }));
        done.await();
    }
}
