/*
 * Fills a transfer-success layout with fixed localized labels. invalidateAll sets the single bit
 * 0x1. executeBindings then resolves four strings from LocalizedStrings, applies RTL direction to
 * the root and writes the labels into stopsText, transactionIdText, walletBalanceText and
 * fareText. No variable or observable field feeds the views, so each rebind writes whatever the
 * strings resolve to at that moment.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;

import com.ralsafen.yougoapp.R;

public class TransactionSuccessBinding extends FlightSummaryCardBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView transactionIdText;
    @NonNull
    public final AppCompatTextView walletBalanceText;
    /**
     * Only bit 0x1 is used; the constructor's invalidateAll replaces the -1 start value.
     */
    public long dirtyFlags = -1;

    static {
        // Views found only by id take slots 5–14 of the 15-slot array; slots 0–4 are the tagged
        // root and text views read in the constructor.
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.tv_transfered_amount, 6);
        sViewsWithIds.put(R.id.tv_shopkeeper_name, 7);
        sViewsWithIds.put(R.id.tv_mobileNumber, 8);
        sViewsWithIds.put(R.id.tv_transaction_id, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.ll_bal, 12);
        sViewsWithIds.put(R.id.cvYouGoBalance, 13);
        sViewsWithIds.put(R.id.tv_wallet_bal, 14);
    }

    public TransactionSuccessBinding(@Nullable DataBindingComponent binding, @NonNull View root) {
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 15, sIncludes, sViewsWithIds));
    }

    private TransactionSuccessBinding(@Nullable DataBindingComponent bindingParam, View root, Object[] extras) {
        // The local field count is 0 because nothing is observed, which matches onFieldChange
        // returning false.
        super(bindingParam, root, 0
                , (CardView) extras[13]
                , (AppCompatImageView) extras[5]
                , (LinearLayout) extras[12]
                , (RelativeLayout) extras[11]
                , (AppCompatTextView) extras[1]
                , (AppCompatTextView) extras[10]
                , (AppCompatTextView) extras[8]
                , (AppCompatTextView) extras[7]
                , (AppCompatTextView) extras[9]
                , (AppCompatTextView) extras[6]
                , (AppCompatTextView) extras[14]
                , (AppCompatTextView) extras[3]
        );
        // rootLayout, transactionIdText and walletBalanceText are held in this class rather than
        // the superclass; slot 0 is the root.
        this.rootLayout = (LinearLayout) extras[0];
        this.rootLayout.setTag(null);
        this.transactionIdText = (AppCompatTextView) extras[2];
        this.transactionIdText.setTag(null);
        this.walletBalanceText = (AppCompatTextView) extras[4];
        this.walletBalanceText.setTag(null);
        this.fareText.setTag(null);
        this.stopsText.setTag(null);
        setRootTag(root);
        {
            invalidateAll();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so an invalidateAll during the pass is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringSendSuccessUpdatedBalance = null;
        String androidDatabindingLibraryDynamicStringValueKeySendSuccess = null;
        String androidDatabindingLibraryDynamicStringValueKeyMyCommissionTransactionID = null;
        String androidDatabindingLibraryDynamicStringValueKeyHomeWalletBalance = null;

        // Strings are resolved at bind time, so a later invalidateAll picks up whatever
        // LocalizedStrings returns at that point.
        if ((dirtyFlags & 0x1) != 0) {
            StringKeys.sendSuccessUpdatedBalance();
            stringSendSuccessUpdatedBalance = LocalizedStrings.getString("Key_Send_Success_Updated_Balance");
            // tran id
            androidDatabindingLibraryDynamicStringValueKeyMyCommissionTransactionID = LocalizedStrings.getString("Key_MyCommission_TransactionID");
            // wallet balance
            androidDatabindingLibraryDynamicStringValueKeyHomeWalletBalance = LocalizedStrings.getString("Key_Home_Wallet_Balance");
            // to
            androidDatabindingLibraryDynamicStringValueKeySendSuccess = LocalizedStrings.getString("Key_Send_Success_To");
        }
        if ((dirtyFlags & 0x1) != 0) {
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
            // The updated-balance label goes to stopsText, after the root's RTL direction is
            // applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopsText, stringSendSuccessUpdatedBalance);
        }
        if ((dirtyFlags & 0x1) != 0) {
            // The transaction id label goes to transactionIdText, the wallet balance label to
            // walletBalanceText and the send-success label to fareText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionIdText, androidDatabindingLibraryDynamicStringValueKeyMyCommissionTransactionID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletBalanceText, androidDatabindingLibraryDynamicStringValueKeyHomeWalletBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fareText, androidDatabindingLibraryDynamicStringValueKeySendSuccess);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x1, the one bit every block tests, so a full pass always follows.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
