package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.ralsafen.yougoapp.aml.ui.SetTransactionPinNew;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

/**
 * Base for the AML PIN setup screen. It uses the same field names as the transaction PIN binding
 * but binds the AML view model and toolbar handler.
 */
public abstract class SetTransactionPinNewBaseBinding extends ViewDataBinding  {

    public final PinView editTextFirstOtp;
    public final PinView secondOtpEdit;
    public final AppCompatTextView titleText;

    public AmlViewModel mViewModel;
    public SetTransactionPinNew.ToolbarHandler mListener;

    public SetTransactionPinNewBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PinView editTextPass, PinView editRetypePassId,
        AppCompatTextView textViewCreatePassHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextFirstOtp = editTextPass;
        this.secondOtpEdit = editRetypePassId;
        this.titleText = textViewCreatePassHeader;
    }

    public abstract void setListener(SetTransactionPinNew.ToolbarHandler listener);

}
