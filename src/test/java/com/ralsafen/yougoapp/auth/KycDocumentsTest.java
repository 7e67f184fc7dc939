/*
 * Checks the KYC document screen as it opens straight after sign-in. It loads the retailer's
 * stored registration and licence data, marks the licence as expired, opens a stored document in
 * the image viewer, and saves an edited licence number. Both tests enter through openFromLogin,
 * which rebuilds the session by hand instead of running the sign-in screen. Saving changes the
 * shared backend state, so the test that saves sets the KYC status back afterwards.
 */
package com.ralsafen.yougoapp.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.config2.BundleKeys;
import app.databinding2.ActivityKycDocumentUploadBinding;
import app.glide.wrap.AppSession;
import app.glide.wrap.LocalizedStrings;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.auth.ui.DocumentImageViewerActivity;
import com.ralsafen.yougoapp.auth.ui.KycDocumentUploadActivity;
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributorNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KycDocumentsTest {

  /** The retailer of the seed, signed in as LoginActivity leaves the session, opens the KYC screen from login. */
  private static KycDocumentUploadActivity openFromLogin() {
    // The session is cleared first so no field from another test survives, then only the user id,
    // member type and pin status are set. The kycFromLoginKey extra selects the path on which
    // saving leads on to the retailer home.
    AppSession session = AppSession.getInstance();
    session.clearSession(RuntimeEnvironment.getApplication());
    session.userId = "2";
    session.memberType = "2";
    session.pinStatus = "0";
    return Screens.start(KycDocumentUploadActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), KycDocumentUploadActivity.class)
            .putExtra(BundleKeys.kycFromLoginKey, true));
  }

  @Test
  public void storedDocumentsAreShownAndUpdated() {
    KycDocumentUploadActivity screen = openFromLogin();
    ActivityKycDocumentUploadBinding b = (ActivityKycDocumentUploadBinding) screen.getBinding();
    assertEquals("CR-45821", b.getCommercialRegNoInput().getText().toString());
    assertEquals(View.VISIBLE, screen.findViewById(R.id.tradeLicenceExpired).getVisibility());

    // view a stored document
    b.commercialViewDocButton.performClick();
    // The view button starts DocumentImageViewerActivity with the stored document's URL in the
    // "image" extra. Starting that same Intent shows the viewer accepts it and titles itself with
    // the view-document string.
    Intent viewer = Screens.next();
    assertEquals(DocumentImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
    assertEquals("https://example.com/kyc/2/cr.jpg", viewer.getStringExtra("image"));
    DocumentImageViewerActivity shown = Screens.start(DocumentImageViewerActivity.class, viewer);
    assertEquals(LocalizedStrings.getString("Key_Kyc_View_Doc"),
        ((TextView) shown.findViewById(R.id.tvTitle)).getText().toString());

    b.getTradeLicenseNoInput().setText("TL-90555");
    b.getSaveButton().performClick();
    Screens.settle();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(MainActivityRetailerDestributorNew.class.getName(), next.getComponent().getClassName());
    // Saving moves this user's KYC status to "pending" in the backend.
    assertEquals("pending", Screens.backend().state().userById("2").kyc);
    Screens.backend().state().userById("2").kyc = "verified"; // as the seed has it, for other tests

    // Opening the screen a second time reads the saved licence number back, so the save reached
    // the backend and did not stay only in the first screen.
    KycDocumentUploadActivity again = openFromLogin();
    assertEquals("TL-90555",
        ((ActivityKycDocumentUploadBinding) again.getBinding()).getTradeLicenseNoInput().getText().toString());
  }

  @Test
  public void emptyNumberIsRefused() {
    KycDocumentUploadActivity screen = openFromLogin();
    ActivityKycDocumentUploadBinding b = (ActivityKycDocumentUploadBinding) screen.getBinding();
    // An emptied registration number fails validation. The error is set on getCommercialRegNoError
    // and no screen is started.
    b.getCommercialRegNoInput().setText("");
    b.getSaveButton().performClick();
    Screens.settle();
    assertEquals(LocalizedStrings.getString("Key_Validation_Enter_Comm_Registration_No"),
        screen.getViewModel().getCommercialRegNoError().getValue());
    assertEquals(null, Screens.next());
  }
}
