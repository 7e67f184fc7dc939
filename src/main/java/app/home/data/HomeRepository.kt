/*
 * Starts the home, merchant and retailer requests for the signed-in user and routes each result
 * into the caller's LiveData through a matching SingleObserver.
 */
package app.home.data

import androidx.lifecycle.MutableLiveData
import app.config.ApiClient
import app.glide.wrap.AppSession
import app.model2.HomeDataResponse
import app.model2.NearByLocationResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * Requests are subscribed on the io scheduler and their results
 * are delivered to the given LiveData on the main thread.
 */
class HomeRepository {
    /**
     * The request sends only the session's user_id and returns nothing, and the Disposable goes to
     * the observer, whose onSubscribe keeps nothing.
     */
    fun loadHomeDetails(o: MutableLiveData<HomeDataResponse?>) {
        val params = HashMap<String,String>()
        params["user_id"] = AppSession.sessionManager.session.userId
        // observeOn(main thread) is what lets the observers use setValue, which LiveData accepts
        // only on the main thread.
        ApiClient.apiInterface
            .getHomeDetails(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeDetailsObserver(o))

    }
    /**
     * Same flow as loadHomeDetails against the merchant endpoint, so a failure reaches the
     * LiveData as null.
     */
    fun loadMerchant(o: MutableLiveData<NearByLocationResponse?>) {
        val params = HashMap<String,String>()
        params["user_id"] = AppSession.sessionManager.session.userId
        ApiClient.apiInterface
            .fetchMerchant(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MerchantObserver(o))

    }

    /**
     * Same flow against the retailer endpoint, delivered through RetailerObserver with null on
     * failure.
     */
    fun loadRetailer(o: MutableLiveData<NearByLocationResponse?>) {
        val params = HashMap<String,String>()
        params["user_id"] = AppSession.sessionManager.session.userId
        ApiClient.apiInterface
            .fetchRetailer(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RetailerObserver(o))

    }
}
