/*
 * Abstract base for a second PIN setup binding. It holds two PinViews and a title text, plus a
 * view model and a toolbar handler that the constructor leaves null. Subclasses implement
 * setListener.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.ralsafen.yougoapp.aml.ui.SetTransactionPinNew;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

public abstract class SetTransactionPinNewBaseBinding extends ViewDataBinding  {

    public final PinView firstPin;
    public final PinView secondPin;
    public final AppCompatTextView titleText;

    public AmlViewModel viewModel;
    public SetTransactionPinNew.ToolbarHandler listener;

    public SetTransactionPinNewBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PinView editTextPass, PinView editRetypePassId,
        AppCompatTextView textViewCreatePassHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        // Pins pair by position: editTextPass becomes firstPin and editRetypePassId becomes
        // secondPin.
        this.firstPin = editTextPass;
        this.secondPin = editRetypePassId;
        this.titleText = textViewCreatePassHeader;
    }

    public abstract void setListener(SetTransactionPinNew.ToolbarHandler listener);

}
