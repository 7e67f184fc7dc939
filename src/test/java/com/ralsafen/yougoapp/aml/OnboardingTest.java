/*
 * Walks a newly verified customer through the onboarding screens under Robolectric: profile names,
 * the boarding pages, identity details, the QID photo and the address. Each test first signs a new
 * number up through AmlMobileActivity and MobileVerification, so the screens act for a customer
 * the backend knows, and signedOut resets the static session beforehand. The tests then type into
 * a screen's binding, click its submit view, settle, and check either the message published
 * through the view model or a dialog, or else the next Intent and the user's fields in the backend
 * State.
 */
package com.ralsafen.yougoapp.aml;

import static com.ralsafen.yougoapp.Screens.dialogMessage;
import static com.ralsafen.yougoapp.Screens.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import app.config2.BundleKeys;
import app.databinding2.ActivityIdBinding;
import app.databinding2.AmlBinding;
import app.databinding2.AmlMobileBinding;
import app.databinding2.DocumentVerificationBinding2;
import app.databinding2.MobileVerificationBinding;
import app.databinding2.ProfileInformationBinding2;
import app.glide.wrap.AppSession;
import app.glide.wrap.LocalizedStrings;

import backend.State;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity;
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity;
import com.ralsafen.yougoapp.aml.ui.DocumentVerificationActivity;
import com.ralsafen.yougoapp.aml.ui.IdActivity;
import com.ralsafen.yougoapp.aml.ui.MobileVerification;
import com.ralsafen.yougoapp.aml.ui.ProfileInformation;
import com.ralsafen.yougoapp.aml.ui.VerifyIdActivity;
import com.ralsafen.yougoapp.userModule.ui.MainActivity;
import com.ralsafen.yougoapp.welcome.BoardingScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

  @Before
  public void signedOut() {
    // AppSession and BundleKeys are static, so they are cleared before each test to keep one
    // customer's session out of the next test.
    AppSession.getInstance().clearSession(RuntimeEnvironment.getApplication());
    AppSession.getInstance().previousCustomerId = "";
    BundleKeys.sessionKey = BundleKeys.getSessionKeyDefault();
  }

  /** Signs a new customer up through AmlMobileActivity and MobileVerification. */
  private static State.User verifiedNewCustomer(String mobile) {
    AmlMobileActivity mobileScreen = Screens.start(AmlMobileActivity.class, intent(AmlMobileActivity.class));
    AmlMobileBinding m = (AmlMobileBinding) mobileScreen.getBinding();
    m.editText.setText(mobile);
    m.titleText.performClick();
    Screens.settle();
    // The Intent AmlMobileActivity started carries the customer id and number that
    // MobileVerification needs, so it is passed on directly.
    MobileVerification screen = Screens.start(MobileVerification.class, Screens.next());
    MobileVerificationBinding b = (MobileVerificationBinding) screen.getBinding();
    b.pinView.setText(Screens.backend().state().lastOtp(mobile));
    b.titleText.performClick();
    Screens.settle();
    // The Intent for the following screen is taken off the queue so that each test's Screens.next
    // sees only what its own screen starts.
    Screens.next();
    return Screens.backend().state().userByMobile(mobile);
  }

  @Test
  public void profileNamesAreCheckedAndSaved() {
    State.User u = verifiedNewCustomer("66300001");
    ProfileInformation screen = Screens.start(ProfileInformation.class, intent(ProfileInformation.class));
    ProfileInformationBinding2 b = (ProfileInformationBinding2) screen.getBinding();

    b.getFirstNameInput().setText("Al");
    b.labelOne.performClick();
    Screens.settle();
    // A first name of two letters is refused, and the screen publishes the message through
    // getMiddleName; no Intent is started.
    assertEquals(LocalizedStrings.get("Key_Pax_Detail_First_Name"), screen.getViewModel().getMiddleName().getValue());

    b.getFirstNameInput().setText("Amina");
    b.getLastNameInput().setText("Khalid");
    b.labelOne.performClick();
    Screens.settle();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(BoardingScreenActivity.class.getName(), next.getComponent().getClassName());
    // Saving stores first and last name joined by one space as the user's name in the backend.
    assertEquals("Amina Khalid", u.name);
  }

  @Test
  public void boardingPagesLeadToIdVerification() {
    BoardingScreenActivity boarding = Screens.start(BoardingScreenActivity.class, intent(BoardingScreenActivity.class));
    View next = boarding.findViewById(R.id.btnNext);
    View skip = boarding.findViewById(R.id.btnSkip);
    // Two Next clicks reach the last page, where Skip is hidden; the third Next leaves the pages
    // for VerifyIdActivity.
    next.performClick();
    next.performClick();
    Screens.settle();
    assertEquals(View.GONE, skip.getVisibility());
    next.performClick();
    Intent verify = Screens.next();
    assertEquals(VerifyIdActivity.class.getName(), verify.getComponent().getClassName());

    VerifyIdActivity verifyId = Screens.start(VerifyIdActivity.class, verify);
    verifyId.findViewById(R.id.tvContinue).performClick();
    assertEquals(IdActivity.class.getName(), Screens.next().getComponent().getClassName());
  }

  @Test
  public void boardingSkipGoesHome() {
    BoardingScreenActivity boarding = Screens.start(BoardingScreenActivity.class, intent(BoardingScreenActivity.class));
    boarding.findViewById(R.id.btnSkip).performClick();
    // Skip leaves the pages at once and goes to MainActivity without the ID steps.
    assertEquals(MainActivity.class.getName(), Screens.next().getComponent().getClassName());
  }

  @Test
  public void addressIsRequiredThenSaved() {
    verifiedNewCustomer("66300002");
    AboutUserActivity screen = Screens.start(AboutUserActivity.class, intent(AboutUserActivity.class));
    AmlBinding b = (AmlBinding) screen.getBinding();

    // Submitting with no address shows a dialog and saves nothing.
    b.labelOne.performClick();
    Screens.settle();
    assertEquals(LocalizedStrings.get("Key_Validation_Enter_Address"), dialogMessage());

    b.nameInput.setText("Building 5, Street 120");
    b.stateInput.setText("Doha");
    b.labelOne.performClick();
    Screens.settle();
    assertEquals("Your details are saved", dialogMessage());
    // After saving, labelTwo is shown and only it leads on to MainActivity.
    assertEquals(View.VISIBLE, b.labelTwo.getVisibility());
    b.labelTwo.performClick();
    assertEquals(MainActivity.class.getName(), Screens.next().getComponent().getClassName());
  }

  @Test
  public void identityDetailsAreCheckedAndSaved() {
    State.User u = verifiedNewCustomer("66300003");
    IdActivity screen = Screens.start(IdActivity.class, intent(IdActivity.class));
    ActivityIdBinding b = (ActivityIdBinding) screen.getBinding();

    // Submitting with no QID number is refused, and the message is published through getCityName.
    b.subtitleText.performClick();
    assertEquals(LocalizedStrings.get("Key_Registration_Enter_QID"), screen.getViewModel().getCityName().getValue());

    b.secondInput.setText("28435600123");
    b.numberEdit.performClick();
    // DatePickerDialog months count from zero, so 4 is May and 0 is January.
    pickDate(2030, 4, 20);
    b.idEdit.performClick();
    pickDate(1990, 0, 15);
    b.thirdInput.setText("P7654321");
    b.firstInput.setText("amina@example.com");
    b.subtitleText.performClick();
    Screens.settle();

    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(DocumentVerificationActivity.class.getName(), next.getComponent().getClassName());
    // The e-mail typed on the screen is what the backend stores for the user, which shows the
    // details were sent.
    assertEquals("amina@example.com", u.email);
  }

  @Test
  public void qidPhotoFromTheCameraIsUploaded() {
    verifiedNewCustomer("66300004");
    // Granting the camera permission first lets the screen start the camera without asking.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    DocumentVerificationActivity screen = Screens.start(DocumentVerificationActivity.class,
        intent(DocumentVerificationActivity.class));
    DocumentVerificationBinding2 b = (DocumentVerificationBinding2) screen.getBinding();

    // Tapping the QID text opens the photo sheet, which takePhotoOnTheSheet answers in the same
    // way as on the upload screen.
    b.getQidText().performClick();
    Screens.settle();
    DocumentUploadTest.takePhotoOnTheSheet(screen);
    Screens.settle();
    // The success toast must be there before Continue is clicked, since AboutUserActivity is
    // expected to follow only after the upload.
    assertEquals("Document uploaded", ShadowToast.getTextOfLatestToast());

    b.getContinueButton().performClick();
    assertEquals(AboutUserActivity.class.getName(), Screens.next().getComponent().getClassName());
  }

  /** Picks a date in the date picker dialog shown last, as the user does, and confirms it. */
  private static void pickDate(int year, int month, int day) {
    // Settling first lets the click that opens the picker finish showing it, so getLatestDialog
    // returns this picker and not an earlier dialog.
    Screens.settle();
    DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
    d.updateDate(year, month, day);
    d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Settling after the positive button lets the screen handle the chosen date before the next
    // field is filled.
    Screens.settle();
  }

}
