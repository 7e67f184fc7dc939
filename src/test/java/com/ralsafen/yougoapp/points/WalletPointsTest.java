/*
 * Covers the wallet screens against the test backend: the balance and recent-transactions list, a
 * merchant's shift code, the filtered history, and sending points to another member with PIN
 * entry. Expected values are taken from the backend itself through balance and transactions rather
 * than fixed numbers. Sending is driven through pay. It types an amount and taps Pay, and when a
 * PIN is given it enters it in the view returned by getPaymentMethod and confirms.
 */
package com.ralsafen.yougoapp.points;

import static com.ralsafen.yougoapp.Screens.dialogMessage;
import static com.ralsafen.yougoapp.Screens.intent;
import static com.ralsafen.yougoapp.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.HomeApi;
import backend.State;

import com.google.gson.JsonObject;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.yougopoint.ui.MyTransactionAct;
import com.ralsafen.yougoapp.yougopoint.ui.PaymentActivity;
import com.ralsafen.yougoapp.yougopoint.ui.SendMoneySuccessful;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;
import com.ralsafen.yougoapp.yougopoint.ui.TransactionHistory;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WalletPointsTest {

    /**
     * Reads the member's balance from backend state, not from a screen.
     */
    private static BigDecimal balance(int id) {
        return Screens.backend().state().userById(String.valueOf(id)).balance;
    }

    /**
     * Counts the backend transactions whose user_id matches. An empty type counts all of that
     * user's transactions; otherwise matter_type must equal the type, for example "Debit".
     */
    private static int transactions(String userId, String type) {
        int n = 0;
        for (JsonObject t : HomeApi.home(Screens.backend()).transactions) {
            if (userId.equals(t.get("user_id").getAsString())
                    && (type.isEmpty() || type.equals(t.get("matter_type").getAsString()))) n++;
        }
        return n;
    }

    @Test
    public void pointsScreenShowsBalanceAndLatestTransactions() {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        ShowYouGoPointAct a = Screens.start(ShowYouGoPointAct.class, intent(ShowYouGoPointAct.class));
        // The shown balance uses two decimals, so the expected text scales the stored balance to 2
        // places.
        assertEquals("Points " + balance(1).setScale(2), ((TextView) a.findViewById(R.id.tv_point)).getText().toString());
        RecyclerView list = a.findViewById(R.id.rv_transaction_history);
        assertEquals(transactions("1", ""), list.getAdapter().getItemCount());
    }

    @Test
    public void merchantEndsShiftAndGetsNewShiftCode() {
        Screens.backend();
        signIn(2, "55510002", "Test Retailer", "2");
        MyTransactionAct a = Screens.start(MyTransactionAct.class, intent(MyTransactionAct.class));
        TextView code = a.findViewById(R.id.tvShiftCode);
        assertEquals(HomeApi.home(Screens.backend()).shifts.get("2"), code.getText().toString());
        String before = code.getText().toString();

        // Ending a shift goes through a confirmation dialog, whose positive button is pressed to
        // go ahead.
        a.findViewById(R.id.tvEndShift).performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Screens.settle();

        String after = HomeApi.home(Screens.backend()).shifts.get("2");
        // The backend issues a new code, and the label is updated to show it.
        assertTrue(!after.equals(before));
        assertEquals(after, code.getText().toString());
    }

    @Test
    public void historyFiltersByType() {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        TransactionHistory a = Screens.start(TransactionHistory.class, intent(TransactionHistory.class));
        RecyclerView list = a.findViewById(R.id.rvTransactionList);
        assertEquals(transactions("1", ""), list.getAdapter().getItemCount());

        ((Spinner) a.findViewById(R.id.spinnerFilter)).setSelection(2);
        Screens.settle();
        assertEquals(transactions("1", "Debit"), list.getAdapter().getItemCount());
        // The strict inequality makes sure the filter actually dropped rows, so a list that
        // ignored the filter would fail.
        assertTrue(transactions("1", "Debit") < transactions("1", ""));
    }

    /**
     * Starts the pay screen with the extras a scan of member 2's code produces, with fromScan set.
     */
    private PaymentActivity payScreen() {
        Intent i = intent(PaymentActivity.class);
        i.putExtra("receiverId", "2");
        i.putExtra("receiverName", "Test Retailer");
        i.putExtra("receiverMobile", "55510002");
        i.putExtra("receiverAmount", "");
        i.putExtra("fromScan", true);
        return Screens.start(PaymentActivity.class, i);
    }

    private static void pay(PaymentActivity a, String amount, String pin) {
        ((EditText) a.findViewById(R.id.et_amount)).setText(amount);
        a.findViewById(R.id.tvPay).performClick();
        Screens.settle();
        // A null PIN stops right after Pay, for cases where no PIN view is expected to open.
        if (pin == null) return;
        ((EditText) a.getPaymentMethod().findViewById(R.id.input_pin)).setText(pin);
        a.getPaymentMethod().findViewById(R.id.tv_confirm).performClick();
        Screens.settle();
    }

    @Test
    public void sendPointsMovesThemToTheMemberAndShowsReceipt() {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        BigDecimal mine = balance(1);
        BigDecimal theirs = balance(2);
        PaymentActivity a = payScreen();
        assertEquals("Points " + mine.setScale(2), ((TextView) a.findViewById(R.id.tv_wallet_bal)).getText().toString());

        // 2580 must be member 1's valid PIN here, since the transfer goes through.
        pay(a, "40", "2580");

        assertEquals(mine.subtract(new BigDecimal("40")), balance(1));
        assertEquals(theirs.add(new BigDecimal("40")), balance(2));
        Intent next = Screens.next();
        assertEquals(SendMoneySuccessful.class.getName(), next.getComponent().getClassName());
        assertEquals("40", next.getStringExtra("amount"));
        assertEquals("55510002", next.getStringExtra("mobile_no"));
        // The receipt gets the amount as typed, the receiver's mobile and a backend transaction id
        // beginning with TXN; the pay screen closes.
        assertTrue(next.getStringExtra("transaction_id").startsWith("TXN"));
        assertTrue(a.isFinishing());

        SendMoneySuccessful receipt = Screens.start(SendMoneySuccessful.class, next);
        assertEquals("Points " + balance(1).setScale(2), ((TextView) receipt.findViewById(R.id.tv_wallet_bal)).getText().toString());
        // The transferred amount is shown as typed, without two-decimal scaling, while the balance
        // uses two places.
        assertEquals("Points 40", ((TextView) receipt.findViewById(R.id.tv_transfered_amount)).getText().toString());
    }

    @Test
    public void sendPointsRefusesEmptyAmountWrongPinAndTooLittleBalance() {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        BigDecimal mine = balance(1);
        PaymentActivity a = payScreen();

        pay(a, "", null);
        // With no amount, no PIN view opens, and the validation key is placed in the view model's
        // getPointsBalance value.
        assertEquals(null, a.getPaymentMethod());
        assertEquals("Key_TransferMoneyToBank_Validation_Amount", a.getViewModel().getPointsBalance().getValue());

        pay(a, "10", "1111");
        assertEquals("Invalid transaction PIN", dialogMessage());
        // A wrong PIN leaves the PIN view open, with its field emptied for another try.
        assertEquals("", ((EditText) a.getPaymentMethod().findViewById(R.id.input_pin)).getText().toString());

        // 999999 is far above the balance; the refusal leaves the balance unchanged and starts no
        // receipt screen.
        pay(a, "999999", "2580");
        assertEquals("Insufficient points in your wallet", dialogMessage());
        assertEquals(mine, balance(1));
        assertEquals(null, Screens.next());
    }

    @Test
    public void sendPointsOfJustADotShowsTheZeroError() {
        Screens.backend();
        signIn(1, "55510001", "Test Customer", "1");
        PaymentActivity a = payScreen();

        // A lone dot counts as zero: no PIN view opens, and the zero-amount key lands in
        // getPointsBalance.
        pay(a, ".", null);
        assertEquals(null, a.getPaymentMethod());
        assertEquals("Key_Add_Points_Zero_QR_Validation", a.getViewModel().getPointsBalance().getValue());
    }
}
