/*
 * Part of the backend stand-in (see BackendServer): the content screens' endpoints (static pages,
 * FAQ, reviews, testimonials, newsletter, contact us), seeded from the classpath resource
 * backend/content.json. Every server has its own Content (see content(BackendServer)); what the
 * app posts is kept there, so a later list shows it. All routes are POSTed form fields and answer
 * JSON as the app's app.model2 models read it ("success" is the string "true" or "false", a
 * rejection carries "error").
 *
 *  pages/{page}          (ApiInterface.cmsPage; page = aboutus | terms_condition | privacy_policy |
 *                         legal_disclaimer)  -> CMSPageResponse {"success":"true","content":{page_id,
 *                         page_name, page_description (HTML), friendly_url, ...}}; unknown page: 404.
 *  faq                   (faq)  -> FaqResponse {"success","totalProduct","res":[{faq_id, faq_question,
 *                         faq_answer, sort_order, ...}]}: published questions (status "1") by sort_order.
 *  reviews               (getReview)  -> ReviewListResponse {"success","totalRecords","image_path",
 *                         "average_rating","res":[{review_id, user_id, poster_name, review_description,
 *                         rating, posted_date, customer_photo, status}]}: newest first.
 *  reviews/post          (postReview; user_id, rating, poster_name, review_description, action)
 *                         -> CommonResponse. Needs a known user_id, a rating 1..5 and a text.
 *  testimonials          (getTestimonials)  -> TestimonialsResponse {"success","totalRecords","res":
 *                         [{testimonial_id, poster_name, email, testimonial_title,
 *                         testimonial_description, posted_date, status, ...}]}: newest first.
 *  testimonials/post     (postTestimonial; user_id, poster_name, email, mobile,
 *                         testimonial_description)  -> CommonResponse. Needs a name, a valid e-mail
 *                         and a text.
 *  pages/newsletter      (newsLetter; name, email)  -> CommonResponse; an e-mail subscribes once.
 *  pages/contactus       (contactUs; first_name, last_name, email, mobile_number, comment)
 *                         -> CommonResponse whose message carries the enquiry's number.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public final class ContentApi {

    public static final String SEED_RESOURCE = "backend/content.json";

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private static final Map<BackendServer, Content> CONTENT = new WeakHashMap<BackendServer, Content>();

    private ContentApi() {
    }

    /** One server's content: the seed plus what the app posted. Guarded by its own lock. */
    public static final class Content {
        public final Map<String, JsonObject> pages = new LinkedHashMap<String, JsonObject>();
        public final List<JsonObject> faq = new ArrayList<JsonObject>();
        public final List<JsonObject> reviews = new ArrayList<JsonObject>();
        public final List<JsonObject> testimonials = new ArrayList<JsonObject>();
        /** Newsletter subscribers: e-mail (lower case) -> name. */
        public final Map<String, String> subscribers = new LinkedHashMap<String, String>();
        /** Contact enquiries as sent, with their "enquiry_id". */
        public final List<Map<String, String>> enquiries = new ArrayList<Map<String, String>>();
        public String reviewImagePath = "";

        Content(JsonObject seed) {
            for (JsonElement e : seed.getAsJsonArray("pages")) {
                JsonObject page = e.getAsJsonObject();
                pages.put(page.get("friendly_url").getAsString(), page);
            }
            for (JsonElement e : seed.getAsJsonArray("faq")) faq.add(e.getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("reviews")) reviews.add(e.getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("testimonials")) testimonials.add(e.getAsJsonObject());
            if (seed.has("reviewImagePath")) reviewImagePath = seed.get("reviewImagePath").getAsString();
        }
    }

    /** The content of server s (null before register(s)). */
    public static Content content(BackendServer s) {
        synchronized (CONTENT) {
            return CONTENT.get(s);
        }
    }

    public static void register(final BackendServer s) {
        final Content c = new Content(seed());
        synchronized (CONTENT) {
            CONTENT.put(s, c);
        }

        s.on("pages/{page}", r -> {
            synchronized (c) {
                JsonObject page = c.pages.get(r.pathParam("page"));
                if (page == null) return Reply.notFound("No page " + r.pathParam("page"));
                JsonObject out = new JsonObject();
                out.addProperty("success", "true");
                out.add("content", page.deepCopy());
                return out;
            }
        });

        s.on("faq", r -> {
            synchronized (c) {
                List<JsonObject> shown = new ArrayList<JsonObject>();
                for (JsonObject q : c.faq) if ("1".equals(str(q, "status"))) shown.add(q);
                Collections.sort(shown, (a, b) -> Integer.compare(num(str(a, "sort_order")), num(str(b, "sort_order"))));
                JsonObject out = new JsonObject();
                out.addProperty("success", "true");
                out.addProperty("totalProduct", String.valueOf(shown.size()));
                out.add("res", array(shown));
                return out;
            }
        });

        s.on("reviews", r -> {
            synchronized (c) {
                List<JsonObject> shown = newestFirst(c.reviews);
                double sum = 0;
                for (JsonObject review : shown) sum += num(str(review, "rating"));
                JsonObject out = new JsonObject();
                out.addProperty("success", "true");
                out.addProperty("totalRecords", String.valueOf(shown.size()));
                out.addProperty("image_path", c.reviewImagePath);
                out.addProperty("average_rating", shown.isEmpty() ? 0.0 : Math.round(sum * 10 / shown.size()) / 10.0);
                out.add("res", array(shown));
                return out;
            }
        });

        s.on("reviews/post", r -> {
            State.User user = s.state().userById(r.field("user_id"));
            if (user == null) return rejected("Please login to post a review");
            int rating = num(r.field("rating", "0"));
            if (rating < 1 || rating > 5) return rejected("Please select a rating");
            if (!r.has("review_description")) return rejected("Please enter your review");
            synchronized (c) {
                JsonObject review = new JsonObject();
                review.addProperty("review_id", String.valueOf(nextId(c.reviews, "review_id")));
                review.addProperty("user_id", String.valueOf(user.id));
                review.addProperty("poster_name", r.field("poster_name", user.name));
                review.addProperty("rating", String.valueOf(rating));
                review.addProperty("status", "1");
                review.addProperty("customer_photo", "");
                review.addProperty("posted_date", now());
                review.addProperty("review_description", r.field("review_description").trim());
                c.reviews.add(review);
            }
            return accepted("Thank you for your review");
        });

        s.on("testimonials", r -> {
            synchronized (c) {
                List<JsonObject> shown = newestFirst(c.testimonials);
                JsonObject out = new JsonObject();
                out.addProperty("success", "true");
                out.addProperty("totalRecords", String.valueOf(shown.size()));
                out.add("res", array(shown));
                return out;
            }
        });

        s.on("testimonials/post", r -> {
            if (!r.has("poster_name")) return rejected("Please enter your name");
            String email = r.field("email", "").trim();
            if (!EMAIL.matcher(email).matches()) return rejected("Please enter a valid e-mail address");
            if (!r.has("testimonial_description")) return rejected("Please enter your testimonial");
            synchronized (c) {
                JsonObject t = new JsonObject();
                t.addProperty("testimonial_id", String.valueOf(nextId(c.testimonials, "testimonial_id")));
                t.addProperty("poster_name", r.field("poster_name").trim());
                t.addProperty("email", email);
                t.addProperty("mobile", r.field("mobile", ""));
                t.addProperty("user_id", r.field("user_id", ""));
                t.addProperty("testimonial_title", "");
                t.addProperty("type", "customer");
                t.addProperty("friendly_url", "");
                t.addProperty("status", "1");
                t.addProperty("posted_date", now());
                t.addProperty("testimonial_description", r.field("testimonial_description").trim());
                c.testimonials.add(t);
            }
            return accepted("Thank you for your testimonial");
        });

        s.on("pages/newsletter", r -> {
            String email = r.field("email", "").trim();
            if (!EMAIL.matcher(email).matches()) return rejected("Please enter a valid e-mail address");
            String key = email.toLowerCase(Locale.ROOT);
            synchronized (c) {
                if (c.subscribers.containsKey(key)) return rejected("This e-mail is already subscribed to the newsletter");
                c.subscribers.put(key, r.field("name", "").trim());
            }
            return accepted("You have subscribed to the newsletter");
        });

        s.on("pages/contactus", r -> {
            if (!r.has("first_name")) return rejected("Please enter your first name");
            if (!r.has("mobile_number")) return rejected("Please enter your mobile number");
            int id;
            synchronized (c) {
                id = c.enquiries.size() + 1;
                Map<String, String> enquiry = new LinkedHashMap<String, String>(r.fields);
                enquiry.put("enquiry_id", String.valueOf(id));
                c.enquiries.add(enquiry);
            }
            return accepted("Thank you for contacting us. Your enquiry number is " + id + ".");
        });
    }

    private static JsonObject seed() {
        InputStream in = ContentApi.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
        if (in == null) throw new IllegalStateException(SEED_RESOURCE + " is not on the classpath");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + SEED_RESOURCE, e);
        }
    }

    private static JsonObject accepted(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "1");
        out.addProperty("success", "true");
        out.addProperty("message", message);
        return out;
    }

    private static JsonObject rejected(String error) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "0");
        out.addProperty("success", "false");
        out.addProperty("error", error);
        return out;
    }

    /** Published items (status "1"), newest posted_date first (the date strings sort as text). */
    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        List<JsonObject> shown = new ArrayList<JsonObject>();
        for (JsonObject item : items) if ("1".equals(str(item, "status"))) shown.add(item);
        Collections.sort(shown, (a, b) -> str(b, "posted_date").compareTo(str(a, "posted_date")));
        return shown;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) out.add(item.deepCopy());
        return out;
    }

    private static int nextId(List<JsonObject> items, String idField) {
        int max = 0;
        for (JsonObject item : items) max = Math.max(max, num(str(item, idField)));
        return max + 1;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(String text) {
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }
}
