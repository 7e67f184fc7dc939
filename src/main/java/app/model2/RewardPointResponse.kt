/*
 * Holds the shape of a reward-points reply that Gson builds from JSON: a top-level response with
 * status text, credit and debit totals, a record count and an available-points balance, plus one
 * member profile and a list of point transactions. Each class is a plain data holder with no
 * logic, and the JSON key for each property is set by its SerializedName annotation. The only
 * derived members are two getters that hand back the parsed transaction list and member profile
 * under other names. Nothing is validated here, so callers must handle missing fields and convert
 * the text values themselves.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The annotations use the field target so they land on the backing fields, which Gson reads by
 * reflection; on the constructor parameter Gson would not see them and would match on property
 * names instead. Every parameter has a default, so Kotlin also emits a no-argument constructor,
 * and a key absent from the JSON keeps its default: null, or an empty list for res. The totals and
 * record count stay as text and must be parsed before doing arithmetic. availablePoints is the
 * only numeric field, so a non-numeric value under that key makes Gson fail the whole parse.
 */
data class RewardPointResponse(
	@field:SerializedName("mres")
	val mres: Mres? = null,

	@field:SerializedName("res")
	val res: ArrayList<ResItem> = arrayListOf(),

	@field:SerializedName("success")
	val success: String? = null,

	@field:SerializedName("total_credit")
	val totalCredit: String? = null,

	@field:SerializedName("total_records")
	val totalRecords: String? = null,

	@field:SerializedName("total_debit")
	val totalDebit: String? = null,

	@field:SerializedName("error")
	val error: String? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("available_points")
	val availablePoints: Int? = null
) {
	/** The transactions and the member's details, as the points screens name them. */
	val items: ArrayList<ResItem>
		get() = res
	/**
	 * Returns the same object held in mres and adds no copying or defaulting, so it is null
	 * whenever the reply carried no mres object.
	 */
	val memberInfo: Mres?
		get() = mres

	/**
	 * The member profile attached to the reply. Every value, including counts such as
	 * numberOfLoginTry and yes/no flags such as isVerified or isBlocked, is kept as the raw string
	 * from the JSON. Callers must do their own parsing and comparison, because the class fixes
	 * neither the encoding nor the date format.
	 */
	data class Mres(
		@field:SerializedName("member_type")
		val memberType: String? = null,

		@field:SerializedName("country")
		val country: String? = null,

		@field:SerializedName("account_created_date")
		val accountCreatedDate: String? = null,

		@field:SerializedName("number_of_login_try")
		val numberOfLoginTry: String? = null,

		@field:SerializedName("app_type")
		val appType: String? = null,

		@field:SerializedName("gender")
		val gender: String? = null,

		@field:SerializedName("login_type")
		val loginType: String? = null,

		@field:SerializedName("replied")
		val replied: String? = null,

		@field:SerializedName("user_name")
		val userName: String? = null,

		@field:SerializedName("registration_number")
		val registrationNumber: String? = null,

		@field:SerializedName("birth_date")
		val birthDate: String? = null,

		@field:SerializedName("title")
		val title: String? = null,

		@field:SerializedName("qid")
		val qid: String? = null,

		@field:SerializedName("new_user_name")
		val newUserName: String? = null,

		@field:SerializedName("block_time")
		val blockTime: String? = null,

		@field:SerializedName("password")
		val password: String? = null,

		@field:SerializedName("passport")
		val passport: String? = null,

		@field:SerializedName("business_line")
		val businessLine: String? = null,

		@field:SerializedName("phone_extension")
		val phoneExtension: String? = null,

		@field:SerializedName("first_name")
		val firstName: String? = null,

		@field:SerializedName("current_login")
		val currentLogin: String? = null,

		@field:SerializedName("app_id")
		val appId: String? = null,

		@field:SerializedName("tmp_transaction_pin")
		val tmpTransactionPin: String? = null,

		@field:SerializedName("fcm_id")
		val fcmId: String? = null,

		@field:SerializedName("login_id")
		val loginId: String? = null,

		@field:SerializedName("actkey")
		val actkey: String? = null,

		@field:SerializedName("address")
		val address: String? = null,

		@field:SerializedName("last_name")
		val lastName: String? = null,

		@field:SerializedName("is_verified_mobile")
		val isVerifiedMobile: String? = null,

		@field:SerializedName("ip_address")
		val ipAddress: String? = null,

		@field:SerializedName("verify_code")
		val verifyCode: String? = null,

		@field:SerializedName("fax_number")
		val faxNumber: String? = null,

		@field:SerializedName("last_login_date")
		val lastLoginDate: String? = null,

		@field:SerializedName("is_verified")
		val isVerified: String? = null,

		@field:SerializedName("is_blocked")
		val isBlocked: String? = null,

		@field:SerializedName("login_name")
		val loginName: String? = null,

		@field:SerializedName("customer_photo")
		val customerPhoto: String? = null,

		@field:SerializedName("company_name")
		val companyName: String? = null,

		@field:SerializedName("is_verified_email")
		val isVerifiedEmail: String? = null,

		@field:SerializedName("referral_code")
		val referralCode: String? = null,

		@field:SerializedName("cont_code")
		val contCode: String? = null,

		@field:SerializedName("name")
		val name: String? = null,

		@field:SerializedName("transaction_pin")
		val transactionPin: String? = null,

		@field:SerializedName("referral_id")
		val referralId: String? = null,

		@field:SerializedName("phone_number")
		val phoneNumber: String? = null,

		@field:SerializedName("mobile_number")
		val mobileNumber: String? = null,

		@field:SerializedName("customers_id")
		val customersId: String? = null,

		@field:SerializedName("status")
		val status: String? = null,

		@field:SerializedName("shift_code")
		val shiftCode: String? = null
	)

	/**
	 * One entry of the res array, describing a single point movement. points and totalWalletAmount
	 * are strings, so summing or sorting them needs an explicit conversion, and a null or blank
	 * value has to be handled first. The paired fields paymentType and paymentTypeDisplay, and
	 * likewise matterType and matterTypeDisplay, arrive as separate keys, and nothing here derives
	 * one from the other.
	 */
	data class ResItem(
		@field:SerializedName("mem_type")
		val memType: String? = null,

		@field:SerializedName("app_type")
		val appType: String? = null,

		@field:SerializedName("user_name")
		val userName: String? = null,

		@field:SerializedName("points")
		val points: String? = null,

		@field:SerializedName("receiver_type")
		val receiverType: String? = null,

		@field:SerializedName("total_wallet_amount")
		val totalWalletAmount: String? = null,

		@field:SerializedName("added_by")
		val addedBy: String? = null,

		@field:SerializedName("is_temp")
		val isTemp: String? = null,

		@field:SerializedName("admin_status")
		val adminStatus: String? = null,

		@field:SerializedName("currency")
		val currency: String? = null,

		@field:SerializedName("id")
		val id: String? = null,

		@field:SerializedName("app_id")
		val appId: String? = null,

		@field:SerializedName("tracking_id")
		val trackingId: String? = null,

		@field:SerializedName("transaction_id")
		val transactionId: String? = null,

		@field:SerializedName("user_email")
		val userEmail: String? = null,

		@field:SerializedName("transaction_title")
		val transactionTitle: String? = null,

		@field:SerializedName("sender_type")
		val senderType: String? = null,

		@field:SerializedName("matter_id")
		val matterId: String? = null,

		@field:SerializedName("payment_status")
		val paymentStatus: String? = null,

		@field:SerializedName("cashback_code")
		val cashbackCode: String? = null,

		@field:SerializedName("transaction_type")
		val transactionType: String? = null,

		@field:SerializedName("reg_id")
		val regId: String? = null,

		@field:SerializedName("receive_date")
		val receiveDate: String? = null,

		@field:SerializedName("payment_type")
		val paymentType: String? = null,

		@field:SerializedName("matter_type")
		val matterType: String? = null,

		@field:SerializedName("payment_type_display")
		val paymentTypeDisplay: String? = null,

		@field:SerializedName("matter_type_display")
		val matterTypeDisplay: String? = null,

		@field:SerializedName("user_id")
		val userId: String? = null,

		@field:SerializedName("admin_approve_date")
		val adminApproveDate: String? = null,

		@field:SerializedName("cause_title")
		val causeTitle: String? = null
	)
}
