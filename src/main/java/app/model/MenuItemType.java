/*
 * Kinds of menu row, from account and QR pages to policy pages and LOGOUT; a NavigationItem starts
 * as NONE until its type is set.
 */
package app.model;

public enum MenuItemType {
    USER_ACCOUNT,
    MY_TRANSACTION,
    MY_PROFILE,
    SHOW_QR,
    SCAN_QR,
    YOU_GO_POINTS,
    YOU_GO_REQUESTED_POINTS,
    TRANSFER_TO_BANK,
    TRANS_HISTORY,
    SET_TRANS_PIN,
    MY_BOOKINGS,
    NOTIFICATION,
    FEEDBACK_REVIEW,
    REFER_TO_FRIEND,
    LOGOUT,
    QUICK_LINK,
    HOME,
    ABOUT_US,
    NEWS_LETTER,
    FAQ,
    TESTIMONIALS,
    EVENTS,
    BOOKED_EVENT,
    CONTACT_US,
    RATE_US,
    TERMS,
    PRIVACY_POLICY,
    LEGAL_DISCLAIMER,
    LANG_SELECTION,
    YOU_GO_CART,
    ORDER_HISTORY,
    NONE
}
