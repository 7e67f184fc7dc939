package com.ralsafen.yougoapp.auth.viewModel

import androidx.lifecycle.MutableLiveData
import app.merchant.data.MerchantRepository
import app.model2.CommonResponse
import app.model2.KycDocumentDetailResponse
import com.ralsafen.yougoapp.base.BaseViewModel

class KycDocumentUploadViewModel : BaseViewModel() {
    
    private val repository = MerchantRepository()

    // Form fields
    val companyName = MutableLiveData<String>("")
    val companyRegNo = MutableLiveData<String>("")
    val companyAddress = MutableLiveData<String>("")
    val ownerName = MutableLiveData<String>("")
    val ownerId = MutableLiveData<String>("")
    val contactNumber = MutableLiveData<String>("")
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
    val commercialDocPath = MutableLiveData<String>("")
    val companyDocPath = MutableLiveData<String>("")
    val tradeLicensePath = MutableLiveData<String>("")
    val commercialDocIsLocal = MutableLiveData<Boolean>(true)
    val companyDocIsLocal = MutableLiveData<Boolean>(true)
    val tradeLicenseDocIsLocal = MutableLiveData<Boolean>(true)

    // API responses
    val uploadResult = MutableLiveData<CommonResponse>()
    val submitResult = MutableLiveData<KycDocumentDetailResponse>()

    /**
     * A document path is sent only when its IsLocal flag is true; otherwise null is passed, e.g. a
     * doc already on the server.
     */
    fun uploadDocuments() {
        // Text fields go as raw values and may be empty strings; owner email, bank and tax fields
        // are not part of this call.
        repository.setKycDetail(
            companyName.value,
            companyRegNo.value,
            companyAddress.value,
            ownerName.value,
            ownerId.value,
            contactNumber.value,
            if (commercialDocIsLocal.value!!) commercialDocPath.value else null,
            if (companyDocIsLocal.value!!) companyDocPath.value else null,
            if (tradeLicenseDocIsLocal.value!!) tradeLicensePath.value else null,
            uploadResult
        )
    }

    /**
     * Despite its name, this only fetches KYC detail into submitResult; nothing is uploaded.
     */
    fun submitDocuments() {
        repository.getKycDetail2(submitResult)
    }
}
