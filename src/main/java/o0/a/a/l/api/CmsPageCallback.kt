/*
 * Posts a CMS page response to the LiveData unchanged, or prints the error and posts null, so
 * observers see failure as null; the subscription handle is ignored.
 */
package o0.a.a.l.api

import app.model2.CMSPageResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

class CmsPageCallback(val callback: MutableLiveData<CMSPageResponse>) : SingleObserver<CMSPageResponse> {

    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onSuccess(response: CMSPageResponse) {
        callback.postValue(response)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        callback.postValue(null)
    }
}
