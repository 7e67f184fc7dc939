/*
 * Builds each request's form from common(), which adds version, app type and id, language and
 * country to every call. It then hands the Retrofit Single to into(), which runs it on an io
 * thread and writes the answer, or null, into the caller's LiveData on the main thread. Map-based
 * calls merge the caller's fields through withCommon. The three registrations instead send
 * positional multipart text parts made by text(), plus an optional image part. The session
 * language is read on every call, so a language change applies to the next request.
 */
package account.api

import androidx.lifecycle.MutableLiveData
import app.config.ApiClient
import app.config2.BundleKeys
import app.glide.wrap.AppSession
import app.model2.BusinessLineResponse
import app.model2.CMSPageResponse
import app.model2.CommonResponse
import app.model2.LoginResponse
import app.model2.RegisterResponse
import app.model2.ResendOTPResponse
import app.model2.VerifyOTPResponse
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Sign-in and registration requests of the password accounts (users/login, users/register...,
 * the transaction PIN and the one-time codes of those accounts). Like the other repositories, each
 * call returns at once and its answer arrives in the LiveData passed in; a failed request posts
 * null.
 */
class AuthRepository {

    /**
     * A getter, not a stored field: the helper's authApi is looked up again on each call.
     */
    private val api get() = ApiClient.getApiHelper().authApi

    /** Posts the answer (or null on failure) into the callback. */
    class ResultCallback<T>(private val callback: MutableLiveData<T>) : SingleObserver<T> {
        /**
         * The Disposable is not kept, so once started a request runs to its end and always posts
         * into its LiveData.
         */
        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(t: T) {
            callback.value = t
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            // null is the failure signal, so an observer must read a null answer as a failed
            // request.
            callback.value = null
        }
    }

    /**
     * Observing on the main thread is required because LiveData.value may only be set there;
     * setting it from the io thread would throw.
     */
    private fun <T> Single<T>.into(callback: MutableLiveData<T>) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultCallback(callback))
    }

    /** The fields every request of the app carries. */
    private fun common(): HashMap<String, String?> {
        // BundleKeys is loaded first so that app_id below reads the loaded paymentFlow value.
        BundleKeys.ensureLoaded()
        // A fresh map on each call, so callers may add or overwrite keys freely; for example,
        // forgotPassword adds two keys to these five.
        return hashMapOf(
            "version" to VERSION,
            "app_type" to "android",
            "app_id" to BundleKeys.paymentFlow,
            "language" to (AppSession.getInstance().languageCode ?: "en"),
            "countryID" to COUNTRY_ID
        )
    }

    fun forgotPassword(email: String, callback: MutableLiveData<CommonResponse>) {
        val params = common()
        params["user_name"] = email
        params["action"] = "forgotten_password"
        api.forgot(params).into(callback)
    }

    /** Sign-in with login name (or e-mail) and password. */
    fun login2(
        email: MutableLiveData<String>, password: MutableLiveData<String>,
        keepSignedIn: MutableLiveData<Boolean>, callback: MutableLiveData<LoginResponse>
    ) {
        val params = common()
        // The login name is trimmed, but the password is not, so spaces around the password are
        // sent as part of it.
        params["username"] = email.value?.trim() ?: ""
        params["password"] = password.value ?: ""
        // Only true gives "1"; false, or a LiveData with no value yet, gives "0".
        params["keep_signed_in"] = if (keepSignedIn.value == true) "1" else "0"
        // An unknown push token is sent as an empty string rather than left out.
        params["fcm_id"] = AppSession.getInstance().fcmToken ?: ""
        params["login"] = "true"
        api.login(params).into(callback)
    }

    /** Sets the signed-in user's transaction PIN. */
    fun changePin(callback: MutableLiveData<CommonResponse>, pin: MutableLiveData<String>, confirmPin: MutableLiveData<String>) {
        val params = common()
        // The user id comes from the session, so this needs a signed-in user. Both PIN entries are
        // trimmed and sent; no match check happens here.
        params["user_id"] = AppSession.getInstance().userId
        params["new_pin"] = pin.value?.trim() ?: ""
        params["confirm_pin"] = confirmPin.value?.trim() ?: ""
        params["action"] = "changetxnpin"
        api.setTransactionPin(params).into(callback)
    }

    fun getTermAndCondition(callback: MutableLiveData<CMSPageResponse>) {
        api.termAndCondition(common()).into(callback)
    }

    /** Checks the one-time code of a user account (users/changetxnverifyotp). */
    fun verifyUser2(params: HashMap<String, Any?>, callback: MutableLiveData<VerifyOTPResponse>) {
        api.verifyUser(withCommon(params)).into(callback)
    }

    /** Checks the one-time code of a signed-in member (members/changetxnverifyotp). */
    fun verifyMember2(params: HashMap<String, Any?>, callback: MutableLiveData<VerifyOTPResponse>) {
        api.verifyMember(withCommon(params)).into(callback)
    }

    fun resendOtp(params: HashMap<String, Any?>, callback: MutableLiveData<ResendOTPResponse>) {
        api.resendOTP(withCommon(params)).into(callback)
    }

    /** Business lines (and other sign-up data) for the retailer and merchant forms. */
    fun getBusinessLine2(callback: MutableLiveData<BusinessLineResponse>) {
        api.getBusinessLine(common()).into(callback)
    }

    private fun withCommon(params: HashMap<String, Any?>): HashMap<String, String?> {
        val all = common()
        // Caller fields are turned to text and replace common fields with the same key. For
        // example, a value 4821 becomes "4821", a caller's "language" replaces the session one,
        // and a null value stays null.
        for ((key, value) in params) all[key] = value?.toString()
        return all
    }

    fun registerUser(
        userType: String, loginName: String, userName: String, password: String, confirmPassword: String,
        contactName: String, mobileNumber: String, fcmId: String, qid: String, passport: String,
        referralCode: String, wlKeys: String, appId: String, appType: String, action: String,
        termsConditions: String, imagePath: String, callback: MutableLiveData<RegisterResponse>
    ) {
        // Parts are matched by position, so this order must follow api.registerUser's parameters.
        // VERSION, language and COUNTRY_ID are added here, not taken from the caller.
        api.registerUser(
            text(userType), text(loginName), text(userName), text(password), text(confirmPassword),
            text(contactName), text(mobileNumber), text(fcmId), text(qid), text(passport),
            text(referralCode), text(wlKeys), text(appId), text(appType), text(action),
            text(termsConditions), text(VERSION), text(language()), text(COUNTRY_ID), image(imagePath)
        ).into(callback)
    }

    fun registerRetailer(
        userType: String, companyName: String, country: String, registrationNumber: String, businessLine: String,
        firstName: String, contCode: String, mobileNumber: String, phoneNumber: String, phoneExtension: String,
        emailAddress: String, loginName: String, password: String, confirmPassword: String, qid: String,
        passportNumber: String, referralCode: String, fcmId: String, wlKeys: String, appId: String,
        appType: String, action: String, termsConditions: String, imagePath: String, address1: String,
        address2: String, city: String, state: String, zipCode: String, fax: String, website: String,
        tradeLicense: String, taxNumber: String, bankAccount: String, callback: MutableLiveData<RegisterResponse>
    ) {
        // Same positional rule as registerUser. This part list, including country sent twice and
        // several empty parts, is also the one registerMerchant sends.
        api.registerRetailer(
            text(userType), text(companyName), text(country), text(registrationNumber), text(businessLine),
            text(firstName), text(contCode), text(mobileNumber), text(phoneNumber), text(phoneExtension),
            text(emailAddress), text(loginName), text(password), text(confirmPassword), text(qid),
            text(passportNumber), text(referralCode), text(fcmId), text(wlKeys), text(appId),
            text(appType), text(action), text(termsConditions), text(VERSION), text(language()), text(COUNTRY_ID),
            text(""), text(""), text(""), text(address1), text(address2), text(""),
            text(city), text(state), text(zipCode), text(country), image(imagePath)
        ).into(callback)
    }

    fun registerMerchant(
        userType: String, companyName: String, country: String, registrationNumber: String, businessLine: String,
        firstName: String, contCode: String, mobileNumber: String, phoneNumber: String, phoneExtension: String,
        emailAddress: String, loginName: String, password: String, confirmPassword: String, qid: String,
        passportNumber: String, referralCode: String, fcmId: String, wlKeys: String, appId: String,
        appType: String, action: String, termsConditions: String, imagePath: String, address1: String,
        address2: String, city: String, state: String, zipCode: String, fax: String, website: String,
        tradeLicense: String, taxNumber: String, bankAccount: String, callback: MutableLiveData<RegisterResponse>
    ) {
        api.registerMerchant(
            text(userType), text(companyName), text(country), text(registrationNumber), text(businessLine),
            text(firstName), text(contCode), text(mobileNumber), text(phoneNumber), text(phoneExtension),
            text(emailAddress), text(loginName), text(password), text(confirmPassword), text(qid),
            text(passportNumber), text(referralCode), text(fcmId), text(wlKeys), text(appId),
            text(appType), text(action), text(termsConditions), text(VERSION), text(language()), text(COUNTRY_ID),
            text(""), text(""), text(""), text(address1), text(address2), text(""),
            text(city), text(state), text(zipCode), text(country), image(imagePath)
        ).into(callback)
    }

    /**
     * Same fallback as common(): English when the session has no language.
     */
    private fun language() = AppSession.getInstance().languageCode ?: "en"

    /**
     * A null value becomes an empty text part, so every position of the multipart request is
     * always filled.
     */
    private fun text(value: String?): RequestBody = (value ?: "").toRequestBody("text/plain".toMediaTypeOrNull())

    /** The chosen photo or logo as the "image" part; none when no file was chosen. */
    private fun image(path: String?): MultipartBody.Part? {
        if (path.isNullOrEmpty()) return null
        val file = File(path)
        // A path to a missing file counts as no path, so the registration goes ahead without an
        // image instead of failing. A null part is left out of the request by Retrofit.
        if (!file.exists()) return null
        return MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
    }

    companion object {
        /**
         * Sent as "version" both in common() and as a part of each registration.
         */
        const val VERSION = "2.24"
        const val COUNTRY_ID = "QA"
    }
}
