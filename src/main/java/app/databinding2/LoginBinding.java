/*
 * Declares the binding for the login screen. It keeps the remember-me checkbox, the
 * forgot-password text, the mobile and password inputs, orText, the login button and the
 * alternative login text. It holds a LoginViewModel and a LoginActivity.Handler, whose abstract
 * setters a subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.auth.ui.LoginActivity;
import com.ralsafen.yougoapp.auth.viewModel.LoginViewModel;

/**
 * The logo, the second passwordInput image and the container are only constructor parameters; the other
 * views are kept as fields.
 */
public abstract class LoginBinding extends ViewDataBinding {

    public final AppCompatCheckBox rememberCheck;
    public final AppCompatTextView forgotPasswordText;
    public final AppCompatEditText mobileInput;
    public final AppCompatEditText passwordInput;
    public final AppCompatTextView orText;
    public final AppCompatTextView loginButton;
    public final AppCompatTextView alternativeLoginText;
    /**
     * These public fields match the two abstract setters below, but this class itself never
     * assigns them.
     */
    public LoginViewModel viewModel;
    public LoginActivity.Handler handler;

    /**
     * Ten view parameters arrive, and seven of them are stored under the same names as their
     * parameters.
     */
    public LoginBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatCheckBox rememberCheck
        , AppCompatTextView forgotPasswordText
        , AppCompatEditText mobileInput
        , AppCompatEditText passwordInput
        , AppCompatImageView logo
        , AppCompatImageView password1
        , AppCompatTextView orText
        , AppCompatTextView loginButton
        , RelativeLayout loginContainer
        , AppCompatTextView alternativeLoginText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rememberCheck = rememberCheck;
        this.forgotPasswordText = forgotPasswordText;
        this.mobileInput = mobileInput;
        this.passwordInput = passwordInput;
        this.orText = orText;
        this.loginButton = loginButton;
        this.alternativeLoginText = alternativeLoginText;
    }
    public abstract void setViewModel(LoginViewModel ViewModel);
    public abstract void setHandler(LoginActivity.Handler Handler);
}
