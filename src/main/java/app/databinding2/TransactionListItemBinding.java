/*
 * Binds one CommissionData record to a card of text views. setTransaction stores the record and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings then reads the record's amounts, name,
 * id and date, prefixes both amounts with BundleKeys.paymentMethod and a space, reformats the date
 * and writes everything out. The two localized column labels and the RTL direction depend only on
 * 0x2, so replacing the record rewrites the values without resolving the labels again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config2.BundleKeys;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.CommissionData;

import app.common.date.DateFormat;
import app.ui.dialog.DialogHolder;
import com.ralsafen.yougoapp.R;

public class TransactionListItemBinding extends CardDetailsBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView transactionIdText;

    /**
     * Bit 0x1 marks a new transaction and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the -1 start value with 0x2.
     */
    public long dirtyFlags = -1;

    static {
        // Views found only by id take slots 8–12 of the 13-slot array; slots 0–7 are the tagged
        // card and text views read in the constructor.
        sViewsWithIds.put(R.id.rl_row, 8);
        sViewsWithIds.put(R.id.ll_doctor_detail, 9);
        sViewsWithIds.put(R.id.img_transaction, 10);
        sViewsWithIds.put(R.id.ll_distance, 11);
        sViewsWithIds.put(R.id.txt_tran_status, 12);
    }

    public TransactionListItemBinding(@Nullable DataBindingComponent binding, @NonNull View root) {
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 13, sIncludes, sViewsWithIds));
    }

    private TransactionListItemBinding(@Nullable DataBindingComponent bindingParam, View root, Object[] extras) {
        // The local field count of 0 means no observable is ever registered, so onFieldChange
        // never receives a change.
        super(bindingParam, root, 0
                , (CardView) extras[0]
                , (AppCompatImageView) extras[10]
                , (LinearLayout) extras[11]
                , (LinearLayout) extras[9]
                , (LinearLayout) extras[8]
                , (AppCompatTextView) extras[7]
                , (AppCompatTextView) extras[5]
                , (AppCompatTextView) extras[3]
                , (AppCompatTextView) extras[6]
                , (AppCompatTextView) extras[2]
                , (AppCompatTextView) extras[12]
        );
        // Clears binding tags on the tagged views once they are mapped.
        this.cardView.setTag(null);
        this.transactionIdText = (AppCompatTextView) extras[1];
        this.transactionIdText.setTag(null);
        this.amountText = (AppCompatTextView) extras[4];
        this.amountText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        {
            invalidateAll();
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setTransaction that arrives during the
        // pass schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Held locally for the whole pass; if it is null, every record value stays null.
        CommissionData model = this.transaction;
        String modelTransferAmount = null;
        String modelCommissionAmount = null;
        String modelTxnId = null;
        String modelName = null;
        String modelAddedDate = null;
        String formatDateModelAddedDateYYYY_MM_DD_HH_MM_SSDD_MMM_YYYY_HH_MM_AA = null;
        String androidDatabindingLibraryDynamicStringValueKeyMyCommissionTxnAmount = null;
        String androidDatabindingLibraryDynamicStringValueKeyMyCommissionTransactionID = null;

        // Only 0x2 resolves the labels, because they do not come from the record.
        if ((dirtyFlags & 0x2) != 0) {
            StringKeys.myCommissionTxnAmount();
            androidDatabindingLibraryDynamicStringValueKeyMyCommissionTxnAmount = LocalizedStrings.getString("Key_MyCommission_TxnAmount");
            androidDatabindingLibraryDynamicStringValueKeyMyCommissionTransactionID = LocalizedStrings.getString("Key_MyCommission_TransactionID");
        }
        // 0x3 means either bit, so a new record or a full invalidation recomputes every displayed
        // value. Example: with a prefix P and a transfer amount of 25.00, titleText shows "P
        // 25.00".
        if ((dirtyFlags & 0x3) != 0) {
            String paymentMethod = BundleKeys.paymentMethod;
            if (model != null) {
                modelTransferAmount = model.getTransferAmount();
                modelCommissionAmount = model.getCommissionAmount();
                modelTxnId = model.getTxnId();
                modelName = model.getName();
                modelAddedDate = model.getAddedDate();
            }
            // amounts are shown behind the payment method and a space
            String paymentMethodPrefix = paymentMethod + " ";
            // Passes addedDate to DialogHolder.formatDate with the source and target DateFormat
            // constants; the result goes to dateText.
            formatDateModelAddedDateYYYY_MM_DD_HH_MM_SSDD_MMM_YYYY_HH_MM_AA = DialogHolder.formatDate(modelAddedDate, DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MMM_YYYY_HH_MM_AA);
            modelTransferAmount = paymentMethodPrefix + modelTransferAmount;
            modelCommissionAmount = paymentMethodPrefix + modelCommissionAmount;
        }
        if ((dirtyFlags & 0x2) != 0) {
            // RTL direction and the two labels are applied only on full invalidation.
            BindingAdaptersKt.applyRtlDirection(this.cardView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionIdText, androidDatabindingLibraryDynamicStringValueKeyMyCommissionTransactionID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, androidDatabindingLibraryDynamicStringValueKeyMyCommissionTxnAmount);
        }
        if ((dirtyFlags & 0x3) != 0) {
            // Transfer amount goes to titleText, commission amount to subtitleText, name to
            // priceText, the formatted date to dateText and txnId to descriptionText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTransferAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelCommissionAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, formatDateModelAddedDateYYYY_MM_DD_HH_MM_SSDD_MMM_YYYY_HH_MM_AA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelTxnId);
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
            // Sets exactly 0x2; both masks 0x2 and 0x3 include it, so one full pass refreshes the
            // labels and the record values.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the id setTransaction passes to notifyPropertyChanged; any other id returns false.
        if (18 == variableId) {
            setTransaction((CommissionData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTransaction(@Nullable CommissionData Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            // Sets only 0x1, so the next pass skips the label block and rewrites only the
            // record-driven texts.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
