/*
 * Drives the retailer and distributor screens against the shared test backend and checks their
 * effects in its data: HomeApi.home exposes the commissions, bank requests, documents and point
 * requests it records, and balance reads a user's stored balance. Users 2 and 3 are the seeded
 * retailer and distributor, and user 1 is the customer. Money checks compare BigDecimals with
 * assertEquals, which uses equals and so also compares scale: 80.00 is not equal to 80.
 */
package com.ralsafen.yougoapp.account;

import static com.ralsafen.yougoapp.Screens.dialogMessage;
import static com.ralsafen.yougoapp.Screens.intent;
import static com.ralsafen.yougoapp.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.UploadDocumentsBinding;

import backend.HomeApi;
import backend.State;

import com.google.gson.JsonObject;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.CommissionList;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.DistributerProfileActivity;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.DistributorProfileAct;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.TransferToBank;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.UploadDocuments;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.YouGoRequestedPointList;
import com.ralsafen.yougoapp.yougopoint.ui.PaymentActivity;
import com.ralsafen.yougoapp.yougopoint.ui.SendMoneySuccessful;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RetailerScreensTest {

    private static HomeApi.Home home() {
        return HomeApi.home(Screens.backend());
    }

    private static BigDecimal balance(int id) {
        // The stored balance at that moment; tests take it before acting and compare it
        // afterwards.
        return Screens.backend().state().userById(String.valueOf(id)).balance;
    }

    private static <T extends ViewDataBinding> T binding(Activity a) {
        View root = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    @Test
    public void businessProfileShowsMerchantAndOpensItsRows() {
        Screens.backend();
        signIn(2, "55510002", "Test Retailer", "2");
        DistributorProfileAct a = Screens.start(DistributorProfileAct.class, intent(DistributorProfileAct.class));
        assertEquals("Test Retailer", ((TextView) a.findViewById(R.id.user_name)).getText().toString());
        // No settle is needed here: the started screen is already queued when performClick
        // returns.
        a.findViewById(R.id.ll_commission).performClick();
        assertEquals(CommissionList.class.getName(), Screens.next().getComponent().getClassName());
        a.findViewById(R.id.ll_upload_doc).performClick();
        assertEquals(UploadDocuments.class.getName(), Screens.next().getComponent().getClassName());
    }

    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Same click walk as in AccountProfileTest: the first listener on each branch is clicked.
     */
    private static void clickDeepest(View v) {
        if (v.hasOnClickListeners()) {
            v.performClick();
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickDeepest(((ViewGroup) v).getChildAt(i));
        }
    }

    @Test
    public void profileListOpensTheRowsScreen() {
        Screens.backend();
        signIn(3, "55510003", "Test Distributor", "3");
        DistributerProfileActivity a = Screens.start(DistributerProfileActivity.class, intent(DistributerProfileActivity.class));
        RecyclerView rows = firstList(a.findViewById(android.R.id.content));
        layout(rows);
        // A distributor's list has eight rows; position 3, the fourth row, opens the commission
        // list.
        assertEquals(8, rows.getAdapter().getItemCount());
        clickDeepest(rows.findViewHolderForAdapterPosition(3).itemView);
        assertEquals(CommissionList.class.getName(), Screens.next().getComponent().getClassName());
    }

    @Test
    public void commissionListShowsWhatTheServerLists() {
        Screens.backend();
        signIn(2, "55510002", "Test Retailer", "2");
        CommissionList a = Screens.start(CommissionList.class, intent(CommissionList.class));
        int mine = 0;
        // The expected count is the number of backend commissions whose receiver_id is "2", i.e.
        // those paid to the signed-in retailer.
        for (JsonObject c : home().commissions) if ("2".equals(c.get("receiver_id").getAsString())) mine++;
        RecyclerView list = a.findViewById(R.id.rv_commission_list);
        assertEquals(mine, list.getAdapter().getItemCount());

        // Signing in again overwrites the shared session, so the next screen loads as the
        // customer, who is expected to get the error view instead of a list.
        signIn(1, "55510001", "Test Customer", "1");
        CommissionList none = Screens.start(CommissionList.class, intent(CommissionList.class));
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_error).getVisibility());
    }

    @Test
    public void transferToBankHoldsTheAmountAndRefusesMissingDetails() {
        Screens.backend();
        signIn(2, "55510002", "Test Retailer", "2");
        BigDecimal before = balance(2);
        TransferToBank a = Screens.start(TransferToBank.class, intent(TransferToBank.class));
        ((EditText) a.findViewById(R.id.et_bank_name)).setText("Doha Bank");
        ((EditText) a.findViewById(R.id.et_amount)).setText("100");
        // Account number, IBAN and holder are empty, so the screen refuses with a dialog and the
        // balance stays as it was.
        a.findViewById(R.id.tvSend).performClick();
        Screens.settle();
        assertEquals("Please fill in all the bank details", dialogMessage());
        assertEquals(before, balance(2));

        ((EditText) a.findViewById(R.id.et_bank_ac_no)).setText("0012345678");
        ((EditText) a.findViewById(R.id.et_iban)).setText("QA58DOHB00001234567890ABCDEFG");
        ((EditText) a.findViewById(R.id.et_holder_name)).setText("Test Retailer");
        // With every field filled, 100 is taken from the retailer's balance at once and a bank
        // request is recorded; the IBAN is stored under the ifsc_code key.
        a.findViewById(R.id.tvSend).performClick();
        Screens.settle();
        assertEquals(before.subtract(new BigDecimal("100")), balance(2));
        // The newest request is the last entry of the list.
        Map<String, String> req = home().bankRequests.get(home().bankRequests.size() - 1);
        assertEquals("Doha Bank", req.get("bank_name"));
        assertEquals("0012345678", req.get("account_number"));
        assertEquals("QA58DOHB00001234567890ABCDEFG", req.get("ifsc_code"));
        assertEquals("Test Retailer", req.get("account_holder_name"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void uploadOneDocumentAndSeeItListed() {
        Screens.backend();
        signIn(2, "55510002", "Test Retailer", "2");
        UploadDocuments a = Screens.start(UploadDocuments.class, intent(UploadDocuments.class));
        UploadDocumentsBinding b = binding(a);
        b.uploadText.performClick();
        // Clicking the upload text launches a picker for a result, which the test answers itself.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://test.documents/licence.pdf");
        // No provider stands behind this content URI, so its bytes are registered on the shadow
        // resolver for the screen to read.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream("%PDF-1.4 licence".getBytes()));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // The heading text submits the chosen file; after settling, the backend lists it under
        // user "2" with the path uploads/2/document0.
        b.headingText.performClick();
        Screens.settle();
        List<JsonObject> docs = home().documents.get("2");
        assertNotNull(docs);
        assertEquals("uploads/2/document0", docs.get(docs.size() - 1).get("document_file").getAsString());
        assertTrue(b.nameEdit.getText().toString().endsWith("Uploaded"));
    }

    @Test
    public void payARequestForPointsWithThePin() {
        Screens.backend();
        signIn(2, "55510002", "Test Retailer", "2");
        // Payer and payee balances are read before paying, so the checks below hold whatever
        // earlier tests left behind.
        BigDecimal mine = balance(2);
        BigDecimal theirs = balance(1);
        YouGoRequestedPointList a = Screens.start(YouGoRequestedPointList.class, intent(YouGoRequestedPointList.class));
        RecyclerView list = a.findViewById(R.id.rvPointLists);
        // The list is laid out so its rows get holders before the last one is read.
        layout(list);
        assertTrue(list.getAdapter().getItemCount() >= 1);
        // Pays the last row, which is expected to be request 301 for 20.00.
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        app.databinding2.RequestedPointItemBinding rb = DataBindingUtil.getBinding(row);
        rb.payButton.performClick();
        Intent pay = Screens.next();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("301", pay.getStringExtra("requestId"));
        assertEquals("20.00", pay.getStringExtra("receiverAmount"));

        PaymentActivity p = Screens.start(PaymentActivity.class, pay);
        // The amount comes from the request, and its field is disabled.
        assertTrue(!p.findViewById(R.id.et_amount).isEnabled());
        // Pay opens the payment method view, where the PIN is typed and confirmed.
        p.findViewById(R.id.tvPay).performClick();
        Screens.settle();
        ((EditText) p.getPaymentMethod().findViewById(R.id.input_pin)).setText("1470");
        p.getPaymentMethod().findViewById(R.id.tv_confirm).performClick();
        Screens.settle();
        // Exactly 20.00 moves from user 2 to user 1, and request 301 is then marked Paid.
        assertEquals(mine.subtract(new BigDecimal("20.00")), balance(2));
        assertEquals(theirs.add(new BigDecimal("20.00")), balance(1));
        for (JsonObject q : home().requests) {
            if ("301".equals(q.get("request_id").getAsString())) assertEquals("Paid", q.get("payment_status").getAsString());
        }
        // The success screen is the first activity started after the payment.
        assertEquals(SendMoneySuccessful.class.getName(), Screens.next().getComponent().getClassName());
    }
}
