/*
 * Holds the state of three sign-up forms (a user, a retailer and a merchant) as string LiveData
 * that the screen binds to, and sends one form at a time to AuthRepository. Every field starts as
 * an empty string; many getter properties are aliases that return an existing LiveData, so a
 * screen can write through either name into one value. Each register method reads the current
 * values, adds fixed codes, the Firebase token and BundleKeys.paymentFlow, and hands
 * registrationResult to the repository as the place for the answer. registrationResponse turns
 * that answer into a status the screen can act on, and loadCountries fills countries through
 * getBusinessLine2.
 */
package com.ralsafen.yougoapp.auth.viewModel

import com.google.firebase.iid.FirebaseInstanceId
import account.api.AuthRepository
import app.config2.BundleKeys
import app.model2.BusinessLine
import app.model2.BusinessLineResponse
import app.model2.RegisterResponse
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

class RegistrationViewModel : ViewModel() {

    /**
     * Built directly here, so each view model instance has its own repository rather than a shared
     * one.
     */
    val registrationRepository: AuthRepository = AuthRepository()
    val isEnabled = MutableLiveData(true)
    /**
     * Returns the same LiveData object as isEnabled, so observers bound through either name see
     * one state.
     */
    fun getIsEnabled() = isEnabled

    /**
     * Fields of the plain user form; their empty initial values keep the non-null reads in
     * registerUser from throwing unless a null is set later.
     */
    val userName = MutableLiveData("")
    val userNameHint = MutableLiveData("")
    val userPhoneHint = MutableLiveData("")
    val logoString = MutableLiveData("")
    val userEmailId = MutableLiveData("")
    val userEmailHint = MutableLiveData("")
    val password = MutableLiveData("")
    val passwordHint = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    val confirmPasswordHint = MutableLiveData("")
    val contactPerson = MutableLiveData("")
    val contactPersonHint = MutableLiveData("")
    val contactNo = MutableLiveData("")
    val contactNoHint = MutableLiveData("")
    val qid = MutableLiveData("")
    val qidHint = MutableLiveData("")
    val passportNo = MutableLiveData("")
    val passportNoHint = MutableLiveData("")
    val referralCode = MutableLiveData("")

    /**
     * Optional retailer details: registerRetailer reads these with a fallback to "", so a null
     * here is sent as empty. Being var, the LiveData object itself can be swapped, and observers
     * attached to the old one would then miss updates.
     */
    var retailerCity = MutableLiveData("")
    var retailerState = MutableLiveData("")
    var retailerPostalCode = MutableLiveData("")
    var retailerFax = MutableLiveData("")
    var retailerTaxNumber = MutableLiveData("")
    var retailerTradeLicense = MutableLiveData("")
    var retailerWebsite = MutableLiveData("")
    var retailerBankAccount = MutableLiveData("")
    var retailerAddressLine1 = MutableLiveData("")
    var retailerAddressLine2 = MutableLiveData("")

    val merchantContactNoHint = MutableLiveData("")
    val merchantCountryNameHint = MutableLiveData("")

    val retailerCompanyName = MutableLiveData("")
    val merchantContactPersonHint = MutableLiveData("")

    val retailerCountryName = MutableLiveData("")
    val merchantPhoneNumberHint = MutableLiveData("")

    val retailerRegistrationNumber = MutableLiveData("")
    val merchantExtensionNumberHint = MutableLiveData("")

    val retailerPhoneNumberHint = MutableLiveData("")
    val retailerBusinessLineCode = MutableLiveData("")

    val retailerExtensionNumberHint = MutableLiveData("")
    val retailerUserName = MutableLiveData("")

    val merchantUserEmailIdHint = MutableLiveData("")
    val retailerContactPerson = MutableLiveData("")

    val retailerLoginNameHint = MutableLiveData("")
    val retailerPhoneNumber = MutableLiveData("")

    val merchantLoginNameHint = MutableLiveData("")
    val retailerExtensionNumber = MutableLiveData("")

    val retailerUserEmailIdHint = MutableLiveData("")
    val retailerUserEmailId = MutableLiveData("")

    val merchantPasswordHint = MutableLiveData("")
    val retailerLoginName = MutableLiveData("")

    val retailerPasswordHint = MutableLiveData("")
    val retailerPassword = MutableLiveData("")

    val retailerConfirmPasswordHint = MutableLiveData("")
    val retailerConfirmPassword = MutableLiveData("")

    val retailerQidHint = MutableLiveData("")
    val retailerQid = MutableLiveData("")

    val retailerPassportNo = MutableLiveData("")
    val retailerPassportNoHint = MutableLiveData("")

    val retailerLogoString = MutableLiveData("")
    val retailerReferralCode = MutableLiveData("")

    /**
     * Optional merchant details, read by registerMerchant with the same null-to-empty fallback as
     * the retailer's.
     */
    var merchantCity = MutableLiveData("")
    var merchantState = MutableLiveData("")
    var merchantPostalCode = MutableLiveData("")
    var merchantFax = MutableLiveData("")
    var merchantTaxNumber = MutableLiveData("")
    var merchantTradeLicense = MutableLiveData("")
    var merchantWebsite = MutableLiveData("")
    var merchantBankAccount = MutableLiveData("")
    var merchantAddressLine1 = MutableLiveData("")
    var merchantAddressLine2 = MutableLiveData("")

    val merchantBankAccountHint = MutableLiveData("")
    val merchantWebsiteHint = MutableLiveData("")
    val merchantCompanyName = MutableLiveData("")
    val merchantTradeLicenseHint = MutableLiveData("")

    val merchantCountryName = MutableLiveData("")
    val merchantBusinessLineCodeHint = MutableLiveData("")

    val merchantRegistrationNumber = MutableLiveData("")
    val merchantRegistrationNumberHint = MutableLiveData("")

    val merchantUserNameHint = MutableLiveData("")
    val merchantBusinessLineCode = MutableLiveData("")

    val merchantCompanyNameHint = MutableLiveData("")
    val merchantUserName = MutableLiveData("")

    val merchantCountryHint = MutableLiveData("")
    val merchantContactPerson = MutableLiveData("")
    val merchantCompanyHint = MutableLiveData("")
    val merchantPhoneNumber = MutableLiveData("")
    val merchantUserEmailIdCheck = MutableLiveData("")
    val merchantExtensionNumber = MutableLiveData("")
    val merchantLoginNameCheck = MutableLiveData("")
    val merchantUserEmailId = MutableLiveData("")
    val merchantConfirmPasswordHint = MutableLiveData("")
    val merchantLoginName = MutableLiveData("")
    val merchantQidHint = MutableLiveData("")
    val merchantPassword = MutableLiveData("")
    val merchantPassportNoHint = MutableLiveData("")
    val merchantConfirmPassword = MutableLiveData("")
    val merchantReferralCodeHint = MutableLiveData("")
    val merchantQid = MutableLiveData("")
    val merchantPassportNo = MutableLiveData("")
    val merchantLogoStringHint = MutableLiveData("")
    val merchantLogoString = MutableLiveData("")
    val merchantReferralCode = MutableLiveData("")

    /**
     * Starts as "2" and is sent unchanged by all three register methods, so the screen must set it
     * before a call for acceptance to be sent.
     */
    val isTermsAccept = MutableLiveData("2")

    /**
     * Shared by all three register methods; whichever registration answers last is the value
     * registrationResponse maps.
     */
    val registrationResult: MutableLiveData<RegisterResponse> =
        MutableLiveData<RegisterResponse>()
    /**
     * Passed to getBusinessLine2 by loadCountries as the holder for its answer.
     */
    val countries: MutableLiveData<BusinessLineResponse> =
        MutableLiveData<BusinessLineResponse>()

    val registrationEvents = ObservableArrayList<BusinessLine>()
    val errorMessages = ObservableArrayList<String>()

    /* The names the registration screen and its listeners use for the fields above. */
    val userMobile get() = contactNo
    val userQid get() = qid
    val userPassport get() = passportNo
    val userImagePath get() = logoString
    val userImageName = MutableLiveData("")
    /** True while the QID (not the passport) is the identity given. */
    val userQIDSelected = MutableLiveData(true)
    /** "1" once the terms are accepted (sent as terms_conditions). */
    val termsAccepted get() = isTermsAccept
    fun getCheckedFlag() = isTermsAccept
    val couponCode = MutableLiveData<String>("")
    /** The checked coupon of a dynamic link; null when it is not valid. */
    val couponResponse = MutableLiveData<String?>()

    /**
     * A separate LiveData from retailerPhone; registerRetailer sends this one in the slot after
     * "+974" and retailerPhoneNumber in the next.
     */
    val retailerMobile = MutableLiveData("")
    val retailerPhone get() = retailerPhoneNumber
    val retailerCountry get() = retailerCountryName
    val retailerCountryCode = MutableLiveData("")
    val retailerAddress = MutableLiveData("")
    val retailerAddressOffice = MutableLiveData("")
    val retailerAddress1 get() = retailerAddressLine1
    val retailerAddress2 get() = retailerAddressLine2
    val retailerAddress3 = MutableLiveData("")
    val retailerAddressCountry = MutableLiveData("")
    val retailerZip get() = retailerPostalCode
    val retailerLatitude = MutableLiveData("")
    val retailerLongitude = MutableLiveData("")
    val retailerImagePath get() = retailerLogoString
    val retailerImageName = MutableLiveData("")

    /**
     * Writes through merchantMobile land in merchantContactPerson, which registerMerchant sends in
     * the slot after "+974".
     */
    val merchantMobile get() = merchantContactPerson
    val merchantPhone get() = merchantPhoneNumber
    val merchantCountry get() = merchantCountryName
    val merchantCountryCode = MutableLiveData("")
    val merchantAddress = MutableLiveData("")
    val merchantAddressOffice = MutableLiveData("")
    val merchantAddress1 get() = merchantAddressLine1
    val merchantAddress2 get() = merchantAddressLine2
    val merchantAddress3 = MutableLiveData("")
    val merchantAddressCountry = MutableLiveData("")
    val merchantZip get() = merchantPostalCode
    val merchantLatitude = MutableLiveData("")
    val merchantLongitude = MutableLiveData("")
    /**
     * Aliases merchantLogoString, which registerMerchant sends with the non-null assertion.
     */
    val merchantImagePath get() = merchantLogoString
    val merchantImageName = MutableLiveData("")
    /**
     * Returns the passport hint field, not merchantPassportNo, so text set through it is not sent.
     */
    val merchantPassportText get() = merchantPassportNoHint

    /* Messages under the fields; empty while a field is valid. */
    val userNameError = MutableLiveData("")
    val userEmailIdError = MutableLiveData("")
    val passwordError = MutableLiveData("")
    val confirmPasswordError = MutableLiveData("")
    val userMobileError = MutableLiveData("")
    val userQidError = MutableLiveData("")
    val userPassportError = MutableLiveData("")
    val retailerCompanyNameError = MutableLiveData("")
    val retailerCountryError = MutableLiveData("")
    val retailerRegistrationNumberError = MutableLiveData("")
    val retailerUserNameError = MutableLiveData("")
    val retailerFirstNameError = MutableLiveData("")
    val retailerContactPersonError = MutableLiveData("")
    val retailerMobileError = MutableLiveData("")
    val retailerPhoneError = MutableLiveData("")
    val retailerExtensionError = MutableLiveData("")
    val retailerUserEmailIdError = MutableLiveData("")
    val retailerPasswordError = MutableLiveData("")
    val retailerConfirmPasswordError = MutableLiveData("")
    val retailerPassportError = MutableLiveData("")
    val retailerAddressError = MutableLiveData("")
    val retailerBusinessLineError = MutableLiveData("")
    val merchantCompanyNameError = MutableLiveData("")
    val merchantCountryError = MutableLiveData("")
    val merchantRegistrationNumberError = MutableLiveData("")
    val merchantUserNameError = MutableLiveData("")
    val merchantContactPersonError = MutableLiveData("")
    val merchantMobileError = MutableLiveData("")
    val merchantPhoneError = MutableLiveData("")
    val merchantUserEmailIdError = MutableLiveData("")
    val merchantPasswordError = MutableLiveData("")
    val merchantConfirmPasswordError = MutableLiveData("")
    val merchantAddressError = MutableLiveData("")

    /** The business lines offered (users/signup-data), their names with a placeholder first. */
    val businessLines = ArrayList<BusinessLine>()
    val businessLineNames = ArrayList<String>()
    /** The chosen business line's name, and its id (sent as the retailer's business_line). */
    val businessLine = MutableLiveData("")
    /**
     * Aliases retailerBusinessLineCode, which registerRetailer sends as its fifth argument.
     */
    val selectedBusinessLineId get() = retailerBusinessLineCode
    /**
     * Returns the same list object, so changes made by a caller are seen by every reader of
     * businessLines.
     */
    fun ccrList(): ArrayList<BusinessLine> = businessLines
    /** The merchant form's business line (shown in the field hinted Key_Register_Placeholder_Business_Line) and its id. */
    fun selectedCcrName(): MutableLiveData<String> = merchantUserNameHint
    /**
     * The id stored here is what registerMerchant sends as the business-line argument.
     */
    fun selectedCcrId(): MutableLiveData<String> = merchantBusinessLineCode

    /** A registration's answer as the screen reads it: 200 when an OTP was sent. */
    class RegistrationOutcome(val statusCode: Int, val otpCount: String?, val userId: String?, val message: String?)

    /**
     * Runs only while something observes it. success is compared to "true" ignoring case, and a
     * null answer or null success falls to 400. For example success "True" with countSendOtp 1
     * gives (200, "1", userId, message); success "false" with error null gives (400, null, null,
     * message).
     */
    val registrationResponse: LiveData<RegistrationOutcome> = Transformations.map(registrationResult) { r ->
        if (r?.success.equals("true", true)) RegistrationOutcome(200, r?.countSendOtp?.toString(), r?.userId, r?.message)
        else RegistrationOutcome(400, null, null, r?.error ?: r?.message)
    }

    /**
     * Only delegates to loadCountries, so both names start the same request.
     */
    fun fetchRegistrationData() = loadCountries()

    fun loadCountries() {
        registrationRepository.getBusinessLine2(countries)
    }

    /**
     * Sends type code "4" and a fixed "+974". Every argument is a String passed by position, so
     * the order must match the repository's parameter list; a swap would not be caught when
     * compiling.
     */
    fun registerMerchant() {
        registrationRepository.registerMerchant(
            "4",
            merchantCompanyName.value!!,
            merchantCountryName.value!!,
            merchantRegistrationNumber.value!!,
            merchantBusinessLineCode.value!!,
            merchantUserName.value!!,
            "+974",
            merchantContactPerson.value!!,
            merchantPhoneNumber.value!!,
            merchantExtensionNumber.value!!,
            merchantUserEmailId.value!!,
            merchantLoginName.value!!,
            merchantPassword.value!!,
            merchantConfirmPassword.value!!,
            merchantQid.value!!,
            merchantPassportNo.value!!,
            merchantReferralCode.value!!,
            FirebaseInstanceId.getInstance().token!!,
            "",
            run { BundleKeys.ensureLoaded(); BundleKeys.paymentFlow },
            "android",
            "register",
            isTermsAccept.value!!,
            merchantLogoString.value!!,
            merchantAddressLine1.value ?: "",
            merchantAddressLine2.value ?: "",
            merchantCity.value ?: "",
            merchantState.value ?: "",
            merchantPostalCode.value ?: "",
            merchantFax.value ?: "",
            merchantWebsite.value ?: "",
            merchantTradeLicense.value ?: "",
            merchantTaxNumber.value ?: "",
            merchantBankAccount.value ?: "",
            registrationResult
        )
    }

    /**
     * Same argument layout as registerMerchant but with type code "2".
     */
    fun registerRetailer() {
        registrationRepository.registerRetailer(
            "2",
            retailerCompanyName.value!!,
            retailerCountryName.value!!,
            retailerRegistrationNumber.value!!,
            retailerBusinessLineCode.value!!,
            retailerUserName.value!!,
            "+974",
            retailerMobile.value!!,
            retailerPhoneNumber.value!!,
            retailerExtensionNumber.value!!,
            retailerUserEmailId.value!!,
            retailerLoginName.value!!,
            retailerPassword.value!!,
            retailerConfirmPassword.value!!,
            retailerQid.value!!,
            retailerPassportNo.value!!,
            retailerReferralCode.value!!,
            FirebaseInstanceId.getInstance().token!!,
            "",
            run { BundleKeys.ensureLoaded(); BundleKeys.paymentFlow },
            "android",
            "register",
            isTermsAccept.value!!,
            retailerLogoString.value!!,
            retailerAddressLine1.value ?: "",
            retailerAddressLine2.value ?: "",
            retailerCity.value ?: "",
            retailerState.value ?: "",
            retailerPostalCode.value ?: "",
            retailerFax.value ?: "",
            retailerWebsite.value ?: "",
            retailerTradeLicense.value ?: "",
            retailerTaxNumber.value ?: "",
            retailerBankAccount.value ?: "",
            registrationResult
        )
    }

    /**
     * Sends type code "1" with a shorter argument list: no country code or address fields, and the
     * token comes between the contact number and the QID.
     */
    fun registerUser() {
        registrationRepository.registerUser(
            "1",
            userName.value!!,
            userEmailId.value!!,
            password.value!!,
            confirmPassword.value!!,
            contactPerson.value!!,
            contactNo.value!!,
            FirebaseInstanceId.getInstance().token!!,
            qid.value!!,
            passportNo.value!!,
            referralCode.value!!,
            "",
            run { BundleKeys.ensureLoaded(); BundleKeys.paymentFlow },
            "android",
            "register",
            isTermsAccept.value!!,
            logoString.value!!,
            registrationResult
        )
    }

}
