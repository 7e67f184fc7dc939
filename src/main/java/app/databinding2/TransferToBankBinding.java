package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.TransferToBank;
import com.ralsafen.yougoapp.retailer_distributor_module.viewModel.TransferToBankViewModel;

public abstract class TransferToBankBinding extends ViewDataBinding {
    public final AppCompatEditText accountNumberField;

    public TransferToBank.Presenter mHandler;

    public TransferToBankViewModel mViewModel;

    public final AppCompatEditText mobileField;
    public final AppCompatEditText remarksField;

    public abstract void setHandler(TransferToBank.Presenter presenter);

    public abstract void setViewModel(TransferToBankViewModel transferToBankViewModel);

    /**
     * Of the five TextInputLayouts, none are stored; the two unnamed edit texts map to remarks and
     * then mobile, in that order.
     */
    public TransferToBankBinding(Object obj, View view, int i, AppCompatEditText accountNumberField, AppCompatEditText ifscField, AppCompatEditText amountField, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, AppCompatTextView appCompatTextView, TextInputLayout accountLayout, TextInputLayout ifscLayout, TextInputLayout amountLayout, TextInputLayout remarksLayout, TextInputLayout mobileLayout) {
        super(obj, view, i);
        this.accountNumberField = accountNumberField;
        this.ifscField = ifscField;
        this.amountField = amountField;
        this.remarksField = appCompatEditText2;
        this.mobileField = appCompatEditText3;
        this.resultText = appCompatTextView;
    }

    public final AppCompatTextView resultText;
    public final AppCompatEditText ifscField;
    public final AppCompatEditText amountField;
}
