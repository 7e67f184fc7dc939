/*
 * Drives the sign-in screens under Robolectric against the backend from Screens.backend(), whose
 * State the tests read for the last code sent and the stored users. A new number goes
 * AmlMobileActivity, MobileVerification, then SetTransactionPinNew; a customer who already has a
 * PIN goes on to AmlLoginActivity and then MainActivity. Each step follows one pattern:
 * Screens.start opens a screen, the test types into views of its binding and clicks the submit
 * view, Screens.settle lets the request and its answer finish, and Screens.next yields the Intent
 * that screen started. AppSession and BundleKeys are static, shared state, so signedOut resets
 * them before every test.
 */
package com.ralsafen.yougoapp.aml;

import static com.ralsafen.yougoapp.Screens.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;

import app.config2.BundleKeys;
import app.databinding2.AmlLoginBinding;
import app.databinding2.AmlMobileBinding;
import app.databinding2.SetTransactionPinNewBaseBinding;
import app.glide.wrap.LocalizedStrings;
import app.databinding2.MobileVerificationBinding;
import app.glide.wrap.AppSession;

import backend.State;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.aml.ui.AmlLoginActivity;
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity;
import com.ralsafen.yougoapp.aml.ui.ProfileInformation;
import com.ralsafen.yougoapp.aml.ui.MobileVerification;
import com.ralsafen.yougoapp.aml.ui.SetTransactionPinNew;
import com.ralsafen.yougoapp.userModule.ui.MainActivity;
import com.ralsafen.yougoapp.welcome.SplashScreenActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomerSignInTest {

  /** Types the number on AmlMobileActivity, asks for the code and returns the next Intent. */
  private static Intent requestCode(String mobile) {
    // Every call opens a fresh AmlMobileActivity, so callers need no screen of their own; the
    // Intent targets that class explicitly.
    AmlMobileActivity screen = Screens.start(AmlMobileActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), AmlMobileActivity.class));
    AmlMobileBinding b = (AmlMobileBinding) screen.getBinding();
    b.editText.setText(mobile);
    // The click on titleText is what submits the number; setting the text alone sends nothing.
    b.titleText.performClick();
    // Settling before Screens.next is needed because the Intent is only started once the backend's
    // answer has been handled; without it next could be null.
    Screens.settle();
    return Screens.next();
  }

  /**
   * AppSession is a singleton and BundleKeys.sessionKey a static field, so a customer id, PIN
   * status or key left by an earlier test would change which screen opens; clearing all three
   * makes every test start signed out.
   */
  @Before
  public void signedOut() {
    AppSession.getInstance().clearSession(RuntimeEnvironment.getApplication());
    AppSession.getInstance().previousCustomerId = "";
    BundleKeys.sessionKey = BundleKeys.getSessionKeyDefault();
  }

  @Test
  public void mobileNumberRequestsCodeAndOpensVerification() {
    Intent next = requestCode("66123456");
    assertNotNull(next);
    assertEquals(MobileVerification.class.getName(), next.getComponent().getClassName());
    State st = Screens.backend().state();
    State.User u = st.userByMobile("66123456");
    assertNotNull(u);
    // The customer id extra must match the user the backend created for this number, because
    // MobileVerification passes it on when checking the code.
    assertEquals(String.valueOf(u.id), next.getStringExtra(BundleKeys.customerIdKey));
    assertEquals("66123456", next.getStringExtra(BundleKeys.rechargeMobileNumberKey));
  }

  @Test
  public void codeFromTheServerVerifiesNewCustomerAndOpensSetPin() {
    Intent verify = requestCode("66123457");
    MobileVerification screen = Screens.start(MobileVerification.class, verify);
    MobileVerificationBinding b = (MobileVerificationBinding) screen.getBinding();
    // lastOtp reads the code the backend generated for this number, so the test types exactly what
    // the customer would have received.
    b.pinView.setText(Screens.backend().state().lastOtp("66123457"));
    b.titleText.performClick();
    Screens.settle();

    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(SetTransactionPinNew.class.getName(), next.getComponent().getClassName());
    State.User u = Screens.backend().state().userByMobile("66123457");
    assertEquals(String.valueOf(u.id), AppSession.getInstance().getCustomersId());
    // A new customer is left with pinStatus "1" after verification, and the screen sends them to
    // set a PIN rather than to PIN sign-in.
    assertEquals("1", AppSession.getInstance().pinStatus);
  }

  @Test
  public void codeIsSentAgainOnceTheCountdownIsOver() {
    MobileVerification screen = Screens.start(MobileVerification.class, requestCode("66123460"));
    MobileVerificationBinding b = (MobileVerificationBinding) screen.getBinding();
    View again = screen.findViewById(R.id.tvrequestagain);
    assertEquals(View.GONE, again.getVisibility());
    // Advancing the main looper clock by 61 seconds runs the countdown to its end without waiting
    // in real time, after which the request-again view must show.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    assertEquals(View.VISIBLE, again.getVisibility());

    String first = Screens.backend().state().lastOtp("66123460");
    b.resendText.performClick();
    Screens.settle();
    assertEquals(View.GONE, again.getVisibility());
    String second = Screens.backend().state().lastOtp("66123460");
    // The wrong code must differ from the one now valid; if the resend produced the same code,
    // adding one modulo 10000 changes it, e.g. "9999" becomes "0000" and "0419" becomes "0420",
    // while %04d keeps four digits. Otherwise the first code, now replaced, is used.
    b.pinView.setText(first.equals(second) ? String.format("%04d", (Integer.parseInt(first) + 1) % 10000) : first);
    b.titleText.performClick();
    Screens.settle();
    assertEquals("The verification code is not correct", dialogMessage());

    // Only the code from the resend is accepted, which shows the resend replaced the first code on
    // the backend.
    b.pinView.setText(second);
    b.titleText.performClick();
    Screens.settle();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(SetTransactionPinNew.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void knownCustomerWithPinGoesOnToPinSignIn() {
    // 55510001 is a customer the backend already holds with id 1 and a PIN, so verification leads
    // to AmlLoginActivity instead of SetTransactionPinNew.
    MobileVerification screen = Screens.start(MobileVerification.class, requestCode("55510001"));
    MobileVerificationBinding b = (MobileVerificationBinding) screen.getBinding();
    b.pinView.setText(Screens.backend().state().lastOtp("55510001"));
    b.titleText.performClick();
    Screens.settle();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(AmlLoginActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("1", AppSession.getInstance().getCustomersId());
  }

  @Test
  public void shortNumberAndWrongCodeAreRefused() {
    AmlMobileActivity mobile = Screens.start(AmlMobileActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), AmlMobileActivity.class));
    AmlMobileBinding m = (AmlMobileBinding) mobile.getBinding();
    // Seven digits are refused before any request, so no code is sent and no screen starts; the
    // message is published through getPhoneNumberCode.
    m.editText.setText("6612345");
    m.titleText.performClick();
    Screens.settle();
    assertEquals(LocalizedStrings.get("Key_Verify_Mobile_Number"), mobile.getViewModel().getPhoneNumberCode().getValue());
    assertNull(Screens.next());

    MobileVerification screen = Screens.start(MobileVerification.class, requestCode("66123459"));
    MobileVerificationBinding b = (MobileVerificationBinding) screen.getBinding();
    String code = Screens.backend().state().lastOtp("66123459");
    // Adding one modulo 10000 gives a code that always differs from the valid one, e.g. "1234"
    // becomes "1235" and "9999" wraps to "0000".
    b.pinView.setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
    b.titleText.performClick();
    Screens.settle();
    assertEquals("The verification code is not correct", dialogMessage());
    assertNull(Screens.next());
  }

  @Test
  public void returningCustomerSignsInWithPin() {
    AppSession session = AppSession.getInstance();
    // Setting userId and mobileNumber directly stands for a session left by an earlier sign-in,
    // without going through the verification screens.
    session.userId = "1";
    session.mobileNumber = "55510001";
    AmlLoginActivity screen = Screens.start(AmlLoginActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), AmlLoginActivity.class));
    AmlLoginBinding b = (AmlLoginBinding) screen.getBinding();

    // Entering the PIN is enough to submit it; the screen reacts to the text with no click.
    b.pinOtp.setText("9999");
    Screens.settle();
    assertEquals("The PIN is not correct", dialogMessage());
    assertNull(Screens.next());

    // 2580 is the PIN the backend holds for user 1, so sign-in succeeds and the screen offers
    // fingerprint sign-in before moving on.
    b.pinOtp.setText("2580");
    Screens.settle();
    assertEquals(LocalizedStrings.get("Key_Login_Register_Finger_Msg"), dialogMessage());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("1", session.getCustomersId());
    assertTrue(session.isLoggedIn);
    assertTrue(session.biometricEnabled);
  }

  @Test
  public void newCustomerSetsTransactionPin() {
    State.User u = verifiedNewCustomer("66123458");
    SetTransactionPinNew screen = Screens.start(SetTransactionPinNew.class,
        new Intent(RuntimeEnvironment.getApplication(), SetTransactionPinNew.class));
    SetTransactionPinNewBaseBinding b = (SetTransactionPinNewBaseBinding) screen.getBinding();

    b.firstPin.setText("1357");
    b.secondPin.setText("1358");
    b.titleText.performClick();
    Screens.settle();
    // With PINs that differ, the screen refuses before any request, so the backend user still has
    // no PIN.
    assertEquals(LocalizedStrings.get("Key_Set_Pin_Validation_Pin_Match"), dialogMessage());
    assertNull(u.pin);

    b.secondPin.setText("1357");
    b.titleText.performClick();
    Screens.settle();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(ProfileInformation.class.getName(), next.getComponent().getClassName());
    assertEquals("1357", u.pin);

    // the next launch, from the stored session, asks for the PIN, and the new PIN signs in
    AppSession.getInstance().init(RuntimeEnvironment.getApplication());
    // Marking the language as already shown keeps a language choice from interrupting the start.
    AppSession.getInstance().setLanguageShown(RuntimeEnvironment.getApplication(), true);
    Screens.start(SplashScreenActivity.class, new Intent());
    Intent relaunch = Screens.next();
    assertEquals(AmlLoginActivity.class.getName(), relaunch.getComponent().getClassName());
    AmlLoginActivity login = Screens.start(AmlLoginActivity.class, relaunch);
    ((AmlLoginBinding) login.getBinding()).pinOtp.setText("1357");
    Screens.settle();
    assertEquals(LocalizedStrings.get("Key_Login_Register_Finger_Msg"), dialogMessage());
  }

  /** Signs a new customer up through AmlMobileActivity and MobileVerification. */
  private static State.User verifiedNewCustomer(String mobile) {
    MobileVerification screen = Screens.start(MobileVerification.class, requestCode(mobile));
    MobileVerificationBinding b = (MobileVerificationBinding) screen.getBinding();
    b.pinView.setText(Screens.backend().state().lastOtp(mobile));
    b.titleText.performClick();
    Screens.settle();
    // The SetTransactionPinNew Intent is taken off the queue here so that a caller's later
    // Screens.next sees only what its own screen starts.
    Screens.next();
    return Screens.backend().state().userByMobile(mobile);
  }

}
