/*
 * Builds merchant API requests from the session's user id plus caller-supplied fields, sends them
 * through ApiClient, and writes each result into a MutableLiveData owned by the caller. Every
 * request is subscribed on the RxJava io scheduler and observed on the Android main thread, which
 * the callback classes rely on because they call LiveData.setValue. Plain requests send a String
 * map, while the KYC and document uploads send text parts and image file parts as multipart.
 * Failures reach the LiveData as null, except in uploadDocuments, which reloads the document list
 * whether the upload succeeds or fails.
 */
package app.merchant.data

import app.config.ApiClient
import app.config2.BundleKeys
import app.glide.wrap.AppSession
import app.model2.CommissionListResponse
import app.model2.CommonResponse
import app.model2.DocumentUploadResponse
import app.model2.GetAddressResponse
import app.model2.KycDocumentDetailResponse
import app.model2.RequestedPointResponse
import app.common.date.DateFormat
import app.ui.dialog.DialogHolder
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * Keeps no state of its own; each method starts one request whose result goes only to the LiveData
 * passed in.
 */
class MerchantRepository {
    /**
     * Sends only the session user id, which the map allows to be null; AddressCallback then sets
     * the response or null.
     */
    fun getAddress4(liveData: MutableLiveData<GetAddressResponse>) {
        val param = HashMap<String, String?>()
        param["user_id"] = AppSession.SessionManager.getInstance().userId

        ApiClient.helper.getApi().getAddress(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddressCallback(liveData))
    }



    /**
     * Same pattern as getAddress4: only the user id is sent, and the list or null lands in the
     * given LiveData.
     */
    fun getCommissionList(liveData: MutableLiveData<CommissionListResponse>) {
        val param = HashMap<String, String?>()
        param["user_id"] = AppSession.SessionManager.getInstance().userId

        ApiClient.helper.getApi().getMyCommissionList(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CommissionCallback(liveData))
    }



    /**
     * Fetches the KYC document details for the session user; KycDetailCallback sets the result, or
     * null on error.
     */
    fun getKycDetail2(liveData: MutableLiveData<KycDocumentDetailResponse>) {
        val param = HashMap<String, String?>()
        param["user_id"] = AppSession.SessionManager.getInstance().userId

        ApiClient.helper.getApi().getKycDetail(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(KycDetailCallback(liveData))
    }

    /**
     * Requests the requested-point data for the session user and hands the outcome to
     * RequestedPointCallback.
     */
    fun getRequestedPoint2(liveData: MutableLiveData<RequestedPointResponse>) {
        val param = HashMap<String, String?>()
        param["user_id"] = AppSession.SessionManager.getInstance().userId

        ApiClient.helper.getApi().getRequestedPoint(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestedPointCallback(liveData))
    }

    /**
     * Reads the current document list for the session user, passing an empty string when there is
     * no user id; DocumentsCallback replaces the LiveData value with the result or null.
     */
    fun fetchUploadDocuments(liveData: MutableLiveData<DocumentUploadResponse>) {
        val multipartBody = ArrayList<MultipartBody.Part>()

        val textType = "text/plain".toMediaTypeOrNull()
        ApiClient.helper.getApi().fetchuploadDocuments(AppSession.SessionManager.getInstance().userId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DocumentsCallback(liveData))
    }

    /**
     * Uses m as both input and output. Each non-null entry of m.value.data that is not marked
     * deleted and has a file path becomes an image part named new_document_file plus its list
     * index, with a matching new_document_name text part holding the file name. Because the index
     * comes from the full list, skipped entries leave gaps: if only entries 0 and 2 qualify, the
     * parts are new_document_file0 and new_document_file2.
     */
    fun uploadDocuments(m: MutableLiveData<DocumentUploadResponse>) {
        val multipartBody = ArrayList<MultipartBody.Part>()
        val dataMap = HashMap<String, RequestBody>()
        val textType = "text/plain".toMediaTypeOrNull()

        // A null or empty list adds no file parts, but the request below is still sent with only
        // the fixed text fields.
        if (m.value?.data?.isNotEmpty() == true)
            for (i in m.value!!.data!!.indices) {
                if (m.value!!.data?.get(i) != null && !m.value!!.data?.get(i)!!.isDelete && !m.value!!.data?.get(i)!!.filePath.isNullOrEmpty()) {
                    val file = File(m.value!!.data?.get(i)!!.filePath)
                    val imageType = "image/*".toMediaTypeOrNull()
                    multipartBody.add(MultipartBody.Part.createFormData("new_document_file$i", file.name, file.asRequestBody(imageType)))
                    dataMap["new_document_name$i"] = file.name.toRequestBody(textType)
                }
            }

        // The same seven fixed text parts, in the same order, come before the files and the name
        // map in setKycDetail.
        ApiClient.helper.getMultipartApi().uploadDocuments(
            (AppSession.SessionManager.getInstance().userId ?: "").toRequestBody(textType),
            "2.24".toRequestBody(textType),
            "android".toRequestBody(textType),
            BundleKeys.getEmptyString().toRequestBody(textType),
            BundleKeys.getPaymentFlow().toRequestBody(textType),
            (AppSession.SessionManager.getInstance().aadhaarNumber?:"").toRequestBody(textType),

            "QA".toRequestBody(textType)
            ,multipartBody, dataMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( object : SingleObserver<CommonResponse> {
                override fun onSubscribe(d: Disposable) {
                }


                // Success and failure both call fetchUploadDocuments, so m ends up holding the
                // server's list, and the local file paths in it are replaced; the CommonResponse
                // itself is never inspected.
                override fun onSuccess(t: CommonResponse) {
                    fetchUploadDocuments(m)
                }

                // The error is only logged; the reload still overwrites m, with null if that fetch
                // also fails.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    fetchUploadDocuments(m)
                }

            })
    }
    /**
     * Each number field is sent only when it is non-blank, and each document only when its path is
     * non-null, so callers can omit either. The three expiry dates are always sent.
     */
    fun setKycDetail(
            commercialNumber: String?,
            commercialRegExpiry: String,
            establishmentIdNumber: String?,
            establishmentIdExpiry: String,
            tradeLicenceNumber: String?,
            tradeLicenceExpiry: String,
            commercialRegDocPath: String?,
            establishmentDetailDocPath: String?,
            tradeDetailDocPath: String?,
            liveData: MutableLiveData<CommonResponse>) {
        val multipartBody = ArrayList<MultipartBody.Part>()
        val dataMap = HashMap<String, RequestBody>()
        val textType = "text/plain".toMediaTypeOrNull()
        if (!commercialNumber.isNullOrBlank())
            dataMap["commercial_number"] = commercialNumber.toRequestBody(textType)

        if (!establishmentIdNumber.isNullOrBlank())
            dataMap["establishment_id_number"] = establishmentIdNumber.toRequestBody(textType)


        if (!tradeLicenceNumber.isNullOrBlank())
            dataMap["trade_licence_number"] = tradeLicenceNumber.toRequestBody(textType)


            // Each expiry string is converted from DD_MMM_YYYY text to YYYY_MM_DD by
            // DialogHolder.convertDate, so every expiry argument must be in the first format even
            // when its number was left out.
            dataMap["commercial_reg_expiry_date"] = DialogHolder.convertDate(commercialRegExpiry, DateFormat.DD_MMM_YYYY, DateFormat.YYYY_MM_DD).toRequestBody(textType)

            dataMap["establishment_id_expiry_date"] = DialogHolder.convertDate(establishmentIdExpiry, DateFormat.DD_MMM_YYYY, DateFormat.YYYY_MM_DD).toRequestBody(textType)

            dataMap["trade_licence_expiry_date"] = DialogHolder.convertDate(tradeLicenceExpiry, DateFormat.DD_MMM_YYYY, DateFormat.YYYY_MM_DD).toRequestBody(textType)



        // Only a null path skips a document; any other path is wrapped as a File and sent as an
        // image part under its own field name.
        if (commercialRegDocPath != null) {
            val file = File(commercialRegDocPath)
            val imageType = "image/*".toMediaTypeOrNull()
            multipartBody.add(MultipartBody.Part.createFormData("commercial_reg_doc", file.name, file.asRequestBody(imageType)))
        }
        if (establishmentDetailDocPath != null) {
            val file = File(establishmentDetailDocPath)
            val imageType = "image/*".toMediaTypeOrNull()
            multipartBody.add(MultipartBody.Part.createFormData("establishment_detail_doc", file.name, file.asRequestBody(imageType)))
        }
        if (tradeDetailDocPath != null) {
            val file = File(tradeDetailDocPath)
            val imageType = "image/*".toMediaTypeOrNull()
            multipartBody.add(MultipartBody.Part.createFormData("trade_detail_doc", file.name, file.asRequestBody(imageType)))
        }


        // The result goes through KycSubmitCallback, so a failed submission reaches the LiveData
        // as null.
        ApiClient.helper.getMultipartApi().setKycDetail(
                (AppSession.SessionManager.getInstance().userId?:"").toRequestBody(textType),
                "2.24".toRequestBody(textType),
                "android".toRequestBody(textType),
                BundleKeys.getEmptyString().toRequestBody(textType),
                BundleKeys.getPaymentFlow().toRequestBody(textType),
            (AppSession.SessionManager.getInstance().aadhaarNumber?:"").toRequestBody(textType),

                "QA".toRequestBody(textType)
                ,multipartBody, dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(KycSubmitCallback(liveData))
    }

    /**
     * Every argument goes into the map as given, so null values from the nullable parameters are
     * passed on; keys, including country_of_addresss, are sent exactly as written.
     */
    fun setAddress2(lat: String?, lng: String?, officeLocation: String?, address1: String?, address2: String?, address3: String?, city: String?, state: String, zipCode: String, countryOfAddress: String, liveData: MutableLiveData<CommonResponse>) {
        val param = HashMap<String, String?>()
        param["user_id"] = AppSession.SessionManager.getInstance().userId
        param["lat"] = lat
        param["lng"] = lng
        param["address_1"] = address1
        param["address_2"] = address2
        param["address_3"] = address3
        param["city"] = city
        param["state"] = state
        param["country_of_addresss"] = countryOfAddress
        param["zip_code"] = zipCode
        param["office_location"] = officeLocation

        ApiClient.helper.getApi().setAddress(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SetAddressCallback(liveData))
    }

    /**
     * Reads each bank field from its LiveData at call time and sends an empty string for any field
     * with no value yet; only the user id can still be null. The fixed action value is sent with
     * every request.
     */
    fun transferToBank2(liveData: MutableLiveData<CommonResponse>, bankName: MutableLiveData<String>, accountNumber: MutableLiveData<String>, ifscCode: MutableLiveData<String>, accountHolderName: MutableLiveData<String>, amount: MutableLiveData<String>) {
        val param = HashMap<String, String?>()
        param["user_id"] = AppSession.SessionManager.getInstance().userId
        param["bank_name"] = bankName.value ?: ""
        param["account_number"] = accountNumber.value ?: ""
        param["ifsc_code"] = ifscCode.value ?: ""
        param["account_holder_name"] = accountHolderName.value ?: ""
        param["amount"] = amount.value ?: ""
        param["action"] = "amount_transfer_bank_request"
        ApiClient.helper.getApi().transferToBank(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BankTransferCallback(liveData))
    }


}
