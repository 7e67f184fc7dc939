package app.drawer;

import app.navigation.NavItem;

// Ordinal lookup tables for switching over NavItem in the newer distributor main activity.

public final class NavItemSwitchMapV2 {

    /**
     * Each array is indexed by NavItem ordinal. Unassigned slots stay 0, which a switch treats as
     * no match. USER_ACCOUNT sits at 2, so every later label here is one higher than in
     * NavItemSwitchMap.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[NavItem.values().length];
    /**
     * The second table only covers the items from QUICK_LINK through HOME. All other items read 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // These numbers are case labels, so changing them moves an item to a different switch
        // branch. Reordering the enum itself is harmless because each slot is found through
        // ordinal() at class load.
        $EnumSwitchMapping$0[NavItem.MY_TRANSACTION.ordinal()] = 1;
        $EnumSwitchMapping$0[NavItem.USER_ACCOUNT.ordinal()] = 2;
        $EnumSwitchMapping$0[NavItem.MY_PROFILE.ordinal()] = 3;
        $EnumSwitchMapping$0[NavItem.SHOW_QR.ordinal()] = 4;
        $EnumSwitchMapping$0[NavItem.SCAN_QR.ordinal()] = 5;
        $EnumSwitchMapping$0[NavItem.YOU_GO_POINTS.ordinal()] = 6;
        $EnumSwitchMapping$0[NavItem.YOU_GO_REQUESTED_POINTS.ordinal()] = 7;
        $EnumSwitchMapping$0[NavItem.TRANSFER_TO_BANK.ordinal()] = 8;
        $EnumSwitchMapping$0[NavItem.TRANS_HISTORY.ordinal()] = 9;
        $EnumSwitchMapping$0[NavItem.SET_TRANS_PIN.ordinal()] = 10;
        $EnumSwitchMapping$0[NavItem.MY_BOOKINGS.ordinal()] = 11;
        $EnumSwitchMapping$0[NavItem.NOTIFICATION.ordinal()] = 12;
        $EnumSwitchMapping$0[NavItem.FEEDBACK_REVIEW.ordinal()] = 13;
        $EnumSwitchMapping$0[NavItem.REFER_TO_FRIEND.ordinal()] = 14;
        $EnumSwitchMapping$0[NavItem.LOGOUT.ordinal()] = 15;
        $EnumSwitchMapping$0[NavItem.QUICK_LINK.ordinal()] = 16;
        $EnumSwitchMapping$0[NavItem.HOME.ordinal()] = 17;
        $EnumSwitchMapping$0[NavItem.ABOUT_US.ordinal()] = 18;
        $EnumSwitchMapping$0[NavItem.NEWS_LETTER.ordinal()] = 19;
        $EnumSwitchMapping$0[NavItem.FAQ.ordinal()] = 20;
        $EnumSwitchMapping$0[NavItem.TESTIMONIALS.ordinal()] = 21;
        $EnumSwitchMapping$0[NavItem.EVENTS.ordinal()] = 22;
        $EnumSwitchMapping$0[NavItem.BOOKED_EVENT.ordinal()] = 23;
        $EnumSwitchMapping$0[NavItem.CONTACT_US.ordinal()] = 24;
        $EnumSwitchMapping$0[NavItem.RATE_US.ordinal()] = 25;
        $EnumSwitchMapping$0[NavItem.TERMS.ordinal()] = 26;
        $EnumSwitchMapping$0[NavItem.PRIVACY_POLICY.ordinal()] = 27;
        $EnumSwitchMapping$0[NavItem.LEGAL_DISCLAIMER.ordinal()] = 28;
        $EnumSwitchMapping$0[NavItem.LANG_SELECTION.ordinal()] = 29;
        $EnumSwitchMapping$0[NavItem.NONE.ordinal()] = 30;
        // Sizing the table from values().length keeps it in step with the enum, so adding a
        // constant cannot overflow it.
        $EnumSwitchMapping$1 = new int[NavItem.values().length];
        $EnumSwitchMapping$1[NavItem.QUICK_LINK.ordinal()] = 1;
        $EnumSwitchMapping$1[NavItem.ABOUT_US.ordinal()] = 2;
        $EnumSwitchMapping$1[NavItem.NEWS_LETTER.ordinal()] = 3;
        $EnumSwitchMapping$1[NavItem.FAQ.ordinal()] = 4;
        $EnumSwitchMapping$1[NavItem.TESTIMONIALS.ordinal()] = 5;
        $EnumSwitchMapping$1[NavItem.EVENTS.ordinal()] = 6;
        $EnumSwitchMapping$1[NavItem.BOOKED_EVENT.ordinal()] = 7;
        $EnumSwitchMapping$1[NavItem.CONTACT_US.ordinal()] = 8;
        $EnumSwitchMapping$1[NavItem.RATE_US.ordinal()] = 9;
        $EnumSwitchMapping$1[NavItem.TERMS.ordinal()] = 10;
        $EnumSwitchMapping$1[NavItem.PRIVACY_POLICY.ordinal()] = 11;
        $EnumSwitchMapping$1[NavItem.LEGAL_DISCLAIMER.ordinal()] = 12;
        $EnumSwitchMapping$1[NavItem.LANG_SELECTION.ordinal()] = 13;
        $EnumSwitchMapping$1[NavItem.NONE.ordinal()] = 14;
        $EnumSwitchMapping$1[NavItem.HOME.ordinal()] = 15;
    }
}
