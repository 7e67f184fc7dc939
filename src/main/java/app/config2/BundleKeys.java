package app.config2;

import r1.r.o;

/**
 * Holds bundle key names plus shared mutable state in static fields, so every instance and
 * INSTANCE see the same values. Getters return constant key strings except where they read a
 * static field.
 */
public final class BundleKeys {
    public static final BundleKeys INSTANCE = new BundleKeys();
    /**
     * One shared holder for bundle results; getBundleResults returns this same object to every
     * caller.
     */
    public static o<String> bundleResults = new o<>();

    /**
     * Starts equal to getSessionKeyDefault, so comparing against that value shows whether
     * setSessionKey has run.
     */
    public static String sessionKey = "YOUR_SESSION_KEY";
    /**
     * Kept as a string, so callers parse it before doing arithmetic.
     */
    public static String rechargeAmount = "0";

    public static String paymentMethod = "QR";
    /**
     * Plain doubles, so sums of these amounts carry binary rounding, for example 0.1 + 0.2 is not
     * exactly 0.3.
     */
    public static double limitAmount = 50.00;
    public static double serviceCharge = 00.00;
    public static double walletBalance = 0.00;

    public static String paymentFlow = "default";

    /**
     * Final, unlike the other static strings, so getIsRechargeHereKey always returns this text.
     */
    public static final String isRechargeHereKey = "BUNDLE_IS_RECHARGE_HERE";
    /**
     * Mutable static with no setter in this class; any code that assigns it changes
     * getRechargeMode for all callers.
     */
    public static String rechargeMode = "recharge";
    public static String payAction = "pay";

    /**
     * Returned as text, like getDefaultTimeoutValue, so callers parse it themselves.
     */
    public final String getDefaultAmount() {
        return "800";
    }


    public final String getSelectedCountryCodeKey () {
        return "BUNDLE_SELECTED_COUNTRY_CODE";

    }
    
    
    public final String getSelectedProviderNameKey () {
        return "BUNDLE_SELECTED_PROVIDER_NAME";
        
    }

    public final String getSelectedProviderCountryKey () {
        return "BUNDLE_SELECTED_PROVIDER_COUNTRY";
        
    }

    public final String getDefaultTimeoutValue () {
        return "1200";

    }

    public final String getSelectedOrderIdKey () {
        return "BUNDLE_SELECTED_ORDERID";

    }


    public final String getSessionKeyDefault () {
        return "YOUR_SESSION_KEY";

    }

    public final String getEmptyString () {
        return "";

    }

    public final String getSelectedRechargePlanKey () {
        return "BUNDLE_SELECTED_RECHARGE_PLAN";

    }
    /**
     * Same string as getSelectedProviderCodeKey, so both getters read and write one bundle entry.
     */
    public final String getProviderCodeKey () {
        return "BUNDLE_SELECTED_PROVIDER_CODE";

    }
    public final String getDeeplinkProviderCodeKey () {
        return "BUNDLE_DEEPLINK_PROVIDER_CODE";

    }
    
    
    public final String getDeeplinkProviderIsoKey () {
        return "BUNDLE_DEEPLINK_PROVIDER_ISO";

    }
    
    
    public final String getDeeplinkCouponCodeKey () {
        return "BUNDLE_DEEPLINK_COUPON_CODE";

    }

    public final String getCustomerIdKey () {
        return "BUNDLE_CUSTOMER_ID";

    }

    public final String getAmountDataKey () {
        return "BUNDLE_AMOUNT_DATA";

    }


    /**
     * Duplicates getProviderCodeKey's string; changing only one of them would split the entry in
     * two.
     */
    public final String getSelectedProviderCodeKey () {
        return "BUNDLE_SELECTED_PROVIDER_CODE";

    }


    public final String getSelectedRechargeTypeKey () {
        return "BUNDLE_SELECTED_RECHARGE_TYPE";

    }

    public final String getPaymentFlow (){
        return paymentFlow;
    }

    public final String getIsRechargeHereKey (){
        return isRechargeHereKey;
    }

    public final String getRechargeMode (){
        return rechargeMode;
    }

    public final String getPayAction (){
        return payAction;
    }

    public final String getBookingTicketUrlKey () {
        return "BUNDLE_BOOKING_TICKET_URL";

    }


    public final String getRechargeVoucherIdKey () {
        return "BUNDLE_RECHARGE_VOUCHER_ID";

    }


    public final String getSelectedOperatorKey () {
        return  "BUNDLE_SELECTED_OPERATOR";

    }

    public final String getSelectedDthLogoKey () {
        return "BUNDLE_SELECTED_DTH_LOGO";

    }

    public final String getRechargeMobileNumberKey () {
        return "BUNDLE_RECHARGE_MOBILE_NUMBER";

    }

    public final String getFlexiValKey () {
        return "BUNDLE_FLEXI_VAL";
    }

    public final String getSelectedAccountNumberKey () {
        return "BUNDLE_SELECTED_ACCOUNT_NUMBER";

    }

    public final String getOtpAttemptKey () {
        return "BUNDLE_OTP_ATTEMPT";

    }


    public final o<String> getBundleResults () {
        return bundleResults;

    }


    /**
     * The body is empty, so calling this changes no state.
     */
    public final void setDebugMode (boolean debugMode) {

    }

    public final String getFromAirportKey () {
        return "BUNDLE_FROM_AIRPORT";
    }

    public final String getToAirportKey () {
        return "BUNDLE_TO_AIRPORT";
    }

    public final String getDepartureDateKey () {
        return "BUNDLE_DEPARTURE_DATE";
    }

    public final String getReturnDateKey () {
        return "BUNDLE_RETURN_DATE";
    }

    public final String getTripTypeKey () {
        return "BUNDLE_TRIP_TYPE";
    }

    public final String getNoOfAdultsKey () {
        return "BUNDLE_NO_OF_ADULTS";
    }

    public final String getNoOfChildsKey () {
        return "BUNDLE_NO_OF_CHILDS";
    }

    public final String getNoOfInfantsKey () {
        return "BUNDLE_NO_OF_INFANTS";
    }

    public final String getClassTypeKey () {
        return "BUNDLE_CLASS_TYPE";
    }

    public final String getFlightDataKey () {
        return "BUNDLE_FLIGHT_DATA";
    }
    public final String getFlightTotalFareKey () {
        return "BUNDLE_FLIGHT_TOTAL_FARE";
    }

    public final String getAirlineDataKey () {
        return "BUNDLE_AIRLINE_DATA";

    }

    public final String getTravelReqIdKey () {
        return "BUNDLE_TRAVEL_REQ_ID";

    }



    public final String getTransactionOtpRequestIdKey () {
        return "BUNDLE_TRANSACTION_OTP_REQUEST_ID";

    }
    public final String getPaymentTypeKey () {
        return "BUNDLE_PAYMENT_TYPE";

    }
    public final String getPaymentOfServiceKey () {
        return "BUNDLE_PAYMENT_OF_SERVICE";

    }

    public final String getPaymentDataKey () {
        return "BUNDLE_PAYMENT_DATA";

    }

    public final String getBookingIdKey () {
        return "BUNDLE_BOOKING_ID";

    }
    public final String getBookingDateKey () {
        return "BUNDLE_BOOKING_DATE";

    }
    public final String getBookingDataKey () {
        return "BUNDLE_BOOKING_DATA";

    }


    public final String getReceiptFromWalletKey () {
        return "BUNDLE_RECEIPT_FROM_WALLET";

    }

    public final String getReceiptFromCardKey () {
        return "BUNDLE_RECEIPT_FROM_CARD";

    }

    public final String getReceiptTotalKey () {
        return "BUNDLE_RECEIPT_TOTAL";

    }

    public final String getScreenToOpenKey () {
        return "BUNDLE_SCREEN_TO_OPEN";

    }

    public final String getReceiptServiceChargeKey () {
        return "BUNDLE_RECEIPT_SERVICE_CHARGE";

    }


    public final String getReceiptGrandTotalKey () {
        return "BUNDLE_RECEIPT_GRAND_TOTAL";

    }

    public final String getReceiptFailureKey () {
        return "BUNDLE_RECEIPT_FAILURE";

    }


    public final String getReceiptCartIdKey () {
        return "BUNDLE_RECEIPT_CART_ID";

    }



    public final String getSessionKey() {
        return sessionKey;
    }

    /**
     * Writes the static field, so the new key is visible through every instance at once.
     */
    public final void setSessionKey(String key) {
        sessionKey = key;
    }

    public final String getRechargeAmount() {
        return rechargeAmount;
    }

    /**
     * No check on the format; the value is stored as given, null included.
     */
    public final void setRechargeAmount(String amount) {
        rechargeAmount = amount;
    }

    /**
     * Replaces the "default" value for all callers until the next call.
     */
    public final void setPaymentFlow (String flow) {
        paymentFlow = flow;

    }


    /**
     * Empty body; this setter and setPreviewText keep nothing.
     */
    public final void setHintText (String hintText) {

    }

    public final void setPreviewText (String previewText) {

    }

    public final String getMyBookingsKey () {
        return "BUNDLE_MY_BOOKINGS";

    }
    public final String getPopularDestinationKey () {
        return "BUNDLE_POPULAR_DESTINATION";

    }
    public final String getFilteredSelectedAirlineKey () {
        return "BUNDLE_FILTERED_SELECTED_AIRLINE";

    }

    public final String getFilteredSelectedDepartureTimeKey () {
        return "BUNDLE_FILTERED_SELECTED_DEPARTURE_TIME";

    }
    public final String getFilteredSelectedArrivalTimeKey () {
        return "BUNDLE_FILTERED_SELECTED_ARRIVAL_TIME";

    }
    public final String getFilteredSelectedStopKey () {
        return "BUNDLE_FILTERED_SELECTED_STOP";

    }
    public final String getFilteredSelectedMinKey () {
        return "BUNDLE_FILTERED_SELECTED_MIN";

    }
    public final String getFilteredSelectedMaxKey () {
        return "BUNDLE_FILTERED_SELECTED_MAX";

    }

    public final String getAddAddress1Key () {
        return "BUNDLE_ADD_ADDRESS_1";

    }
    public final String getAddAddress2Key () {
        return "BUNDLE_ADD_ADDRESS_2";

    }
    public final String getAddAddress3Key () {
        return "BUNDLE_ADD_ADDRESS_3";

    }
    public final String getAddAddressCountryKey () {
        return "BUNDLE_ADD_ADDRESS_COUNTRY";

    }
    public final String getAddAddressStateKey () {
        return "BUNDLE_ADD_ADDRESS_STATE";

    }
    public final String getAddAddressCityKey () {
        return "BUNDLE_ADD_ADDRESS_CITY";

    }
    public final String getAddAddressZipKey () {
        return "BUNDLE_ADD_ADDRESS_ZIP";

    }
    public final String getAddAddressLatKey () {
        return "BUNDLE_ADD_ADDRESS_LAT";

    }
    public final String getAddAddressLongKey () {
        return "BUNDLE_ADD_ADDRESS_LONG";

    }
    public final String getAddAddressOfficeKey () {
        return "BUNDLE_ADD_ADDRESS_OFFICE";

    }
    public final String getAddAddressFromProfileKey () {
        return "BUNDLE_ADD_ADDRESS_FROM_PROFILE";

    }


    public final String getAddQidFileLinkKey () {
        return "BUNDLE_ADD_QID_FILE_LINK";

    }


    public final String getAddPassprtFileLinkKey () {
        return "BUNDLE_ADD_PASSPRT_FILE_LINK";

    }

    public final String getDocTypeKey () {
        return "BUNDLE_DOC_TYPE";
    }


    public final String getSelectedSkuCodeKey () {
        return "BUNDLE_SELECTED_SKU_CODE";
    }


    public final String getNonStopFlightKey () {
        return "BUNDLE_NON_STOP_FLIGHT";
    }

    public final String getMinPriceKey () {
        return "BUNDLE_MIN_PRICE";
    }

    public final String getMaxPriceKey () {
        return "BUNDLE_MAX_PRICE";
    }


    public final String getKycLimitAmountKey () {
        return "BUNDLE_KYC_LIMIT_AMOUNT";
    }

    public final String getIsFlexiKey () {
        return "BUNDLE_IS_FLEXI";
    }

    public final String getDibsyResponseKey () {
        return "BUNDLE_DIBSY_RESPONSE";
    }
    public final String getKycFromLoginKey () {
        return "BUNDLE_KYC_FROM_LOGIN";
    }

    public final String getKycFromHomeKey () {
        return "BUNDLE_KYC_FROM_HOME";
    }
    public final String getKycFromProfileKey () {
        return "BUNDLE_KYC_FROM_PROFILE";
    }
}
