/*
 * Sends profile, password and transaction-PIN requests and turns each reply into a LiveData value.
 * Every call subscribes on the IO scheduler and observes on the main thread. Each nested observer
 * posts the reply on success or null on error, so observers of these LiveData objects read null as
 * a failed call. The Disposable from onSubscribe is not kept, so a started request runs until it
 * succeeds or fails.
 */
package app.profile.api

import androidx.lifecycle.MutableLiveData
import app.config.ApiClient
import app.config2.BundleKeys
import app.glide.wrap.AppSession
import app.model2.CommonResponse
import app.model2.ResendOTPResponse as ResendOtpResponse
import app.model2.UserProfileResponse
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileRepository {

    class UserUpdateObserver(private val liveData: MutableLiveData<UserProfileResponse?>) :
        SingleObserver<UserProfileResponse> {
        override fun onSubscribe(b: Disposable) {

        }

        override fun onSuccess(response: UserProfileResponse) {
            // postValue works from any thread; the value reaches observers on a later main-thread
            // pass.
            liveData.postValue(response)
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            // Posting null rather than nothing lets an observer such as
            // UpdateUserProfileResultHandler close its progress dialog and show an error when the
            // call fails.
            liveData.postValue(null)
        }
    }

    class PinObserver(private val liveData: MutableLiveData<ResendOtpResponse?>) :
        SingleObserver<ResendOtpResponse> {
        override fun onSubscribe(b: Disposable) {

        }

        override fun onSuccess(response: ResendOtpResponse) {
            liveData.postValue(response)
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            liveData.postValue(null)
        }
    }

    class PasswordObserver(private val liveData: MutableLiveData<CommonResponse?>) :
        SingleObserver<CommonResponse> {
        override fun onSubscribe(b: Disposable) {

        }

        override fun onSuccess(response: CommonResponse) {
            liveData.postValue(response)
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            liveData.postValue(null)
        }
    }

    /**
     * param1 to param6 and businessLine are each sent as a text/plain part; filePath only decides
     * whether an image part is added.
     */
    fun updateUser(
        param1: String,
        param2: String,
        param3: String,
        param4: String,
        param5: String,
        param6: String,
        filePath: String,
        businessLine: String,
        liveData: MutableLiveData<UserProfileResponse?>
    ) {
        val text = "text/plain".toMediaTypeOrNull()
        var mFile: MultipartBody.Part? = null
        // The logo part is only sent when a file was picked
        if (filePath.isNotEmpty()) {
            val newFile = File(filePath)
            val good = "image/*".toMediaTypeOrNull()
            val mFile1 = newFile.asRequestBody(good)
            mFile = MultipartBody.Part.createFormData("new_company_logo", newFile.name, mFile1)
        }

        // Parts are passed by position, so their order must match the API method's parameters. A
        // missing customer id is sent as an empty text part through orEmpty.
        ApiClient.loggingApiInterface
            .updateUser(
                param1.toRequestBody(text),
                param2.toRequestBody(text),
                param3.toRequestBody(text),
                param4.toRequestBody(text),
                param5.toRequestBody(text),
                param6.toRequestBody(text),
                businessLine.toRequestBody(text),
                "2.24".toRequestBody(text),
                "android".toRequestBody(text),
                BundleKeys.getPaymentFlow().toRequestBody(text),
                BundleKeys.emptyString.toRequestBody(text),
                AppSession.getInstance().customerId.orEmpty().toRequestBody(text),
                "QA".toRequestBody(text),
                mFile
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserUpdateObserver(liveData))
    }

    /**
     * The field map is sent as given, and its values may be null; the reply or a null on failure
     * lands in liveData.
     */
    fun changePassword2(fields: HashMap<String, String?>, liveData: MutableLiveData<CommonResponse?>) {
        ApiClient.apiInterface
            .changePassword(fields)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PasswordObserver(liveData))
    }

    /**
     * The reply or a null on failure is posted to liveData, which
     * UpdateTransactionPinResultHandler's observer type matches.
     */
    fun changeTransactionPin2(
        fields: HashMap<String, String?>,
        liveData: MutableLiveData<ResendOtpResponse?>
    ) {
        ApiClient.apiInterface
            .changeTransactionPin(fields)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PinObserver(liveData))
    }
}
