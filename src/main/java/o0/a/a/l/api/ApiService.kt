/*
 * Starts each backend call through ApiClient's interface and routes its single result into a
 * MutableLiveData supplied by the caller. Every method builds or receives a parameter map and runs
 * the request on the io scheduler, observing on the Android main thread. It then subscribes a
 * small SingleObserver that posts the response, or null on failure. Callers watch that LiveData
 * with the matching response handler. The methods return nothing and keep no disposable, so a
 * request cannot be cancelled from here.
 */
package o0.a.a.l.api

import app.model2.CMSPageResponse
import app.model2.CommonResponse
import app.model2.FaqResponse
import app.model2.ReviewListResponse
import app.model2.TestimonialsResponse
import app.config.ApiClient
import com.ralsafen.yougoapp.utils.SessionManager
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ApiService {

    fun postReview2(reviewDescription: String, rating: Float, callback: MutableLiveData<CommonResponse>) {
        val params = HashMap<String, String?>()
        // The session is read twice, once for the id and once for the name, on the calling thread
        // before the request starts.
        params["user_id"] = SessionManager.provider.getSession().userId
        // The rating is truncated, not rounded: 4.5 becomes "4" and 0.9 becomes "0". Appending ""
        // changes nothing.
        params["rating"] = rating.toInt().toString() + ""
        params["poster_name"] = SessionManager.provider.getSession().name
        // Only the description is trimmed of leading and trailing whitespace; the other values are
        // sent as read.
        params["review_description"] = reviewDescription.trim()
        params["action"] = "reviews_post"

        ApiClient.apiHelper
            .apiInterface()
            .postReview(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PostReviewCallback(callback))
    }

    /**
     * The caller chooses the endpoint through url as well as the parameters; nothing is added
     * here.
     */
    fun cmsPage2(url: String, params: HashMap<String, String>, callback: MutableLiveData<CMSPageResponse>) {
        ApiClient.apiHelper
            .apiInterface()
            .cmsPage(url, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CmsPageCallback(callback))
    }

    fun newsLetter2(params: HashMap<String, String>, callback: MutableLiveData<CommonResponse>) {
        ApiClient.apiHelper
            .apiInterface()
            .newsLetter(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NewsLetterCallback(callback))
    }

    /**
     * faq2, getReview2 and getTestimonials2 all send an empty parameter map.
     */
    fun faq2(callback: MutableLiveData<FaqResponse>) {
        val params = HashMap<String, String>()

        ApiClient.apiHelper
            .apiInterface()
            .faq(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FaqCallback(callback))
    }

    fun getReview2(callback: MutableLiveData<ReviewListResponse>) {
        val params = HashMap<String, String>()

        ApiClient.apiHelper
            .apiInterface()
            .getReview(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReviewCallback(callback))
    }

    fun getTestimonials2(callback: MutableLiveData<TestimonialsResponse>) {
        val params = HashMap<String, String>()

        ApiClient.apiHelper
            .apiInterface()
            .getTestimonials(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TestimonialsCallback(callback))
    }

    /**
     * Posts a testimonial in the name the member typed; the signed-in member's id goes with it
     * (empty when nobody is signed in).
     */
    fun postTestimonial2(posterName: String, email: String, mobile: String, description: String,
                         callback: MutableLiveData<CommonResponse>) {
        val params = HashMap<String, String?>()
        // A missing user id is sent as an empty string, so the map never holds null for this key.
        params["user_id"] = SessionManager.provider.getSession().userId ?: ""
        params["poster_name"] = posterName
        params["email"] = email
        params["mobile"] = mobile
        params["testimonial_description"] = description

        // The testimonial result goes through PostReviewCallback, which is typed for
        // CommonResponse and posts null on any error.
        ApiClient.apiHelper
            .apiInterface()
            .postTestimonial(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PostReviewCallback(callback))
    }

    /**
     * Sends the contact form; the caller supplies every field.
     */
    fun contactUs2(params: HashMap<String, String>, callback: MutableLiveData<CommonResponse>) {
        // Contact-form results reuse NewsLetterCallback, so a failed request also reaches the
        // observer as null.
        ApiClient.apiHelper
            .apiInterface()
            .contactUs(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NewsLetterCallback(callback))
    }

}
