/*
 * Holds the change-password screen's three password fields and its error text view, plus view
 * model and handler fields that a subclass binds. The constructor stores each view and also
 * exposes two of them under second names. etCurrentPassword is the same view as etOldPassword, and
 * btnChangePassword is the same view as tvError. Nothing in this class links viewModel/handler to
 * mViewModel/mHandler; each is a separate public field.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.yougoapp.userModule.ui.ChangePassword;
import com.ralsafen.yougoapp.userModule.viewModel.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    public ChangePasswordViewModel viewModel;
    public ChangePassword.Listener handler;
    public final TextInputEditText etConfirmPassword;
    public final TextInputEditText etNewPassword;
    public final TextInputEditText etOldPassword;
    public final AppCompatTextView tvError;

    public ChangePasswordBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText etConfirmPassword,
            TextInputEditText etNewPassword,
            TextInputEditText etOldPassword,
            AppCompatTextView tvError) {
        // The base class receives the root view and how many observable local fields the binding
        // may track.
        super(bindingComponent, root, localFieldCount);
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.tvError = tvError;
        // The names the subclass uses for the current-password field and the button.
        this.etCurrentPassword = etOldPassword;
        this.btnChangePassword = tvError;
    }

    public final TextInputEditText etCurrentPassword;
    public final AppCompatTextView btnChangePassword;
    /** The handler and view model, as the subclass stores them. */
    public ChangePassword.Listener mHandler;
    public ChangePasswordViewModel mViewModel;

    public abstract void setHandler(ChangePassword.Listener handler);
}
