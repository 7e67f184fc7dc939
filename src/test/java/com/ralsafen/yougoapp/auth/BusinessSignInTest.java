/*
 * Drives the sign-in, forgotten-password and transaction-PIN screens under Robolectric by typing
 * into their data-binding views and clicking their buttons. It then checks four things: the view
 * model's LiveData, the latest dialog, the next started Intent, and the AppSession singleton.
 * Every test starts signed out because the session and the session key are static and would
 * otherwise carry over between tests in the same process. Each click is followed by
 * Screens.settle() before anything is read. Screens.next() yields the Intent the screen launched,
 * or null when the screen stayed put.
 */
package com.ralsafen.yougoapp.auth;

import static com.ralsafen.yougoapp.Screens.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.config2.BundleKeys;
import app.databinding2.ForgotPasswordBinding;
import app.databinding2.LoginBinding;
import app.databinding2.SetTransactionPinBaseBinding;
import app.glide.wrap.AppSession;
import app.glide.wrap.LocalizedStrings;

import backend.State;

import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.auth.ui.ForgotPasswordActivity;
import com.ralsafen.yougoapp.auth.ui.LoginActivity;
import com.ralsafen.yougoapp.auth.ui.SetTransactionPin;
import com.ralsafen.yougoapp.auth.viewModel.ForgoPasswordViewModel;
import com.ralsafen.yougoapp.auth.viewModel.LoginViewModel;
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributor;
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributorNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BusinessSignInTest {

  /**
   * Clears the shared AppSession and puts BundleKeys.sessionKey back to its default, so no test
   * sees a user or key left by an earlier one.
   */
  @Before
  public void signedOut() {
    AppSession.getInstance().clearSession(RuntimeEnvironment.getApplication());
    BundleKeys.sessionKey = BundleKeys.getSessionKeyDefault();
  }

  @Test
  public void retailerSignsInWithPassword() {
    LoginActivity screen = Screens.start(LoginActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    LoginBinding b = (LoginBinding) screen.getBinding();
    b.mobileInput.setText("retailer@example.com");
    b.passwordInput.setText("Retail@1470");
    // A successful password sign-in shows a dialog before moving on. The screen is left only after
    // its negative button is pressed, so the Intent check must come after that click.
    b.loginButton.performClick();
    Screens.settle();
    // the fingerprint offer: "No"
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    // Settle again after dismissing the dialog, so the Intent it leads to is in place before
    // next() reads it.
    Screens.settle();

    // The seeded retailer goes to MainActivityRetailerDestributorNew, and the session then holds
    // customer id and user type "2".
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(MainActivityRetailerDestributorNew.class.getName(), next.getComponent().getClassName());
    assertEquals("2", AppSession.getInstance().getCustomersId());
    assertEquals("2", AppSession.getInstance().getUserType());
  }

  @Test
  public void signInRulesAndWrongPassword() {
    LoginActivity screen = Screens.start(LoginActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    LoginBinding b = (LoginBinding) screen.getBinding();
    LoginViewModel vm = screen.getViewModel();
    // With both fields empty, one click reports both problems at once. The user-name message goes
    // to getError and the password message goes to getCaption.
    b.loginButton.performClick();
    Screens.settle();
    assertEquals(LocalizedStrings.get("Key_Login_UserName_Validation"), vm.getError().getValue());
    assertEquals(LocalizedStrings.get("Key_Login_Password_Validation"), vm.getCaption().getValue());

    b.mobileInput.setText("retailer@example.com");
    b.passwordInput.setText("wrong-password");
    b.loginButton.performClick();
    Screens.settle();
    // A wrong password is answered with a dialog carrying the server's message, and the screen
    // starts nothing, so next() is null.
    assertEquals("The user name or password is not correct", dialogMessage());
    assertNull(Screens.next());
  }

  @Test
  public void forgottenPasswordForKnownAndUnknownUser() {
    ForgotPasswordActivity screen = Screens.start(ForgotPasswordActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class));
    ForgotPasswordBinding b = (ForgotPasswordBinding) screen.getBinding();
    ForgoPasswordViewModel vm = screen.getViewModel();

    // The form submits on a click of messageText, and the three attempts run in order on the same
    // screen. A malformed address is refused locally into getMessage, an unknown address gets an
    // error dialog, and a known one gets a confirmation dialog.
    b.emailInput.setText("not-an-email");
    b.messageText.performClick();
    Screens.settle();
    assertEquals(LocalizedStrings.get("Key_Register_Validation_Email_Invalid"), vm.getMessage().getValue());

    b.emailInput.setText("nobody@example.com");
    b.messageText.performClick();
    Screens.settle();
    assertEquals("No account with this e-mail address", dialogMessage());

    b.emailInput.setText("retailer@example.com");
    b.messageText.performClick();
    Screens.settle();
    assertEquals("Instructions to reset your password were sent to retailer@example.com", dialogMessage());
  }

  @Test
  public void signedInRetailerSetsTransactionPin() {
    // Adds a user straight into the backend state with a fresh id from nextId("users") and points
    // the session at it. This lets the PIN screen act for this user without a sign-in.
    State st = Screens.backend().state();
    State.User u = new State.User();
    u.id = st.nextId("users");
    u.mobile = "66400001";
    u.countryCode = "974";
    u.name = "Pin Retailer";
    u.userType = "2";
    u.kyc = "verified";
    st.users.add(u);
    AppSession session = AppSession.getInstance();
    session.userId = String.valueOf(u.id);
    session.memberType = "2";

    SetTransactionPin screen = Screens.start(SetTransactionPin.class,
        new Intent(RuntimeEnvironment.getApplication(), SetTransactionPin.class));
    // The binding is taken from the first child of android.R.id.content, the root view the
    // activity set.
    SetTransactionPinBaseBinding b = (SetTransactionPinBaseBinding) DataBindingUtil.getBinding(
        ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    b.pinView.setText("4321");
    b.confirmPinView.setText("4322");
    b.submitButton.performClick();
    Screens.settle();
    // A PIN and confirmation that differ save nothing, so the user's pin stays null.
    assertNull(u.pin);

    // With matching digits the PIN is written on the backend user object itself. The screen then
    // goes on to MainActivityRetailerDestributor, not the New class the sign-in test expects.
    b.confirmPinView.setText("4321");
    b.submitButton.performClick();
    Screens.settle();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(MainActivityRetailerDestributor.class.getName(), next.getComponent().getClassName());
    assertEquals("4321", u.pin);
  }
}
