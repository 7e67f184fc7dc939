/*
 * Declares the app's HTTP contract as a Retrofit service interface. Each abstract method maps to
 * one server path relative to the configured base URL, and the generated implementation builds the
 * request and parses the reply into the named app.model2 type through a registered converter. Most
 * calls POST a form-encoded body built from a caller-supplied field map. Registration, profile
 * editing and document upload send multipart bodies instead, and one GET fetches a caller-given
 * URL. Every method returns an RxJava 2 Single or Observable, so nothing is sent until
 * subscription and each subscription issues its own request.
 */
package com.ralsafen.yougoapp.network.client

import java.util.ArrayList
import java.util.HashMap

import app.model2.CouponListResponse
import app.model2.DthPlansResponse
import app.model2.LocalRechargeResponse
import app.model2.RewardPointResponse
import app.model2.AirportInfoResponse
import app.model2.EVoucherOperatorListResponse
import app.model2.DeleteCartItemResponse
import app.model2.EndShiftResponse
import app.model2.LoginResponse
import app.model2.TransactionOtpResponse as SignUpOtpResponse
import app.model2.DibsyPaymentResponse
import app.model2.NearByLocationResponse
import app.model2.ProfileStatusResponse
import app.model2.EstimationPriceResponse
import app.model2.TestimonialsResponse
import app.model2.BookedFlightDetailResponse
import app.model2.FaqResponse
import app.model2.ApiResponse
import app.model2.TransactionOtpResponse
import app.model2.NotificationListResponse
import app.model2.RechargeCountries
import app.model2.TransactionPinResponse
import app.model2.FlightBookResponse
import app.model2.NotificationResponse
import app.model2.BookingListResponse
import app.model2.DingGiftCardListDetailResponse
import app.model2.FlightRepriceResponse
import app.model2.RechargeHistoryListResponse
import app.model2.BusinessLineResponse
import app.model2.DingGiftCardListDetailWithoutCountryResponse
import app.model2.FlightSearchResponse
import app.model2.CMSPageResponse
import app.model2.DingGiftCardListResponse
import app.model2.GetAddressResponse
import app.model2.RechargeHoldPinResponse
import app.model2.UserDetailsResponse
import app.model2.UserProfileResponse
import app.model2.HomeDataResponse
import app.model2.RechargePlanListResponse
import app.model2.UsersCountries
import app.model2.DingOrderDetailsResponse
import app.model2.RegisterResponse
import app.model2.CartListResponse
import app.model2.InitTransactionResponse
import app.model2.OrderHistoryResponse
import app.model2.VerifyMobileNumberResponse
import app.model2.InternationalOperatorResponse
import app.model2.OrderReceiptResponse
import app.model2.VerifyOTPResponse
import app.model2.CheckMoneyResponse
import app.model2.DingRechargePlanListResponse
import app.model2.KycDocumentDetailResponse
import app.model2.YouGoPointResponse as WalletPointResponse
import app.model2.CommissionListResponse
import app.model2.KycLimitResponse
import app.model2.RequestDataResponse
import app.model2.YougoPayResponse as PayResultResponse
import app.model2.CommonResponse
import app.model2.DingSingleProviderResponse
import app.model2.PaymentResponse
import app.model2.ConfirmFlightPaymentResponse
import app.model2.LanguageDataResponse
import app.model2.RequestedPointResponse
import app.model2.DocumentUploadResponse
import app.model2.ResendOTPResponse as ResendOtpResponse
import app.model2.LimitResponse as BaseRechargeBinding
import app.model2.PaymentSummaryResponse
import app.model2.ReviewListResponse

import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Url

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ApiInterface {

    /*---------------LOGIN / SIGN-UP------------------*/

    @FormUrlEncoded
    @POST("users/login")
    fun login(@FieldMap params: Map<String, String?>): Single<LoginResponse>

    // login with pin
    @FormUrlEncoded
    @POST("users/signin")
    fun loginWithPin(@FieldMap params: Map<String, String?>): Single<LoginResponse>

    // verify signup otp(login otp)
    @FormUrlEncoded
    @POST("users/verify-signup-otp")
    fun verifyLoginOtp(@FieldMap params: HashMap<String, Int>): Single<LoginResponse>

    // get business line
    @FormUrlEncoded
    @POST("users/signup-data")
    fun getBusinessLine(@FieldMap params: Map<String, String?>): Single<BusinessLineResponse>

    // sign up with mobile number
    @FormUrlEncoded
    @POST("users/signup-user")
    fun signUpWithMobile(@FieldMap params: Map<String, String?>): Single<VerifyMobileNumberResponse>

    /**
     * Sent as multipart/form-data: each RequestBody becomes a part named by its annotation, so
     * callers wrap plain strings as RequestBody first. Kotlin names do not always match part
     * names; displayName goes out as user_name and contactNumber as mobile_number. The unnamed
     * image part carries its own name and headers. When it is null, Retrofit leaves it out and the
     * request goes without a file.
     */
    @Multipart
    @POST("users/register")
    fun registerUser(
        @Part("user_type") userType: RequestBody,
        @Part("login_name") loginName: RequestBody,
        @Part("user_name") displayName: RequestBody,
        @Part("password") password: RequestBody,
        @Part("confirm_password") confirmPassword: RequestBody,
        @Part("contact_name") contactName: RequestBody,
        @Part("mobile_number") contactNumber: RequestBody,
        @Part("fcm_id") fcmId: RequestBody,
        @Part("qid") qId: RequestBody,
        @Part("passport") passport: RequestBody,
        @Part("referral_code") referralCode: RequestBody,
        @Part("wl_keys") wlKeys: RequestBody,
        @Part("app_id") appId: RequestBody,
        @Part("app_type") appType: RequestBody,
        @Part("action") action: RequestBody,
        @Part("terms_conditions") termsAndCondition: RequestBody,
        @Part("version") version: RequestBody,
        @Part("language") language: RequestBody,
        @Part("countryID") countryId: RequestBody,
        @Part image: MultipartBody.Part?
    ):Single<RegisterResponse>

    /**
     * Takes 36 named text parts plus the optional image, in exactly the same order and names as
     * registerRetailer; only the path differs. emailAddress is sent under user_name while
     * loginName goes as login_name. The address is split over address_1 to address_3 plus city,
     * state, zip_code and country_of_addresss, with lat and lng beside them.
     */
    @Multipart
    @POST("users/merchant_register")
    fun registerMerchant(
        @Part("user_type") userType: RequestBody,
        @Part("company_name") companyName: RequestBody,
        @Part("country") country: RequestBody,
        @Part("registration_number") registrationNumber: RequestBody,
        @Part("business_line") businessLine: RequestBody,
        @Part("first_name") firstName: RequestBody,
        @Part("cont_code") contCode: RequestBody,
        @Part("mobile_number") mobileNumber: RequestBody,
        @Part("phone_number") phoneNumber: RequestBody,
        @Part("phone_extension") phoneExtension: RequestBody,
        @Part("user_name") emailAddress: RequestBody,
        @Part("login_name") loginName: RequestBody,
        @Part("password") password: RequestBody,
        @Part("confirm_password") confirmPassword: RequestBody,
        @Part("qid") qId: RequestBody,
        @Part("passport_number") passportNumber: RequestBody,
        @Part("referral_code") referralCode: RequestBody,
        @Part("fcm_id") fcmId: RequestBody,
        @Part("wl_keys") wlKeys: RequestBody,
        @Part("app_id") appId: RequestBody,
        @Part("app_type") appType: RequestBody,
        @Part("action") action: RequestBody,
        @Part("terms_conditions") termsAndCondition: RequestBody,
        @Part("version") version: RequestBody,
        @Part("language") language: RequestBody,
        @Part("countryID") countryId: RequestBody,
        @Part("lat") latitude: RequestBody,
        @Part("lng") longitude: RequestBody,
        @Part("office_location") officeLocation: RequestBody,
        @Part("address_1") address1: RequestBody,
        @Part("address_2") address2: RequestBody,
        @Part("address_3") address3: RequestBody,
        @Part("city") city: RequestBody,
        @Part("state") state: RequestBody,
        @Part("zip_code") zip_code: RequestBody,
        @Part("country_of_addresss") countryOfAddress: RequestBody,
        @Part image: MultipartBody.Part?
    ):Single<RegisterResponse>


    /**
     * Unlike registerUser, this endpoint is form-encoded, so it carries only text fields from the
     * map and can never carry the image. The reply parses into the generic CommonResponse, not
     * RegisterResponse.
     */
    @FormUrlEncoded
    @POST("users/validate_user_register")
    fun registerUserValidate(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    /**
     * Identical parameter list to registerMerchant, so identical inputs produce identical
     * multipart bodies. Only the target path, users/retailer_register, tells the two apart.
     */
    @Multipart
    @POST("users/retailer_register")
    fun registerRetailer(
        @Part("user_type") userType: RequestBody,
        @Part("company_name") companyName: RequestBody,
        @Part("country") country: RequestBody,
        @Part("registration_number") registrationNumber: RequestBody,
        @Part("business_line") businessLine: RequestBody,
        @Part("first_name") firstName: RequestBody,
        @Part("cont_code") contCode: RequestBody,
        @Part("mobile_number") mobileNumber: RequestBody,
        @Part("phone_number") phoneNumber: RequestBody,
        @Part("phone_extension") phoneExtension: RequestBody,
        @Part("user_name") emailAddress: RequestBody,
        @Part("login_name") loginName: RequestBody,
        @Part("password") password: RequestBody,
        @Part("confirm_password") confirmPassword: RequestBody,
        @Part("qid") qId: RequestBody,
        @Part("passport_number") passportNumber: RequestBody,
        @Part("referral_code") referralCode: RequestBody,
        @Part("fcm_id") fcmId: RequestBody,
        @Part("wl_keys") wlKeys: RequestBody,
        @Part("app_id") appId: RequestBody,
        @Part("app_type") appType: RequestBody,
        @Part("action") action: RequestBody,
        @Part("terms_conditions") termsAndCondition: RequestBody,
        @Part("version") version: RequestBody,
        @Part("language") language: RequestBody,
        @Part("countryID") countryId: RequestBody,
        @Part("lat") latitude: RequestBody,
        @Part("lng") longitude: RequestBody,
        @Part("office_location") officeLocation: RequestBody,
        @Part("address_1") address1: RequestBody,
        @Part("address_2") address2: RequestBody,
        @Part("address_3") address3: RequestBody,
        @Part("city") city: RequestBody,
        @Part("state") state: RequestBody,
        @Part("zip_code") zip_code: RequestBody,
        @Part("country_of_addresss") countryOfAddress: RequestBody,
        @Part image: MultipartBody.Part?
    ):Single<RegisterResponse>

    /**
     * Text-only, form-encoded companion on the retailer side. Like registerUserValidate, it
     * returns CommonResponse and has no way to send a file part.
     */
    @FormUrlEncoded
    @POST("users/validate_retailer_register")
    fun registerRetailerValidate(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    // verify member
    @FormUrlEncoded
    @POST("members/changetxnverifyotp")
    fun verifyMember(@FieldMap params: Map<String, String?>): Single<VerifyOTPResponse>

    // verify user
    @FormUrlEncoded
    @POST("users/changetxnverifyotp")
    fun verifyUser(@FieldMap params: Map<String, String?>): Single<VerifyOTPResponse>

    // fetch localization data
    @FormUrlEncoded
    @POST("localization/fetchLocalisation")
    fun fetchLocalization(@FieldMap params: Map<String, String?>): Single<LanguageDataResponse>

    /**
     * The reply parses into the generic CommonResponse, so no endpoint-specific fields are read
     * from it.
     */
    @FormUrlEncoded
    @POST("users/forgotten_password")
    fun forgot(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    /*---------------END SHIFT---------------*/
    @FormUrlEncoded
    @POST("members/endShift")
    fun endShift(
        @Field("version") version: String,
        @Field("app_type") appType: String,
        @Field("wl_keys") wl_keys: String,
        @Field("app_id") appId: String,
        @Field("language") language: String,
        @Field("countryID") countryID: String
    ):Single<EndShiftResponse>

    // change password
    @FormUrlEncoded
    @POST("members/changepassword")
    fun changePassword(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    // set transaction pin
    @FormUrlEncoded
    @POST("users/changetxnpin")
    fun setTransactionPin(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    /**
     * Lives under members/ while the pin is set through users/changetxnpin and changed through
     * members/changetxnpin. Only this call parses its reply as TransactionPinResponse.
     */
    @FormUrlEncoded
    @POST("members/verify-txn-pin")
    fun verifyTransactionPin(@FieldMap params: Map<String, String?>): Single<TransactionPinResponse>

    /**
     * The language travels as an ordinary map entry; its key is chosen by the caller, not fixed by
     * this declaration.
     */
    @FormUrlEncoded
    @POST("users/setPreferredLanguage")
    fun setPreferredLanguage(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    /**
     * SignUpOtpResponse is an import alias of TransactionOtpResponse. This call and
     * recentTransactionOtp therefore parse into the same class, though they hit
     * users/resend-signup-otp and members/request-again.
     */
    @FormUrlEncoded
    @POST("users/resend-signup-otp")
    fun recentSignUpOtp(@FieldMap params: Map<String, String?>): Single<SignUpOtpResponse>

    /**
     * ResendOtpResponse is an import alias of ResendOTPResponse. changeTransactionPin parses its
     * reply into this same class.
     */
    @FormUrlEncoded
    @POST("users/resend_otp")
    fun resendOTP(@FieldMap params: Map<String, String?>): Single<ResendOtpResponse>

    // verify transaction otp
    @FormUrlEncoded
    @POST("members/verify-txn-otp")
    fun verifyTransactionOtp(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    // request the transaction otp again
    @FormUrlEncoded
    @POST("members/request-again")
    fun recentTransactionOtp(@FieldMap params: Map<String, String?>): Single<TransactionOtpResponse>

    // get user data
    @FormUrlEncoded
    @POST("users/get-customer-data")
    fun getCustomerData(@FieldMap params: Map<String, String?>): Single<UserDetailsResponse>

    // add more customer data
    @FormUrlEncoded
    @POST("users/add-customer-data")
    fun addCustomerData(@FieldMap params: Map<String, String?>): Single<UserDetailsResponse>

    /*---------------HOME---------------*/

    // get home data
    @FormUrlEncoded
    @POST("home/home-details")
    fun getHomeDetails(@FieldMap params: Map<String, String?>): Single<HomeDataResponse>

    /**
     * Posts to home/check-customer-limit and yields KycLimitResponse. getKycDetail, one letter
     * longer, is a different call: members/getKycDetail returning KycDocumentDetailResponse.
     */
    @FormUrlEncoded
    @POST("home/check-customer-limit")
    fun getKycDetails(@FieldMap params: Map<String, String?>): Single<KycLimitResponse>

    /**
     * BaseRechargeBinding is an import alias of app.model2.LimitResponse, so the reply from
     * home/request-callback parses into that class.
     */
    @FormUrlEncoded
    @POST("home/request-callback")
    fun updateLimitRequest(@FieldMap params: Map<String, String?>): Single<BaseRechargeBinding>

    // to dowload file
    @GET
    fun downloadFile(@Url url: String): Observable<Response<JsonObject>>

    /*---------------RECHARGE---------------*/

    /* ------------  GIFT CARD  ------------ */

    // get available countries list
    @FormUrlEncoded
    @POST("ding/list-country")
    fun getAvailableCountriesList(@FieldMap params: Map<String, String?>): Single<RechargeCountries>

    /**
     * Lists unique providers as DingGiftCardListResponse. getRechargeCardList parses the same
     * class from ding/list-pin-products.
     */
    @FormUrlEncoded
    @POST("ding/list-unique-provider")
    fun getGiftCardList(@FieldMap params: Map<String, String?>): Single<DingGiftCardListResponse>


    /**
     * Picking between this and getGiftCardListDetailwithoutCountry picks both the path and the
     * response model together.
     */
    @FormUrlEncoded
    @POST("ding/list-giftcard")
    fun getGiftCardListDetail(@FieldMap params: Map<String, String?>): Single<DingGiftCardListDetailResponse>

    /**
     * Despite the name, it posts to ding/product-details. The reply parses into
     * PaymentSummaryResponse.
     */
    @FormUrlEncoded
    @POST("ding/product-details")
    fun getPaymentSummary(@FieldMap params: Map<String, String?>): Single<PaymentSummaryResponse>

    /**
     * Uses ding/list-provider-country and its own model, separate from the plain list-giftcard
     * detail call above.
     */
    @FormUrlEncoded
    @POST("ding/list-provider-country")
    fun getGiftCardListDetailwithoutCountry(@FieldMap params: Map<String, String?>): Single<DingGiftCardListDetailWithoutCountryResponse>

    /**
     * Mobile products come from ding here. Local plans come from recharge/get-product-list, and
     * pin products from ding/list-pin-products. Each source has its own model.
     */
    @FormUrlEncoded
    @POST("ding/list-mobile-products")
    fun getDingRechargePlanList(@FieldMap params: Map<String, String?>): Single<DingRechargePlanListResponse>

    // get estimated price
    @FormUrlEncoded
    @POST("ding/estimate-price")
    fun getEstimatedPrice(@FieldMap params: Map<String, String?>): Single<EstimationPriceResponse>

    // get orders List
    @FormUrlEncoded
    @POST("ding/purchase-history")
    fun getOrdersHistory(@FieldMap params: Map<String, String?>): Single<OrderHistoryResponse>

    /**
     * The path carries no identifier, so which receipt is returned depends wholly on the map
     * entries the caller supplies.
     */
    @FormUrlEncoded
    @POST("ding/purchase-receipt")
    fun getOrderReceipt(@FieldMap params: Map<String, String?>): Single<OrderReceiptResponse>

    /**
     * Posts to ding/initialize-transaction, so each subscription, including a retry, sends another
     * POST to that path. Resubscribing does not replay an earlier reply.
     */
    @FormUrlEncoded
    @POST("ding/initialize-transaction")
    fun getTransactionSummary(@FieldMap params: Map<String, String?>): Single<InitTransactionResponse>

    /**
     * Cart contents parse into CartListResponse. removeCartItem posts to the sibling
     * ding/remove-cart-item path.
     */
    @FormUrlEncoded
    @POST("ding/list-customer-cart")
    fun getCartList(@FieldMap params: Map<String, String?>): Single<CartListResponse>

    /**
     * PayResultResponse is an import alias of YougoPayResponse. The call posts to
     * ding/proceed-payment, and every subscription sends a new POST there.
     */
    @FormUrlEncoded
    @POST("ding/proceed-payment")
    fun getYougoPayResult(@FieldMap params: Map<String, String?>): Single<PayResultResponse>

    // get order details
    @FormUrlEncoded
    @POST("ding/order-details")
    fun getOrderDetails(@FieldMap params: Map<String, String?>): Single<DingOrderDetailsResponse>

    /**
     * Gets its own DeleteCartItemResponse rather than the CommonResponse most write calls use.
     */
    @FormUrlEncoded
    @POST("ding/remove-cart-item")
    fun removeCartItem(@FieldMap params: Map<String, String?>): Single<DeleteCartItemResponse>

    // get country list
    @FormUrlEncoded
    @POST("utility/country")
    fun getUsersCountriesList(@FieldMap params: Map<String, String?>): Single<UsersCountries>

    // terms and condition
    @FormUrlEncoded
    @POST("pages/terms_condition")
    fun termAndCondition(@FieldMap params: Map<String, String?>):Single<CMSPageResponse>

    // get international operator
    @FormUrlEncoded
    @POST("ding/list-provider")
    fun getInternationalOperator(@FieldMap params: Map<String, String?>): Single<InternationalOperatorResponse>

    /**
     * Shares members/send_money_member with sendMoney. The two differ only in how the reply is
     * parsed: here as PaymentResponse, there as CheckMoneyResponse.
     */
    @FormUrlEncoded
    @POST("members/send_money_member")
    fun sendMoneyMember(@FieldMap params: Map<String, String?>): Single<PaymentResponse>

    /**
     * Same path and form body as sendMoneyMember. Choosing this method only changes the reply
     * model to CheckMoneyResponse.
     */
    @FormUrlEncoded
    @POST("members/send_money_member")
    fun sendMoney(@FieldMap params: Map<String, String?>): Single<CheckMoneyResponse>

    /**
     * Reads members/request_points_data into RequestDataResponse. It is separate from
     * redeemPoint's members/request_points.
     */
    @FormUrlEncoded
    @POST("members/request_points_data")
    fun requestPointsData(@FieldMap params: Map<String, String?>): Single<RequestDataResponse>

    // rewards Points
    @FormUrlEncoded
    @POST("members/reward_points")
    fun rewardPoints(@FieldMap params: Map<String, String?>): Single<RewardPointResponse>

    /**
     * Posts to members/request_points, not members/reward_points. Past requests come back through
     * getRequestedPoint.
     */
    @FormUrlEncoded
    @POST("members/request_points")
    fun redeemPoint(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    // requested points
    @FormUrlEncoded
    @POST("members/member_point_requests")
    fun getRequestedPoint(@FieldMap params: Map<String, String?>): Single<RequestedPointResponse>

    /**
     * Seven fixed text parts come first. Then each file in parts is added in list order, and then
     * every params entry becomes a part named by its key. An empty list or map adds nothing. A
     * null value inside params makes Retrofit throw before sending.
     */
    @Multipart
    @POST("members/upload_documents")
    fun uploadDocuments(
            @Part("user_id") userId: RequestBody,
            @Part("version") version: RequestBody,
            @Part("app_type") appType: RequestBody,
            @Part("wl_keys") wl_keys: RequestBody,
            @Part("app_id") appId: RequestBody,
            @Part("language") language: RequestBody,
            @Part("countryID") countryID: RequestBody,
            @Part parts: ArrayList<MultipartBody.Part>,
            @PartMap params: HashMap<String, RequestBody>
    ): Single<CommonResponse>

    /**
     * Same multipart layout as uploadDocuments, down to the list and map arguments. Only the path,
     * members/upload-customer-document, differs.
     */
    @Multipart
    @POST("members/upload-customer-document")
    fun setKycDocs(
            @Part("user_id") userId: RequestBody,
            @Part("version") version: RequestBody,
            @Part("app_type") appType: RequestBody,
            @Part("wl_keys") wl_keys: RequestBody,
            @Part("app_id") appId: RequestBody,
            @Part("language") language: RequestBody,
            @Part("countryID") countryID: RequestBody,
            @Part parts: ArrayList<MultipartBody.Part>,
            @PartMap params: HashMap<String, RequestBody>
    ): Single<CommonResponse>

    /**
     * Third call with the identical multipart layout. The form-encoded getKycDetail reads from the
     * matching members/getKycDetail path.
     */
    @Multipart
    @POST("members/setKycDetail")
    fun setKycDetail(
            @Part("user_id") userId: RequestBody,
            @Part("version") version: RequestBody,
            @Part("app_type") appType: RequestBody,
            @Part("wl_keys") wl_keys: RequestBody,
            @Part("app_id") appId: RequestBody,
            @Part("language") language: RequestBody,
            @Part("countryID") countryID: RequestBody,
            @Part parts: ArrayList<MultipartBody.Part>,
            @PartMap params: HashMap<String, RequestBody>
    ): Single<CommonResponse>

    /**
     * Form-encoded despite sitting beside the multipart uploads. The reply parses into the generic
     * CommonResponse.
     */
    @FormUrlEncoded
    @POST("members/add_amount_response")
    fun addAmount(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    /**
     * All three nearme calls parse into NearByLocationResponse. The all, merchant and retailer
     * variants are told apart only by path, not by a field.
     */
    @FormUrlEncoded
    @POST("nearme/fetch-all")
    fun fetchAll(@FieldMap params: Map<String, String?>): Single<NearByLocationResponse>

    // get merchant
    @FormUrlEncoded
    @POST("nearme/fetch/merchant")
    fun fetchMerchant(@FieldMap params: Map<String, String?>): Single<NearByLocationResponse>

    // get retailer
    @FormUrlEncoded
    @POST("nearme/fetch/retailer")
    fun fetchRetailer(@FieldMap params: Map<String, String?>): Single<NearByLocationResponse>

    // transfer to bank ( add amount transfer bank request)
    @FormUrlEncoded
    @POST("members/add_amount_transfer_bank_request")
    fun transferToBank(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    /**
     * Reads members/my_commission into CommissionListResponse. Any paging or filter keys come from
     * the caller's map.
     */
    @FormUrlEncoded
    @POST("members/my_commission")
    fun getMyCommissionList(@FieldMap params: Map<String, String?>): Single<CommissionListResponse>

    /**
     * Part names differ from registration: the display name goes as first_name, the login as
     * username, and email is its own part. A null image leaves the file part out, so text fields
     * can be sent without a photo.
     */
    @Multipart
    @POST("members/edit_account")
    fun updateUser(
        @Part("user_id") userId: RequestBody,
        @Part("first_name") displayName: RequestBody,
        @Part("username") username: RequestBody,
        @Part("email") email: RequestBody,
        @Part("qid") qid: RequestBody,
        @Part("passport") passport: RequestBody,
        @Part("action") action: RequestBody,
        @Part("version") version: RequestBody,
        @Part("app_type") app_type: RequestBody,
        @Part("app_id") app_id: RequestBody,
        @Part("wl_keys") wl_keys: RequestBody,
        @Part("language") language: RequestBody,
        @Part("countryID") countryId: RequestBody,
        @Part image: MultipartBody.Part?
    ): Single<UserProfileResponse>

    /**
     * Same path as getRechargeCardList but parsed as DthPlansResponse, the model getDthList also
     * uses.
     */
    @FormUrlEncoded
    @POST("ding/list-pin-products")
    fun getRechargeCodePlanList(@FieldMap params: Map<String, String?>): Single<DthPlansResponse>

    /**
     * Same path and body as getRechargePlanList. Only the reply model differs,
     * RechargePlanListResponse instead of LocalRechargeResponse.
     */
    @FormUrlEncoded
    @POST("recharge/get-product-list")
    fun getRechargePlanListOld(@FieldMap params: Map<String, String?>): Single<RechargePlanListResponse>

    /**
     * Reads recharge/get-product-list into LocalRechargeResponse, while getRechargePlanListOld
     * reads the same reply as RechargePlanListResponse.
     */
    @FormUrlEncoded
    @POST("recharge/get-product-list")
    fun getRechargePlanList(@FieldMap params: Map<String, String?>): Single<LocalRechargeResponse>

    /**
     * Recharge history comes from the recharge/ service, separate from the ding purchase history
     * in getOrdersHistory.
     */
    @FormUrlEncoded
    @POST("recharge/recharge-list")
    fun getRechargeHistory(@FieldMap params: Map<String, String?>): Single<RechargeHistoryListResponse>

    /**
     * Operators for vouchers come from recharge/get-operator-list. The ding operator lists use
     * ding/list-provider instead.
     */
    @FormUrlEncoded
    @POST("recharge/get-operator-list")
    fun getVoucherOperatorList(@FieldMap params: Map<String, String?>): Single<EVoucherOperatorListResponse>

    /**
     * Both this and completeRecharge return only CommonResponse. Of the three recharge pin calls,
     * only rechargeHoldPin has a dedicated model.
     */
    @FormUrlEncoded
    @POST("recharge/get-pin")
    fun rechargeGetPin(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    /**
     * Posts to recharge/confirm-recharge. Resubscribing sends the confirmation POST again, not a
     * cached reply.
     */
    @FormUrlEncoded
    @POST("recharge/confirm-recharge")
    fun completeRecharge(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    /**
     * Only recharge pin call with a dedicated reply type, RechargeHoldPinResponse.
     */
    @FormUrlEncoded
    @POST("recharge/hold-pin")
    fun rechargeHoldPin(@FieldMap params: Map<String, String?>): Single<RechargeHoldPinResponse>

    /**
     * Reads coupon/list-my-coupon into CouponListResponse. The caller's map supplies any user or
     * filter keys.
     */
    @FormUrlEncoded
    @POST("coupon/list-my-coupon")
    fun getCouponList(@FieldMap params: Map<String, String?>): Single<CouponListResponse>

    /**
     * Read half of an address pair; setAddress writes through members/edit-address and returns
     * CommonResponse.
     */
    @FormUrlEncoded
    @POST("members/get-address")
    fun getAddress(@FieldMap params: Map<String, String?>): Single<GetAddressResponse>

    /**
     * Write half of the address pair; getAddress reads back through members/get-address.
     */
    @FormUrlEncoded
    @POST("members/edit-address")
    fun setAddress(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    /**
     * Only form call with a single explicit field and no map. It sends just user_id, without the
     * version, app_type, wl_keys, app_id, language and countryID fields the upload calls attach.
     */
    @FormUrlEncoded
    @POST("members/fetch_upload_documents")
    fun fetchuploadDocuments(@Field("user_id") userId: String): Single<DocumentUploadResponse>

    /**
     * Parses into ResendOtpResponse, the alias resendOTP also uses, while setTransactionPin on
     * users/changetxnpin returns CommonResponse.
     */
    @FormUrlEncoded
    @POST("members/changetxnpin")
    fun changeTransactionPin(@FieldMap params: Map<String, String?>): Single<ResendOtpResponse>

    /**
     * Form-encoded reader for members/getKycDetail. setKycDetail writes to the matching path with
     * a multipart body.
     */
    @FormUrlEncoded
    @POST("members/getKycDetail")
    fun getKycDetail(@FieldMap params: Map<String, String?>): Single<KycDocumentDetailResponse>

    /**
     * Same path as getInternationalOperator. The reply is read as a single provider into
     * DingSingleProviderResponse instead of InternationalOperatorResponse.
     */
    @FormUrlEncoded
    @POST("ding/list-provider")
    fun getProviderByNumber(@FieldMap params: Map<String, String?>): Single<DingSingleProviderResponse>

    /**
     * Shares ding/list-pin-products with getRechargeCodePlanList but parses into
     * DingGiftCardListResponse.
     */
    @FormUrlEncoded
    @POST("ding/list-pin-products")
    fun getRechargeCardList(@FieldMap params: Map<String, String?>): Single<DingGiftCardListResponse>

    /**
     * WalletPointResponse is an import alias of YouGoPointResponse.
     */
    @FormUrlEncoded
    @POST("members/wallet_amount")
    fun walletAmount(@FieldMap params: Map<String, String?>): Single<WalletPointResponse>

    //*********Flights******************************/

    @FormUrlEncoded
    @POST("flights/search-airport-info")
    fun getAirpotInfo(@FieldMap params: Map<String, String?>): Single<AirportInfoResponse>


    /**
     * Results parse into FlightSearchResponse. Airport lookup comes separately from
     * flights/search-airport-info.
     */
    @FormUrlEncoded
    @POST("flights/search-flight")
    fun getSearchFlight(@FieldMap params: Map<String, String?>): Single<FlightSearchResponse>


    /**
     * The path is spelled flights/reprise, and the reply parses into FlightRepriceResponse.
     */
    @FormUrlEncoded
    @POST("flights/reprise")
    fun flightReprice(@FieldMap params: Map<String, String?>): Single<FlightRepriceResponse>


    /**
     * Each subscription posts to flights/book-flight again, so a retry sends a second booking
     * request.
     */
    @FormUrlEncoded
    @POST("flights/book-flight")
    fun bookFlight(@FieldMap params: Map<String, String?>): Single<FlightBookResponse>

    /**
     * Bookings are listed from flights/order-listing. One booking's detail comes from
     * flights/order-details via bookingDetail.
     */
    @FormUrlEncoded
    @POST("flights/order-listing")
    fun bookingListing(@FieldMap params: Map<String, String?>): Single<BookingListResponse>

    /**
     * The booking is chosen by map entries, since the path has no identifier.
     */
    @FormUrlEncoded
    @POST("flights/order-details")
    fun bookingDetail(@FieldMap params: Map<String, String?>): Single<BookedFlightDetailResponse>

    /**
     * Posts to flights/flight-payment-request and parses ConfirmFlightPaymentResponse.
     */
    @FormUrlEncoded
    @POST("flights/flight-payment-request")
    fun flightConfirmApi(@FieldMap params: Map<String, String?>): Single<ConfirmFlightPaymentResponse>


    /**
     * Reads members/get-profile-status into ProfileStatusResponse.
     */
    @FormUrlEncoded
    @POST("members/get-profile-status")
    fun getProfileStatus(@FieldMap params: Map<String, String?>): Single<ProfileStatusResponse>

    /**
     * Posts to utility/dibsy-response and parses DibsyPaymentResponse. The caller's map supplies
     * whatever it forwards.
     */
    @FormUrlEncoded
    @POST("utility/dibsy-response")
    fun getDibsyResp(@FieldMap params: Map<String, String?>): Single<DibsyPaymentResponse>

    /**
     * Returns DthPlansResponse, the same model getRechargeCodePlanList uses for
     * ding/list-pin-products.
     */
    @FormUrlEncoded
    @POST("ding/list-dth")
    fun getDthList(@FieldMap params: Map<String, String?>): Single<DthPlansResponse>

    /**
     * The page argument replaces {page} in the path after Retrofit URL-encodes it. For example,
     * "terms_condition" reaches the same path termAndCondition uses. This map is HashMap<String,
     * String>, so its values cannot be null.
     */
    @FormUrlEncoded
    @POST("pages/{page}")
    fun cmsPage(
        @Path("page") requestID: String,
        @FieldMap params: HashMap<String, String>
    ): Single<CMSPageResponse>


    /**
     * Reply parses into CommonResponse, unlike the dedicated flight models used by the booking
     * calls.
     */
    @FormUrlEncoded
    @POST("flights/cancel-flight")
    fun cancelFlight(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    // for getting review
    @FormUrlEncoded
    @POST("reviews")
    fun getReview(@FieldMap params: Map<String, String?>): Single<ReviewListResponse>

    // for getting testimonial
    @FormUrlEncoded
    @POST("testimonials/home_testimonials")
    fun getTestimonialsData(@FieldMap params: Map<String, String?>): Single<TestimonialsResponse>

    // for posting review
    @FormUrlEncoded
    @POST("reviews/post")
    fun postReview(@FieldMap params: Map<String, String?>): Single<CommonResponse>


    // for getting list of listed testimonial
    @FormUrlEncoded
    @POST("testimonials")
    fun getTestimonials(@FieldMap params: Map<String, String?>): Single<TestimonialsResponse>


    // for posting testimonials
    @FormUrlEncoded
    @POST("testimonials/post")
    fun postTestimonial(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    /**
     * Posts to pages/newsletter; the reply parses into the generic CommonResponse.
     */
    @FormUrlEncoded
    @POST("pages/newsletter")
    fun newsLetter(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    //Send query
    @FormUrlEncoded
    @POST("pages/contactus")
    fun contactUs(@FieldMap params: Map<String, String?>): Single<CommonResponse>

    //FAQ
    @FormUrlEncoded
    @POST("faq")
    fun faq(@FieldMap params: Map<String, String?>): Single<FaqResponse>


    /**
     * Count and readNotification both parse into NotificationResponse. The list comes back as
     * NotificationListResponse.
     */
    @FormUrlEncoded
    @POST("members/notification_count")
    fun notificationCount(@FieldMap params: Map<String, String?>): Single<NotificationResponse>

    /**
     * Reads members/notification into NotificationListResponse; paging keys, if any, travel in the
     * map.
     */
    @FormUrlEncoded
    @POST("members/notification")
    fun notificationData(@FieldMap params: Map<String, String?>): Single<NotificationListResponse>

    /**
     * Shares NotificationResponse with notificationCount, so the same model is read after marking
     * notifications read.
     */
    @FormUrlEncoded
    @POST("members/read-notification")
    fun readNotification(@FieldMap params: Map<String, String?>): Single<NotificationResponse>

    /**
     * Detail replies parse into the generic ApiResponse, not a notification-specific model.
     */
    @FormUrlEncoded
    @POST("members/notification-data")
    fun getNotificationDetail(@FieldMap params: Map<String, String?>): Single<ApiResponse>
}
