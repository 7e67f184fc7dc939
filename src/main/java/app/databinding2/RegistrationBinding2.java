/*
 * Declares an abstract binding for a registration form that stores seventeen text inputs, a terms
 * text and a logo image. Each text view is also stored under a second name used by the retailer
 * form. The spinner and the twelve input layouts it receives are not kept. The view model and
 * action handler are bindable values whose setters a subclass provides.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralsafen.yougoapp.auth.ui.RegistrationActivity;
import com.ralsafen.yougoapp.auth.viewModel.RegistrationViewModel;

public abstract class RegistrationBinding2 extends ViewDataBinding {

    @Nullable
    public final AppCompatEditText confirmPasswordEdit;
    @Nullable
    public final CircularImageView logoImage;
    @Nullable
    public final AppCompatTextView termsText;
    @Nullable
    public final AppCompatEditText retailerCompanyEdit;
    @Nullable
    public final AppCompatEditText retailerWebsiteEdit;
    @Nullable
    public final AppCompatEditText retailerAddressLine1Edit;
    @Nullable
    public final AppCompatEditText retailerTaxNumberEdit;
    @Nullable
    public final AppCompatEditText retailerPostalCodeEdit;

    /**
     * All 32 parameters are nullable, so any stored field can be null when the layout lacks that
     * view. The argument order fixes which second name each view receives.
     */
    public RegistrationBinding2(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable AppCompatEditText userNameEdit
        , @Nullable AppCompatEditText userEmailEdit
        , @Nullable AppCompatEditText passwordEdit
        , @Nullable AppCompatEditText confirmPasswordEdit
        , @Nullable AppCompatEditText contactPersonEdit
        , @Nullable AppCompatEditText contactNoEdit
        , @Nullable AppCompatEditText passportNoEdit
        , @Nullable AppCompatEditText userPhoneEdit
        , @Nullable AppCompatEditText referralCodeEdit
        , @Nullable AppCompatEditText retailerCompanyEdit
        , @Nullable AppCompatEditText retailerAddressLine1Edit
        , @Nullable AppCompatEditText retailerAddressLine2Edit
        , @Nullable AppCompatEditText retailerPostalCodeEdit
        , @Nullable AppCompatEditText retailerRegistrationNumberEdit
        , @Nullable AppCompatEditText retailerTaxNumberEdit
        , @Nullable AppCompatEditText retailerBankAccountEdit
        , @Nullable AppCompatEditText retailerWebsiteEdit
        , @Nullable AppCompatTextView termsText
        , @Nullable CircularImageView logoImage
        , @Nullable AppCompatSpinner countrySpinner
        , @Nullable TextInputLayout inputLayout1
        , @Nullable TextInputLayout inputLayout2
        , @Nullable TextInputLayout inputLayout3
        , @Nullable TextInputLayout inputLayout4
        , @Nullable TextInputLayout inputLayout5
        , @Nullable TextInputLayout inputLayout6
        , @Nullable TextInputLayout inputLayout7
        , @Nullable TextInputLayout inputLayout8
        , @Nullable TextInputLayout inputLayout9
        , @Nullable TextInputLayout inputLayout10
        , @Nullable TextInputLayout inputLayout11
        , @Nullable TextInputLayout inputLayout12

    ) {
        // Each view first gets the field of its own parameter name.
        super(_bindingComponent, _root, _localFieldCount);
        this.userNameEdit = userNameEdit;
        this.userEmailEdit = userEmailEdit;
        this.passwordEdit = passwordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.contactPersonEdit = contactPersonEdit;
        this.contactNoEdit = contactNoEdit;
        this.passportNoEdit = passportNoEdit;
        this.userPhoneEdit = userPhoneEdit;
        this.referralCodeEdit = referralCodeEdit;
        this.retailerCompanyEdit = retailerCompanyEdit;
        this.retailerAddressLine1Edit = retailerAddressLine1Edit;
        this.retailerAddressLine2Edit = retailerAddressLine2Edit;
        this.retailerPostalCodeEdit = retailerPostalCodeEdit;
        this.retailerRegistrationNumberEdit = retailerRegistrationNumberEdit;
        this.retailerTaxNumberEdit = retailerTaxNumberEdit;
        this.retailerBankAccountEdit = retailerBankAccountEdit;
        this.retailerWebsiteEdit = retailerWebsiteEdit;
        this.termsText = termsText;
        this.logoImage = logoImage;
        // Second names follow the parameter order: userNameEdit becomes addressInput,
        // retailerCompanyEdit becomes mobileNumberInput, retailerWebsiteEdit becomes
        // usernameInput, and termsText becomes logoText. Both names refer to one view object, so
        // text set through one is read through the other.
        this.addressInput = userNameEdit;
        this.businessLineInput = userEmailEdit;
        this.contactInput = passwordEdit;
        this.companyNameInput = confirmPasswordEdit;
        this.confirmPasswordInput = contactPersonEdit;
        this.countryInput = contactNoEdit;
        // For example, passportNoEdit is also emailInput, and contactPersonEdit is also
        // confirmPasswordInput.
        this.emailInput = passportNoEdit;
        this.phoneExtensionInput = userPhoneEdit;
        this.contactPersonInput = referralCodeEdit;
        this.mobileNumberInput = retailerCompanyEdit;
        this.passportInput = retailerAddressLine1Edit;
        this.passwordInput = retailerAddressLine2Edit;
        this.phoneNumberInput = retailerPostalCodeEdit;
        this.qidInput = retailerRegistrationNumberEdit;
        this.referralCodeInput = retailerTaxNumberEdit;
        this.incorporateNumberInput = retailerBankAccountEdit;
        this.usernameInput = retailerWebsiteEdit;
        // logoImage gets no second name. countrySpinner and inputLayout1 to inputLayout12 are not
        // stored anywhere.
        this.logoText = termsText;
    }

    /* The same views under the names of the retailer form (register_retailer_layout), in the
     * order the form binds them. */
    public final AppCompatEditText addressInput;
    public final AppCompatEditText businessLineInput;
    public final AppCompatEditText contactInput;
    public final AppCompatEditText companyNameInput;
    public final AppCompatEditText confirmPasswordInput;
    public final AppCompatEditText countryInput;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText phoneExtensionInput;
    public final AppCompatEditText contactPersonInput;
    public final AppCompatEditText mobileNumberInput;
    public final AppCompatEditText passportInput;
    public final AppCompatEditText passwordInput;
    public final AppCompatEditText phoneNumberInput;
    public final AppCompatEditText qidInput;
    public final AppCompatEditText referralCodeInput;
    public final AppCompatEditText incorporateNumberInput;
    public final AppCompatEditText usernameInput;
    /**
     * A text view, the same object as termsText.
     */
    public final AppCompatTextView logoText;

    /**
     * Both setters are abstract, so how listener and viewModel are updated, and whether a rebind
     * follows, is defined by the subclass.
     */
    public abstract void setListener(@Nullable RegistrationActivity.ActionHandler Listener);
    public abstract void setViewModel(@Nullable RegistrationViewModel ViewModel);

    /**
     * Null until a subclass setter assigns it; the constructor does not touch it.
     */
    @Nullable
    public RegistrationViewModel viewModel;
    /**
     * Own-name fields are declared both above and below the second-name block. Counting the second
     * names, each of the seventeen edits has two fields.
     */
    @Nullable
    public final AppCompatEditText passwordEdit;
    @Nullable
    public final AppCompatEditText userNameEdit;
    @Nullable
    public final AppCompatEditText referralCodeEdit;
    @Nullable
    public final AppCompatEditText retailerRegistrationNumberEdit;
    @Nullable
    public final AppCompatEditText contactPersonEdit;
    @Nullable
    public final AppCompatEditText userPhoneEdit;
    @Nullable
    public final AppCompatEditText passportNoEdit;
    /**
     * A nullable handler that the constructor leaves unset.
     */
    @Nullable
    public RegistrationActivity.ActionHandler listener;
    @Nullable
    public final AppCompatEditText retailerBankAccountEdit;
    @Nullable
    public final AppCompatEditText userEmailEdit;
    @Nullable
    public final AppCompatEditText retailerAddressLine2Edit;
    @Nullable
    public final AppCompatEditText contactNoEdit;
}
