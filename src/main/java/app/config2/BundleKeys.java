/*
 * Holds the string keys that screens use to put and read values in bundles, plus a few
 * process-wide values: session key, recharge amount, payment flow, amount limits, hint and preview
 * text, a dismiss flag and one shared LiveData. Each key's text is written once, in a getter. The
 * static final fields and the short alias methods read that text back, so one key can be reached
 * as a getter, a field or an alias, and all three give equal strings. Everything is static except
 * the last few methods, which are reached through INSTANCE; instance and keys point at that same
 * object. Setters overwrite shared fields, so the last write from any caller wins.
 */
package app.config2;

import androidx.lifecycle.MutableLiveData;

/**
 * No constructor is declared, so Java supplies a public no-argument one; INSTANCE, instance and
 * keys all hold the single object made for INSTANCE.
 */
public final class BundleKeys {
    /**
     * Static fields initialise top to bottom, so this object exists before any field below is set;
     * creating it runs no code of this class, so it reads no unset field.
     */
    public static final BundleKeys INSTANCE = new BundleKeys();
    /**
     * Starts with no value, so getValue() returns null until something is set. LiveData requires
     * setValue on the main thread, while postValue may be called from any thread and delivers
     * later.
     */
    public static MutableLiveData<String> bundleResults = new MutableLiveData<>();

    /**
     * Starts with the same text getSessionKeyDefault returns; setSessionKey replaces it for all
     * later readers.
     */
    public static String sessionKey = "YOUR_SESSION_KEY";
    /**
     * Amount kept as text. setRechargeAmount and setAmlRechargeAmount both write this one field,
     * so the latest call of either decides what getRechargeAmount returns.
     */
    public static String rechargeAmount = "0";

    /**
     * No getter or setter here; callers read and assign the field directly.
     */
    public static String paymentMethod = "QR";
    /**
     * Amounts are doubles, so values such as 0.1 are not exact in binary; round before comparing
     * or displaying them, since for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    public static double limitAmount = 50.00;
    /**
     * 00.00 is the double 0.0, because leading zeros in a floating-point literal are read as
     * decimal, not octal.
     */
    public static double serviceCharge = 00.00;
    public static double walletBalance = 0.00;

    /**
     * Changed only by setPaymentFlow or by direct assignment; getPaymentFlow returns its current
     * value.
     */
    public static String paymentFlow = "default";

    /**
     * Initialised from a literal, so unlike the getter-backed keys it is a compile-time constant.
     * It can be a switch case label, and its text is copied into callers when they compile, so
     * changing it means rebuilding those callers too.
     */
    public static final String isRechargeHereKey = "BUNDLE_IS_RECHARGE_HERE";
    /**
     * Not final, unlike isRechargeHereKey, so any code may reassign these; getRechargeMode and
     * getPayAction return the current value, not a fixed one.
     */
    public static String rechargeMode = "recharge";
    public static String payAction = "pay";

    /**
     * A number carried as text; a caller that needs the number parses it, so
     * Integer.parseInt(getDefaultAmount()) gives 800.
     */
    public static String getDefaultAmount() {
        return "800";
    }


    /**
     * Key getters return fixed literals. Literals are interned, so each call returns the same
     * String object, but callers should still compare keys with equals(). Bundles match keys by
     * exact text, so sender and receiver must use the same getter, or its field or alias.
     */
    public static String getSelectedCountryCodeKey () {
        return "BUNDLE_SELECTED_COUNTRY_CODE";

    }
    
    
    public static String getSelectedProviderNameKey () {
        return "BUNDLE_SELECTED_PROVIDER_NAME";
        
    }

    public static String getSelectedProviderCountryKey () {
        return "BUNDLE_SELECTED_PROVIDER_COUNTRY";
        
    }

    /**
     * Also text; Integer.parseInt gives 1200. Nothing in this class fixes what unit it counts.
     */
    public static String getDefaultTimeoutValue () {
        return "1200";

    }

    public static String getSelectedOrderIdKey () {
        return "BUNDLE_SELECTED_ORDERID";

    }


    /**
     * Same text sessionKey starts with, so getSessionKey().equals(getSessionKeyDefault()) holds
     * until setSessionKey stores a different value.
     */
    public static String getSessionKeyDefault () {
        return "YOUR_SESSION_KEY";

    }

    /**
     * emptyString and getDefaultValue return this same zero-length string.
     */
    public static String getEmptyString () {
        return "";

    }

    public static String getSelectedRechargePlanKey () {
        return "BUNDLE_SELECTED_RECHARGE_PLAN";

    }
    /**
     * Returns the same text as getSelectedProviderCodeKey, so providerCodeKey and
     * selectedProviderCodeKey are equal strings, and a value put under one is read back under the
     * other.
     */
    public static String getProviderCodeKey () {
        return "BUNDLE_SELECTED_PROVIDER_CODE";

    }
    public static String getDeeplinkProviderCodeKey () {
        return "BUNDLE_DEEPLINK_PROVIDER_CODE";

    }
    
    
    public static String getDeeplinkProviderIsoKey () {
        return "BUNDLE_DEEPLINK_PROVIDER_ISO";

    }
    
    
    public static String getDeeplinkCouponCodeKey () {
        return "BUNDLE_DEEPLINK_COUPON_CODE";

    }

    public static String getCustomerIdKey () {
        return "BUNDLE_CUSTOMER_ID";

    }

    public static String getAmountDataKey () {
        return "BUNDLE_AMOUNT_DATA";

    }


    /**
     * Shares its text with getProviderCodeKey; editing only one of the two would turn what is now
     * one bundle entry into two separate ones.
     */
    public static String getSelectedProviderCodeKey () {
        return "BUNDLE_SELECTED_PROVIDER_CODE";

    }


    public static String getSelectedRechargeTypeKey () {
        return "BUNDLE_SELECTED_RECHARGE_TYPE";

    }

    /**
     * Reflects the last setPaymentFlow call, or the starting text if none was made.
     */
    public static String getPaymentFlow (){
        return paymentFlow;
    }

    /**
     * Returns the constant field, so every call gives the same text.
     */
    public static String getIsRechargeHereKey (){
        return isRechargeHereKey;
    }

    public static String getRechargeMode (){
        return rechargeMode;
    }

    public static String getPayAction (){
        return payAction;
    }

    public static String getBookingTicketUrlKey () {
        return "BUNDLE_BOOKING_TICKET_URL";

    }


    public static String getRechargeVoucherIdKey () {
        return "BUNDLE_RECHARGE_VOUCHER_ID";

    }


    public static String getSelectedOperatorKey () {
        return  "BUNDLE_SELECTED_OPERATOR";

    }

    public static String getSelectedDthLogoKey () {
        return "BUNDLE_SELECTED_DTH_LOGO";

    }

    public static String getRechargeMobileNumberKey () {
        return "BUNDLE_RECHARGE_MOBILE_NUMBER";

    }

    public static String getFlexiValKey () {
        return "BUNDLE_FLEXI_VAL";
    }

    public static String getSelectedAccountNumberKey () {
        return "BUNDLE_SELECTED_ACCOUNT_NUMBER";

    }

    public static String getOtpAttemptKey () {
        return "BUNDLE_OTP_ATTEMPT";

    }


    /**
     * Hands out the shared object itself, so a value set through the result reaches every observer
     * registered on bundleResults.
     */
    public static MutableLiveData<String> getBundleResults () {
        return bundleResults;

    }


    public static void setDebugMode (boolean debugMode) {

    }

    /**
     * getFromAirportKey feeds the field fromAirportKey, which the alias fromAirportKey() returns,
     * so all three give the same text.
     */
    public static String getFromAirportKey () {
        return "BUNDLE_FROM_AIRPORT";
    }

    public static String getToAirportKey () {
        return "BUNDLE_TO_AIRPORT";
    }

    public static String getDepartureDateKey () {
        return "BUNDLE_DEPARTURE_DATE";
    }

    public static String getReturnDateKey () {
        return "BUNDLE_RETURN_DATE";
    }

    public static String getTripTypeKey () {
        return "BUNDLE_TRIP_TYPE";
    }

    public static String getNoOfAdultsKey () {
        return "BUNDLE_NO_OF_ADULTS";
    }

    public static String getNoOfChildsKey () {
        return "BUNDLE_NO_OF_CHILDS";
    }

    public static String getNoOfInfantsKey () {
        return "BUNDLE_NO_OF_INFANTS";
    }

    public static String getClassTypeKey () {
        return "BUNDLE_CLASS_TYPE";
    }

    public static String getFlightDataKey () {
        return "BUNDLE_FLIGHT_DATA";
    }
    public static String getFlightTotalFareKey () {
        return "BUNDLE_FLIGHT_TOTAL_FARE";
    }

    public static String getAirlineDataKey () {
        return "BUNDLE_AIRLINE_DATA";

    }

    public static String getTravelReqIdKey () {
        return "BUNDLE_TRAVEL_REQ_ID";

    }



    public static String getTransactionOtpRequestIdKey () {
        return "BUNDLE_TRANSACTION_OTP_REQUEST_ID";

    }
    public static String getPaymentTypeKey () {
        return "BUNDLE_PAYMENT_TYPE";

    }
    public static String getPaymentOfServiceKey () {
        return "BUNDLE_PAYMENT_OF_SERVICE";

    }

    public static String getPaymentDataKey () {
        return "BUNDLE_PAYMENT_DATA";

    }

    public static String getBookingIdKey () {
        return "BUNDLE_BOOKING_ID";

    }
    public static String getBookingDateKey () {
        return "BUNDLE_BOOKING_DATE";

    }
    public static String getBookingDataKey () {
        return "BUNDLE_BOOKING_DATA";

    }


    /**
     * Receipt keys. Each has an alias method further down that returns the same text, for example
     * receiptTotalKey().
     */
    public static String getReceiptFromWalletKey () {
        return "BUNDLE_RECEIPT_FROM_WALLET";

    }

    public static String getReceiptFromCardKey () {
        return "BUNDLE_RECEIPT_FROM_CARD";

    }

    public static String getReceiptTotalKey () {
        return "BUNDLE_RECEIPT_TOTAL";

    }

    public static String getScreenToOpenKey () {
        return "BUNDLE_SCREEN_TO_OPEN";

    }

    public static String getReceiptServiceChargeKey () {
        return "BUNDLE_RECEIPT_SERVICE_CHARGE";

    }


    public static String getReceiptGrandTotalKey () {
        return "BUNDLE_RECEIPT_GRAND_TOTAL";

    }

    public static String getReceiptFailureKey () {
        return "BUNDLE_RECEIPT_FAILURE";

    }


    public static String getReceiptCartIdKey () {
        return "BUNDLE_RECEIPT_CART_ID";

    }



    /**
     * Returns the last value stored by setSessionKey, or the starting text if it was never called;
     * a null stored there comes back as null.
     */
    public static String getSessionKey() {
        return sessionKey;
    }

    /**
     * No check on the argument: null or empty text is stored as given, and every reader sees it.
     */
    public static void setSessionKey(String key) {
        sessionKey = key;
    }

    public static String getRechargeAmount() {
        return rechargeAmount;
    }

    /**
     * Stores the text unparsed, so a value like "12.5" is kept exactly as given; parsing is left
     * to the reader.
     */
    public static void setRechargeAmount(String amount) {
        rechargeAmount = amount;
    }

    /**
     * Stored without checks; getPaymentFlow returns it from then on.
     */
    public static void setPaymentFlow (String flow) {
        paymentFlow = flow;

    }


    /**
     * Stores the text in the static field of the same name; setPreviewText does the same.
     */
    public static void setHintText (String hintText) {
        // The parameter shares the field's name, so the class prefix is what makes this write the
        // static field; without the prefix the parameter would just be assigned to itself.
        BundleKeys.hintText = hintText;
    }

    public static void setPreviewText (String previewText) {
        // Same name shadowing as in setHintText; the class prefix selects the static field.
        BundleKeys.previewText = previewText;
    }

    public static String getMyBookingsKey () {
        return "BUNDLE_MY_BOOKINGS";

    }
    public static String getPopularDestinationKey () {
        return "BUNDLE_POPULAR_DESTINATION";

    }
    public static String getFilteredSelectedAirlineKey () {
        return "BUNDLE_FILTERED_SELECTED_AIRLINE";

    }

    public static String getFilteredSelectedDepartureTimeKey () {
        return "BUNDLE_FILTERED_SELECTED_DEPARTURE_TIME";

    }
    public static String getFilteredSelectedArrivalTimeKey () {
        return "BUNDLE_FILTERED_SELECTED_ARRIVAL_TIME";

    }
    public static String getFilteredSelectedStopKey () {
        return "BUNDLE_FILTERED_SELECTED_STOP";

    }
    public static String getFilteredSelectedMinKey () {
        return "BUNDLE_FILTERED_SELECTED_MIN";

    }
    public static String getFilteredSelectedMaxKey () {
        return "BUNDLE_FILTERED_SELECTED_MAX";

    }

    /**
     * Address keys. Ten of these eleven, all but the from-profile key, also have an upper-case
     * alias field below holding the same text.
     */
    public static String getAddAddress1Key () {
        return "BUNDLE_ADD_ADDRESS_1";

    }
    public static String getAddAddress2Key () {
        return "BUNDLE_ADD_ADDRESS_2";

    }
    public static String getAddAddress3Key () {
        return "BUNDLE_ADD_ADDRESS_3";

    }
    public static String getAddAddressCountryKey () {
        return "BUNDLE_ADD_ADDRESS_COUNTRY";

    }
    public static String getAddAddressStateKey () {
        return "BUNDLE_ADD_ADDRESS_STATE";

    }
    public static String getAddAddressCityKey () {
        return "BUNDLE_ADD_ADDRESS_CITY";

    }
    public static String getAddAddressZipKey () {
        return "BUNDLE_ADD_ADDRESS_ZIP";

    }
    public static String getAddAddressLatKey () {
        return "BUNDLE_ADD_ADDRESS_LAT";

    }
    public static String getAddAddressLongKey () {
        return "BUNDLE_ADD_ADDRESS_LONG";

    }
    public static String getAddAddressOfficeKey () {
        return "BUNDLE_ADD_ADDRESS_OFFICE";

    }
    public static String getAddAddressFromProfileKey () {
        return "BUNDLE_ADD_ADDRESS_FROM_PROFILE";

    }


    public static String getAddQidFileLinkKey () {
        return "BUNDLE_ADD_QID_FILE_LINK";

    }


    public static String getAddPassprtFileLinkKey () {
        return "BUNDLE_ADD_PASSPRT_FILE_LINK";

    }

    public static String getDocTypeKey () {
        return "BUNDLE_DOC_TYPE";
    }


    public static String getSelectedSkuCodeKey () {
        return "BUNDLE_SELECTED_SKU_CODE";
    }


    /**
     * The field nonStopFlightKey and the alias nonStopFlightKey() both return this same text.
     */
    public static String getNonStopFlightKey () {
        return "BUNDLE_NON_STOP_FLIGHT";
    }

    public static String getMinPriceKey () {
        return "BUNDLE_MIN_PRICE";
    }

    public static String getMaxPriceKey () {
        return "BUNDLE_MAX_PRICE";
    }


    public static String getKycLimitAmountKey () {
        return "BUNDLE_KYC_LIMIT_AMOUNT";
    }

    public static String getIsFlexiKey () {
        return "BUNDLE_IS_FLEXI";
    }

    public static String getDibsyResponseKey () {
        return "BUNDLE_DIBSY_RESPONSE";
    }
    public static String getKycFromLoginKey () {
        return "BUNDLE_KYC_FROM_LOGIN";
    }

    public static String getKycFromHomeKey () {
        return "BUNDLE_KYC_FROM_HOME";
    }
    public static String getKycFromProfileKey () {
        return "BUNDLE_KYC_FROM_PROFILE";
    }

    // Callers name the keys statically: as fields (BundleKeys.xKey) or as calls (BundleKeys.xKey()).
    // Each field takes its text from the getter above, so every key string is written once.
    public static final BundleKeys instance = INSTANCE;
    /**
     * The key holder itself.
     */
    public static final BundleKeys keys = INSTANCE;

    /**
     * These are set by calling the getters, so they are not compile-time constants. They cannot
     * serve as switch case labels and are not copied into other classes at compile time, so a
     * changed getter reaches every caller without rebuilding them. Each getter returns a literal
     * and reads no field, so the order of these initialisers does not change their values.
     */
    public static final String selectedCountryCodeKey = getSelectedCountryCodeKey();
    public static final String selectedProviderNameKey = getSelectedProviderNameKey();
    public static final String selectedProviderCountryKey = getSelectedProviderCountryKey();
    public static final String selectedOrderIdKey = getSelectedOrderIdKey();
    public static final String selectedRechargePlanKey = getSelectedRechargePlanKey();
    public static final String providerCodeKey = getProviderCodeKey();
    public static final String deeplinkProviderCodeKey = getDeeplinkProviderCodeKey();
    public static final String deeplinkProviderIsoKey = getDeeplinkProviderIsoKey();
    public static final String deeplinkCouponCodeKey = getDeeplinkCouponCodeKey();
    public static final String customerIdKey = getCustomerIdKey();
    public static final String amountDataKey = getAmountDataKey();
    public static final String selectedProviderCodeKey = getSelectedProviderCodeKey();
    public static final String selectedRechargeTypeKey = getSelectedRechargeTypeKey();
    public static final String bookingTicketUrlKey = getBookingTicketUrlKey();
    public static final String rechargeVoucherIdKey = getRechargeVoucherIdKey();
    public static final String selectedOperatorKey = getSelectedOperatorKey();
    public static final String selectedDthLogoKey = getSelectedDthLogoKey();
    public static final String rechargeMobileNumberKey = getRechargeMobileNumberKey();
    public static final String flexiValKey = getFlexiValKey();
    public static final String selectedAccountNumberKey = getSelectedAccountNumberKey();
    public static final String otpAttemptKey = getOtpAttemptKey();
    public static final String fromAirportKey = getFromAirportKey();
    public static final String toAirportKey = getToAirportKey();
    public static final String departureDateKey = getDepartureDateKey();
    public static final String returnDateKey = getReturnDateKey();
    public static final String tripTypeKey = getTripTypeKey();
    public static final String noOfAdultsKey = getNoOfAdultsKey();
    public static final String noOfChildsKey = getNoOfChildsKey();
    public static final String noOfInfantsKey = getNoOfInfantsKey();
    public static final String classTypeKey = getClassTypeKey();
    public static final String flightDataKey = getFlightDataKey();
    public static final String flightTotalFareKey = getFlightTotalFareKey();
    public static final String airlineDataKey = getAirlineDataKey();
    public static final String travelReqIdKey = getTravelReqIdKey();
    public static final String transactionOtpRequestIdKey = getTransactionOtpRequestIdKey();
    public static final String paymentTypeKey = getPaymentTypeKey();
    public static final String paymentOfServiceKey = getPaymentOfServiceKey();
    public static final String paymentDataKey = getPaymentDataKey();
    public static final String bookingIdKey = getBookingIdKey();
    public static final String bookingDateKey = getBookingDateKey();
    public static final String bookingDataKey = getBookingDataKey();
    public static final String receiptFromWalletKey = getReceiptFromWalletKey();
    public static final String receiptFromCardKey = getReceiptFromCardKey();
    public static final String receiptTotalKey = getReceiptTotalKey();
    public static final String screenToOpenKey = getScreenToOpenKey();
    public static final String receiptServiceChargeKey = getReceiptServiceChargeKey();
    public static final String receiptGrandTotalKey = getReceiptGrandTotalKey();
    public static final String receiptFailureKey = getReceiptFailureKey();
    public static final String receiptCartIdKey = getReceiptCartIdKey();
    public static final String myBookingsKey = getMyBookingsKey();
    public static final String popularDestinationKey = getPopularDestinationKey();
    public static final String filteredSelectedAirlineKey = getFilteredSelectedAirlineKey();
    public static final String filteredSelectedDepartureTimeKey = getFilteredSelectedDepartureTimeKey();
    public static final String filteredSelectedArrivalTimeKey = getFilteredSelectedArrivalTimeKey();
    public static final String filteredSelectedStopKey = getFilteredSelectedStopKey();
    public static final String filteredSelectedMinKey = getFilteredSelectedMinKey();
    public static final String filteredSelectedMaxKey = getFilteredSelectedMaxKey();
    public static final String addAddress1Key = getAddAddress1Key();
    public static final String addAddress2Key = getAddAddress2Key();
    public static final String addAddress3Key = getAddAddress3Key();
    public static final String addAddressCountryKey = getAddAddressCountryKey();
    public static final String addAddressStateKey = getAddAddressStateKey();
    public static final String addAddressCityKey = getAddAddressCityKey();
    public static final String addAddressZipKey = getAddAddressZipKey();
    public static final String addAddressLatKey = getAddAddressLatKey();
    public static final String addAddressLongKey = getAddAddressLongKey();
    public static final String addAddressOfficeKey = getAddAddressOfficeKey();
    public static final String addAddressFromProfileKey = getAddAddressFromProfileKey();
    public static final String addQidFileLinkKey = getAddQidFileLinkKey();
    public static final String addPassprtFileLinkKey = getAddPassprtFileLinkKey();
    public static final String docTypeKey = getDocTypeKey();
    public static final String selectedSkuCodeKey = getSelectedSkuCodeKey();
    public static final String nonStopFlightKey = getNonStopFlightKey();
    public static final String minPriceKey = getMinPriceKey();
    public static final String maxPriceKey = getMaxPriceKey();
    public static final String kycLimitAmountKey = getKycLimitAmountKey();
    public static final String isFlexiKey = getIsFlexiKey();
    public static final String dibsyResponseKey = getDibsyResponseKey();
    public static final String kycFromLoginKey = getKycFromLoginKey();
    public static final String kycFromHomeKey = getKycFromHomeKey();
    public static final String kycFromProfileKey = getKycFromProfileKey();
    public static final String emptyString = getEmptyString();

    /**
     * Upper-case aliases. Each calls the same getter as a camel-case field above, so
     * BUNDLE_BOOKING_ID equals bookingIdKey and the two cannot drift apart.
     */
    public static final String BUNDLE_ADD_ADDRESS_1 = getAddAddress1Key();
    public static final String BUNDLE_ADD_ADDRESS_2 = getAddAddress2Key();
    public static final String BUNDLE_ADD_ADDRESS_3 = getAddAddress3Key();
    public static final String BUNDLE_ADD_ADDRESS_CITY = getAddAddressCityKey();
    public static final String BUNDLE_ADD_ADDRESS_COUNTRY = getAddAddressCountryKey();
    public static final String BUNDLE_ADD_ADDRESS_LAT = getAddAddressLatKey();
    public static final String BUNDLE_ADD_ADDRESS_LONG = getAddAddressLongKey();
    public static final String BUNDLE_ADD_ADDRESS_OFFICE = getAddAddressOfficeKey();
    public static final String BUNDLE_ADD_ADDRESS_STATE = getAddAddressStateKey();
    public static final String BUNDLE_ADD_ADDRESS_ZIP = getAddAddressZipKey();
    public static final String BUNDLE_BOOKING_ID = getBookingIdKey();
    public static final String BUNDLE_BOOKING_DATE = getBookingDateKey();
    public static final String BUNDLE_DEEPLINK_COUPON_CODE = getDeeplinkCouponCodeKey();
    /**
     * The key the selected order travels under.
     */
    public static final String KEY = getSelectedOrderIdKey();
    /**
     * Boolean extra that opens the recharge-card screen for a local recharge.
     */
    public static final String localRechargeKey = "BUNDLE_LOCAL_RECHARGE";

    /**
     * Both start as "" rather than null, so reading them before setHintText or setPreviewText
     * returns an empty string; a null passed to either setter is stored as null.
     */
    public static String hintText = "";
    public static String previewText = "";
    /**
     * Set once a payment succeeds, so the screen that shows next goes home when dismissed.
     */
    public static boolean moveToHomeOnDismiss = false;

    /**
     * Alias methods return the static fields, so each gives the same text as its field and getter.
     * Some names share one field: accountNumberKey() and keySelectedAccountNumber() both return
     * selectedAccountNumberKey. Java lets a method and a field share a name, as classTypeKey() and
     * classTypeKey do.
     */
    public static String accountNumberKey() { return selectedAccountNumberKey; }
    public static String classTypeKey() { return classTypeKey; }
    public static String departureDateKey() { return departureDateKey; }
    /**
     * Same result as keySelectedDthLogo(); both read selectedDthLogoKey.
     */
    public static String dthLogoKey() { return selectedDthLogoKey; }
    public static String fromAirportKey() { return fromAirportKey; }
    public static String keySelectedAccountNumber() { return selectedAccountNumberKey; }
    public static String keySelectedDthLogo() { return selectedDthLogoKey; }
    /**
     * Reads selectedProviderCodeKey, while providerCodeKey() reads providerCodeKey; the two fields
     * hold equal text, so either call gives the same key.
     */
    public static String keySelectedProviderCode() { return selectedProviderCodeKey; }
    public static String keySelectedProviderCountry() { return selectedProviderCountryKey; }
    public static String keySelectedProviderName() { return selectedProviderNameKey; }
    public static String kycFromHomeKey() { return kycFromHomeKey; }
    public static String kycFromProfileKey() { return kycFromProfileKey; }
    public static String noOfAdultsKey() { return noOfAdultsKey; }
    public static String noOfChildsKey() { return noOfChildsKey; }
    public static String noOfInfantsKey() { return noOfInfantsKey; }
    public static String nonStopFlightKey() { return nonStopFlightKey; }
    public static String paymentOfServiceKey() { return paymentOfServiceKey; }
    public static String providerCodeKey() { return providerCodeKey; }
    /**
     * Same result as keySelectedProviderCountry(); likewise providerNameKey() matches
     * keySelectedProviderName().
     */
    public static String providerCountryKey() { return selectedProviderCountryKey; }
    public static String providerNameKey() { return selectedProviderNameKey; }
    public static String receiptCartIdKey() { return receiptCartIdKey; }
    public static String receiptFailureKey() { return receiptFailureKey; }
    public static String receiptFromCardKey() { return receiptFromCardKey; }
    public static String receiptFromWalletKey() { return receiptFromWalletKey; }
    public static String receiptGrandTotalKey() { return receiptGrandTotalKey; }
    public static String receiptServiceChargeKey() { return receiptServiceChargeKey; }
    public static String receiptTotalKey() { return receiptTotalKey; }
    public static String rechargeMobileNumberKey() { return rechargeMobileNumberKey; }
    public static String returnDateKey() { return returnDateKey; }
    public static String selectedCountryCodeKey() { return selectedCountryCodeKey; }
    public static String selectedOperatorKey() { return selectedOperatorKey; }
    public static String selectedRechargePlanKey() { return selectedRechargePlanKey; }
    public static String selectedRechargeTypeKey() { return selectedRechargeTypeKey; }
    public static String toAirportKey() { return toAirportKey; }
    public static String tripTypeKey() { return tripTypeKey; }

    /**
     * Sent as wl_keys next to the payment flow: empty, like getEmptyString.
     */
    public static String getDefaultValue() { return getEmptyString(); }

    /**
     * The AML screens keep their recharge amount in the same field as setRechargeAmount.
     */
    public static void setAmlRechargeAmount(String amount) { setRechargeAmount(amount); }

    /**
     * Nothing to load: every value above is set when the class loads.
     */
    public static void ensureLoaded() { }

    /**
     * Instance methods, called through INSTANCE, instance or keys, which are one object; they read
     * static fields, so the reference used does not change the result.
     */
    public final String bundleAmountData() { return amountDataKey; }
    public final String bundleBookingId() { return bookingIdKey; }
    public final String bundleTransactionOtpRequestId() { return transactionOtpRequestIdKey; }
    public final String bundleSelectedRechargeType() { return selectedRechargeTypeKey; }
    /**
     * An instance method that writes a static field: the new value is seen by every reader of
     * moveToHomeOnDismiss and stays until set again.
     */
    public final void setMoveToHomeOnDismiss(boolean move) { moveToHomeOnDismiss = move; }
}
