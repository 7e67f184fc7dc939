/*
 * Provides the app's screens with localization keys: each key accessor returns a fixed key string,
 * and get passes such a key to LocalizedStrings.getString to obtain the user's text. Data follows
 * one path: a caller picks a key through a companion function, a static field or a forwarding
 * function in one of the nested objects, then hands that key to get. The companion's fields are
 * its only state; they are filled once when the companion initializes, by calling the key
 * functions, and are never reassigned. Loading is the one step with an order: ensureLoaded and all
 * of its alias functions lead to LocalizedStrings.ensureLoaded, while producing a key needs no
 * loading.
 */
package app.glide.wrap

/**
 * StringKeys declares no constructor parameters and no instance members, so an instance carries
 * nothing. Keys are reached as StringKeys.name() from Kotlin and Java alike, through the companion
 * or through the nested objects at the bottom of the class.
 */
class StringKeys {

    companion object {
        /**
         * Each key function returns a literal and reads no state, so it gives the same string on
         * every call and works before ensureLoaded has run. The result is a key, not display text:
         * pass it to get to show it. Editing a literal here changes what every alias and field
         * built on this function yields. It does not change functions that spell the same literal
         * out separately.
         */
        @JvmStatic fun commonSend() = "Key_Common_Send"

        /**
         * kycTitleSecond, further down, returns this same literal without calling this function.
         * Both therefore give the same text through get. If one literal is edited and the other is
         * not, the two will fetch different entries.
         */
        @JvmStatic fun kycTitle() = "Key_Kyc_Title"

        @JvmStatic fun paxDetailsEnterDetailsChild() = "Key_Pax_Details_Enter_Details_Child"

        @JvmStatic fun registrationEnterValidUserName() = "Key_Registration_Enter_valid_UserName"

        @JvmStatic fun sidemenuPrivacyPolicy() = "Key_Sidemenu_Privacy_Policy"

        @JvmStatic fun validationEnterTradeDoc() = "Key_Validation_Enter_Trade_Doc"

        @JvmStatic fun mobileRechargeOperator() = "Key_Mobile_Recharge_Operator"

        @JvmStatic fun commonSendTo() = "Key_Common_Send_To"

        @JvmStatic fun kycVerify() = "Key_Kyc_Verify"

        @JvmStatic fun paxDetailsEnterDetailsInfant() = "Key_Pax_Details_Enter_Details_infant"

        @JvmStatic fun registrationPleaseLoginFirst() = "Key_Registration_PleaseLoginFirst"

        @JvmStatic fun sidemenuPro() = "Key_Sidemenu_Pro"

        @JvmStatic fun validationEnterTradeExpiry() = "Key_Validation_Enter_Trade_Expiry"

        @JvmStatic fun mobileRechargeOrderId() = "Key_Mobile_Recharge_Order_Id"

        /**
         * contactUsMobileNumberSecond repeats this literal instead of calling this function.
         * keyContactUsMobileNumber and the contactUsMobileNumber field do go through this
         * function. Only the latter two follow an edit made here.
         */
        @JvmStatic fun contactUsMobileNumber() = "Key_ContactUs_MobileNumber"

        @JvmStatic fun kycVerifyId() = "Key_Kyc_Verify_Id"

        @JvmStatic fun paxDetailsEnterDob() = "Key_Pax_Details_Enter_DOB"

        @JvmStatic fun registrationQidCharacterLimit() = "Key_Registration_QIDCharacterLimit"

        @JvmStatic fun sidemenuQuickLinks() = "Key_Sidemenu_Quick_Links"

        @JvmStatic fun validationEnterTradeNo() = "Key_Validation_Enter_Trade_No"

        @JvmStatic fun mobileRechargeReadMore() = "Key_Mobile_Recharge_Read_More"

        @JvmStatic fun kycContactUs() = "Key_Kyc_Contact_Us"

        @JvmStatic fun kycViewDoc() = "Key_Kyc_View_Doc"

        @JvmStatic fun paxDetailsEnterPassportNumber() = "Key_Pax_Details_Enter_Passport_Number"

        @JvmStatic fun registrationReadAndAgreeTk() = "Key_Registration_ReadAndAgreeTK"

        @JvmStatic fun sidemenuReferToFriend() = "Key_Sidemenu_Refer_To_Friend"

        /**
         * Many other forms return this key. The functions Key_Validation_Ok, ValidationOK,
         * getValidationOk, keyValidationOk and validationOkKey return it. So do the five fields
         * VALIDATION_OK, ValidationOK, Key_Validation_OK, keyValidationOk and validationOk, plus
         * Common.validationOk and Keys.keyValidationOk. All of these read this function, so one
         * edit here reaches every one of them.
         */
        @JvmStatic fun validationOk() = "Key_Validation_OK"

        @JvmStatic fun mobileRechargeSelect() = "Key_Mobile_Recharge_Select"

        @JvmStatic fun generalCopiedToClipboard() = "Key_General_Copied_To_Clipboard"

        @JvmStatic fun limitConfirmation() = "Key_Limit_Confirmation"

        @JvmStatic fun paxDetailsSelectBaggage() = "Key_Pax_Details_Select_Baggage"

        @JvmStatic fun registrationValidPassport() = "Key_Registration_Valid_Passport"

        @JvmStatic fun sidemenuRequestedQr() = "Key_Sidemenu_Requested_Qr"

        @JvmStatic fun validationPleaseEnterCaptchaCode() = "Key_Validation_Please_enter_CaptchaCode"

        @JvmStatic fun mobileRechargeTopUpDetail() = "Key_Mobile_Recharge_Top_Up_Detail"

        @JvmStatic fun doublePressBack() = "Key_Double_Press_Back"

        @JvmStatic fun localServiceCharge() = "Key_Local_Service_Charge"

        @JvmStatic fun paxDetailCcode() = "Key_Pax_Detail_CCode"

        @JvmStatic fun requestSelectAdmin() = "Key_Request_Select_Admin"

        @JvmStatic fun sidemenuScanQrCode() = "Key_Sidemenu_Scan_Qr_Code"

        @JvmStatic fun verifyMobileNumber() = "Key_Verify_Mobile_Number"

        @JvmStatic fun mobileRechargeTypeRecharge() = "Key_Mobile_Recharge_Type_Recharge"

        @JvmStatic fun duplicatePurchase() = "Key_Duplicate_Purchase"

        @JvmStatic fun loginCancel() = "Key_Login_Cancel"

        @JvmStatic fun paxDetailDob() = "Key_Pax_Detail_DOB"

        @JvmStatic fun requestSelectDistributor() = "Key_Request_Select_Distributor"

        @JvmStatic fun sidemenuSetTransactionPin() = "Key_Sidemenu_Set_Transaction_Pin"

        @JvmStatic fun verifyYourIdentity() = "Verify_Your_Identity"

        @JvmStatic fun mobWhatsYouWillReceiveCode() = "Key_Mob_Whats_You_Will_Receive_Code"

        @JvmStatic fun editProfileTitle() = "Key_EditProfile_Title"

        @JvmStatic fun loginDontHaveAccount() = "Key_Login_Dont_Have_Account"

        @JvmStatic fun paxDetailFirstName() = "Key_Pax_Detail_First_Name"

        @JvmStatic fun requestSelectRetailer() = "Key_Request_Select_Retailer"

        @JvmStatic fun sidemenuShowQrCode() = "Key_Sidemenu_Show_Qr_Code"

        @JvmStatic fun setPinTransactionPinNote() = "Ket_Set_Pin_Transaction_Pin_Note"

        @JvmStatic fun myCommissionTxnAmount() = "Key_MyCommission_TxnAmount"

        @JvmStatic fun editProfileValidationName() = "Key_EditProfile_Validation_Name"

        @JvmStatic fun loginEnableFingerAccess() = "Key_Login_Enable_Finger_Access"

        @JvmStatic fun paxDetailLastName() = "Key_Pax_Detail_Last_Name"

        @JvmStatic fun requestValidationSelectAdmin() = "Key_Request_Validation_Select_Admin"

        @JvmStatic fun sidemenuTermsNCond() = "Key_Sidemenu_TermsNCond"

        @JvmStatic fun addAddressState() = "Key_Add_Address_State"

        @JvmStatic fun myCouponsCode() = "Key_My_Coupons_Code"

        @JvmStatic fun editAddress() = "Key_Edit_Address"

        @JvmStatic fun loginNo() = "Key_Login_No"

        @JvmStatic fun paxDetailValidPassportNumber() = "Key_Pax_Detail_Valid_Passport_Number"

        @JvmStatic fun requestValidationSelectDistributor() = "Key_Request_Validation_Select_Distributor"

        @JvmStatic fun sidemenuTestimonials() = "Key_Sidemenu_Testimonials"

        @JvmStatic fun bookingCancellationReason() = "Key_Booking_Cancellation_Reason"

        @JvmStatic fun myTransactionMore() = "Key_My_Transaction_More"

        @JvmStatic fun enterOtpTitle() = "Key_EnterOTP_Title"

        @JvmStatic fun loginPasswordValidation() = "Key_Login_Password_Validation"

        /**
         * paxReviewBookedOnSecond returns an identical literal of its own, while the
         * Key_Pax_Review_Booked_On field is read from this function. Both currently give the same
         * text.
         */
        @JvmStatic fun paxReviewBookedOn() = "Key_Pax_Review_Booked_On"

        @JvmStatic fun requestValidationSelectRetailer() = "Key_Request_Validation_Select_Retailer"

        /**
         * getSidemenuTransactionHistory and keySidemenuTransactionHistory call this function.
         * sidemenuTransactionHistorySecond holds a separate copy of the literal, so a change here
         * must be repeated there to keep all three returning one key.
         */
        @JvmStatic fun sidemenuTransactionHistory() = "Key_Sidemenu_Transaction_History"

        @JvmStatic fun bookingDetailShareTicket() = "Key_Booking_Detail_Share_Ticket"

        @JvmStatic fun newsletterSubscribe() = "Key_Newsletter_SUBSCRIBE"

        /**
         * validationCorrectOtp near the end of the companion spells out this same literal instead
         * of calling this function. validationEnterOtp does the same with
         * enterOtpValidationEnterOtp's literal. Each pair yields equal keys only while both copies
         * are kept identical.
         */
        @JvmStatic fun enterOtpValidationCorrectOtp() = "Key_EnterOTP_Validation_EnterCorrectOTP"

        @JvmStatic fun loginRegisterFingerMsg() = "Key_Login_Register_Finger_Msg"

        @JvmStatic fun paymentReceipt() = "Key_Payment_receipt"

        @JvmStatic fun scanPayInvalidQrCode() = "Key_Scan_Pay_Invalid_QR_Code"

        @JvmStatic fun sidemenuTransferToBank() = "Key_Sidemenu_Transfer_To_Bank"

        @JvmStatic fun cartCheckout() = "Key_Cart_Checkout"

        @JvmStatic fun notificationAnnouncement() = "Key_Notification_Announcement"

        @JvmStatic fun enterOtpValidationEnterOtp() = "Key_EnterOTP_Validation_EnterOTP"

        @JvmStatic fun loginSignIn() = "Key_Login_Sign_In"

        @JvmStatic fun paymentTitle() = "Key_Payment_Title"

        /**
         * The singular and plural forms (searchFlightAdult and searchFlightAdults, and likewise
         * Child/Children and Infant/Infants) are distinct literals that fetch separate entries.
         * Each one is also held in an upper-case field and a camel-case field, which contain equal
         * strings.
         */
        @JvmStatic fun searchFlightAdult() = "Key_Search_Flight_Adult"

        @JvmStatic fun sidemenuUserAccount() = "Key_Sidemenu_User_Account"

        @JvmStatic fun changePasswordNewPassword() = "Key_Change_Password_New_Password"

        @JvmStatic fun notificationVisitNow() = "Key_Notification_VisitNow"

        @JvmStatic fun enterQidOrPassport() = "Key_Enter_QID_Or_Passport"

        @JvmStatic fun loginSignUp() = "Key_Login_Sign_Up"

        @JvmStatic fun paymentTitleTransferQr() = "Key_Payment_Title_Trasnfer_QR"

        @JvmStatic fun searchFlightAdults() = "Key_Search_Flight_Adults"

        @JvmStatic fun sidemenuYouGoQrWallet() = "Key_Sidemenu_YouGo_Qr_Wallet"

        /**
         * changePasswordHeading returns the same literal written a second time, and the
         * changePasswordHeading field is filled from that copy. getKeyChangePasswordTitle calls
         * this function, so only it follows an edit here.
         */
        @JvmStatic fun changePasswordTitle() = "Key_Change_Password_Title"

        /**
         * keyNoRecordFound and no_Record_Found call this function. noRecordFoundSecond, and the
         * NoRecordFoundSecond field built from it, rest on a separate copy of the same literal.
         */
        @JvmStatic fun noRecordFound() = "Key_No_Record_Found"

        @JvmStatic fun feedbackReviewPostReview() = "Key_FeedbackReview_Post Review"

        @JvmStatic fun loginUserNameValidation() = "Key_Login_UserName_Validation"

        @JvmStatic fun pleaseEnterAValidAmount() = "Key_Please_Enter_A_Valid_Amount"

        @JvmStatic fun searchFlightBlankDestination() = "Key_Search_Flight_Blank_Destination"

        @JvmStatic fun sideMenuMyCart() = "Key_Side_Menu_My_Cart"

        @JvmStatic fun contactUsLastName() = "Key_ContactUs_LastName"

        /**
         * getOnBoardingNext calls this function. onBoardingNextSecond and the onBoardingNextSecond
         * field carry their own copy of the literal.
         */
        @JvmStatic fun onBoardingNext() = "Key_OnBoarding_Next"

        @JvmStatic fun feedbackReviewTitle() = "Key_Feedback_Review_Title"

        @JvmStatic fun loginYes() = "Key_Login_Yes"

        @JvmStatic fun plistPermissionContactAccess() = "Key_PlistPermission_ContactAccess"

        @JvmStatic fun searchFlightBlankOrigin() = "Key_Search_Flight_Blank_Origin"

        @JvmStatic fun sideMenuPurchaseHistory() = "Key_Side_Menu_Purchase_History"

        @JvmStatic fun contactUsMobileNumberSecond() = "Key_ContactUs_MobileNumber"

        @JvmStatic fun onBoardingSkip() = "Key_OnBoarding_Skip"

        /**
         * flightBookingListingBookingRef returns exactly this literal on its own, so get gives the
         * same text for both names. The Key_Flight_Booking_Listing_Booking_Id field reads this
         * function.
         */
        @JvmStatic fun flightBookingListingBookingId() = "Key_Flight_Booking_Listing_Booking_Id"

        @JvmStatic fun logoutPopup() = "Key_Logout_Popup"

        @JvmStatic fun postTestimonialTitle() = "Key_PostTestimonial_Title"

        @JvmStatic fun searchFlightBlankReturnDate() = "Key_Search_Flight_Blank_Return_date"

        /**
         * sideMenuLogin, which differs from this name only in letter order and case, calls this
         * function, as does the siedmenuLogin field. siedmenuLoginSecond repeats the literal
         * separately.
         */
        @JvmStatic fun siedmenuLogin() = "Key_Siedmenu_Login"

        @JvmStatic fun continueText() = "Key_Continue"

        @JvmStatic fun orderIsSuccessful() = "Key_Order_Is_Successful"

        @JvmStatic fun flightBookingListingTitle() = "Key_Flight_Booking_Listing_Title"

        @JvmStatic fun mobileRechargeAmount() = "Key_Mobile_Recharge_Amount"

        @JvmStatic fun profileMyAccount() = "Key_Profile_My_Account"

        @JvmStatic fun searchFlightBusiness() = "Key_Search_Flight_Business"

        @JvmStatic fun siedmenuVersion() = "Key_Siedmenu_Version"

        @JvmStatic fun editProfileName() = "Key_EditProfile_Name"

        @JvmStatic fun paxDetailsEnterFirstName() = "Key_Pax_Details_Enter_First_Name"

        @JvmStatic fun flightDetailsLayover() = "Key_Flight_Details_Layover"

        @JvmStatic fun mobileRechargeHistory() = "Key_Mobile_Recharge_History"

        @JvmStatic fun profileTitle() = "Key_Profile_Title"

        @JvmStatic fun searchFlightChild() = "Key_Search_Flight_Child"

        @JvmStatic fun signUpBlankAddress() = "Key_SignUp_Blank_Address"

        @JvmStatic fun editProfilePlaceholderContactNo() = "Key_EditProfile_PlaceHolder_Contact_No"

        @JvmStatic fun paxReviewBookedOnSecond() = "Key_Pax_Review_Booked_On"

        @JvmStatic fun flightFromFlights() = "Key_Flight_From_flights"

        @JvmStatic fun mobileRechargeSelectEVoucher() = "Key_Mobile_Recharge_Select_EVoucher"

        @JvmStatic fun qidExpiryError() = "Key_Qid_Expiry_Error"

        @JvmStatic fun searchFlightChildren() = "Key_Search_Flight_Children"

        @JvmStatic fun storagePermissionAndroid() = "Key_Storage_Permission_Android"

        @JvmStatic fun enterOtpResendCode() = "Key_EnterOTP_ResendCode"

        @JvmStatic fun paxReviewBookFor() = "Key_Pax_Review_Book_For"

        @JvmStatic fun flightListingCheapest() = "Key_Flight_Listing_Cheapest"

        @JvmStatic fun mobileRechargeSelectTopUp() = "Key_Mobile_Recharge_Select_TopUp"

        @JvmStatic fun rateUs() = "Key_RateUs"

        @JvmStatic fun searchFlightEconomy() = "Key_Search_Flight_Economy"

        @JvmStatic fun titlePaymentSummary() = "Key_Title_Payment_Summary"

        @JvmStatic fun enterTransactionPinDialogTransactionPin() = "Key_EnterTransactionPinDialog_TransactionPin"

        @JvmStatic fun paxReviewTravellerInfo() = "Key_Pax_Review_Traveller_Info"

        @JvmStatic fun flightListingEarlyTakeoff() = "Key_Flight_Listing_Early_takeoff"

        @JvmStatic fun mobAddressVerificationStatus() = "Key_Mob_Address_Verification_Status"

        @JvmStatic fun rateUsNote() = "Key_RateUs_Note"

        @JvmStatic fun searchFlightFirst() = "Key_Search_Flight_First"

        @JvmStatic fun titleSelectRechargePlan() = "Key_Title_Select_Recharge_Plan"

        @JvmStatic fun feedbackReviewReviews() = "Key_FeedbackReview_Reviews"

        @JvmStatic fun paymentPlaceholderEnterAmount() = "Key_Payment_Placeholder_Enter_Amount"

        @JvmStatic fun flightListingFastest() = "Key_Flight_Listing_Fastest"

        @JvmStatic fun mobContinueRegistration() = "Key_Mob_Continue_Registration"

        @JvmStatic fun rateUsNotNow() = "Key_RateUs_Not_Now"

        @JvmStatic fun searchFlightInfant() = "Key_Search_Flight_Infant"

        @JvmStatic fun transactionPinValidationCharacterLimit() = "Key_TransactionPin_Validation_CharacterLimit"

        /**
         * The literal ends in Booking_Id rather than in anything matching the function's name.
         * This function therefore returns the same string as flightBookingListingBookingId, though
         * the two are written independently.
         */
        @JvmStatic fun flightBookingListingBookingRef() = "Key_Flight_Booking_Listing_Booking_Id"

        @JvmStatic fun postReviewRating() = "Key_PostReview_Rating"

        @JvmStatic fun flightListingFilter() = "Key_Flight_Listing_Filter"

        @JvmStatic fun mobEnterDigitOtp() = "Key_Mob_Enter_Digit_Otp"

        @JvmStatic fun rateUsRate() = "Key_RateUs_Rate"

        @JvmStatic fun searchFlightInfants() = "Key_Search_Flight_Infants"

        @JvmStatic fun transactionPinValidationConfirmPin() = "Key_TransactionPin_Validation_ConfirmPin"

        @JvmStatic fun flightBookingListingPastBookings() = "Key_Flight_Booking_Listing_Past_Bookings"

        @JvmStatic fun referToFriendCopy() = "Key_ReferToFriend_Copy"

        @JvmStatic fun flightListingFilterNonStop() = "Key_Flight_Listing_Filter_NonStop"

        @JvmStatic fun mobIdVerificationStatus() = "Key_Mob_Id_Verification_Status"

        @JvmStatic fun rateUsTitle() = "Key_RateUs_Title"

        /**
         * infantExceedKey forwards to this function. A change here reaches callers of either name.
         */
        @JvmStatic fun searchFlightInfantExceed() = "Key_Search_Flight_Infant_Exceed"

        @JvmStatic fun transactionPinValidationNewPin() = "Key_TransactionPin_Validation_NewPin"

        @JvmStatic fun flightDetailsBaggageAllowance() = "Key_Flight_Details_Baggage_Allowance"

        @JvmStatic fun referToFriendGetMoreRewards() = "Key_ReferToFriend_GetMoreRewards"

        @JvmStatic fun flightListingHrs() = "Key_Flight_Listing_Hrs"

        @JvmStatic fun mobMobileVerificationStatus() = "Key_Mob_Mobile_Verification_Status"

        @JvmStatic fun reachedDailyLimit() = "Key_Reached_Daily_limit"

        /**
         * maxTravellersKey forwards here. The two names always give one key.
         */
        @JvmStatic fun searchFlightMaxAllowedTravellers() = "Key_Search_Flight_Max_Allowed_Travellers"

        @JvmStatic fun transactionPinValidationPinMismatch() = "Key_TransactionPin_Validation_PinMismatch"

        @JvmStatic fun flightDetailsBaseFare() = "Key_Flight_Details_Base_Fare"

        @JvmStatic fun registerCreateAnAccount() = "Key_Register_Create_An_Account"

        @JvmStatic fun validationPleaseEnterCorrectCaptchaCode() = "Kay_Validation_Please_enter_correct_CaptchaCode"

        @JvmStatic fun flightListingLateTakeoff() = "Key_Flight_Listing_Late_takeoff"

        @JvmStatic fun mobPhysicalVerificationStatus() = "Key_Mob_Physical_verification_status"

        @JvmStatic fun referToFriendMailShareRegisterText() = "Key_ReferToFriend_mailShareRegisterText"

        @JvmStatic fun searchFlightOriginNotSame() = "Key_Search_Flight_Origin_Not_Same"

        @JvmStatic fun transactionOtpNotReceived() = "Key_Transaction_Otp_Not_Received"

        @JvmStatic fun flightDetailsHandBaggage() = "Key_Flight_Details_Hand_Baggage"

        @JvmStatic fun registerPlaceholderUsername() = "Key_Register_Placeholder_Username"

        @JvmStatic fun addQrToWalletTitle() = "Key_AddQRtoWallet_Title"

        @JvmStatic fun flightListingMin() = "Key_Flight_Listing_Min"

        @JvmStatic fun mobProfileVerificationStatus() = "Key_Mob_Profile_Verification_Status"

        @JvmStatic fun referToFriendMailShareText() = "Key_ReferToFriend_mailShareText"

        @JvmStatic fun searchFlightTitle() = "Key_Search_Flight_Title"

        @JvmStatic fun transactionOtpResend() = "Key_Transaction_Otp_Resend"

        @JvmStatic fun flightListingFilter2Stop() = "Key_Flight_Listing_Filter_2Stop"

        @JvmStatic fun requestPointAmount() = "Key_Request_Point_Amount"

        @JvmStatic fun addAddressTitle() = "Key_Add_Address_Title"

        @JvmStatic fun flightListingReset() = "Key_Flight_Listing_Reset"

        @JvmStatic fun myCommissionTitle() = "Key_MyCommission_Title"

        @JvmStatic fun referFriendCodeCopied() = "Key_Refer_Friend_Code_Copied"

        @JvmStatic fun sendMoneySucceessTitle() = "Key_Send_Money_Succeess_Title"

        @JvmStatic fun transactionOtpResendSeconds() = "Key_Transaction_Otp_Resend_Seconds"

        @JvmStatic fun flightListingFilterDeparture() = "Key_Flight_Listing_Filter_Departure"

        @JvmStatic fun retypeTransactionPin() = "Key_Retype_Transaction_Pin"

        @JvmStatic fun addPointsEnterQrValidation() = "Key_Add_Points_Enter_QR_Validation"

        @JvmStatic fun flightListingStop() = "Key_Flight_Listing_Stop"

        @JvmStatic fun myCommissionTransactionId() = "Key_MyCommission_TransactionID"

        @JvmStatic fun registerMerchant() = "Key_Register_Merchant"

        @JvmStatic fun servicesDthRecharge() = "Key_Services_Dth_Recharge"

        /**
         * The TRANSACTION_OTP_REQUEST_AGAIN field reads this function.
         * transactionOtpRequestAgainSecond holds its own copy of the literal and is not tied to
         * this one.
         */
        @JvmStatic fun transactionOtpRequestAgain() = "Key_Transaction_Otp_Request_Again"

        @JvmStatic fun flightListingFlightInfo() = "Key_Flight_Listing_Flight_Info"

        @JvmStatic fun scanPayMobileNumber() = "Key_Scan_Pay_Mobile_Number"

        @JvmStatic fun addPointsMinimum() = "Key_Add_Points_Minimum"

        @JvmStatic fun flightNoResultFound() = "Key_Flight_No_Result_Found"

        @JvmStatic fun myCoupons() = "Key_MyCoupons"

        @JvmStatic fun registerPlaceholderBusinessLine() = "Key_Register_Placeholder_Business_Line"

        @JvmStatic fun servicesGiftCard() = "Key_Services_Gift_Card"

        @JvmStatic fun transactionOtpSent() = "Key_Transaction_Otp_Sent"

        @JvmStatic fun flightListingLoadingMessage() = "Key_Flight_Listing_Loading_Message"

        /**
         * This key is separate from searchFlightAdults; the two literals differ by the _Msg
         * suffix, so they look up different entries.
         */
        @JvmStatic fun searchFlightAdultsMsg() = "Key_Search_Flight_Adults_Msg"

        @JvmStatic fun addPointsMinimumQrValidation() = "Key_Add_Points_Minimum_QR_Validation"

        @JvmStatic fun flightPlaceTo() = "Key_Flight_Place_To"

        @JvmStatic fun myCouponsOk() = "Key_My_Coupons_Ok"

        @JvmStatic fun registerPlaceholderPhoneNumber() = "Key_Register_Placeholder_PhoneNumber"

        @JvmStatic fun servicesInternationalRecharge() = "Key_Services_International_Recharge"

        @JvmStatic fun transaHistoryFilterSatusAdded() = "Key_Transa_History_Filter_Satus_Added"

        @JvmStatic fun flightListingNoFlightsFound() = "Key_Flight_Listing_No_Flights_Found"

        @JvmStatic fun searchFlightNonstopFlight() = "Key_Search_Flight_Nonstop_flight"

        @JvmStatic fun addPointsOfAddedFlat() = "Key_Add_Points_Of_Added_Flat"

        @JvmStatic fun generalAccountNumber() = "Key_General_Account_Number"

        @JvmStatic fun myCouponsRedeemDate() = "Key_My_Coupons_Redeem_Date"

        @JvmStatic fun registerRetailer() = "Key_Register_Retailer"

        @JvmStatic fun servicesLocalRecharge() = "Key_Services_Local_Recharge"

        @JvmStatic fun transaHistoryFilterSatusAll() = "Key_Transa_History_Filter_Satus_All"

        @JvmStatic fun flightListingNoFlightsMessage() = "Key_Flight_Listing_No_Flights_Message"

        @JvmStatic fun selectLanguagePreferredLanguage() = "Key_SelectLanguage_PreferredLanguage"

        @JvmStatic fun addPointsOfAddedQr() = "Key_Add_Points_Of_Added_QR"

        @JvmStatic fun giftCardDetails() = "Key_Gift_Card_Details"

        @JvmStatic fun myCouponsTermsAndConditions() = "Key_My_Coupons_Terms_And_Conditions"

        @JvmStatic fun registerValidationAcceptTerms() = "Key_Register_Validation_Accept_Terms"

        @JvmStatic fun servicesRechargeCard() = "Key_Services_Recharge_Card"

        @JvmStatic fun transaHistoryFilterSatusPaid() = "Key_Transa_History_Filter_Satus_Paid"

        @JvmStatic fun flightListingSort() = "Key_Flight_Listing_Sort"

        @JvmStatic fun sendSuccessUpdatedBalance() = "Key_Send_Success_Updated_Balance"

        @JvmStatic fun addPointsZeroQrValidation() = "Key_Add_Points_Zero_QR_Validation"

        @JvmStatic fun homeComingSoon() = "Key_Home_Coming_Soon"

        @JvmStatic fun myCouponsUseBefore() = "Key_My_Coupons_Use_Before"

        @JvmStatic fun registerValidationConfirmPassword() = "Key_Register_Validation_Confirm_Password"

        @JvmStatic fun setPinValidationConfirmTransactionPin() = "Key_Set_Pin_Validation_Confirm_Transaction_Pin"

        @JvmStatic fun transaHistoryFilterSatusReceived() = "Key_Transa_History_Filter_Satus_Received"

        @JvmStatic fun flightListingSortBy() = "Key_Flight_Listing_Sort_By"

        @JvmStatic fun servicesSpecialOffers() = "Key_Services_Special_Offers"

        @JvmStatic fun allCountries() = "Key_All_Countries"

        @JvmStatic fun homeFlightCommingSoon() = "Key_Home_Flight_Comming_Soon"

        @JvmStatic fun myTransactionEndShiftAlert() = "Key_My_Transaction_End_Shift_alert"

        @JvmStatic fun registerValidationEmailEnter() = "Key_Register_Validation_Email_Enter"

        @JvmStatic fun setPinValidationInvalidConfirmTransPin() = "Key_Set_Pin_Validation_Invalid_Confirm_Trans_Pin"

        @JvmStatic fun transaHistoryFilterValidationFromDate() = "Key_Transa_History_Filter_Validation_From_Date"

        @JvmStatic fun flightSeatsLeft() = "Key_Flight_Seats_left"

        @JvmStatic fun servicesTopUp() = "Key_Services_Top_Up"

        @JvmStatic fun bookingCancellationTitle() = "Key_Booking_Cancellation_Title"

        @JvmStatic fun homeFlightTicket() = "Key_Home_Flight_Ticket"

        @JvmStatic fun myTransactionRequestQr() = "Key_My_Transaction_Request_Qr"

        @JvmStatic fun registerValidationEmailInvalid() = "Key_Register_Validation_Email_Invalid"

        @JvmStatic fun setPinValidationInvalidTransPin() = "Key_Set_Pin_Validation_Invalid_Trans_Pin"

        @JvmStatic fun transaHistoryFilterValidationToDate() = "Key_Transa_History_Filter_Validation_To_Date"

        @JvmStatic fun forgotPasswordNote() = "Key_Forgot_Password_Note"

        @JvmStatic fun showQrNote() = "Key_Show_Qr_Note"

        @JvmStatic fun bookingCancellationValidationEnterReason() = "Key_Booking_Cancellation_Validation_Enter_Reason"

        @JvmStatic fun homeKindlyLoginForBalance() = "Key_Home_KindlyLoginForBalance"

        @JvmStatic fun nearMeDirection() = "Key_Near_Me_Direction"

        @JvmStatic fun registerValidationEnterCompnyName() = "Key_Register_Validation_Enter_Compny_Name"

        @JvmStatic fun setPinValidationPinMatch() = "Key_Set_Pin_Validation_Pin_Match"

        @JvmStatic fun transferMoneyToBankValidationAmount() = "Key_TransferMoneyToBank_Validation_Amount"

        /**
         * Returns the same literal as generalAccountNumber, written again. accountNumberLabel
         * calls this function, while keyGeneralAccountNumber and the generalAccountNumber field
         * call generalAccountNumber. The two paths reach equal keys through separate literals.
         */
        @JvmStatic fun generalAccountNumberLabel() = "Key_General_Account_Number"

        @JvmStatic fun sidemenuTransactionHistorySecond() = "Key_Sidemenu_Transaction_History"

        @JvmStatic fun browsePlansFor() = "Key_Browse_Plans_For"

        @JvmStatic fun homeMyQrCode() = "Key_Home_My_Qr_Code"

        @JvmStatic fun notificationDetailTitle() = "Key_NotificationDetail_Title"

        @JvmStatic fun registerValidationEnterCountry() = "Key_Register_Validation_Enter_Country"

        @JvmStatic fun setPinValidationTransactionPin() = "Key_Set_Pin_Validation_Transaction_Pin"

        @JvmStatic fun uploadDocumentsTitle() = "Key_Upload_Documents_Title"

        @JvmStatic fun generalCountry() = "Key_General_Country"

        @JvmStatic fun siedmenuLoginSecond() = "Key_Siedmenu_Login"

        @JvmStatic fun cameraPermissionAndorid() = "Key_Camera_Permission_Andorid"

        @JvmStatic fun homePayHere() = "Key_Home_PayHere"

        @JvmStatic fun notificationTitle() = "Key_Notification_Title"

        @JvmStatic fun registerValidationEnterIncorporate() = "Key_Register_Validation_Enter_Incorporate"

        @JvmStatic fun shareTicketUrl() = "Key_Share_Ticket_Url"

        /**
         * validationEnterAddress1 differs from this key only by a trailing 1. Get treats them as
         * two separate keys.
         */
        @JvmStatic fun validationEnterAddress() = "Key_Validation_Enter_Address"

        @JvmStatic fun generalGetPrice() = "Key_General_Get_Price"

        @JvmStatic fun submit() = "Key_Submit"

        @JvmStatic fun cancelPayment() = "Key_Cancel_Payment"

        @JvmStatic fun homeRechargeHere() = "Key_Home_RechargeHere"

        @JvmStatic fun noItemsInCart() = "Key_No_Items_In_Cart"

        @JvmStatic fun registerValidationFullName() = "Key_Register_Validation_Full_Name"

        @JvmStatic fun sidemenuAboutUs() = "Key_Sidemenu_About_us"

        @JvmStatic fun validationEnterAddress1() = "Key_Validation_Enter_Address1"

        @JvmStatic fun generalItemDetails() = "Key_General_Item_Details"

        @JvmStatic fun subscribeToNewsletter() = "Key_Subscribe_To_Newsletter"

        @JvmStatic fun profileChangeAddress() = "Key_Profile_Change_Address"

        @JvmStatic fun homeUpcommingMobileRecharge() = "Key_Home_Upcomming_Mobile_Recharge"

        @JvmStatic fun noNotificationAvailable() = "Key_No_Notification_Available"

        @JvmStatic fun registerValidationMobile() = "Key_Register_Validation_Mobile"

        @JvmStatic fun sidemenuContactUs() = "Key_Sidemenu_Contact_Us"

        @JvmStatic fun validationEnterCity() = "Key_Validation_Enter_City"

        @JvmStatic fun generalPayableAmount() = "Key_General_Payable_Amount"

        @JvmStatic fun testimonialsPostTestimonial() = "Key_Testimonials_PostTestimonial"

        @JvmStatic fun changePasswordHeading() = "Key_Change_Password_Title"

        @JvmStatic fun homeUpcommingMobileRechargeComingSoon() = "Key_Home_Upcomming_Mobile_Recharge_ComingSoon"

        @JvmStatic fun noRecordFoundSecond() = "Key_No_Record_Found"

        @JvmStatic fun registerValidationMobileInvalid() = "Key_Register_Validation_Mobile_Invalid"

        @JvmStatic fun sidemenuFaq() = "Key_Sidemenu_FAQ"

        @JvmStatic fun validationEnterCommRegistrationDocument() = "Key_Validation_Enter_Comm_Registration_Document"

        @JvmStatic fun generalSearchCountry() = "Key_General_Search_Country"

        @JvmStatic fun transactionOtpRequestAgainSecond() = "Key_Transaction_Otp_Request_Again"

        @JvmStatic fun changePasswordValidationCurrentPassword() = "Key_Change_Password_validation_Current_Password"

        @JvmStatic fun homeWalletBalance() = "Key_Home_Wallet_Balance"

        @JvmStatic fun onBoardingNextSecond() = "Key_OnBoarding_Next"

        @JvmStatic fun registerValidationPasswordInvalid() = "Key_Register_Validation_Password_Invalid"

        @JvmStatic fun sidemenuFeedbackReview() = "Key_Sidemenu_Feedback_Review"

        @JvmStatic fun validationEnterCommRegistrationExpiry() = "Key_Validation_Enter_Comm_Registration_Expiry"

        @JvmStatic fun generalValidity() = "Key_General_Validity"

        @JvmStatic fun transaHistoryFilterStatus() = "Key_Transa_History_Filter_Status"

        @JvmStatic fun changePasswordValidationMatch() = "Key_Change_Password_Validation_Match"

        @JvmStatic fun increaseLimit() = "Key_Increase_Limit"

        @JvmStatic fun onBoardingRechargeEasyScanNPay() = "Key_OnBoarding_Recharge_Easy_ScanNPay"

        @JvmStatic fun registerValidationPasswordMatch() = "Key_Register_Validation_Password_Match"

        @JvmStatic fun sidemenuHome() = "Key_Sidemenu_Home"

        @JvmStatic fun validationEnterCommRegistrationNo() = "Key_Validation_Enter_Comm_Registration_No"

        @JvmStatic fun homeScanNPay() = "Key_Home_ScanNPay"

        @JvmStatic fun transferToBankHeader() = "Key_TransferToBank_Header"

        @JvmStatic fun changePasswordValidationNewPassword() = "Key_Change_Password_Validation_New_Password"

        /**
         * internetNotConnectedKey, getInternetNotConnected and keyInternetNotConnected all call
         * this function. So do the four fields INTERNET_NOT_CONNECTED, Key_Internet_Not_connected,
         * internetNotConnected and keyInternetNotConnected, and Keys.internetNotConnected and
         * Messages.internetNotConnected. Alerts.initInternetKeys does not return this key; it only
         * calls ensureLoaded.
         */
        @JvmStatic fun internetNotConnected() = "Key_Internet_Not_connected"

        @JvmStatic fun onBoardingRechargeEasyScanNPayNote() = "Key_OnBoarding_Recharge_Easy_ScanNPay_Note"

        @JvmStatic fun registerValidationPhoneNumber() = "Key_Register_Validation_Phone_Number"

        @JvmStatic fun sidemenuLanguageSelection() = "Key_Sidemenu_LanguageSelection"

        @JvmStatic fun validationEnterCountry() = "Key_Validation_Enter_Country"

        @JvmStatic fun kycEmail() = "Key_Kyc_Email"

        @JvmStatic fun validationDocName() = "Key_Validation_Doc_Name"

        @JvmStatic fun changeTransactionPin() = "Key_Change_Transaction_Pin"

        @JvmStatic fun inOrderToCreatePara() = "Key_In_Order_To_Create_para"

        @JvmStatic fun onBoardingRechargeOneStopShop() = "Key_OnBoarding_Recharge_OneStopShop"

        @JvmStatic fun registerValidationPhoneNumberInvalid() = "Key_Register_Validation_Phone_Number_Invalid"

        @JvmStatic fun sidemenuLegalDisclaimer() = "Key_Sidemenu_Legal_Disclaimer"

        @JvmStatic fun validationEnterEstablishmentDoc() = "Key_Validation_Enter_Establishment_Doc"

        @JvmStatic fun kycTitleSecond() = "Key_Kyc_Title"

        @JvmStatic fun youGoRequestedQrPaid() = "Key_YouGoRequestedQR_Paid"

        @JvmStatic fun cmsAboutUsTitle() = "Key_CMS_AboutUs_Title"

        @JvmStatic fun justGoThroughPara() = "Key_Just_Go_Through_para"

        @JvmStatic fun onBoardingRechargeWallet() = "Key_OnBoarding_Recharge_Wallet"

        @JvmStatic fun registerValidationUsername() = "Key_Register_Validation_Username"

        @JvmStatic fun sidemenuLogout() = "Key_Sidemenu_Logout"

        @JvmStatic fun validationEnterEstablishmentExpiry() = "Key_Validation_Enter_Establishment_Expiry"

        @JvmStatic fun kycUploadDoc() = "Key_Kyc_Upload_Doc"

        @JvmStatic fun youGoRequestedQrPay() = "Key_YouGoRequestedQR_Pay"

        @JvmStatic fun cmsLegalDisclaimerTitle() = "Key_CMS_LegalDisclaimer_Title"

        @JvmStatic fun kycContactDetails() = "Key_Kyc_Contact_Details"

        /**
         * onBoardingRechargeWalletNoteSecond returns the same literal without calling this
         * function. The onBoardingRechargeWalletNote and onBoardingRechargeWalletNoteSecond fields
         * are filled from the two copies respectively.
         */
        @JvmStatic fun onBoardingRechargeWalletNote() = "Key_OnBoarding_Recharge_Wallet_Note"

        @JvmStatic fun registrationAlreadyRegistered() = "Key_Registration_AlreadyRegistered"

        @JvmStatic fun sidemenuMyProfile() = "Key_Sidemenu_My_Profile"

        @JvmStatic fun validationEnterEstablishmentId() = "Key_Validation_Enter_Establishment_Id"

        @JvmStatic fun loginOr() = "Key_Login_OR"

        @JvmStatic fun yourPaymentHasBeenFailed() = "Key_Your_Payment_Has_Been_Failed"

        @JvmStatic fun cmsPrivacyPolicyTitle() = "Key_CMS_PrivacyPolicy_Title"

        @JvmStatic fun kycEdit() = "Key_Kyc_Edit"

        @JvmStatic fun onBoardingRechargeWalletNoteSecond() = "Key_OnBoarding_Recharge_Wallet_Note"

        @JvmStatic fun registrationEnterPassport() = "Key_Registration_Enter_Passport"

        @JvmStatic fun sidemenuMyTransaction() = "Key_Sidemenu_My_Transaction"

        @JvmStatic fun validationEnterOffice() = "Key_Validation_Enter_Office"

        @JvmStatic fun loginPassword() = "Key_Login_Password"

        @JvmStatic fun cmsTermsConditionTitle() = "Key_CMS_TermsCondition_Title"

        @JvmStatic fun kycOr() = "Key_Kyc_Or"

        @JvmStatic fun orderDetails() = "Key_Order_Details"

        @JvmStatic fun registrationEnterQid() = "Key_Registration_Enter_QID"

        @JvmStatic fun sidemenuNewsLetter() = "Key_Sidemenu_News_Letter"

        @JvmStatic fun validationEnterPoBox() = "Key_Validation_Enter_PO_Box"

        /**
         * This literal is separate from mobileRechargeSelectEVoucher's, so the two look up
         * different entries even though both names contain the same word.
         */
        @JvmStatic fun mobileRechargeEvoucher() = "Key_Mobile_Recharge_Evoucher"

        @JvmStatic fun commonMessage() = "Key_Common_Message"

        @JvmStatic fun kycSave() = "Key_Kyc_Save"

        @JvmStatic fun paxDetailsEnterDetailsAdult() = "Key_Pax_Details_Enter_Details_Adult"

        @JvmStatic fun registrationEnterValidPassport() = "Key_Registration_Enter_valid_passport"

        @JvmStatic fun sidemenuNotification() = "Key_Sidemenu_Notification"

        @JvmStatic fun validationEnterState() = "Key_Validation_Enter_State"

        @JvmStatic fun mobileRechargeLocalTopUp() = "Key_Mobile_Recharge_Local_Top_Up"

        // The forms below are the ones callers use besides the functions above; each returns the
        // same string as the function it names, so a key is still written in one place.

        /**
         * The companion itself, for callers that reach the keys through an instance.
         */
        @JvmField val instance = this
        @JvmField val companion = this
        /**
         * Returns the companion itself, typed StringKeys.Companion, so Java code can write
         * StringKeys.getInstance().commonSend(). Each call returns the same object that instance
         * and companion hold.
         */
        @JvmStatic fun getInstance() = this

        /**
         * The text of a key in the user's language, as LocalizedStrings.getString gives it.
         */
        @JvmStatic fun get(key: String): String = LocalizedStrings.getString(key)

        /**
         * Makes sure the language file is loaded before keys are looked up. The functions named
         * after a screen's group of keys (load..., prepare..., ...Keys) do the same.
         */
        @JvmStatic fun ensureLoaded() = LocalizedStrings.ensureLoaded()
        /**
         * Every function from here to transferToBankKeys is a single call to ensureLoaded that
         * returns its result. The group a name mentions does not change what is passed or done, so
         * any one of them does the same as any other.
         */
        @JvmStatic fun loadCommonKeys() = ensureLoaded()
        @JvmStatic fun bindingKeys() = ensureLoaded()
        /**
         * Despite its name, enterOtp() is a loader, not a key. The OTP keys come from
         * enterOtpValidationEnterOtp, enterOtpValidationCorrectOtp and enterOtpResendCode.
         */
        @JvmStatic fun enterOtp() = ensureLoaded()
        /**
         * flightDetails() and flightDetailsFare() only call ensureLoaded. The key functions with
         * that prefix are flightDetailsLayover, flightDetailsBaseFare, flightDetailsHandBaggage,
         * flightDetailsBaggageAllowance and flightDetailsTaxesFee.
         */
        @JvmStatic fun flightDetails() = ensureLoaded()
        @JvmStatic fun flightDetailsFare() = ensureLoaded()
        @JvmStatic fun flightListingKeys() = ensureLoaded()
        @JvmStatic fun initNoRecordStrings() = ensureLoaded()
        @JvmStatic fun initPaxDetailsStrings() = ensureLoaded()
        @JvmStatic fun initPostTestimonialKeys() = ensureLoaded()
        /**
         * load, loadKeys, loadStrings and prepare name no group at all, yet they behave exactly
         * like the group-named loaders around them.
         */
        @JvmStatic fun load() = ensureLoaded()
        @JvmStatic fun loadGiftCardStrings() = ensureLoaded()
        @JvmStatic fun loadKeys() = ensureLoaded()
        @JvmStatic fun loadPaxDetailKeys() = ensureLoaded()
        @JvmStatic fun loadPostReviewKeys() = ensureLoaded()
        @JvmStatic fun loadProfileStrings() = ensureLoaded()
        @JvmStatic fun loadRechargeKeys() = ensureLoaded()
        @JvmStatic fun loadStrings() = ensureLoaded()
        @JvmStatic fun loginLabels() = ensureLoaded()
        @JvmStatic fun mobileRechargeKeys() = ensureLoaded()
        /**
         * paxDetails() returns ensureLoaded's result, not a key. For text on that screen, pass one
         * of the paxDetails... or paxDetail... key functions to get.
         */
        @JvmStatic fun paxDetails() = ensureLoaded()
        @JvmStatic fun paxReviewKeys() = ensureLoaded()
        @JvmStatic fun paxReviewTitleKeys() = ensureLoaded()
        @JvmStatic fun prepare() = ensureLoaded()
        @JvmStatic fun prepareDthRechargeKeys() = ensureLoaded()
        @JvmStatic fun prepareFlightListingFilter() = ensureLoaded()
        @JvmStatic fun prepareMobileVerificationKeys() = ensureLoaded()
        @JvmStatic fun preparePaymentStrings() = ensureLoaded()
        @JvmStatic fun prepareSelectLanguage() = ensureLoaded()
        @JvmStatic fun prepareTopUpStrings() = ensureLoaded()
        @JvmStatic fun requestPointKeys() = ensureLoaded()
        /**
         * searchFlightScreen only loads. The key for the search screen's title is
         * searchFlightTitle.
         */
        @JvmStatic fun searchFlightScreen() = ensureLoaded()
        @JvmStatic fun servicesKeys() = ensureLoaded()
        @JvmStatic fun transactionPinKeys() = ensureLoaded()
        /**
         * Calling several of these loaders in a row calls ensureLoaded that many times. Whether
         * the repeats cost anything depends on LocalizedStrings.ensureLoaded.
         */
        @JvmStatic fun transferToBankKeys() = ensureLoaded()

        /**
         * The functions from here to validationOkKey each delegate to a key function. The
         * exceptions are addAddressSave, flightDetailsTaxesFee, validationEnterOtp and
         * validationCorrectOtp, which return literals of their own.
         */
        @JvmStatic fun internetNotConnectedKey() = internetNotConnected()
        /**
         * Key_Validation_Ok is a function, while Key_Validation_OK, with upper-case OK, is a field
         * further down. Kotlin names are case-sensitive, so these are two members, but both give
         * validationOk's key.
         */
        @JvmStatic fun Key_Validation_Ok() = validationOk()
        /**
         * The ValidationOK() function shares its name with the ValidationOK field. The parentheses
         * decide which one a caller uses, and both return the same string.
         */
        @JvmStatic fun ValidationOK() = validationOk()
        @JvmStatic fun accountNumberLabel() = generalAccountNumberLabel()
        /**
         * The only place this literal is written: no other function, field or nested alias returns
         * it, so renaming it here changes every use.
         */
        @JvmStatic fun addAddressSave() = "Key_Add_Address_Save"
        /**
         * Like addAddressSave, this literal exists only here. The other flightDetails keys are
         * defined among the functions above.
         */
        @JvmStatic fun flightDetailsTaxesFee() = "Key_Flight_Details_Taxes_Fee"
        /**
         * Writes out the same literal as enterOtpValidationEnterOtp instead of calling it. The two
         * names stay interchangeable only while both strings match.
         */
        @JvmStatic fun validationEnterOtp() = "Key_EnterOTP_Validation_EnterOTP"
        @JvmStatic fun validationCorrectOtp() = "Key_EnterOTP_Validation_EnterCorrectOTP"
        /**
         * The get-prefixed functions from here on are static methods to Java and plain functions
         * to Kotlin. Each returns whatever the function it calls returns.
         */
        @JvmStatic fun getBookingDetailShareTicket() = bookingDetailShareTicket()
        @JvmStatic fun getGeneralGetPrice() = generalGetPrice()
        @JvmStatic fun getGeneralPayableAmount() = generalPayableAmount()
        @JvmStatic fun getIncreaseLimit() = increaseLimit()
        @JvmStatic fun getInternetNotConnected() = internetNotConnected()
        /**
         * Calls changePasswordTitle, not changePasswordHeading. The two currently return equal
         * literals written separately.
         */
        @JvmStatic fun getKeyChangePasswordTitle() = changePasswordTitle()
        /**
         * getKeyRequestedQrPaid and getKeyRequestedQrPay lead to keys that differ only in their
         * last word, Paid versus Pay. Choosing the wrong one gives the other entry's text.
         */
        @JvmStatic fun getKeyRequestedQrPaid() = youGoRequestedQrPaid()
        @JvmStatic fun getKeyRequestedQrPay() = youGoRequestedQrPay()
        /**
         * The three Kyc getters forward to kycContactDetails, kycContactUs and kycOr. These are
         * distinct keys from contactUsMobileNumber and the other contactUs keys.
         */
        @JvmStatic fun getKycContactDetails() = kycContactDetails()
        @JvmStatic fun getKycContactUs() = kycContactUs()
        @JvmStatic fun getKycOr() = kycOr()
        @JvmStatic fun getLoginCancel() = loginCancel()
        @JvmStatic fun getMyCouponsOk() = myCouponsOk()
        @JvmStatic fun getMyTransactionMore() = myTransactionMore()
        @JvmStatic fun getOnBoardingNext() = onBoardingNext()
        @JvmStatic fun getOnBoardingSkip() = onBoardingSkip()
        @JvmStatic fun getReachedDailyLimit() = reachedDailyLimit()
        @JvmStatic fun getReferToFriendGetMoreRewards() = referToFriendGetMoreRewards()
        /**
         * Admin, distributor and retailer each have their own validation key. Their selection keys
         * (requestSelectAdmin and the others) are separate and are not reached from here.
         */
        @JvmStatic fun getRequestValidationSelectAdmin() = requestValidationSelectAdmin()
        @JvmStatic fun getRequestValidationSelectDistributor() = requestValidationSelectDistributor()
        @JvmStatic fun getRequestValidationSelectRetailer() = requestValidationSelectRetailer()
        @JvmStatic fun getSidemenuTransactionHistory() = sidemenuTransactionHistory()
        /**
         * These four getters forward to the TransactionPin validation keys. The setPinValidation
         * keys above are a different set and are not reached through them.
         */
        @JvmStatic fun getTransactionPinValidationCharacterLimit() = transactionPinValidationCharacterLimit()
        @JvmStatic fun getTransactionPinValidationConfirmPin() = transactionPinValidationConfirmPin()
        @JvmStatic fun getTransactionPinValidationNewPin() = transactionPinValidationNewPin()
        @JvmStatic fun getTransactionPinValidationPinMismatch() = transactionPinValidationPinMismatch()
        @JvmStatic fun getValidationOk() = validationOk()
        @JvmStatic fun infantExceedKey() = searchFlightInfantExceed()
        /**
         * These getters forward to the addPoints validation keys. The Flat and QR keys
         * (addPointsOfAddedFlat and addPointsOfAddedQr) are exposed as fields instead.
         */
        @JvmStatic fun getAddPointsEnterQrValidation() = addPointsEnterQrValidation()
        @JvmStatic fun getAddPointsMinimum() = addPointsMinimum()
        @JvmStatic fun getAddPointsMinimumQrValidation() = addPointsMinimumQrValidation()
        @JvmStatic fun getAddPointsZeroQrValidation() = addPointsZeroQrValidation()
        /**
         * getSearchFlightAdult, getSearchFlightChild and getSearchFlightInfant return only the
         * singular keys. The plural keys are reachable through the functions and fields named
         * after them.
         */
        @JvmStatic fun getSearchFlightAdult() = searchFlightAdult()
        @JvmStatic fun getSearchFlightChild() = searchFlightChild()
        @JvmStatic fun getSearchFlightInfant() = searchFlightInfant()
        /**
         * The key-prefixed forms from here on add nothing to the key. Each returns what the
         * function it calls returns.
         */
        @JvmStatic fun keyFlightNoResultFound() = flightNoResultFound()
        @JvmStatic fun keyInternetNotConnected() = internetNotConnected()
        @JvmStatic fun keyValidationOk() = validationOk()
        @JvmStatic fun itemDetailsKey() = generalItemDetails()
        @JvmStatic fun keyContactUsMobileNumber() = contactUsMobileNumber()
        @JvmStatic fun keyFlightListingFlightInfo() = flightListingFlightInfo()
        @JvmStatic fun keyFlightSeatsLeft() = flightSeatsLeft()
        @JvmStatic fun keyGeneralAccountNumber() = generalAccountNumber()
        @JvmStatic fun keyGeneralValidity() = generalValidity()
        @JvmStatic fun keyMobileRechargeOrderId() = mobileRechargeOrderId()
        @JvmStatic fun keyMobileRechargeReadMore() = mobileRechargeReadMore()
        @JvmStatic fun keyNoRecordFound() = noRecordFound()
        @JvmStatic fun keySidemenuTransactionHistory() = sidemenuTransactionHistory()
        @JvmStatic fun maxTravellersKey() = searchFlightMaxAllowedTravellers()
        /**
         * no_Record_Found calls noRecordFound, not noRecordFoundSecond. The result is equal only
         * while the two literals match.
         */
        @JvmStatic fun no_Record_Found() = noRecordFound()
        @JvmStatic fun notification_Announcement() = notificationAnnouncement()
        @JvmStatic fun orderSuccessfulKey() = orderIsSuccessful()
        /**
         * The plural paxDetails form forwards to the singular paxDetailValidPassportNumber. Only
         * one literal backs both names.
         */
        @JvmStatic fun paxDetailsValidPassportNumber() = paxDetailValidPassportNumber()
        @JvmStatic fun paxReviewBookForKey() = paxReviewBookFor()
        @JvmStatic fun paymentFailedKey() = yourPaymentHasBeenFailed()
        /**
         * Forwards to registrationPleaseLoginFirst, which is also held in the
         * registrationPleaseLoginFirst field.
         */
        @JvmStatic fun pleaseLoginFirst() = registrationPleaseLoginFirst()
        /**
         * Forwards to sideMenuPurchaseHistory. That function's literal uses Side_Menu, unlike the
         * Sidemenu keys, so the two families don't share a prefix.
         */
        @JvmStatic fun purchaseHistory() = sideMenuPurchaseHistory()
        @JvmStatic fun receiptTitle() = paymentReceipt()
        /**
         * Forwards to siedmenuLogin and returns that function's literal unchanged, whatever
         * spelling this name uses.
         */
        @JvmStatic fun sideMenuLogin() = siedmenuLogin()
        @JvmStatic fun validationOkKey() = validationOk()

        /**
         * The fields from here on are computed once, in order, when the companion initializes, by
         * calling the functions above. Those functions read no state, so the order between fields
         * does not matter. The fields hold keys, not text, so they do not wait for ensureLoaded.
         * Being vals, they are never reassigned.
         */
        @JvmField val ADD_POINTS_OF_ADDED_FLAT = addPointsOfAddedFlat()
        @JvmField val ADD_POINTS_OF_ADDED_QR = addPointsOfAddedQr()
        @JvmField val CANCEL_PAYMENT = cancelPayment()
        @JvmField val CMS_ABOUT_US_TITLE = cmsAboutUsTitle()
        @JvmField val CMS_LEGAL_DISCLAIMER_TITLE = cmsLegalDisclaimerTitle()
        @JvmField val CMS_PRIVACY_POLICY_TITLE = cmsPrivacyPolicyTitle()
        @JvmField val CMS_TERMS_CONDITION_TITLE = cmsTermsConditionTitle()
        @JvmField val DOUBLE_PRESS_BACK = doublePressBack()
        @JvmField val FLIGHT_LISTING_FILTER_NON_STOP = flightListingFilterNonStop()
        @JvmField val FLIGHT_LISTING_HRS = flightListingHrs()
        @JvmField val FLIGHT_LISTING_MIN = flightListingMin()
        @JvmField val FLIGHT_LISTING_STOP = flightListingStop()
        @JvmField val INTERNET_NOT_CONNECTED = internetNotConnected()
        /**
         * Only these two fields use the KEY_ prefix in upper case. Their values come from
         * flightListingFilter and flightListingReset like any other field.
         */
        @JvmField val KEY_FLIGHT_LISTING_FILTER = flightListingFilter()
        @JvmField val KEY_FLIGHT_LISTING_RESET = flightListingReset()
        /**
         * Holds the same string as ADD_POINTS_OF_ADDED_FLAT, because both call
         * addPointsOfAddedFlat. Key_Add_Points_Of_Added_QR pairs with ADD_POINTS_OF_ADDED_QR in
         * the same way.
         */
        @JvmField val Key_Add_Points_Of_Added_Flat = addPointsOfAddedFlat()
        @JvmField val Key_Add_Points_Of_Added_QR = addPointsOfAddedQr()
        /**
         * Filled from flightBookingListingBookingId. No field here reads
         * flightBookingListingBookingRef, which returns the same literal.
         */
        @JvmField val Key_Flight_Booking_Listing_Booking_Id = flightBookingListingBookingId()
        @JvmField val Key_Flight_Details_Layover = flightDetailsLayover()
        @JvmField val Key_Home_My_Qr_Code = homeMyQrCode()
        @JvmField val Key_Home_Wallet_Balance = homeWalletBalance()
        /**
         * One of four fields filled from internetNotConnected. They are equal strings, so a caller
         * may compare any of them with ==.
         */
        @JvmField val Key_Internet_Not_connected = internetNotConnected()
        @JvmField val Key_Local_Service_Charge = localServiceCharge()
        @JvmField val Key_No_Items_In_Cart = noItemsInCart()
        @JvmField val Key_Pax_Review_Booked_On = paxReviewBookedOn()
        @JvmField val Key_Share_Ticket_Url = shareTicketUrl()
        @JvmField val Key_Validation_OK = validationOk()
        @JvmField val LOGIN_CANCEL = loginCancel()
        @JvmField val MY_COUPONS_OK = myCouponsOk()
        /**
         * Filled from noRecordFoundSecond, so this field follows that function's literal rather
         * than noRecordFound's.
         */
        @JvmField val NoRecordFoundSecond = noRecordFoundSecond()
        @JvmField val PAYMENT_TITLE = paymentTitle()
        @JvmField val SEARCH_FLIGHT_ADULT = searchFlightAdult()
        @JvmField val SEARCH_FLIGHT_ADULTS = searchFlightAdults()
        @JvmField val SEARCH_FLIGHT_CHILD = searchFlightChild()
        @JvmField val SEARCH_FLIGHT_CHILDREN = searchFlightChildren()
        @JvmField val SEARCH_FLIGHT_INFANT = searchFlightInfant()
        @JvmField val SEARCH_FLIGHT_INFANTS = searchFlightInfants()
        @JvmField val TRANSACTION_OTP_NOT_RECEIVED = transactionOtpNotReceived()
        @JvmField val TRANSACTION_OTP_REQUEST_AGAIN = transactionOtpRequestAgain()
        @JvmField val TRANSACTION_OTP_RESEND = transactionOtpResend()
        @JvmField val TRANSACTION_OTP_RESEND_SECONDS = transactionOtpResendSeconds()
        @JvmField val TRANSACTION_OTP_SENT = transactionOtpSent()
        /**
         * VALIDATION_OK, ValidationOK, Key_Validation_OK, keyValidationOk and validationOk are
         * separate static fields holding one value.
         */
        @JvmField val VALIDATION_OK = validationOk()
        @JvmField val VERIFY_MOBILE_NUMBER = verifyMobileNumber()
        @JvmField val ValidationOK = validationOk()
        /**
         * A field and a function here share the name cameraPermissionAndorid. The initializer's
         * parentheses call the function, so the field does not refer to itself.
         */
        @JvmField val cameraPermissionAndorid = cameraPermissionAndorid()
        @JvmField val cancelPayment = cancelPayment()
        /**
         * Filled from changePasswordHeading's own literal, not from changePasswordTitle. The two
         * match only while the two literals do.
         */
        @JvmField val changePasswordHeading = changePasswordHeading()
        @JvmField val changePasswordNewPassword = changePasswordNewPassword()
        @JvmField val changePasswordValidationCurrentPassword = changePasswordValidationCurrentPassword()
        @JvmField val changePasswordValidationMatch = changePasswordValidationMatch()
        @JvmField val changePasswordValidationNewPassword = changePasswordValidationNewPassword()
        @JvmField val commonMessage = commonMessage()
        @JvmField val commonSend = commonSend()
        @JvmField val commonSendTo = commonSendTo()
        @JvmField val contactUsMobileNumber = contactUsMobileNumber()
        @JvmField val editProfileValidationName = editProfileValidationName()
        @JvmField val flightDetailsLayover = flightDetailsLayover()
        @JvmField val flightFromFlights = flightFromFlights()
        @JvmField val flightListingCheapest = flightListingCheapest()
        @JvmField val flightListingEarlyTakeoff = flightListingEarlyTakeoff()
        @JvmField val flightListingFastest = flightListingFastest()
        @JvmField val flightListingLateTakeoff = flightListingLateTakeoff()
        @JvmField val flightNoResultFound = flightNoResultFound()
        @JvmField val flightPlaceTo = flightPlaceTo()
        @JvmField val generalAccountNumber = generalAccountNumber()
        @JvmField val homeComingSoon = homeComingSoon()
        @JvmField val homeFlightCommingSoon = homeFlightCommingSoon()
        @JvmField val homeFlightTicket = homeFlightTicket()
        @JvmField val homeKindlyLoginForBalance = homeKindlyLoginForBalance()
        @JvmField val homeUpcommingMobileRecharge = homeUpcommingMobileRecharge()
        @JvmField val homeUpcommingMobileRechargeComingSoon = homeUpcommingMobileRechargeComingSoon()
        /**
         * The internetNotConnected and keyInternetNotConnected fields sit beside functions of the
         * same names. Both forms return the one key.
         */
        @JvmField val internetNotConnected = internetNotConnected()
        @JvmField val keyInternetNotConnected = internetNotConnected()
        @JvmField val keyValidationOk = validationOk()
        @JvmField val loginCancel = loginCancel()
        @JvmField val mobContinueRegistration = mobContinueRegistration()
        @JvmField val noItemsInCart = noItemsInCart()
        @JvmField val noNotificationAvailable = noNotificationAvailable()
        /**
         * Filled from onBoardingNextSecond, so this field follows that function's copy of the
         * literal.
         */
        @JvmField val onBoardingNextSecond = onBoardingNextSecond()
        @JvmField val onBoardingRechargeEasyScanNPay = onBoardingRechargeEasyScanNPay()
        @JvmField val onBoardingRechargeEasyScanNPayNote = onBoardingRechargeEasyScanNPayNote()
        @JvmField val onBoardingRechargeOneStopShop = onBoardingRechargeOneStopShop()
        @JvmField val onBoardingRechargeWallet = onBoardingRechargeWallet()
        @JvmField val onBoardingRechargeWalletNote = onBoardingRechargeWalletNote()
        /**
         * Filled from the second copy of the wallet-note literal. The onBoardingRechargeWalletNote
         * field, just above, reads the first copy.
         */
        @JvmField val onBoardingRechargeWalletNoteSecond = onBoardingRechargeWalletNoteSecond()
        @JvmField val plistPermissionContactAccess = plistPermissionContactAccess()
        @JvmField val rateUs = rateUs()
        @JvmField val referFriendCodeCopied = referFriendCodeCopied()
        @JvmField val registerPlaceholderPhoneNumber = registerPlaceholderPhoneNumber()
        @JvmField val registerValidationConfirmPassword = registerValidationConfirmPassword()
        @JvmField val registerValidationMobile = registerValidationMobile()
        @JvmField val registerValidationPasswordInvalid = registerValidationPasswordInvalid()
        @JvmField val registerValidationPhoneNumberInvalid = registerValidationPhoneNumberInvalid()
        @JvmField val registrationPleaseLoginFirst = registrationPleaseLoginFirst()
        @JvmField val scanPayInvalidQrCode = scanPayInvalidQrCode()
        /**
         * Each camel-case search-flight field equals its upper-case twin above, such as
         * SEARCH_FLIGHT_ADULT. Both are computed from the same function.
         */
        @JvmField val searchFlightAdult = searchFlightAdult()
        @JvmField val searchFlightAdults = searchFlightAdults()
        @JvmField val searchFlightChild = searchFlightChild()
        @JvmField val searchFlightChildren = searchFlightChildren()
        @JvmField val searchFlightInfant = searchFlightInfant()
        @JvmField val searchFlightInfants = searchFlightInfants()
        @JvmField val servicesDthRecharge = servicesDthRecharge()
        @JvmField val servicesGiftCard = servicesGiftCard()
        @JvmField val servicesInternationalRecharge = servicesInternationalRecharge()
        @JvmField val servicesLocalRecharge = servicesLocalRecharge()
        @JvmField val servicesRechargeCard = servicesRechargeCard()
        @JvmField val sidemenuAboutUs = sidemenuAboutUs()
        @JvmField val sidemenuContactUs = sidemenuContactUs()
        @JvmField val sidemenuFaq = sidemenuFaq()
        @JvmField val sidemenuHome = sidemenuHome()
        @JvmField val sidemenuLanguageSelection = sidemenuLanguageSelection()
        @JvmField val sidemenuLegalDisclaimer = sidemenuLegalDisclaimer()
        @JvmField val sidemenuNewsLetter = sidemenuNewsLetter()
        @JvmField val sidemenuPrivacyPolicy = sidemenuPrivacyPolicy()
        @JvmField val sidemenuPro = sidemenuPro()
        @JvmField val sidemenuScanQrCode = sidemenuScanQrCode()
        @JvmField val sidemenuSetTransactionPin = sidemenuSetTransactionPin()
        @JvmField val sidemenuTermsNCond = sidemenuTermsNCond()
        @JvmField val sidemenuTestimonials = sidemenuTestimonials()
        @JvmField val sidemenuUserAccount = sidemenuUserAccount()
        /**
         * Filled from siedmenuLogin. siedmenuLoginSecond, with its separate literal, backs no
         * field.
         */
        @JvmField val siedmenuLogin = siedmenuLogin()
        @JvmField val siedmenuVersion = siedmenuVersion()
        @JvmField val titlePaymentSummary = titlePaymentSummary()
        @JvmField val validationOk = validationOk()
        @JvmField val validationPleaseEnterCaptchaCode = validationPleaseEnterCaptchaCode()
        @JvmField val validationPleaseEnterCorrectCaptchaCode = validationPleaseEnterCorrectCaptchaCode()
        /**
         * Holds the same string as CMS_TERMS_CONDITION_TITLE, since both call
         * cmsTermsConditionTitle.
         */
        @JvmField val cmsTermsConditionTitle = cmsTermsConditionTitle()
        @JvmField val loginPasswordValidation = loginPasswordValidation()
        @JvmField val loginSignIn = loginSignIn()
        @JvmField val registerValidationAcceptTerms = registerValidationAcceptTerms()
        @JvmField val registerValidationEmailEnter = registerValidationEmailEnter()
        @JvmField val registerValidationEmailInvalid = registerValidationEmailInvalid()
        @JvmField val registerValidationEnterCompnyName = registerValidationEnterCompnyName()
        @JvmField val registerValidationEnterCountry = registerValidationEnterCountry()
        @JvmField val registerValidationEnterIncorporate = registerValidationEnterIncorporate()
        @JvmField val registerValidationFullName = registerValidationFullName()
        @JvmField val registerValidationMobileInvalid = registerValidationMobileInvalid()
        @JvmField val registerValidationPasswordMatch = registerValidationPasswordMatch()
        @JvmField val registerValidationPhoneNumber = registerValidationPhoneNumber()
        @JvmField val registerValidationUsername = registerValidationUsername()
        @JvmField val registrationAlreadyRegistered = registrationAlreadyRegistered()
        @JvmField val registrationEnterPassport = registrationEnterPassport()
        @JvmField val registrationEnterQid = registrationEnterQid()
        @JvmField val registrationEnterValidPassport = registrationEnterValidPassport()
        @JvmField val registrationEnterValidUserName = registrationEnterValidUserName()
        @JvmField val registrationQidCharacterLimit = registrationQidCharacterLimit()
        @JvmField val registrationReadAndAgreeTk = registrationReadAndAgreeTk()
        @JvmField val signUpBlankAddress = signUpBlankAddress()
        @JvmField val storagePermissionAndroid = storagePermissionAndroid()
        /**
         * This literal is written only here, with no function behind it. To show its text, pass
         * this field to get.
         */
        @JvmField val appVourcherInvalidText = "Key_App_Vourcher_Invalid_Text"
    }

    /**
     * Nested objects such as Alerts hold no state of their own. Each member forwards to the
     * companion, so they only add more names for the same calls.
     */
    object Alerts {
        /**
         * Within a nested object, StringKeys.ensureLoaded resolves to the outer class's companion
         * member. This call is therefore identical to every loader alias in the companion.
         */
        @JvmStatic fun initInternetKeys() = StringKeys.ensureLoaded()
    }

    /**
     * Common forwards to generalCopiedToClipboard and validationOk. It returns the same keys as
     * Keys.keyGeneralCopiedToClipboard and Keys.keyValidationOk.
     */
    object Common {
        @JvmStatic fun copiedToClipboard() = StringKeys.generalCopiedToClipboard()
        @JvmStatic fun validationOk() = StringKeys.validationOk()
    }

    /**
     * Each function in Keys forwards to the companion function for the same key. Adding an entry
     * here needs no new literal, and results always match the companion.
     */
    object Keys {
        @JvmStatic fun editProfileValidationName() = StringKeys.editProfileValidationName()
        @JvmStatic fun enterQidOrPassport() = StringKeys.enterQidOrPassport()
        @JvmStatic fun internetNotConnected() = StringKeys.internetNotConnected()
        @JvmStatic fun keyGeneralCopiedToClipboard() = StringKeys.generalCopiedToClipboard()
        /**
         * keyLoginNo and keyLoginYes return the loginNo and loginYes keys. Those are separate
         * entries, so swapping the calls swaps the texts.
         */
        @JvmStatic fun keyLoginNo() = StringKeys.loginNo()
        @JvmStatic fun keyLoginYes() = StringKeys.loginYes()
        @JvmStatic fun keyMyTransactionEndShiftAlert() = StringKeys.myTransactionEndShiftAlert()
        @JvmStatic fun keyValidationOk() = StringKeys.validationOk()
        @JvmStatic fun registerValidationEmailEnter() = StringKeys.registerValidationEmailEnter()
        @JvmStatic fun registerValidationEmailInvalid() = StringKeys.registerValidationEmailInvalid()
        @JvmStatic fun registerValidationUsername() = StringKeys.registerValidationUsername()
        @JvmStatic fun registrationEnterValidPassport() = StringKeys.registrationEnterValidPassport()
        @JvmStatic fun registrationEnterValidUserName() = StringKeys.registrationEnterValidUserName()
        @JvmStatic fun registrationQidCharacterLimit() = StringKeys.registrationQidCharacterLimit()
    }

    /**
     * Messages returns the same keys as the companion functions it calls. loginPasswordValidation
     * is also available as a field of the same name.
     */
    object Messages {
        @JvmStatic fun internetNotConnected() = StringKeys.internetNotConnected()
        @JvmStatic fun loginPasswordValidation() = StringKeys.loginPasswordValidation()
        @JvmStatic fun loginUserNameValidation() = StringKeys.loginUserNameValidation()
    }

    /**
     * SearchFlight forwards to the three blank-field keys. The Key suffix in these names does not
     * change the result, which is still a key to pass to get.
     */
    object SearchFlight {
        @JvmStatic fun blankDestinationKey() = StringKeys.searchFlightBlankDestination()
        @JvmStatic fun blankOriginKey() = StringKeys.searchFlightBlankOrigin()
        /**
         * Forwards to searchFlightBlankReturnDate. There is no matching function here for a blank
         * departure date.
         */
        @JvmStatic fun blankReturnDateKey() = StringKeys.searchFlightBlankReturnDate()
    }
}
