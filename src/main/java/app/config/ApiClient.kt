/*
 * Builds one Retrofit client in the companion on first use and exposes its ApiInterface under many
 * aliases and through a Helper, so every repository shares one OkHttp client, one set of timeouts
 * and the session header. SessionKeyInterceptor reads BundleKeys as each request is sent, so a key
 * set at sign-in applies to the next request without rebuilding the client. fetch runs one wallet
 * call with the same io and main-thread pattern the repositories use.
 */
package app.config

import androidx.lifecycle.MutableLiveData
import com.ralsafen.yougoapp.network.client.ApiInterface
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.config2.BundleKeys
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's one connection to its server: a Retrofit client (OkHttp, Gson, RxJava 2 calls) on
 * [ApiUrls.apiBaseUrl], serving [ApiInterface]. The repositories reach that one interface under
 * several names (apiInterface, apiService, appApi(), dingApi(), helper.walletApi(), ...); all of
 * them are the same object.
 */
class ApiClient {

    /**
     * Asks for the member's point balance (members/wallet_amount) and posts the reply into
     * result; a failed request posts null.
     */
    fun <T> fetch(params: HashMap<String, String>, result: MutableLiveData<T>) {
        // The cast lets any LiveData receive the response; T must match the type that
        // walletAmount's reply is turned into.
        @Suppress("UNCHECKED_CAST")
        val target = result as MutableLiveData<Any?>
        // Runs on an io thread and delivers on the main thread, where setting LiveData.value is
        // allowed.
        apiInterface.walletAmount(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Any> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(response: Any) {
                    target.value = response
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    target.value = null
                }
            })
    }

    /**
     * The interface again, under the names the repositories ask a helper for.
     */
    class Helper(private val service: ApiInterface) {
        @JvmField val api = service
        @JvmField val authApi = service
        @JvmField val uploadApi = service
        @JvmField val apiService = service
        @JvmField val apiInterface = service

        fun apiInterface() = service
        fun apiService() = service
        fun getApi() = service
        fun getApiInterface() = service
        fun getInstance() = service
        fun walletApi() = service
        fun storeApi() = service
        fun getMultipartApi() = service
        fun getKycApi() = service
    }

    /**
     * Sends the signed-in user's session key (BundleKeys.sessionKey, set at sign-in) as the
     * Authorization header, by which the server knows whose request it is; none before sign-in.
     */
    class SessionKeyInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val key = BundleKeys.sessionKey
            val request = chain.request()
            // The request goes out unchanged when there is no key, when the key is still the
            // default (signed out), or when the caller already set an Authorization header, so an
            // explicit header wins.
            if (key.isNullOrBlank() || key == BundleKeys.getSessionKeyDefault() || request.header("Authorization") != null) {
                return chain.proceed(request)
            }
            // The key is the whole header value, with no scheme prefix.
            return chain.proceed(request.newBuilder().header("Authorization", key).build())
        }
    }

    companion object {
        /**
         * The same limit applies to connecting, reading and writing: 60 seconds each.
         */
        private const val TIMEOUT_SECONDS = 60L

        /**
         * Built once in the companion, so ApiUrls.apiBaseUrl is read only on first use; later
         * changes to it do not reach this client.
         */
        private val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(ApiUrls.apiBaseUrl)
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(SessionKeyInterceptor())
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        @JvmField val apiInterface: ApiInterface = retrofit.create(ApiInterface::class.java)
        @JvmField val apiService = apiInterface
        @JvmField val loggingApiInterface = apiInterface
        @JvmField val downloadService = apiInterface
        @JvmField val helper = Helper(apiInterface)
        @JvmField val apiHelper = helper

        @JvmStatic fun apiInterface() = apiInterface
        @JvmStatic fun getApiInterface() = apiInterface
        @JvmStatic fun apiService() = apiInterface
        @JvmStatic fun appApi() = apiInterface
        @JvmStatic fun dingApi() = apiInterface
        @JvmStatic fun getApiHelper() = helper
    }
}
