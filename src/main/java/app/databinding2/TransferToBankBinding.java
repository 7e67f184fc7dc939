/*
 * Abstract binding base for a bank transfer form. The constructor stores five input fields and a
 * result text view, then assigns them again to alias fields. The presenter and view model setters
 * are left to a subclass, and each value has two fields, mHandler and handler, mViewModel and
 * viewModel, none of which this constructor sets. The text input layouts are not kept.
 */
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
     * The account, ifsc and amount fields come first in the arguments, followed by the remarks and
     * mobile fields.
     */
    public TransferToBankBinding(Object obj, View view, int i, AppCompatEditText accountNumberField, AppCompatEditText ifscField, AppCompatEditText amountField, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, AppCompatTextView appCompatTextView, TextInputLayout accountLayout, TextInputLayout ifscLayout, TextInputLayout amountLayout, TextInputLayout remarksLayout, TextInputLayout mobileLayout) {
        super(obj, view, i);
        this.accountNumberField = accountNumberField;
        this.ifscField = ifscField;
        this.amountField = amountField;
        this.remarksField = appCompatEditText2;
        this.mobileField = appCompatEditText3;
        this.resultText = appCompatTextView;
        // The names the subclass uses for the same views.
        this.bankNameInput = appCompatEditText2;
        // The aliases do not follow the first names: bankNameInput is the remarks field, ibanInput
        // the ifsc field, accountHolderNameInput the mobile field, and sendButton the result text
        // view.
        this.accountNumberInput = accountNumberField;
        this.ibanInput = ifscField;
        this.accountHolderNameInput = appCompatEditText3;
        this.amountInput = amountField;
        this.sendButton = appCompatTextView;
    }

    public final AppCompatEditText bankNameInput;
    public final AppCompatEditText accountNumberInput;
    public final AppCompatEditText ibanInput;
    public final AppCompatEditText accountHolderNameInput;
    public final AppCompatEditText amountInput;
    public final AppCompatTextView sendButton;
    /** The handler and view model, as the subclass stores them. */
    public TransferToBank.Presenter handler;
    public TransferToBankViewModel viewModel;

    public final AppCompatTextView resultText;
    public final AppCompatEditText ifscField;
    public final AppCompatEditText amountField;
}
