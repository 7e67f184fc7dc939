/*
 * Holds an address form as one LiveData string per field, each starting empty. It loads the stored
 * address into addressResult and saves the form, with the outcome of the save posted into
 * addressResponse. addressSaved and actionResult return these same two LiveData objects under
 * other names, so observers of either name see the same posts.
 */
package com.ralsafen.yougoapp.auth.viewModel

import androidx.lifecycle.MutableLiveData
import app.merchant.data.MerchantRepository
import app.model2.CommonResponse
import app.model2.GetAddressResponse
import com.ralsafen.yougoapp.base.BaseViewModel

class AddAddressViewModel : BaseViewModel() {
    var city = MutableLiveData<String>("")
    var state = MutableLiveData<String>("")
    var postalCode = MutableLiveData<String>("")
    var country = MutableLiveData<String>("")
    var area = MutableLiveData<String>("")
    var district = MutableLiveData<String>("")
    var landmark = MutableLiveData<String>("")
    var houseNumber = MutableLiveData<String>("")
    var streetName = MutableLiveData<String>("")
    
    var buildingName = MutableLiveData<String>("")
    var floor = MutableLiveData<String>("")
    var unit = MutableLiveData<String>("")
    var addressLine2 = MutableLiveData<String>("")
    var addressLine3 = MutableLiveData<String>("")
    var phoneNumber = MutableLiveData<String>("")
    var email = MutableLiveData<String>("")
    var contactName = MutableLiveData<String>("")
    var companyName = MutableLiveData<String>("")

    val addressResult = MutableLiveData<GetAddressResponse>()
    val addressResponse = MutableLiveData<CommonResponse>()

    /** The stored address (members/get-address) and the result of saving it (members/edit-address). */
    val addressSaved: MutableLiveData<GetAddressResponse>
        get() = addressResult
    val actionResult: MutableLiveData<CommonResponse>
        get() = addressResponse

    private var repository = MerchantRepository()

    fun fetchAddresses() {
        // The repository is handed the LiveData to post the loaded address into.
        repository.getAddress4(addressResult)
    }

    fun submitAddress() {
        // Only ten fields go to the repository, in this order: street, building, city, state,
        // postal code, country, landmark, district, area and house number. A null value is sent as
        // an empty string.
        repository.setAddress2(
            streetName.value ?: "",
            buildingName.value ?: "",
            city.value ?: "",
            state.value ?: "",
            postalCode.value ?: "",
            country.value ?: "",
            landmark.value ?: "",
            district.value ?: "",
            area.value ?: "",
            houseNumber.value ?: "",
            addressResponse
        )
    }
}
