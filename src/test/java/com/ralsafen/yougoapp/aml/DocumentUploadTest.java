/*
 * Checks the document-upload screens under Robolectric: a passport photo from the camera, and a
 * QID front picked as a file, must reach the backend and move the customer on to
 * AboutUserActivity. Each test starts with a fresh customer added straight into the backend State
 * and signed into AppSession. Camera and picker results are fed back through Robolectric's
 * ShadowActivity, then Screens.settle runs in bounded loops until the upload's answer shows as a
 * toast, a dialog or a closed progress dialog. The bytes the backend kept are then fetched over
 * HTTP from its customer-document URL and compared with what was sent.
 */
package com.ralsafen.yougoapp.aml;

import static com.ralsafen.yougoapp.Screens.dialogMessage;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import app.config2.BundleKeys;
import app.databinding2.DocumentTypeBinding;
import app.databinding2.DocumentUploadBinding3;
import app.glide.wrap.AppSession;
import app.model2.ProfileStatusResponse;
import app.ui.dialog.DialogHolder;

import backend.State;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity;
import com.ralsafen.yougoapp.aml.ui.DocumentUploadActivity;
import com.ralsafen.yougoapp.aml.ui.DocumentUploadNew;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DocumentUploadTest {

  /** A 1x1 PNG. */
  private static final byte[] PNG = java.util.Base64.getDecoder().decode(
      "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

  /**
   * Set by signedInCustomer before every test; stored uses its id to build the document URL.
   */
  private State.User user;

  /** A customer of the stand-in, signed in as the sign-in observers leave the session. */
  @Before
  public void signedInCustomer() {
    // clearSession and the reset of sessionKey come first, so no customer or key from an earlier
    // test reaches the upload requests.
    AppSession session = AppSession.getInstance();
    session.clearSession(RuntimeEnvironment.getApplication());
    BundleKeys.sessionKey = BundleKeys.getSessionKeyDefault();
    State st = Screens.backend().state();
    user = new State.User();
    user.id = st.nextId("users");
    // Adding the id to 66700000 gives each test's customer its own eight-digit number, e.g. id 12
    // gives "66700012".
    user.mobile = String.valueOf(66700000 + user.id);
    user.countryCode = "974";
    user.name = "Doc Customer";
    user.userType = "1";
    user.kyc = "none";
    st.users.add(user);
    session.userId = String.valueOf(user.id);
    session.memberType = "1";
  }

  @Test
  public void passportPhotoFromTheCameraIsUploaded() throws IOException {
    // The upload screen labels the document "Passport" from the extras openPassportUpload passes.
    DocumentUploadActivity screen = openPassportUpload();
    assertEquals("Passport", ((DocumentTypeBinding) screen.getBinding()).getDoctype().getText().toString());
    takePhoto(screen);
    // The upload finishes over several looper turns; at most 20 settles run, stopping as soon as a
    // toast appears, so a failed upload ends in the assertion below instead of a hanging loop.
    for (int i = 0; i < 20 && ShadowToast.shownToastCount() == 0; i++) {
      Screens.settle();
    }

    assertEquals("Document uploaded", ShadowToast.getTextOfLatestToast());
    assertEquals(AboutUserActivity.class.getName(), nextScreen().getComponent().getClassName());
    // The photo is also written under the app's external files directory; exactly one file there
    // means one photo was saved, and its bytes must equal what the backend stored.
    File[] saved = screen.getExternalFilesDir(null).listFiles();
    assertEquals(1, saved.length);
    assertArrayEquals(read(new java.io.FileInputStream(saved[0])), stored("passport"));
  }

  @Test
  public void uploadTheServerRefusesIsShown() {
    // With an empty userId the backend refuses the upload and the screen shows its message in a
    // dialog instead of moving on.
    AppSession.getInstance().userId = "";
    DocumentUploadActivity screen = openPassportUpload();
    takePhoto(screen);
    // The loop waits for an AlertDialog rather than a toast, because a refusal is reported as a
    // dialog; the progress dialog shown meanwhile is not an AlertDialog.
    for (int i = 0; i < 20 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
      Screens.settle();
    }
    assertEquals("Please sign in again", dialogMessage());
    assertNull(nextScreen());
  }

  @Test
  public void qidFrontFromTheImagesIsUploaded() throws IOException {
    DocumentUploadNew screen = Screens.start(DocumentUploadNew.class,
        new Intent(RuntimeEnvironment.getApplication(), DocumentUploadNew.class));
    DocumentUploadBinding3 b = (DocumentUploadBinding3) screen.getBinding();

    // a picked file that holds nothing is refused by the server, and the screen stays
    b.frontImage.performClick();
    // An empty file is still handed to the server, which refuses it; the screen shows the message
    // and starts nothing.
    pick(screen, image("empty.png", new byte[0]));
    assertEquals("Please choose a document", dialogMessage());
    assertNull(nextScreen());

    b.frontImage.performClick();
    pick(screen, image("qid-front.png", PNG));
    assertEquals(AboutUserActivity.class.getName(), nextScreen().getComponent().getClassName());
    // The backend must hold the PNG byte for byte, which shows the picked file was sent unchanged.
    assertArrayEquals(PNG, stored("qid"));
  }

  /** DocumentUploadActivity for the passport, with the profile status its starter passes. */
  private static DocumentUploadActivity openPassportUpload() {
    // Granting the permissions first means the screen opens the camera at once instead of asking
    // for them.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Intent start = new Intent(RuntimeEnvironment.getApplication(), DocumentUploadActivity.class)
        .putExtra("800", new ProfileStatusResponse.ProfileStatus("verified", "added", "false", "false", "false"))
        .putExtra("BUNDLE_DOC_TYPE", 1);
    return Screens.start(DocumentUploadActivity.class, start);
  }

  /** Takes a photo through the screen's photo sheet and hands in what the camera returns. */
  private static void takePhoto(DocumentUploadActivity screen) {
    ((DocumentTypeBinding) screen.getBinding()).backImageView.performClick();
    Screens.settle();
    takePhotoOnTheSheet(screen);
  }

  /** Picks "take photo" on the photo sheet the screen shows and hands in what the camera returns. */
  static void takePhotoOnTheSheet(Activity screen) {
    // Picking the take-photo row is what makes the screen start the camera for a result.
    ShadowDialog.getLatestDialog().findViewById(R.id.txtTakePhoto).performClick();
    Screens.settle();
    // The camera Intent is taken from the shadow's queue, so a later call sees the next one; the
    // check on ACTION_IMAGE_CAPTURE makes sure the photo sheet and not a picker was used.
    ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    // A camera started with ACTION_IMAGE_CAPTURE and no output file returns its photo as a Bitmap
    // in the "data" extra, so a 40x30 bitmap is sent back that way with RESULT_OK.
    shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
  }

  /** Answers the image picker the screen started last with the file, as the gallery would. */
  private static void pick(Activity screen, File file) {
    ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
    assertNotNull(picker);
    assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
    // The chosen file comes back as a file URI in the result's data, as a gallery returns content,
    // and the upload starts from onActivityResult.
    shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    awaitUpload();
  }

  /** Lets the upload run until its answer took the progress dialog down. */
  private static void awaitUpload() {
    // Each round settles the looper and then checks the progress dialog; the method returns once
    // it is gone or hidden, or after 20 rounds, leaving the caller's assertions to report an
    // upload that never ended.
    for (int i = 0; i < 20; i++) {
      Screens.settle();
      Dialog d = DialogHolder.getDialog();
      if (d == null || !d.isShowing()) return;
    }
  }

  private static File image(String name, byte[] bytes) throws IOException {
    // Files go in the app's cache directory, so a test that writes the same name again replaces
    // the earlier file.
    File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    FileOutputStream out = new FileOutputStream(f);
    try {
      out.write(bytes);
    } finally {
      out.close();
    }
    return f;
  }

  /** The document of this test's customer as the stand-in answers it (customer-document/{user}/{type}). */
  private byte[] stored(String type) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL(
        Screens.backend().apiUrl("customer-document/" + user.id + "/" + type)).openConnection();
    // A status other than 200 means the backend holds no document of that type for this customer.
    assertEquals(200, c.getResponseCode());
    return read(c.getInputStream());
  }

  private static byte[] read(InputStream in) throws IOException {
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[8192];
      int n;
      while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
      return out.toByteArray();
    } finally {
      in.close();
    }
  }

  /** The next screen started, skipping the pickers (they have no component here). */
  private static Intent nextScreen() {
    // Screens.next also returns the picker and camera Intents, which are implicit and have no
    // component; those are skipped, and null is returned once the queue is empty.
    for (Intent i = Screens.next(); i != null; i = Screens.next()) {
      if (i.getComponent() != null) return i;
    }
    return null;
  }

}
