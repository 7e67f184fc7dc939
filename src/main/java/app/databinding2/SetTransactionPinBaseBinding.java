/*
 * Abstract base for a transaction PIN setup binding. It keeps two PinViews for entry and
 * confirmation and a text view stored as submitButton, plus the screen's action handler and view
 * model. Subclasses implement both setters.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.ralsafen.yougoapp.auth.ui.SetTransactionPin;
import com.ralsafen.yougoapp.auth.viewModel.SetTransactionPinViewModel;

public abstract class SetTransactionPinBaseBinding extends ViewDataBinding  {

    public final PinView pinView;
    public final PinView confirmPinView;
    public final AppCompatTextView submitButton;

    /**
     * Null after construction; the abstract setters are how the subclass receives values for them.
     */
    public SetTransactionPin.ActionHandler listener;
    public SetTransactionPinViewModel viewModel;

    /**
     * Parameter names differ from the exposed fields. The pairing is by position: the first
     * PinView becomes pinView and the second becomes confirmPinView.
     */
    public SetTransactionPinBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PinView editTextPass, PinView editRetypePass, AppCompatTextView textViewCreatePassHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinView = editTextPass;
        this.confirmPinView = editRetypePass;
        // submitButton holds an AppCompatTextView, the header text argument, so callers get a text
        // view and not a Button.
        this.submitButton = textViewCreatePassHeader;
    }

    public abstract void setListener(SetTransactionPin.ActionHandler listener);

    public abstract void setViewModel(SetTransactionPinViewModel viewModel);
}
