/*
 * Sends the order-details and order-history requests through ApiClient and publishes each single
 * result into a MutableLiveData that the caller supplies. Each request runs on the IO scheduler,
 * and its result is delivered on the main thread. There the private observers set the LiveData
 * value to the response on success, or to null on error.
 */
package app.orderhistory.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.config.ApiClient
import app.config2.BundleKeys
import app.model2.DingOrderDetailsResponse
import app.model2.OrderHistoryResponse
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OrderHistoryRepository {
    fun fetchOrderDetails(cartId:String?, orderResponse:MutableLiveData<DingOrderDetailsResponse>){
        // A null cartId is still put into the body under cart_id.
        val bodyMap: Map<String, String?> = hashMapOf(
            "app_type" to "android",
            "cart_id" to cartId
        )

        Log.d("devtag44", BundleKeys.KEY);
        // observeOn(mainThread) is required because the observers call setValue, which LiveData
        // only allows on the main thread.
        ApiClient.getApiInterface().getOrderDetails(bodyMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderDetailsObserver(orderResponse))
    }

    fun fetchOrdersHistory(
        customerId: String?,
        orderResponse: MutableLiveData<OrderHistoryResponse>
    ) {

        val bodyMap: Map<String, String?> = hashMapOf(
            "app_type" to "android",
            "customer_id" to customerId
        )

        ApiClient.getApiInterface().getOrdersHistory(bodyMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrdersHistoryObserver(orderResponse))
    }



    private class OrderDetailsObserver(val response: MutableLiveData<DingOrderDetailsResponse>):
        SingleObserver<DingOrderDetailsResponse> {
        /**
         * The Disposable is not kept, so the request cannot be cancelled from here.
         */
        override fun onSubscribe(d: Disposable) {

        }

        override fun onSuccess(resp: DingOrderDetailsResponse) {
            response.value=resp
        }

        /**
         * Posting null still triggers the UI observers, which then dismiss any shown dialog and
         * stop there.
         */
        override fun onError(e: Throwable) {
            response.value= null
            e.printStackTrace()
        }

    }

    private class OrdersHistoryObserver(val response: MutableLiveData<OrderHistoryResponse>):
        SingleObserver<OrderHistoryResponse> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onSuccess(resp: OrderHistoryResponse) {
            response.value=resp
        }

        override fun onError(e: Throwable) {
            response.value= null
            e.printStackTrace()
        }

    }
}
