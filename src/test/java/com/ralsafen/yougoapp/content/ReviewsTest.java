/*
 * Robolectric tests for the review and testimonial screens, checked against the content lists the
 * backend holds. Each test starts a screen with Screens.start, acts on its views, and calls
 * Screens.settle so queued work runs. It then compares what is shown, or what was stored, with
 * ContentApi.content(Screens.backend()), which reviews() and testimonials() read again on every
 * call. Screens.next returns the Intent of the next activity started. signedOut clears the session
 * before every test, so only tests that call signIn post as a member. The list tests lay the
 * RecyclerView out by hand so that its rows exist as children before they are read.
 */
package com.ralsafen.yougoapp.content;

import static com.ralsafen.yougoapp.Screens.dialogMessage;
import static com.ralsafen.yougoapp.Screens.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.renlelin.ui.FeedbackReviewList;
import com.ralsafen.yougoapp.renlelin.ui.PostReview;
import com.ralsafen.yougoapp.renlelin.ui.PostTestimonials;
import com.ralsafen.yougoapp.renlelin.ui.TestimonialsActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.databinding2.FeedbackReviewItemBinding;
import app.databinding2.PostTestimonialBinding;
import app.databinding2.TestimonialItemBinding;
import app.glide.wrap.AppSession;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import backend.ContentApi;

/** Reviews and testimonials: the lists, and posting one. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {

  /**
   * Runs before each test, so a member signed in by one test never carries over into the next.
   */
  @Before
  public void signedOut() {
    AppSession.getInstance().clearSession(RuntimeEnvironment.getApplication());
  }

  @Test
  public void reviewListShowsTheReviewsWithTheirAverageAndOpensPostReview() {
    FeedbackReviewList screen = Screens.start(FeedbackReviewList.class, intent(FeedbackReviewList.class));

    RecyclerView list = screen.binding.rvReviews;
    // The row lookups below read the list's children, and those exist only after a measure and
    // layout pass.
    layout(list);
    assertEquals(reviews().size(), list.getAdapter().getItemCount());
    double sum = 0;
    for (JsonObject r : reviews()) sum += r.get("rating").getAsDouble();
    // Expects the mean of the stored ratings, within 0.06. For example, ratings 5, 4 and 4 sum to
    // 13, giving a mean of 4.333, so a bar showing 4.3 passes.
    assertEquals(sum / reviews().size(), screen.binding.ratingBar.getRating(), 0.06);
    // Child 0 must be the review with the latest posted_date, which newestPoster works out from
    // the same data.
    FeedbackReviewItemBinding newest = DataBindingUtil.getBinding(list.getChildAt(0));
    assertEquals(newestPoster(reviews()), newest.titleLabel.getText().toString());
    FeedbackReviewItemBinding longOne = reviewRow(list, "Test Retailer");
    assertEquals(3, longOne.countLabel.getMaxLines());
    // The row starts clamped to three lines, and its dateLabel serves as the "more" link that
    // lifts the clamp.
    longOne.dateLabel.performClick(); // "more"
    Screens.settle();
    layout(list);
    // After settling and a fresh layout the row may be rebound, so it is looked up again rather
    // than reusing longOne.
    assertEquals(Integer.MAX_VALUE, reviewRow(list, "Test Retailer").countLabel.getMaxLines());

    screen.binding.tvSubmit.performClick();
    assertEquals(PostReview.class.getName(), Screens.next().getComponent().getClassName());
  }

  @Test
  public void postReviewSendsTheReviewInTheMembersName() {
    signIn();
    // Taken before posting so the test can show that exactly one review was added.
    int before = reviews().size();
    PostReview screen = Screens.start(PostReview.class, intent(PostReview.class));

    ((EditText) screen.findViewById(R.id.input_review)).setText("  Great points programme  ");
    ((RatingBar) screen.findViewById(R.id.ratingBar1)).setRating(4f);
    // The typed text has spaces at both ends, and the stored description further down has none, so
    // the text is trimmed before it is sent.
    screen.findViewById(R.id.tv_post).performClick();
    Screens.settle();

    List<JsonObject> all = reviews();
    assertEquals(before + 1, all.size());
    JsonObject posted = all.get(all.size() - 1);
    // user_id and poster_name come from the session set up by signIn; nothing on the screen
    // supplies them.
    assertEquals("1", posted.get("user_id").getAsString());
    assertEquals("Test Customer", posted.get("poster_name").getAsString());
    // The rating is stored as "4", a whole-number string, not "4.0".
    assertEquals("4", posted.get("rating").getAsString());
    assertEquals("Great points programme", posted.get("review_description").getAsString());
    assertEquals("Thank you for your review", ShadowToast.getTextOfLatestToast());
    // On success the screen shows a thank-you toast and finishes itself.
    assertTrue(screen.isFinishing());
  }

  @Test
  public void postReviewShowsTheServersRejection() {
    signIn();
    int before = reviews().size();
    PostReview screen = Screens.start(PostReview.class, intent(PostReview.class));

    ((EditText) screen.findViewById(R.id.input_review)).setText("   ");
    ((RatingBar) screen.findViewById(R.id.ratingBar1)).setRating(3f);
    // The review is whitespace only, so after trimming nothing is left to post.
    screen.findViewById(R.id.tv_post).performClick();
    Screens.settle();

    assertEquals("Please enter your review", dialogMessage());
    // The rejected post leaves the review count unchanged and keeps the screen open, so the member
    // can correct the text.
    assertEquals(before, reviews().size());
    assertFalse(screen.isFinishing());
  }

  @Test
  public void testimonialsListShowsThemAndOpensPostTestimonial() {
    TestimonialsActivity screen = Screens.start(TestimonialsActivity.class, intent(TestimonialsActivity.class));

    RecyclerView list = screen.binding.recyclerView;
    layout(list);
    assertEquals(testimonials().size(), list.getAdapter().getItemCount());
    TestimonialItemBinding newest = DataBindingUtil.getBinding(list.getChildAt(0));
    assertEquals(newestPoster(testimonials()), newest.posterNameText.getText().toString());
    TestimonialItemBinding longOne = testimonialRow(list, "Amina K.");
    // On testimonial rows likeButton is the "more" control; once it is clicked, dislikeButton
    // takes its place.
    assertEquals(View.VISIBLE, longOne.likeButton.getVisibility());
    longOne.likeButton.performClick(); // "more"
    Screens.settle();
    layout(list);
    // The row is fetched again after the layout, since the old binding may belong to a rebound
    // view.
    longOne = testimonialRow(list, "Amina K.");
    assertEquals(View.GONE, longOne.likeButton.getVisibility());
    assertEquals(View.VISIBLE, longOne.dislikeButton.getVisibility());

    ((ViewGroup) screen.findViewById(R.id.add_testimonials)).getChildAt(0).performClick();
    // The first child of add_testimonials is the control that opens the posting form.
    assertEquals(PostTestimonials.class.getName(), Screens.next().getComponent().getClassName());
  }

  @Test
  public void postTestimonialSendsTheForm() {
    signIn();
    int before = testimonials().size();
    PostTestimonials screen = Screens.start(PostTestimonials.class, intent(PostTestimonials.class));

    // The captcha is read off the screen with captchaOf, so the typed code always matches the one
    // displayed.
    fillTestimonial(screen, "Mary J.", "mary@example.com", "55512345", "Points paid my ticket",
        captchaOf(screen));
    screen.findViewById(R.id.tv_post).performClick();
    Screens.settle();

    List<JsonObject> all = testimonials();
    assertEquals(before + 1, all.size());
    JsonObject posted = all.get(all.size() - 1);
    assertEquals("Mary J.", posted.get("poster_name").getAsString());
    assertEquals("mary@example.com", posted.get("email").getAsString());
    assertEquals("55512345", posted.get("mobile").getAsString());
    // The name, email and mobile are typed, but user_id still comes from the signed-in session.
    assertEquals("1", posted.get("user_id").getAsString());
    assertEquals("Points paid my ticket", posted.get("testimonial_description").getAsString());
    assertEquals("Thank you for your testimonial", ShadowToast.getTextOfLatestToast());
    assertTrue(screen.isFinishing());
  }

  @Test
  public void postTestimonialChecksTheFormBeforeSending() {
    // This test posts nothing, so it never signs in.
    int before = testimonials().size();
    PostTestimonials screen = Screens.start(PostTestimonials.class, intent(PostTestimonials.class));
    PostTestimonialBinding b = (PostTestimonialBinding) screen.binding;
    View post = screen.findViewById(R.id.tv_post);

    post.performClick();
    Screens.settle();
    // With every field empty, the name check fails first and shows its message in mboundView2.
    assertEquals(LocalizedStrings.getString(StringKeys.editProfileValidationName()), b.getMboundView2().getText().toString());

    fillTestimonial(screen, "Mary J.", "mary@example", "55512345", "Nice", captchaOf(screen));
    post.performClick();
    Screens.settle();
    // Once the name is valid its error clears; the email has no domain suffix, so the email
    // message shows in mboundView4.
    assertEquals("", b.getMboundView2().getText().toString());
    assertEquals(LocalizedStrings.getString("Key_Register_Validation_Email_Invalid"), b.getMboundView4().getText().toString());

    // All other fields are valid now, so only the captcha check can fail.
    fillTestimonial(screen, "Mary J.", "mary@example.com", "55512345", "Nice", "WRONG1");
    post.performClick();
    Screens.settle();
    assertEquals(LocalizedStrings.getString(StringKeys.validationPleaseEnterCorrectCaptchaCode()),
        b.getMboundView10().getText().toString());
    // No validation failure sends anything or closes the screen.
    assertEquals(before, testimonials().size());
    assertFalse(screen.isFinishing());
  }

  // ------------------------------------------------------------------ helpers

  private static String newestPoster(List<JsonObject> items) {
    // Throws on an empty list. Dates are compared as strings, which orders them correctly only for
    // fixed-width forms such as yyyy-MM-dd. On a tie the earlier item stays, because only a
    // strictly later date replaces it.
    JsonObject newest = items.get(0);
    for (JsonObject o : items) {
      if (o.get("posted_date").getAsString().compareTo(newest.get("posted_date").getAsString()) > 0) newest = o;
    }
    return newest.get("poster_name").getAsString();
  }

  private static FeedbackReviewItemBinding reviewRow(RecyclerView list, String poster) {
    // Only attached children are searched, so a row outside the laid-out area is not found and the
    // AssertionError is thrown.
    for (int i = 0; i < list.getChildCount(); i++) {
      FeedbackReviewItemBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
      if (poster.equals(row.titleLabel.getText().toString())) return row;
    }
    throw new AssertionError("no review row of " + poster);
  }

  private static TestimonialItemBinding testimonialRow(RecyclerView list, String poster) {
    for (int i = 0; i < list.getChildCount(); i++) {
      TestimonialItemBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
      if (poster.equals(row.posterNameText.getText().toString())) return row;
    }
    throw new AssertionError("no testimonial row of " + poster);
  }

  private static void fillTestimonial(PostTestimonials s, String name, String email, String mobile, String comment,
      String captcha) {
    ((EditText) s.findViewById(R.id.input_name)).setText(name);
    ((EditText) s.findViewById(R.id.input_email)).setText(email);
    ((EditText) s.findViewById(R.id.input_mobile)).setText(mobile);
    ((EditText) s.findViewById(R.id.input_comment)).setText(comment);
    ((EditText) s.findViewById(R.id.input_captcha)).setText(captcha);
  }

  private static String captchaOf(PostTestimonials s) {
    return ((TextView) s.findViewById(R.id.tv_captcha)).getText().toString();
  }

  /** Signs the seed's customer in as the sign-in screens store it. */
  private static void signIn() {
    // Sets the session fields directly, with userId "1" and member type "1", then persists them
    // once all are set.
    AppSession s = AppSession.getInstance();
    s.userId = "1";
    s.name = "Test Customer";
    s.mobileNumber = "55510001";
    s.email = "customer@example.com";
    s.memberType = "1";
    s.isLoggedIn = true;
    s.persist(RuntimeEnvironment.getApplication());
  }

  private static List<JsonObject> reviews() {
    // Reads the live list on every call, so sizes taken before and after a post differ by what the
    // post added.
    return ContentApi.content(Screens.backend()).reviews;
  }

  private static List<JsonObject> testimonials() {
    return ContentApi.content(Screens.backend()).testimonials;
  }

  /**
   * Exact specs of 1080 by 4000 pixels give a tall viewport, so the seeded rows can all be
   * attached as children at once.
   */
  private static void layout(View v) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 4000);
  }

}
