/*
 * Sends localization, file-download and preferred-language requests through ApiClient and hands
 * each result to a MutableLiveData that the caller supplies. Every request runs on the io
 * scheduler and is observed on the Android main thread, so the observers and consumers set
 * LiveData values directly. A failure is reported as a null value after its stack trace is
 * printed. downloadFiles zips one download per item that has a URL, writes each successful body
 * onto the matching item, and emits the same list it was given.
 */
package app.localization

import androidx.lifecycle.MutableLiveData
import app.config.ApiClient
import com.ralsafen.yougoapp.utils.SessionManager
import app.model2.CommonResponse
import app.model2.LanguageDataResponse
import app.model2.LanguageSupportsItem
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class LocalizationRepository {

    /**
     * The stored localizationVersion is sent as "timestamp"; both session values are empty until
     * they are first stored.
     */
    fun loadLocalization(callback: MutableLiveData<LanguageDataResponse?>) {
        // user_id and timestamp are both read from the SessionManager singleton when the request
        // is built, not when it completes.
        val params = HashMap<String, String>()
        params["user_id"] = SessionManager.getInstance().userId
        params["timestamp"] = SessionManager.getInstance().localizationVersion

        ApiClient.apiService
            .fetchLocalization(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FetchLocalizationObserver(callback))
    }

    /**
     * Items are changed in place, so the caller's list objects receive the downloaded
     * localizationData.
     */
    fun downloadFiles(newLanguageSupports: List<LanguageSupportsItem>, callback: MutableLiveData<List<LanguageSupportsItem?>?>) {
        val languageSupports=newLanguageSupports
        val observerList: MutableList<Observable<*>> = ArrayList()
        for (data in languageSupports) {
            // Only items with a non-empty downloadURL get a request; other items pass through with
            // no change.
            if (data.downloadURL?.isNotEmpty() == true) {
                observerList.add(ApiClient.downloadService.downloadFile(data.downloadURL ?: "" ))
            }
        }
        // If nothing needs downloading, the list is delivered at once; postValue is used because
        // this path does not go through the main-thread scheduler.
        if (observerList.isEmpty()) {
            callback.postValue(languageSupports)
            return
        }
        // Each downloaded body is stored on the item whose URL has the same file name as the request
        Observable.zip<Any?, List<LanguageSupportsItem>>(
            observerList
        ) { arrayOfResults: Array<Any> ->
            for (result in arrayOfResults) {
                // zip hands results over as Any, so each one is cast back to a Retrofit Response;
                // an unsuccessful response leaves its item untouched.
                result as Response<*>?
                if (result != null && result.isSuccessful) {
                    // Matching is by the last path segment, ignoring case, so "…/lang/en.json"
                    // matches a request ending in "EN.json"; if two items share a file name, the
                    // first one receives the body.
                    val indexPos =
                        languageSupports.indexOfFirst { data ->
                            (data.downloadURL
                                ?: "").substringAfterLast("/")
                                .equals(
                                    result.raw().request.url
                                        .toUri()
                                        .toString()
                                        .substringAfterLast("/"),
                                    ignoreCase = true
                                )
                        }
                    languageSupports[indexPos].localizationData = result.body().toString()
                }
            }
            // The mutated input list is emitted; no new list is built.
            return@zip languageSupports
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ListSuccessConsumer(callback),
                ListErrorConsumer(callback)
            )
    }

    /**
     * Receives the single fetchLocalization result; the Disposable is ignored, so the request runs
     * to completion once subscribed.
     */
    class FetchLocalizationObserver(callback: MutableLiveData<LanguageDataResponse?>) :
        SingleObserver<LanguageDataResponse> {
        private val callback: MutableLiveData<LanguageDataResponse?>

        init {
            this.callback = callback
        }

        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(languageDataResponse: LanguageDataResponse) {
            callback.value = languageDataResponse
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            // A null value tells LiveData observers that the fetch failed.
            callback.setValue(null)
        }
    }

    class ListSuccessConsumer(private val callback: MutableLiveData<List<LanguageSupportsItem?>?>) :
        Consumer<List<LanguageSupportsItem>> {
        override fun accept(localization: List<LanguageSupportsItem>?) {
            callback.value = localization
        }
    }

    /**
     * zip fails as soon as any one download errors, so a single failed file makes the whole batch
     * report null here.
     */
    class ListErrorConsumer(private val callback: MutableLiveData<List<LanguageSupportsItem?>?>) :
        Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            callback.value = null
            throwable.printStackTrace()
        }
    }

    /**
     * Posts the chosen language code together with the session user_id; it does not change any
     * local session value.
     */
    fun updatePreferredLanguage(
        mLanguageCode: String,
        callback: MutableLiveData<CommonResponse?>
    ) {
        val params: HashMap<String, String> = HashMap()
        params["preferred_language"] = mLanguageCode
        params["user_id"] = SessionManager.getInstance().userId
        ApiClient.apiService
            .setPreferredLanguage(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PreferredLanguageObserver(callback))
    }

    class PreferredLanguageObserver(var callback: MutableLiveData<CommonResponse?>) :
        SingleObserver<CommonResponse> {
        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(commonResponse: CommonResponse) {
            callback.value = commonResponse
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            callback.value = null
        }
    }
}
