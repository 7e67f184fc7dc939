/*
 * Holds the app's R.id view ids as static int constants in this package, each under the same name
 * as its R.id field. Callers find views with them through findViewById or findCachedView. Each
 * constant equals its R.id value, so a lookup with either name finds the same view. The class
 * holds only these constants.
 */
package app.databinding;

import com.ralsafen.yougoapp.R;

/**
 * View ids that listeners and adapters look up with findViewById / findCachedView: the app's
 * R.id values under the name those callers import.
 */
public final class ViewIds {

    /**
     * The private constructor means no instance can be made; every value is reached statically, as
     * ViewIds.toolbar.
     */
    private ViewIds() {
    }

    /**
     * If a layout id is removed or renamed, its R.id field goes away and the line that copies it
     * no longer compiles. Change the constant here together with the layout id.
     */
    public static final int appbar = R.id.appbar;
    public static final int cardcontainer = R.id.cardcontainer;
    public static final int clFlightData = R.id.clFlightData;
    public static final int commercialExpire = R.id.commercialExpire;
    public static final int commercialView = R.id.commercialView;
    public static final int companyDetailExpired = R.id.companyDetailExpired;
    public static final int companyView = R.id.companyView;
    public static final int drawer_layout = R.id.drawer_layout;
    public static final int eVoucherProceed = R.id.eVoucherProceed;
    public static final int etCcountry = R.id.etCcountry;
    public static final int etDestination = R.id.etDestination;
    public static final int etFrom = R.id.etFrom;
    public static final int etPoints = R.id.etPoints;
    public static final int etVoucherOperator = R.id.etVoucherOperator;
    public static final int et_mobile_num = R.id.et_mobile_num;
    public static final int flagcontent = R.id.flagcontent;
    public static final int flash_btn = R.id.flash_btn;
    public static final int flexivalue = R.id.flexivalue;
    public static final int giftimagedetail = R.id.giftimagedetail;
    public static final int groupRechargeHistory = R.id.groupRechargeHistory;
    public static final int img_profile = R.id.img_profile;
    public static final int input_captcha = R.id.input_captcha;
    public static final int input_review = R.id.input_review;
    public static final int ivBanner = R.id.ivBanner;
    public static final int ivEnd = R.id.ivEnd;
    public static final int ivEndOptional = R.id.ivEndOptional;
    public static final int ivStart = R.id.ivStart;
    public static final int ivTitle = R.id.ivTitle;
    /**
     * lblNoRecord, tv_no_data and tv_no_data_error are three distinct ids. A lookup finds only the
     * view whose layout declares that exact id.
     */
    public static final int lblNoRecord = R.id.lblNoRecord;
    public static final int lblTitle = R.id.lblTitle;
    public static final int llDirect = R.id.llDirect;
    public static final int loadFlightView = R.id.loadFlightView;
    public static final int login_tv = R.id.login_tv;
    public static final int noFlight = R.id.noFlight;
    /**
     * progress and progressTo are separate ids. findViewById returns null when the layout being
     * searched has no view with the id it is given.
     */
    public static final int progress = R.id.progress;
    public static final int progressTo = R.id.progressTo;
    public static final int providerdesc = R.id.providerdesc;
    public static final int providermore = R.id.providermore;
    public static final int providername = R.id.providername;
    public static final int ratingBar1 = R.id.ratingBar1;
    public static final int register_tv = R.id.register_tv;
    public static final int resetFilter = R.id.resetFilter;
    public static final int rvBookingList = R.id.rvBookingList;
    public static final int rvDate = R.id.rvDate;
    public static final int rvFeedbackList = R.id.rvFeedbackList;
    public static final int rvPointLists = R.id.rvPointLists;
    public static final int rvRechargeHistory = R.id.rvRechargeHistory;
    public static final int rv_commission_list = R.id.rv_commission_list;
    public static final int scanLine = R.id.scanLine;
    /**
     * The spinnerCC, spinnerCCEdit, spinnerCCR and spinnerCCRes ids, like spinnerstate and
     * spinnerstateres below, are all different values. Use the one the target layout actually
     * declares.
     */
    public static final int spinnerCC = R.id.spinnerCC;
    public static final int spinnerCCEdit = R.id.spinnerCCEdit;
    public static final int spinnerCCR = R.id.spinnerCCR;
    public static final int spinnerCCRes = R.id.spinnerCCRes;
    public static final int spinnerOperator = R.id.spinnerOperator;
    public static final int spinnerstate = R.id.spinnerstate;
    public static final int spinnerstateres = R.id.spinnerstateres;
    public static final int toolbar = R.id.toolbar;
    public static final int tradeLicenceExpired = R.id.tradeLicenceExpired;
    public static final int tradeView = R.id.tradeView;
    public static final int tvAirport = R.id.tvAirport;
    public static final int tvCountry = R.id.tvCountry;
    public static final int tvDesc = R.id.tvDesc;
    /**
     * tvError and tv_error are distinct ids despite their near-identical names. Looking a view up
     * with the wrong one finds a different view or null.
     */
    public static final int tvError = R.id.tvError;
    public static final int tvLocation = R.id.tvLocation;
    public static final int tvOperator = R.id.tvOperator;
    public static final int tvPriceEnd = R.id.tvPriceEnd;
    public static final int tvPriceStart = R.id.tvPriceStart;
    public static final int tvProceed = R.id.tvProceed;
    /**
     * tvTitle, lblTitle and ivTitle are three different ids, not aliases of one view.
     */
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvVersion = R.id.tvVersion;
    public static final int tv_CID = R.id.tv_CID;
    public static final int tv_captcha = R.id.tv_captcha;
    public static final int tv_error = R.id.tv_error;
    public static final int tv_more = R.id.tv_more;
    public static final int tv_no_data = R.id.tv_no_data;
    public static final int tv_no_data_error = R.id.tv_no_data_error;
    public static final int tv_user_email = R.id.tv_user_email;
    public static final int tv_user_mobile = R.id.tv_user_mobile;
    public static final int tv_user_name = R.id.tv_user_name;
    public static final int tvbusiness = R.id.tvbusiness;
    public static final int tvnotreceive = R.id.tvnotreceive;
    public static final int tvrequestagain = R.id.tvrequestagain;
    public static final int tvresend = R.id.tvresend;
    /**
     * withLogin_view and withoutLogin_view are two separate ids, each naming its own view.
     */
    public static final int withLogin_view = R.id.withLogin_view;
    public static final int withoutLogin_view = R.id.withoutLogin_view;
}
