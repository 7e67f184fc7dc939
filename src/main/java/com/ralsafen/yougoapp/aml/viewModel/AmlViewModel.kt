package com.ralsafen.yougoapp.aml.viewModel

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
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.ralsafen.yougoapp.base.BaseViewModel
import java.util.Calendar

/**
 * Holds onboarding form state as LiveData. Each submit call hands the repository a LiveData, and
 * the repository posts the response into it for observers.
 */
class AmlViewModel : BaseViewModel() {

    /**
     * Steps 1, 4 and 6 start visible and steps 2, 3 and 5 start hidden.
     */
    val step1Visible = MutableLiveData(true)
    val step2Visible = MutableLiveData(false)
    val step3Visible = MutableLiveData(false)
    val step4Visible = MutableLiveData(true)
    val step5Visible = MutableLiveData(false)
    val step6Visible = MutableLiveData(true)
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
    var calendar = MutableLiveData(Calendar.getInstance())
    private val kycResultData = MutableLiveData("")
    var repository = OnboardingRepository()
    val passportLocation:MutableLiveData<String> = MutableLiveData("")
    val qidLocation:MutableLiveData<String> = MutableLiveData("")

    //API liveData objects
    var kycDocument = MutableLiveData<VerifyMobileNumberResponse>()
    private val kycResultOther = MutableLiveData<Any>()
    val addressDoc = MutableLiveData<LoginResponse>()
    var docList = MutableLiveData<CommonResponse>()
    var ekycResult =MutableLiveData<UsersCountries>()
    var createAccountFlow = MutableLiveData<UserDetailsResponse>()
    var updateRequest = MutableLiveData<UserDetailsResponse>()

    //Arraylist objects
    val addressList = ArrayList<String>()
    val nationalityList = ArrayList<String>()
    val qidList = ArrayList<String>()
    val cityList = ArrayList<String>()
    val passportList = ArrayList<String>()
    val documentList = ArrayList<UsersCountriesData>()
    /**
     * These flags decide whether the matching path below reaches uploadKycDocuments in
     * submitPassportDoc.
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
     * Starts at 60 seconds.
     */
    var countdownSeconds = 60
    /**
     * Step numbering starts at 1, matching step1Visible.
     */
    var currentStep = 1

    fun submitUpdate(){
        repository.fetchCustomerData(updateRequest)
    }

    fun submitPassportDoc(){
        // A document path is sent only when its local flag is true; otherwise null goes in its
        // slot. The flags start false, so `!!` throws only if someone sets them to null.
        val passBase64 = if(passportDocIsLocal.value!!) passportDocPath.value else null
        val qidBase64 = if(qidDocIsLocal.value!!) qidDocPath.value else null
        repository.uploadKycDocuments(passBase64,qidBase64,passportDocResult)
    }

    fun submitQidDoc(){
        repository.changeTransactionPin(docList, passportLocation, qidLocation)
    }

    fun submitQid(){
        repository.fetchProfileStatus(qidDocResult)
    }

    fun submitDocument(isEnabled:Int, isToken:Int, intParam:String){
        repository.resendSignupOtp(isEnabled,isToken,intParam,kycResultOtherVerify)
    }

    fun submitIdentity(isBallp:String,isEnabled:Int,isToken:Int, isFinger:String){
        repository.verifyLoginOtp2(isBallp,isEnabled,isFinger,addressDoc)
    }

    fun submitAddress(intToken:String, osVersion:String, timezone:String){
        repository.loginWithPin2(intToken,osVersion,timezone,addressDoc)
    }

    /**
     * Throws NullPointerException when isEnabled is null instead of sending a request.
     */
    fun submitPhone(isEnabled:String?){
        repository.signUpWithMobile2(isEnabled!!,kycDocument)
    }

    /**
     * The constructor arguments are passed in the same order to loginWithPin2, so fetchToken's
     * intermediateToken, serverToken and requestId become its first three arguments.
     */
    inner class TokenFetcher(private val ballp:String,private val isEnabled:String,private val isToken:String):Runnable{
        override fun run() {
            // The request is sent only after the Firebase instance-id task succeeds. If the task
            // fails, no request is sent and kycResult gets no response.
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(TokenListener())
        }
        inner class TokenListener:OnSuccessListener<InstanceIdResult>{
            override fun onSuccess(data: InstanceIdResult) {
                repository.loginWithPin2(ballp,isEnabled,isToken,kycResult)
            }
        }
    }

    fun fetchToken(intermediateToken:String, serverToken:String, requestId:String){
        // Each call starts a new thread. Calling twice can send two requests into kycResult.
        val tokenThread = Thread(TokenFetcher(intermediateToken, serverToken, requestId))
        tokenThread.start()
    }

    fun submitUserDetails(){
        // `!!` throws NullPointerException only if a field was set to null. The defaults are empty
        // strings, so blank fields are still sent.
        repository.addCustomerName(userFirstName.value!!,userLastName.value!!,gender.value!!,countryCodeVal.value!!,createAccountFlow)
    }

    fun submitPassport(){
        // A null flag counts as false, so the repository always gets "true" or "false" as a
        // string.
        val isSameAddress = if(isSameAddress.value==true) "true" else "false"
        // The email passed here comes from userEmailId, not from userEmail or emailAddress.
        repository.addCustomerPassport(passportNo.value!!,qid.value!!,userDOB.value!!,userQidExpiry.value!!,userEmailId.value!!,isSameAddress,createAccountFlow)
    }

    fun submitCustomer(){
        // Same string conversion as in submitPassport; null is sent as "false".
        val isEmailVerified = if(isEmailVerified.value==true) "true" else "false"
        // These values go through as nullable, without `!!`, unlike the other submit methods, so
        // unset fields do not throw here.
        repository.addCustomerDetails(firstName.value,nationality.value,countryCodeVal.value,passportCountryField.value,nationalityCode.value,qidExpiry.value,passportExpiryDate.value,isEmailVerified,createAccountFlow)
    }

    fun submitFullDetails(){
        // Unlike submitUserDetails, this sends countryCodeValEdit rather than countryCodeVal.
        repository.addCustomerFullDetails(userFirstName.value!!,userLastName.value!!,gender.value!!,countryCodeValEdit.value!!,userDOB.value!!,qid.value!!,passportNo.value!!,userEmailId.value!!,createAccountFlow)
    }

    fun submitEkyc(){
        repository.fetchCountries(ekycResult)
    }
}
