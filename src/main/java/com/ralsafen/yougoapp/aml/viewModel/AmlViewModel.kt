/*
 * Holds the state of a multi-step onboarding and document-check flow as LiveData fields that views
 * bind to, and forwards each submission to an OnboardingRepository together with the LiveData the
 * response is to be posted into. Each submit method reads the current field values at call time,
 * so views must have written their input before it is called. Callers observe the result LiveData,
 * some of which are shared: createAccountFlow takes the responses of four submit methods and
 * addressDoc those of two. The fetchToken path is the one asynchronous step here: a new thread
 * registers a Firebase instance-id listener, and that listener sends the PIN login into kycResult.
 */
package com.ralsafen.yougoapp.aml.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.aml.result.OnboardingRepository
import app.model2.CommonResponse
import app.model2.LoginResponse
import app.model2.ProfileStatusResponse
import app.model2.TransactionOtpResponse as SignUpOtpResponse
import app.model2.UserDetailsResponse
import app.model2.UsersCountries
import app.model2.UsersCountriesData
import app.model2.VerifyMobileNumberResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.ralsafen.yougoapp.base.BaseViewModel
import java.util.Calendar

/**
 * One instance carries the whole flow; repository is a var created with the view model, so it can
 * be replaced before any submit method is called.
 */
class AmlViewModel : BaseViewModel() {

    /**
     * The step flags start with steps 1, 4 and 6 visible; no method of this class changes them.
     */
    val step1Visible = MutableLiveData(true)
    val step2Visible = MutableLiveData(false)
    val step3Visible = MutableLiveData(false)
    val step4Visible = MutableLiveData(true)
    val step5Visible = MutableLiveData(false)
    val step6Visible = MutableLiveData(true)
    /**
     * Every text field starts as "" rather than null, so the !! reads in submitUserDetails and
     * submitFullDetails succeed unless a binding has written null.
     */
    val gender = MutableLiveData("")
    val countryCodeVal = MutableLiveData("")
    val phoneNumber:MutableLiveData<String> = MutableLiveData("")
    val countryCodeValEdit = MutableLiveData("")
    val isSameAddress = MutableLiveData(false)
    val address = MutableLiveData("")
    val isEmailVerified = MutableLiveData(false)
    val addressLine2 = MutableLiveData("")
    val passportNumber = MutableLiveData("")
    val qidNumber = MutableLiveData("")
    val firstName = MutableLiveData("")
    val userMiddleName = MutableLiveData("")
    val nationality: MutableLiveData<String> = MutableLiveData("")
    val dateOfBirth: MutableLiveData<String> = MutableLiveData("")
    val userDobEdit:MutableLiveData<String> = MutableLiveData("")
    val userEmailEdit:MutableLiveData<String> = MutableLiveData("")
    val userEmail:MutableLiveData<String> = MutableLiveData("")
    val passportExpiry:MutableLiveData<String> =MutableLiveData("")
    val nationalityCode:MutableLiveData<String> =MutableLiveData("")
    val passportIssueDate:MutableLiveData<String> =MutableLiveData("")
    val qidExpiry:MutableLiveData<String> =MutableLiveData("")
    val qidIssueDate:MutableLiveData<String> =MutableLiveData("")
    val userFirstName:MutableLiveData<String> =MutableLiveData("")
    val middleName:MutableLiveData<String> =MutableLiveData("")
    val userLastName:MutableLiveData<String> =MutableLiveData("")
    val fullName:MutableLiveData<String> =MutableLiveData("")
    var userDOB:MutableLiveData<String> =MutableLiveData("")
    val emailAddress:MutableLiveData<String> =MutableLiveData("")
    val userQidExpiry:MutableLiveData<String> =MutableLiveData("")
    val countryOfBirth:MutableLiveData<String> =MutableLiveData("")
    val userEmailId:MutableLiveData<String> =MutableLiveData("")
    val mobileNumber:MutableLiveData<String> =MutableLiveData("")
    val occupation:MutableLiveData<String> =MutableLiveData("")
    private val nationalityField:MutableLiveData<String> =MutableLiveData("")
    private val qidField:MutableLiveData<String> =MutableLiveData("")
    private val passportNumberLabel:MutableLiveData<String> =MutableLiveData("")
    private val passportExpiryLabel:MutableLiveData<String> =MutableLiveData("")
    private val passportIssueLabel:MutableLiveData<String> =MutableLiveData("")
    val mobileNumberCode:MutableLiveData<String> =MutableLiveData("")
    val phoneNumberCode: MutableLiveData<String> = MutableLiveData("")
    val qid:MutableLiveData<String> =MutableLiveData("")
    val cityName:MutableLiveData<String> =MutableLiveData("")
    val passportNo:MutableLiveData<String> =MutableLiveData("")
    val passportCountry:MutableLiveData<String> = MutableLiveData("")
    val passportCountryField:MutableLiveData<String> = MutableLiveData("")
    val passportIssuePlace:MutableLiveData<String> =MutableLiveData("")
    val passportExpiryDate:MutableLiveData<String> =MutableLiveData("")
    val isDocVerified = MutableLiveData(false)
    val isSelfieRequired = MutableLiveData(false)
    val nationalityName = MutableLiveData("")
    val occupationCode:MutableLiveData<String> = MutableLiveData("")
    val addressCode:MutableLiveData<String> =MutableLiveData("")
    val addressLine1 = MutableLiveData("")
    val cityCode:MutableLiveData<String> =MutableLiveData("")
    val cityField:MutableLiveData<String> =MutableLiveData("")
    /**
     * Holds the Calendar made at construction, i.e. the current date and time when the view model
     * was created.
     */
    var calendar = MutableLiveData(Calendar.getInstance())
    private val kycResultData = MutableLiveData("")
    /**
     * Each submit method passes one of the LiveData below to this repository, which fills it with
     * the response.
     */
    var repository = OnboardingRepository()
    val passportLocation:MutableLiveData<String> = MutableLiveData("")
    val qidLocation:MutableLiveData<String> = MutableLiveData("")

    //API liveData objects
    var kycDocument = MutableLiveData<VerifyMobileNumberResponse>()
    private val kycResultOther = MutableLiveData<Any>()
    val addressDoc = MutableLiveData<LoginResponse>()
    var docList = MutableLiveData<CommonResponse>()
    /**
     * createAccountFlow is shared by submitUserDetails, submitPassport, submitCustomer and
     * submitFullDetails, so an observer cannot tell from the LiveData alone which call a response
     * belongs to.
     */
    var ekycResult =MutableLiveData<UsersCountries>()
    var createAccountFlow = MutableLiveData<UserDetailsResponse>()
    var updateRequest = MutableLiveData<UserDetailsResponse>()

    //Arraylist objects
    val addressList = ArrayList<String>()
    /**
     * These are plain ArrayLists, not LiveData, so adding to them notifies no observer.
     */
    val nationalityList = ArrayList<String>()
    val qidList = ArrayList<String>()
    val cityList = ArrayList<String>()
    val passportList = ArrayList<String>()
    val documentList = ArrayList<UsersCountriesData>()
    /**
     * Both flags start false and are read with !! in submitPassportDoc; only a path whose flag is
     * true is sent.
     */
    val passportDocIsLocal = MutableLiveData(false)
    val qidDocIsLocal = MutableLiveData(false)
    val passportDocPath = MutableLiveData("")
    val qidDocPath = MutableLiveData("")
    val passportDocResult = MutableLiveData<CommonResponse>()
    val qidDocResult = MutableLiveData<ProfileStatusResponse>()
    val kycResult = MutableLiveData<LoginResponse>()
    var kycResultOtherVerify = MutableLiveData<SignUpOtpResponse>()
    var sessionId:String? = null
    var isEditMode = false
    /**
     * Default of 60 seconds, read back through otpTimeout.
     */
    var countdownSeconds = 60
    var currentStep = 1

    /** Country names of the spinners, parallel to nationalityList (codes); the address form's. */
    val countryList = ArrayList<String>()
    val countryListAddress = ArrayList<String>()
    /** Chosen nationality / passport country code, and the one of the stored details. */
    val countryCode: MutableLiveData<String> = MutableLiveData("")
    val countryCodeEdit: MutableLiveData<String> = MutableLiveData("")
    /** The address form's country (details.country) and state. */
    val userDob: MutableLiveData<String> = MutableLiveData("")
    val state: MutableLiveData<String> = MutableLiveData("")
    val lastName: MutableLiveData<String> = MutableLiveData("")
    /** The ID form's e-mail, passport number and QID expiry (as text and as the picked date). */
    val emailId: MutableLiveData<String> = MutableLiveData("")
    val passportNumberField: MutableLiveData<String> = MutableLiveData("")
    val qidExpiryDate: MutableLiveData<String> = MutableLiveData("")
    val expDateQid: MutableLiveData<Calendar> = MutableLiveData(Calendar.getInstance())
    /** True once the address form's spinners are filled, so their first selection is not the user's. */
    var ready = false
    /** The mobile number the code was sent to, as shown on the verification screen. */
    val rechargeAmount = ObservableField<String>("")

    /** Seconds until the code may be sent again. */
    val otpTimeout: Int
        get() = countdownSeconds

    /**
     * Stores the value as given, with no range check, so zero or a negative count is kept as is.
     */
    fun setOtpTimeout(seconds: Int) {
        countdownSeconds = seconds
    }

    /** How many codes were sent for this sign-up. */
    val stepIndex: Int
        get() = currentStep

    /**
     * Same as assigning currentStep directly; stepIndex reads it back.
     */
    fun setStepIndex(step: Int) {
        currentStep = step
    }

    /**
     * The getter reads kycResultOtherVerify on each access, so reassigning that var changes what
     * later callers get; it is filled by resendOtp, while the result of verifyOtp goes to
     * addressDoc.
     */
    val verificationResult: MutableLiveData<SignUpOtpResponse>
        get() = kycResultOtherVerify

    /** Checks the code sent to the mobile number (users/verify-signup-otp). */
    fun verifyOtp(otp: String, otpRequestId: Int, attempt: Int, customerId: String) {
        // The response is posted into addressDoc through submitIdentity.
        submitIdentity(otp, otpRequestId, attempt, customerId)
    }

    /** Sends the code again (users/resend-signup-otp). */
    fun resendOtp(otpRequestId: Int, attempt: Int, customerId: String) {
        // The response is posted into kycResultOtherVerify through submitDocument.
        submitDocument(otpRequestId, attempt, customerId)
    }

    fun submitUpdate(){
        // The response is posted into updateRequest.
        repository.fetchCustomerData(updateRequest)
    }

    fun submitPassportDoc(){
        // Example: passport flag true with path "p" and QID flag false gives ("p", null); with
        // both flags false both arguments are null. A null flag value throws here.
        val passBase64 = if(passportDocIsLocal.value!!) passportDocPath.value else null
        val qidBase64 = if(qidDocIsLocal.value!!) qidDocPath.value else null
        repository.uploadKycDocuments(passBase64,qidBase64,passportDocResult)
    }

    fun submitQidDoc(){
        // Passes docList for the response together with the passportLocation and qidLocation
        // LiveData themselves, not their current values.
        repository.changeTransactionPin(docList, passportLocation, qidLocation)
    }

    fun submitQid(){
        // The response is posted into qidDocResult.
        repository.fetchProfileStatus(qidDocResult)
    }

    fun submitDocument(otpReqId:Int, otpAttempt:Int, customerId:String){
        // The request id, attempt and customer id are forwarded unchanged; the response lands in
        // kycResultOtherVerify.
        repository.resendSignupOtp(otpReqId,otpAttempt,customerId,kycResultOtherVerify)
    }

    fun submitIdentity(otp:String,otpReqId:Int,otpAttempt:Int, customerId:String){
        // addressDoc also receives submitAddress responses, so both calls notify the same
        // observers.
        repository.verifyLoginOtp2(otp,otpReqId,customerId,addressDoc)
    }

    fun submitAddress(pin:String, mobileNumber:String, customerId:String){
        // The same LiveData as submitIdentity, so the most recent response of either call is the
        // one observed.
        repository.loginWithPin2(pin,mobileNumber,customerId,addressDoc)
    }

    /**
     * Throws NullPointerException when mobileNumber is null instead of sending a request.
     */
    fun submitPhone(mobileNumber:String?){
        // The response is posted into kycDocument.
        repository.signUpWithMobile2(mobileNumber!!,kycDocument)
    }

    /**
     * The constructor arguments are passed in the same order to loginWithPin2, so fetchToken's
     * pin, mobileNumber and customerId become its first three arguments.
     */
    inner class TokenFetcher(private val pin:String,private val mobileNumber:String,private val customerId:String):Runnable{
        override fun run() {
            // The request is sent once the Firebase instance-id task completes, whether or not it
            // succeeded, so kycResult always gets a response.
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(TokenListener())
        }
        /**
         * Captures pin, mobileNumber and customerId from TokenFetcher and repository from the
         * enclosing view model; the task's result is never read.
         */
        inner class TokenListener:OnCompleteListener<InstanceIdResult>{
            override fun onComplete(task: Task<InstanceIdResult>) {
                repository.loginWithPin2(pin,mobileNumber,customerId,kycResult)
            }
        }
    }

    fun fetchToken(pin:String, mobileNumber:String, customerId:String){
        // Each call starts a new thread that only registers the listener and ends; the listener is
        // added without an executor, so per the Tasks API it runs on the main thread. Calling
        // twice sends two logins into kycResult.
        val tokenThread = Thread(TokenFetcher(pin, mobileNumber, customerId))
        tokenThread.start()
    }

    fun submitUserDetails(){
        // Reads five fields with !!, so a null in any of firstName, lastName, gender or
        // countryCode throws before the request is sent.
        repository.addCustomerName(firstName.value!!,lastName.value!!,gender.value!!,countryCode.value!!,createAccountFlow)
    }

    fun submitPassport(){
        // The local val shadows the property; a null or false value both become "false", true
        // becomes "true".
        val isSameAddress = if(isSameAddress.value==true) "true" else "false"
        // The fields of the ID form (ActivityIdBinding); unset ones are sent empty.
        repository.addCustomerPassport(passportNumberField.value ?: "",qidNumber.value ?: "",dateOfBirth.value ?: "",qidExpiryDate.value ?: "",emailId.value ?: "",isSameAddress,createAccountFlow)
    }

    fun submitCustomer(){
        // As in submitPassport, the local shadows the property and null counts as "false".
        val isEmailVerified = if(isEmailVerified.value==true) "true" else "false"
        // The address form: address, city, country, state, then the residential address, city and
        // state (see fillUserDetails); unset fields are sent empty.
        repository.addCustomerDetails(userFirstName.value ?: "",nationality.value ?: "",userDob.value ?: "",userEmailEdit.value ?: "",nationalityCode.value ?: "",qidExpiry.value ?: "",passportExpiryDate.value ?: "",isEmailVerified,createAccountFlow)
    }

    fun submitFullDetails(){
        // All eight fields are read with !!, so every one must be non-null; an empty string is
        // sent as is.
        repository.addCustomerFullDetails(userFirstName.value!!,userLastName.value!!,gender.value!!,countryCodeValEdit.value!!,userDOB.value!!,qid.value!!,passportNo.value!!,userEmailId.value!!,createAccountFlow)
    }

    fun submitEkyc(){
        // The response is posted into ekycResult; documentList and the other lists are not filled
        // here.
        repository.fetchCountries(ekycResult)
    }
}
