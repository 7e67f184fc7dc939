/*
 * Fills a PIN entry view with localized texts and right-to-left handling, and has no view model or
 * handler. With no observable fields and no variables, the only dirty bit is 0x1, which
 * invalidateAll sets. executeBindings then takes and clears that bit, sets three labels, and
 * applies the direction handling to the PIN view and its container. Nothing changes after that
 * until invalidateAll is called again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chaos.view.PinView;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;

public class TransactionPinBindingImpl extends PinBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null because every view this binding needs is found through layout tags instead of by
        // id.
        sViewsWithIds = null;
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView textView4;
    public final TextView textView5;

    public TransactionPinBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses five slots: 0 is the container, 1 and 2 are the two extra labels, 3 is the PinView
        // and 4 is the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TransactionPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed.
        super(bindingComponent, root, 0
                , (PinView) bindings[3]
                , (LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.pinView.setTag(null);
        this.containerLayout.setTag(null);
        this.textView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView4.setTag(null);
        this.textView5 = (TextView) bindings[2];
        this.textView5.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The all-ones initializer of mDirtyFlags runs after the PinBinding constructor returns
        // and before this body, so this call narrows the flags to 0x1.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No local fields are registered, so every change report returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There are no variables to store; this returns true for any id without changing state.
     */
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringKeysGeneralContinue = null;
        java.lang.String onMsDrPrdLbl = null;
        java.lang.String stringKeysTopupStatusTopupStatus = null;

        // textView4 gets Key_EnterTransactionPinDialog_EnterFourDigitTransactionPin, textView5
        // gets Key_EnterTransactionPinDialog_TransactionPin and titleText gets
        // Key_TransferToBank_SEND, each looked up in LocalizedStrings at bind time.
        if ((dirtyFlags & 0x1L) != 0) {


                StringKeys.enterTransactionPinDialogTransactionPin();
        stringKeysGeneralContinue = LocalizedStrings.get("Key_EnterTransactionPinDialog_TransactionPin");
        onMsDrPrdLbl = LocalizedStrings.get("Key_TransferToBank_SEND");
                // read localized EnterTransactionPinDialog_EnterFourDigitTransactionPin
        stringKeysTopupStatusTopupStatus = LocalizedStrings.get("Key_EnterTransactionPinDialog_EnterFourDigitTransactionPin");
    }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {


                    app.glide.wrap.BindingAdaptersKt.mirrorForRtl(this.pinView);
                    app.glide.wrap.BindingAdaptersKt.applyRtlDirection(this.containerLayout);
                    TextViewBindingAdapter.setText((TextView) this.textView4, (CharSequence) stringKeysTopupStatusTopupStatus);
                    TextViewBindingAdapter.setText(this.textView5, (CharSequence) stringKeysGeneralContinue);
                    TextViewBindingAdapter.setText((TextView) this.titleText, (CharSequence) onMsDrPrdLbl);

        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
