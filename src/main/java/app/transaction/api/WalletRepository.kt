/*
 * Runs server calls for the wallet, transfers, reward points, point requests, redemption, top-up,
 * KYC limits and shift end, each as a one-shot RxJava Single. Every method starts the request on
 * the io scheduler, switches to the main thread and hands the result to the caller's
 * MutableLiveData. On error it prints the stack trace and publishes null, so observers must read
 * null as failure. No method keeps the Disposable, so nothing here can cancel a call once it has
 * started.
 */
package app.transaction.api

import androidx.lifecycle.MutableLiveData
import app.config.ApiClient
import app.config2.BundleKeys.paymentFlow
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.model2.CommonResponse
import app.model2.EndShiftResponse
import app.model2.KycLimitResponse
import app.model2.PaymentResponse
import app.model2.RequestDataResponse
import app.model2.RewardPointResponse
import app.model2.YouGoPointResponse
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class WalletRepository {
    /**
     * The caller's params go to the API unchanged as the request map, and a successful response is
     * posted as is.
     */
    fun getWalletAmount(params: HashMap<String, String>, liveData: MutableLiveData<YouGoPointResponse>) =

            ApiClient.helper.getApiInterface().walletAmount(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<YouGoPointResponse> {
                        // Although this callback already runs on the main thread, postValue queues
                        // the value. Observers see it on a later main-loop pass, and if several
                        // values are posted before then, only the last one is delivered.
                        override fun onSuccess(t: YouGoPointResponse) {
                            liveData.postValue(t)
                        }

                        // Null stands for every kind of failure, network or parsing, so observers
                        // cannot tell the causes apart.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            liveData.postValue(null)
                        }

                        // The Disposable is dropped, so the subscription lives until the Single
                        // succeeds or fails.
                        override fun onSubscribe(d: Disposable) {
                        }
                    })

    /**
     * Same contract as getWalletAmount: a successful transfer response is posted, and any failure
     * posts null.
     */
    fun sendMoneyMember2(params: java.util.HashMap<String, String>, liveData: MutableLiveData<PaymentResponse>) =

            ApiClient.helper.getApiInterface().sendMoneyMember(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<PaymentResponse> {
                        override fun onSuccess(t: PaymentResponse) {
                            liveData.postValue(t)
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            liveData.postValue(null)
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    })

    /**
     * The ResItem entries inside this response are the items TransactionAdapter displays.
     */
    fun rewardPoints2(params: java.util.HashMap<String, String>, liveData: MutableLiveData<RewardPointResponse>) =
            ApiClient.helper.getApiInterface().rewardPoints(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<RewardPointResponse> {
                        override fun onSuccess(t: RewardPointResponse) {
                            liveData.postValue(t)
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            liveData.postValue(null)
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    })

    /**
     * Fetches the data for the points request form and, on success, puts a placeholder entry at
     * the top of the dropdown list.
     */
    fun requestPointsData2(params: HashMap<String, String>, liveData: MutableLiveData<RequestDataResponse>) =

            ApiClient.helper.getApiInterface().requestPointsData(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<RequestDataResponse> {
                        override fun onSuccess(t: RequestDataResponse) {
                            // The placeholder is added only when success equals "true", ignoring
                            // case. Any other response is posted without changes.
                            if (t.success.equals("true", ignoreCase = true)) {
                                // The placeholder entry depends on the user type of the session
                                val title = when {
                                    // userType "2" selects the distributor key and "3" the admin
                                    // key. "1", and any other value, selects the retailer key; for
                                    // example, a session with userType "3" gets
                                    // Key_Request_Select_Admin.
                                    AppSession.sessionManager.getInstance().userType != "1" -> if (AppSession.sessionManager.getInstance().userType == "2") LocalizedStrings.configHolder.getString("Key_Request_Select_Distributor") else if (AppSession.sessionManager.getInstance().userType == "3") LocalizedStrings.configHolder.getString("Key_Request_Select_Admin") else LocalizedStrings.configHolder.getString("Key_Request_Select_Retailer")
                                    else -> LocalizedStrings.configHolder.getString("Key_Request_Select_Retailer")
                                }
                                // The placeholder goes in at index 0 with id "0000", so it is the
                                // first choice. If dropDownMembers is null, nothing is inserted.
                                t.dropDownMembers?.add(0, RequestDataResponse.DropDownMember(
                                        title,
                                        "0000"))
                            }
                            // This is posted whether or not success was "true", so observers must
                            // check success themselves.
                            liveData.postValue(t)
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            liveData.postValue(null)
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    })

    /**
     * Redeem request built from the caller's params; posts the CommonResponse on success and null
     * on failure.
     */
    fun redeemPoint2(params: HashMap<String, String>, liveData: MutableLiveData<CommonResponse>) =

            ApiClient.helper.getApiInterface().redeemPoint(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<CommonResponse> {
                        override fun onSuccess(t: CommonResponse) {
                            liveData.postValue(t)
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            liveData.postValue(null)
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    })

    /**
     * Top-up request with the caller's map; follows the same success and null contract as the
     * other CommonResponse call.
     */
    fun addAmount2(map: HashMap<String, String>, liveData: MutableLiveData<CommonResponse>) =

            ApiClient.helper.getApiInterface().addAmount(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<CommonResponse> {
                        override fun onSuccess(t: CommonResponse) {
                            liveData.postValue(t)
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            liveData.postValue(null)
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    })

    /**
     * Unlike the other methods, this one builds its own two-entry request map from the two amounts
     * and calls the separate KYC API.
     */
    fun fetchKycDetails(yougoAmount: String, upiAmount: String, liveData: MutableLiveData<KycLimitResponse>) {
        val params = hashMapOf("yougo_wallet_amount" to yougoAmount, "qpay_amount" to upiAmount)
        ApiClient.helper.getKycApi()
                .getKycDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<KycLimitResponse> {
                    override fun onSuccess(t: KycLimitResponse) {
                        // setValue must run on the main thread, which the observeOn above ensures,
                        // and observers are notified before it returns rather than on a later
                        // pass.
                        liveData.setValue(t)
                    }

                    override fun onError(e: Throwable) {
                        liveData.setValue(null)
                        e.printStackTrace()
                    }

                    override fun onSubscribe(d: Disposable) {

                    }
                })
    }

    /**
     * Passes fixed arguments together with the payment flow and the session's shift id. A missing
     * shift id is sent as an empty string, not null.
     */
    fun endShift(liveData: MutableLiveData<EndShiftResponse>) {
        ApiClient.helper.getApiInterface().endShift("2.24",
                "android",
                "",
                paymentFlow,
                AppSession.sessionManager.getInstance().shiftId ?: "",
                "QA")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<EndShiftResponse> {
                    // Posts the end-shift response unchanged; failures below post null.
                    override fun onSuccess(t: EndShiftResponse) {
                        liveData.postValue(t)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        liveData.postValue(null)
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })

    }


}
