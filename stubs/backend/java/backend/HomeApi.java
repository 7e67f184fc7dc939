/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the dashboards, the points
 * wallet, the account and profile screens, the retailer and distributor screens, the notifications
 * and the order history, seeded from the classpath resource backend/home.json. Every server has its
 * own Home (see home(BackendServer)) on top of the State's users: wallet balances are the users'
 * "balance"; transfers, requests, notifications, commissions, bank requests, documents and shifts
 * are kept here, so what one screen does shows on the next. All routes are POSTed form fields (the
 * upload and profile edit are multipart) answered as the app's app.model2 models read them
 * ("success" is the string "true" or "false", a rejection carries "error").
 *
 *  home/home-details (user_id)            -> HomeDataResponse: banners, promotions, popular
 *                                            destinations, featured gift cards and DTH, video id.
 *  members/wallet_amount (user_id)        -> YouGoPointResponse: avalable_points (the balance),
 *                                            min_amount, service_charge_per, flat_service_charge,
 *                                            is_kyc_uploaded, is_kyc_expired.
 *  members/notification_count ()          -> NotificationResponse, total_records = unread count of
 *                                            the user who called last (the request has no user).
 *  members/notification (user_id, PageNumber) -> NotificationListResponse, 10 a page, newest first.
 *  members/read-notification (notification_id) -> NotificationResponse, total_records = unread left.
 *  members/notification-data (notification_id, user_id) -> ApiResponse {res: the notification}.
 *  members/reward_points (user_id, from_date, to_date, transaction_type = ""|Credit|Debit,
 *                         PageNumber)      -> RewardPointResponse: the user's transactions, newest
 *                                            first, 20 a page, with mres.shift_code.
 *  members/send_money_member (user_id, shopkeeper_mobile_no, action):
 *      action CheckMoney                   -> CheckMoneyResponse {s_res_data: the member with that
 *                                            mobile}; unknown member or the user: failure.
 *      action SendMoney (+ transaction_pin, amount, request_id, request_trans_id)
 *                                          -> PaymentResponse: checks the PIN, the amount and the
 *                                            balance, moves the points, records both sides, tells
 *                                            the receiver, marks a paid request.
 *  members/request_points_data (user_id)  -> RequestDataResponse: the members the user may ask
 *                                            (customer: retailers, retailer: distributors,
 *                                            distributor: the admin).
 *  members/request_points (user_id, request_to, amount, comment) -> CommonResponse; the request
 *                                            reaches the other member's list and notifications.
 *  members/member_point_requests (user_id) -> RequestedPointResponse: requests to the user.
 *  members/endShift (app_id, language = shift id, ...) -> EndShiftResponse: a new shift code.
 *  members/add_amount_transfer_bank_request (user_id, bank_name, account_number, ifsc_code,
 *                         account_holder_name, amount) -> CommonResponse; the amount is held.
 *  members/my_commission (user_id)        -> CommissionListResponse.
 *  members/fetch_upload_documents (user_id) / members/upload_documents (multipart
 *                         new_document_file{i}, new_document_name{i}) -> DocumentUploadResponse /
 *                                            CommonResponse.
 *  members/edit_account (multipart user_id, first_name, username, email, qid, passport,
 *                         new_company_logo) -> UserProfileResponse {mres}.
 *  members/changepassword (user_id, old_password, new_password, confirm_password) -> CommonResponse.
 *  members/changetxnpin (user_id, new_pin, confirm_pin) -> ResendOTPResponse; a code is issued
 *                                            under key "pin:<user id>".
 *  members/changetxnverifyotp (user_id, verify_code) -> VerifyOTPResponse; the new PIN is set.
 *  nearme/fetch/merchant, nearme/fetch/retailer (user_id) -> NearByLocationResponse.
 *  home/check-customer-limit (yougo_wallet_amount, qpay_amount) -> KycLimitResponse {status
 *                                            "success", data: the daily limit, request_kyc when
 *                                            the amount passes what is left of it}.
 *  (members/add_amount_response, the card top-up's return, is PointsApi's.)
 *  ding/purchase-history (customer_id)    -> OrderHistoryResponse {status 200, data.purchase_history}.
 *  ding/order-details (cart_id)           -> DingOrderDetailsResponse {status 200, data.order_details}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class HomeApi {

    public static final String SEED_RESOURCE = "backend/home.json";

    private static final Map<BackendServer, Home> HOMES = new WeakHashMap<BackendServer, Home>();
    private static final int NOTIFICATIONS_PAGE = 10;
    private static final int TRANSACTIONS_PAGE = 20;

    private HomeApi() {
    }

    /** One server's home data: the seed plus what the app did. Guarded by its own lock. */
    public static final class Home {
        public final JsonObject homeDetails;
        public final List<JsonObject> notifications = new ArrayList<JsonObject>();
        public final List<JsonObject> transactions = new ArrayList<JsonObject>();
        public final List<JsonObject> requests = new ArrayList<JsonObject>();
        public final List<JsonObject> commissions = new ArrayList<JsonObject>();
        public final List<JsonObject> locations = new ArrayList<JsonObject>();
        public final List<JsonObject> orders = new ArrayList<JsonObject>();
        public final List<Map<String, String>> bankRequests = new ArrayList<Map<String, String>>();
        /** Uploaded documents per user id: [{document_name, document_file}]. */
        public final Map<String, List<JsonObject>> documents = new HashMap<String, List<JsonObject>>();
        /** Profile details the State's users lack, per user id: login_name, qid, passport, user_image. */
        public final Map<String, Map<String, String>> profiles = new HashMap<String, Map<String, String>>();
        /** The current shift code per user id. */
        public final Map<String, String> shifts = new HashMap<String, String>();
        /** The PIN a user asked for, until its code is confirmed, per user id. */
        public final Map<String, String> pendingPins = new HashMap<String, String>();
        public final BigDecimal minAmount;
        public final BigDecimal serviceChargePercent;
        public final BigDecimal flatServiceCharge;
        public final BigDecimal dailyLimit;
        /** Points bought by card today, per user id. */
        public final Map<String, BigDecimal> boughtToday = new HashMap<String, BigDecimal>();
        /** The user of the last request that named one: the notification count names none. */
        public String lastUserId;
        private int nextId = 1000;

        Home(JsonObject seed) {
            homeDetails = seed.getAsJsonObject("home_details");
            for (JsonElement e : seed.getAsJsonArray("notifications")) notifications.add(e.getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("transactions")) transactions.add(e.getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("requests")) requests.add(e.getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("commissions")) commissions.add(e.getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("locations")) locations.add(e.getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("orders")) orders.add(e.getAsJsonObject());
            JsonObject profs = seed.getAsJsonObject("profiles");
            for (Map.Entry<String, JsonElement> e : profs.entrySet()) {
                Map<String, String> p = new LinkedHashMap<String, String>();
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    p.put(f.getKey(), f.getValue().getAsString());
                }
                profiles.put(e.getKey(), p);
            }
            JsonObject docs = seed.getAsJsonObject("documents");
            for (Map.Entry<String, JsonElement> e : docs.entrySet()) {
                List<JsonObject> list = new ArrayList<JsonObject>();
                for (JsonElement d : e.getValue().getAsJsonArray()) list.add(d.getAsJsonObject());
                documents.put(e.getKey(), list);
            }
            JsonObject shiftSeed = seed.getAsJsonObject("shifts");
            for (Map.Entry<String, JsonElement> e : shiftSeed.entrySet()) shifts.put(e.getKey(), e.getValue().getAsString());
            JsonObject wallet = seed.getAsJsonObject("wallet");
            minAmount = wallet.get("min_amount").getAsBigDecimal();
            serviceChargePercent = wallet.get("service_charge_per").getAsBigDecimal();
            flatServiceCharge = wallet.get("flat_service_charge").getAsBigDecimal();
            dailyLimit = wallet.get("daily_limit").getAsBigDecimal();
            for (List<JsonObject> list : java.util.Arrays.asList(notifications, transactions, requests, commissions)) {
                for (JsonObject o : list) {
                    if (o.has("id")) nextId = Math.max(nextId, o.get("id").getAsInt() + 1);
                }
            }
        }

        String nextId() {
            return String.valueOf(nextId++);
        }

        Map<String, String> profile(String userId) {
            Map<String, String> p = profiles.get(userId);
            if (p == null) {
                p = new LinkedHashMap<String, String>();
                profiles.put(userId, p);
            }
            return p;
        }

        int unread(String userId) {
            int n = 0;
            for (JsonObject o : notifications) {
                if (forUser(o, userId) && !"Read".equalsIgnoreCase(str(o, "read_status"))) n++;
            }
            return n;
        }
    }

    /** The home data of server s (null before register(s)). */
    public static Home home(BackendServer s) {
        synchronized (HOMES) {
            return HOMES.get(s);
        }
    }

    static JsonObject seed() {
        InputStream in = HomeApi.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
        if (in == null) throw new IllegalStateException("missing " + SEED_RESOURCE);
        try {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            try {
                in.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    public static void register(final BackendServer s) {
        final Home h = new Home(seed());
        synchronized (HOMES) {
            HOMES.put(s, h);
        }
        final State st = s.state();

        // ------------------------------------------------------------------ home and wallet
        s.on("home/home-details", r -> {
            synchronized (h) {
                seen(h, r);
                JsonObject out = h.homeDetails.deepCopy();
                out.addProperty("success", "true");
                return out;
            }
        });

        s.on("members/wallet_amount", r -> {
            synchronized (h) {
                seen(h, r);
                State.User u = st.userById(r.field("user_id"));
                if (u == null) return fail("Invalid user");
                JsonObject out = ok();
                out.addProperty("avalable_points", money(u.balance));
                out.addProperty("min_amount", money(h.minAmount));
                out.addProperty("service_charge_per", money(h.serviceChargePercent));
                out.addProperty("flat_service_charge", money(h.flatServiceCharge));
                List<JsonObject> docs = h.documents.get(String.valueOf(u.id));
                boolean kycUploaded = "verified".equals(u.kyc) || (docs != null && !docs.isEmpty());
                out.addProperty("is_kyc_uploaded", kycUploaded ? "true" : "false");
                out.addProperty("is_kyc_expired", "false");
                return out;
            }
        });

        s.on("home/check-customer-limit", r -> {
            synchronized (h) {
                String uid = h.lastUserId;
                BigDecimal wanted = decimal(r.field("qpay_amount")).add(decimal(r.field("yougo_wallet_amount")));
                BigDecimal used = uid == null ? BigDecimal.ZERO : h.boughtToday.getOrDefault(uid, BigDecimal.ZERO);
                JsonObject data = new JsonObject();
                data.addProperty("request_kyc", used.add(wanted).compareTo(h.dailyLimit) > 0);
                data.addProperty("limit_amount", money(h.dailyLimit));
                data.addProperty("used_amount", money(used));
                data.addProperty("contact_mail", "support@yougo.example");
                data.addProperty("contact_number", "+974 4000 0000");
                JsonObject out = new JsonObject();
                out.addProperty("status", "success");
                out.add("data", data);
                return out;
            }
        });

        // ------------------------------------------------------------------ notifications
        s.on("members/notification_count", r -> {
            synchronized (h) {
                seen(h, r);
                JsonObject out = ok();
                out.addProperty("total_records", String.valueOf(h.lastUserId == null ? 0 : h.unread(h.lastUserId)));
                return out;
            }
        });

        s.on("members/notification", r -> {
            synchronized (h) {
                seen(h, r);
                String uid = r.field("user_id");
                if (st.userById(uid) == null) return fail("Invalid user");
                List<JsonObject> mine = new ArrayList<JsonObject>();
                for (JsonObject o : h.notifications) {
                    if (forUser(o, uid)) mine.add(o);
                }
                JsonObject out = page(mine, intField(r, "PageNumber", 1), NOTIFICATIONS_PAGE, "No notification available");
                return out;
            }
        });

        s.on("members/read-notification", r -> {
            synchronized (h) {
                JsonObject n = byId(h.notifications, r.field("notification_id"));
                if (n == null) return fail("Notification not found");
                n.addProperty("read_status", "Read");
                String uid = str(n, "user_id");
                if (uid.isEmpty()) uid = h.lastUserId;
                JsonObject out = ok();
                out.addProperty("message", "Notification read");
                out.addProperty("total_records", String.valueOf(uid == null ? 0 : h.unread(uid)));
                return out;
            }
        });

        s.on("members/notification-data", r -> {
            synchronized (h) {
                seen(h, r);
                JsonObject n = byId(h.notifications, r.field("notification_id"));
                if (n == null) return fail("Notification not found");
                JsonObject out = ok();
                out.add("res", n.deepCopy());
                return out;
            }
        });

        // ------------------------------------------------------------------ points
        s.on("members/reward_points", r -> {
            synchronized (h) {
                seen(h, r);
                String uid = r.field("user_id");
                State.User u = st.userById(uid);
                if (u == null) return fail("Invalid user");
                String type = r.field("transaction_type", "");
                String from = r.field("from_date", "");
                String to = r.field("to_date", "");
                List<JsonObject> mine = new ArrayList<JsonObject>();
                BigDecimal credit = BigDecimal.ZERO;
                BigDecimal debit = BigDecimal.ZERO;
                for (JsonObject t : h.transactions) {
                    if (!uid.equals(str(t, "user_id"))) continue;
                    if (!type.isEmpty() && !type.equalsIgnoreCase(str(t, "matter_type"))) continue;
                    String day = str(t, "receive_date");
                    day = day.length() >= 10 ? day.substring(0, 10) : day;
                    if (!from.isEmpty() && day.compareTo(from) < 0) continue;
                    if (!to.isEmpty() && day.compareTo(to) > 0) continue;
                    mine.add(t);
                    if ("Credit".equalsIgnoreCase(str(t, "matter_type"))) credit = credit.add(decimal(str(t, "points")));
                    else debit = debit.add(decimal(str(t, "points")));
                }
                JsonObject out = page(mine, intField(r, "PageNumber", 1), TRANSACTIONS_PAGE, "No record found");
                out.addProperty("total_credit", money(credit));
                out.addProperty("total_debit", money(debit));
                out.addProperty("available_points", u.balance.intValue());
                out.add("mres", memberInfo(h, u));
                return out;
            }
        });

        s.on("members/send_money_member", r -> {
            synchronized (h) {
                seen(h, r);
                State.User sender = st.userById(r.field("user_id"));
                if (sender == null) return fail("Invalid user");
                State.User receiver = st.userByMobile(r.field("shopkeeper_mobile_no"));
                if (receiver == null) return fail("No YouGo member has this mobile number");
                if (receiver.id == sender.id) return fail("You cannot send points to yourself");
                if ("CheckMoney".equalsIgnoreCase(r.field("action", ""))) {
                    JsonObject data = new JsonObject();
                    data.addProperty("customers_id", String.valueOf(receiver.id));
                    data.addProperty("first_name", receiver.name);
                    data.addProperty("login_name", loginName(h, receiver));
                    data.addProperty("mobile_number", receiver.mobile);
                    data.addProperty("member_type", receiver.userType);
                    data.addProperty("company_name", receiver.name);
                    JsonObject out = ok();
                    out.add("s_res_data", data);
                    out.addProperty("message", "Member found");
                    return out;
                }
                if (sender.pin == null || !sender.pin.equals(r.field("transaction_pin", "").trim())) {
                    return fail("Invalid transaction PIN");
                }
                BigDecimal amount = decimal(r.field("amount"));
                if (amount.signum() <= 0) return fail("Please enter a valid amount");
                if (sender.balance.compareTo(amount) < 0) return fail("Insufficient points in your wallet");
                sender.balance = sender.balance.subtract(amount);
                receiver.balance = receiver.balance.add(amount);
                JsonObject debit = transaction(h, sender, "Debit", amount, "Points sent to " + receiver.name, "wallet");
                String txnId = str(debit, "transaction_id");
                h.transactions.add(0, debit);
                JsonObject credit = transaction(h, receiver, "Credit", amount, "Points received from " + sender.name, "wallet");
                credit.addProperty("transaction_id", txnId);
                h.transactions.add(0, credit);
                String requestId = r.field("request_id", "");
                if (!requestId.isEmpty()) {
                    JsonObject req = findRequest(h, requestId);
                    if (req != null) req.addProperty("payment_status", "Paid");
                    for (JsonObject n : h.notifications) {
                        if (requestId.equals(str(n, "request_id"))) n.addProperty("payment_status", "Paid");
                    }
                }
                h.notifications.add(0, transferNotice(h, receiver, sender, "receive", amount,
                        sender.name + " sent you " + money(amount) + " points", requestId, r.field("request_trans_id", "")));
                JsonObject out = ok();
                out.addProperty("message", "Points sent successfully");
                out.addProperty("transaction_id", txnId);
                out.addProperty("shopkeeper_id", String.valueOf(receiver.id));
                out.addProperty("receive_date", now());
                return out;
            }
        });

        s.on("members/request_points_data", r -> {
            synchronized (h) {
                seen(h, r);
                State.User u = st.userById(r.field("user_id"));
                if (u == null) return fail("Invalid user");
                JsonArray members = new JsonArray();
                if ("3".equals(u.userType)) {
                    members.add(member("YouGo Admin", "admin"));
                } else {
                    String want = "2".equals(u.userType) ? "3" : "2";
                    for (State.User o : st.users) {
                        if (want.equals(o.userType) && o.id != u.id) members.add(member(o.name, String.valueOf(o.id)));
                    }
                }
                JsonObject out = ok();
                out.add("drop_down_members", members);
                return out;
            }
        });

        s.on("members/request_points", r -> {
            synchronized (h) {
                seen(h, r);
                State.User u = st.userById(r.field("user_id"));
                if (u == null) return fail("Invalid user");
                String to = r.field("request_to", "");
                State.User target = st.userById(to);
                if (target == null && !"admin".equals(to)) return fail("Please select whom to ask");
                BigDecimal amount = decimal(r.field("amount"));
                if (amount.signum() <= 0) return fail("Please enter a valid amount");
                JsonObject req = new JsonObject();
                req.addProperty("request_id", h.nextId());
                req.addProperty("request_trans_id", "RQ" + str(req, "request_id"));
                req.addProperty("requested_by", String.valueOf(u.id));
                req.addProperty("requested_to", to);
                req.addProperty("amount", money(amount));
                req.addProperty("comment", r.field("comment", ""));
                req.addProperty("date_added", now());
                req.addProperty("payment_status", "Pending");
                req.addProperty("first_name", u.name);
                req.addProperty("last_name", "");
                req.addProperty("user_name", u.name);
                req.addProperty("company_name", u.name);
                req.addProperty("mobile_number", u.mobile);
                req.addProperty("mem_type", u.userType);
                h.requests.add(0, req);
                if (target != null) {
                    h.notifications.add(0, transferNotice(h, target, u, "request", amount,
                            u.name + " requested " + money(amount) + " points", str(req, "request_id"), str(req, "request_trans_id")));
                }
                JsonObject out = ok();
                out.addProperty("message", "Your request for " + money(amount) + " points has been sent");
                return out;
            }
        });

        s.on("members/member_point_requests", r -> {
            synchronized (h) {
                seen(h, r);
                String uid = r.field("user_id");
                if (st.userById(uid) == null) return fail("Invalid user");
                JsonArray res = new JsonArray();
                for (JsonObject q : h.requests) {
                    if (uid.equals(str(q, "requested_to"))) res.add(q.deepCopy());
                }
                JsonObject out = new JsonObject();
                out.addProperty("totalRecord", String.valueOf(res.size()));
                if (res.size() == 0) {
                    out.addProperty("success", "false");
                    out.addProperty("message", "No record found");
                } else {
                    out.addProperty("success", "true");
                    out.add("res", res);
                }
                return out;
            }
        });

        s.on("members/endShift", r -> {
            synchronized (h) {
                String uid = h.lastUserId;
                if (uid == null) return fail("Invalid user");
                String code = "SH" + h.nextId();
                h.shifts.put(uid, code);
                JsonObject out = ok();
                out.addProperty("shiftCode", code);
                out.addProperty("message", "Your shift has ended. The new shift code is " + code);
                return out;
            }
        });

        // ------------------------------------------------------------------ merchants
        s.on("members/add_amount_transfer_bank_request", r -> {
            synchronized (h) {
                seen(h, r);
                State.User u = st.userById(r.field("user_id"));
                if (u == null) return fail("Invalid user");
                for (String f : new String[]{"bank_name", "account_number", "ifsc_code", "account_holder_name"}) {
                    if (r.field(f, "").trim().isEmpty()) return fail("Please fill in all the bank details");
                }
                BigDecimal amount = decimal(r.field("amount"));
                if (amount.signum() <= 0) return fail("Please enter a valid amount");
                if (u.balance.compareTo(amount) < 0) return fail("Insufficient points in your wallet");
                u.balance = u.balance.subtract(amount);
                Map<String, String> req = new LinkedHashMap<String, String>(r.fields);
                req.put("request_id", h.nextId());
                h.bankRequests.add(req);
                h.transactions.add(0, transaction(h, u, "Debit", amount, "Transfer to bank " + r.field("bank_name"), "bank"));
                JsonObject out = ok();
                out.addProperty("message", "Your request to transfer " + money(amount) + " to your bank has been received");
                return out;
            }
        });

        s.on("members/my_commission", r -> {
            synchronized (h) {
                seen(h, r);
                String uid = r.field("user_id");
                if (st.userById(uid) == null) return fail("Invalid user");
                JsonArray res = new JsonArray();
                for (JsonObject c : h.commissions) {
                    if (uid.equals(str(c, "receiver_id"))) res.add(c.deepCopy());
                }
                JsonObject out = new JsonObject();
                out.addProperty("total_records", String.valueOf(res.size()));
                if (res.size() == 0) {
                    out.addProperty("success", "false");
                    out.addProperty("message", "No record found");
                } else {
                    out.addProperty("success", "true");
                    out.add("res", res);
                }
                return out;
            }
        });

        s.on("members/fetch_upload_documents", r -> {
            synchronized (h) {
                seen(h, r);
                String uid = r.field("user_id");
                if (st.userById(uid) == null) return fail("Invalid user");
                return documents(h, uid);
            }
        });

        s.on("members/upload_documents", r -> {
            synchronized (h) {
                seen(h, r);
                String uid = r.field("user_id");
                if (st.userById(uid) == null) return fail("Invalid user");
                List<JsonObject> docs = h.documents.get(uid);
                if (docs == null) {
                    docs = new ArrayList<JsonObject>();
                    h.documents.put(uid, docs);
                }
                int added = 0;
                for (Map.Entry<String, Request.FilePart> e : r.files.entrySet()) {
                    if (!e.getKey().startsWith("new_document_file")) continue;
                    String slot = e.getKey().substring("new_document_file".length());
                    JsonObject d = new JsonObject();
                    String name = r.field("new_document_name" + slot, e.getValue().filename);
                    d.addProperty("document_name", name);
                    d.addProperty("document_file", "uploads/" + uid + "/" + e.getValue().filename);
                    docs.add(d);
                    added++;
                }
                if (added == 0) return fail("Please choose a document to upload");
                JsonObject out = ok();
                out.addProperty("message", added + " document(s) uploaded");
                return out;
            }
        });

        s.on("nearme/fetch/merchant", r -> nearby(h, r, "4"));
        s.on("nearme/fetch/retailer", r -> nearby(h, r, "2"));

        // ------------------------------------------------------------------ profile
        s.on("members/edit_account", r -> {
            synchronized (h) {
                seen(h, r);
                State.User u = st.userById(r.field("user_id"));
                if (u == null) return fail("Invalid user");
                String name = r.field("first_name", "").trim();
                String email = r.field("email", "").trim();
                if (name.isEmpty()) return fail("Please enter your name");
                if (!email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) return fail("Please enter a valid e-mail");
                u.name = name;
                u.email = email;
                Map<String, String> p = h.profile(String.valueOf(u.id));
                p.put("login_name", r.field("username", p.getOrDefault("login_name", "")));
                p.put("qid", r.field("qid", ""));
                p.put("passport", r.field("passport", ""));
                Request.FilePart logo = r.file("new_company_logo");
                if (logo != null) p.put("user_image", "uploads/" + u.id + "/" + logo.filename);
                JsonObject out = ok();
                out.addProperty("message", "Your profile has been updated");
                out.add("mres", memberInfo(h, u));
                return out;
            }
        });

        s.on("members/changepassword", r -> {
            synchronized (h) {
                seen(h, r);
                State.User u = st.userById(r.field("user_id"));
                if (u == null) return fail("Invalid user");
                if (u.password == null || !u.password.equals(r.field("old_password"))) return fail("The current password is wrong");
                String pw = r.field("new_password", "");
                if (pw.length() < 8) return fail("The new password must have at least 8 characters");
                if (!pw.equals(r.field("confirm_password"))) return fail("The passwords do not match");
                u.password = pw;
                JsonObject out = ok();
                out.addProperty("message", "Your password has been changed");
                return out;
            }
        });

        s.on("members/changetxnpin", r -> {
            synchronized (h) {
                seen(h, r);
                State.User u = st.userById(r.field("user_id"));
                if (u == null) return fail("Invalid user");
                String pin = r.field("new_pin", "");
                if (!pin.matches("\\d{4}")) return fail("The PIN must have 4 digits");
                if (!pin.equals(r.field("confirm_pin"))) return fail("The PINs do not match");
                h.pendingPins.put(String.valueOf(u.id), pin);
                st.issueOtp("pin:" + u.id);
                JsonObject out = ok();
                out.addProperty("message", "A verification code was sent to your mobile");
                out.addProperty("count_send_otp", "1");
                return out;
            }
        });

        s.on("members/changetxnverifyotp", r -> {
            synchronized (h) {
                seen(h, r);
                State.User u = st.userById(r.field("user_id"));
                if (u == null) return fail("Invalid user");
                String pin = h.pendingPins.get(String.valueOf(u.id));
                if (pin == null) return fail("No PIN change is pending");
                if (!st.checkOtp("pin:" + u.id, r.field("verify_code"))) return fail("Invalid verification code");
                h.pendingPins.remove(String.valueOf(u.id));
                u.pin = pin;
                JsonObject out = ok();
                out.addProperty("message", "Your transaction PIN has been changed. Please log in again.");
                out.add("mres", memberInfo(h, u));
                return out;
            }
        });

        // ------------------------------------------------------------------ orders
        s.on("ding/purchase-history", r -> {
            synchronized (h) {
                String uid = r.field("customer_id", "");
                JsonArray list = new JsonArray();
                BigDecimal online = BigDecimal.ZERO;
                for (JsonObject o : h.orders) {
                    if (uid.equals(str(o, "customer_id"))) {
                        list.add(o.deepCopy());
                        online = online.add(decimal(str(o, "online_amount")));
                    }
                }
                JsonObject data = new JsonObject();
                data.add("purchase_history", list);
                data.addProperty("total_online_payments", money(online));
                State.User u = st.userById(uid);
                data.addProperty("yougo_balance", u == null ? "0.00" : money(u.balance));
                JsonObject out = new JsonObject();
                out.addProperty("status", 200);
                out.add("data", data);
                if (list.size() == 0) out.addProperty("message", "No orders yet");
                return out;
            }
        });

        s.on("ding/order-details", r -> {
            synchronized (h) {
                String cart = r.field("cart_id", "");
                for (JsonObject o : h.orders) {
                    if (cart.equals(str(o, "order_id")) || cart.equals(str(o, "customer_reference"))) {
                        JsonObject data = new JsonObject();
                        data.add("order_details", o.getAsJsonArray("order_details").deepCopy());
                        JsonObject out = new JsonObject();
                        out.addProperty("status", 200);
                        out.add("data", data);
                        return out;
                    }
                }
                JsonObject out = new JsonObject();
                out.addProperty("status", 404);
                out.addProperty("error", "Order not found");
                return out;
            }
        });
    }

    // ------------------------------------------------------------------ helpers

    private static Object nearby(Home h, Request r, String memberType) {
        synchronized (h) {
            seen(h, r);
            JsonArray list = new JsonArray();
            for (JsonObject l : h.locations) {
                if (memberType.equals(str(l, "member_type"))) list.add(l.deepCopy());
            }
            JsonObject out = new JsonObject();
            if (list.size() == 0) {
                out.addProperty("success", "false");
                out.addProperty("message", "No one near you yet");
            } else {
                out.addProperty("success", "true");
                out.add("locationDetails", list);
            }
            return out;
        }
    }

    private static JsonObject documents(Home h, String uid) {
        JsonArray list = new JsonArray();
        List<JsonObject> docs = h.documents.get(uid);
        if (docs != null) {
            for (JsonObject d : docs) list.add(d.deepCopy());
        }
        JsonObject out = ok();
        out.addProperty("count_documents", String.valueOf(list.size()));
        out.add("uploaded_documents", list);
        return out;
    }

    /** Remembers the user a request names, for the requests that name none. */
    private static void seen(Home h, Request r) {
        String uid = r.field("user_id");
        if (uid != null && !uid.trim().isEmpty()) h.lastUserId = uid.trim();
    }

    private static boolean forUser(JsonObject n, String uid) {
        String to = str(n, "user_id");
        return to.isEmpty() || to.equals(uid);
    }

    private static JsonObject page(List<JsonObject> all, int page, int size, String emptyMessage) {
        JsonObject out = new JsonObject();
        int total = all.size();
        int pages = Math.max(1, (total + size - 1) / size);
        out.addProperty("total_records", String.valueOf(total));
        out.addProperty("total_pages", pages);
        if (total == 0) {
            out.addProperty("success", "false");
            out.addProperty("message", emptyMessage);
            return out;
        }
        int from = Math.max(0, (page - 1) * size);
        JsonArray res = new JsonArray();
        for (int i = from; i < Math.min(total, from + size); i++) res.add(all.get(i).deepCopy());
        out.addProperty("success", "true");
        out.add("res", res);
        return out;
    }

    private static JsonObject transaction(Home h, State.User u, String matterType, BigDecimal points, String title, String paymentType) {
        JsonObject t = new JsonObject();
        String id = h.nextId();
        t.addProperty("id", id);
        t.addProperty("user_id", String.valueOf(u.id));
        t.addProperty("transaction_id", "TXN" + id);
        t.addProperty("points", money(points));
        t.addProperty("currency", "QAR");
        t.addProperty("matter_type", matterType);
        t.addProperty("matter_type_display", matterType);
        t.addProperty("payment_type", paymentType);
        t.addProperty("payment_type_display", "wallet".equals(paymentType) ? "YouGo Wallet" : "bank".equals(paymentType) ? "Bank" : "Card");
        t.addProperty("payment_status", "Completed");
        t.addProperty("cause_title", title);
        t.addProperty("transaction_title", title);
        t.addProperty("receive_date", now());
        t.addProperty("total_wallet_amount", money(u.balance));
        return t;
    }

    private static JsonObject transferNotice(Home h, State.User to, State.User from, String type, BigDecimal amount,
                                             String title, String requestId, String requestTransId) {
        JsonObject n = new JsonObject();
        n.addProperty("id", h.nextId());
        n.addProperty("user_id", String.valueOf(to.id));
        n.addProperty("notification_type", "transaction");
        n.addProperty("transaction_type", type);
        n.addProperty("cause_title", title);
        n.addProperty("description", title);
        n.addProperty("amount", money(amount));
        n.addProperty("read_status", "Unread");
        n.addProperty("receive_date", now());
        n.addProperty("mobile_number", from.mobile);
        n.addProperty("user_name", from.name);
        n.addProperty("first_name", from.name);
        n.addProperty("company_name", from.name);
        n.addProperty("mem_type", from.userType);
        n.addProperty("request_id", requestId == null ? "" : requestId);
        n.addProperty("request_trans_id", requestTransId == null ? "" : requestTransId);
        n.addProperty("payment_status", "request".equals(type) ? "Pending" : "Paid");
        return n;
    }

    private static JsonObject memberInfo(Home h, State.User u) {
        Map<String, String> p = h.profile(String.valueOf(u.id));
        JsonObject m = new JsonObject();
        m.addProperty("customers_id", String.valueOf(u.id));
        m.addProperty("name", u.name);
        m.addProperty("first_name", u.name);
        m.addProperty("user_name", u.name);
        m.addProperty("login_name", loginName(h, u));
        m.addProperty("email", u.email);
        m.addProperty("mobile_number", u.mobile);
        m.addProperty("cont_code", u.countryCode);
        m.addProperty("member_type", u.userType);
        m.addProperty("qid", p.getOrDefault("qid", ""));
        m.addProperty("passport", p.getOrDefault("passport", ""));
        m.addProperty("user_image", p.getOrDefault("user_image", ""));
        m.addProperty("shift_code", h.shifts.getOrDefault(String.valueOf(u.id), ""));
        return m;
    }

    private static String loginName(Home h, State.User u) {
        String n = h.profile(String.valueOf(u.id)).get("login_name");
        return n == null || n.isEmpty() ? u.name : n;
    }

    private static JsonObject member(String name, String id) {
        JsonObject m = new JsonObject();
        m.addProperty("name", name);
        m.addProperty("customers_id", id);
        return m;
    }

    private static JsonObject findRequest(Home h, String id) {
        for (JsonObject q : h.requests) {
            if (id.equals(str(q, "request_id"))) return q;
        }
        return null;
    }

    private static JsonObject byId(List<JsonObject> list, String id) {
        if (id == null) return null;
        for (JsonObject o : list) {
            if (id.trim().equals(str(o, "id"))) return o;
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int intField(Request r, String name, int def) {
        try {
            return Integer.parseInt(r.field(name, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static BigDecimal decimal(String s) {
        try {
            return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", "true");
        return o;
    }

    /** A refusal as the app's CommonResponse reads it: success "false", the text as error and message. */
    static JsonObject fail(String error) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "false");
        o.addProperty("error", error);
        o.addProperty("message", error);
        return o;
    }
}
