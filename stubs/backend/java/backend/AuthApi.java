/*
 * Part of the backend stand-in (see BackendServer): sign-up, sign-in and onboarding of the start
 * area (AML customer onboarding, password sign-in and registration of retailers and merchants).
 *
 * Customer onboarding (app.aml.result.OnboardingRepository):
 *  POST users/signup-user (signup, mobile_number: 8 digits) -> VerifyMobileNumberResponse
 *       {success, message, otp_req_id, attempt, customer_id}; a new number becomes a customer
 *       (member type "1") without a PIN. A one-time code is issued for the mobile number
 *       (State.issueOtp / State.lastOtp(mobile)).
 *  POST users/resend-signup-otp (otp_req_id, otp_attempt, customer_id) -> TransactionOtpResponse
 *       {success, message, otp_attempt, otp_countdown, otp_reqid}: a new code for the same request.
 *  POST users/verify-signup-otp (signup_otp, otp_req_id, customer_id; numbers, so "0042" arrives
 *       as 42) -> LoginResponse {success, message, token, mres: the user, is_kyc_*}; mres
 *       change_transaction_pin is "1" while the user has no PIN. Only the code issued last counts.
 *  POST users/signin (login_id = customer id or "nill", username = mobile or "nill", password =
 *       the PIN) -> LoginResponse.
 *  POST users/changetxnpin (user_id, new_pin, confirm_pin) -> CommonResponse: 4 digits, equal.
 *  POST members/get-profile-status -> ProfileStatusResponse {status, result: {phone_verified,
 *       profile, id, address, physical}}, each "verified", "added" or "false".
 *  POST users/add-customer-data (add_customer and the fields of one form step) and
 *       users/get-customer-data -> UserDetailsResponse {status, message, params|details}.
 *  POST members/upload-customer-document (multipart: document_type qid|passport, document file)
 *       -> CommonResponse; GET customer-document/{user}/{type} answers the file.
 *  POST utility/country -> UsersCountries {success, country_res: [{country_name, id, code}]}.
 * Password accounts (account.api.AuthRepository):
 *  POST users/login (username = login name, e-mail or mobile; password) -> LoginResponse.
 *  POST users/signup-data -> BusinessLineResponse {business_line: [...]} (resource auth.json).
 *  POST users/register | users/retailer_register | users/merchant_register (multipart) ->
 *       RegisterResponse {success, message, user_id, count_send_otp}; retailers and merchants need
 *       a business_line (an id of signup-data's list), kept with the account. The account waits for the
 *       code sent to its mobile number, checked by users/changetxnverifyotp (user_id,
 *       verify_code) -> VerifyOTPResponse, sent again by users/resend_otp -> ResendOTPResponse.
 *  POST users/forgotten_password (user_name) -> CommonResponse.
 *  POST users/setPreferredLanguage (user_id, preferred_language) -> CommonResponse.
 * KYC documents of business users (app.merchant.data.MerchantRepository):
 *  POST members/getKycDetail (user_id) -> KycDocumentDetailResponse {success, data:
 *       {company_registration_detail, company_establishment_detail, trade_licence_detail: each
 *       {document_number, document_expiry (yyyy-MM-dd), document_file_url, doucment_is_expired}}}
 *       (seed: "kyc" in auth.json by user id).
 *  POST members/setKycDetail (multipart: user_id; commercial_number, establishment_id_number,
 *       trade_licence_number; *_expiry_date (yyyy-MM-dd); files commercial_reg_doc,
 *       establishment_detail_doc, trade_detail_doc) -> CommonResponse. Each document needs its
 *       number, a valid expiry date and a file, given now or before; the user's KYC becomes
 *       "pending". GET kyc-document/{user}/{type} answers an uploaded file.
 *
 * The signed-in user is found by the session token the app sends as the Authorization header
 * (given out by the sign-ins above), else by the user_id / customer_id / login_id field
 * (userOf). Never accepts a code other than the one issued.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class AuthApi {

    static final String SEED_RESOURCE = "backend/auth.json";

    /** What the stand-in keeps for the sign-ins of one server's state. */
    static final class Store {
        final Map<String, Integer> tokens = new HashMap<String, Integer>();
        /** Form data the customers gave during onboarding, by user id. */
        final Map<Integer, JsonObject> profiles = new HashMap<Integer, JsonObject>();
        /** Uploaded documents by user id and type ("qid", "passport"). */
        final Map<String, Request.FilePart> documents = new HashMap<String, Request.FilePart>();
        /** Open sign-up requests: request id -> user id. */
        final Map<Integer, Integer> signups = new HashMap<Integer, Integer>();
        /** Accounts whose mobile number is not confirmed yet. */
        final Map<Integer, Boolean> unverified = new HashMap<Integer, Boolean>();
        final Map<Integer, Integer> sentCodes = new HashMap<Integer, Integer>();
        /** KYC documents by user id: the three details as getKycDetail answers them. */
        final Map<Integer, JsonObject> kyc = new HashMap<Integer, JsonObject>();
        int lastRequestId = 1000;
    }

    private static final Map<State, Store> STORES = Collections.synchronizedMap(new WeakHashMap<State, Store>());
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthApi() {
    }

    static Store store(State st) {
        synchronized (STORES) {
            Store s = STORES.get(st);
            if (s == null) {
                s = new Store();
                JsonObject seed = seed();
                if (seed.has("profiles")) {
                    for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("profiles").entrySet()) {
                        s.profiles.put(Integer.valueOf(e.getKey()), e.getValue().getAsJsonObject().deepCopy());
                    }
                }
                if (seed.has("kyc")) {
                    for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("kyc").entrySet()) {
                        s.kyc.put(Integer.valueOf(e.getKey()), e.getValue().getAsJsonObject().deepCopy());
                    }
                }
                STORES.put(st, s);
            }
            return s;
        }
    }

    /** The signed-in user of a request (session token, else its user id field), or null. */
    public static State.User userOf(BackendServer s, Request r) {
        State st = s.state();
        String token = r.header("Authorization");
        if (token != null) {
            Integer id = store(st).tokens.get(token.trim());
            if (id != null) return st.userById(String.valueOf(id));
        }
        for (String f : new String[]{"user_id", "customer_id", "login_id", "customers_id"}) {
            State.User u = st.userById(r.field(f));
            if (u != null) return u;
        }
        return null;
    }

    public static void register(final BackendServer s) {
        final JsonObject seed = seed();

        // ------------------------------------------------------------ customer onboarding
        s.on("users/signup-user", r -> {
            State st = s.state();
            Store store = store(st);
            String mobile = digits(r.field("mobile_number"));
            if (mobile.length() != 8) return fail("Please enter a valid 8 digit mobile number");
            State.User u = st.userByMobile(mobile);
            if (u == null) {
                u = newUser(st, mobile, "974", "1");
                store.unverified.put(u.id, true);
            }
            int requestId = ++store.lastRequestId;
            store.signups.put(requestId, u.id);
            st.issueOtp(mobile);
            JsonObject out = ok("A verification code was sent to " + mobile);
            out.addProperty("otp_req_id", requestId);
            out.addProperty("attempt", 1);
            out.addProperty("customer_id", String.valueOf(u.id));
            return out;
        });

        s.on("users/resend-signup-otp", r -> {
            State st = s.state();
            State.User u = signupUser(st, r);
            if (u == null) return fail("Unknown verification request");
            int attempt = intOf(r.field("otp_attempt"), 1) + 1;
            if (attempt > 3) return fail("Too many attempts, please try again later");
            st.issueOtp(u.mobile);
            JsonObject out = ok("A new verification code was sent to " + u.mobile);
            out.addProperty("otp_attempt", String.valueOf(attempt));
            out.addProperty("otp_countdown", "60");
            out.addProperty("otp_reqid", intOf(r.field("otp_req_id"), 0));
            return out;
        });

        s.on("users/verify-signup-otp", r -> {
            State st = s.state();
            State.User u = signupUser(st, r);
            if (u == null) return fail("Unknown verification request");
            int code = intOf(r.field("signup_otp"), -1);
            if (code < 0 || !st.checkOtp(u.mobile, String.format("%04d", code))) {
                return fail("The verification code is not correct");
            }
            store(st).unverified.remove(u.id);
            JsonObject profile = profile(st, u);
            profile.addProperty("phone_verified", "verified");
            return login(st, u, "Mobile number verified");
        });

        s.on("users/signin", r -> {
            State st = s.state();
            State.User u = null;
            String loginId = r.field("login_id", "nill");
            if (!"nill".equals(loginId)) u = st.userById(loginId);
            if (u == null && !"nill".equals(r.field("username", "nill"))) u = st.userByMobile(r.field("username"));
            if (u == null) return fail("No account found, please sign up");
            if (u.pin == null || u.pin.isEmpty()) return fail("Please set your transaction PIN first");
            if (!u.pin.equals(r.field("password", "").trim())) {
                JsonObject out = new JsonObject();
                out.addProperty("success", "false");
                out.addProperty("message", "The PIN is not correct");
                return out;
            }
            return login(st, u, "Signed in");
        });

        s.on("users/changetxnpin", r -> {
            State st = s.state();
            State.User u = userOf(s, r);
            if (u == null) return fail("Please sign in again");
            String pin = r.field("new_pin", "").trim();
            if (!pin.matches("\\d{4}")) return fail("The PIN must have 4 digits");
            if (!pin.equals(r.field("confirm_pin", "").trim())) return fail("The PINs do not match");
            u.pin = pin;
            JsonObject out = ok("Your transaction PIN is set");
            out.addProperty("status", "success");
            return out;
        });

        s.on("members/get-profile-status", r -> {
            State st = s.state();
            State.User u = userOf(s, r);
            if (u == null) return status("error", "Please sign in again");
            JsonObject p = profile(st, u);
            JsonObject result = new JsonObject();
            result.addProperty("phone_verified", str(p, "phone_verified", "false"));
            result.addProperty("profile", stepState(p, "profile", "first_name"));
            result.addProperty("id", stepState(p, "id", "qid", "passport", "file_qid", "file_passport"));
            result.addProperty("address", stepState(p, "address", "address"));
            result.addProperty("physical", str(p, "physical", "false"));
            JsonObject out = status("success", "Profile status");
            out.add("result", result);
            return out;
        });

        s.on("users/add-customer-data", r -> {
            State st = s.state();
            State.User u = userOf(s, r);
            if (u == null) return status("error", "Please sign in again");
            JsonObject p = profile(st, u);
            JsonObject params = new JsonObject();
            for (Map.Entry<String, String> f : r.fields.entrySet()) {
                if (PROFILE_FIELDS.contains(f.getKey())) {
                    p.addProperty(f.getKey(), f.getValue());
                    params.addProperty(f.getKey(), f.getValue());
                }
            }
            if (p.has("first_name") && p.has("last_name")) {
                u.name = (str(p, "first_name", "") + " " + str(p, "last_name", "")).trim();
            }
            if (r.has("email")) u.email = r.field("email");
            JsonObject out = status("success", "Your details are saved");
            out.add("params", params);
            return out;
        });

        s.on("users/get-customer-data", r -> {
            State st = s.state();
            State.User u = userOf(s, r);
            if (u == null) return status("error", "Please sign in again");
            JsonObject details = profile(st, u).deepCopy();
            if (!details.has("email") && u.email != null) details.addProperty("email", u.email);
            JsonObject out = status("success", "Customer details");
            out.add("details", details);
            return out;
        });

        s.on("members/upload-customer-document", r -> {
            State st = s.state();
            State.User u = userOf(s, r);
            if (u == null) return fail("Please sign in again");
            Request.FilePart file = r.file("document");
            String type = r.field("document_type", "").toLowerCase(java.util.Locale.ROOT);
            if (file == null || file.data == null || file.data.length == 0) return fail("Please choose a document");
            if (!"qid".equals(type) && !"passport".equals(type)) return fail("Unknown document type");
            store(st).documents.put(u.id + "/" + type, file);
            profile(st, u).addProperty("file_" + type, s.apiUrl("customer-document/" + u.id + "/" + type));
            JsonObject out = ok("Document uploaded");
            out.addProperty("status", "success");
            return out;
        });

        s.on("customer-document/{user}/{type}", r -> {
            Request.FilePart file = store(s.state()).documents.get(r.pathParam("user") + "/" + r.pathParam("type"));
            if (file == null) return Reply.notFound("No such document");
            return Reply.raw(200, file.contentType == null ? "application/octet-stream" : file.contentType, file.data);
        });

        s.on("utility/country", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : s.state().countries) {
                JsonObject item = new JsonObject();
                item.addProperty("country_name", str(c, "name", ""));
                item.addProperty("id", str(c, "id", ""));
                item.addProperty("code", str(c, "iso", ""));
                list.add(item);
            }
            JsonObject out = ok("Countries");
            out.add("country_res", list);
            return out;
        });

        // ------------------------------------------------------------ password accounts
        s.on("users/login", r -> {
            State st = s.state();
            String name = r.field("username", "").trim();
            State.User u = null;
            for (State.User x : st.users) {
                if (name.equalsIgnoreCase(x.email) || name.equals(x.mobile) || name.equals(String.valueOf(x.id))) u = x;
            }
            if (u == null) u = st.userByMobile(name);
            if (u == null || u.password == null || !u.password.equals(r.field("password", ""))) {
                return fail("The user name or password is not correct");
            }
            if (Boolean.TRUE.equals(store(st).unverified.get(u.id))) return fail("Please verify your mobile number first");
            return login(st, u, "Signed in");
        });

        s.on("users/signup-data", r -> {
            JsonObject out = new JsonObject();
            out.add("business_line", seed.has("businessLines") ? seed.get("businessLines").deepCopy() : new JsonArray());
            return out;
        });

        s.on("users/register", r -> register(s, r, "1"));
        s.on("users/retailer_register", r -> register(s, r, "2"));
        s.on("users/merchant_register", r -> register(s, r, "4"));

        s.on("users/changetxnverifyotp", r -> {
            State st = s.state();
            State.User u = st.userById(r.field("user_id"));
            if (u == null) return fail("Unknown account");
            if (!st.checkOtp(u.mobile, r.field("verify_code", ""))) return fail("The verification code is not correct");
            store(st).unverified.remove(u.id);
            JsonObject mres = new JsonObject();
            mres.addProperty("login_id", String.valueOf(u.id));
            mres.addProperty("login_name", u.email);
            mres.addProperty("user_name", u.name);
            mres.addProperty("mobile_number", u.mobile);
            mres.addProperty("customers_id", String.valueOf(u.id));
            mres.addProperty("first_name", u.name);
            JsonObject out = ok("Your account is verified, please sign in");
            out.add("mres", mres);
            return out;
        });

        s.on("users/resend_otp", r -> {
            State st = s.state();
            State.User u = st.userById(r.field("user_id"));
            if (u == null) return fail("Unknown account");
            Store store = store(st);
            int count = store.sentCodes.containsKey(u.id) ? store.sentCodes.get(u.id) + 1 : 2;
            store.sentCodes.put(u.id, count);
            st.issueOtp(u.mobile);
            JsonObject out = ok("A new verification code was sent");
            out.addProperty("count_send_otp", String.valueOf(count));
            return out;
        });

        s.on("users/forgotten_password", r -> {
            State st = s.state();
            String name = r.field("user_name", "").trim();
            for (State.User u : st.users) {
                if (name.equalsIgnoreCase(u.email)) {
                    JsonObject out = ok("Instructions to reset your password were sent to " + u.email);
                    out.addProperty("status", "1");
                    return out;
                }
            }
            return fail("No account with this e-mail address");
        });

        // ------------------------------------------------------------ KYC of business users
        s.on("members/getKycDetail", r -> {
            State st = s.state();
            State.User u = userOf(s, r);
            if (u == null) return fail("Please sign in again");
            JsonObject kyc = store(st).kyc.get(u.id);
            JsonObject out = ok(kyc == null ? "No KYC documents yet" : "KYC documents");
            out.add("data", kyc == null ? new JsonObject() : kyc.deepCopy());
            return out;
        });

        s.on("members/setKycDetail", r -> {
            State st = s.state();
            State.User u = userOf(s, r);
            if (u == null) return fail("Please sign in again");
            Store store = store(st);
            JsonObject old = store.kyc.get(u.id);
            JsonObject next = new JsonObject();
            String[][] docs = {
                    {"company_registration_detail", "commercial_number", "commercial_reg_expiry_date", "commercial_reg_doc", "commercial registration"},
                    {"company_establishment_detail", "establishment_id_number", "establishment_id_expiry_date", "establishment_detail_doc", "establishment ID"},
                    {"trade_licence_detail", "trade_licence_number", "trade_licence_expiry_date", "trade_detail_doc", "trade licence"}};
            java.util.Map<String, Request.FilePart> files = new java.util.HashMap<String, Request.FilePart>();
            for (String[] d : docs) {
                JsonObject before = old != null && old.has(d[0]) ? old.getAsJsonObject(d[0]) : new JsonObject();
                JsonObject detail = new JsonObject();
                String number = r.field(d[1], "").trim();
                if (number.isEmpty()) number = str(before, "document_number", "");
                if (number.isEmpty()) return fail("Please enter the " + d[4] + " number");
                String expiry = r.field(d[2], "").trim();
                if (expiry.isEmpty()) expiry = str(before, "document_expiry", "");
                java.time.LocalDate date;
                try {
                    date = java.time.LocalDate.parse(expiry);
                } catch (java.time.format.DateTimeParseException e) {
                    return fail("Please enter the " + d[4] + " expiry date");
                }
                Request.FilePart file = r.file(d[3]);
                String url = str(before, "document_file_url", "");
                if (file != null && file.data != null && file.data.length > 0) {
                    files.put(d[0], file);
                    url = s.apiUrl("kyc-document/" + u.id + "/" + d[0]);
                } else if (url.isEmpty()) {
                    return fail("Please upload the " + d[4] + " document");
                }
                detail.addProperty("document_number", number);
                detail.addProperty("document_expiry", expiry);
                detail.addProperty("document_file_url", url);
                detail.addProperty("doucment_is_expired", date.isBefore(java.time.LocalDate.now()) ? "true" : "false");
                next.add(d[0], detail);
            }
            for (Map.Entry<String, Request.FilePart> f : files.entrySet()) {
                store.documents.put(u.id + "/" + f.getKey(), f.getValue());
            }
            store.kyc.put(u.id, next);
            u.kyc = "pending";
            return ok("Your KYC documents are submitted for verification");
        });

        s.on("kyc-document/{user}/{type}", r -> {
            Request.FilePart file = store(s.state()).documents.get(r.pathParam("user") + "/" + r.pathParam("type"));
            if (file == null) return Reply.notFound("No such document");
            return Reply.raw(200, file.contentType == null ? "application/octet-stream" : file.contentType, file.data);
        });

        s.on("users/setPreferredLanguage", r -> {
            State st = s.state();
            State.User u = userOf(s, r);
            String code = r.field("preferred_language", "");
            if (st.language(code) == null) return fail("Unknown language");
            if (u != null) u.language = code;
            JsonObject out = ok("Language saved");
            out.addProperty("status", "1");
            return out;
        });
    }

    private static final java.util.Set<String> PROFILE_FIELDS = new java.util.HashSet<String>(java.util.Arrays.asList(
            "first_name", "last_name", "gender", "nationality", "passport", "qid", "qid_expiry", "dob", "email",
            "email_newsletter", "address", "city", "state", "country", "res_address", "res_city", "res_state",
            "res_country", "passport_expiry"));

    private static Object register(BackendServer s, Request r, String memberType) {
        State st = s.state();
        String mobile = digits(r.field("mobile_number"));
        if (mobile.length() < 8) return fail("Please enter a valid mobile number");
        if (st.userByMobile(mobile) != null) return fail("An account with this mobile number exists");
        String password = r.field("password", "");
        if (password.length() < 6) return fail("The password must have at least 6 characters");
        if (!password.equals(r.field("confirm_password", ""))) return fail("The passwords do not match");
        if (!"1".equals(r.field("terms_conditions"))) return fail("Please accept the terms and conditions");
        String businessLine = r.field("business_line", "").trim();
        if (!"1".equals(memberType) && !isBusinessLine(businessLine)) return fail("Please choose a business line");
        State.User u = newUser(st, mobile, "974", memberType);
        if (!businessLine.isEmpty()) profile(st, u).addProperty("business_line", businessLine);
        u.email = r.field("user_name", r.field("login_name", ""));
        u.name = r.field("first_name", r.field("contact_name", r.field("login_name", "")));
        u.password = password;
        Store store = store(st);
        store.unverified.put(u.id, true);
        store.sentCodes.put(u.id, 1);
        st.issueOtp(mobile);
        JsonObject out = ok("Your account is created; enter the code sent to " + mobile);
        out.addProperty("user_id", String.valueOf(u.id));
        out.addProperty("count_send_otp", 1);
        return out;
    }

    private static State.User newUser(State st, String mobile, String countryCode, String memberType) {
        State.User u = new State.User();
        u.id = st.nextId("users");
        u.mobile = mobile;
        u.countryCode = countryCode;
        u.name = "";
        u.userType = memberType;
        u.kyc = "none";
        st.users.add(u);
        return u;
    }

    /** The user of an open sign-up request (otp_req_id and customer_id must agree). */
    private static State.User signupUser(State st, Request r) {
        Integer userId = store(st).signups.get(intOf(r.field("otp_req_id"), -1));
        if (userId == null || !String.valueOf(userId).equals(String.valueOf(intOf(r.field("customer_id"), -2)))) return null;
        return st.userById(String.valueOf(userId));
    }

    /** A successful sign-in: a new session token and the user as LoginResponse reads it. */
    private static JsonObject login(State st, State.User u, String message) {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder token = new StringBuilder("tok");
        for (byte x : b) token.append(String.format("%02x", x));
        store(st).tokens.put(token.toString(), u.id);
        JsonObject p = profile(st, u);
        String first = str(p, "first_name", u.name == null ? "" : u.name);
        JsonObject mres = new JsonObject();
        mres.addProperty("customers_id", String.valueOf(u.id));
        mres.addProperty("login_id", String.valueOf(u.id));
        mres.addProperty("login_name", u.email == null || u.email.isEmpty() ? u.mobile : u.email);
        mres.addProperty("user_name", u.name);
        mres.addProperty("first_name", first);
        mres.addProperty("last_name", str(p, "last_name", ""));
        mres.addProperty("email", u.email);
        mres.addProperty("mobile_number", u.mobile);
        mres.addProperty("cont_code", u.countryCode);
        mres.addProperty("member_type", u.userType);
        mres.addProperty("user_image", "");
        mres.addProperty("company_name", "");
        mres.addProperty("business_line", str(p, "business_line", ""));
        mres.addProperty("passport", str(p, "passport", ""));
        mres.addProperty("qid", str(p, "qid", ""));
        mres.addProperty("change_transaction_pin", u.pin == null || u.pin.isEmpty() ? "1" : "0");
        JsonObject out = ok(message);
        out.addProperty("token", token.toString());
        out.add("mres", mres);
        out.addProperty("is_kyc_uploaded", "verified".equals(u.kyc) || "pending".equals(u.kyc) ? "1" : "0");
        out.addProperty("is_kyc_expired", "0");
        out.addProperty("is_kyc_verified", "verified".equals(u.kyc) ? "true" : "false");
        return out;
    }

    /** True when id is the id of one of the business lines users/signup-data offers. */
    private static boolean isBusinessLine(String id) {
        JsonObject seed = seed();
        if (id.isEmpty() || !seed.has("businessLines")) return false;
        for (JsonElement e : seed.getAsJsonArray("businessLines")) {
            if (id.equals(str(e.getAsJsonObject(), "id", ""))) return true;
        }
        return false;
    }

    /** A field the stand-in keeps for a user (onboarding form data, "business_line" of a registration), or "": for tests. */
    public static String profileField(State st, int userId, String field) {
        JsonObject p = store(st).profiles.get(userId);
        return p == null ? "" : str(p, field, "");
    }

    private static JsonObject profile(State st, State.User u) {
        Store store = store(st);
        JsonObject p = store.profiles.get(u.id);
        if (p == null) {
            p = new JsonObject();
            store.profiles.put(u.id, p);
        }
        return p;
    }

    /** "verified" as the seed says, "added" once any of the fields is given, else "false". */
    private static String stepState(JsonObject p, String step, String... fields) {
        if ("verified".equals(str(p, step, ""))) return "verified";
        for (String f : fields) {
            if (!str(p, f, "").isEmpty()) return "added";
        }
        return "false";
    }

    private static JsonObject ok(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("success", "true");
        out.addProperty("message", message);
        return out;
    }

    private static JsonObject fail(String error) {
        JsonObject out = new JsonObject();
        out.addProperty("success", "false");
        out.addProperty("status", "error");
        out.addProperty("message", error);
        out.addProperty("error", error);
        return out;
    }

    private static JsonObject status(String status, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("message", message);
        if (!"success".equals(status)) out.addProperty("error", message);
        return out;
    }

    private static String str(JsonObject o, String key, String def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    private static int intOf(String s, int def) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonObject seed() {
        InputStream in = AuthApi.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
        if (in == null) return new JsonObject();
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
            return JsonParser.parseString(new String(bos.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED_RESOURCE, e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
