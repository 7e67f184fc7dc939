/*
 * Part of the backend stand-in (see BackendServer): the points wallet's endpoints that HomeApi
 * answers otherwise, registered after it (a later route replaces an earlier one). The wallet data
 * is HomeApi's Home of the same server; balances are the State users' "balance".
 *
 *  members/addPoints (points, user_id, ...; GET, the page AddPointsActivity opens in its WebView)
 *                       -> the payment gateway's page: a new unpaid payment of that many points.
 *                          Its "Pay" link, members/addPoints/pay?reference=..., answers a page that
 *                          sends the browser on (meta refresh) to members/response?reference=...&
 *                          status=success only if the payment is paid by then (only a test's
 *                          State.markPaid pays it), else status=failed.
 *  members/add_amount_response (user_id, reference, ...) -> CommonResponse: credits the points of
 *                          a paid payment of that user, once, less the service charge; whatever
 *                          status the request claims, an unpaid payment is refused.
 */
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PointsApi {

    private PointsApi() {
    }

    public static void register(final BackendServer s) {
        final State st = s.state();
        final HomeApi.Home h = HomeApi.home(s);
        /* payment id -> user id of the points payments; the payments already credited. */
        final Map<String, String> owners = new HashMap<String, String>();
        final Set<String> credited = new HashSet<String>();

        s.on("members/addPoints", r -> {
            String uid = r.field("user_id", "");
            State.User u = st.userById(uid);
            BigDecimal points = decimal(r.field("points"));
            if (u == null || points.signum() <= 0) {
                return Reply.raw(400, "text/html; charset=utf-8",
                        "<html><body><p>Invalid payment request</p></body></html>".getBytes(StandardCharsets.UTF_8));
            }
            State.Payment p = st.createPayment(points, "QAR", "points for user " + uid);
            synchronized (owners) {
                owners.put(p.id, uid);
            }
            String pay = s.apiUrl("members/addPoints/pay") + "?reference=" + p.id;
            String cancel = s.apiUrl("members/response") + "?reference=" + p.id + "&amp;status=cancel";
            String html = "<html><head><title>Payment</title></head><body><h3>Payment gateway (stand-in)</h3>"
                    + "<p>Amount: " + money(points) + " QAR</p><p>Reference: " + p.id + "</p>"
                    + "<p><a id=\"pay\" href=\"" + pay + "\">Pay</a> <a id=\"cancel\" href=\"" + cancel
                    + "\">Cancel</a></p></body></html>";
            return Reply.raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });

        s.on("members/addPoints/pay", r -> {
            String ref = r.field("reference", "");
            String next = s.apiUrl("members/response") + "?reference=" + ref + "&status=" + (st.isPaid(ref) ? "success" : "failed");
            String html = "<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + next.replace("&", "&amp;")
                    + "\"></head><body><a id=\"next\" href=\"" + next.replace("&", "&amp;") + "\">Continue</a></body></html>";
            return Reply.raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });

        s.on("members/add_amount_response", r -> {
            synchronized (h) {
                State.User u = st.userById(r.field("user_id"));
                if (u == null) return HomeApi.fail("Invalid user");
                h.lastUserId = String.valueOf(u.id);
                String ref = r.field("reference", "");
                String owner;
                synchronized (owners) {
                    owner = owners.get(ref);
                }
                State.Payment p = st.payment(ref);
                if (p == null || !String.valueOf(u.id).equals(owner) || !st.isPaid(ref)) {
                    return HomeApi.fail("The payment was not completed");
                }
                if (!credited.add(ref)) return HomeApi.fail("This payment was already added to your wallet");
                BigDecimal points = p.amount;
                BigDecimal charge = points.multiply(h.serviceChargePercent)
                        .divide(BigDecimal.valueOf(100), 3, RoundingMode.HALF_UP).add(h.flatServiceCharge);
                BigDecimal net = points.subtract(charge).max(BigDecimal.ZERO);
                u.balance = u.balance.add(net);
                String uid = String.valueOf(u.id);
                h.boughtToday.put(uid, h.boughtToday.getOrDefault(uid, BigDecimal.ZERO).add(points));
                JsonObject t = new JsonObject();
                String id = h.nextId();
                t.addProperty("id", id);
                t.addProperty("user_id", uid);
                t.addProperty("transaction_id", "TXN" + id);
                t.addProperty("points", money(net));
                t.addProperty("currency", "QAR");
                t.addProperty("matter_type", "Credit");
                t.addProperty("matter_type_display", "Credit");
                t.addProperty("payment_type", "card");
                t.addProperty("payment_type_display", "Card");
                t.addProperty("payment_status", "Completed");
                t.addProperty("cause_title", "Points added by card");
                t.addProperty("transaction_title", "Points added by card");
                t.addProperty("receive_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                t.addProperty("total_wallet_amount", money(u.balance));
                h.transactions.add(0, t);
                JsonObject out = ok();
                out.addProperty("message", money(net) + " points were added to your wallet");
                return out;
            }
        });
    }

    private static BigDecimal decimal(String v) {
        try {
            return v == null || v.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", "true");
        return o;
    }
}
