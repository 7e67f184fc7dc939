/*
 * Models a user-profile reply parsed by Gson: an outer envelope with status strings (success,
 * message, error) and a user id, plus an optional nested Mres record with the account's profile
 * fields. Gson fills each property from the JSON key given in its @SerializedName, so that key,
 * not the Kotlin name, must match the server. Both classes hold only nullable String properties
 * that default to null, so a missing key or a missing mres object yields null rather than a parse
 * failure. Printing the outer object also prints the nested record through its own toString.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Every property is a val, so a parsed reply is read-only; success arrives as a String, so callers
 * compare text rather than a Boolean, and mres is null whenever its key is absent or JSON null.
 */
data class UserProfileResponse(

	@SerializedName("mres")
	val mres: Mres? = null,

	@SerializedName("user_id")
	val userId: String? = null,

	@SerializedName("success")
	val success: String? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("error")
	val error: String? = null
){
	/**
	 * Written by hand rather than generated, so the label text is fixed here; mres is printed
	 * through Mres.toString below, or as null when it is absent.
	 */
	override fun toString(): String
			= "UserProdileResponse(mres=$mres, userId=$userId, success=$success, message=$message, error=$error)"

	/**
	 * Declared without inner, so it holds no reference to an outer instance and Gson can build it
	 * on its own. Flags such as is_verified and is_blocked, counters such as number_of_login_try
	 * and dates such as birth_date all stay Strings, so the caller must parse any numeric, boolean
	 * or date meaning.
	 */
	data class Mres(

		@SerializedName("country")
		val country: String? = null,

		@SerializedName("app_type")
		val appType: String? = null,

		@SerializedName("login_type")
		val loginType: String? = null,

		@SerializedName("birth_date")
		val birthDate: String? = null,

		@SerializedName("new_user_name")
		val newUserName: String? = null,

		@SerializedName("block_time")
		val blockTime: String? = null,

		@SerializedName("password")
		val password: String? = null,

		@SerializedName("passport")
		val passport: String? = null,

		@SerializedName("business_line")
		val businessLine: String? = null,

		@SerializedName("phone_extension")
		val phoneExtension: String? = null,

		@SerializedName("current_login")
		val currentLogin: String? = null,

		@SerializedName("app_id")
		val appId: String? = null,

		@SerializedName("tmp_transaction_pin")
		val tmpTransactionPin: String? = null,

		@SerializedName("login_id")
		val loginId: String? = null,

		@SerializedName("actkey")
		val actkey: String? = null,

		@SerializedName("user_image")
		val userImage: String? = null,

		@SerializedName("verify_code")
		val verifyCode: String? = null,

		@SerializedName("fax_number")
		val faxNumber: String? = null,

		@SerializedName("last_login_date")
		val lastLoginDate: String? = null,

		@SerializedName("company_name")
		val companyName: String? = null,

		@SerializedName("cont_code")
		val contCode: String? = null,

		@SerializedName("name")
		val name: String? = null,

		@SerializedName("phone_number")
		val phoneNumber: String? = null,

		@SerializedName("status")
		val status: String? = null,

		@SerializedName("member_type")
		val memberType: String? = null,

		@SerializedName("account_created_date")
		val accountCreatedDate: String? = null,

		@SerializedName("number_of_login_try")
		val numberOfLoginTry: String? = null,

		@SerializedName("gender")
		val gender: String? = null,

		@SerializedName("replied")
		val replied: String? = null,

		@SerializedName("user_name")
		val userName: String? = null,

		@SerializedName("registration_number")
		val registrationNumber: String? = null,

		@SerializedName("title")
		val title: String? = null,

		@SerializedName("qid")
		val qid: String? = null,

		@SerializedName("first_name")
		val firstName: String? = null,

		@SerializedName("fcm_id")
		val fcmId: String? = null,

		@SerializedName("address")
		val address: String? = null,

		@SerializedName("last_name")
		val lastName: String? = null,

		@SerializedName("is_verified_mobile")
		val isVerifiedMobile: String? = null,

		@SerializedName("ip_address")
		val ipAddress: String? = null,

		@SerializedName("is_verified")
		val isVerified: String? = null,

		@SerializedName("is_blocked")
		val isBlocked: String? = null,

		@SerializedName("login_name")
		val loginName: String? = null,

		@SerializedName("customer_photo")
		val customerPhoto: String? = null,

		@SerializedName("is_verified_email")
		val isVerifiedEmail: String? = null,

		@SerializedName("referral_code")
		val referralCode: String? = null,

		@SerializedName("transaction_pin")
		val transactionPin: String? = null,

		@SerializedName("referral_id")
		val referralId: String? = null,

		@SerializedName("mobile_number")
		val mobileNumber: String? = null,

		@SerializedName("customers_id")
		val customersId: String? = null
	) {

		// Lists every constructor property in declaration order by hand, so a property added to
		// Mres is missing from this output until it is also added here; every value, the password
		// and PIN fields included, is printed as stored.
		override fun toString(): String
				= "Mres(country=$country, appType=$appType, loginType=$loginType, birthDate=$birthDate, " +
				"newUserName=$newUserName, blockTime=$blockTime, password=$password, passport=$passport, " +
				"businessLine=$businessLine, phoneExtension=$phoneExtension, currentLogin=$currentLogin, " +
				"appId=$appId, tmpTransactionPin=$tmpTransactionPin, loginId=$loginId, actkey=$actkey, " +
				"userImage=$userImage, verifyCode=$verifyCode, faxNumber=$faxNumber, lastLoginDate=$lastLoginDate, " +
				"companyName=$companyName, contCode=$contCode, name=$name, phoneNumber=$phoneNumber, " +
				"status=$status, memberType=$memberType, accountCreatedDate=$accountCreatedDate, " +
				"numberOfLoginTry=$numberOfLoginTry, gender=$gender, replied=$replied, userName=$userName, " +
				"registrationNumber=$registrationNumber, title=$title, qid=$qid, firstName=$firstName, " +
				"fcmId=$fcmId, address=$address, lastName=$lastName, isVerifiedMobile=$isVerifiedMobile, " +
				"ipAddress=$ipAddress, isVerified=$isVerified, isBlocked=$isBlocked, loginName=$loginName, " +
				"customerPhoto=$customerPhoto, isVerifiedEmail=$isVerifiedEmail, referralCode=$referralCode, " +
				"transactionPin=$transactionPin, referralId=$referralId, mobileNumber=$mobileNumber, " +
				"customersId=${customersId})"
	}
}
