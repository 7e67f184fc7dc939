/*
 * Holds everything the payment screens share and forwards each request to PaymentRequests,
 * together with the LiveData that is to receive its reply. Many properties are second names for
 * one backing field; for example, attempt, otpReferenceId, transactionOtpRequestId and
 * otpGetTransactionIdLive all read otpReference. A write under any of these names is therefore
 * seen under all of them. The complete* methods read operatorInfo, paymentService, gTotal,
 * mobileNumber, countryCode and bookingId when they are called, so the screen must set those
 * first. The amount LiveData (totalLive, discountLive) are passed into those requests as well.
 */
package com.ralsafen.yougoapp.payment.viewModel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.home.model.ServiceType
import app.mobilerecharge.model.RechargeType
import app.model2.CartListItemResponse
import app.model2.CartListResponse
import app.model2.CommonResponse
import app.model2.ConfirmFlightPaymentResponse
import app.model2.DeleteCartItemResponse
import app.model2.DibsyPaymentResponse
import app.model2.InitTransactionResponse
import app.model2.KycLimitResponse
import app.model2.KycRequestedResponse
import app.model2.LimitResponse
import app.model2.OperatorInfo
import app.model2.OrderReceiptResponse
import app.model2.PayDetail
import app.model2.PaymentSummaryResponse
import app.model2.ReceiptDataResponse
import app.model2.RechargePlanData
import app.model2.TransactionOtpResponse
import app.model2.TransactionPinResponse
import app.model2.YougoPayResponse
import app.payment.request.PaymentRequests
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * State and requests of the payment screens: the payment summary, the cart, the two complete-payment
 * screens (one recharge or flight item, or the whole cart), the receipt and the purchase-limit
 * request. Every request posts its reply, or null when it failed, into the LiveData its screen
 * observes.
 */
class CompletePaymentViewModel : BaseViewModel() {

    /**
     * Every request method below goes through this one instance.
     */
    private val requests = PaymentRequests()

    // ---- what is being paid (one recharge or flight item) ----
    var paymentApi: ServiceType? = null
    var paymentRepo: RechargeType? = null
    var paymentService: RechargePlanData? = null
    /**
     * operatorInfo and paymentService are read by completeVoucherRecharge and
     * completeInternationalRecharge when those run.
     */
    var operatorInfo: OperatorInfo? = null
    /** The e-voucher id of a voucher recharge. */
    var gTotal: String? = null
    var countryCode: String? = null
    /**
     * Falls back to otpPhone while no number of its own is set. In that case
     * completeInternationalRecharge sends the OTP phone.
     */
    var mobileNumber: String? = null
        get() = field ?: otpPhone
    /**
     * completeFlightPayment sends this, or an empty string when it is null; getIdLive returns it
     * as well.
     */
    var bookingId: String? = null
    var flightFare: Double? = null

    // ---- KYC limit ----
    var kycLimit: KycRequestedResponse? = null
    /**
     * A read-only name for kycLimit.
     */
    val kycRequested: KycRequestedResponse?
        get() = kycLimit
    /**
     * loadPaymentData always sets this and kycLimit together, to the same object.
     */
    var sessionConfig: KycRequestedResponse? = null

    // ---- the three ways of paying a cart: card only, wallet and card, wallet only ----
    var receiptBinding: PayDetail? = null
    var tertiaryBinding: PayDetail? = null
    private var walletOnly: PayDetail? = null
    /**
     * A read-only view of walletOnly, which only setSecondaryBinding writes.
     */
    val secondaryBinding: PayDetail?
        get() = walletOnly

    /**
     * The setter names do not match the fields: setCartDetails writes receiptBinding and
     * setTaxDetails writes tertiaryBinding.
     */
    fun setSecondaryBinding(detail: PayDetail?) {
        walletOnly = detail
    }

    fun setCartDetails(detail: PayDetail?) {
        receiptBinding = detail
    }

    fun setTaxDetails(detail: PayDetail?) {
        tertiaryBinding = detail
    }

    // ---- receipt ----
    var couponMessage: String? = null
    var walletBalance: String? = null
    /**
     * A read-only name for walletBalance.
     */
    val remainingWalletBalance: String?
        get() = walletBalance
    var processing: Boolean? = null
    /**
     * Starts as "QAR" until a screen changes it.
     */
    var currency: String? = "QAR"

    // ---- transaction OTP ----
    var otpPhone: String? = null
    /** The id of the OTP request, sent back to verify or resend the code. */
    var otpReference: Int = 0
    /** How many codes were requested so far. */
    var otpRequestCount: Int = 0
    /** Seconds before another code may be requested. */
    var otpTimeout: Int = 0
    /**
     * Renames the property's generated setter on the JVM. Without this it would clash with the
     * explicit setOtpMessage(String?) below, which has the same signature.
     */
    @set:JvmName("updateOtpMessage")
    var otpMessage: String? = null

    /**
     * Another name for otpReference, the request id, not for otpRequestCount. Setting attempt
     * replaces the id that is sent to verify or resend the code.
     */
    var attempt: Int
        get() = otpReference
        set(value) {
            otpReference = value
        }
    /**
     * otpReferenceId, transactionOtpRequestId and otpGetTransactionIdLive are all read-only copies
     * of otpReference.
     */
    val otpReferenceId: Int
        get() = otpReference
    val transactionOtpRequestId: Int
        get() = otpReference
    val otpGetTransactionIdLive: Int
        get() = otpReference
    val getIdLive: String?
        get() = bookingId
    /**
     * Another name for otpRequestCount.
     */
    var retryCount: Int
        get() = otpRequestCount
        set(value) {
            otpRequestCount = value
        }
    /**
     * These read-only names expose otpTimeout, otpPhone and otpMessage.
     */
    val otpTimerSeconds: Int
        get() = otpTimeout
    val otpMobileNumber: String?
        get() = otpPhone
    val otpLimitMessage: String?
        get() = otpMessage

    fun setOtpRequestId(id: Int) {
        otpReference = id
    }

    fun setOtpAttempt(count: Int) {
        otpRequestCount = count
    }

    /**
     * setCountdown and setOtpCountdown both write the same otpTimeout.
     */
    fun setCountdown(seconds: Int) {
        otpTimeout = seconds
    }

    fun setOtpCountdown(seconds: Int) {
        otpTimeout = seconds
    }

    fun setOtpMessage(message: String?) {
        otpMessage = message
    }

    // ---- amounts shown on the complete-payment screens ----
    /** The amount to pay. */
    val messageLive = MutableLiveData<String>()
    /** The part paid from the wallet. */
    val totalLive = MutableLiveData<String>()
    /** The part paid online, before the service charge. */
    val subtotalLive = MutableLiveData<String>()
    /** The service charge of the online part. */
    val taxLive = MutableLiveData<String>()
    /** The amount charged online. */
    val discountLive = MutableLiveData<String>()
    /** The wallet balance in points. */
    val walletLive = MutableLiveData<String>()
    /** Whether the wallet pays (the wallet check box). */
    val loadingLive = MutableLiveData<Boolean>(false)
    /** Whether the cart is loading. */
    val progressLive = MutableLiveData<Boolean>(false)

    /**
     * These properties return the same LiveData objects, not copies. Observing amountPaidOnline
     * sees every value posted to subtotalLive, and the same holds for the three aliases after it.
     */
    val amountPaidOnline: MutableLiveData<String>
        get() = subtotalLive
    val serviceChargeLive: MutableLiveData<String>
        get() = taxLive
    val amountPaidOnlineFinal: MutableLiveData<String>
        get() = discountLive
    val totalPoints: MutableLiveData<String>
        get() = walletLive
    /**
     * The same LiveData as loadingLive, which holds the wallet check box.
     */
    val paidFromWallet: MutableLiveData<Boolean>
        get() = loadingLive

    /**
     * Returns progressLive, the cart-loading flag, not loadingLive.
     */
    fun getLoading(): MutableLiveData<Boolean> = progressLive

    // ---- replies ----
    val errorLive = MutableLiveData<KycLimitResponse>()
    val failureLive = MutableLiveData<TransactionPinResponse>()
    val primaryLive = MutableLiveData<TransactionOtpResponse>()
    /** The reply to the transaction OTP check. */
    val dialogLive = MutableLiveData<CommonResponse>()
    /** The reply of a completed recharge. */
    val dismissLive = MutableLiveData<CommonResponse>()
    /**
     * statusLive gets the flight confirmation, detailLive the gateway answer from loadTax,
     * ordersLive the wallet payment, and receiptLive the limit request.
     */
    val statusLive = MutableLiveData<ConfirmFlightPaymentResponse>()
    val detailLive = MutableLiveData<DibsyPaymentResponse>()
    val receiptItems = MutableLiveData<CartListResponse>()
    val cartLive = MutableLiveData<DeleteCartItemResponse>()
    val ordersLive = MutableLiveData<YougoPayResponse>()
    val paymentReceiptLive = MutableLiveData<OrderReceiptResponse>()
    val infoLive = MutableLiveData<PaymentSummaryResponse>()
    val amountLive = MutableLiveData<InitTransactionResponse>()
    val receiptLive = MutableLiveData<LimitResponse>()

    fun getPaymentSummaryInfoLive(): MutableLiveData<PaymentSummaryResponse> = infoLive

    // ---- lists ----
    val cartItems = ObservableArrayList<CartListItemResponse?>()
    val eventsList = ObservableArrayList<ReceiptDataResponse?>()
    val queueList = ArrayList<ReceiptDataResponse?>()

    /** Rows of the cart screen (cart items) and of the receipt (purchased items). */
    val itemBinding: ItemBinding<Any?> = ItemBinding.of(OnItemBind<Any?> { binding, _, item ->
        binding.set(18, if (item is CartListItemResponse) R.layout.new_cart_item else R.layout.receipt_item)
    })

    /** Rows of the cart on the complete-payment screen. */
    val cartItemBinding: ItemBinding<CartListItemResponse?> = ItemBinding.of(18, R.layout.cart_item)

    // ---- requests ----

    /** Loads the customer's cart. */
    fun loadReceipt() {
        // getCartList below is just another name for this call.
        requests.getCartList2(receiptItems)
    }

    fun getCartList() {
        loadReceipt()
    }

    /** Loads the receipt of a paid cart. */
    fun loadCart(cartId: String?) {
        // A null id is sent as an empty string, as in the other request methods here that take
        // nullable values.
        requests.getOrderReceipt2(paymentReceiptLive, cartId ?: "")
    }

    /** Loads the price and charges of a product. */
    fun loadDiscount(sku: String?) {
        requests.getPaymentSummary2(infoLive, sku ?: "")
    }

    /** Puts a product into the cart and starts its transaction. */
    fun loadPaymentDetails(productId: String?, sendValue: String?, accountNumber: String?) {
        requests.getTransactionSummary2(amountLive, productId ?: "", sendValue ?: "", accountNumber ?: "")
    }

    /** Asks for a higher purchase limit. */
    fun loadDetail(phoneNumber: String, message: String) {
        requests.updateLimit(phoneNumber, message, receiptLive)
    }

    /** Checks the purchase limit for the wallet and online parts. */
    fun loadOrders(walletAmount: String, onlineAmount: String) {
        requests.getKycDetails2(walletAmount, onlineAmount, errorLive)
    }

    /** Verifies the transaction PIN, which sends a transaction OTP. */
    fun loadStatus(pin: String?) {
        // The pin is passed on as it is, null included.
        requests.verifyTransactionPin2(pin, failureLive)
    }

    /** Sends the transaction OTP again. */
    fun loadPaymentItem(requestId: Int, attempt: Int) {
        // requestId is the value kept in otpReference, and attempt is the count kept in
        // otpRequestCount.
        requests.recentTransactionOtp2(requestId, attempt, primaryLive)
    }

    /** Verifies the transaction OTP. */
    fun loadPaymentStatus(otp: String, requestId: Int) {
        // Two overloads share this name. A String with an Int checks the OTP; two nullable Strings
        // remove a cart item.
        requests.verifyTransactionOtp2(otp, requestId, dialogLive)
    }

    /** Removes an item from the cart. */
    fun loadPaymentStatus(cartId: String?, cartItemId: String?) {
        requests.removeCartItem2(cartLive, cartId ?: "", cartItemId ?: "")
    }

    /** Asks the server for the gateway's answer on an online payment. */
    fun loadTax(reference: String) {
        requests.getDibsyResponse(reference, detailLive)
    }

    /** Pays the cart from the wallet. */
    fun loadCartItems() {
        requests.getWalletPayResult2(ordersLive)
    }

    fun continuePayment() {
        loadCartItems()
    }

    /**
     * Keeps the purchase-limit details of the cart; with none, completes an international
     * recharge with nothing paid online.
     */
    fun loadPaymentData(config: KycRequestedResponse?) {
        // With a config, both KYC fields are set and no request is made. With null, an
        // international recharge completes at once with no gateway result.
        if (config != null) {
            sessionConfig = config
            kycLimit = config
        } else {
            completeInternationalRecharge(null)
        }
    }

    /** Completes an e-voucher recharge with nothing paid online. */
    fun loadTotal(gatewayResult: String?) {
        // gatewayResult is passed through unchanged; the class comment describes it as null when
        // nothing was paid online.
        completeVoucherRecharge(gatewayResult)
    }

    /** Completes a flight payment with nothing paid online. */
    fun loadPaymentTotals(gatewayResult: String?) {
        completeFlightPayment(gatewayResult)
    }

    fun completeVoucherRecharge(gatewayResult: String?) {
        // A null gTotal goes out as an empty string. The wallet and online amounts currently in
        // totalLive and discountLive travel with the request, and the reply lands in dismissLive.
        requests.rechargeGetPin2(gatewayResult, operatorInfo, paymentService, gTotal ?: "",
            totalLive, discountLive, dismissLive)
    }

    fun completeInternationalRecharge(gatewayResult: String?) {
        // mobileNumber here goes through its getter, so it falls back to otpPhone.
        requests.completeRecharge2(gatewayResult, operatorInfo, paymentService, totalLive,
            discountLive, mobileNumber, countryCode, dismissLive)
    }

    fun completeFlightPayment(gatewayResult: String?) {
        // A null bookingId is sent as an empty string, and the reply lands in statusLive.
        requests.flightConfirm(gatewayResult, bookingId ?: "", totalLive, discountLive, statusLive)
    }
}
