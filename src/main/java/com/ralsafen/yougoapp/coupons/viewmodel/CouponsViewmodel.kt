/*
 * Loads the member's coupon list with RxJava and publishes the outcome through couponsLive for the
 * activity to observe. loadCoupons builds the parameters from the session's userId, runs the call
 * on the io scheduler and delivers the result on the main thread. The coupons list is not filled
 * here; the observer fills it.
 */
package com.ralsafen.yougoapp.coupons.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.config.ApiClient
import app.glide.wrap.AppSession
import app.model2.CouponData
import app.model2.CouponListResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The member's coupons (coupon/list-my-coupon). The reply, or null when the request failed, arrives
 * in [couponsLive]; the list the screen shows is [coupons].
 */
class CouponsViewmodel : BaseViewModel() {

    /**
     * ObservableArrayList notifies the bound adapter on each change, so the activity's clear and
     * addAll redraw the rows.
     */
    val coupons = ObservableArrayList<CouponData>()

    val itemBinding: ItemBinding<CouponData> = ItemBinding.of(18, R.layout.coupons_item)

    val couponsLive = MutableLiveData<CouponListResponse>()

    fun loadCoupons() {
        // userId may be null when the session has none. The map's value type allows null, and the
        // value is passed through unchanged.
        val params = hashMapOf<String, String?>(
            "app_type" to "android",
            "userId" to AppSession.SessionManager.getInstance().userId
        )
        // The main-thread observeOn is needed because the callbacks set value and not postValue,
        // and setting value off the main thread throws.
        ApiClient.helper.apiService()
            .getCouponList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<CouponListResponse> {
                // The Disposable is dropped here, so the request runs to completion on its own.
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(response: CouponListResponse) {
                    couponsLive.value = response
                }

                override fun onError(e: Throwable) {
                    // null is the failure signal, which the activity's observer turns into the
                    // server-error alert.
                    couponsLive.value = null
                    e.printStackTrace()
                }
            })
    }
}
