/*
 * Gson model for one location record with twenty nullable string properties covering address
 * lines, company and phone details, ids, timestamps and coordinates. Every constructor parameter
 * has a default, so Gson can build an instance and leave absent keys null. Because lat and lng
 * arrive as strings, callers must parse them before any numeric use.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class LocationDetailsItem(

	@field:SerializedName("country")
	val country: String? = null,

	@field:SerializedName("lng")
	val lng: String? = null,

	@field:SerializedName("city")
	val city: String? = null,

	@field:SerializedName("address_1")
	val address1: String? = null,

	@field:SerializedName("registration_number")
	val registrationNumber: String? = null,

	@field:SerializedName("address_2")
	val address2: String? = null,

	@field:SerializedName("address_3")
	val address3: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("office_location")
	val officeLocation: String? = null,

	@field:SerializedName("zip_code")
	val zipCode: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("company_name")
	val companyName: String? = null,

	@field:SerializedName("cont_code")
	val contCode: String? = null,

	@field:SerializedName("phone_number")
	val phoneNumber: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("state")
	val state: String? = null,

	@field:SerializedName("customer_id")
	val customerId: String? = null,

	@field:SerializedName("mobile_number")
	val mobileNumber: String? = null,

	@field:SerializedName("lat")
	val lat: String? = null,

	@field:SerializedName("member_type")
	val memberType: String? = null
) {
	/**
	 * Prints all twenty properties in declaration order, in the same shape as the generated
	 * data-class text; a property added to the constructor must also be added here or it will be
	 * missing from the output.
	 */
	override fun toString(): String {
		return "LocationDetailsItem(country=$country, lng=$lng, city=$city, address1=$address1, registrationNumber=$registrationNumber, address2=$address2, address3=$address3, createdAt=$createdAt, officeLocation=$officeLocation, zipCode=$zipCode, updatedAt=$updatedAt, companyName=$companyName, contCode=$contCode, phoneNumber=$phoneNumber, id=$id, state=$state, customerId=$customerId, mobileNumber=$mobileNumber, lat=$lat, memberType=$memberType)"
	}
}
