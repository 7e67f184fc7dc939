/*
 * Part of the backend stand-in (see BackendServer): its in-memory state, seeded from the classpath
 * resource backend/seed.json (users, countries, operators, plans, flights, events, orders,
 * languages with a key->text map per language). Also the one-time codes (random per request,
 * printed on the console, readable by a test) and the payment gateway stand-in (a payment stays
 * unpaid until a test calls markPaid). The server runs every handler while holding this object's
 * lock, and the public methods are synchronized, so a test may call them from its own thread.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class State {

    public static final String SEED_RESOURCE = "backend/seed.json";

    /** A user account, as in the seed's "users". */
    public static final class User {
        public int id;
        /** National number without country code, e.g. "55510001". */
        public String mobile;
        /** Dial code without "+", e.g. "974". */
        public String countryCode;
        public String name;
        public String email;
        /** The member type the app routes on: "1" customer, "2" retailer, "3" distributor, "4" merchant. */
        public String userType;
        public String pin;
        public String password;
        /** "verified", "pending" or "none". */
        public String kyc;
        public BigDecimal balance = BigDecimal.ZERO;
        public int points;
        /** The preferred language the member saved, "" until then. */
        public String language = "";
    }

    /** A language the app can choose, as in the seed's "localization.languages". */
    public static final class Language {
        /** "en", "ar": also the language file's name (code + ".json"). */
        public String code;
        public String name;
        /** "LTR" or "RTL". */
        public String alignment;
    }

    /** A payment created by the server; paid only through markPaid. */
    public static final class Payment {
        public final String id;
        public final BigDecimal amount;
        public final String currency;
        /** What it pays for, e.g. an order id. */
        public final String reference;
        private boolean paid;

        Payment(String id, BigDecimal amount, String currency, String reference) {
            this.id = id;
            this.amount = amount;
            this.currency = currency;
            this.reference = reference;
        }

        public synchronized boolean isPaid() {
            return paid;
        }
    }

    public final List<User> users;
    public final List<JsonObject> countries;
    public final List<JsonObject> operators;
    public final List<JsonObject> plans;
    public final List<JsonObject> flights;
    public final List<JsonObject> events;
    public final List<JsonObject> orders;
    public final List<Language> languages;
    /** Language code -> (localisation key -> text). */
    public final Map<String, Map<String, String>> texts;
    /** Version of the localisation data; the app sends the one it holds as "timestamp". */
    public String localizationTimeStamp;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> pendingOtps = new HashMap<String, String>();
    private final Map<String, String> lastOtps = new HashMap<String, String>();
    private final Map<String, Payment> payments = new LinkedHashMap<String, Payment>();
    private final Map<String, Integer> lastIds = new HashMap<String, Integer>();

    private State(JsonObject seed) {
        users = BackendServer.GSON.fromJson(array(seed, "users"), new TypeToken<List<User>>() { }.getType());
        countries = objects(seed, "countries");
        operators = objects(seed, "operators");
        plans = objects(seed, "plans");
        flights = objects(seed, "flights");
        events = objects(seed, "events");
        orders = objects(seed, "orders");
        JsonObject loc = seed.has("localization") ? seed.getAsJsonObject("localization") : new JsonObject();
        languages = BackendServer.GSON.fromJson(array(loc, "languages"), new TypeToken<List<Language>>() { }.getType());
        texts = new LinkedHashMap<String, Map<String, String>>();
        if (loc.has("texts")) {
            for (Map.Entry<String, JsonElement> e : loc.getAsJsonObject("texts").entrySet()) {
                Map<String, String> m = BackendServer.GSON.fromJson(e.getValue(),
                        new TypeToken<LinkedHashMap<String, String>>() { }.getType());
                texts.put(e.getKey(), m);
            }
        }
        localizationTimeStamp = loc.has("timeStamp") ? loc.get("timeStamp").getAsString() : "0";
    }

    /** A fresh state from backend/seed.json on the classpath. */
    public static State fromSeed() {
        InputStream in = State.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
        if (in == null) throw new IllegalStateException(SEED_RESOURCE + " is not on the classpath");
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
            return fromJson(new String(bos.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED_RESOURCE, e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** A fresh state from seed JSON text of the same shape as backend/seed.json. */
    public static State fromJson(String json) {
        return new State(JsonParser.parseString(json).getAsJsonObject());
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static List<JsonObject> objects(JsonObject o, String name) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : array(o, name)) list.add(e.getAsJsonObject());
        return list;
    }

    // ------------------------------------------------------------------ look-ups

    /**
     * The user with this mobile number, given as the national number ("55510001") or with its
     * country code ("97455510001", "+974 5551 0001", "00974..."); null if none.
     */
    public synchronized User userByMobile(String mobile) {
        if (mobile == null) return null;
        String digits = mobile.replaceAll("[^0-9]", "");
        if (digits.startsWith("00")) digits = digits.substring(2);
        if (digits.isEmpty()) return null;
        for (User u : users) {
            if (digits.equals(u.mobile) || digits.equals(u.countryCode + u.mobile)) return u;
        }
        return null;
    }

    /** The user with this id (as the app sends it, a string), or null. */
    public synchronized User userById(String id) {
        if (id == null) return null;
        for (User u : users) {
            if (String.valueOf(u.id).equals(id.trim())) return u;
        }
        return null;
    }

    /**
     * The next id for a kind of record ("users", "orders", ...): one more than the largest id
     * given so far, starting above the seed's ids for that list.
     */
    public synchronized int nextId(String kind) {
        Integer last = lastIds.get(kind);
        if (last == null) {
            int max = 0;
            if ("users".equals(kind)) {
                for (User u : users) max = Math.max(max, u.id);
            } else {
                List<JsonObject> list = listOf(kind);
                if (list != null) {
                    for (JsonObject o : list) {
                        if (o.has("id")) max = Math.max(max, o.get("id").getAsInt());
                    }
                }
            }
            last = max;
        }
        lastIds.put(kind, last + 1);
        return last + 1;
    }

    private List<JsonObject> listOf(String kind) {
        if ("countries".equals(kind)) return countries;
        if ("operators".equals(kind)) return operators;
        if ("plans".equals(kind)) return plans;
        if ("flights".equals(kind)) return flights;
        if ("events".equals(kind)) return events;
        if ("orders".equals(kind)) return orders;
        return null;
    }

    /** The language with this code, or null. */
    public synchronized Language language(String code) {
        for (Language l : languages) {
            if (l.code.equalsIgnoreCase(code)) return l;
        }
        return null;
    }

    /** The key->text map of a language, or null if the language has none. */
    public synchronized Map<String, String> texts(String code) {
        return code == null ? null : texts.get(code.toLowerCase(java.util.Locale.ROOT));
    }

    // ------------------------------------------------------------------ one-time codes

    /**
     * Makes a new random 4-digit code for key (a mobile number or any other key the handler
     * picks), replacing an earlier one, and prints "OTP for <key>: <code>".
     */
    public synchronized String issueOtp(String mobileOrKey) {
        String code = String.format("%04d", random.nextInt(10000));
        pendingOtps.put(mobileOrKey, code);
        lastOtps.put(mobileOrKey, code);
        System.out.println("OTP for " + mobileOrKey + ": " + code);
        return code;
    }

    /** The last code issued for key (even if already used), or null: for tests. */
    public synchronized String lastOtp(String key) {
        return lastOtps.get(key);
    }

    /** True if code is the pending code for key; a matching code is used up. */
    public synchronized boolean checkOtp(String key, String code) {
        String want = pendingOtps.get(key);
        if (want == null || code == null || !want.equals(code.trim())) return false;
        pendingOtps.remove(key);
        return true;
    }

    // ------------------------------------------------------------------ payment gateway stand-in

    /** A new unpaid payment with a random id. */
    public synchronized Payment createPayment(BigDecimal amount, String currency, String reference) {
        String id;
        do {
            id = "PAY" + (100000000L + (random.nextLong() & Long.MAX_VALUE) % 900000000L);
        } while (payments.containsKey(id));
        Payment p = new Payment(id, amount, currency, reference);
        payments.put(id, p);
        System.out.println("[backend] payment " + id + " created, unpaid: " + amount + " " + currency
                + " for " + reference);
        return p;
    }

    /** The payment with this id, or null. */
    public synchronized Payment payment(String paymentId) {
        return paymentId == null ? null : payments.get(paymentId);
    }

    /** Only a test's own code calls this: sets the payment paid. False if there is none. */
    public synchronized boolean markPaid(String paymentId) {
        Payment p = payment(paymentId);
        if (p == null) return false;
        synchronized (p) {
            p.paid = true;
        }
        System.out.println("[backend] payment " + paymentId + " marked paid by the test");
        return true;
    }

    public synchronized boolean isPaid(String paymentId) {
        Payment p = payment(paymentId);
        return p != null && p.isPaid();
    }
}
