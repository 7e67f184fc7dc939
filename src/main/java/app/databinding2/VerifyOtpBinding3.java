/*
 * Base binding for an OTP verification screen holding a PIN input and two text views. It declares
 * abstract setters for the view model and handler, and its getters read otpViewModel and
 * otpUpdateHandler.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.ralsafen.yougoapp.auth.viewModel.VerifyOTPViewModel;
import com.ralsafen.yougoapp.userModule.ui.VerifyOTPUpdatePin;

public abstract class VerifyOtpBinding3 extends ViewDataBinding {

    public VerifyOTPViewModel otpViewModel;

    public VerifyOTPUpdatePin.BindingHandler otpUpdateHandler;

    /**
     * The getters below return the fields directly, so they reflect a setter's value only if the
     * implementation writes these same fields.
     */
    public abstract void setViewModel(VerifyOTPViewModel vm);

    public abstract void setHandler(VerifyOTPUpdatePin.BindingHandler handler);

    /** The bound view model and handler, read back as the screen's properties. */
    public VerifyOTPViewModel getViewModel() {
        return otpViewModel;
    }

    public VerifyOTPUpdatePin.BindingHandler getHandler() {
        return otpUpdateHandler;
    }

    public VerifyOtpBinding3(Object bindingComponent, View root, int localFieldCount,
            PinView otpInputField, AppCompatTextView resendText, AppCompatTextView timerText) {
        super(bindingComponent, root, localFieldCount);
        this.pinView = otpInputField;
        this.resendText = resendText;
        this.timerText = timerText;
    }

    public final PinView pinView;
    public final AppCompatTextView resendText;
    public final AppCompatTextView timerText;
}
