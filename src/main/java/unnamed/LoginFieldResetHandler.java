/*
 * Empties the login view model's email subject (mode 0) or password subject (mode 1) whenever the
 * observed value changes, whatever the new value is.
 */
package unnamed;

import com.ralsafen.yougoapp.auth.ui.LoginActivity;
import androidx.lifecycle.Observer;

// Observer for the login fields
public final class LoginFieldResetHandler<T> implements Observer {
    private final int mode;
    private final Object target;

    public LoginFieldResetHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o1) {
        switch (mode) {
            // The incoming value is cast to String first, so a value that is not a String throws
            // ClassCastException before the field is reset.
            case 0:
                // Email field reset
                String email = (String) o1;
                ((LoginActivity) target).getViewModel().getEmailSubject().setValue("");
                break;
            case 1:
                // Password field reset
                String password = (String) o1;
                ((LoginActivity) target).getViewModel().getPasswordSubject().setValue("");
                break;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException on the first change.
                throw null;
        }
    }
}
