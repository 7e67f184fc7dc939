/*
 * Maps Android layout resource ids to generated data binding classes, so that a binding object can
 * be built for a view already inflated from one of those layouts. A static table turns each
 * R.layout id into a local number from 1 to 202. getDataBinder(...) reads that number, requires
 * the root view's tag, and picks a block of fifty by arithmetic. A switch for that block checks
 * the exact tag string before constructing the matching binding class; blocks two and three are
 * delegated to getLayoutBinding and getCartLayoutBinding. Variable ids are turned back into names
 * through the nested BrIdNames table, and collectDependencies builds further mappers on each call.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data binding library's abstract mapper. Every lookup reads the two static tables,
 * which are filled once when the class is initialized, so instances keep no state of their own and
 * two instances answer the same lookup identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These numbers must run from 1 to 202 with no gaps, because the dispatch in getDataBinder(...) sends each
   * one to a switch by its block of 50. Renumbering or inserting a constant shifts every later
   * layout into a different block and a different method. Numbering starts at 1 because 0 is what
   * the lookup returns for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYABOUTUSER = 1;
  /**
   * Values 2 to 50 fill out block zero, handled by the first inline switch in getDataBinder(...).
   * Switch cases built on these constants must be distinct, so giving two constants the same value
   * would stop the class from compiling rather than silently sharing a case.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;
  private static final int LAYOUT_ACTIVITYADDPOINTS = 3;
  private static final int LAYOUT_ACTIVITYAMLLOGIN = 4;
  private static final int LAYOUT_ACTIVITYAMLMOBILE = 5;
  private static final int LAYOUT_ACTIVITYBOARDINGSCREEN = 6;
  private static final int LAYOUT_ACTIVITYCANCELBOOKING = 7;
  private static final int LAYOUT_ACTIVITYCART = 8;
  private static final int LAYOUT_ACTIVITYCOMPLETEPAYMENT = 9;
  private static final int LAYOUT_ACTIVITYCOMPLETEPAYMENTCART = 10;
  private static final int LAYOUT_ACTIVITYCOMPLETEPAYMENTNEW = 11;
  private static final int LAYOUT_ACTIVITYCOUPONS = 12;
  private static final int LAYOUT_ACTIVITYDISTRIBUTERPROFILE = 13;
  private static final int LAYOUT_ACTIVITYDOCUMENTUPLOAD = 14;
  private static final int LAYOUT_ACTIVITYDOCUMENTUPLOADNEW = 15;
  private static final int LAYOUT_ACTIVITYDOCUMENTVERIFICATION = 16;
  private static final int LAYOUT_ACTIVITYDTHPLANS = 17;
  private static final int LAYOUT_ACTIVITYDTHRECHARGE = 18;
  private static final int LAYOUT_ACTIVITYEVENTCATEGORY = 19;
  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 20;
  private static final int LAYOUT_ACTIVITYEVENTLISTING = 21;
  private static final int LAYOUT_ACTIVITYFINDEVENT = 22;
  private static final int LAYOUT_ACTIVITYFLIGHTBOOKINGDETAIL = 23;
  private static final int LAYOUT_ACTIVITYFLIGHTFILTER = 24;
  private static final int LAYOUT_ACTIVITYFLIGHTFILTERLATEST = 25;
  private static final int LAYOUT_ACTIVITYFLIGHTFILTERNEW = 26;
  private static final int LAYOUT_ACTIVITYFLIGHTINFO = 27;
  private static final int LAYOUT_ACTIVITYFLIGHTPAXDETAIL = 28;
  private static final int LAYOUT_ACTIVITYFLIGHTPAXDETAILSNEW = 29;
  private static final int LAYOUT_ACTIVITYFLIGHTSEARCHSCREEN = 30;
  private static final int LAYOUT_ACTIVITYFLIGHTTRIPINFO = 31;
  private static final int LAYOUT_ACTIVITYFLIGHTTRIPINFONEW = 32;
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 33;
  private static final int LAYOUT_ACTIVITYGIFTCARD = 34;
  private static final int LAYOUT_ACTIVITYID = 35;
  private static final int LAYOUT_ACTIVITYKYCDOCUMENTUPLOAD = 36;
  private static final int LAYOUT_ACTIVITYLANGUAGESELECTION = 37;
  private static final int LAYOUT_ACTIVITYLISTINGGATEWAYS = 38;
  private static final int LAYOUT_ACTIVITYLOCALRECHARGEOLD = 39;
  /**
   * LAYOUT_ACTIVITYMAIN is 40, and (40 - 1) / 50 = 0, so it is still dispatched to block zero;
   * every value up to and including 50 stays below the block boundary.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 40;
  private static final int LAYOUT_ACTIVITYMAINRETAILERDISTRIBUTOR = 41;
  private static final int LAYOUT_ACTIVITYMAINRETAILERDISTRIBUTORNEW = 42;
  private static final int LAYOUT_ACTIVITYMOBILERECHARGE = 43;
  private static final int LAYOUT_ACTIVITYMOBILEVERIFICATION = 44;
  private static final int LAYOUT_ACTIVITYMYBOOKINGS = 45;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 46;
  private static final int LAYOUT_ACTIVITYONEWAYFLIGHTSEARCH = 47;
  private static final int LAYOUT_ACTIVITYONEWAYFLIGHTSEARCHNEW = 48;
  private static final int LAYOUT_ACTIVITYORDERHISTORY = 49;
  private static final int LAYOUT_ACTIVITYORDERHISTORYNEW = 50;
  /**
   * Value 51 opens block one: (51 - 1) / 50 = 1, which is why the second inline switch in
   * getDataBinder(...) starts with this constant. Value 50 on the line above is the last one that
   * divides to 0.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTRECEIPT = 51;
  private static final int LAYOUT_ACTIVITYPAYMENTSUMMARY = 52;
  private static final int LAYOUT_ACTIVITYPROFILEINFORMATION = 53;
  private static final int LAYOUT_ACTIVITYRECHARGECARD = 54;
  private static final int LAYOUT_ACTIVITYRECHARGEHISTORY = 55;
  private static final int LAYOUT_ACTIVITYRECHARGEPLANS = 56;
  private static final int LAYOUT_ACTIVITYROUNDTRIPFLIGHTSEARCH = 57;
  private static final int LAYOUT_ACTIVITYROUNDTRIPFLIGHTSEARCHNEW = 58;
  private static final int LAYOUT_ACTIVITYSELECTTOPUP = 59;
  private static final int LAYOUT_ACTIVITYSELECTTOPUPOLD = 60;
  private static final int LAYOUT_ACTIVITYSETTRANSACTIONPINNEW = 61;
  /**
   * The splash layout is 62, so (62 - 1) / 50 = 1 puts it in block one; its case there is the only
   * one in this class that accepts two different tag strings.
   */
  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 62;
  private static final int LAYOUT_ACTIVITYUSERACCOUNT = 63;
  private static final int LAYOUT_ACTIVITYUSERPROFILE = 64;
  private static final int LAYOUT_ACTIVITYVERIFYID = 65;
  private static final int LAYOUT_ACTIVITYVIEWNEARBYMERCHANT = 66;
  private static final int LAYOUT_ALERTGETTRANSACTIONPIN = 67;
  private static final int LAYOUT_BOOKEDEVENTLIST = 68;
  private static final int LAYOUT_CARTITEM = 69;
  private static final int LAYOUT_CHANGEPASSWORD = 70;
  private static final int LAYOUT_CONTACTUSPOST = 71;
  private static final int LAYOUT_COUPONSITEM = 72;
  private static final int LAYOUT_CUSTOMINFOWINDOW = 73;
  private static final int LAYOUT_DETAILHISTORYITEM = 74;
  private static final int LAYOUT_DETAILPURCHASEITEM = 75;
  private static final int LAYOUT_DETAILPURCHASEITEMOLD = 76;
  private static final int LAYOUT_DIALOGPDFLOAD = 77;
  private static final int LAYOUT_DIALOGREVIEWPAXDETAIL = 78;
  private static final int LAYOUT_DIALOGREVIEWPAXDETAILNEW = 79;
  private static final int LAYOUT_DIALOGSELECTTRAVELLER = 80;
  private static final int LAYOUT_DIALOGSELECTTRAVELLERNEW = 81;
  private static final int LAYOUT_DIALOGSHOWTOPUPDETAILOLD = 82;
  /**
   * The _OLD variant takes 82 and this one 83, so numeric order does not follow resource-name
   * order. That is harmless: the block depends only on the value, and the case label in the second
   * inline switch refers to the constant, not to the number.
   */
  private static final int LAYOUT_DIALOGSHOWTOPUPDETAIL = 83;
  private static final int LAYOUT_DIALOGSHOWVOUCHER = 84;
  private static final int LAYOUT_DISTRIBUTORPROFILEDETAILS = 85;
  private static final int LAYOUT_DTHITEM = 86;
  private static final int LAYOUT_DTHRECHARGEITEM = 87;
  private static final int LAYOUT_EDITPROFILE = 88;
  private static final int LAYOUT_FEEDBACKREVIEWLIST = 89;
  private static final int LAYOUT_FLEXIRECHARGEDTHITEM = 90;
  private static final int LAYOUT_FLEXIRECHARGEITEM = 91;
  private static final int LAYOUT_FLIGHTSEARCHOPTION = 92;
  private static final int LAYOUT_FLIGHTSORTOPTION = 93;
  private static final int LAYOUT_FRAGMENTFILTER = 94;
  private static final int LAYOUT_FRAGMENTNAVIGATIONDRAWER = 95;
  private static final int LAYOUT_GATEWAYLIST = 96;
  private static final int LAYOUT_GIFTCARDDETAILITEM = 97;
  private static final int LAYOUT_GIFTCARDDETAILNEW = 98;
  private static final int LAYOUT_GIFTCARDITEM = 99;
  /**
   * Value 100 is the last of block one, since (100 - 1) / 50 = 1; the next value, 101, crosses
   * into block two and is handled by a different method.
   */
  private static final int LAYOUT_HOMEPAGE = 100;
  /**
   * Value 101 opens block two: (101 - 1) / 50 = 2, which getDataBinder(...) hands to
   * getLayoutBinding(...) instead of an inline switch. Every constant from here to 150 has its
   * case in that method, so moving one across the boundary means moving its case as well.
   */
  private static final int LAYOUT_LANDINGPAGE = 101;
  private static final int LAYOUT_LAYOUTBAGGAGEALLOWANCE = 102;
  private static final int LAYOUT_LAYOUTFAREDETAIL = 103;
  private static final int LAYOUT_LAYOUTFAREDETAILNEW = 104;
  private static final int LAYOUT_LAYOUTINTERNATIONALRECHARGE = 105;
  private static final int LAYOUT_LAYOUTLOCALRECHARGE = 106;
  private static final int LAYOUT_LOADFLIGHT = 107;
  private static final int LAYOUT_LOCALRECHARGEACTIVITY = 108;
  private static final int LAYOUT_LOCALRECHARGEITEM = 109;
  private static final int LAYOUT_MFHELPFAQ = 110;
  private static final int LAYOUT_MOBILEPROVIDERITEM = 111;
  private static final int LAYOUT_MOBILERECHARGEITEM = 112;
  private static final int LAYOUT_MYCOMMISIONLIST = 113;
  private static final int LAYOUT_MYTRANSACTIONLIST = 114;
  private static final int LAYOUT_NEWACTIVITYFLIGHTSEARCHSCREEN = 115;
  private static final int LAYOUT_NEWCARTITEM = 116;
  private static final int LAYOUT_NEWSLETTER = 117;
  private static final int LAYOUT_NOFLIGHT = 118;
  private static final int LAYOUT_NOTIFICATIONLIST = 119;
  private static final int LAYOUT_ORDERHISTORYDETAIL = 120;
  private static final int LAYOUT_PAYMENT = 121;
  private static final int LAYOUT_POINTSBALANCEHISTORY = 122;
  private static final int LAYOUT_POSTREVIEW = 123;
  private static final int LAYOUT_POSTTESTIMONIALS = 124;
  private static final int LAYOUT_PROFILEDETAILS = 125;
  private static final int LAYOUT_PROMOLISTITEMROW = 126;
  private static final int LAYOUT_PURCHASEHISTORYITEMNEW = 127;
  private static final int LAYOUT_QRSCAN = 128;
  private static final int LAYOUT_QRSCANBOOKEDEVENT = 129;
  private static final int LAYOUT_READMOREGIFTCARDDETAIL = 130;
  private static final int LAYOUT_RECEIPTITEM = 131;
  private static final int LAYOUT_RECHARGECARDITEM = 132;
  private static final int LAYOUT_RECHARGECARDPLANITEM = 133;
  private static final int LAYOUT_REFERPOPUPALERT = 134;
  private static final int LAYOUT_REFERTOFRIEND = 135;
  private static final int LAYOUT_REGISTERMERCHANTLAYOUT = 136;
  private static final int LAYOUT_REGISTERRETAILERLAYOUT = 137;
  private static final int LAYOUT_REGISTERATIONACTIVITY = 138;
  private static final int LAYOUT_REMOVEFILTER = 139;
  private static final int LAYOUT_REQUESTFORPOINTS = 140;
  private static final int LAYOUT_ROWACCOUNTITEM = 141;
  private static final int LAYOUT_ROWAIRLINE = 142;
  private static final int LAYOUT_ROWAIRLINENEW = 143;
  private static final int LAYOUT_ROWBAGGAGEINFO = 144;
  private static final int LAYOUT_ROWBAGGAGEINFONEW = 145;
  private static final int LAYOUT_ROWBENEFITS = 146;
  private static final int LAYOUT_ROWBOOKING = 147;
  private static final int LAYOUT_ROWCATEGORYHEADER = 148;
  private static final int LAYOUT_ROWCATEGORYVIEWALLFOOTER = 149;
  /**
   * Value 150 is the last of block two, (150 - 1) / 50 = 2, and its case is the final one in
   * getLayoutBinding(...).
   */
  private static final int LAYOUT_ROWDISTRIBUTERPROFILEITEM = 150;
  /**
   * Value 151 opens block three: (151 - 1) / 50 = 3, routed to getCartLayoutBinding(...). All
   * constants from here to 200 must have their case in that method.
   */
  private static final int LAYOUT_ROWEVENTITEM = 151;
  private static final int LAYOUT_ROWFAQ = 152;
  private static final int LAYOUT_ROWLAGGAGEINFO = 153;
  private static final int LAYOUT_ROWLAYOVERDETAIL = 154;
  private static final int LAYOUT_ROWLAYOVERDETAILNEW = 155;
  private static final int LAYOUT_ROWONEWAYDATE = 156;
  private static final int LAYOUT_ROWONEWAYDATENEW = 157;
  private static final int LAYOUT_ROWONEWAYFLIGHTCARD = 158;
  private static final int LAYOUT_ROWONEWAYFLIGHTCARDNEW = 159;
  private static final int LAYOUT_ROWORDERHISTORY = 160;
  private static final int LAYOUT_ROWORDERHISTORYNEW = 161;
  private static final int LAYOUT_ROWPAXDETAIL = 162;
  private static final int LAYOUT_ROWPAXDETAILNEW = 163;
  private static final int LAYOUT_ROWPROFILEITEM = 164;
  private static final int LAYOUT_ROWRECHARGEHISTORY = 165;
  private static final int LAYOUT_ROWSELECTCOUNTRY = 166;
  private static final int LAYOUT_ROWSELECTTOPUPOLD = 167;
  private static final int LAYOUT_ROWSELECTTOPUP = 168;
  private static final int LAYOUT_ROWSTOPINFO = 169;
  private static final int LAYOUT_ROWSTOPINFONEW = 170;
  private static final int LAYOUT_ROWTRAVELLERINFO = 171;
  private static final int LAYOUT_ROWTWOWAYFLIGHTCARD = 172;
  private static final int LAYOUT_ROWTWOWAYFLIGHTCARDNEW = 173;
  private static final int LAYOUT_ROWVOUCHERDATA = 174;
  private static final int LAYOUT_SENDMONEYSUCCESSFULLY = 175;
  private static final int LAYOUT_SETOTPVERIFIED = 176;
  private static final int LAYOUT_SETPINTRANSACTION = 177;
  private static final int LAYOUT_SETTRANSACTIONOTPVERIFIED = 178;
  private static final int LAYOUT_SETTRANSACTIONPINAFTERLOGIN = 179;
  private static final int LAYOUT_SHOWQRCODE = 180;
  private static final int LAYOUT_SINGINACTVITY = 181;
  private static final int LAYOUT_SINGLEFEEDBACKREVIEWROW = 182;
  private static final int LAYOUT_SINGLEFLIGHTDESTINATIONROW = 183;
  private static final int LAYOUT_SINGLEHOMEFEATUREDDTH = 184;
  private static final int LAYOUT_SINGLEHOMEFEATUREDGIFT = 185;
  private static final int LAYOUT_SINGLEHOMESERVICEROW = 186;
  private static final int LAYOUT_SINGLELOADMORE = 187;
  private static final int LAYOUT_SINGLEMYCOMMISSIONROW = 188;
  private static final int LAYOUT_SINGLENOTIFICATIONROW = 189;
  private static final int LAYOUT_SINGLEROWREQUESTEDPOINTS = 190;
  private static final int LAYOUT_SINGLETESTIMONIALSROW = 191;
  private static final int LAYOUT_SLIDINGIMAGESLAYOUT = 192;
  private static final int LAYOUT_SLIDINGIMAGESPARTNERLAYOUT = 193;
  private static final int LAYOUT_STATICPAGEHOLDER = 194;
  private static final int LAYOUT_TERMCONDITION = 195;
  private static final int LAYOUT_TESTIMONIALSLAYOUT = 196;
  private static final int LAYOUT_TESTIMONIALSLIST = 197;
  private static final int LAYOUT_TRANSACTIONHISTORY = 198;
  private static final int LAYOUT_TRANSACTIONOTP = 199;
  /**
   * Value 200 is the last of block three, (200 - 1) / 50 = 3, and its case closes
   * getCartLayoutBinding(...).
   */
  private static final int LAYOUT_TRANSFERTOBANK = 200;
  /**
   * Value 201 opens block four: (201 - 1) / 50 = 4, handled by the third inline switch at the end
   * of getDataBinder(...), which holds just this constant and the next.
   */
  private static final int LAYOUT_UPLOADDOCUMENTSLAYOUTS = 201;
  /**
   * The highest value, 202, equals the initial capacity passed to layoutIds below; (202 - 1) / 50
   * = 4, the same block as 201.
   */
  private static final int LAYOUT_REQUESTEDPOINTSLIST = 202;

  /**
   * Maps each R.layout resource id, a large generated integer, to one of the small local numbers
   * above. SparseIntArray.get returns 0 for a key that was never put, and getDataBinder(...)
   * treats that 0 as a layout this mapper does not own. The reference is final but the array is
   * not frozen: a later put from any code holding this public field changes every lookup that
   * follows it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(202);

  static {
    // Each put pairs one resource with one local number. If two puts used the same resource key,
    // SparseIntArray would keep only the later value, leaving the earlier local number unreachable
    // from any resource id.
    layoutIds.put(R.layout.activity_about_user, LAYOUT_ACTIVITYABOUTUSER);
    layoutIds.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    layoutIds.put(R.layout.activity_add_points, LAYOUT_ACTIVITYADDPOINTS);
    layoutIds.put(R.layout.activity_aml_login, LAYOUT_ACTIVITYAMLLOGIN);
    layoutIds.put(R.layout.activity_aml_mobile, LAYOUT_ACTIVITYAMLMOBILE);
    layoutIds.put(R.layout.activity_boarding_screen, LAYOUT_ACTIVITYBOARDINGSCREEN);
    layoutIds.put(R.layout.activity_cancel_booking, LAYOUT_ACTIVITYCANCELBOOKING);
    layoutIds.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    layoutIds.put(R.layout.activity_complete_payment, LAYOUT_ACTIVITYCOMPLETEPAYMENT);
    layoutIds.put(R.layout.activity_complete_payment_cart, LAYOUT_ACTIVITYCOMPLETEPAYMENTCART);
    layoutIds.put(R.layout.activity_complete_payment_new, LAYOUT_ACTIVITYCOMPLETEPAYMENTNEW);
    layoutIds.put(R.layout.activity_coupons, LAYOUT_ACTIVITYCOUPONS);
    layoutIds.put(R.layout.activity_distributer_profile, LAYOUT_ACTIVITYDISTRIBUTERPROFILE);
    layoutIds.put(R.layout.activity_document_upload, LAYOUT_ACTIVITYDOCUMENTUPLOAD);
    layoutIds.put(R.layout.activity_document_upload_new, LAYOUT_ACTIVITYDOCUMENTUPLOADNEW);
    layoutIds.put(R.layout.activity_document_verification, LAYOUT_ACTIVITYDOCUMENTVERIFICATION);
    layoutIds.put(R.layout.activity_dth_plans, LAYOUT_ACTIVITYDTHPLANS);
    layoutIds.put(R.layout.activity_dth_recharge, LAYOUT_ACTIVITYDTHRECHARGE);
    layoutIds.put(R.layout.activity_event_category, LAYOUT_ACTIVITYEVENTCATEGORY);
    layoutIds.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    layoutIds.put(R.layout.activity_event_listing, LAYOUT_ACTIVITYEVENTLISTING);
    layoutIds.put(R.layout.activity_find_event, LAYOUT_ACTIVITYFINDEVENT);
    layoutIds.put(R.layout.activity_flight_booking_detail, LAYOUT_ACTIVITYFLIGHTBOOKINGDETAIL);
    layoutIds.put(R.layout.activity_flight_filter, LAYOUT_ACTIVITYFLIGHTFILTER);
    layoutIds.put(R.layout.activity_flight_filter_latest, LAYOUT_ACTIVITYFLIGHTFILTERLATEST);
    layoutIds.put(R.layout.activity_flight_filter_new, LAYOUT_ACTIVITYFLIGHTFILTERNEW);
    layoutIds.put(R.layout.activity_flight_info, LAYOUT_ACTIVITYFLIGHTINFO);
    layoutIds.put(R.layout.activity_flight_pax_detail, LAYOUT_ACTIVITYFLIGHTPAXDETAIL);
    layoutIds.put(R.layout.activity_flight_pax_details_new, LAYOUT_ACTIVITYFLIGHTPAXDETAILSNEW);
    layoutIds.put(R.layout.activity_flight_search_screen, LAYOUT_ACTIVITYFLIGHTSEARCHSCREEN);
    layoutIds.put(R.layout.activity_flight_trip_info, LAYOUT_ACTIVITYFLIGHTTRIPINFO);
    layoutIds.put(R.layout.activity_flight_trip_info_new, LAYOUT_ACTIVITYFLIGHTTRIPINFONEW);
    layoutIds.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    layoutIds.put(R.layout.activity_gift_card, LAYOUT_ACTIVITYGIFTCARD);
    layoutIds.put(R.layout.activity_id, LAYOUT_ACTIVITYID);
    layoutIds.put(R.layout.activity_kyc_document_upload, LAYOUT_ACTIVITYKYCDOCUMENTUPLOAD);
    layoutIds.put(R.layout.activity_language_selection, LAYOUT_ACTIVITYLANGUAGESELECTION);
    layoutIds.put(R.layout.activity_listing_gateways, LAYOUT_ACTIVITYLISTINGGATEWAYS);
    layoutIds.put(R.layout.activity_localrecharge_old, LAYOUT_ACTIVITYLOCALRECHARGEOLD);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_main_retailer_distributor, LAYOUT_ACTIVITYMAINRETAILERDISTRIBUTOR);
    layoutIds.put(R.layout.activity_main_retailer_distributor_new, LAYOUT_ACTIVITYMAINRETAILERDISTRIBUTORNEW);
    layoutIds.put(R.layout.activity_mobile_recharge, LAYOUT_ACTIVITYMOBILERECHARGE);
    layoutIds.put(R.layout.activity_mobile_verification, LAYOUT_ACTIVITYMOBILEVERIFICATION);
    layoutIds.put(R.layout.activity_my_bookings, LAYOUT_ACTIVITYMYBOOKINGS);
    layoutIds.put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    layoutIds.put(R.layout.activity_one_way_flight_search, LAYOUT_ACTIVITYONEWAYFLIGHTSEARCH);
    layoutIds.put(R.layout.activity_one_way_flight_search_new, LAYOUT_ACTIVITYONEWAYFLIGHTSEARCHNEW);
    layoutIds.put(R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    layoutIds.put(R.layout.activity_order_history_new, LAYOUT_ACTIVITYORDERHISTORYNEW);
    layoutIds.put(R.layout.activity_payment_receipt, LAYOUT_ACTIVITYPAYMENTRECEIPT);
    layoutIds.put(R.layout.activity_payment_summary, LAYOUT_ACTIVITYPAYMENTSUMMARY);
    layoutIds.put(R.layout.activity_profile_information, LAYOUT_ACTIVITYPROFILEINFORMATION);
    layoutIds.put(R.layout.activity_recharge_card, LAYOUT_ACTIVITYRECHARGECARD);
    layoutIds.put(R.layout.activity_recharge_history, LAYOUT_ACTIVITYRECHARGEHISTORY);
    layoutIds.put(R.layout.activity_recharge_plans, LAYOUT_ACTIVITYRECHARGEPLANS);
    layoutIds.put(R.layout.activity_round_trip_flight_search, LAYOUT_ACTIVITYROUNDTRIPFLIGHTSEARCH);
    layoutIds.put(R.layout.activity_round_trip_flight_search_new, LAYOUT_ACTIVITYROUNDTRIPFLIGHTSEARCHNEW);
    layoutIds.put(R.layout.activity_select_top_up, LAYOUT_ACTIVITYSELECTTOPUP);
    layoutIds.put(R.layout.activity_select_top_up_old, LAYOUT_ACTIVITYSELECTTOPUPOLD);
    layoutIds.put(R.layout.activity_set_transaction_pin_new, LAYOUT_ACTIVITYSETTRANSACTIONPINNEW);
    layoutIds.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    layoutIds.put(R.layout.activity_user_account, LAYOUT_ACTIVITYUSERACCOUNT);
    layoutIds.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    layoutIds.put(R.layout.activity_verify_id, LAYOUT_ACTIVITYVERIFYID);
    layoutIds.put(R.layout.activity_view_near_by_merchant, LAYOUT_ACTIVITYVIEWNEARBYMERCHANT);
    layoutIds.put(R.layout.alert_get_transaction_pin, LAYOUT_ALERTGETTRANSACTIONPIN);
    layoutIds.put(R.layout.booked_event_list, LAYOUT_BOOKEDEVENTLIST);
    layoutIds.put(R.layout.cart_item, LAYOUT_CARTITEM);
    layoutIds.put(R.layout.change_password, LAYOUT_CHANGEPASSWORD);
    layoutIds.put(R.layout.contact_us_post, LAYOUT_CONTACTUSPOST);
    layoutIds.put(R.layout.coupons_item, LAYOUT_COUPONSITEM);
    layoutIds.put(R.layout.custom_info_window, LAYOUT_CUSTOMINFOWINDOW);
    layoutIds.put(R.layout.detail_history_item, LAYOUT_DETAILHISTORYITEM);
    layoutIds.put(R.layout.detail_purchase_item, LAYOUT_DETAILPURCHASEITEM);
    layoutIds.put(R.layout.detail_purchase_item_old, LAYOUT_DETAILPURCHASEITEMOLD);
    layoutIds.put(R.layout.dialog_pdf_load, LAYOUT_DIALOGPDFLOAD);
    layoutIds.put(R.layout.dialog_review_pax_detail, LAYOUT_DIALOGREVIEWPAXDETAIL);
    layoutIds.put(R.layout.dialog_review_pax_detail_new, LAYOUT_DIALOGREVIEWPAXDETAILNEW);
    layoutIds.put(R.layout.dialog_select_traveller, LAYOUT_DIALOGSELECTTRAVELLER);
    layoutIds.put(R.layout.dialog_select_traveller_new, LAYOUT_DIALOGSELECTTRAVELLERNEW);
    layoutIds.put(R.layout.dialog_show_top_up_detail_old, LAYOUT_DIALOGSHOWTOPUPDETAILOLD);
    // The two top-up detail resources are spelled top_up and topup respectively; R.layout field
    // names follow resource file names exactly, so each put copies the file's spelling, and the
    // constants keep their own.
    layoutIds.put(R.layout.dialog_show_topup_detail, LAYOUT_DIALOGSHOWTOPUPDETAIL);
    layoutIds.put(R.layout.dialog_show_voucher, LAYOUT_DIALOGSHOWVOUCHER);
    layoutIds.put(R.layout.distributor_profile_details, LAYOUT_DISTRIBUTORPROFILEDETAILS);
    layoutIds.put(R.layout.dth_item, LAYOUT_DTHITEM);
    layoutIds.put(R.layout.dth_recharge_item, LAYOUT_DTHRECHARGEITEM);
    layoutIds.put(R.layout.edit_profile, LAYOUT_EDITPROFILE);
    layoutIds.put(R.layout.feedback_review_list, LAYOUT_FEEDBACKREVIEWLIST);
    layoutIds.put(R.layout.flexi_recharge_dth_item, LAYOUT_FLEXIRECHARGEDTHITEM);
    layoutIds.put(R.layout.flexi_recharge_item, LAYOUT_FLEXIRECHARGEITEM);
    layoutIds.put(R.layout.flight_search_option, LAYOUT_FLIGHTSEARCHOPTION);
    layoutIds.put(R.layout.flight_sort_option, LAYOUT_FLIGHTSORTOPTION);
    layoutIds.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    layoutIds.put(R.layout.fragment_navigation_drawer, LAYOUT_FRAGMENTNAVIGATIONDRAWER);
    layoutIds.put(R.layout.gateway_list, LAYOUT_GATEWAYLIST);
    layoutIds.put(R.layout.gift_card_detail_item, LAYOUT_GIFTCARDDETAILITEM);
    layoutIds.put(R.layout.gift_card_detail_new, LAYOUT_GIFTCARDDETAILNEW);
    layoutIds.put(R.layout.gift_card_item, LAYOUT_GIFTCARDITEM);
    layoutIds.put(R.layout.home_page, LAYOUT_HOMEPAGE);
    layoutIds.put(R.layout.landing_page, LAYOUT_LANDINGPAGE);
    layoutIds.put(R.layout.layout_baggage_allowance, LAYOUT_LAYOUTBAGGAGEALLOWANCE);
    layoutIds.put(R.layout.layout_fare_detail, LAYOUT_LAYOUTFAREDETAIL);
    layoutIds.put(R.layout.layout_fare_detail_new, LAYOUT_LAYOUTFAREDETAILNEW);
    layoutIds.put(R.layout.layout_international_recharge, LAYOUT_LAYOUTINTERNATIONALRECHARGE);
    layoutIds.put(R.layout.layout_local_recharge, LAYOUT_LAYOUTLOCALRECHARGE);
    layoutIds.put(R.layout.load_flight, LAYOUT_LOADFLIGHT);
    layoutIds.put(R.layout.local_recharge_activity, LAYOUT_LOCALRECHARGEACTIVITY);
    layoutIds.put(R.layout.local_recharge_item, LAYOUT_LOCALRECHARGEITEM);
    layoutIds.put(R.layout.mf_help_faq, LAYOUT_MFHELPFAQ);
    layoutIds.put(R.layout.mobile_provider_item, LAYOUT_MOBILEPROVIDERITEM);
    layoutIds.put(R.layout.mobile_recharge_item, LAYOUT_MOBILERECHARGEITEM);
    layoutIds.put(R.layout.my_commision_list, LAYOUT_MYCOMMISIONLIST);
    layoutIds.put(R.layout.my_transaction_list, LAYOUT_MYTRANSACTIONLIST);
    layoutIds.put(R.layout.new_activity_flight_search_screen, LAYOUT_NEWACTIVITYFLIGHTSEARCHSCREEN);
    layoutIds.put(R.layout.new_cart_item, LAYOUT_NEWCARTITEM);
    layoutIds.put(R.layout.news_letter, LAYOUT_NEWSLETTER);
    layoutIds.put(R.layout.no_flight, LAYOUT_NOFLIGHT);
    layoutIds.put(R.layout.notification_list, LAYOUT_NOTIFICATIONLIST);
    layoutIds.put(R.layout.order_history_detail, LAYOUT_ORDERHISTORYDETAIL);
    layoutIds.put(R.layout.payment, LAYOUT_PAYMENT);
    layoutIds.put(R.layout.points_balance_history, LAYOUT_POINTSBALANCEHISTORY);
    layoutIds.put(R.layout.post_review, LAYOUT_POSTREVIEW);
    layoutIds.put(R.layout.post_testimonials, LAYOUT_POSTTESTIMONIALS);
    layoutIds.put(R.layout.profile_details, LAYOUT_PROFILEDETAILS);
    layoutIds.put(R.layout.promo_list_item_row, LAYOUT_PROMOLISTITEMROW);
    layoutIds.put(R.layout.purchase_history_item_new, LAYOUT_PURCHASEHISTORYITEMNEW);
    layoutIds.put(R.layout.qr_scan, LAYOUT_QRSCAN);
    layoutIds.put(R.layout.qr_scan_booked_event, LAYOUT_QRSCANBOOKEDEVENT);
    layoutIds.put(R.layout.readmore_giftcard_detail, LAYOUT_READMOREGIFTCARDDETAIL);
    layoutIds.put(R.layout.receipt_item, LAYOUT_RECEIPTITEM);
    layoutIds.put(R.layout.recharge_card_item, LAYOUT_RECHARGECARDITEM);
    layoutIds.put(R.layout.recharge_card_plan_item, LAYOUT_RECHARGECARDPLANITEM);
    layoutIds.put(R.layout.refer_popup_alert, LAYOUT_REFERPOPUPALERT);
    layoutIds.put(R.layout.refer_to_friend, LAYOUT_REFERTOFRIEND);
    layoutIds.put(R.layout.register_merchant_layout, LAYOUT_REGISTERMERCHANTLAYOUT);
    layoutIds.put(R.layout.register_retailer_layout, LAYOUT_REGISTERRETAILERLAYOUT);
    layoutIds.put(R.layout.registeration_activity, LAYOUT_REGISTERATIONACTIVITY);
    layoutIds.put(R.layout.remove_filter, LAYOUT_REMOVEFILTER);
    layoutIds.put(R.layout.request_for_points, LAYOUT_REQUESTFORPOINTS);
    layoutIds.put(R.layout.row_account_item, LAYOUT_ROWACCOUNTITEM);
    layoutIds.put(R.layout.row_airline, LAYOUT_ROWAIRLINE);
    layoutIds.put(R.layout.row_airline_new, LAYOUT_ROWAIRLINENEW);
    layoutIds.put(R.layout.row_baggage_info, LAYOUT_ROWBAGGAGEINFO);
    layoutIds.put(R.layout.row_baggage_info_new, LAYOUT_ROWBAGGAGEINFONEW);
    layoutIds.put(R.layout.row_benefits, LAYOUT_ROWBENEFITS);
    layoutIds.put(R.layout.row_booking, LAYOUT_ROWBOOKING);
    layoutIds.put(R.layout.row_category_header, LAYOUT_ROWCATEGORYHEADER);
    layoutIds.put(R.layout.row_category_view_all_footer, LAYOUT_ROWCATEGORYVIEWALLFOOTER);
    layoutIds.put(R.layout.row_distributer_profile_item, LAYOUT_ROWDISTRIBUTERPROFILEITEM);
    layoutIds.put(R.layout.row_event_item, LAYOUT_ROWEVENTITEM);
    layoutIds.put(R.layout.row_faq, LAYOUT_ROWFAQ);
    layoutIds.put(R.layout.row_laggage_info, LAYOUT_ROWLAGGAGEINFO);
    layoutIds.put(R.layout.row_layover_detail, LAYOUT_ROWLAYOVERDETAIL);
    layoutIds.put(R.layout.row_layover_detail_new, LAYOUT_ROWLAYOVERDETAILNEW);
    layoutIds.put(R.layout.row_one_way_date, LAYOUT_ROWONEWAYDATE);
    layoutIds.put(R.layout.row_one_way_date_new, LAYOUT_ROWONEWAYDATENEW);
    layoutIds.put(R.layout.row_one_way_flight_card, LAYOUT_ROWONEWAYFLIGHTCARD);
    layoutIds.put(R.layout.row_one_way_flight_card_new, LAYOUT_ROWONEWAYFLIGHTCARDNEW);
    layoutIds.put(R.layout.row_order_history, LAYOUT_ROWORDERHISTORY);
    layoutIds.put(R.layout.row_order_history_new, LAYOUT_ROWORDERHISTORYNEW);

    // From here on the entries are local numbers 162 to 202. The order of put calls does not
    // affect lookups, because SparseIntArray keeps its keys sorted internally and searches them by
    // value.
    layoutIds.put(R.layout.row_pax_detail, LAYOUT_ROWPAXDETAIL);
    layoutIds.put(R.layout.row_pax_detail_new, LAYOUT_ROWPAXDETAILNEW);
    layoutIds.put(R.layout.row_profile_item, LAYOUT_ROWPROFILEITEM);
    layoutIds.put(R.layout.row_recharge_history, LAYOUT_ROWRECHARGEHISTORY);
    layoutIds.put(R.layout.row_select_country, LAYOUT_ROWSELECTCOUNTRY);
    layoutIds.put(R.layout.row_select_top_up_old, LAYOUT_ROWSELECTTOPUPOLD);
    layoutIds.put(R.layout.row_select_topup, LAYOUT_ROWSELECTTOPUP);
    layoutIds.put(R.layout.row_stop_info, LAYOUT_ROWSTOPINFO);
    layoutIds.put(R.layout.row_stop_info_new, LAYOUT_ROWSTOPINFONEW);
    layoutIds.put(R.layout.row_traveller_info, LAYOUT_ROWTRAVELLERINFO);
    layoutIds.put(R.layout.row_two_way_flight_card, LAYOUT_ROWTWOWAYFLIGHTCARD);
    layoutIds.put(R.layout.row_two_way_flight_card_new, LAYOUT_ROWTWOWAYFLIGHTCARDNEW);
    layoutIds.put(R.layout.row_voucher_data, LAYOUT_ROWVOUCHERDATA);
    layoutIds.put(R.layout.send_money_successfully, LAYOUT_SENDMONEYSUCCESSFULLY);
    layoutIds.put(R.layout.set_otp_verified, LAYOUT_SETOTPVERIFIED);
    layoutIds.put(R.layout.set_pin_transaction, LAYOUT_SETPINTRANSACTION);
    layoutIds.put(R.layout.set_transaction_otp_verified, LAYOUT_SETTRANSACTIONOTPVERIFIED);
    layoutIds.put(R.layout.set_transaction_pin_after_login, LAYOUT_SETTRANSACTIONPINAFTERLOGIN);
    layoutIds.put(R.layout.show_qr_code, LAYOUT_SHOWQRCODE);
    layoutIds.put(R.layout.singin_actvity, LAYOUT_SINGINACTVITY);
    layoutIds.put(R.layout.single_feedback_review_row, LAYOUT_SINGLEFEEDBACKREVIEWROW);
    layoutIds.put(R.layout.single_flight_destination_row, LAYOUT_SINGLEFLIGHTDESTINATIONROW);
    layoutIds.put(R.layout.single_home_featured_dth, LAYOUT_SINGLEHOMEFEATUREDDTH);
    layoutIds.put(R.layout.single_home_featured_gift, LAYOUT_SINGLEHOMEFEATUREDGIFT);
    layoutIds.put(R.layout.single_home_service_row, LAYOUT_SINGLEHOMESERVICEROW);
    layoutIds.put(R.layout.single_load_more, LAYOUT_SINGLELOADMORE);
    layoutIds.put(R.layout.single_my_commission_row, LAYOUT_SINGLEMYCOMMISSIONROW);
    layoutIds.put(R.layout.single_notification_row, LAYOUT_SINGLENOTIFICATIONROW);
    layoutIds.put(R.layout.single_row_requested_points, LAYOUT_SINGLEROWREQUESTEDPOINTS);
    layoutIds.put(R.layout.single_testimonials_row, LAYOUT_SINGLETESTIMONIALSROW);
    layoutIds.put(R.layout.slidingimages_layout, LAYOUT_SLIDINGIMAGESLAYOUT);
    layoutIds.put(R.layout.slidingimages_partner_layout, LAYOUT_SLIDINGIMAGESPARTNERLAYOUT);
    layoutIds.put(R.layout.static_page_holder, LAYOUT_STATICPAGEHOLDER);
    layoutIds.put(R.layout.term_condition, LAYOUT_TERMCONDITION);
    layoutIds.put(R.layout.testimonials_layout, LAYOUT_TESTIMONIALSLAYOUT);
    layoutIds.put(R.layout.testimonials_list, LAYOUT_TESTIMONIALSLIST);
    layoutIds.put(R.layout.transaction_history, LAYOUT_TRANSACTIONHISTORY);
    layoutIds.put(R.layout.transaction_otp, LAYOUT_TRANSACTIONOTP);
    layoutIds.put(R.layout.transfer_to_bank, LAYOUT_TRANSFERTOBANK);
    layoutIds.put(R.layout.upload_documents_layouts, LAYOUT_UPLOADDOCUMENTSLAYOUTS);
    // The resource is yougo_requested_points while the constant is LAYOUT_REQUESTEDPOINTSLIST, so
    // a text search for one name will not find the other. The tag check for 202 in
    // getDataBinder(...) uses the resource name.
    layoutIds.put(R.layout.yougo_requested_points, LAYOUT_REQUESTEDPOINTSLIST);
  }

  /**
   * Builds the binding for a single-root layout in three steps: resource id to local number
   * through layoutIds, local number to block by (n - 1) / 50, then a switch on the number that
   * checks the view tag before constructing. A resource missing from the table returns null
   * without touching the tag; a known resource with a null tag throws RuntimeException; a known
   * resource with any other non-matching tag throws IllegalArgumentException naming the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The result is the local number, not a resource id. For example, R.layout.activity_cart
    // yields 8, and a resource that was never put yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive numbers belong to this mapper. A 0 from a missed lookup skips straight to the
    // final return null, so an unknown layout never causes an exception here.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed into every branch, including both helper methods, so those
      // methods never call getTag() themselves and must be given it.
      final Object tag = view.getTag();
      // A null tag could never equal any of the literal strings below, so it is rejected here with
      // one message for every known layout, before any block is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 ids
      int index = (localizedLayoutId - 1) / 50;
      // Block zero covers local numbers 1 to 50. For activity_cart, 8 gives (8 - 1) / 50 = 0, so
      // its case in this switch is reached.
      if (index == 0) {
        // The switch compares against the constants' values; a number from 1 to 50 without a case
        // would fall out of the switch to the null return after it.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYABOUTUSER: {
            // Each case accepts exactly one tag. The comparison calls equals on the literal, so a
            // tag that is not an equal String, such as an Integer, is not matched and reaches the
            // throw below.
            if ("layout/activity_about_user_0".equals(tag)) {
              // The class constructed is fixed per case and need not share a name with its layout:
              // activity_about_user builds AmlUserInfoBinding. Callers get it back typed as
              // ViewDataBinding and must cast to this exact class.
              return new app.databinding2.AmlUserInfoBinding(bindingComponent, view);
            }
            // String concatenation puts the received tag's toString() value into the message,
            // which shows which tag actually reached this case.
            throw new IllegalArgumentException("The tag for activity_about_user is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDADDRESS: {
            if ("layout/activity_add_address_0".equals(tag)) {
              return new app.databinding2.ActivityAddAddressBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDPOINTS: {
            if ("layout/activity_add_points_0".equals(tag)) {
              // activity_add_points is 3. Like every case, it names its binding class by fully
              // qualified name in the app.databinding2 package, so none of these classes needs an
              // import in this file.
              return new app.databinding2.AddPointsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_points is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAMLLOGIN: {
            if ("layout/activity_aml_login_0".equals(tag)) {
              return new app.databinding2.AmlLoginBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_aml_login is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAMLMOBILE: {
            if ("layout/activity_aml_mobile_0".equals(tag)) {
              return new app.databinding2.AmlMobileBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_aml_mobile is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBOARDINGSCREEN: {
            if ("layout/activity_boarding_screen_0".equals(tag)) {
              return new app.databinding2.OnBoardingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_boarding_screen is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCANCELBOOKING: {
            if ("layout/activity_cancel_booking_0".equals(tag)) {
              return new app.databinding2.CancelBookingBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_cancel_booking is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCART: {
            if ("layout/activity_cart_0".equals(tag)) {
              // activity_cart (8) and activity_complete_payment (9) build different classes,
              // CompletePaymentBinding3 and CompletePaymentBinding4, so cases whose layouts look
              // related cannot be merged without changing the object returned.
              return new app.databinding2.CompletePaymentBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOMPLETEPAYMENT: {
            if ("layout/activity_complete_payment_0".equals(tag)) {
              return new app.databinding2.CompletePaymentBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_complete_payment is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOMPLETEPAYMENTCART: {
            if ("layout/activity_complete_payment_cart_0".equals(tag)) {
              return new app.databinding2.CompletePaymentBinding6(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_complete_payment_cart is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOMPLETEPAYMENTNEW: {
            if ("layout/activity_complete_payment_new_0".equals(tag)) {
              return new app.databinding2.CompletePaymentBinding8(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_complete_payment_new is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOUPONS: {
            if ("layout/activity_coupons_0".equals(tag)) {
              return new app.databinding2.CouponsBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDISTRIBUTERPROFILE: {
            if ("layout/activity_distributer_profile_0".equals(tag)) {
              return new app.databinding2.DistributerProfileBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_distributer_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDOCUMENTUPLOAD: {
            if ("layout/activity_document_upload_0".equals(tag)) {
              // activity_document_upload is 14 and builds DocumentTypeBinding, while
              // activity_document_upload_new at 15 builds DocumentUploadBinding3; the _new suffix
              // in a resource does not imply a related class name.
              return new app.databinding2.DocumentTypeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_document_upload is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDOCUMENTUPLOADNEW: {
            if ("layout/activity_document_upload_new_0".equals(tag)) {
              return new app.databinding2.DocumentUploadBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_document_upload_new is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDOCUMENTVERIFICATION: {
            if ("layout/activity_document_verification_0".equals(tag)) {
              return new app.databinding2.DocumentVerificationBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_document_verification is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDTHPLANS: {
            if ("layout/activity_dth_plans_0".equals(tag)) {
              // activity_dth_plans (17) builds DthRechargeBinding and activity_dth_recharge (18)
              // builds DthRechargeBindingImpl2; a third class, DthRechargeBindingImpl, is built
              // for activity_recharge_card at 54 in block one.
              return new app.databinding2.DthRechargeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_dth_plans is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDTHRECHARGE: {
            if ("layout/activity_dth_recharge_0".equals(tag)) {
              return new app.databinding2.DthRechargeBindingImpl2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_dth_recharge is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEVENTCATEGORY: {
            if ("layout/activity_event_category_0".equals(tag)) {
              return new app.databinding2.EventCategoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_event_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEVENTDETAIL: {
            if ("layout/activity_event_detail_0".equals(tag)) {
              return new app.databinding2.EventDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEVENTLISTING: {
            if ("layout/activity_event_listing_0".equals(tag)) {
              return new app.databinding2.EventListingBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_event_listing is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFINDEVENT: {
            if ("layout/activity_find_event_0".equals(tag)) {
              return new app.databinding2.FindEventActivityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_find_event is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFLIGHTBOOKINGDETAIL: {
            if ("layout/activity_flight_booking_detail_0".equals(tag)) {
              return new app.databinding2.FlightBookingDetailBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_flight_booking_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFLIGHTFILTER: {
            if ("layout/activity_flight_filter_0".equals(tag)) {
              return new app.databinding2.FlightFilterBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_flight_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFLIGHTFILTERLATEST: {
            if ("layout/activity_flight_filter_latest_0".equals(tag)) {
              return new app.databinding2.FlightFilterBinding5(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_flight_filter_latest is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFLIGHTFILTERNEW: {
            if ("layout/activity_flight_filter_new_0".equals(tag)) {
              // activity_flight_filter_new at 26 builds FlightFilterBindingImpl2, whereas
              // fragment_filter at 94 builds FlightFilterBindingImpl, so these two similar names
              // are constructed in two different blocks.
              return new app.databinding2.FlightFilterBindingImpl2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_flight_filter_new is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFLIGHTINFO: {
            if ("layout/activity_flight_info_0".equals(tag)) {
              return new app.databinding2.FlightDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_flight_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFLIGHTPAXDETAIL: {
            if ("layout/activity_flight_pax_detail_0".equals(tag)) {
              return new app.databinding2.FlightPaxDetailBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_flight_pax_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFLIGHTPAXDETAILSNEW: {
            if ("layout/activity_flight_pax_details_new_0".equals(tag)) {
              return new app.databinding2.FlightPaxDetailBinding5(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_flight_pax_details_new is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFLIGHTSEARCHSCREEN: {
            if ("layout/activity_flight_search_screen_0".equals(tag)) {
              return new app.databinding2.FlightSearchScreenBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_flight_search_screen is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFLIGHTTRIPINFO: {
            if ("layout/activity_flight_trip_info_0".equals(tag)) {
              return new app.databinding2.FlightTripInfoBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_flight_trip_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFLIGHTTRIPINFONEW: {
            if ("layout/activity_flight_trip_info_new_0".equals(tag)) {
              return new app.databinding2.FlightTripInfoBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_flight_trip_info_new is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
            if ("layout/activity_forgot_password_0".equals(tag)) {
              return new app.databinding2.ForgotPasswordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGIFTCARD: {
            if ("layout/activity_gift_card_0".equals(tag)) {
              return new app.databinding2.GiftCardBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_gift_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYID: {
            if ("layout/activity_id_0".equals(tag)) {
              return new app.databinding2.ActivityIdBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_id is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYKYCDOCUMENTUPLOAD: {
            if ("layout/activity_kyc_document_upload_0".equals(tag)) {
              return new app.databinding2.ActivityKycDocumentUploadBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_kyc_document_upload is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLANGUAGESELECTION: {
            if ("layout/activity_language_selection_0".equals(tag)) {
              return new app.databinding2.LanguagePickerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLISTINGGATEWAYS: {
            if ("layout/activity_listing_gateways_0".equals(tag)) {
              // activity_listing_gateways at 38 also returns a class from the
              // CompletePaymentBinding group, CompletePaymentBinding9; that group also appears at
              // 8, 9, 10, 11 and, in block one, for cart_item at 69.
              return new app.databinding2.CompletePaymentBinding9(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_listing_gateways is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOCALRECHARGEOLD: {
            if ("layout/activity_localrecharge_old_0".equals(tag)) {
              return new app.databinding2.LocalRechargeOldBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_localrecharge_old is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              // activity_main is 40, so (40 - 1) / 50 = 0 keeps it in this switch; it builds
              // HomeBinding, not the class used for home_page at 100.
              return new app.databinding2.HomeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAINRETAILERDISTRIBUTOR: {
            if ("layout/activity_main_retailer_distributor_0".equals(tag)) {
              return new app.databinding2.MainActivityBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_retailer_distributor is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAINRETAILERDISTRIBUTORNEW: {
            if ("layout/activity_main_retailer_distributor_new_0".equals(tag)) {
              return new app.databinding2.MainActivityBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_retailer_distributor_new is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMOBILERECHARGE: {
            if ("layout/activity_mobile_recharge_0".equals(tag)) {
              return new app.databinding2.MobileRechargeBinding7(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_mobile_recharge is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMOBILEVERIFICATION: {
            if ("layout/activity_mobile_verification_0".equals(tag)) {
              return new app.databinding2.MobileVerificationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_mobile_verification is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYBOOKINGS: {
            if ("layout/activity_my_bookings_0".equals(tag)) {
              return new app.databinding2.MyBookingsBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_bookings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
            if ("layout/activity_notification_detail_0".equals(tag)) {
              return new app.databinding2.NotificationDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYONEWAYFLIGHTSEARCH: {
            if ("layout/activity_one_way_flight_search_0".equals(tag)) {
              return new app.databinding2.OneWayFlightSearchBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_one_way_flight_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYONEWAYFLIGHTSEARCHNEW: {
            if ("layout/activity_one_way_flight_search_new_0".equals(tag)) {
              return new app.databinding2.OneWayFlightBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_one_way_flight_search_new is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYORDERHISTORY: {
            if ("layout/activity_order_history_0".equals(tag)) {
              return new app.databinding2.OrderHistoryBinding6(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYORDERHISTORYNEW: {
            if ("layout/activity_order_history_new_0".equals(tag)) {
              // activity_order_history_new at 50 is the last case of block zero; 51 and above
              // divide to 1 or more and never reach this switch.
              return new app.databinding2.OrderHistoryBinding8(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_order_history_new is invalid. Received: " + tag);
          }
        }
        // Every case above either returns or throws, so this line runs only for a number between 1
        // and 50 that has no case.
        return null;
      }
      // Block one holds local numbers 51 to 100. activity_payment_receipt is 51, and (51 - 1) / 50
      // = 1.
      if (index == 1) {
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYPAYMENTRECEIPT: {
            if ("layout/activity_payment_receipt_0".equals(tag)) {
              return new app.databinding2.PaymentReceiptBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_payment_receipt is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPAYMENTSUMMARY: {
            if ("layout/activity_payment_summary_0".equals(tag)) {
              return new app.databinding2.PaymentSummaryBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_payment_summary is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPROFILEINFORMATION: {
            if ("layout/activity_profile_information_0".equals(tag)) {
              return new app.databinding2.ProfileInformationBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_profile_information is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRECHARGECARD: {
            if ("layout/activity_recharge_card_0".equals(tag)) {
              // activity_recharge_card at 54 builds DthRechargeBindingImpl; the class choice comes
              // from this case, not from the layout name.
              return new app.databinding2.DthRechargeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_recharge_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRECHARGEHISTORY: {
            if ("layout/activity_recharge_history_0".equals(tag)) {
              return new app.databinding2.MobileRechargeBinding5(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_recharge_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRECHARGEPLANS: {
            if ("layout/activity_recharge_plans_0".equals(tag)) {
              return new app.databinding2.DthRechargeBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_recharge_plans is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYROUNDTRIPFLIGHTSEARCH: {
            if ("layout/activity_round_trip_flight_search_0".equals(tag)) {
              return new app.databinding2.RoundTripFlightSearchBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_round_trip_flight_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYROUNDTRIPFLIGHTSEARCHNEW: {
            if ("layout/activity_round_trip_flight_search_new_0".equals(tag)) {
              return new app.databinding2.RoundTripFlightSearchBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_round_trip_flight_search_new is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTTOPUP: {
            if ("layout/activity_select_top_up_0".equals(tag)) {
              return new app.databinding2.MobileRechargeServicesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_top_up is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTTOPUPOLD: {
            if ("layout/activity_select_top_up_old_0".equals(tag)) {
              return new app.databinding2.LocalRechargeOldBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_top_up_old is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETTRANSACTIONPINNEW: {
            if ("layout/activity_set_transaction_pin_new_0".equals(tag)) {
              return new app.databinding2.SetTransactionPinBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_set_transaction_pin_new is invalid. Received: " + tag);
          }
          // activity_splash_screen (62) accepts two tags. The plain layout tag builds
          // SplashBinding; the tag carrying the sw720dp-port qualifier builds SplashBinding2, so
          // the class returned follows which resource variant produced the view.
          case  LAYOUT_ACTIVITYSPLASHSCREEN: {
            if ("layout/activity_splash_screen_0".equals(tag)) {
              return new app.databinding2.SplashBinding(bindingComponent, view);
            }
            // The two strings differ, so checking this one second does not change any result; a
            // view with the plain tag has already returned above.
            if ("layout-sw720dp-port/activity_splash_screen_0".equals(tag)) {
              return new app.databinding2.SplashBinding2(bindingComponent, view);
            }
            // A tag from any other variant, for example one with another qualifier, matches
            // neither string and is rejected here.
            throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERACCOUNT: {
            if ("layout/activity_user_account_0".equals(tag)) {
              return new app.databinding2.UserProfileBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_account is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERPROFILE: {
            if ("layout/activity_user_profile_0".equals(tag)) {
              return new app.databinding2.UserProfileBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVERIFYID: {
            if ("layout/activity_verify_id_0".equals(tag)) {
              return new app.databinding2.IdentityVerificationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_verify_id is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIEWNEARBYMERCHANT: {
            if ("layout/activity_view_near_by_merchant_0".equals(tag)) {
              // activity_view_near_by_merchant at 66 returns ToolbarBinding; matching is by tag
              // string, so the returned type is whatever this case names.
              return new app.databinding2.ToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_view_near_by_merchant is invalid. Received: " + tag);
          }
          case  LAYOUT_ALERTGETTRANSACTIONPIN: {
            if ("layout/alert_get_transaction_pin_0".equals(tag)) {
              return new app.databinding2.TransactionPinBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for alert_get_transaction_pin is invalid. Received: " + tag);
          }
          case  LAYOUT_BOOKEDEVENTLIST: {
            if ("layout/booked_event_list_0".equals(tag)) {
              return new app.databinding2.BookedEventsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for booked_event_list is invalid. Received: " + tag);
          }
          case  LAYOUT_CARTITEM: {
            if ("layout/cart_item_0".equals(tag)) {
              // cart_item (69) sits in block one although activity_cart is in block zero, because
              // the local number, not the resource name, decides the block.
              return new app.databinding2.CompletePaymentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cart_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CHANGEPASSWORD: {
            if ("layout/change_password_0".equals(tag)) {
              return new app.databinding2.ChangePasswordBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for change_password is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTACTUSPOST: {
            if ("layout/contact_us_post_0".equals(tag)) {
              return new app.databinding2.ContactUsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for contact_us_post is invalid. Received: " + tag);
          }
          case  LAYOUT_COUPONSITEM: {
            if ("layout/coupons_item_0".equals(tag)) {
              return new app.databinding2.CouponsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for coupons_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CUSTOMINFOWINDOW: {
            if ("layout/custom_info_window_0".equals(tag)) {
              return new app.databinding2.AddressDirectionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for custom_info_window is invalid. Received: " + tag);
          }
          case  LAYOUT_DETAILHISTORYITEM: {
            if ("layout/detail_history_item_0".equals(tag)) {
              return new app.databinding2.RechargeItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for detail_history_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DETAILPURCHASEITEM: {
            if ("layout/detail_purchase_item_0".equals(tag)) {
              return new app.databinding2.OrderDetailItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for detail_purchase_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DETAILPURCHASEITEMOLD: {
            if ("layout/detail_purchase_item_old_0".equals(tag)) {
              return new app.databinding2.GiftCardBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for detail_purchase_item_old is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPDFLOAD: {
            if ("layout/dialog_pdf_load_0".equals(tag)) {
              return new app.databinding2.PdfViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pdf_load is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREVIEWPAXDETAIL: {
            if ("layout/dialog_review_pax_detail_0".equals(tag)) {
              return new app.databinding2.FlightPaxDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_review_pax_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREVIEWPAXDETAILNEW: {
            if ("layout/dialog_review_pax_detail_new_0".equals(tag)) {
              return new app.databinding2.FlightPaxDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_review_pax_detail_new is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSELECTTRAVELLER: {
            if ("layout/dialog_select_traveller_0".equals(tag)) {
              return new app.databinding2.FlightSearchTravellersBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_traveller is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSELECTTRAVELLERNEW: {
            if ("layout/dialog_select_traveller_new_0".equals(tag)) {
              return new app.databinding2.FlightSearchTravellersBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_traveller_new is invalid. Received: " + tag);
          }
          // dialog_show_top_up_detail_old is 82 and dialog_show_topup_detail is 83; each tag
          // copies its resource's spelling exactly, so top_up and topup cannot be swapped between
          // these two cases.
          case  LAYOUT_DIALOGSHOWTOPUPDETAILOLD: {
            if ("layout/dialog_show_top_up_detail_old_0".equals(tag)) {
              return new app.databinding2.SelectTopUpBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_show_top_up_detail_old is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSHOWTOPUPDETAIL: {
            if ("layout/dialog_show_topup_detail_0".equals(tag)) {
              return new app.databinding2.SelectTopUpBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_show_topup_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSHOWVOUCHER: {
            if ("layout/dialog_show_voucher_0".equals(tag)) {
              return new app.databinding2.MobileRechargeDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_show_voucher is invalid. Received: " + tag);
          }
          case  LAYOUT_DISTRIBUTORPROFILEDETAILS: {
            if ("layout/distributor_profile_details_0".equals(tag)) {
              return new app.databinding2.ProfileBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for distributor_profile_details is invalid. Received: " + tag);
          }
          case  LAYOUT_DTHITEM: {
            if ("layout/dth_item_0".equals(tag)) {
              return new app.databinding2.DthRechargeItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dth_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DTHRECHARGEITEM: {
            if ("layout/dth_recharge_item_0".equals(tag)) {
              return new app.databinding2.DthPlanBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dth_recharge_item is invalid. Received: " + tag);
          }
          case  LAYOUT_EDITPROFILE: {
            if ("layout/edit_profile_0".equals(tag)) {
              return new app.databinding2.UpdateUserProfileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for edit_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FEEDBACKREVIEWLIST: {
            if ("layout/feedback_review_list_0".equals(tag)) {
              return new app.databinding2.FeedbackReviewListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for feedback_review_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FLEXIRECHARGEDTHITEM: {
            if ("layout/flexi_recharge_dth_item_0".equals(tag)) {
              return new app.databinding2.DthPlansBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for flexi_recharge_dth_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FLEXIRECHARGEITEM: {
            if ("layout/flexi_recharge_item_0".equals(tag)) {
              return new app.databinding2.TopUpSummaryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for flexi_recharge_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FLIGHTSEARCHOPTION: {
            if ("layout/flight_search_option_0".equals(tag)) {
              return new app.databinding2.FlightListingSortBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for flight_search_option is invalid. Received: " + tag);
          }
          case  LAYOUT_FLIGHTSORTOPTION: {
            if ("layout/flight_sort_option_0".equals(tag)) {
              return new app.databinding2.FlightSortBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for flight_sort_option is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFILTER: {
            if ("layout/fragment_filter_0".equals(tag)) {
              // fragment_filter at 94 builds FlightFilterBindingImpl; (94 - 1) / 50 = 1 keeps it
              // in this block even though most other flight-filter layouts are in block zero.
              return new app.databinding2.FlightFilterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNAVIGATIONDRAWER: {
            if ("layout/fragment_navigation_drawer_0".equals(tag)) {
              return new app.databinding2.NavigationDrawerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_navigation_drawer is invalid. Received: " + tag);
          }
          case  LAYOUT_GATEWAYLIST: {
            if ("layout/gateway_list_0".equals(tag)) {
              return new app.databinding2.CardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for gateway_list is invalid. Received: " + tag);
          }
          case  LAYOUT_GIFTCARDDETAILITEM: {
            if ("layout/gift_card_detail_item_0".equals(tag)) {
              return new app.databinding2.GiftCardDetailBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for gift_card_detail_item is invalid. Received: " + tag);
          }
          case  LAYOUT_GIFTCARDDETAILNEW: {
            if ("layout/gift_card_detail_new_0".equals(tag)) {
              return new app.databinding2.GiftCardDetailBinding5(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for gift_card_detail_new is invalid. Received: " + tag);
          }
          case  LAYOUT_GIFTCARDITEM: {
            if ("layout/gift_card_item_0".equals(tag)) {
              return new app.databinding2.GiftCardItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for gift_card_item is invalid. Received: " + tag);
          }
          // home_page at 100 is the last case of block one, (100 - 1) / 50 = 1. It builds
          // LandingPageBinding, while landing_page at 101 moves to getLayoutBinding and builds
          // HomeBinding2.
          case  LAYOUT_HOMEPAGE: {
            if ("layout/home_page_0".equals(tag)) {
              return new app.databinding2.LandingPageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for home_page is invalid. Received: " + tag);
          }
        }
        // As in block zero, only a number from 51 to 100 without a case returns null here.
        return null;
      }
      // Block two, 101 to 150, goes to getLayoutBinding with the tag already read and known to be
      // non-null. For layout_fare_detail, 103 gives (103 - 1) / 50 = 2.
      if (index == 2) {
        return getLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Block three, 151 to 200, goes to getCartLayoutBinding. For row_faq, 152 gives (152 - 1) /
      // 50 = 3.
      if (index == 3) {
        return getCartLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Block four holds only 201 and 202. A number from 203 to 250 would also give 4 but match no
      // case below; 251 or more would pass every branch. Both end in null.
      if (index == 4) {
        switch(localizedLayoutId) {
          // upload_documents_layouts at 201: (201 - 1) / 50 = 4.
          case  LAYOUT_UPLOADDOCUMENTSLAYOUTS: {
            if ("layout/upload_documents_layouts_0".equals(tag)) {
              return new app.databinding2.UploadDocumentsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for upload_documents_layouts is invalid. Received: " + tag);
          }
          case  LAYOUT_REQUESTEDPOINTSLIST: {
            // The constant is LAYOUT_REQUESTEDPOINTSLIST but the tag uses the resource name
            // yougo_requested_points, matching the put for 202 in the static block.
            if ("layout/yougo_requested_points_0".equals(tag)) {
              return new app.databinding2.YouGoRequestedPointsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for yougo_requested_points is invalid. Received: " + tag);
          }
        }
        // Reached only by a block-four number without a case, since both cases above return or
        // throw.
        return null;
      }
    }
    // Returns null for resources not in layoutIds and for local numbers that fall outside every
    // handled block.
    return null;
  }

  /**
   * Builds bindings for block two, local numbers 101 to 150. Despite its name, layoutId must be
   * the local number from layoutIds, not an R.layout id; a resource id matches no case and returns
   * null. The tag is expected from getDataBinder(...). A direct call with a null tag and a known
   * number fails the equals test and throws IllegalArgumentException instead of RuntimeException.
   * A number outside 101 to 150 returns null.
   */
  public final ViewDataBinding getLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      // landing_page, 101, is the first case here and builds HomeBinding2.
      case  LAYOUT_LANDINGPAGE: {
          if ("layout/landing_page_0".equals(tag)) {
            return new app.databinding2.HomeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for landing_page is invalid. Received: " + tag);
      }
      // layout_baggage_allowance at 102 builds FlightInfoBinding5; other FlightInfoBinding classes
      // are built for row_baggage_info at 144 and row_stop_info at 169, in a different method.
      case  LAYOUT_LAYOUTBAGGAGEALLOWANCE: {
          if ("layout/layout_baggage_allowance_0".equals(tag)) {
            return new app.databinding2.FlightInfoBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_baggage_allowance is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFAREDETAIL: {
          if ("layout/layout_fare_detail_0".equals(tag)) {
            return new app.databinding2.FlightFareBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_fare_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFAREDETAILNEW: {
          if ("layout/layout_fare_detail_new_0".equals(tag)) {
            return new app.databinding2.FareDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_fare_detail_new is invalid. Received: " + tag);
      }
      // layout_international_recharge (105) and layout_local_recharge (106) build
      // MobileRechargeBinding2 and MobileRechargeBinding4, two different classes.
      case  LAYOUT_LAYOUTINTERNATIONALRECHARGE: {
          if ("layout/layout_international_recharge_0".equals(tag)) {
            return new app.databinding2.MobileRechargeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_international_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCALRECHARGE: {
          if ("layout/layout_local_recharge_0".equals(tag)) {
            return new app.databinding2.MobileRechargeBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_local_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADFLIGHT: {
          if ("layout/load_flight_0".equals(tag)) {
            return new app.databinding2.FlightLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for load_flight is invalid. Received: " + tag);
      }
      // local_recharge_activity at 108 builds MobileRechargeBinding8; the numbered
      // MobileRechargeBinding classes are spread across blocks zero, one and two, so each must be
      // looked up by its case.
      case  LAYOUT_LOCALRECHARGEACTIVITY: {
          if ("layout/local_recharge_activity_0".equals(tag)) {
            return new app.databinding2.MobileRechargeBinding8(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for local_recharge_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCALRECHARGEITEM: {
          if ("layout/local_recharge_item_0".equals(tag)) {
            return new app.databinding2.LocalRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for local_recharge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MFHELPFAQ: {
          if ("layout/mf_help_faq_0".equals(tag)) {
            return new app.databinding2.FaqBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mf_help_faq is invalid. Received: " + tag);
      }
      // mobile_provider_item at 111 builds MobileRechargeBinding10.
      case  LAYOUT_MOBILEPROVIDERITEM: {
          if ("layout/mobile_provider_item_0".equals(tag)) {
            return new app.databinding2.MobileRechargeBinding10(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mobile_provider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILERECHARGEITEM: {
          if ("layout/mobile_recharge_item_0".equals(tag)) {
            return new app.databinding2.MobileRechargeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mobile_recharge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCOMMISIONLIST: {
          if ("layout/my_commision_list_0".equals(tag)) {
            return new app.databinding2.CommissionListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_commision_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTRANSACTIONLIST: {
          if ("layout/my_transaction_list_0".equals(tag)) {
            return new app.databinding2.PointsTransactionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_transaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWACTIVITYFLIGHTSEARCHSCREEN: {
          if ("layout/new_activity_flight_search_screen_0".equals(tag)) {
            return new app.databinding2.FlightSearchBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_activity_flight_search_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWCARTITEM: {
          if ("layout/new_cart_item_0".equals(tag)) {
            return new app.databinding2.GiftCardBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSLETTER: {
          if ("layout/news_letter_0".equals(tag)) {
            return new app.databinding2.NewsLetterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_letter is invalid. Received: " + tag);
      }
      // no_flight at 118 builds FlightNoResultsBinding, while remove_filter at 139 builds
      // NoFlightsBinding; the tag decides which of the two similar classes is returned.
      case  LAYOUT_NOFLIGHT: {
          if ("layout/no_flight_0".equals(tag)) {
            return new app.databinding2.FlightNoResultsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for no_flight is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLIST: {
          if ("layout/notification_list_0".equals(tag)) {
            return new app.databinding2.NotificationsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERHISTORYDETAIL: {
          if ("layout/order_history_detail_0".equals(tag)) {
            return new app.databinding2.OrderHistoryDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_history_detail is invalid. Received: " + tag);
      }
      // payment at 121 builds ShowPointBinding2; the one-word resource name gives the short tag
      // layout/payment_0.
      case  LAYOUT_PAYMENT: {
          if ("layout/payment_0".equals(tag)) {
            return new app.databinding2.ShowPointBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payment is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSBALANCEHISTORY: {
          if ("layout/points_balance_history_0".equals(tag)) {
            return new app.databinding2.ShowYouGoPointBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for points_balance_history is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTREVIEW: {
          if ("layout/post_review_0".equals(tag)) {
            return new app.databinding2.PostReviewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for post_review is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTTESTIMONIALS: {
          if ("layout/post_testimonials_0".equals(tag)) {
            return new app.databinding2.PostTestimonialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for post_testimonials is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEDETAILS: {
          if ("layout/profile_details_0".equals(tag)) {
            return new app.databinding2.UserProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_details is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOLISTITEMROW: {
          if ("layout/promo_list_item_row_0".equals(tag)) {
            return new app.databinding2.FareCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for promo_list_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEHISTORYITEMNEW: {
          if ("layout/purchase_history_item_new_0".equals(tag)) {
            return new app.databinding2.OrderHistoryItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for purchase_history_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_QRSCAN: {
          if ("layout/qr_scan_0".equals(tag)) {
            return new app.databinding2.ScanQrBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qr_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_QRSCANBOOKEDEVENT: {
          if ("layout/qr_scan_booked_event_0".equals(tag)) {
            return new app.databinding2.ScanBookedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qr_scan_booked_event is invalid. Received: " + tag);
      }
      case  LAYOUT_READMOREGIFTCARDDETAIL: {
          if ("layout/readmore_giftcard_detail_0".equals(tag)) {
            return new app.databinding2.GiftCardDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for readmore_giftcard_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_RECEIPTITEM: {
          if ("layout/receipt_item_0".equals(tag)) {
            return new app.databinding2.PaymentReceiptBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGECARDITEM: {
          if ("layout/recharge_card_item_0".equals(tag)) {
            return new app.databinding2.RechargeCardBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recharge_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGECARDPLANITEM: {
          if ("layout/recharge_card_plan_item_0".equals(tag)) {
            return new app.databinding2.RechargeCardPlansBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recharge_card_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERPOPUPALERT: {
          if ("layout/refer_popup_alert_0".equals(tag)) {
            return new app.databinding2.ReferFriendPopupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for refer_popup_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERTOFRIEND: {
          if ("layout/refer_to_friend_0".equals(tag)) {
            return new app.databinding2.ReferToFriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for refer_to_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERMERCHANTLAYOUT: {
          if ("layout/register_merchant_layout_0".equals(tag)) {
            return new app.databinding2.MerchantRegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for register_merchant_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERRETAILERLAYOUT: {
          if ("layout/register_retailer_layout_0".equals(tag)) {
            return new app.databinding2.RegistrationFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for register_retailer_layout is invalid. Received: " + tag);
      }
      // registeration_activity at 138 keeps the resource's spelling in its tag; a differently
      // spelled tag would not match and would throw.
      case  LAYOUT_REGISTERATIONACTIVITY: {
          if ("layout/registeration_activity_0".equals(tag)) {
            return new app.databinding2.RegistrationBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for registeration_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOVEFILTER: {
          if ("layout/remove_filter_0".equals(tag)) {
            return new app.databinding2.NoFlightsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for remove_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTFORPOINTS: {
          if ("layout/request_for_points_0".equals(tag)) {
            return new app.databinding2.RedeemPointBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for request_for_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWACCOUNTITEM: {
          if ("layout/row_account_item_0".equals(tag)) {
            return new app.databinding2.UserAccountItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAIRLINE: {
          if ("layout/row_airline_0".equals(tag)) {
            return new app.databinding2.FlightFilterItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_airline is invalid. Received: " + tag);
      }
      // row_airline (142) builds FlightFilterItemBinding2 and row_airline_new (143) builds
      // FlightFilterItemBinding, so here the _new layout gets the class without a number.
      case  LAYOUT_ROWAIRLINENEW: {
          if ("layout/row_airline_new_0".equals(tag)) {
            return new app.databinding2.FlightFilterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_airline_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBAGGAGEINFO: {
          if ("layout/row_baggage_info_0".equals(tag)) {
            return new app.databinding2.FlightInfoBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_baggage_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBAGGAGEINFONEW: {
          if ("layout/row_baggage_info_new_0".equals(tag)) {
            return new app.databinding2.FlightDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_baggage_info_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBENEFITS: {
          if ("layout/row_benefits_0".equals(tag)) {
            return new app.databinding2.SimpleRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBOOKING: {
          if ("layout/row_booking_0".equals(tag)) {
            return new app.databinding2.MyBookingsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCATEGORYHEADER: {
          if ("layout/row_category_header_0".equals(tag)) {
            return new app.databinding2.EventCategoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_category_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCATEGORYVIEWALLFOOTER: {
          if ("layout/row_category_view_all_footer_0".equals(tag)) {
            return new app.databinding2.EventCategoryBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_category_view_all_footer is invalid. Received: " + tag);
      }
      // row_distributer_profile_item at 150 is the last case of block two: (150 - 1) / 50 = 2.
      case  LAYOUT_ROWDISTRIBUTERPROFILEITEM: {
          if ("layout/row_distributer_profile_item_0".equals(tag)) {
            return new app.databinding2.DistributerProfileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_distributer_profile_item is invalid. Received: " + tag);
      }
    }
    // Returned for a number in 101 to 150 without a case, or for any number outside that range
    // passed in directly.
    return null;
  }

  /**
   * Builds bindings for block three, local numbers 151 to 200, under the same rules as
   * getLayoutBinding: layoutId is the local number despite its name, the tag comes from the
   * caller, a null tag with a known number throws IllegalArgumentException, and a number with no
   * case returns null.
   */
  public final ViewDataBinding getCartLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      // row_event_item, 151, builds EventCategoryItemBinding; row_category_header at 148 builds
      // EventCategoryItemBindingImpl in getLayoutBinding, so the two classes are constructed in
      // different methods.
      case  LAYOUT_ROWEVENTITEM: {
          if ("layout/row_event_item_0".equals(tag)) {
            return new app.databinding2.EventCategoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFAQ: {
          if ("layout/row_faq_0".equals(tag)) {
            return new app.databinding2.FaqItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_faq is invalid. Received: " + tag);
      }
      // row_laggage_info at 153 keeps the resource's own spelling in its tag and builds
      // FlightBaggageBinding.
      case  LAYOUT_ROWLAGGAGEINFO: {
          if ("layout/row_laggage_info_0".equals(tag)) {
            return new app.databinding2.FlightBaggageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_laggage_info is invalid. Received: " + tag);
      }
      // row_layover_detail (154) and row_layover_detail_new (155) build TextItemBinding and
      // TextItemBinding2.
      case  LAYOUT_ROWLAYOVERDETAIL: {
          if ("layout/row_layover_detail_0".equals(tag)) {
            return new app.databinding2.TextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_layover_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLAYOVERDETAILNEW: {
          if ("layout/row_layover_detail_new_0".equals(tag)) {
            return new app.databinding2.TextItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_layover_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWONEWAYDATE: {
          if ("layout/row_one_way_date_0".equals(tag)) {
            return new app.databinding2.DateItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_one_way_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWONEWAYDATENEW: {
          if ("layout/row_one_way_date_new_0".equals(tag)) {
            return new app.databinding2.FlightDateItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_one_way_date_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWONEWAYFLIGHTCARD: {
          if ("layout/row_one_way_flight_card_0".equals(tag)) {
            return new app.databinding2.FlightListingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_one_way_flight_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWONEWAYFLIGHTCARDNEW: {
          if ("layout/row_one_way_flight_card_new_0".equals(tag)) {
            return new app.databinding2.FlightSearchResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_one_way_flight_card_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWORDERHISTORY: {
          if ("layout/row_order_history_0".equals(tag)) {
            return new app.databinding2.OrderHistoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWORDERHISTORYNEW: {
          if ("layout/row_order_history_new_0".equals(tag)) {
            return new app.databinding2.OrderHistoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_order_history_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAXDETAIL: {
          if ("layout/row_pax_detail_0".equals(tag)) {
            return new app.databinding2.RowPaxDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_pax_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAXDETAILNEW: {
          if ("layout/row_pax_detail_new_0".equals(tag)) {
            return new app.databinding2.PaxDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_pax_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROFILEITEM: {
          if ("layout/row_profile_item_0".equals(tag)) {
            return new app.databinding2.ProfileMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECHARGEHISTORY: {
          if ("layout/row_recharge_history_0".equals(tag)) {
            return new app.databinding2.RechargeOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_recharge_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSELECTCOUNTRY: {
          if ("layout/row_select_country_0".equals(tag)) {
            return new app.databinding2.GiftCardItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_select_country is invalid. Received: " + tag);
      }
      // row_select_top_up_old (167) and row_select_topup (168) use different spellings, copied
      // exactly into their tags.
      case  LAYOUT_ROWSELECTTOPUPOLD: {
          if ("layout/row_select_top_up_old_0".equals(tag)) {
            return new app.databinding2.MobileRechargeItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_select_top_up_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSELECTTOPUP: {
          if ("layout/row_select_topup_0".equals(tag)) {
            return new app.databinding2.SelectTopUpBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_select_topup is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTOPINFO: {
          if ("layout/row_stop_info_0".equals(tag)) {
            return new app.databinding2.FlightInfoBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_stop_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTOPINFONEW: {
          if ("layout/row_stop_info_new_0".equals(tag)) {
            return new app.databinding2.FlightSegmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_stop_info_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRAVELLERINFO: {
          if ("layout/row_traveller_info_0".equals(tag)) {
            return new app.databinding2.PassengerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_traveller_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTWOWAYFLIGHTCARD: {
          if ("layout/row_two_way_flight_card_0".equals(tag)) {
            return new app.databinding2.FlightListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_two_way_flight_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTWOWAYFLIGHTCARDNEW: {
          if ("layout/row_two_way_flight_card_new_0".equals(tag)) {
            return new app.databinding2.FlightListingBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_two_way_flight_card_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWVOUCHERDATA: {
          if ("layout/row_voucher_data_0".equals(tag)) {
            return new app.databinding2.VoucherCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_voucher_data is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDMONEYSUCCESSFULLY: {
          if ("layout/send_money_successfully_0".equals(tag)) {
            return new app.databinding2.TransactionSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for send_money_successfully is invalid. Received: " + tag);
      }
      // set_otp_verified at 176 and set_transaction_otp_verified at 178 build VerifyOtpBinding2
      // and VerifyOTPUpdatePinBinding respectively, two distinct classes.
      case  LAYOUT_SETOTPVERIFIED: {
          if ("layout/set_otp_verified_0".equals(tag)) {
            return new app.databinding2.VerifyOtpBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for set_otp_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_SETPINTRANSACTION: {
          if ("layout/set_pin_transaction_0".equals(tag)) {
            return new app.databinding2.SetTransactionPinBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for set_pin_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTRANSACTIONOTPVERIFIED: {
          if ("layout/set_transaction_otp_verified_0".equals(tag)) {
            return new app.databinding2.VerifyOTPUpdatePinBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for set_transaction_otp_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTRANSACTIONPINAFTERLOGIN: {
          if ("layout/set_transaction_pin_after_login_0".equals(tag)) {
            return new app.databinding2.UpdateTransactionPinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for set_transaction_pin_after_login is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWQRCODE: {
          if ("layout/show_qr_code_0".equals(tag)) {
            return new app.databinding2.QrCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for show_qr_code is invalid. Received: " + tag);
      }
      // singin_actvity at 181 keeps the resource's spelling in its tag and builds LoginBinding2.
      case  LAYOUT_SINGINACTVITY: {
          if ("layout/singin_actvity_0".equals(tag)) {
            return new app.databinding2.LoginBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for singin_actvity is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEFEEDBACKREVIEWROW: {
          if ("layout/single_feedback_review_row_0".equals(tag)) {
            return new app.databinding2.FeedbackReviewItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_feedback_review_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEFLIGHTDESTINATIONROW: {
          if ("layout/single_flight_destination_row_0".equals(tag)) {
            return new app.databinding2.FlightCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_flight_destination_row is invalid. Received: " + tag);
      }
      // single_home_featured_dth at 184 builds GiftCardBinding; the class is fixed by this case,
      // not by the layout name.
      case  LAYOUT_SINGLEHOMEFEATUREDDTH: {
          if ("layout/single_home_featured_dth_0".equals(tag)) {
            return new app.databinding2.GiftCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_home_featured_dth is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEHOMEFEATUREDGIFT: {
          if ("layout/single_home_featured_gift_0".equals(tag)) {
            return new app.databinding2.GiftCardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_home_featured_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEHOMESERVICEROW: {
          if ("layout/single_home_service_row_0".equals(tag)) {
            return new app.databinding2.ImageTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_home_service_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLELOADMORE: {
          if ("layout/single_load_more_0".equals(tag)) {
            return new app.databinding2.RelativeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEMYCOMMISSIONROW: {
          if ("layout/single_my_commission_row_0".equals(tag)) {
            return new app.databinding2.TransactionListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_my_commission_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLENOTIFICATIONROW: {
          if ("layout/single_notification_row_0".equals(tag)) {
            return new app.databinding2.NotificationItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_notification_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEROWREQUESTEDPOINTS: {
          if ("layout/single_row_requested_points_0".equals(tag)) {
            return new app.databinding2.RequestedPointItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_row_requested_points is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLETESTIMONIALSROW: {
          if ("layout/single_testimonials_row_0".equals(tag)) {
            return new app.databinding2.TestimonialItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_testimonials_row is invalid. Received: " + tag);
      }
      // slidingimages_layout (192) builds WebsiteLinkBindingImpl and slidingimages_partner_layout
      // (193) builds LogoBinding.
      case  LAYOUT_SLIDINGIMAGESLAYOUT: {
          if ("layout/slidingimages_layout_0".equals(tag)) {
            return new app.databinding2.WebsiteLinkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for slidingimages_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDINGIMAGESPARTNERLAYOUT: {
          if ("layout/slidingimages_partner_layout_0".equals(tag)) {
            return new app.databinding2.LogoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for slidingimages_partner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STATICPAGEHOLDER: {
          if ("layout/static_page_holder_0".equals(tag)) {
            return new app.databinding2.PageContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for static_page_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMCONDITION: {
          if ("layout/term_condition_0".equals(tag)) {
            return new app.databinding2.TermsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for term_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTIMONIALSLAYOUT: {
          if ("layout/testimonials_layout_0".equals(tag)) {
            return new app.databinding2.CouponDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for testimonials_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTIMONIALSLIST: {
          if ("layout/testimonials_list_0".equals(tag)) {
            return new app.databinding2.TestimonialsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for testimonials_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONHISTORY: {
          if ("layout/transaction_history_0".equals(tag)) {
            return new app.databinding2.TransactionHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONOTP: {
          if ("layout/transaction_otp_0".equals(tag)) {
            return new app.databinding2.OtpVerificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transaction_otp is invalid. Received: " + tag);
      }
      // transfer_to_bank at 200 is the last case of block three: (200 - 1) / 50 = 3.
      case  LAYOUT_TRANSFERTOBANK: {
          if ("layout/transfer_to_bank_0".equals(tag)) {
            return new app.databinding2.TransferToBankBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transfer_to_bank is invalid. Received: " + tag);
      }
    }
    // Returned for a number in 151 to 200 without a case, or for any number outside that range
    // passed in directly.
    return null;
  }

  /**
   * Variant for a layout that inflates to several root views. It returns null for a null or empty
   * array before any lookup, reads only the first view's tag, and throws RuntimeException when
   * that tag is null for a layout present in layoutIds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutIds table as the single-view method, so an unknown resource again yields
    // 0 and goes to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for any known layout with a tagged first view the method ends
      // at the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the name stored in BrIdNames for a variable id. SparseArray.get yields null for an id
   * that was never put, so any id below 0 or above 22 gives null. For example, 19 gives viewModel
   * and 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrId = BrIdNames.brIdNames.get(localId);
    return tmpBrId;
  }

  /**
   * Returns a new list on every call, holding five newly constructed mappers in the order of the
   * add calls. The capacity of 5 equals the number of adds; adding another entry would only grow
   * the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the data binding library's own base adapters mapper; the remaining four
    // are app classes named by fully qualified name, so they need no import.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.common.CommonDataBinderMapper());
    result.add(new app.binding2.LibraryDataBinderMapper());
    result.add(new app.binding.mapper.ComponentBinderMapper());
    result.add(new app.binding.mapper.list.ListBinderMapper());
    return result;
  }

  /**
   * This holds names for variable ids 0 to 22, used by the convertBrIdToString(int) lookup above.
   */
  public static class BrIdNames {
    /**
     * Keyed by variable id. The initial capacity of 24 is one more than the 23 entries put below,
     * and SparseArray grows if more are added.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(24);
    static {
      // Id 0 is named _all. Each id from 1 to 22 gets exactly one name, and the names are in no
      // alphabetical order, so only the number identifies a variable.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "rowHandler");
      brIdNames.put(2, "handler");
      brIdNames.put(3, "toCityName");
      brIdNames.put(4, "sortOption");
      brIdNames.put(5, "nonStopFlight");
      brIdNames.put(6, "itemPos");
      brIdNames.put(7, "baggage");
      // Id 8 is data. A second put with the same id would replace the stored name rather than add
      // another entry.
      brIdNames.put(8, "data");
      brIdNames.put(9, "imagePath");
      brIdNames.put(10, "prefsStatic");
      brIdNames.put(11, "rawData");
      brIdNames.put(12, "infant");
      brIdNames.put(13, "loading");
      brIdNames.put(14, "filterApplied");
      brIdNames.put(15, "pos");
      brIdNames.put(16, "priceData");
      brIdNames.put(17, "fromCityName");
      brIdNames.put(18, "rowData");
      // Id 19 is viewModel, the value convertBrIdToString(19) returns.
      brIdNames.put(19, "viewModel");
      brIdNames.put(20, "model");
      brIdNames.put(21, "adult");
      // Id 22, child, is the highest id stored; convertBrIdToString returns null for 23 and above.
      brIdNames.put(22, "child");
    }
  }
}
