/*
 * Robolectric tests for requesting points from another member, adding points by card through a
 * gateway web page, the member's own QR code, and finding a member by scanning or typing to pay
 * them. Each test calls Screens.backend() and signs in as member 1 before opening its screen.
 * Results are read from the backend (HomeApi requests, State balances) and from dialogs, toasts or
 * the next started intent. Gateway pages are fetched with get and followed with link, and their
 * return URLs are handed to the WebView's client as a page navigation would. The camera is never
 * used: the scanner's callback is taken out by reflection and given a hex payload directly.
 */
package com.ralsafen.yougoapp.points;

import static com.ralsafen.yougoapp.Screens.dialogMessage;
import static com.ralsafen.yougoapp.Screens.intent;
import static com.ralsafen.yougoapp.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.barcode.BarcodeScannerController;
import app.barcode.ScanResultCallback;
import app.glide.wrap.PayloadDecoder;

import backend.HomeApi;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.payment.ui.PaymentReceiptActivity;
import com.ralsafen.yougoapp.qrCode.ui.ScanQRCode;
import com.ralsafen.yougoapp.qrCode.ui.ShowQrCode;
import com.ralsafen.yougoapp.yougopoint.ui.AddPointsActivity;
import com.ralsafen.yougoapp.yougopoint.ui.PaymentActivity;
import com.ralsafen.yougoapp.yougopoint.ui.RequestForPoints;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QrAndTopUpTest {

    /**
     * State keys users by string id, so the int is converted before the lookup.
     */
    private static BigDecimal balance(int id) {
        return Screens.backend().state().userById(String.valueOf(id)).balance;
    }

    /**
     * Reads until read returns no more bytes and decodes the result as UTF-8. HttpURLConnection
     * throws on an error status, which fails the calling test.
     */
    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        InputStream in = c.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String link(String html, String id) {
        Matcher m = Pattern.compile("id=\"" + id + "\" href=\"([^\"]+)\"").matcher(html);
        assertTrue(html, m.find());
        return m.group(1).replace("&amp;", "&");
    }

    /** Picks an entry as the spinner's drop-down does: selects it and tells the listener. */
    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The position is also passed as the row id argument.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), position, position);
        Screens.settle();
    }

    @Test
    public void requestPointsReachesTheChosenMember() {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        RequestForPoints a = Screens.start(RequestForPoints.class, intent(RequestForPoints.class));
        Spinner who = a.findViewById(R.id.spinner_name);
        // At least two members are needed so position 1 exists for pick below.
        assertTrue(who.getAdapter().getCount() >= 2);

        ((EditText) a.findViewById(R.id.et_amount)).setText("35");
        a.findViewById(R.id.tvSubmit).performClick();
        Screens.settle();
        // Submitting before a member is chosen is refused on the device. The toast text is the raw
        // key string.
        assertEquals("Key_Request_Validation_Select_Retailer", ShadowToast.getTextOfLatestToast());

        pick(who, 1);
        ((EditText) a.findViewById(R.id.et_comment)).setText("Top me up");
        a.findViewById(R.id.tvSubmit).performClick();
        Screens.settle();
        // The first recorded request. The typed "35" is stored as "35.00", and "2" is the member
        // at spinner position 1.
        JsonObject req = HomeApi.home(Screens.backend()).requests.get(0);
        assertEquals("1", req.get("requested_by").getAsString());
        assertEquals("2", req.get("requested_to").getAsString());
        assertEquals("35.00", req.get("amount").getAsString());
        assertEquals("Top me up", req.get("comment").getAsString());
        assertEquals("Your request for 35.00 points has been sent", dialogMessage());
    }

    @Test
    public void requestPointsShowsTheServersRefusal() {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        RequestForPoints a = Screens.start(RequestForPoints.class, intent(RequestForPoints.class));
        Spinner who = a.findViewById(R.id.spinner_name);
        pick(who, 1);
        ((EditText) a.findViewById(R.id.et_amount)).setText("0");
        a.findViewById(R.id.tvSubmit).performClick();
        Screens.settle();
        assertEquals("Please enter a valid amount", dialogMessage());
    }

    /**
     * Settling after typing lets whatever the text change triggers run before Proceed is clicked.
     * The activity is returned so callers can check its WebView or dialogs.
     */
    private AddPointsActivity proceed(String points) {
        AddPointsActivity a = Screens.start(AddPointsActivity.class, intent(AddPointsActivity.class));
        ((EditText) a.findViewById(R.id.etPoints)).setText(points);
        Screens.settle();
        a.findViewById(R.id.tvProceed).performClick();
        Screens.settle();
        return a;
    }

    @Test
    public void addPointsByCardCreditsOnlyAPaidPayment() throws Exception {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        BigDecimal before = balance(1);
        AddPointsActivity a = proceed("100");
        WebView web = a.findViewById(R.id.webView);
        String page = shadowOf(web).getLastLoadedUrl();
        // The gateway URL loaded in the WebView carries the points amount.
        assertTrue(page, page.contains("members/addPoints?points=100"));

        // The user pays on the gateway's page; only the test marks the payment paid.
        String html = get(page);
        String pay = link(html, "pay");
        // Takes everything after the first "reference=" to the end of the pay link, so the
        // reference must be the link's last parameter.
        String reference = pay.substring(pay.indexOf("reference=") + "reference=".length());
        assertTrue(Screens.backend().state().markPaid(reference));
        String back = link(get(pay).replace("<a id=\"next\"", "<a id=\"next\""), "next");
        // Once the payment is marked paid, the gateway's next link reports status=success.
        assertTrue(back.contains("status=success"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back);
        Screens.settle();

        // 100 points less 2% and the flat 1.00 charge.
        assertEquals(before.add(new BigDecimal("97.00")), balance(1).setScale(2));
        assertTrue(a.isFinishing());
    }

    @Test
    public void addPointsRefusesUnpaidPaymentAndTooLittleAmount() throws Exception {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        BigDecimal before = balance(1);
        AddPointsActivity small = proceed("20");
        // The minimum message is the key text followed by the minimum 50.00. Since 20 is below it,
        // no gateway page is ever loaded.
        assertEquals("Key_Add_Points_Minimum_QR_Validation50.00", dialogMessage());
        assertEquals(null, shadowOf((WebView) small.findViewById(R.id.webView)).getLastLoadedUrl());

        AddPointsActivity a = proceed("100");
        WebView web = a.findViewById(R.id.webView);
        String pay = link(get(shadowOf(web).getLastLoadedUrl()), "pay");
        // Without markPaid, the gateway's next link carries status=failed, and following it opens
        // the receipt screen.
        String back = link(get(pay), "next");
        assertTrue(back.contains("status=failed"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back);
        Screens.settle();
        assertEquals(PaymentReceiptActivity.class.getName(), Screens.next().getComponent().getClassName());

        // A return address that claims success does not pay an unpaid payment.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back.replace("status=failed", "status=success"));
        Screens.settle();
        // The app checks the payment with the backend instead of trusting the URL, so the balance
        // stays as it was.
        assertEquals("The payment was not completed", ShadowToast.getTextOfLatestToast());
        assertEquals(before, balance(1));
    }

    @Test
    public void addPointsOfJustADotAsksForMoreThanZero() {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        AddPointsActivity a = proceed(".");
        // A lone dot gives the zero-amount message, and the WebView never loads a page.
        assertEquals("Key_Add_Points_Zero_QR_Validation", dialogMessage());
        assertEquals(null, shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void myQrCodeCarriesTheMembersMobileAndId() throws Exception {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        ShowQrCode a = Screens.start(ShowQrCode.class, intent(ShowQrCode.class));
        // The cast assumes the screen set a BitmapDrawable on the image.
        Bitmap bmp = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.qr_image)).getDrawable()).getBitmap();
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        // The ARGB pixels go through ZXing's luminance source, binarizer and QR reader. The
        // decoded text is hex, which PayloadDecoder turns back into bytes.
        String hex = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
        String payload = new String(new PayloadDecoder().decode(hex), StandardCharsets.UTF_8);
        // Each field sits on its own line as name#value. The surrounding newlines make the match
        // exact, so "mobile#555100011" would not pass.
        assertTrue(payload, payload.contains("\nmobile#55510001\n"));
        assertTrue(payload, payload.contains("\nUserId#1\n"));
        assertEquals("(974) - 55510001", ((TextView) a.findViewById(R.id.tv_user_mobile)).getText().toString());
    }

    private static String hexOf(String text) {
        StringBuilder sb = new StringBuilder();
        // "& 0xff" turns each signed byte into 0 to 255, giving two lowercase digits per byte. For
        // example, "\n" becomes "0a" and byte -1 becomes "ff". This is the form PayloadDecoder
        // reverses for the shown QR code.
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    @Test
    public void scanningAMembersCodeOpensPaymentToThem() throws Exception {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        // Granting the camera before the activity is built keeps it from opening the permission
        // screen, as it does in the typed-number test below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Not made visible: under Robolectric the scan line's endless animation never lets the
        // looper go idle. The granted permission's callback starts the camera, as it would once
        // the screen is shown.
        ScanQRCode a = Robolectric.buildActivity(ScanQRCode.class, intent(ScanQRCode.class)).create().start().resume().get();
        Screens.settle();
        ScanQRCode.restartCamera(a);
        BarcodeScannerController scanner = ScanQRCode.getScannerController(a);
        assertNotNull(scanner);
        // The scan callback is held in the controller's private "builder" field. Renaming that
        // field breaks this test.
        Field f = BarcodeScannerController.class.getDeclaredField("builder");
        f.setAccessible(true);
        ScanResultCallback camera = ((BarcodeScannerController.Builder) f.get(scanner)).getCallback();
        // What the camera reads off the retailer's "my QR code" screen.
        camera.onScanResult(hexOf("\nYOUGO\nmobile#55510002\nUserName#Test Retailer\nUserId#2\n"), "QR_CODE");
        Screens.settle();
        Intent next = Screens.next();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("receiverId"));
        assertEquals("55510002", next.getStringExtra("receiverMobile"));
        assertEquals("Test Retailer", next.getStringExtra("receiverName"));
        // The scanned payload has no amount, so the amount extra is empty.
        assertEquals("", next.getStringExtra("receiverAmount"));
    }

    @Test
    public void scannerStartsAgainWhenTheScreenComesBack() {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
        ActivityController<ScanQRCode> c = Robolectric.buildActivity(ScanQRCode.class, intent(ScanQRCode.class)).create().start().resume();
        // As in the scanning test, the permission callback's start is made directly.
        ScanQRCode.restartCamera(c.get());
        Screens.settle();
        // Kept to compare against the controller that exists after the screen comes back.
        BarcodeScannerController before = ScanQRCode.getScannerController(c.get());
        assertNotNull(before);
        // Leaving the screen stops the scanner; coming back starts a new one.
        c.pause().resume();
        // Passes only if resume created a new controller object, not the one in use before the
        // pause.
        assertNotSame(before, ScanQRCode.getScannerController(c.get()));
    }

    @Test
    public void typedNumberIsCheckedAgainstTheMembers() {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        ScanQRCode a = Screens.start(ScanQRCode.class, intent(ScanQRCode.class));
        // Without the camera permission the scanner asks for it; the number can still be typed.
        assertEquals("com.commonlibrary.permissions.PermissionsActivity", Screens.next().getComponent().getClassName());
        EditText number = a.findViewById(R.id.et_mobile_num);
        number.setText("55519999");
        // Sends the keyboard's search action, which starts the lookup of the typed number.
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
        assertEquals("No YouGo member has this mobile number", dialogMessage());
        // An unknown number starts no screen.
        assertEquals(null, Screens.next());

        number.setText("55510003");
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
        Intent next = Screens.next();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        // The typed number belongs to member 3, whose id is passed on to the payment screen.
        assertEquals("3", next.getStringExtra("receiverId"));

    }
}
