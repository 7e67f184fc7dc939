/*
 * Wraps the onboarding and login HTTP calls, each built as a string map or multipart body and sent
 * through ApiClient's api, authApi or uploadApi service. Every public method follows the same
 * path: it fills its request fields, runs the call on the Rx IO scheduler, switches back to the
 * Android main thread, and hands the result to a small SingleObserver. That observer casts the
 * payload to the expected response type and pushes it into the caller's MutableLiveData. On error
 * the LiveData receives null, so observers must treat null as a failed request. The class keeps no
 * state of its own, and the callers own the LiveData objects.
 */
package app.aml.result

import android.util.Log
import app.config.ApiClient
import app.config2.BundleKeys
import app.glide.wrap.AppSession
import app.model2.CommonResponse
import app.model2.LoginResponse
import app.model2.ProfileStatusResponse
import app.model2.TransactionOtpResponse as SignUpOtpResponse
import app.model2.UserDetailsResponse
import app.model2.UsersCountries
import app.model2.VerifyMobileNumberResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver
import java.io.File
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OnboardingRepository {

  /**
   * Delivers the mobile sign-up result with setValue(), which LiveData only allows on the main
   * thread; the main-thread observeOn in signUpWithMobile2 makes that call valid.
   */
  class SignUpCallback(private val callback: MutableLiveData<VerifyMobileNumberResponse>) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    /**
     * The cast throws ClassCastException if the API returns a different type, so the generic type
     * of the service method must stay in step with this class.
     */
    override fun onSuccess(t: Any) {
      val resonse = t as VerifyMobileNumberResponse
      callback.setValue(resonse)
    }

    /**
     * Null is the failure signal for every observer here, so UI code must check for null before
     * reading fields.
     */
    override fun onError(e: Throwable) {
      callback.setValue(null)
      e.printStackTrace()
    }
  }

  /**
   * Unlike SignUpCallback, this forwards through the callback's postValue() rather than setValue(). Keep that
   * method choice when changing the callback type.
   */
  class ChangePinCallback(private val callback: MutableLiveData<CommonResponse>) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(t: Any) {
      val resonse = t as CommonResponse
      callback.postValue(resonse)
    }

    override fun onError(e: Throwable) {
      e.printStackTrace()
      callback.postValue(null)
    }
  }

  /**
   * Reads the current values of both PIN LiveData objects when called, so later changes to them
   * are not sent; a null value is sent as an empty string after trimming.
   */
  fun changeTransactionPin(callback: MutableLiveData<CommonResponse>, newPin: MutableLiveData<String>, confirmPin: MutableLiveData<String>) {
    val map: MutableMap<String, String> = java.util.HashMap()
    // The user id comes from the global AppSession, so this call assumes a session is already
    // populated.
    map["user_id"] = AppSession.getInstance().userId
    map["new_pin"] = newPin.value?.trim() ?: ""
    map["confirm_pin"] = confirmPin.value?.trim() ?: ""
    map["action"] = "changetxnpin"

    ApiClient.getApiHelper().api
       .setTransactionPin(map)
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(ChangePinCallback(callback))
  }

  /**
   * Sends only fixed client-type fields, so any user context must come from the API client layer
   * itself.
   */
  fun fetchProfileStatus(callback: MutableLiveData<ProfileStatusResponse>) {
    val map: MutableMap<String, String> = HashMap()
    map["product_type"] = "mobile"
    map["app_type"] = "android"

    ApiClient.getApiHelper().api
       .getProfileStatus(map)
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(ProfileStatusCallback(callback))
  }

  /**
   * Both numbers are sent as decimal strings; for example, otpReqId 57 and otpAttempt 2 become
   * "57" and "2".
   */
  fun resendSignupOtp(
     otpReqId: Int, otpAttempt: Int, customerId: String, callback: MutableLiveData<SignUpOtpResponse>,
  ) {
    val values: MutableMap<String, String> = HashMap()
    values["otp_req_id"] = "" + otpReqId
    values["otp_attempt"] = "" + otpAttempt
    values["customer_id"] = customerId
    // This goes through authApi rather than api, like the login and OTP verification calls.
    ApiClient.getApiHelper().authApi
       .recentSignUpOtp(values)
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(OtpCallback(callback))
  }

  /**
   * Uses setValue() like SignUpCallback, which relies on delivery on the main thread.
   */
  class OtpCallback(private val callback: MutableLiveData<SignUpOtpResponse>) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(t: Any) {
      val resonse = t as SignUpOtpResponse
      callback.setValue(resonse)
    }

    override fun onError(e: Throwable) {
      callback.setValue(null)
      e.printStackTrace()
    }
  }

  /**
   * Unlike the other requests, this map holds Int values, so otp and customer_id must be plain
   * decimal digits or toInt() throws NumberFormatException before any request starts; an OTP of
   * "0421" is sent as 421, dropping the leading zero.
   */
  fun verifyLoginOtp2(
     otp: String, getotpreqdid: Int, customer_id: String, commonResponseMutableLiveData: MutableLiveData<*>?,
  ) {
    val values: HashMap<String, Int> = HashMap()
    values["signup_otp"] = otp.toInt()
    values["otp_req_id"] = getotpreqdid
    values["customer_id"] = customer_id.toInt()
    // The nullable, star-typed LiveData is passed straight to ResultObserver.
    ApiClient.getApiHelper().authApi
       .verifyLoginOtp(values)
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(
          ResultObserver(commonResponseMutableLiveData),
       )
  }

  /**
   * Logs the whole parsed countries response under the tag trace3 before publishing it.
   */
  class CountriesCallback(private val callback: MutableLiveData<UsersCountries>) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(t: Any) {
      val resonse = t as UsersCountries
      Log.d("trace3", resonse.toString())
      callback.setValue(resonse)
    }

    override fun onError(e: Throwable) {
      callback.setValue(null)
      e.printStackTrace()
    }
  }


  /**
   * Reports the KYC upload with setValue(), so it must stay behind the main-thread observeOn in
   * uploadKycDocuments.
   */
  internal class DocumentUploadCallback(private val callback: MutableLiveData<CommonResponse>) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(t: Any) {
      val resonse = t as CommonResponse
      callback.setValue(resonse)
    }

    override fun onError(e: Throwable) {
      e.printStackTrace()
      callback.setValue(null)
    }
  }

  /**
   * Uses postValue(), which queues delivery to the main thread; if several posts arrive before it
   * runs, observers see only the last one.
   */
  internal class NameCallback(private val callback: MutableLiveData<UserDetailsResponse>) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(t: Any) {
      val resonse = t as UserDetailsResponse
      callback.postValue(resonse)
    }

    override fun onError(e: Throwable) {
      e.printStackTrace()
      callback.postValue(null)
    }
  }

  /**
   * Same postValue() forwarding as NameCallback, kept separate for the combined name and identity
   * request.
   */
  internal class FullDetailsCallback(private val callback: MutableLiveData<UserDetailsResponse>) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(t: Any) {
      val resonse = t as UserDetailsResponse
      callback.postValue(resonse)
    }

    override fun onError(e: Throwable) {
      e.printStackTrace()
      callback.postValue(null)
    }
  }

  /**
   * Publishes the fetched customer record via postValue(), with null on any error.
   */
  internal class CustomerDataCallback(private val callback: MutableLiveData<UserDetailsResponse>) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(t: Any) {
      val resonse = t as UserDetailsResponse
      callback.postValue(resonse)
    }

    override fun onError(e: Throwable) {
      e.printStackTrace()
      callback.postValue(null)
    }
  }

  /**
   * Receives the addCustomerData response for the address request and posts it, or null on
   * failure.
   */
  internal class AddressCallback(private val callback: MutableLiveData<UserDetailsResponse>) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(t: Any) {
      val resonse = t as UserDetailsResponse
      callback.postValue(resonse)
    }

    override fun onError(e: Throwable) {
      e.printStackTrace()
      callback.postValue(null)
    }
  }

  /**
   * Posts the addCustomerData response for the passport and identity request.
   */
  internal class PassportCallback(private val callback: MutableLiveData<UserDetailsResponse>) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(t: Any) {
      val resonse = t as UserDetailsResponse
      callback.postValue(resonse)
    }

    override fun onError(e: Throwable) {
      e.printStackTrace()
      callback.postValue(null)
    }
  }

  /**
   * Publishes the profile status from fetchProfileStatus through postValue().
   */
  internal class ProfileStatusCallback(private val callback: MutableLiveData<ProfileStatusResponse>) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(t: Any) {
      val resonse = t as ProfileStatusResponse
      callback.postValue(resonse)
    }

    override fun onError(e: Throwable) {
      e.printStackTrace()
      callback.postValue(null)
    }
  }

  /**
   * Uses setValue(), so it depends on the main-thread observeOn in loginWithPin2.
   */
  internal class LoginCallback(private val callback: MutableLiveData<LoginResponse>) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(t: Any) {
      val resonse = t as LoginResponse
      callback.setValue(resonse)
    }

    override fun onError(e: Throwable) {
      callback.setValue(null)
      e.printStackTrace()
    }
  }

  /**
   * Sends address fields to the same addCustomerData endpoint as the name and passport methods;
   * the add_customer flag and the chosen fields tell the requests apart.
   */
  fun addCustomerDetails(
     address: String,
     city: String,
     country: String,
     state: String,
     final_res_add: String,
     final_res_city: String,
     final_res_state: String,
     final_res_country: String,
     callback: MutableLiveData<UserDetailsResponse>,
  ) {
    val map: MutableMap<String, String> = HashMap()
    map["address"] = address
    map["city"] = city
    map["state"] = state
    map["country"] = country
    // The residential address and city are left out of the map when they are empty, but res_state
    // is always sent, even as an empty string.
    if (final_res_add.isNotEmpty()) {
      map["res_address"] = final_res_add
    }
    if (final_res_city.isNotEmpty()) {
      map["res_city"] = final_res_city
    }
    map["res_state"] = final_res_state
    map["res_country"] = country
    map["add_customer"] = "true"

    ApiClient.getApiHelper().api
       .addCustomerData(map)
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(AddressCallback(callback))
  }

  /**
   * The values are passed through unchecked, so format checks on dates or email must happen before
   * this call.
   */
  fun addCustomerPassport(
     passport: String, qid: String, dob: String, qid_expiry: String, email: String,
     email_newsletter: String, callback: MutableLiveData<UserDetailsResponse>,
  ) {
    val map: MutableMap<String, String> = HashMap()
    map["passport"] = passport
    map["qid"] = qid
    map["qid_expiry"] = qid_expiry
    map["dob"] = dob
    map["email"] = email
    map["email_newsletter"] = email_newsletter
    map["add_customer"] = "true"

    ApiClient.getApiHelper().api
       .addCustomerData(map)
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(PassportCallback(callback))
  }

  /**
   * This sends the name and the identity fields in one request. The result goes through
   * FullDetailsCallback, which forwards via postValue() and passes null on error.
   */
  fun addCustomerFullDetails(
     firstname: String,
     lastname: String,
     gender: String,
     nationality: String,
     dob: String,
     qid: String,
     passport: String,
     email: String,
     callback: MutableLiveData<UserDetailsResponse>,
  ) {
    // Merges the fields of addCustomerName and addCustomerPassport except qid_expiry and
    // email_newsletter.
    val map: MutableMap<String, String> = HashMap()
    map["first_name"] = firstname
    map["last_name"] = lastname
    map["gender"] = gender
    map["nationality"] = nationality
    map["passport"] = passport
    map["qid"] = qid
    map["dob"] = dob
    map["email"] = email
    map["add_customer"] = "true"

    ApiClient.getApiHelper().api
       .addCustomerData(map)
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(FullDetailsCallback(callback))
  }

  /**
   * Sends only the name, gender and nationality step of customer data through addCustomerData.
   */
  fun addCustomerName(
     firstname: String, lastname: String, gender: String, nationality: String,
     callback: MutableLiveData<UserDetailsResponse>,
  ) {
    val values: MutableMap<String, String> = HashMap()
    values["first_name"] = firstname
    values["last_name"] = lastname
    values["gender"] = gender
    values["nationality"] = nationality
    values["add_customer"] = "true"
    ApiClient.getApiHelper().api
       .addCustomerData(values)
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(NameCallback(callback))
  }

  /**
   * A non-empty customerId takes precedence over the mobile number: with customerId "1001" the map
   * sends login_id "1001" and username "nill", and only an empty customerId puts the mobile number
   * in username.
   */
  fun loginWithPin2(
     pin: String, mobileNumber: String, customerId: String,
     callback: MutableLiveData<LoginResponse>,
  ) {
    val map = HashMap<String, String>()

    if (customerId.isNotEmpty()) {
      map["login_id"] = customerId
      map["username"] = "nill"
    } else {
      map["login_id"] = "nill"
      map["username"] = mobileNumber
    }
    map["signin"] = "true"
    map["password"] = pin

    ApiClient.getApiHelper().authApi
       .loginWithPin(map)
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(LoginCallback(callback))
  }

  /**
   * Starts mobile sign-up via the api service, not authApi, and reports through SignUpCallback.
   */
  fun signUpWithMobile2(mobile_number: String, callback: MutableLiveData<VerifyMobileNumberResponse>) {
    val map: MutableMap<String, String> = HashMap()
    map["signup"] = "true"
    map["mobile_number"] = mobile_number
    ApiClient.getApiHelper().api
       .signUpWithMobile(map)
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(SignUpCallback(callback))
  }


  /**
   * Each image path that is null or empty is skipped, so with neither path the request is still
   * sent with no file parts and no document_type or upload fields.
   */
  fun uploadKycDocuments(
     passport_image: String?,
     qid_image: String?,
     callback: MutableLiveData<CommonResponse>,
  ) {
    var fileToUpload: File
    var filename: RequestBody
    var filebody: MultipartBody.Part
    val parts: ArrayList<MultipartBody.Part> = java.util.ArrayList()
    var fileToUpload2: File
    var filename2: RequestBody
    var filebody2: MultipartBody.Part
    val params: HashMap<String, RequestBody> =
       java.util.HashMap<String, RequestBody>()
    val textType = "text/plain".toMediaTypeOrNull()
    // Both files use the same form field name, document. If both paths are given, the qid block
    // runs second and its document_type replaces the passport value in params.
    if (passport_image != null && passport_image.isNotEmpty()) {
      params["document_type"] = "passport".toRequestBody(textType)
      params["upload"] = "true".toRequestBody(textType)
      fileToUpload = File(passport_image)
      // The file is wrapped rather than read here, so a missing or unreadable path only fails when
      // the request body is written, which reaches DocumentUploadCallback.onError.
      filename = fileToUpload
          .asRequestBody("image/*".toMediaTypeOrNull())
      filebody = MultipartBody.Part.createFormData("document", fileToUpload.name, filename)
      parts.add(filebody)
      Log.d("trace", fileToUpload.name)
    }
    if (qid_image != null && qid_image.isNotEmpty()) {
      params["document_type"] = "qid".toRequestBody(textType)
      params["upload"] = "true".toRequestBody(textType)
      fileToUpload2 = File(qid_image)
      filename2 = fileToUpload2
          .asRequestBody("image/*".toMediaTypeOrNull())
      filebody2 = MultipartBody.Part.createFormData("document", fileToUpload2.name, filename2)
      parts.add(filebody2)
      Log.d("trace", fileToUpload2.name)
    }
    // A null session user id is sent as an empty string and a null language code falls back to
    // "en"; the parameter order must match the setKycDocs signature exactly.
    ApiClient.getApiHelper().uploadApi
       .setKycDocs(
          (AppSession.getInstance().userId ?: "").toRequestBody("text/plain".toMediaTypeOrNull()),
          "2.24"
             .toRequestBody("text/plain".toMediaTypeOrNull()),
          "android".toRequestBody("text/plain".toMediaTypeOrNull()),
          BundleKeys.getDefaultValue().toRequestBody("text/plain".toMediaTypeOrNull()),
          BundleKeys.getPaymentFlow().toRequestBody("text/plain".toMediaTypeOrNull()),
          (AppSession.getInstance().languageCode ?: "en")
             .toRequestBody("text/plain".toMediaTypeOrNull()),
          "QA".toRequestBody("text/plain".toMediaTypeOrNull()),
          parts,
          params,
       )
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(DocumentUploadCallback(callback))
  }

  /**
   * Adds get_customer to the fixed client-type fields and reports through CustomerDataCallback.
   */
  fun fetchCustomerData(callback: MutableLiveData<UserDetailsResponse>) {
    val map: MutableMap<String, String> = HashMap()
    map["product_type"] = "mobile"
    map["app_type"] = "android"
    map["get_customer"] = "true"
    ApiClient.getApiHelper().api
       .getCustomerData(map)
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(CustomerDataCallback(callback))
  }

  /**
   * Fetches the country list with the same fixed client fields as fetchProfileStatus and reports
   * through CountriesCallback, which uses setValue().
   */
  fun fetchCountries(callback: MutableLiveData<UsersCountries>) {
    val map: MutableMap<String, String> = HashMap()
    map["product_type"] = "mobile"
    map["app_type"] = "android"
    ApiClient.getApiHelper().api
       .getUsersCountriesList(map)
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(CountriesCallback(callback))
  }
}
