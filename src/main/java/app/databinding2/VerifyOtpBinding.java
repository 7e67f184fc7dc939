/*
 * Declares an abstract binding for an OTP screen that stores a pin input and two text views. It
 * holds a view model and an action handler, whose setters are left to a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.ralsafen.yougoapp.auth.ui.VerifyOTP;
import com.ralsafen.yougoapp.auth.viewModel.VerifyOTPViewModel;

public abstract class VerifyOtpBinding extends ViewDataBinding {

    /**
     * Final but not annotated. Each may be null, since the constructor parameters are nullable.
     */
    public final PinView pinView;
    public final AppCompatTextView verifyText;
    public final AppCompatTextView resendText;

    public VerifyOtpBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable PinView pinView
        , @Nullable AppCompatTextView resendText
        , @Nullable AppCompatTextView timerText

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinView = pinView;
        this.resendText = resendText;
        // The parameter timerText is stored as verifyText, and no field keeps the name timerText.
        this.verifyText = timerText;
    }

    public abstract void setViewModel(@Nullable VerifyOTPViewModel ViewModel);
    public abstract void setListener(@Nullable VerifyOTP.ActionHandler Listener);

    @Nullable
    public VerifyOTPViewModel viewModel;

    @Nullable
    public VerifyOTP.ActionHandler listener;
}
