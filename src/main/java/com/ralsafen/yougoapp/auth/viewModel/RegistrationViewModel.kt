package com.ralsafen.yougoapp.auth.viewModel

import com.google.firebase.iid.FirebaseInstanceId
import account.api.AuthRepository
import app.config2.BundleKeys
import app.model2.BusinessLine
import app.model2.BusinessLineResponse
import app.model2.RegisterResponse
import r1.m.j
import r1.r.o
import r1.r.t

class RegistrationViewModel : t() {

    val registrationRepository: AuthRepository = AuthRepository()
    /**
     * Starts as true. This class never changes it.
     */
    val isEnabled = o(true)

    val userName = o("")
    val userNameHint = o("")
    val userPhoneHint = o("")
    val logoString = o("")
    val userEmailId = o("")
    val userEmailHint = o("")
    val password = o("")
    val passwordHint = o("")
    val confirmPassword = o("")
    val confirmPasswordHint = o("")
    val contactPerson = o("")
    val contactPersonHint = o("")
    val contactNo = o("")
    val contactNoHint = o("")
    val qid = o("")
    val qidHint = o("")
    val passportNo = o("")
    val passportNoHint = o("")
    val referralCode = o("")

    var retailerCity = o("")
    var retailerState = o("")
    var retailerPostalCode = o("")
    var retailerFax = o("")
    var retailerTaxNumber = o("")
    var retailerTradeLicense = o("")
    var retailerWebsite = o("")
    var retailerBankAccount = o("")
    var retailerAddressLine1 = o("")
    var retailerAddressLine2 = o("")

    val merchantContactNoHint = o("")
    val merchantCountryNameHint = o("")

    val retailerCompanyName = o("")
    val merchantContactPersonHint = o("")

    val retailerCountryName = o("")
    val merchantPhoneNumberHint = o("")

    val retailerRegistrationNumber = o("")
    val merchantExtensionNumberHint = o("")

    val retailerPhoneNumberHint = o("")
    val retailerBusinessLineCode = o("")

    val retailerExtensionNumberHint = o("")
    val retailerUserName = o("")

    val merchantUserEmailIdHint = o("")
    val retailerContactPerson = o("")

    val retailerLoginNameHint = o("")
    val retailerPhoneNumber = o("")

    val merchantLoginNameHint = o("")
    val retailerExtensionNumber = o("")

    val retailerUserEmailIdHint = o("")
    val retailerUserEmailId = o("")

    val merchantPasswordHint = o("")
    val retailerLoginName = o("")

    val retailerPasswordHint = o("")
    val retailerPassword = o("")

    val retailerConfirmPasswordHint = o("")
    val retailerConfirmPassword = o("")

    val retailerQidHint = o("")
    val retailerQid = o("")

    val retailerPassportNo = o("")
    val retailerPassportNoHint = o("")

    val retailerLogoString = o("")
    val retailerReferralCode = o("")

    var merchantCity = o("")
    var merchantState = o("")
    var merchantPostalCode = o("")
    var merchantFax = o("")
    var merchantTaxNumber = o("")
    var merchantTradeLicense = o("")
    var merchantWebsite = o("")
    var merchantBankAccount = o("")
    var merchantAddressLine1 = o("")
    var merchantAddressLine2 = o("")

    val merchantBankAccountHint = o("")
    val merchantWebsiteHint = o("")
    val merchantCompanyName = o("")
    val merchantTradeLicenseHint = o("")

    val merchantCountryName = o("")
    val merchantBusinessLineCodeHint = o("")

    val merchantRegistrationNumber = o("")
    val merchantRegistrationNumberHint = o("")

    val merchantUserNameHint = o("")
    val merchantBusinessLineCode = o("")

    val merchantCompanyNameHint = o("")
    val merchantUserName = o("")

    val merchantCountryHint = o("")
    val merchantContactPerson = o("")
    val merchantCompanyHint = o("")
    val merchantPhoneNumber = o("")
    val merchantUserEmailIdCheck = o("")
    val merchantExtensionNumber = o("")
    val merchantLoginNameCheck = o("")
    val merchantUserEmailId = o("")
    val merchantConfirmPasswordHint = o("")
    val merchantLoginName = o("")
    val merchantQidHint = o("")
    val merchantPassword = o("")
    val merchantPassportNoHint = o("")
    val merchantConfirmPassword = o("")
    val merchantReferralCodeHint = o("")
    val merchantQid = o("")
    val merchantPassportNo = o("")
    val merchantLogoStringHint = o("")
    val merchantLogoString = o("")
    val merchantReferralCode = o("")

    /**
     * Starts as "2" and is sent unchanged in all three registration requests unless the screen
     * sets another value.
     */
    val isTermsAccept = o("2")

    val registrationResult: o<RegisterResponse> =
        o<RegisterResponse>()
    val countries: o<BusinessLineResponse> =
        o<BusinessLineResponse>()

    /**
     * Neither registrationEvents nor errorMessages is posted to by any method in this class.
     */
    val registrationEvents = j<BusinessLine>()
    val errorMessages = j<String>()

    /**
     * The repository writes its result into countries; observers of countries receive it, and
     * nothing is returned here.
     */
    fun loadCountries() {
        registrationRepository.getBusinessLine2(countries)
    }

    /**
     * Sends the merchant form. The fields unwrapped with !! are treated as required: if any holds
     * null, a NullPointerException is thrown and no request is made. The address, city, state,
     * postal, fax, website, licence, tax and bank fields are optional and are sent as "" when
     * null.
     */
    fun registerMerchant() {
        // The leading "4" separates this call from the retailer ("2") and user ("1")
        // registrations. "+974" is a fixed dialling prefix and is not read from
        // merchantCountryName.
        registrationRepository.registerMerchant(
            "4",
            merchantCompanyName.a()!!,
            merchantCountryName.a()!!,
            merchantRegistrationNumber.a()!!,
            merchantBusinessLineCode.a()!!,
            merchantUserName.a()!!,
            "+974",
            merchantContactPerson.a()!!,
            merchantPhoneNumber.a()!!,
            merchantExtensionNumber.a()!!,
            merchantUserEmailId.a()!!,
            merchantLoginName.a()!!,
            merchantPassword.a()!!,
            merchantConfirmPassword.a()!!,
            merchantQid.a()!!,
            merchantPassportNo.a()!!,
            merchantReferralCode.a()!!,
            FirebaseInstanceId.getInstance().token!!,
            "",
            run { BundleKeys.ensureLoaded(); BundleKeys.paymentFlow },
            "android",
            "register",
            isTermsAccept.a()!!,
            merchantLogoString.a()!!,
            merchantAddressLine1.a() ?: "",
            merchantAddressLine2.a() ?: "",
            merchantCity.a() ?: "",
            merchantState.a() ?: "",
            merchantPostalCode.a() ?: "",
            merchantFax.a() ?: "",
            merchantWebsite.a() ?: "",
            merchantTradeLicense.a() ?: "",
            merchantTaxNumber.a() ?: "",
            merchantBankAccount.a() ?: "",
            registrationResult
        )
    }

    /**
     * Same argument order and null rules as registerMerchant, but reads the retailer fields. Keep
     * the two argument lists in step when either repository signature changes.
     */
    fun registerRetailer() {
        // The result goes into the same registrationResult that the other two registrations use,
        // so an observer cannot tell from that value which form produced it.
        registrationRepository.registerRetailer(
            "2",
            retailerCompanyName.a()!!,
            retailerCountryName.a()!!,
            retailerRegistrationNumber.a()!!,
            retailerBusinessLineCode.a()!!,
            retailerUserName.a()!!,
            "+974",
            retailerContactPerson.a()!!,
            retailerPhoneNumber.a()!!,
            retailerExtensionNumber.a()!!,
            retailerUserEmailId.a()!!,
            retailerLoginName.a()!!,
            retailerPassword.a()!!,
            retailerConfirmPassword.a()!!,
            retailerQid.a()!!,
            retailerPassportNo.a()!!,
            retailerReferralCode.a()!!,
            FirebaseInstanceId.getInstance().token!!,
            "",
            run { BundleKeys.ensureLoaded(); BundleKeys.paymentFlow },
            "android",
            "register",
            isTermsAccept.a()!!,
            retailerLogoString.a()!!,
            retailerAddressLine1.a() ?: "",
            retailerAddressLine2.a() ?: "",
            retailerCity.a() ?: "",
            retailerState.a() ?: "",
            retailerPostalCode.a() ?: "",
            retailerFax.a() ?: "",
            retailerWebsite.a() ?: "",
            retailerTradeLicense.a() ?: "",
            retailerTaxNumber.a() ?: "",
            retailerBankAccount.a() ?: "",
            registrationResult
        )
    }

    /**
     * A shorter request with no company or address fields. Every form value here is unwrapped with
     * !!, so any null value throws before the request is made.
     */
    fun registerUser() {
        // The Firebase token is unwrapped with !!. If no token is available yet, registration
        // throws instead of being sent without one, and the same holds for the other two methods.
        registrationRepository.registerUser(
            "1",
            userName.a()!!,
            userEmailId.a()!!,
            password.a()!!,
            confirmPassword.a()!!,
            contactPerson.a()!!,
            contactNo.a()!!,
            FirebaseInstanceId.getInstance().token!!,
            qid.a()!!,
            passportNo.a()!!,
            referralCode.a()!!,
            "",
            run { BundleKeys.ensureLoaded(); BundleKeys.paymentFlow },
            "android",
            "register",
            isTermsAccept.a()!!,
            logoString.a()!!,
            registrationResult
        )
    }

}
