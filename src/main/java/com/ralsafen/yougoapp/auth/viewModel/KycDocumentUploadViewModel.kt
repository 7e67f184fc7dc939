/*
 * Holds the KYC form: three registration or licence numbers with their expiry dates, three
 * document paths each with a flag saying whether it is local, and one error string per field.
 * uploadDocuments sends the numbers, the dates and the local document paths to the repository,
 * which posts into uploadResult. submitDocuments asks the repository for the stored detail, which
 * is posted into submitResult. Most values can also be reached through alias properties and get
 * functions that return the very same LiveData objects.
 */
package com.ralsafen.yougoapp.auth.viewModel

import androidx.lifecycle.MutableLiveData
import app.merchant.data.MerchantRepository
import app.model2.CommonResponse
import app.model2.KycDocumentDetailResponse
import com.ralsafen.yougoapp.base.BaseViewModel

class KycDocumentUploadViewModel : BaseViewModel() {
    
    private val repository = MerchantRepository()

    // Form fields
    val commercialRegNo = MutableLiveData<String>("")
    val commercialRegExpiry = MutableLiveData<String>("")
    val establishmentId = MutableLiveData<String>("")
    val establishmentExpiry = MutableLiveData<String>("")
    val tradeLicenseNo = MutableLiveData<String>("")
    val tradeLicenseExpiry = MutableLiveData<String>("")
    val tradeLicenseNumber = MutableLiveData<String>("")
    
    val ownerEmail = MutableLiveData<String>("")
    val ownerPhone = MutableLiveData<String>("")
    val bankAccount = MutableLiveData<String>("")
    val bankName = MutableLiveData<String>("")
    val ifscCode = MutableLiveData<String>("")
    val panNumber = MutableLiveData<String>("")
    val gstNumber = MutableLiveData<String>("")
    val vatNumber = MutableLiveData<String>("")

    // Document paths
    val commercialDoc = MutableLiveData<String>("")
    val companyDoc = MutableLiveData<String>("")
    val tradeLicenseDoc = MutableLiveData<String>("")
    /**
     * The getter is renamed because the get function getCommercialDocIsLocal below would otherwise
     * have the same JVM signature. The same clash is the reason for every other JvmName here.
     */
    @get:JvmName("commercialDocIsLocalData")
    val commercialDocIsLocal = MutableLiveData<Boolean>(true)
    @get:JvmName("companyDocIsLocalData")
    val companyDocIsLocal = MutableLiveData<Boolean>(true)
    /**
     * This getter is not renamed, since no get function below is named after it.
     */
    val tradeLicenseDocIsLocal = MutableLiveData<Boolean>(true)

    // API responses
    @get:JvmName("uploadResultData")
    val uploadResult = MutableLiveData<CommonResponse>()
    @get:JvmName("submitResultData")
    val submitResult = MutableLiveData<KycDocumentDetailResponse>()

    // Messages under the form fields and documents; empty while the field is valid
    val commercialRegNoError = MutableLiveData<String>("")
    val commercialRegExpiryError = MutableLiveData<String>("")
    val establishmentIdError = MutableLiveData<String>("")
    val establishmentExpiryError = MutableLiveData<String>("")
    val tradeLicenseNoError = MutableLiveData<String>("")
    val tradeLicenseExpiryError = MutableLiveData<String>("")
    val commercialDocError = MutableLiveData<String>("")
    val companyDocError = MutableLiveData<String>("")
    val tradeLicenseDocError = MutableLiveData<String>("")

    /* The same values under the names the screen and the detail observer read them by. */
    val companyName get() = commercialRegNo
    /**
     * The aliases share the object, not a copy. A value set through companyRegNo lands in
     * commercialRegExpiry and is what uploadDocuments sends as that date.
     */
    val companyRegNo get() = commercialRegExpiry
    val companyAddress get() = establishmentId
    val ownerName get() = establishmentExpiry
    val ownerId get() = tradeLicenseNo
    val contactNumber get() = tradeLicenseExpiry
    @get:JvmName("commercialDocPathData")
    val commercialDocPath get() = commercialDoc
    @get:JvmName("companyDocPathData")
    val companyDocPath get() = companyDoc
    @get:JvmName("tradeLicensePathData")
    val tradeLicensePath get() = tradeLicenseDoc
    @get:JvmName("tradeLicenseIsLocalData")
    val tradeLicenseIsLocal get() = tradeLicenseDocIsLocal
    fun getUploadResult() = uploadResult
    fun getSubmitResult() = submitResult
    fun getCommercialDate() = commercialRegExpiry
    fun getCompanyEstablishedDate() = establishmentExpiry
    fun getTradeLicenseDate() = tradeLicenseExpiry
    fun getCommercialDocPath() = commercialDoc
    fun getCompanyDocPath() = companyDoc
    fun getTradeLicensePath() = tradeLicenseDoc
    fun getCommercialDocIsLocal() = commercialDocIsLocal
    fun getCompanyDocIsLocal() = companyDocIsLocal
    fun getTradeLicenseIsLocal() = tradeLicenseDocIsLocal

    fun uploadDocuments() {
        // Only the three numbers, three dates and three document paths are sent; the owner, bank
        // and tax fields are not. Numbers may be sent as null and dates as an empty string. A
        // document whose local flag is false is sent as null instead of its path: with
        // companyDocIsLocal false, null is passed even when companyDoc is set. A null flag throws
        // at the !! check.
        repository.setKycDetail(
            commercialRegNo.value,
            commercialRegExpiry.value ?: "",
            establishmentId.value,
            establishmentExpiry.value ?: "",
            tradeLicenseNo.value,
            tradeLicenseExpiry.value ?: "",
            if (commercialDocIsLocal.value!!) commercialDoc.value else null,
            if (companyDocIsLocal.value!!) companyDoc.value else null,
            if (tradeLicenseDocIsLocal.value!!) tradeLicenseDoc.value else null,
            uploadResult
        )
    }

    fun submitDocuments() {
        repository.getKycDetail2(submitResult)
    }
}
