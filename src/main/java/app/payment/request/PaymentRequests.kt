package app.payment.request

import android.net.Uri
import app.config.ApiClient
import app.glide.wrap.AppSession
import app.model2.CartListResponse
import app.model2.CommonResponse
import app.model2.ConfirmFlightPaymentResponse
import app.model2.DeleteCartItemResponse
import app.model2.DibsyPaymentResponse
import app.model2.InitTransactionResponse
import app.model2.KycLimitResponse
import app.model2.LimitResponse
import app.model2.OperatorInfo
import app.model2.OrderReceiptResponse
import app.model2.PaymentSummaryResponse
import app.model2.RechargePlanData
import app.model2.TransactionOtpResponse
import app.model2.TransactionPinResponse
import app.model2.WalletPayResponse
import r1.r.o

class PaymentRequests {


    fun getKycDetails2(
        walletBalance: String,
        qPayBalance: String,
        liveData: o<KycLimitResponse>
    ) {

        // Both balances are passed through as given, with no parsing or validation here.
        val params = hashMapOf(
            "yougo_wallet_amount" to walletBalance,
            "qpay_amount" to qPayBalance
        )

        ApiClient.helper.walletApi()
            .getKycDetails(params)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(KycDetailsObserver(liveData))
    }


    fun getDibsyResponse(
        referenceKey: String,
        liveData: o<DibsyPaymentResponse>
    ) {
        ApiClient.helper.walletApi()
            .getDibsyResp(hashMapOf("reference_key" to referenceKey))
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(DibsyResponseObserver(liveData))
    }


    fun getWalletPayResult2(liveData: o<WalletPayResponse>) {

        // data_type is added after construction but ends up in the same map as the other keys.
        // Request order does not depend on it.
        val params = hashMapOf("app_type" to "android", "payment_type" to "yougo")
        params["data_type"] = "json"

        ApiClient.helper.storeApi()
            .getYougoPayResult(params)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(WalletPayResultObserver(liveData))
    }


    fun getPaymentSummary2(
        paymentResponse: o<PaymentSummaryResponse>,
        productSku: String
    ) {

        val params = hashMapOf("app_type" to "android", "product_sku" to productSku)

        ApiClient.helper.storeApi()
            .getPaymentSummary(params)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(PaymentSummaryObserver(paymentResponse))
    }


    fun removeCartItem2(
        deleteCartItemResponse: o<DeleteCartItemResponse>,
        cartId: String,
        cartItemId: String
    ) {

        val params = hashMapOf("app_type" to "android", "cart_id" to cartId)
        params["cart_item_id"] = cartItemId


        ApiClient.helper.storeApi()
            .removeCartItem(params)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(CartItemRemoveObserver(deleteCartItemResponse))
    }


    fun getTransactionSummary2(
        initTransactionResponse: o<InitTransactionResponse>,
        productId: String,
        sendValue: String,
        accountNumber: String
    ) {

        val params = hashMapOf(
            "app_type" to "android",
            "product_id" to productId,
            "send_value" to sendValue,
            "account_number" to accountNumber
        )

        ApiClient.helper.storeApi()
            .getTransactionSummary(params)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(TransactionSummaryObserver(initTransactionResponse))
    }

    fun getCartList2(cartListResponse: o<CartListResponse>) {
        val params = hashMapOf("app_type" to "android")
        ApiClient.helper.storeApi()
            .getCartList(params)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(CartListObserver(cartListResponse))
    }


    fun getOrderReceipt2(
        orderReceiptResponse: o<OrderReceiptResponse>,
        cartId: String
    ) {

        val params = hashMapOf("app_type" to "android", "cart_id" to cartId)

        ApiClient.helper.storeApi()
            .getOrderReceipt(params)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(OrderReceiptObserver(orderReceiptResponse))
    }

    fun completeRecharge2(
        mpinResponse: String?,
        operatorInfo: OperatorInfo?,
        rechargePlan: RechargePlanData?,
        walletBalance: o<String>,
        qPayBalance: o<String>,
        mobile: String?,
        dialCode: String?,
        liveData: o<ConfirmFlightPaymentResponse>
    ) {
        val queryParams = HashMap<String, String?>()

        // A null or blank mpinResponse skips the copy, and only the fields set below are sent.
        if (!mpinResponse.isNullOrBlank()) {
            val getQueryUri = Uri.parse(mpinResponse)
            // For a repeated key, getQueryParameter yields a single decoded value, so extra values
            // of that key are not sent.
            getQueryUri.queryParameterNames.forEach { key ->
                queryParams[key] = getQueryUri.getQueryParameter(key)
            }
        }

        // Fixed keys are written after the copied URI parameters, so a same-named parameter from
        // mpinResponse is overwritten here. Keep this order if the server values must win.
        queryParams["userId"] = AppSession.SessionManager.getInstance().userId
        // Values may be null when operatorInfo or rechargePlan is null, which is why the map holds
        // String? values.
        queryParams["operator_code"] = operatorInfo?.operatorCode
        queryParams["key_session_id"] = rechargePlan?.keySessionId
        queryParams["rrn"] = rechargePlan?.rrn
        queryParams["plan_amount"] = rechargePlan?.planAmount
        queryParams["plan_code"] = rechargePlan?.planCode
        // The balances are read with a() once, when the request is built. Later changes are not
        // sent.
        queryParams["q_pay_balance"] = qPayBalance.a()
        queryParams["wallet_balance"] = walletBalance.a()
        queryParams["plan_title"] = rechargePlan?.planTitle
        queryParams["country_code"] = operatorInfo?.countryCode
        queryParams["recharge_type"] = "direct"
        queryParams["locality"] = "international"
        // The two parts are joined with no separator, so "+974" and "5551234" become
        // "+9745551234".
        queryParams["mobile_number"] = dialCode + mobile
        queryParams["operator_name"] = operatorInfo?.operatorName


        ApiClient.helper.walletApi()
            .completeRecharge(queryParams)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(RechargeCompleteObserver(liveData))
    }


    fun rechargeGetPin2(
        mpinResponse: String?,
        operatorInfo: OperatorInfo?,
        rechargePlan: RechargePlanData?,
        voucherId: String,
        walletBalance: o<String>,
        qPayBalance: o<String>,
        liveData: o<DeleteCartItemResponse>
    ) {

        val queryParams = HashMap<String, String?>()

        // Same merge as in completeRecharge2: URI parameters first, then the fixed keys below
        // overwrite any duplicates.
        if (!mpinResponse.isNullOrBlank()) {
            val getQueryUri = Uri.parse(mpinResponse)
            getQueryUri.queryParameterNames.forEach { key ->
                queryParams[key] = getQueryUri.getQueryParameter(key)
            }
        }

        queryParams["userId"] = AppSession.SessionManager.getInstance().userId
        queryParams["service_code"] = operatorInfo?.serviceCode
        queryParams["operator_code"] = operatorInfo?.operatorCode
        queryParams["key_session_id"] = rechargePlan?.keySessionId
        queryParams["rrn"] = rechargePlan?.rrn
        queryParams["plan_amount"] = rechargePlan?.planAmount
        queryParams["plan_code"] = rechargePlan?.planCode
        // voucherId is the only non-null caller value here. The other plan and operator fields may
        // be null.
        queryParams["voucher_id"] = voucherId
        queryParams["q_pay_balance"] = qPayBalance.a()
        queryParams["wallet_balance"] = walletBalance.a()
        queryParams["plan_title"] = rechargePlan?.planTitle


        ApiClient.helper.walletApi()
            .rechargeGetPin(queryParams)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(RechargePinObserver(liveData))
    }


    fun verifyTransactionPin2(mpinResponse: String?, liveData: o<TransactionPinResponse>) {

        // verify_code may be null, and the map's value type allows that.
        val queryParams = hashMapOf(
            "userId" to AppSession.SessionManager.getInstance().userId,
            "verify_code" to mpinResponse
        )

        ApiClient.helper.walletApi()
            .verifyTransactionPin(queryParams)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(VerifyTransactionPinObserver(liveData))
    }


    fun recentTransactionOtp2(
        otpReqId: Int, otpAttempt: Int,
        liveData: o<TransactionOtpResponse>
    ) {

        // The Int ids are sent as decimal strings. For example, 42 becomes "42".
        val queryParams = hashMapOf(
            "otp_reqid" to otpReqId.toString(),
            "otp_attempt" to otpAttempt.toString()
        )

        ApiClient.helper.walletApi()
            .recentTransactionOtp(queryParams)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(RecentTransactionOtpObserver(liveData))
    }


    fun verifyTransactionOtp2(
        otp: String, otpRequestId: Int,
        liveData: o<CommonResponse>
    ) {

        val queryParams = hashMapOf(
            "otp_reqid" to otpRequestId.toString(),
            "phone_otp" to otp
        )

        ApiClient.helper.walletApi()
            .verifyTransactionOtp(queryParams)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(VerifyTransactionOtpObserver(liveData))
    }


    fun updateLimit(
        phoneNumber: String, newLimit: String, liveData: o<LimitResponse>
    ) {

        // newLimit is sent under the key "message", not under a limit key.
        val queryParams = hashMapOf(
            "customer_id" to AppSession.SessionManager.getInstance().userId,
            "message" to newLimit,
            "phone_number" to phoneNumber
        )

        ApiClient.helper.walletApi()
            .updateLimitRequest(queryParams)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(UpdateLimitObserver(liveData))
    }


    fun flightConfirm(
        deepLink: String?, bookingId: String,
        walletBalance: o<String>,
        qPayBalance: o<String>,
        liveData: o<ConfirmFlightPaymentResponse>
    ) {

        val queryParams = HashMap<String, String?>()

        // Deep link query parameters are copied first, so the userId, balance and booking_id keys
        // set below take precedence over same-named link parameters.
        if (!deepLink.isNullOrBlank()) {
            val getQueryUri = Uri.parse(deepLink)
            getQueryUri.queryParameterNames.forEach { key ->
                queryParams[key] = getQueryUri.getQueryParameter(key)
            }
        }

        queryParams["userId"] = AppSession.SessionManager.getInstance().userId
        queryParams["q_pay_balance"] = qPayBalance.a()
        queryParams["wallet_balance"] = walletBalance.a()
        queryParams["booking_id"] = bookingId

        ApiClient.helper.walletApi()
            .flightConfirmApi(queryParams)
            .b(u1.d.i0.b.b())
            .a(u1.d.a0.a.a.a())
            .a(FlightConfirmObserver(liveData))
    }

}
