/*
 * Abstract data-binding holder for a sign-up form. The constructor passes the binding component,
 * root view and observed-field count to ViewDataBinding. It keeps sixteen form edit fields, the
 * terms text, an OTP field and the profile image in final fields. A caller sets the action handler
 * and the view model through the abstract setters; both also sit in public fields that start null.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralsafen.yougoapp.auth.ui.RegistrationActivity;
import com.ralsafen.yougoapp.auth.viewModel.RegistrationViewModel;

public abstract class RegistrationBinding extends ViewDataBinding {

    public RegistrationActivity.ActionHandler listener;
    public RegistrationViewModel viewModel;

    /**
     * Almost all arguments share the AppCompatEditText type, so their order is the only thing
     * tying a field to its view, and a swapped pair compiles and binds the wrong input. The
     * expected order is first name, last name, email, password, confirm password, date of birth,
     * address, city, state, pin, country, mobile, company, GST, PAN and referral. Then come tcText
     * and the OTP field.
     */
    public RegistrationBinding(Object bindingComponent, View view, int localFieldCount, AppCompatEditText firstNameEdit, AppCompatEditText lastNameEdit, AppCompatEditText emailEdit, AppCompatEditText passwordEdit, AppCompatEditText confirmPasswordEdit, AppCompatEditText dobEdit, AppCompatEditText addressEdit, AppCompatEditText cityEdit, AppCompatEditText stateEdit, AppCompatEditText pinEdit, AppCompatEditText countryEdit, AppCompatEditText mobileEdit, AppCompatEditText companyEdit, AppCompatEditText gstEdit, AppCompatEditText panEdit, AppCompatEditText referralEdit, AppCompatTextView tcText, AppCompatEditText edittextOtp, CircularImageView profileImage, AppCompatSpinner agentTypeSp, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout confirmLayout, TextInputLayout dobLayout, TextInputLayout addressLayout, TextInputLayout cityLayout, TextInputLayout stateLayout, TextInputLayout pinLayout, TextInputLayout joinUsLayout, TextInputLayout companyLayout) {
        super(bindingComponent, view, localFieldCount);

        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.dobEdit = dobEdit;
        this.addressEdit = addressEdit;
        this.cityEdit = cityEdit;
        this.stateEdit = stateEdit;
        this.pinEdit = pinEdit;
        this.countryEdit = countryEdit;
        this.mobileEdit = mobileEdit;
        this.companyEdit = companyEdit;
        this.gstEdit = gstEdit;
        this.panEdit = panEdit;
        this.referralEdit = referralEdit;
        // tcText is kept as termsText and edittextOtp as otpEdit, so code that reads the binding
        // must use these field names.
        this.termsText = tcText;
        this.otpEdit = edittextOtp;
        this.profileImage = profileImage;
    }

    public final AppCompatEditText firstNameEdit;
    public final AppCompatEditText lastNameEdit;
    public final AppCompatEditText emailEdit;
    public final AppCompatEditText passwordEdit;
    public final AppCompatEditText confirmPasswordEdit;
    public final AppCompatEditText dobEdit;
    public final AppCompatEditText addressEdit;
    public final AppCompatEditText cityEdit;
    public final AppCompatEditText stateEdit;
    public final AppCompatEditText pinEdit;
    public final AppCompatEditText countryEdit;
    public final AppCompatEditText mobileEdit;
    public final AppCompatEditText companyEdit;
    public final AppCompatEditText gstEdit;
    public final AppCompatEditText panEdit;
    public final AppCompatEditText referralEdit;
    public final AppCompatTextView termsText;
    public final AppCompatEditText otpEdit;
    public final CircularImageView profileImage;

    /**
     * Abstract, so every concrete subclass must implement both setters; assigning the public
     * listener or viewModel field directly does not call them.
     */
    public abstract void setListener(RegistrationActivity.ActionHandler Listener);
    public abstract void setViewModel(RegistrationViewModel ViewModel);
}
