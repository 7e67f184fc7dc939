package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.ralsafen.yougoapp.auth.ui.SetTransactionPin;
import com.ralsafen.yougoapp.auth.viewModel.SetTransactionPinViewModel;

/**
 * Base for the transaction PIN screen. The first PinView takes the new PIN and the second takes
 * the retyped PIN, so callers can compare them.
 */
public abstract class SetTransactionPinBaseBinding extends ViewDataBinding  {

    public final PinView editTextFirstOtp;
    public final PinView secondOtpEdit;
    public final AppCompatTextView titleText;

    public SetTransactionPin.ActionHandler mListener;
    public SetTransactionPinViewModel mViewModel;

    /**
     * Parameter names differ from the exposed fields. The pairing is by position: the first
     * PinView becomes editTextFirstOtp and the second becomes secondOtpEdit.
     */
    public SetTransactionPinBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PinView editTextPass, PinView editRetypePass, AppCompatTextView textViewCreatePassHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextFirstOtp = editTextPass;
        this.secondOtpEdit = editRetypePass;
        this.titleText = textViewCreatePassHeader;
    }

    public abstract void setListener(SetTransactionPin.ActionHandler listener);

    public abstract void setViewModel(SetTransactionPinViewModel viewModel);
}
