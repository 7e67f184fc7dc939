/*
 * Abstract base for a registration form's binding. The constructor receives every view of the
 * layout and stores the edit texts, radio buttons, labels and three input layouts under
 * layout-style names. It then stores the same objects a second time under the user form's names,
 * so both names reach one view. Subclasses supply setters for the listener, view model and form
 * data. The getters at the end return the terms checkbox or look up the user, retailer and
 * merchant field groups in the root by id.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.glide.wrap.AppSession.AmlDisplayModel;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsafen.yougoapp.auth.ui.RegistrationActivity;
import com.ralsafen.yougoapp.auth.viewModel.RegistrationViewModel;

public abstract class RegistrationBaseBinding extends ViewDataBinding  {

    /**
     * Layout-style names, each filled from the constructor argument of the same or a near name.
     */
    public final AppCompatImageView backIc;
    public final AppCompatCheckBox checkBoxTermConditon;
    public final AppCompatEditText editTextFirstName;
    public final AppCompatEditText editTextLirstName;
    public final AppCompatEditText editTextEmail;
    public final AppCompatEditText editTextMobileNumber;
    public final AppCompatEditText editTextPassword;
    public final AppCompatEditText editTextRePassword;
    public final AppCompatEditText editTextPanNumber;
    public final AppCompatEditText editTextAddress;
    public final AppCompatEditText editTextCity;
    public final AppCompatEditText editTextRefrelCode;
    public final LinearLayout linearLayoutBirthDate;
    public final AppCompatRadioButton maleButton;
    public final AppCompatRadioButton femaleButton;
    public final AppCompatTextView dobLabel;
    public final LinearLayout linearLayoutGender;
    public final AppCompatRadioButton otherButton;
    public final ScrollView scrollView;
    public final AppCompatTextView textViewTitle;
    public final AppCompatTextView textViewSubTitle;
    public final AppCompatTextView textViewBottomOfTermAndCondition;
    public final TextInputLayout textInputLayoutFirstName;
    public final TextInputLayout textInputLayoutEmail;
    public final TextInputLayout textInputLayoutPassword;
    public final LinearLayout viewSubmit;

    /**
     * The constructor sets none of these; subclasses receive them through the abstract setters
     * below.
     */
    public AmlDisplayModel formData;
    public RegistrationActivity.ActionHandler listener;
    public RegistrationViewModel viewModel;

    /**
     * Arguments are taken by position in layout order. Of the TextInputLayouts, only those for
     * first name, email and password are kept.
     */
    public RegistrationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView buttonBackButton, AppCompatCheckBox checkBoxTerms,
        AppCompatEditText editTextFirst, AppCompatEditText editTextLast, AppCompatEditText editTextEmail,
        AppCompatEditText editTextMobile, AppCompatEditText editTextPassword,
        AppCompatEditText editTextRepassword, AppCompatEditText editTextPanNumber,
        AppCompatEditText editTextAddress, AppCompatEditText editTextCity,
        AppCompatEditText editTextRefferalCode, LinearLayout linearLayoutActivateDateOfBirth,
        AppCompatRadioButton maleButton, RadioGroup radioGroupGender,
        AppCompatRadioButton femaleButton, AppCompatTextView labelBirthDate,
        LinearLayout linearLayoutChooseGender, AppCompatRadioButton otherButton,
        RelativeLayout relativeLayoutMain, ScrollView scrollViewRegistrationForParentPage,
        AppCompatTextView textViewTitleOfLoginPage, AppCompatTextView textViewCardTitle,
        AppCompatTextView textViewBottomOfTermAndCondition,
        TextInputLayout textInputLayoutLastName, TextInputLayout textInputLayoutMobileNumber,
        TextInputLayout textInputLayoutAddress, TextInputLayout textInputLayoutFirstName,
        TextInputLayout textInputLayoutRePassword, TextInputLayout textInputLayoutEmail,
        TextInputLayout textInputLayoutPanNumber, TextInputLayout textInputLayoutPassword,
        TextInputLayout textInputLayoutPinCode, LinearLayout viewSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        // First set of assignments. Every field is final, so each must be set exactly once in this
        // constructor, and this set and the next each cover their own group.
        this.backIc = buttonBackButton;
        this.checkBoxTermConditon = checkBoxTerms;
        this.editTextFirstName = editTextFirst;
        this.editTextLirstName = editTextLast;
        this.editTextEmail = editTextEmail;
        this.editTextMobileNumber = editTextMobile;
        this.editTextPassword = editTextPassword;
        this.editTextRePassword = editTextRepassword;
        this.editTextPanNumber = editTextPanNumber;
        this.editTextAddress = editTextAddress;
        this.editTextCity = editTextCity;
        this.editTextRefrelCode = editTextRefferalCode;
        this.linearLayoutBirthDate = linearLayoutActivateDateOfBirth;
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
        this.dobLabel = labelBirthDate;
        this.linearLayoutGender = linearLayoutChooseGender;
        this.otherButton = otherButton;
        this.scrollView = scrollViewRegistrationForParentPage;
        this.textViewTitle = textViewTitleOfLoginPage;
        this.textViewSubTitle = textViewCardTitle;
        this.textViewBottomOfTermAndCondition = textViewBottomOfTermAndCondition;
        this.textInputLayoutFirstName = textInputLayoutFirstName;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.textInputLayoutPassword = textInputLayoutPassword;
        this.viewSubmit = viewSubmit;
        // Second set: the form's names for the same argument objects. For example, userNameEdit
        // and editTextFirstName both hold the editTextFirst view.
        this.backImage = buttonBackButton;
        this.userNameEdit = editTextFirst;
        this.userPhoneEdit = editTextLast;
        this.userEmailEdit = editTextEmail;
        this.contactNoEdit = editTextMobile;
        this.passwordEdit = editTextPassword;
        this.confirmPasswordEdit = editTextRepassword;
        this.passportNoEdit = editTextPanNumber;
        this.contactPersonEdit = editTextAddress;
        this.qidEdit = editTextCity;
        this.referralCodeEdit = editTextRefferalCode;
        // The two LinearLayouts passed as the birth-date and gender containers become
        // merchantContainer and retailerContainer.
        this.merchantContainer = linearLayoutActivateDateOfBirth;
        // The three radio buttons map in argument order: maleButton to merchantTypeRadio,
        // femaleButton to userTypeRadio, otherButton to retailerTypeRadio.
        this.merchantTypeRadio = maleButton;
        this.userTypeRadio = femaleButton;
        this.proceedText = labelBirthDate;
        this.retailerContainer = linearLayoutChooseGender;
        this.retailerTypeRadio = otherButton;
        // The title, card title and bottom text views become termsLinkText, amlLinkText and
        // photoPickerText.
        this.termsLinkText = textViewTitleOfLoginPage;
        this.amlLinkText = textViewCardTitle;
        this.photoPickerText = textViewBottomOfTermAndCondition;
        // The three kept TextInputLayouts become contactPersonLayout, passportLayout and
        // qidLayout, in the same order.
        this.contactPersonLayout = textInputLayoutFirstName;
        this.passportLayout = textInputLayoutEmail;
        this.qidLayout = textInputLayoutPassword;
    }

    /* The same views under the names of the user form (registeration_activity), in the order the
     * form binds them. */
    public final AppCompatImageView backImage;
    public final AppCompatEditText userNameEdit;
    public final AppCompatEditText userPhoneEdit;
    public final AppCompatEditText userEmailEdit;
    public final AppCompatEditText contactNoEdit;
    public final AppCompatEditText passwordEdit;
    public final AppCompatEditText confirmPasswordEdit;
    public final AppCompatEditText passportNoEdit;
    public final AppCompatEditText contactPersonEdit;
    public final AppCompatEditText qidEdit;
    public final AppCompatEditText referralCodeEdit;
    public final LinearLayout merchantContainer;
    public final AppCompatRadioButton merchantTypeRadio;
    public final AppCompatRadioButton userTypeRadio;
    public final AppCompatTextView proceedText;
    public final LinearLayout retailerContainer;
    public final AppCompatRadioButton retailerTypeRadio;
    public final AppCompatTextView termsLinkText;
    public final AppCompatTextView amlLinkText;
    public final AppCompatTextView photoPickerText;
    public final TextInputLayout contactPersonLayout;
    public final TextInputLayout passportLayout;
    public final TextInputLayout qidLayout;

    /**
     * The abstract setters leave storing into listener, viewModel and formData to the subclass.
     */
    public abstract void setListener(RegistrationActivity.ActionHandler listener);

    public abstract void setViewModel(RegistrationViewModel viewModel);

    public abstract void setFormData(AmlDisplayModel formData);

    /* The views under the names the registration screen knows them by. */
    public AppCompatCheckBox getTermsCheckBox() {
        // Returns the checkBoxTermConditon field; no separate field exists under this name.
        return checkBoxTermConditon;
    }

    public View getUserRegisterFields() {
        // Looked up in the root's hierarchy on each call, and null when the inflated layout has no
        // view with this id.
        return getRoot().findViewById(com.ralsafen.yougoapp.R.id.user_register_fields);
    }

    /**
     * Same lookup as the user field group, using the retailer group's id.
     */
    public View getRetailerRegisterFields() {
        return getRoot().findViewById(com.ralsafen.yougoapp.R.id.retailer_register_fields);
    }

    /**
     * Same lookup again, using the merchant group's id.
     */
    public View getMerchantRegisterFields() {
        return getRoot().findViewById(com.ralsafen.yougoapp.R.id.merchant_register_fields);
    }
}
