/*
 * Drives the account screens as signed-in users against the shared test backend. The account hub
 * and profile menus open their screens, logout clears the session, and the password, PIN and
 * profile forms are checked for form errors, then for server refusals, then for a saved change.
 * Form errors are read from view models or dialogs without touching server data, and saved values
 * are read back from the backend's user records. Every test that changes a user record puts the
 * old value back at the end, since the backend lives for the whole JVM.
 */
package com.ralsafen.yougoapp.account;

import static com.ralsafen.yougoapp.Screens.dialogMessage;
import static com.ralsafen.yougoapp.Screens.intent;
import static com.ralsafen.yougoapp.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TransactionPinBinding;
import app.databinding2.UserProfileBinding;
import app.databinding2.VerifyOtpBinding3;
import app.glide.wrap.AppSession;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.userModule.ui.ChangePassword;
import com.ralsafen.yougoapp.userModule.ui.UpdateTransactionPin;
import com.ralsafen.yougoapp.userModule.ui.UpdateUserProfile;
import com.ralsafen.yougoapp.userModule.ui.UserAccountActivity;
import com.ralsafen.yougoapp.userModule.ui.UserProfileAct;
import com.ralsafen.yougoapp.userModule.ui.UserProfileActivity;
import com.ralsafen.yougoapp.welcome.LanguageSelectionActivity;
import com.ralsafen.yougoapp.userModule.ui.VerifyOTPUpdatePin;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

import backend.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {

    private static State.User user(int id) {
        // Returns the live record the backend keeps, so assigning its fields changes what the
        // server will answer.
        return Screens.backend().state().userById(String.valueOf(id));
    }

    /**
     * Confirms the latest dialog, which must be an androidx AlertDialog or the cast fails;
     * settling afterwards lets any call or screen change started by the button finish.
     */
    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
    }

    private static <T extends ViewDataBinding> T binding(android.app.Activity a) {
        // The layout inflated into the content frame is its first child; getBinding returns null
        // if that layout was not inflated through data binding.
        View root = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    private static RecyclerView firstList(View v) {
        // Depth-first search for the first RecyclerView; null when the tree has none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static void layout(View v) {
        // Without an explicit measure and layout the list has no bounds, and
        // findViewHolderForAdapterPosition finds no holder.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    @Test
    public void accountHubShowsUserAndOpensRowScreens() {
        Screens.backend();
        // User 1 is the seeded customer (member type "1"); signIn fixes the country code at 974,
        // which gives the "(974) - 55510001" line below.
        signIn(1, "55510001", "Test Customer", "1");
        UserAccountActivity a = Screens.start(UserAccountActivity.class, intent(UserAccountActivity.class));
        assertEquals("Test Customer", ((TextView) a.findViewById(R.id.user_name)).getText().toString());
        assertEquals("(974) - 55510001", ((TextView) a.findViewById(R.id.user_mobile)).getText().toString());

        RecyclerView rows = firstList(a.findViewById(android.R.id.content));
        layout(rows);
        // The third row of a customer is the points wallet.
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        clickDeepest(row);
        Intent next = Screens.next();
        assertEquals(ShowYouGoPointAct.class.getName(), next.getComponent().getClassName());
    }

    private static void clickDeepest(View v) {
        // Clicks the outermost view with a listener on each branch and does not go below it; a
        // view without a listener is searched through its children, and each sibling branch gets
        // its own click.
        if (v.hasOnClickListeners()) {
            v.performClick();
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickDeepest(((ViewGroup) v).getChildAt(i));
        }
    }

    @Test
    public void profileMenuOpensItsFourScreens() {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        UserProfileAct a = Screens.start(UserProfileAct.class, intent(UserProfileAct.class));
        assertEquals("Test Customer", ((TextView) a.findViewById(R.id.user_name)).getText().toString());
        UserProfileBinding b = binding(a);
        java.util.Set<String> opened = new java.util.HashSet<String>();
        // Each card is clicked and its started screen taken at once; comparing sets checks the
        // four targets but not which card opens which.
        for (View card : new View[] {b.profileCard, b.passwordCard, b.pinCard, b.editCard}) {
            card.performClick();
            opened.add(Screens.next().getComponent().getClassName());
        }
        assertEquals(new java.util.HashSet<String>(java.util.Arrays.asList(
                LanguageSelectionActivity.class.getName(), UpdateUserProfile.class.getName(),
                ChangePassword.class.getName(), UpdateTransactionPin.class.getName())), opened);
    }

    @Test
    public void profileListOpensTheRowsScreen() {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        UserProfileActivity a = Screens.start(UserProfileActivity.class, intent(UserProfileActivity.class));
        RecyclerView rows = firstList(a.findViewById(android.R.id.content));
        layout(rows);
        // The list holds four rows; position 1, the second row, opens the password screen.
        assertEquals(4, rows.getAdapter().getItemCount());
        clickDeepest(rows.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(ChangePassword.class.getName(), Screens.next().getComponent().getClassName());
    }

    @Test
    public void logoutClearsSessionAndReturnsToSignIn() {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        UserAccountActivity a = Screens.start(UserAccountActivity.class, intent(UserAccountActivity.class));
        RecyclerView rows = firstList(a.findViewById(android.R.id.content));
        layout(rows);
        int last = rows.getAdapter().getItemCount() - 1;
        // The last row may lie outside the laid-out area, so the list is scrolled and laid out
        // again before its holder is looked up.
        rows.scrollToPosition(last);
        layout(rows);
        clickDeepest(rows.findViewHolderForAdapterPosition(last).itemView);
        // Logout asks for confirmation, and the session is emptied only after OK.
        ok();
        assertEquals("", AppSession.getInstance().userId);
        assertEquals("", AppSession.getInstance().token);
        Intent next = Screens.next();
        // Only that a following screen was started is checked, not which one.
        assertNotNull(next);
    }

    @Test
    public void changePasswordChecksFormAndServer() {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        String old = user(1).password;
        ChangePassword a = Screens.start(ChangePassword.class, intent(ChangePassword.class));

        ((EditText) a.findViewById(R.id.et_current_password)).setText(old);
        ((EditText) a.findViewById(R.id.et_new_password)).setText("NewPass@123");
        ((EditText) a.findViewById(R.id.et_confirm_password)).setText("NewPass@124");
        // The confirmation differs from the new password, so the view model's own check stops the
        // request before any server call.
        a.findViewById(R.id.btnChangePassword).performClick();
        Screens.settle();
        assertEquals("Key_Change_Password_Validation_Match", a.getViewModel().getConfirmPasswordError().getValue());

        ((EditText) a.findViewById(R.id.et_current_password)).setText("wrong-old");
        ((EditText) a.findViewById(R.id.et_confirm_password)).setText("NewPass@123");
        a.findViewById(R.id.btnChangePassword).performClick();
        Screens.settle();
        // The wrong current password reaches the server, which refuses it with this message and
        // keeps the stored password.
        assertEquals("The current password is wrong", dialogMessage());
        assertEquals(old, user(1).password);
        ok();

        ((EditText) a.findViewById(R.id.et_current_password)).setText(old);
        a.findViewById(R.id.btnChangePassword).performClick();
        Screens.settle();
        // With the right current password the backend stores the new one; after OK the screen
        // finishes.
        assertEquals("NewPass@123", user(1).password);
        ok();
        assertTrue(a.isFinishing());
        // Puts the seed password back for later tests.
        user(1).password = old;
    }

    @Test
    public void newPinIsSetAfterTheOneTimeCode() {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        String oldPin = user(1).pin;
        UpdateTransactionPin a = Screens.start(UpdateTransactionPin.class, intent(UpdateTransactionPin.class));
        TransactionPinBinding b = binding(a);
        // The PIN screen submits from its title text; 4321 against 4322 is refused on the device
        // with a dialog.
        b.pinView.setText("4321");
        b.confirmPinView.setText("4322");
        b.titleText.performClick();
        Screens.settle();
        assertEquals("Key_TransactionPin_Validation_PinMismatch", dialogMessage());
        ok();

        b.confirmPinView.setText("4321");
        b.titleText.performClick();
        Screens.settle();
        Intent next = Screens.next();
        // Matching PINs do not change the PIN yet: they open the code screen with KEY UPDATE_PIN.
        assertEquals(VerifyOTPUpdatePin.class.getName(), next.getComponent().getClassName());
        assertEquals("UPDATE_PIN", next.getStringExtra("KEY"));
        assertEquals(oldPin, user(1).pin);

        VerifyOTPUpdatePin v = Screens.start(VerifyOTPUpdatePin.class, next);
        VerifyOtpBinding3 vb = binding(v);
        // lastOtp reads the code the backend issued under "pin:1", so the test can type it without
        // receiving a message.
        String code = Screens.backend().state().lastOtp("pin:1");
        // Picks a code that surely differs from the issued one: 0000, or 1111 when the issued code
        // is 0000.
        String wrong = code.equals("0000") ? "1111" : "0000";
        vb.pinView.setText(wrong);
        vb.timerText.performClick();
        Screens.settle();
        assertEquals("Invalid verification code", dialogMessage());
        assertEquals(oldPin, user(1).pin);
        ok();

        vb.pinView.setText(code);
        vb.timerText.performClick();
        Screens.settle();
        assertEquals("4321", user(1).pin);
        ok();
        // Once the PIN has changed and the dialog is confirmed, the session is cleared, which
        // signs the user out.
        assertEquals("", AppSession.getInstance().userId);
        user(1).pin = oldPin;
    }

    @Test
    public void editProfileSavesToServerAndChecksFields() {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        UpdateUserProfile a = Screens.start(UpdateUserProfile.class, intent(UpdateUserProfile.class));

        ((EditText) a.findViewById(R.id.et_email)).setText("not-an-email");
        // An address without @ fails the view model's email check, and nothing is sent.
        a.findViewById(R.id.tvSubmit).performClick();
        Screens.settle();
        assertEquals("Key_Register_Validation_Email_Invalid", a.getViewModel().getEmailError().getValue());

        ((EditText) a.findViewById(R.id.et_email)).setText("new.customer@example.com");
        ((EditText) a.findViewById(R.id.et_qid)).setText("12345");
        // With a valid email, a five-digit QID trips the length check instead.
        a.findViewById(R.id.tvSubmit).performClick();
        Screens.settle();
        assertEquals("Key_Registration_QIDCharacterLimit", a.getViewModel().getQidError().getValue());

        ((EditText) a.findViewById(R.id.et_name)).setText("Renamed Customer");
        ((EditText) a.findViewById(R.id.et_qid)).setText("28435612345");
        a.findViewById(R.id.tvSubmit).performClick();
        // With an eleven-digit QID the form passes, and both the server record and the session's
        // name take the new values.
        Screens.settle();
        assertEquals("Renamed Customer", user(1).name);
        assertEquals("new.customer@example.com", user(1).email);
        assertEquals("Renamed Customer", AppSession.getInstance().name);
        ok();
        assertTrue(a.isFinishing());
        // Restores name and email on the server; the session keeps the new name until the next
        // signIn.
        user(1).name = "Test Customer";
        user(1).email = "customer@example.com";
    }
}
