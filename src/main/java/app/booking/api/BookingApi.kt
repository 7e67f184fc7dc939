/*
 * Sends the three booking requests (cancel, list, detail) to ApiClient.helper.apiInterface, each
 * as a HashMap of string form fields. Every call subscribes on the io scheduler, delivers on the
 * main thread and hands the result to a nested SingleObserver that writes it into the
 * MutableLiveData the caller passed in. A failed request sets that LiveData to null, which the
 * observers in app.booking.click turn into the internal server error dialog.
 */
package app.booking.api

import androidx.lifecycle.MutableLiveData
import app.config.ApiClient
import app.glide.wrap.AppSession
import app.model2.BookedFlightDetailResponse
import app.model2.BookingListResponse
import app.model2.CommonResponse
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BookingApi {

    fun cancelBooking(name: String,
                      bookingId: String,
                      emailId: String,
                      mobileNumber: String,
                      reason: String,
                      comment: String,
                      liveData: MutableLiveData<CommonResponse>) {
        val obj = HashMap<String, String>()
        // The user id is read from AppSession at call time rather than passed in by the caller.
        obj["userId"] = AppSession.sessionManager.session.userId
        obj["bookingId"] = bookingId
        obj["name"] = name
        obj["emailId"] = emailId
        obj["mobileNumber"] = mobileNumber
        obj["reason"] = reason
        obj["comment"] = comment
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread) is
        // needed because the callbacks assign LiveData.value, which may only be set on the main
        // thread.
        ApiClient.helper.apiInterface
                .cancelFlight(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(CancelBookingCallback(liveData))
    }

    fun getBookingList(liveData: MutableLiveData<BookingListResponse>) {
        val obj = HashMap<String, String>()
        obj["userId"] = AppSession.sessionManager.session.userId
        ApiClient.helper.apiInterface
                .bookingListing(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(BookingListCallback(liveData))
    }

    fun getBookingDetail(bookingId: String, liveData: MutableLiveData<BookedFlightDetailResponse>) {
        val obj = HashMap<String, String>()
        // Unlike the other two requests, the detail lookup sends only the booking id and no
        // userId.
        obj["bookingId"] = bookingId
        ApiClient.helper.apiInterface
                .bookingDetail(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(BookingDetailCallback(liveData))
    }

    /**
     * onSubscribe keeps no Disposable, so nothing in this class can cancel the request once it
     * starts.
     */
    class CancelBookingCallback internal constructor(private val liveData: MutableLiveData<CommonResponse>) : SingleObserver<CommonResponse> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(commonResponse: CommonResponse) {
            liveData.value = commonResponse
        }

        override fun onError(e: Throwable) {
            // Setting null still notifies the observer, so it can close the progress dialog and
            // show the server error text instead of waiting on a stale value.
            liveData.value = null
            e.printStackTrace()
        }
    }

    class BookingListCallback internal constructor(private val liveData: MutableLiveData<BookingListResponse>) : SingleObserver<BookingListResponse> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(bookingListResponse: BookingListResponse) {
            liveData.value = bookingListResponse
        }

        override fun onError(e: Throwable) {
            liveData.value = null
            e.printStackTrace()
        }
    }

    class BookingDetailCallback internal constructor(private val liveData: MutableLiveData<BookedFlightDetailResponse>) : SingleObserver<BookedFlightDetailResponse> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(bookingDetailResponse: BookedFlightDetailResponse) {
            liveData.value = bookingDetailResponse
        }

        override fun onError(e: Throwable) {
            liveData.value = null
            e.printStackTrace()
        }
    }
}
