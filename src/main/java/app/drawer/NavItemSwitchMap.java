package app.drawer;

import app.navigation.NavItem;

// Ordinal lookup tables for switching over NavItem in the distributor main activity.

public final class NavItemSwitchMap {

    /**
     * Each array is indexed by NavItem ordinal. A slot that is never assigned stays 0, which a
     * switch treats as no matching case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[NavItem.values().length];
    /**
     * The second table only maps the items from QUICK_LINK through HOME, so every other item reads
     * 0 here.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // These values are case labels, not ordinals. Reordering or inserting NavItem constants is
        // safe because each slot is found through ordinal() at class load. Changing a number here
        // would send an item to a different case.
        $EnumSwitchMapping$0[NavItem.MY_TRANSACTION.ordinal()] = 1;
        $EnumSwitchMapping$0[NavItem.MY_PROFILE.ordinal()] = 2;
        $EnumSwitchMapping$0[NavItem.SHOW_QR.ordinal()] = 3;
        $EnumSwitchMapping$0[NavItem.SCAN_QR.ordinal()] = 4;
        $EnumSwitchMapping$0[NavItem.YOU_GO_POINTS.ordinal()] = 5;
        $EnumSwitchMapping$0[NavItem.YOU_GO_REQUESTED_POINTS.ordinal()] = 6;
        $EnumSwitchMapping$0[NavItem.TRANSFER_TO_BANK.ordinal()] = 7;
        $EnumSwitchMapping$0[NavItem.TRANS_HISTORY.ordinal()] = 8;
        $EnumSwitchMapping$0[NavItem.SET_TRANS_PIN.ordinal()] = 9;
        $EnumSwitchMapping$0[NavItem.MY_BOOKINGS.ordinal()] = 10;
        $EnumSwitchMapping$0[NavItem.NOTIFICATION.ordinal()] = 11;
        $EnumSwitchMapping$0[NavItem.FEEDBACK_REVIEW.ordinal()] = 12;
        $EnumSwitchMapping$0[NavItem.REFER_TO_FRIEND.ordinal()] = 13;
        $EnumSwitchMapping$0[NavItem.LOGOUT.ordinal()] = 14;
        $EnumSwitchMapping$0[NavItem.QUICK_LINK.ordinal()] = 15;
        $EnumSwitchMapping$0[NavItem.HOME.ordinal()] = 16;
        $EnumSwitchMapping$0[NavItem.ABOUT_US.ordinal()] = 17;
        $EnumSwitchMapping$0[NavItem.NEWS_LETTER.ordinal()] = 18;
        $EnumSwitchMapping$0[NavItem.FAQ.ordinal()] = 19;
        $EnumSwitchMapping$0[NavItem.TESTIMONIALS.ordinal()] = 20;
        $EnumSwitchMapping$0[NavItem.EVENTS.ordinal()] = 21;
        $EnumSwitchMapping$0[NavItem.BOOKED_EVENT.ordinal()] = 22;
        $EnumSwitchMapping$0[NavItem.CONTACT_US.ordinal()] = 23;
        $EnumSwitchMapping$0[NavItem.RATE_US.ordinal()] = 24;
        $EnumSwitchMapping$0[NavItem.TERMS.ordinal()] = 25;
        $EnumSwitchMapping$0[NavItem.PRIVACY_POLICY.ordinal()] = 26;
        $EnumSwitchMapping$0[NavItem.LEGAL_DISCLAIMER.ordinal()] = 27;
        $EnumSwitchMapping$0[NavItem.LANG_SELECTION.ordinal()] = 28;
        $EnumSwitchMapping$0[NavItem.NONE.ordinal()] = 29;
        // Both tables are sized from values().length, so adding a NavItem constant cannot overflow
        // them. The new constant just reads 0.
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
