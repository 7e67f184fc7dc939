/*
 * Part of the backend stand-in (see BackendServer): the endpoints of mobile top-ups, DTH (TV)
 * top-ups, recharge cards, gift cards, the cart, the payment of the cart or of one recharge, its
 * receipt and the purchase-limit request, seeded from the classpath resource backend/payment.json
 * (a Ding-like catalogue of countries, providers and products; the local e-voucher operators and
 * plans; the coupons; the service charges). All routes are POSTed form fields (the gateway page is
 * a GET), answered as the app's app.model2 models read them: the ding/ replies carry "status" 200
 * (or an HTTP-like error code with "error"/"message"), the members/ and recharge/ replies carry
 * "success" "true"/"false".
 *
 * Who asks: a request's userId / user_id / customer_id field, else the member who called last
 * (HomeApi's lastUserId, then the first seeded user). Wallet money is that user's State balance.
 *
 *  ding/list-country (product_type mobile|DTH|PIN|giftcard)      -> RechargeCountries.
 *  ding/list-unique-provider (product_type, country_iso?)          -> DingGiftCardListResponse.
 *  ding/list-provider (account_number, product_type)               -> DingSingleProviderResponse:
 *                                   the mobile provider whose country dial code and prefix match.
 *  ding/list-mobile-products (provider_code, country_iso)          -> DingRechargePlanListResponse
 *                                   {topup_list, data_list, bundle_list, flexi_list}.
 *  ding/estimate-price (sku_code, send_value)                      -> EstimationPriceResponse: the
 *                                   amount received for send_value (QAR), from the product's rate.
 *  ding/list-dth (provider_code, country_iso)                      -> DthPlansResponse {dth_special_offers,
 *                                   dth_flexi}.  ding/list-pin-products -> DthPlansResponse {pin_list}.
 *  ding/list-giftcard (provider_code, country_iso)                 -> DingGiftCardListDetailResponse.
 *  ding/list-provider-country (provider_iso)                       -> the countries selling a card.
 *  ding/product-details (product_sku)                              -> PaymentSummaryResponse with
 *                                   the service charge of the product.
 *  ding/initialize-transaction (product_id = sku, send_value, account_number) -> InitTransactionResponse;
 *                                   puts the product into the cart; 429 when that product for that
 *                                   account is in the cart already.
 *  ding/list-customer-cart ()                                      -> CartListResponse: the items and
 *                                   the three ways to pay them (card; wallet and card; wallet).
 *  ding/remove-cart-item (cart_id, cart_item_id)                   -> DeleteCartItemResponse.
 *  ding/proceed-payment (payment_type yougo, data_type json)       -> YougoPayResponse "success_yougo"
 *                                   when the wallet covers the cart (the cart becomes an order);
 *                       GET with data_type html (amount, payment_type, otp_reqid, ...) -> the
 *                                   payment gateway's page: a new payment that stays unpaid until a
 *                                   test calls State.markPaid; its "Pay" link goes to ding/gateway-pay.
 *  ding/gateway-pay (reference)                                    -> the gateway's answer to "Pay": a
 *                                   paid payment is captured (the cart becomes an order) and the
 *                                   link back to the app (members/response) carries status=success;
 *                                   an unpaid one's link carries status=failed.
 *  members/response (reference)                                    -> the page the gateway ends on.
 *  utility/dibsy-response (reference_key)                          -> DibsyPaymentResponse: "success"
 *                                   (and the cart becomes an order) only for a paid payment.
 *  ding/purchase-receipt (cart_id)                                 -> OrderReceiptResponse; vouchers
 *                                   and PINs carry their code in receipt_params {"pin": ...}.
 *  members/verify-txn-pin (userId, verify_code)                    -> TransactionPinResponse; a right
 *                                   PIN sends a transaction code (printed; key "txn:<otp_reqid>").
 *  members/request-again (otp_reqid, otp_attempt)                  -> TransactionOtpResponse, a new code.
 *  members/verify-txn-otp (otp_reqid, phone_otp)                   -> CommonResponse.
 *  home/request-callback (customer_id, phone_number, message)      -> LimitResponse "success".
 *  recharge/get-operator-list ()                                   -> EVoucherOperatorListResponse.
 *  recharge/get-product-list (operator_code, service_code)         -> the operator's e-vouchers
 *                                   (RechargePlanListResponse and LocalRechargeResponse alike).
 *  recharge/hold-pin (operator_code, plan_code, product_price, ...) -> RechargeHoldPinResponse.
 *  recharge/get-pin (voucher_id, plan_code, wallet_balance, q_pay_balance, ...),
 *  recharge/confirm-recharge (mobile_number, plan_code, ...)       -> CommonResponse; the wallet
 *                                   part is paid from the wallet, an online part only by the
 *                                   member's own paid gateway payment (reference) of at least that
 *                                   amount, once; the recharge joins the history.
 *  recharge/recharge-list (userId, PageNumber)                     -> RechargeHistoryListResponse.
 *  coupon/list-my-coupon ()                                        -> CouponListResponse.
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

public final class PaymentApi {

    public static final String SEED_RESOURCE = "backend/payment.json";

    private static final Map<BackendServer, Shop> SHOPS = new WeakHashMap<BackendServer, Shop>();

    private PaymentApi() {
    }

    /** One server's shop: the catalogue and what its members put in their carts and bought. */
    public static final class Shop {
        public final JsonObject seed;
        public final BigDecimal serviceRate;
        public final BigDecimal flatCharge;
        /** The items in the members' carts, by user id. */
        public final Map<String, List<JsonObject>> carts = new HashMap<String, List<JsonObject>>();
        /** The cart id each member's current cart has, by user id. */
        public final Map<String, String> cartIds = new HashMap<String, String>();
        /** Paid carts: cart id -> the receipt (OrderReceiptSummary). */
        public final Map<String, JsonObject> receipts = new LinkedHashMap<String, JsonObject>();
        /** Transaction codes asked for: otp_reqid -> user id. */
        public final Map<Integer, String> otpUsers = new HashMap<Integer, String>();
        public final Map<Integer, Integer> otpAttempts = new HashMap<Integer, Integer>();
        /** Gateway payments: payment id -> user id, and the cart or recharge it pays. */
        public final Map<String, String> paymentUsers = new HashMap<String, String>();
        /** Recharges done, newest last. */
        public final List<JsonObject> recharges = new ArrayList<JsonObject>();
        /** Gateway payments that paid a recharge already. */
        public final java.util.Set<String> spent = new java.util.HashSet<String>();
        /** Held e-voucher PINs: voucher id -> plan. */
        public final Map<String, JsonObject> held = new HashMap<String, JsonObject>();
        int seq = 1000;

        Shop(JsonObject seed) {
            this.seed = seed;
            JsonObject charges = seed.getAsJsonObject("charges");
            serviceRate = new BigDecimal(charges.get("service_charge_per").getAsString());
            flatCharge = new BigDecimal(charges.get("flat_service_charge").getAsString());
        }

        synchronized int next() {
            return ++seq;
        }

        List<JsonObject> list(String key) {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
            return out;
        }

        JsonObject provider(String code) {
            for (JsonObject p : list("providers")) {
                if (str(p, "provider_code").equalsIgnoreCase(code)) return p;
            }
            return null;
        }

        JsonObject product(String skuOrId) {
            for (JsonObject p : list("products")) {
                if (str(p, "sku_code").equalsIgnoreCase(skuOrId) || str(p, "id").equals(skuOrId)) return p;
            }
            return null;
        }

        JsonObject country(String iso) {
            for (JsonObject c : list("countries")) {
                if (str(c, "country_iso").equalsIgnoreCase(iso)) return c;
            }
            return null;
        }

        List<JsonObject> cart(String uid) {
            List<JsonObject> c = carts.get(uid);
            if (c == null) {
                c = new ArrayList<JsonObject>();
                carts.put(uid, c);
            }
            return c;
        }

        String cartId(String uid) {
            String id = cartIds.get(uid);
            if (id == null) {
                id = String.valueOf(next());
                cartIds.put(uid, id);
            }
            return id;
        }
    }

    public static Shop shop(BackendServer s) {
        synchronized (SHOPS) {
            return SHOPS.get(s);
        }
    }

    static JsonObject seed() {
        InputStream in = PaymentApi.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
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
        final Shop sh = new Shop(seed());
        synchronized (SHOPS) {
            SHOPS.put(s, sh);
        }
        final State st = s.state();

        // ------------------------------------------------------------------ catalogue

        s.on("ding/list-country", r -> {
            String type = r.field("product_type", "mobile");
            JsonArray list = new JsonArray();
            for (JsonObject c : sh.list("countries")) {
                if (!has(c.getAsJsonArray("products"), type)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("country_name", str(c, "country_name"));
                o.addProperty("country_iso", str(c, "country_iso"));
                o.add("dial_info", c.get("dial_info"));
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("country_list", list);
            return ok(data);
        });

        s.on("ding/list-unique-provider", r -> {
            String type = r.field("product_type", "mobile");
            String iso = r.field("country_iso", "");
            JsonArray list = new JsonArray();
            for (JsonObject p : sh.list("providers")) {
                if (!str(p, "product_type").equalsIgnoreCase(type)) continue;
                if (!iso.isEmpty() && !str(p, "country_iso").equalsIgnoreCase(iso)) continue;
                list.add(providerRow(sh, p));
            }
            if (list.size() == 0) return fail(404, null, "No provider found");
            JsonObject data = new JsonObject();
            data.add("provider_list", list);
            return ok(data);
        });

        s.on("ding/list-provider", r -> {
            String number = r.field("account_number", "").replace("+", "").replace(" ", "");
            for (JsonObject p : sh.list("providers")) {
                if (!str(p, "product_type").equalsIgnoreCase(r.field("product_type", "mobile"))) continue;
                JsonObject c = sh.country(str(p, "country_iso"));
                String dial = c == null ? "" : c.getAsJsonArray("dial_info").get(0).getAsJsonObject()
                        .get("prefix").getAsString().replace("+", "");
                if (!number.startsWith(dial)) continue;
                String local = number.substring(dial.length());
                JsonArray prefixes = p.getAsJsonArray("prefixes");
                boolean match = prefixes == null;
                if (prefixes != null) {
                    for (JsonElement e : prefixes) match |= local.startsWith(e.getAsString());
                }
                if (!match) continue;
                JsonObject data = new JsonObject();
                data.add("provider_list", providerRow(sh, p));
                return ok(data);
            }
            return fail(404, null, "No operator found for this number");
        });

        s.on("ding/list-mobile-products", r -> {
            JsonObject data = new JsonObject();
            data.add("topup_list", products(sh, r.field("provider_code", ""), "topup"));
            data.add("data_list", products(sh, r.field("provider_code", ""), "data"));
            data.add("bundle_list", products(sh, r.field("provider_code", ""), "bundle"));
            data.add("flexi_list", products(sh, r.field("provider_code", ""), "flexi"));
            return ok(data);
        });

        s.on("ding/list-dth", r -> {
            JsonObject data = new JsonObject();
            data.add("dth_special_offers", products(sh, r.field("provider_code", ""), "dth_offer"));
            data.add("dth_flexi", products(sh, r.field("provider_code", ""), "dth_flexi"));
            data.add("dth_promo", new JsonArray());
            data.add("pin_list", new JsonArray());
            return ok(data);
        });

        s.on("ding/list-pin-products", r -> {
            JsonObject data = new JsonObject();
            data.add("pin_list", products(sh, r.field("provider_code", ""), "pin"));
            return ok(data);
        });

        s.on("ding/estimate-price", r -> {
            JsonObject p = sh.product(r.field("sku_code", ""));
            if (p == null) return fail(404, "Unknown product", null);
            BigDecimal send = decimal(r.field("send_value"));
            BigDecimal min = decimal(str(p, "min_send_value"));
            BigDecimal max = decimal(str(p, "max_send_value"));
            if (send.signum() <= 0 || send.compareTo(min) < 0 || send.compareTo(max) > 0) {
                return fail(422, "The amount must be between " + money(min) + " and " + money(max) + " QAR", null);
            }
            JsonObject est = new JsonObject();
            est.addProperty("product_id", str(p, "id"));
            est.addProperty("sku_code", str(p, "sku_code"));
            est.addProperty("validity", str(p, "validity"));
            // the app's ProductOffer reads the fee and the amount received as whole numbers
            est.addProperty("customer_fee", charge(sh, send).setScale(0, RoundingMode.HALF_UP).intValue());
            est.addProperty("send_value", money(send));
            est.addProperty("receive_value", receive(p, send).setScale(0, RoundingMode.HALF_UP).intValue());
            JsonObject data = new JsonObject();
            data.add("estimation", est);
            return ok(data);
        });

        s.on("ding/list-giftcard", r -> {
            String code = r.field("provider_code", "");
            String iso = r.field("country_iso", "");
            JsonObject p = null;
            for (JsonObject q : sh.list("providers")) {
                if (!"giftcard".equals(str(q, "product_type"))) continue;
                if ((str(q, "provider_iso").equalsIgnoreCase(code) || str(q, "provider_code").equalsIgnoreCase(code))
                        && str(q, "country_iso").equalsIgnoreCase(iso)) p = q;
            }
            if (p == null) return fail(404, null, "This gift card is not sold in that country");
            JsonObject data = new JsonObject();
            data.add("gift_list", products(sh, str(p, "provider_code"), "gift"));
            data.add("provider_details", providerDetails(p));
            JsonObject c = sh.country(iso);
            JsonObject cd = new JsonObject();
            cd.addProperty("country_name", c == null ? iso : str(c, "country_name"));
            cd.addProperty("country_flag", "");
            cd.addProperty("instructions", str(p, "instructions"));
            data.add("country_details", cd);
            return ok(data);
        });

        s.on("ding/list-provider-country", r -> {
            String code = r.field("provider_iso", "");
            JsonArray list = new JsonArray();
            JsonObject first = null;
            for (JsonObject q : sh.list("providers")) {
                if (!"giftcard".equals(str(q, "product_type"))) continue;
                if (!str(q, "provider_iso").equalsIgnoreCase(code) && !str(q, "provider_code").equalsIgnoreCase(code)) continue;
                if (first == null) first = q;
                JsonObject c = sh.country(str(q, "country_iso"));
                JsonObject o = new JsonObject();
                o.addProperty("provider_iso", str(q, "provider_iso"));
                o.addProperty("provider_unique_name", str(q, "provider_name"));
                o.addProperty("country_iso", str(q, "country_iso"));
                o.addProperty("country_name", c == null ? str(q, "country_iso") : str(c, "country_name"));
                o.addProperty("logo_url", str(q, "logo_url"));
                list.add(o);
            }
            if (first == null) return fail(404, null, "No gift card found");
            JsonObject data = new JsonObject();
            data.add("country_list", list);
            data.add("provider_details", providerDetails(first));
            return ok(data);
        });

        s.on("ding/product-details", r -> {
            JsonObject p = sh.product(r.field("product_sku", ""));
            if (p == null) return fail(404, "Unknown product", null);
            JsonObject d = productRow(sh, p);
            d.addProperty("service_charge", money(charge(sh, decimal(str(p, "max_send_value")))));
            d.addProperty("receive_value", str(p, "max_receive_value"));
            d.addProperty("description", str(p, "display_text"));
            JsonObject data = new JsonObject();
            data.add("product_details", d);
            return ok(data);
        });

        // ------------------------------------------------------------------ cart

        s.on("ding/initialize-transaction", r -> {
            String uid = user(s, r);
            JsonObject p = sh.product(r.field("product_id", ""));
            if (p == null) return fail(404, "Unknown product", null);
            BigDecimal send = decimal(r.field("send_value"));
            if (send.signum() <= 0) send = decimal(str(p, "max_send_value"));
            String account = r.field("account_number", "");
            synchronized (sh) {
                List<JsonObject> cart = sh.cart(uid);
                for (JsonObject item : cart) {
                    if (str(item, "product_sku").equals(str(p, "sku_code")) && str(item, "account_number").equals(account)) {
                        return fail(429, null, "This item is already in your cart.");
                    }
                }
                JsonObject provider = sh.provider(str(p, "provider_code"));
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(sh.next()));
                item.addProperty("customer_id", uid);
                item.addProperty("cart_type", "ding");
                item.addProperty("item_id", str(p, "id"));
                item.addProperty("cart_id", sh.cartId(uid));
                item.addProperty("product_id", str(p, "id"));
                item.addProperty("product_sku", str(p, "sku_code"));
                item.addProperty("distributor_reference", "YG" + sh.next());
                item.addProperty("send_value", money(send));
                item.addProperty("send_currency_iso", "QAR");
                item.addProperty("receive_value", money(receive(p, send)));
                item.addProperty("receive_currency_iso", str(p, "receive_currency"));
                item.addProperty("account_number", account);
                item.addProperty("customer_fee", money(charge(sh, send)));
                item.addProperty("default_display_text", str(p, "display_text"));
                item.addProperty("product_type", productType(p));
                item.addProperty("provider_logo", provider == null ? "" : str(provider, "logo_url"));
                item.addProperty("provider_name", provider == null ? "" : str(provider, "provider_name"));
                cart.add(item);
                JsonObject data = new JsonObject();
                JsonArray details = new JsonArray();
                details.add(item);
                data.add("transaction_details", details);
                return ok(data);
            }
        });

        s.on("ding/list-customer-cart", r -> {
            String uid = user(s, r);
            synchronized (sh) {
                List<JsonObject> cart = sh.cart(uid);
                if (cart.isEmpty()) return fail(404, null, "Your cart is empty");
                JsonObject data = new JsonObject();
                JsonArray items = new JsonArray();
                for (JsonObject i : cart) items.add(i);
                data.add("cart_items", items);
                data.add("payment_details", paymentDetails(sh, st, uid, cart));
                return ok(data);
            }
        });

        s.on("ding/remove-cart-item", r -> {
            String uid = user(s, r);
            synchronized (sh) {
                List<JsonObject> cart = sh.cart(uid);
                for (JsonObject i : cart) {
                    if (str(i, "id").equals(r.field("cart_item_id", ""))) {
                        cart.remove(i);
                        return ok(null);
                    }
                }
            }
            return fail(404, "This item is not in your cart", null);
        });

        // ------------------------------------------------------------------ paying

        s.on("ding/proceed-payment", r -> {
            String uid = user(s, r);
            if ("html".equals(r.field("data_type", "json"))) {
                BigDecimal amount = decimal(r.field("amount"));
                State.Payment p = st.createPayment(amount, "QAR", "user " + uid + ", " + r.field("payment_type", r.field("service_type", "")));
                synchronized (sh) {
                    sh.paymentUsers.put(p.id, uid);
                }
                // The link carries the payment's state when the page is served: unpaid unless a
                // test marked it paid (State.markPaid) before the page was loaded.
                // "Pay" goes to the gateway's own step, which answers with the way back to the app
                // (members/response) carrying the payment's state at that moment.
                String back = s.apiUrl("ding/gateway-pay") + "?reference=" + p.id;
                String html = "<html><head><title>Payment</title></head><body><h3>Payment gateway (stand-in)</h3>"
                        + "<p>Amount: " + money(amount) + " QAR</p><p>Reference: " + p.id + "</p>"
                        + "<p><a id=\"pay\" href=\"" + back + "\">Pay</a> <a id=\"cancel\" href=\""
                        + s.apiUrl("members/response") + "?reference=" + p.id + "&amp;status=cancel\">Cancel</a></p></body></html>";
                return Reply.raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
            synchronized (sh) {
                List<JsonObject> cart = sh.cart(uid);
                JsonObject out = new JsonObject();
                if (cart.isEmpty()) {
                    out.addProperty("status", "failed");
                    out.addProperty("error", "Your cart is empty");
                    return out;
                }
                BigDecimal total = total(cart);
                State.User u = st.userById(uid);
                if (u == null || u.balance.compareTo(total) < 0) {
                    out.addProperty("status", "failed");
                    out.addProperty("error", "Your wallet balance is not enough for this payment");
                    return out;
                }
                u.balance = u.balance.subtract(total);
                checkout(s, sh, uid, total, BigDecimal.ZERO, BigDecimal.ZERO);
                out.addProperty("status", "success_yougo");
                out.addProperty("message", "Payment successful");
                return out;
            }
        });

        s.on("ding/gateway-pay", r -> {
            String ref = r.field("reference", "");
            // a paid payment is captured: the gateway tells the server, which records the order
            boolean paid = st.isPaid(ref) && settlePaid(s, sh, ref);
            String back = s.apiUrl("members/response") + "?reference=" + ref + "&amp;status=" + (paid ? "success" : "failed");
            String html = "<html><body><p>Payment " + (paid ? "completed" : "not completed") + "</p><p><a id=\"back\" href=\""
                    + back + "\">Back to the app</a></p></body></html>";
            return Reply.raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });

        s.on("members/response", r -> {
            String ref = r.field("reference", "");
            String status = "cancel".equals(r.field("status")) ? "cancel" : st.isPaid(ref) ? "success" : "failed";
            String html = "<html><body><p>Payment " + status + "</p><p>status=" + status + "&amp;reference=" + ref
                    + "</p></body></html>";
            return Reply.raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });

        s.on("utility/dibsy-response", r -> {
            String ref = r.field("reference_key", "");
            for (String part : ref.split("[?&]")) {
                if (part.startsWith("reference=")) ref = part.substring("reference=".length());
            }
            JsonObject out = new JsonObject();
            String uid;
            synchronized (sh) {
                uid = sh.paymentUsers.get(ref);
            }
            if (uid == null || !st.isPaid(ref)) {
                out.addProperty("status", "failed");
                out.addProperty("message", "The payment was not completed");
                return out;
            }
            settlePaid(s, sh, ref);
            out.addProperty("status", "success");
            out.addProperty("message", "Payment successful");
            return out;
        });

        s.on("ding/purchase-receipt", r -> {
            synchronized (sh) {
                JsonObject receipt = sh.receipts.get(r.field("cart_id", ""));
                if (receipt == null) return fail(404, null, "No receipt for this order");
                return ok(receipt);
            }
        });

        // ------------------------------------------------------------------ transaction PIN and code

        s.on("members/verify-txn-pin", r -> {
            String uid = user(s, r);
            State.User u = st.userById(uid);
            JsonObject out = new JsonObject();
            if (u == null || u.pin == null || !u.pin.equals(r.field("verify_code", "").trim())) {
                out.addProperty("success", "false");
                out.addProperty("error", "The transaction PIN is not correct");
                return out;
            }
            int req = sh.next();
            synchronized (sh) {
                sh.otpUsers.put(req, uid);
                sh.otpAttempts.put(req, 1);
            }
            st.issueOtp("txn:" + req);
            out.addProperty("success", "true");
            out.addProperty("message", "A code was sent to your mobile number");
            out.addProperty("otp_phone", "+" + u.countryCode + " " + u.mobile);
            out.addProperty("otp_attempt", "1");
            out.addProperty("otp_countdown", "30");
            out.addProperty("otp_reqid", req);
            return out;
        });

        s.on("members/request-again", r -> {
            int req = intOf(r.field("otp_reqid", "0"));
            JsonObject out = new JsonObject();
            String uid;
            int attempt;
            synchronized (sh) {
                uid = sh.otpUsers.get(req);
                attempt = sh.otpAttempts.getOrDefault(req, 0) + 1;
                if (uid != null) sh.otpAttempts.put(req, attempt);
            }
            if (uid == null) {
                out.addProperty("success", "false");
                out.addProperty("error", "Unknown code request");
                return out;
            }
            if (attempt > 3) {
                out.addProperty("success", "false");
                out.addProperty("error", "You asked for a new code too often. Please try again later.");
                return out;
            }
            State.User u = st.userById(uid);
            st.issueOtp("txn:" + req);
            out.addProperty("success", "true");
            out.addProperty("message", "A new code was sent");
            out.addProperty("otp_phone", u == null ? "" : "+" + u.countryCode + " " + u.mobile);
            out.addProperty("otp_attempt", String.valueOf(attempt));
            out.addProperty("otp_countdown", "30");
            out.addProperty("otp_reqid", req);
            return out;
        });

        s.on("members/verify-txn-otp", r -> {
            int req = intOf(r.field("otp_reqid", "0"));
            JsonObject out = new JsonObject();
            if (st.checkOtp("txn:" + req, r.field("phone_otp", ""))) {
                out.addProperty("success", "true");
                out.addProperty("message", "Verified");
            } else {
                out.addProperty("success", "false");
                out.addProperty("error", "The code is not correct");
            }
            return out;
        });

        s.on("home/request-callback", r -> {
            JsonObject out = new JsonObject();
            if (r.field("phone_number", "").trim().isEmpty() || r.field("message", "").trim().isEmpty()) {
                out.addProperty("status", "failed");
                out.addProperty("message", "Please enter your phone number and a message");
                return out;
            }
            System.out.println("[backend] purchase limit request from " + r.field("customer_id", "?") + " ("
                    + r.field("phone_number") + "): " + r.field("message"));
            out.addProperty("status", "success");
            out.addProperty("message", "Thank you. We will call you back about your purchase limit.");
            return out;
        });

        // ------------------------------------------------------------------ local e-vouchers

        s.on("recharge/get-operator-list", r -> {
            JsonObject out = new JsonObject();
            JsonArray res = new JsonArray();
            for (JsonObject o : sh.list("voucher_operators")) res.add(o);
            out.add("res", res);
            out.addProperty("success", "true");
            out.addProperty("total_records", String.valueOf(res.size()));
            return out;
        });

        s.on("recharge/get-product-list", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject p : sh.list("voucher_plans")) {
                if (!str(p, "operator_code").equalsIgnoreCase(r.field("operator_code", ""))) continue;
                JsonObject o = p.deepCopy();
                o.remove("operator_code");
                o.addProperty("key_session_id", "KS" + sh.next());
                o.addProperty("rrn", "RRN" + sh.next());
                data.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("data", data);
            out.addProperty("success", data.size() > 0 ? "true" : "false");
            out.addProperty("status", data.size() > 0 ? 200 : 404);
            out.addProperty("total_records", String.valueOf(data.size()));
            if (data.size() == 0) out.addProperty("message", "No e-voucher for this operator");
            return out;
        });

        s.on("recharge/hold-pin", r -> {
            JsonObject plan = null;
            for (JsonObject p : sh.list("voucher_plans")) {
                if (str(p, "plan_code").equalsIgnoreCase(r.field("plan_code", ""))) plan = p;
            }
            JsonObject out = new JsonObject();
            if (plan == null) {
                out.addProperty("success", "false");
                out.addProperty("error", "Please choose an e-voucher");
                return out;
            }
            String id = "EV" + sh.next();
            synchronized (sh) {
                sh.held.put(id, plan);
            }
            JsonObject data = new JsonObject();
            data.addProperty("voucher_id", id);
            data.addProperty("plan_code", str(plan, "plan_code"));
            data.addProperty("plan_amount", str(plan, "plan_amount"));
            out.add("data", data);
            out.addProperty("success", "true");
            out.addProperty("message", "The e-voucher is held for you");
            return out;
        });

        Handler complete = r -> {
            String uid = user(s, r);
            JsonObject out = new JsonObject();
            BigDecimal wallet = decimal(r.field("wallet_balance"));
            BigDecimal online = decimal(r.field("q_pay_balance"));
            String ref = r.field("reference", "");
            JsonObject heldPlan;
            synchronized (sh) {
                heldPlan = sh.held.get(r.field("voucher_id", ""));
            }
            BigDecimal price = decimal(heldPlan != null ? str(heldPlan, "plan_amount") : r.field("plan_amount"));
            if (wallet.add(online).compareTo(price) < 0) {
                return HomeApi.fail("The payment does not cover the price");
            }
            State.Payment paid = st.payment(ref);
            // the online part needs this member's own gateway payment, paid for at least that
            // amount and not spent on another recharge yet
            if (online.signum() > 0 && (paid == null || !paid.isPaid() || !uid.equals(sh.paymentUsers.get(ref))
                    || paid.amount.compareTo(online) < 0 || sh.spent.contains(ref))) {
                return HomeApi.fail("The online payment was not completed");
            }
            State.User u = st.userById(uid);
            if (wallet.signum() > 0 && (u == null || u.balance.compareTo(wallet) < 0)) {
                return HomeApi.fail("Your wallet balance is not enough for this payment");
            }
            if (online.signum() > 0) sh.spent.add(ref);
            if (u != null && wallet.signum() > 0) u.balance = u.balance.subtract(wallet);
            JsonObject rec = new JsonObject();
            int id = sh.next();
            rec.addProperty("id", String.valueOf(id));
            rec.addProperty("user_id", uid);
            rec.addProperty("mobile_operator", r.field("operator_code", ""));
            rec.addProperty("operator_name", r.field("operator_name", r.field("operator_code", "")));
            rec.addProperty("recharge_amount", r.field("plan_amount", ""));
            rec.addProperty("plan_title", r.field("plan_title", ""));
            rec.addProperty("mobile_number", r.field("mobile_number", ""));
            rec.addProperty("locality", r.field("locality", "local"));
            rec.addProperty("created_at", now());
            rec.addProperty("order_id", "RC" + id);
            String voucher = r.field("voucher_id", "");
            if (!voucher.isEmpty()) {
                rec.addProperty("recharge_type", "evoucher");
                rec.addProperty("recharge_type_title", "E-Voucher");
                rec.addProperty("evoucer_id", voucher);
                JsonArray codes = new JsonArray();
                JsonObject code = new JsonObject();
                code.addProperty("code", String.format(Locale.ROOT, "%016d", Math.abs((long) (voucher + uid).hashCode()) * 7919L % 10000000000000000L));
                code.addProperty("voucher_type", "PIN");
                codes.add(code);
                rec.add("voucher_code", codes);
            } else {
                rec.addProperty("recharge_type", "direct");
                rec.addProperty("recharge_type_title", "Direct Recharge");
            }
            synchronized (sh) {
                sh.recharges.add(rec);
            }
            out.addProperty("success", "true");
            out.addProperty("message", "Recharge successful");
            return out;
        };
        s.on("recharge/get-pin", complete);
        s.on("recharge/confirm-recharge", complete);

        s.on("recharge/recharge-list", r -> {
            String uid = user(s, r);
            int page = Math.max(1, intOf(r.field("PageNumber", "1")));
            List<JsonObject> mine = new ArrayList<JsonObject>();
            synchronized (sh) {
                for (int i = sh.recharges.size() - 1; i >= 0; i--) {
                    if (str(sh.recharges.get(i), "user_id").equals(uid)) mine.add(sh.recharges.get(i));
                }
            }
            JsonObject out = new JsonObject();
            JsonArray res = new JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(mine.size(), page * 10); i++) res.add(mine.get(i));
            out.add("res", res);
            out.addProperty("success", mine.isEmpty() ? "false" : "true");
            out.addProperty("total_records", String.valueOf(mine.size()));
            out.addProperty("total_pages", String.valueOf((mine.size() + 9) / 10));
            if (mine.isEmpty()) out.addProperty("message", "No recharge yet");
            return out;
        });

        s.on("coupon/list-my-coupon", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : sh.list("coupons")) list.add(c);
            JsonObject data = new JsonObject();
            data.add("coupon_list", list);
            return ok(data);
        });
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Records the order a paid gateway payment pays (once): the member's cart, its card part from
     * the payment and the rest from the wallet. False when the payment is unknown or unpaid.
     */
    static boolean settlePaid(BackendServer s, Shop sh, String ref) {
        State st = s.state();
        synchronized (sh) {
            String uid = sh.paymentUsers.get(ref);
            if (uid == null || !st.isPaid(ref)) return false;
            State.Payment p = st.payment(ref);
            if (!sh.cart(uid).isEmpty()) {
                BigDecimal total = total(sh.cart(uid));
                BigDecimal card = p.amount.min(total.add(charge(sh, total)));
                BigDecimal wallet = total.add(charge(sh, total)).subtract(card).max(BigDecimal.ZERO);
                State.User u = st.userById(uid);
                if (u != null) u.balance = u.balance.subtract(wallet.min(u.balance));
                checkout(s, sh, uid, total, card, charge(sh, total));
            }
            return true;
        }
    }

    /** Turns the cart into an order with a receipt and empties it. */
    static void checkout(BackendServer s, Shop sh, String uid, BigDecimal total, BigDecimal card, BigDecimal charge) {
        List<JsonObject> cart = sh.cart(uid);
        String cartId = sh.cartId(uid);
        JsonArray rows = new JsonArray();
        String date = now();
        for (JsonObject i : cart) {
            JsonObject row = new JsonObject();
            row.addProperty("customer_reference", str(i, "distributor_reference"));
            row.addProperty("purchase_date", date);
            row.addProperty("product_name", str(i, "default_display_text"));
            row.addProperty("product_type", str(i, "product_type"));
            row.addProperty("send_value", str(i, "send_value"));
            row.addProperty("send_currency", "QAR");
            row.addProperty("receive_value", str(i, "receive_value"));
            row.addProperty("receive_currency", str(i, "receive_currency_iso"));
            row.addProperty("account_number", str(i, "account_number"));
            row.addProperty("provider_name", str(i, "provider_name"));
            row.addProperty("provider_logo", str(i, "provider_logo"));
            String type = str(i, "product_type");
            if ("VOUCHER".equals(type) || "PIN".equals(type)) {
                JsonObject pin = new JsonObject();
                pin.addProperty("pin", String.format(Locale.ROOT, "%04d-%04d-%04d", sh.next() % 10000, (sh.next() * 37) % 10000, (sh.next() * 91) % 10000));
                row.addProperty("receipt_params", pin.toString());
            } else {
                row.addProperty("receipt_params", "");
            }
            rows.add(row);
            if ("MOBILE".equals(type) || "DTH".equals(type)) {
                // a top-up bought through payment joins the member's recharge history
                JsonObject rec = new JsonObject();
                int id = sh.next();
                rec.addProperty("id", String.valueOf(id));
                rec.addProperty("user_id", uid);
                rec.addProperty("mobile_operator", str(i, "provider_name"));
                rec.addProperty("operator_name", str(i, "provider_name"));
                rec.addProperty("recharge_amount", str(i, "send_value"));
                rec.addProperty("plan_title", str(i, "default_display_text"));
                rec.addProperty("mobile_number", str(i, "account_number"));
                rec.addProperty("locality", "international");
                rec.addProperty("created_at", date);
                rec.addProperty("order_id", str(i, "distributor_reference"));
                rec.addProperty("recharge_type", "direct");
                rec.addProperty("recharge_type_title", "DTH".equals(type) ? "DTH Recharge" : "Mobile Recharge");
                sh.recharges.add(rec);
            }
        }
        State.User u = s.state().userById(uid);
        JsonObject receipt = new JsonObject();
        receipt.add("purchase_summary", rows);
        receipt.addProperty("wallet_balance", u == null ? "0.00" : money(u.balance));
        receipt.addProperty("coupon_message", "");
        sh.receipts.put(cartId, receipt);
        cart.clear();
        sh.cartIds.remove(uid);
        HomeApi.Home h = HomeApi.home(s);
        if (h != null) {
            synchronized (h) {
                h.boughtToday.put(uid, h.boughtToday.getOrDefault(uid, BigDecimal.ZERO).add(total));
            }
        }
        System.out.println("[backend] cart " + cartId + " of user " + uid + " paid: " + money(total) + " QAR ("
                + money(card) + " online)");
    }

    /** The three ways to pay a cart (PaymentDetails). */
    static JsonObject paymentDetails(Shop sh, State st, String uid, List<JsonObject> cart) {
        BigDecimal total = total(cart);
        State.User u = st.userById(uid);
        BigDecimal balance = u == null ? BigDecimal.ZERO : u.balance;
        JsonObject out = new JsonObject();
        // card only: the whole amount online, with the service charge
        out.add("final_pay_qpay", payDetail(sh, total, balance, BigDecimal.ZERO, total));
        // wallet and card: the wallet first, the rest online
        BigDecimal fromWallet = balance.min(total);
        out.add("final_pay_yq", payDetail(sh, total, balance, fromWallet, total.subtract(fromWallet)));
        // wallet only
        out.add("final_pay_yougo", payDetail(sh, total, balance, total, BigDecimal.ZERO));
        return out;
    }

    static JsonObject payDetail(Shop sh, BigDecimal total, BigDecimal balance, BigDecimal wallet, BigDecimal online) {
        BigDecimal charge = online.signum() > 0 ? charge(sh, online) : BigDecimal.ZERO;
        JsonObject o = new JsonObject();
        o.addProperty("total_amount", total.setScale(2, RoundingMode.HALF_UP).doubleValue());
        o.addProperty("wallet_balance", money(balance));
        o.addProperty("grand_total", money(total.add(charge)));
        o.addProperty("service_charge", money(charge));
        o.addProperty("yougo_amount", money(wallet));
        o.addProperty("qpay_amount", money(online.add(charge)));
        o.addProperty("local_service_charge", "0.00");
        o.addProperty("flat_service_charge", online.signum() > 0 ? money(sh.flatCharge) : "0");
        o.addProperty("service_charge_per", money(sh.serviceRate));
        return o;
    }

    static BigDecimal total(List<JsonObject> cart) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonObject i : cart) t = t.add(decimal(str(i, "send_value")));
        return t;
    }

    /**
     * The service charge of an online payment: a share of the amount plus a flat fee. The seed's
     * share is 0, so the fee is the same whatever the amount: the payment summary, which knows
     * only the product (ding/product-details), shows the fee the cart and checkout then charge.
     */
    static BigDecimal charge(Shop sh, BigDecimal amount) {
        return amount.multiply(sh.serviceRate).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).add(sh.flatCharge);
    }

    /** What the receiver gets for send (QAR), at the product's own rate. */
    static BigDecimal receive(JsonObject p, BigDecimal send) {
        BigDecimal minSend = decimal(str(p, "min_send_value"));
        BigDecimal minReceive = decimal(str(p, "min_receive_value"));
        if (minSend.signum() == 0) return send;
        return send.multiply(minReceive).divide(minSend, 2, RoundingMode.HALF_UP);
    }

    static String productType(JsonObject p) {
        String kind = str(p, "kind");
        if ("pin".equals(kind)) return "PIN";
        if ("gift".equals(kind)) return "VOUCHER";
        if (kind.startsWith("dth")) return "DTH";
        return "MOBILE";
    }

    static JsonArray products(Shop sh, String providerCode, String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject p : sh.list("products")) {
            if (str(p, "provider_code").equalsIgnoreCase(providerCode) && str(p, "kind").equals(kind)) {
                out.add(productRow(sh, p));
            }
        }
        return out;
    }

    static JsonObject productRow(Shop sh, JsonObject p) {
        JsonObject provider = sh.provider(str(p, "provider_code"));
        JsonObject country = provider == null ? null : sh.country(str(provider, "country_iso"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(p, "id"));
        o.addProperty("provider_code", str(p, "provider_code"));
        o.addProperty("provider_name", provider == null ? "" : str(provider, "provider_name"));
        o.addProperty("country_iso", provider == null ? "" : str(provider, "country_iso"));
        o.addProperty("country_name", country == null ? "" : str(country, "country_name"));
        o.addProperty("logo_url", provider == null ? "" : str(provider, "logo_url"));
        o.addProperty("sku_code", str(p, "sku_code"));
        for (String k : new String[]{"min_send_value", "max_send_value", "send_currency", "min_receive_value",
                "max_receive_value", "receive_currency", "display_text"}) {
            o.addProperty(k, str(p, k));
        }
        o.addProperty("read_more", str(p, "display_text") + ". Valid " + str(p, "validity") + ".");
        o.addProperty("description", str(p, "display_text"));
        o.addProperty("validity_period_iso", str(p, "validity"));
        o.addProperty("validity", str(p, "validity"));
        o.addProperty("product_type", productType(p));
        if (provider != null && provider.has("validation_regex")) o.addProperty("validation_regex", str(provider, "validation_regex"));
        return o;
    }

    static JsonObject providerRow(Shop sh, JsonObject p) {
        JsonObject c = sh.country(str(p, "country_iso"));
        JsonObject o = new JsonObject();
        o.addProperty("provider_iso", str(p, "provider_iso"));
        o.addProperty("provider_code", str(p, "provider_code"));
        o.addProperty("provider_name", str(p, "provider_name"));
        o.addProperty("country_iso", str(p, "country_iso"));
        o.addProperty("country_name", c == null ? str(p, "country_iso") : str(c, "country_name"));
        o.addProperty("validation_regex", str(p, "validation_regex"));
        o.addProperty("logo_url", str(p, "logo_url"));
        return o;
    }

    static JsonObject providerDetails(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("provider_name", str(p, "provider_name"));
        o.addProperty("provider_description", str(p, "description"));
        o.addProperty("provider_logo", str(p, "logo_url"));
        o.addProperty("share_link", str(p, "share_link"));
        return o;
    }

    /** The member a request is for: its own id field, else the member who called last. */
    static String user(BackendServer s, Request r) {
        for (String k : new String[]{"userId", "user_id", "customer_id", "customersId"}) {
            String v = r.field(k);
            if (v != null && !v.trim().isEmpty() && !"null".equals(v.trim())) return v.trim();
        }
        HomeApi.Home h = HomeApi.home(s);
        if (h != null) {
            synchronized (h) {
                if (h.lastUserId != null) return h.lastUserId;
            }
        }
        return s.state().users.isEmpty() ? "0" : String.valueOf(s.state().users.get(0).id);
    }

    static JsonObject ok(JsonObject data) {
        JsonObject out = new JsonObject();
        if (data != null) out.add("data", data);
        out.addProperty("status", 200);
        out.addProperty("message", "Success");
        return out;
    }

    static JsonObject fail(int status, String error, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        if (error != null) out.addProperty("error", error);
        if (message != null) out.addProperty("message", message);
        return out;
    }

    static boolean has(JsonArray a, String v) {
        if (a == null) return false;
        for (JsonElement e : a) {
            if (e.getAsString().equalsIgnoreCase(v)) return true;
        }
        return false;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static BigDecimal decimal(String s) {
        try {
            return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static int intOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
