/*
 * Covers account creation: the individual user form, the retailer and merchant forms with their
 * business-line spinners and the address sub-screen, the one-time-code screen that follows, and
 * the terms page. Submitting a valid form raises a confirmation dialog that must be accepted
 * before the code screen is launched, which is why register() is fillAndSubmit() followed by
 * confirmAndNext(). Results are read from the backend State by mobile number, so each test
 * registers a mobile number no other test uses. The address form returns its values as an activity
 * result, and enterAddress delivers that result by hand.
 */
package com.ralsafen.yougoapp.auth;

import static com.ralsafen.yougoapp.Screens.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.config2.BundleKeys;
import app.databinding2.ActivityAddAddressBinding;
import app.databinding2.RegistrationBaseBinding;
import app.databinding2.RegistrationBinding;
import app.databinding2.RegistrationBinding2;
import app.glide.wrap.LocalizedStrings;
import app.databinding2.VerifyOtpBinding;

import backend.AuthApi;
import backend.State;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.aml.ui.AmlLoginActivity;
import com.ralsafen.yougoapp.auth.ui.AddAddressActivity;
import com.ralsafen.yougoapp.auth.ui.RegistrationActivity;
import com.ralsafen.yougoapp.auth.ui.RegistrationTermConAct;
import com.ralsafen.yougoapp.auth.ui.VerifyOTP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

  /** Fills the user form of RegistrationActivity, submits it and returns the next Intent. */
  private static Intent register(String mobile, String email) {
    fillAndSubmit(mobile, email);
    return confirmAndNext();
  }

  /** Confirms the dialog the screen shows and returns the Intent of the screen it opens. */
  private static Intent confirmAndNext() {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Settle after the click so the Intent started by the positive button exists before next()
    // reads it.
    Screens.settle();
    return Screens.next();
  }

  /**
   * Starts a fresh RegistrationActivity on every call. The user name is built from the mobile
   * number so two registrations never share one. The fixed identity number and password fill the
   * remaining fields, and the terms checkbox is ticked before proceed is clicked.
   */
  private static void fillAndSubmit(String mobile, String email) {
    RegistrationActivity screen = Screens.start(RegistrationActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class));
    RegistrationBaseBinding b = screen.binding;
    b.userNameEdit.setText("newuser" + mobile);
    b.userEmailEdit.setText(email);
    b.passwordEdit.setText("Secret#123");
    b.confirmPasswordEdit.setText("Secret#123");
    b.contactNoEdit.setText(mobile);
    b.qidEdit.setText("28435600099");
    ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
    b.proceedText.performClick();
    Screens.settle();
  }

  @Test
  public void knownMobileNumberIsRefusedByTheServer() {
    // A mobile number already in the seed passes the form but is refused by the server. The
    // message arrives as a dialog and no next screen follows.
    fillAndSubmit("55510001", "again@example.com");
    assertEquals("An account with this mobile number exists", dialogMessage());
    assertNull(Screens.next());
  }

  @Test
  public void userRegistersAndGoesOnToTheCode() {
    // A new registration creates the user in the backend and opens VerifyOTP with that user's id
    // in USER_ID and "SET_PIN" in KEY.
    Intent next = register("66200001", "new1@example.com");
    assertNotNull(next);
    assertEquals(VerifyOTP.class.getName(), next.getComponent().getClassName());
    State.User u = Screens.backend().state().userByMobile("66200001");
    assertNotNull(u);
    assertEquals(String.valueOf(u.id), next.getStringExtra("USER_ID"));
    assertEquals("SET_PIN", next.getStringExtra("KEY"));
  }

  @Test
  public void codeSentAtRegistrationVerifiesTheAccount() {
    Intent verify = register("66200002", "new2@example.com");
    VerifyOTP screen = Screens.start(VerifyOTP.class, verify);
    VerifyOtpBinding b = DataBindingUtil.getBinding(
        ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    // Reads the code issued at registration, then clicks resend, which issues another and raises
    // the screen's count to "2".
    String first = Screens.backend().state().lastOtp("66200002");
    b.resendText.performClick();
    Screens.settle();
    assertEquals("2", screen.getOtpCount());
    String second = Screens.backend().state().lastOtp("66200002");

    // The first code must now be refused. If resend produced the same digits, the code is raised
    // by one modulo 10000 and zero-padded: "0042" becomes "0043" and "9999" becomes "0000". Either
    // way the typed value differs from the current code.
    b.pinView.setText(first.equals(second) ? String.format("%04d", (Integer.parseInt(first) + 1) % 10000) : first);
    b.verifyText.performClick();
    Screens.settle();
    assertEquals("The verification code is not correct", dialogMessage());

    // Only the latest code verifies, and the success dialog's positive button leads to
    // AmlLoginActivity.
    b.pinView.setText(second);
    b.verifyText.performClick();
    Screens.settle();
    assertEquals("Your account is verified, please sign in", dialogMessage());
    Intent next = confirmAndNext();
    assertNotNull(next);
    assertEquals(AmlLoginActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void typedBusinessAddressGoesBackToTheForm() {
    Intent start = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class);
    // AddAddressActivity is started with every address extra present but set to "", as a blank
    // registration form would pass them.
    for (String key : new String[]{BundleKeys.BUNDLE_ADD_ADDRESS_OFFICE, BundleKeys.BUNDLE_ADD_ADDRESS_1,
        BundleKeys.BUNDLE_ADD_ADDRESS_CITY, BundleKeys.BUNDLE_ADD_ADDRESS_ZIP}) {
      start.putExtra(key, "");
    }
    AddAddressActivity screen = Screens.start(AddAddressActivity.class, start);
    ActivityAddAddressBinding b = (ActivityAddAddressBinding) screen.getBinding();
    // Saving the blank form sets the office message on getFloor. No settle is used, and the check
    // is read right after the click.
    b.saveButton.performClick();
    assertEquals(LocalizedStrings.get("Key_Validation_Enter_Office"), screen.getViewModel().getFloor().getValue());

    b.officeEdit.setText("Office 12");
    b.address1Edit.setText("Street 340");
    b.stateEdit.setText("Doha");
    b.cityEdit.setText("Al Sadd");
    b.countryEdit.setText("Qatar");
    b.zipEdit.setText("24111");
    b.saveButton.performClick();
    // Valid input finishes the screen with a result Intent that carries each field under its
    // BundleKeys key.
    Intent result = shadowOf(screen).getResultIntent();
    assertNotNull(result);
    assertEquals("Office 12", result.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_OFFICE));
    assertEquals("Al Sadd", result.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_CITY));
    assertEquals("24111", result.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_ZIP));
  }

  @Test
  public void termsOfRegistrationComeFromTheServer() {
    RegistrationTermConAct screen = Screens.start(RegistrationTermConAct.class,
        new Intent(RuntimeEnvironment.getApplication(), RegistrationTermConAct.class));
    // The terms text comes from the backend, with paragraphs separated by a blank line. trim()
    // ignores whitespace around it.
    assertEquals("By using YouGo you agree to these terms.\n\nPoints have no cash value and expire after one year.",
        screen.binding.titleLabel.getText().toString().trim());
  }

  @Test
  public void retailerRegistersWithBusinessLineAndAddress() {
    RegistrationActivity screen = Screens.start(RegistrationActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class));
    RegistrationBaseBinding b = screen.binding;
    // The retailer radio switches to the retailer field set. That set's own binding,
    // RegistrationBinding2, is taken from its view after settling.
    b.retailerTypeRadio.performClick();
    Screens.settle();
    RegistrationBinding2 f = DataBindingUtil.getBinding(b.getRetailerRegisterFields());
    f.companyNameInput.setText("Corner Mobiles");
    f.countryInput.setText("Qatar");
    f.incorporateNumberInput.setText("CR-1001");
    f.contactInput.setText("cornermob");
    f.contactPersonInput.setText("Ali Hassan");
    f.mobileNumberInput.setText("66500001");
    f.phoneNumberInput.setText("44001122");
    f.emailInput.setText("corner@example.com");
    f.usernameInput.setText("cornermob");
    f.passwordInput.setText("Corner#2024");
    f.confirmPasswordInput.setText("Corner#2024");

    enterAddress(screen, f.addressInput);

    ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
    // Submitting without a business line is refused with a dialog and creates no user.
    b.proceedText.performClick();
    Screens.settle();
    assertEquals("Please choose a business line", dialogMessage());
    assertNull(Screens.backend().state().userByMobile("66500001"));

    // the business lines of users/signup-data, as the spinner behind the business line field shows them
    Spinner lines = b.getRetailerRegisterFields().findViewById(R.id.spinnerCCR);
    // The spinner holds four entries, and position 2 fills the business-line field with "Grocery".
    // In both business forms the stored business_line equals the position chosen: 2 here and 3 for
    // the merchant.
    assertEquals(4, lines.getAdapter().getCount());
    lines.setSelection(2);
    Screens.settle();
    assertEquals("Grocery", f.businessLineInput.getText().toString());
    b.proceedText.performClick();
    Screens.settle();
    Intent next = confirmAndNext();
    assertNotNull(next);
    assertEquals(VerifyOTP.class.getName(), next.getComponent().getClassName());
    State.User u = Screens.backend().state().userByMobile("66500001");
    // A retailer is stored with user type "2", while the merchant below gets "4". The USER_ID
    // extra names the new user.
    assertEquals("2", u.userType);
    assertEquals(String.valueOf(u.id), next.getStringExtra("USER_ID"));
    assertEquals("2", AuthApi.profileField(Screens.backend().state(), u.id, "business_line"));
  }

  @Test
  public void merchantRegistersWithBusinessLine() {
    RegistrationActivity screen = Screens.start(RegistrationActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class));
    RegistrationBaseBinding b = screen.binding;
    // The merchant radio shows the merchant field set, whose binding is RegistrationBinding. Its
    // spinner has the id spinnerCC, not spinnerCCR.
    b.merchantTypeRadio.performClick();
    Screens.settle();
    // the merchant form's fields, as its binding ties them to the view model
    RegistrationBinding m = DataBindingUtil.getBinding(b.getMerchantRegisterFields());
    m.emailEdit.setText("Bean Cafe"); // company name
    m.confirmPasswordEdit.setText("Qatar"); // country
    m.panEdit.setText("CR-2002"); // registration number
    m.cityEdit.setText("beancafe"); // user name
    m.stateEdit.setText("66500002"); // mobile number
    m.mobileEdit.setText("44002233"); // phone number
    m.dobEdit.setText("bean@example.com"); // e-mail
    m.countryEdit.setText("Bean#2024"); // password
    m.passwordEdit.setText("Bean#2024"); // confirmation
    Spinner lines = b.getMerchantRegisterFields().findViewById(R.id.spinnerCC);
    lines.setSelection(3);
    Screens.settle();
    assertEquals("Restaurant", m.firstNameEdit.getText().toString());
    enterAddress(screen, m.otpEdit);

    ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
    b.proceedText.performClick();
    Screens.settle();
    Intent next = confirmAndNext();
    assertNotNull(next);
    assertEquals(VerifyOTP.class.getName(), next.getComponent().getClassName());
    State.User u = Screens.backend().state().userByMobile("66500002");
    assertEquals("4", u.userType);
    assertEquals("3", AuthApi.profileField(Screens.backend().state(), u.id, "business_line"));
  }

  /** Clicks the form's address field and types the business address in AddAddressActivity. */
  private static void enterAddress(RegistrationActivity screen, android.view.View addressField) {
    // Clicking the address field starts AddAddressActivity for a result. The test starts that
    // activity itself from the captured Intent and saves a typed address. It then hands the result
    // Intent back to the form as RESULT_OK through the Robolectric shadow.
    addressField.performClick();
    ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
    AddAddressActivity address = Screens.start(AddAddressActivity.class, pick.intent);
    ActivityAddAddressBinding a = (ActivityAddAddressBinding) address.getBinding();
    a.officeEdit.setText("Shop 4");
    a.address1Edit.setText("Street 340");
    a.stateEdit.setText("Doha");
    a.cityEdit.setText("Al Sadd");
    a.countryEdit.setText("Qatar");
    a.zipEdit.setText("24111");
    a.saveButton.performClick();
    shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(address).getResultIntent());
    Screens.settle();
  }
}
