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
 * The logo, the second password image and the container are only constructor parameters; the other
 * views are kept as fields.
 */
public abstract class LoginBinding extends ViewDataBinding {

    public final AppCompatCheckBox remember;
    public final AppCompatTextView signup;
    public final AppCompatEditText mobilenumber;
    public final AppCompatEditText password;
    public final AppCompatTextView errormessage;
    public final AppCompatTextView help;
    public final AppCompatTextView versionName;
    public LoginViewModel mViewModel2;
    public LoginActivity.SignUpNavigator mHandler;

    public LoginBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatCheckBox remember
        , AppCompatTextView signup
        , AppCompatEditText mobilenumber
        , AppCompatEditText password
        , AppCompatImageView logo
        , AppCompatImageView password1
        , AppCompatTextView errormessage
        , AppCompatTextView help
        , RelativeLayout loginContainer
        , AppCompatTextView versionName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.remember = remember;
        this.signup = signup;
        this.mobilenumber = mobilenumber;
        this.password = password;
        this.errormessage = errormessage;
        this.help = help;
        this.versionName = versionName;
    }
    /**
     * Setters are abstract; the concrete binding stores the value and schedules a rebind.
     */
    public abstract void setViewModel(LoginViewModel ViewModel);
    public abstract void setHandler(LoginActivity.SignUpNavigator Handler);
}
