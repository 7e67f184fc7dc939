/*
 * Exercises the newsletter, refer-a-friend and contact-us screens and the contact banner on the
 * landing screen. Each form is filled through its EditTexts by id and submitted. The captcha is
 * read from the screen's own label, so a test can type the right code or keep an old one across a
 * refresh to show stale codes are refused. Outcomes are checked in four places: the backend
 * content store (a subscribers map and an enquiries list), the binding's error labels, and the
 * dialog raised by the server reply. Pressing OK on that dialog closes the screen only after a
 * success.
 */
package com.ralsafen.yougoapp.content;

import static com.ralsafen.yougoapp.Screens.dialogMessage;
import static com.ralsafen.yougoapp.Screens.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.contactus.ui.ContactUs;
import com.ralsafen.yougoapp.renlelin.ui.NewsLetter;
import com.ralsafen.yougoapp.renlelin.ui.ReferToFriend;
import com.ralsafen.yougoapp.userModule.ui.MainActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding2.ContactUsBindingImpl;
import app.databinding2.NewsLetterBinding;
import app.glide.wrap.AppSession;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import backend.ContentApi;

/** Newsletter, refer a friend and contact us. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

  /**
   * Clears any session, since refer-a-friend persists one through signIn.
   */
  @Before
  public void signedOut() {
    AppSession.getInstance().clearSession(RuntimeEnvironment.getApplication());
  }

  @Test
  public void newsletterSubscribesTheAddressAndOkClosesTheScreen() {
    // nanoTime makes the address unique, because the subscribers map is shared and a repeated
    // address is refused as taken.
    String email = "reader" + System.nanoTime() + "@example.com";
    NewsLetter screen = Screens.start(NewsLetter.class, intent(NewsLetter.class));

    fillNewsletter(screen, "Reader", email, captchaOf(screen));
    screen.findViewById(R.id.tv_subscribe).performClick();
    Screens.settle();

    // Subscribers map each address to the name it was given.
    assertEquals("Reader", ContentApi.content(Screens.backend()).subscribers.get(email));
    assertEquals("You have subscribed to the newsletter", dialogMessage());
    okOfLatestDialog();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void newsletterRefusesAWrongAddressAStaleCaptchaAndATakenAddress() {
    String email = "twice" + System.nanoTime() + "@example.com";
    NewsLetter screen = Screens.start(NewsLetter.class, intent(NewsLetter.class));
    NewsLetterBinding b = (NewsLetterBinding) screen.binding;

    // An address with no @ fails local validation, and the message appears on the email error
    // view.
    fillNewsletter(screen, "Reader", "reader.example.com", captchaOf(screen));
    screen.findViewById(R.id.tv_subscribe).performClick();
    Screens.settle();
    assertEquals(LocalizedStrings.getString("Key_Register_Validation_Email_Invalid"), b.getEmailErrorView().getText().toString());

    // Refresh replaces the captcha and empties the typed code. Typing the old code back clears the
    // email error but sets the captcha error, and the address stays unsubscribed.
    String old = captchaOf(screen);
    fillNewsletter(screen, "Reader", email, old);
    screen.findViewById(R.id.refresh).performClick();
    assertNotEquals(old, captchaOf(screen));
    assertEquals("", ((EditText) screen.findViewById(R.id.input_captcha)).getText().toString());
    ((EditText) screen.findViewById(R.id.input_captcha)).setText(old);
    screen.findViewById(R.id.tv_subscribe).performClick();
    Screens.settle();
    assertEquals("", b.getEmailErrorView().getText().toString());
    assertEquals(LocalizedStrings.getString("Kay_Validation_Please_enter_correct_CaptchaCode"),
        b.getCaptchaErrorView().getText().toString());
    assertFalse(ContentApi.content(Screens.backend()).subscribers.containsKey(email));

    // Putting the address into subscribers directly makes the next valid attempt get the server's
    // already-subscribed reply. OK on that dialog leaves the screen open.
    ContentApi.content(Screens.backend()).subscribers.put(email, "Someone");
    ((EditText) screen.findViewById(R.id.input_captcha)).setText(captchaOf(screen));
    screen.findViewById(R.id.tv_subscribe).performClick();
    Screens.settle();
    assertEquals("This e-mail is already subscribed to the newsletter", dialogMessage());
    okOfLatestDialog();
    assertFalse(screen.isFinishing());
  }

  @Test
  public void referToFriendCopiesAndSharesTheInviteCode() {
    signIn();
    ReferToFriend screen = Screens.start(ReferToFriend.class, intent(ReferToFriend.class));

    TextView code = screen.findViewById(R.id.tv_invite_code);
    // The code shown is "1", the same as the user id signIn stores.
    assertEquals("1", code.getText().toString());
    // A click on the code copies it to the clipboard and shows the copied toast.
    code.performClick();
    ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    assertEquals(LocalizedStrings.getString(StringKeys.referFriendCodeCopied()), ShadowToast.getTextOfLatestToast());

    // Share wraps an ACTION_SEND Intent in a chooser, and the text ends with a space and the code.
    screen.findViewById(R.id.tv_share_now).performClick();
    Intent chooser = Screens.next();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" 1"));
  }

  @Test
  public void contactUsSendsTheEnquiryAndOkClosesTheScreen() {
    // Keeps the enquiries list itself, so its last entry after submitting is the enquiry just
    // sent.
    List<Map<String, String>> enquiries = ContentApi.content(Screens.backend()).enquiries;
    ContactUs screen = Screens.start(ContactUs.class, intent(ContactUs.class));

    fillContact(screen, "Omar", "Haddad", "omar@example.com", "55577777", "Where is my refund?", captchaOf(screen));
    screen.findViewById(R.id.tv_submit).performClick();
    Screens.settle();

    Map<String, String> sent = enquiries.get(enquiries.size() - 1);
    assertEquals("Omar", sent.get("first_name"));
    assertEquals("Haddad", sent.get("last_name"));
    assertEquals("omar@example.com", sent.get("email"));
    assertEquals("55577777", sent.get("mobile_number"));
    assertEquals("Where is my refund?", sent.get("comment"));
    // The dialog quotes the enquiry_id the backend assigned to this enquiry.
    assertEquals("Thank you for contacting us. Your enquiry number is " + sent.get("enquiry_id") + ".", dialogMessage());
    okOfLatestDialog();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void contactUsChecksMobileAndCaptchaBeforeSending() {
    // Counted first so the end of the test can show that refused submissions add nothing.
    int before = ContentApi.content(Screens.backend()).enquiries.size();
    ContactUs screen = Screens.start(ContactUs.class, intent(ContactUs.class));
    ContactUsBindingImpl b = (ContactUsBindingImpl) screen.binding;

    // With the mobile number empty, the mobile message lands in getTvNameLabel. Later the captcha
    // message lands in getTvEmailLabel.
    fillContact(screen, "Omar", "", "", "", "", captchaOf(screen));
    screen.findViewById(R.id.tv_submit).performClick();
    Screens.settle();
    assertEquals(LocalizedStrings.getString(StringKeys.registerValidationMobile()), b.getTvNameLabel().getText().toString());

    String old = captchaOf(screen);
    fillContact(screen, "Omar", "", "", "55577777", "", old);
    screen.findViewById(R.id.refresh).performClick();
    assertNotEquals(old, captchaOf(screen));
    ((EditText) screen.findViewById(R.id.input_captcha)).setText(old);
    screen.findViewById(R.id.tv_submit).performClick();
    Screens.settle();
    assertEquals("", b.getTvNameLabel().getText().toString());
    assertEquals(LocalizedStrings.getString(StringKeys.validationPleaseEnterCorrectCaptchaCode()),
        b.getTvEmailLabel().getText().toString());
    assertEquals(before, ContentApi.content(Screens.backend()).enquiries.size());
  }

  @Test
  public void landingContactBannerCallsAndMails() {
    // The banner's call row opens the dialer with a tel: URI. Its mail row opens a chooser around
    // an ACTION_SENDTO Intent with a mailto URI.
    MainActivity home = Screens.start(MainActivity.class, intent(MainActivity.class));

    home.findViewById(R.id.llCall).performClick();
    Intent dial = Screens.next();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:+15555550100", dial.getDataString());

    home.findViewById(R.id.llEmail).performClick();
    Intent chooser = Screens.next();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto", mail.getData().getScheme());
    assertEquals("info@contact.example", mail.getData().getSchemeSpecificPart());
  }

  // ------------------------------------------------------------------ helpers

  private static void fillNewsletter(NewsLetter s, String name, String email, String captcha) {
    ((EditText) s.findViewById(R.id.input_name)).setText(name);
    ((EditText) s.findViewById(R.id.input_email)).setText(email);
    ((EditText) s.findViewById(R.id.input_captcha)).setText(captcha);
  }

  /**
   * Sets every field, even to "", so nothing from an earlier fill on the same screen remains.
   */
  private static void fillContact(ContactUs s, String first, String last, String email, String mobile, String comment,
      String captcha) {
    ((EditText) s.findViewById(R.id.input_first_name)).setText(first);
    ((EditText) s.findViewById(R.id.input_last_name)).setText(last);
    ((EditText) s.findViewById(R.id.input_email)).setText(email);
    ((EditText) s.findViewById(R.id.input_mobile)).setText(mobile);
    ((EditText) s.findViewById(R.id.input_comment)).setText(comment);
    ((EditText) s.findViewById(R.id.input_captcha)).setText(captcha);
  }

  /**
   * The captcha label's text is the code the form expects to be typed.
   */
  private static String captchaOf(android.app.Activity s) {
    return ((TextView) s.findViewById(R.id.tv_captcha)).getText().toString();
  }

  /**
   * Builds a signed-in customer session by hand and persists it before the screen is started.
   */
  private static void signIn() {
    AppSession s = AppSession.getInstance();
    s.userId = "1";
    s.name = "Test Customer";
    s.mobileNumber = "55510001";
    s.memberType = "1";
    s.isLoggedIn = true;
    s.persist(RuntimeEnvironment.getApplication());
  }

  /**
   * Presses the positive button of the newest dialog and settles, so isFinishing() reflects its
   * effect.
   */
  private static void okOfLatestDialog() {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
  }
}
