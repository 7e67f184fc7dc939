/*
 * Robolectric tests of the start flow, driving SplashScreenActivity and LanguageSelectionActivity
 * through the Screens helper and checking which activity each one starts next. storeUser writes a
 * session into the SessionManager singleton and persists it, so the following launch reads it.
 * Tests that click through the language screen call Screens.settle before checking the result, and
 * they read the backend's state through Screens.backend(). The session singleton is shared between
 * calls, so each storeUser replaces the previous one.
 */
package com.ralsafen.yougoapp.welcome;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.config2.BundleKeys;
import app.glide.wrap.LocalizedStrings;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.aml.ui.AmlLoginActivity;
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity;
import com.ralsafen.yougoapp.aml.ui.SetTransactionPinNew;
import com.ralsafen.yougoapp.auth.ui.KycDocumentUploadActivity;
import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew;
import com.ralsafen.yougoapp.userModule.ui.MainActivity;
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributorNew;
import com.ralsafen.yougoapp.utils.SessionManager;
import com.ralsafen.yougoapp.utils.SessionStore;
import com.ralsafen.yougoapp.utils.wheelview.WheelVerticalView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /** Stores a session as sign-in leaves it, for the next launch to restore. */
  private void storeUser(String userId, String type, String pinStatus, String kycVerified) {
    // The language flag is set to true so the launch routes on the user. Without it, the first
    // test expects the language choice. An empty userId gives an empty token, while "1" gives
    // "token-1". persist runs last so that every field above is saved.
    SessionStore session = SessionManager.getInstance();
    session.init(context);
    session.setLanguageShown(context, true);
    session.userId = userId;
    session.memberType = type;
    session.pinStatus = pinStatus;
    session.kycVerified = kycVerified;
    session.token = userId.isEmpty() ? "" : "token-" + userId;
    session.persist(context);
  }

  /**
   * Returns the class name of the intent the launched screen started, or null if Screens recorded
   * none.
   */
  private String launch(Intent intent) {
    Screens.start(SplashScreenActivity.class, intent);
    Intent next = Screens.next();
    return next == null ? null : next.getComponent().getClassName();
  }

  @Test
  public void firstLaunchOpensTheLanguageChoiceThenSignIn() {
    // No session is stored here. The first launch is expected to show the language choice, and a
    // second launch on the same state goes on to sign-in.
    assertEquals(LanguageSelectionActivity.class.getName(), launch(new Intent()));
    assertEquals(AmlMobileActivity.class.getName(), launch(new Intent()));
  }

  @Test
  public void aStoredUserIsRoutedByTypePinAndKyc() {
    // Arguments are userId, member type, pin status and KYC. Type "1" with pin "0" expects
    // AmlLoginActivity and pin "1" expects SetTransactionPinNew. Type "2" with KYC "false" expects
    // the upload screen, and type "3" with "true" expects the retailer home.
    storeUser("1", "1", "0", "");
    assertEquals(AmlLoginActivity.class.getName(), launch(new Intent()));
    storeUser("1", "1", "1", "");
    assertEquals(SetTransactionPinNew.class.getName(), launch(new Intent()));
    storeUser("2", "2", "0", "false");
    assertEquals(KycDocumentUploadActivity.class.getName(), launch(new Intent()));
    storeUser("3", "3", "0", "true");
    assertEquals(MainActivityRetailerDestributorNew.class.getName(), launch(new Intent()));
  }

  @Test
  public void aDeepLinkOpensTheGiftCardOrSignUpWithTheCoupon() {
    // An empty user id leaves no token, so the deep links are handled without a signed-in user.
    storeUser("", "", "", "");
    Intent gift = new Intent(Intent.ACTION_VIEW, Uri.parse("https://yougo.page.link/?type=giftcard&provider_code=AMZ&iso=US"));
    Screens.start(SplashScreenActivity.class, gift);
    Intent next = Screens.next();
    assertEquals(GiftCardDetailNew.class.getName(), next.getComponent().getClassName());
    assertEquals("AMZ", next.getStringExtra(BundleKeys.deeplinkProviderCodeKey));
    assertEquals("US", next.getStringExtra(BundleKeys.deeplinkProviderIsoKey));

    Intent coupon = new Intent(Intent.ACTION_VIEW, Uri.parse("https://yougo.page.link/?type=invite&coupon=WELCOME10"));
    Screens.start(SplashScreenActivity.class, coupon);
    next = Screens.next();
    assertEquals(AmlMobileActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("WELCOME10", next.getStringExtra(BundleKeys.deeplinkCouponCodeKey));
  }

  @Test
  public void theChosenLanguageIsStoredAndItsTextsShow() {
    String key = "Key_Internet_Not_connected";
    // The Arabic text is read from the backend before the choice, to compare it with what
    // LocalizedStrings returns afterwards.
    String arabic = Screens.backend().state().texts("ar").get(key);
    LanguageSelectionActivity screen = Screens.start(LanguageSelectionActivity.class, new Intent());
    ((WheelVerticalView) screen.findViewById(R.id.picker)).setCurrentItem(1);
    screen.findViewById(R.id.tvContinue).performClick();
    // Waits for pending asynchronous work, so that Screens.next() and the stored language reflect
    // the click.
    Screens.settle();
    assertEquals(AmlMobileActivity.class.getName(), Screens.next().getComponent().getClassName());
    assertEquals("ar", SessionManager.getInstance().languageCode);
    assertEquals(arabic, LocalizedStrings.getString(key));
  }

  @Test
  public void fromHomeTheLanguageIsSavedOnTheServerAndHomeOpens() {
    storeUser("1", "1", "0", "");
    // With isFromHome and a stored user, the choice is expected to be saved for user "1" on the
    // backend before MainActivity opens.
    Intent fromHome = new Intent(context, LanguageSelectionActivity.class).putExtra("isFromHome", true);
    LanguageSelectionActivity screen = Screens.start(LanguageSelectionActivity.class, fromHome);
    ((WheelVerticalView) screen.findViewById(R.id.picker)).setCurrentItem(1);
    screen.findViewById(R.id.tvContinue).performClick();
    Screens.settle();
    assertEquals(MainActivity.class.getName(), Screens.next().getComponent().getClassName());
    assertEquals("ar", Screens.backend().state().userById("1").language);
    // The progress view is expected to be hidden again once the save has finished.
    assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
  }
}
