package app.drawer;

import app.model.MenuItemType;

// Ordinal lookup tables for switching over MenuItemType in the distributor main activity.

public final class NavItemSwitchMap {

    /**
     * Each array is indexed by MenuItemType ordinal. A slot that is never assigned stays 0, which a
     * switch treats as no matching case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[MenuItemType.values().length];
    /**
     * The second table only maps the items from QUICK_LINK through HOME, so every other item reads
     * 0 here.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // These values are case labels, not ordinals. Reordering or inserting MenuItemType constants is
        // safe because each slot is found through ordinal() at class load. Changing a number here
        // would send an item to a different case.
        $EnumSwitchMapping$0[MenuItemType.MY_TRANSACTION.ordinal()] = 1;
        $EnumSwitchMapping$0[MenuItemType.MY_PROFILE.ordinal()] = 2;
        $EnumSwitchMapping$0[MenuItemType.SHOW_QR.ordinal()] = 3;
        $EnumSwitchMapping$0[MenuItemType.SCAN_QR.ordinal()] = 4;
        $EnumSwitchMapping$0[MenuItemType.YOU_GO_POINTS.ordinal()] = 5;
        $EnumSwitchMapping$0[MenuItemType.YOU_GO_REQUESTED_POINTS.ordinal()] = 6;
        $EnumSwitchMapping$0[MenuItemType.TRANSFER_TO_BANK.ordinal()] = 7;
        $EnumSwitchMapping$0[MenuItemType.TRANS_HISTORY.ordinal()] = 8;
        $EnumSwitchMapping$0[MenuItemType.SET_TRANS_PIN.ordinal()] = 9;
        $EnumSwitchMapping$0[MenuItemType.MY_BOOKINGS.ordinal()] = 10;
        $EnumSwitchMapping$0[MenuItemType.NOTIFICATION.ordinal()] = 11;
        $EnumSwitchMapping$0[MenuItemType.FEEDBACK_REVIEW.ordinal()] = 12;
        $EnumSwitchMapping$0[MenuItemType.REFER_TO_FRIEND.ordinal()] = 13;
        $EnumSwitchMapping$0[MenuItemType.LOGOUT.ordinal()] = 14;
        $EnumSwitchMapping$0[MenuItemType.QUICK_LINK.ordinal()] = 15;
        $EnumSwitchMapping$0[MenuItemType.HOME.ordinal()] = 16;
        $EnumSwitchMapping$0[MenuItemType.ABOUT_US.ordinal()] = 17;
        $EnumSwitchMapping$0[MenuItemType.NEWS_LETTER.ordinal()] = 18;
        $EnumSwitchMapping$0[MenuItemType.FAQ.ordinal()] = 19;
        $EnumSwitchMapping$0[MenuItemType.TESTIMONIALS.ordinal()] = 20;
        $EnumSwitchMapping$0[MenuItemType.EVENTS.ordinal()] = 21;
        $EnumSwitchMapping$0[MenuItemType.BOOKED_EVENT.ordinal()] = 22;
        $EnumSwitchMapping$0[MenuItemType.CONTACT_US.ordinal()] = 23;
        $EnumSwitchMapping$0[MenuItemType.RATE_US.ordinal()] = 24;
        $EnumSwitchMapping$0[MenuItemType.TERMS.ordinal()] = 25;
        $EnumSwitchMapping$0[MenuItemType.PRIVACY_POLICY.ordinal()] = 26;
        $EnumSwitchMapping$0[MenuItemType.LEGAL_DISCLAIMER.ordinal()] = 27;
        $EnumSwitchMapping$0[MenuItemType.LANG_SELECTION.ordinal()] = 28;
        $EnumSwitchMapping$0[MenuItemType.NONE.ordinal()] = 29;
        // Both tables are sized from values().length, so adding a MenuItemType constant cannot overflow
        // them. The new constant just reads 0.
        $EnumSwitchMapping$1 = new int[MenuItemType.values().length];
        $EnumSwitchMapping$1[MenuItemType.QUICK_LINK.ordinal()] = 1;
        $EnumSwitchMapping$1[MenuItemType.ABOUT_US.ordinal()] = 2;
        $EnumSwitchMapping$1[MenuItemType.NEWS_LETTER.ordinal()] = 3;
        $EnumSwitchMapping$1[MenuItemType.FAQ.ordinal()] = 4;
        $EnumSwitchMapping$1[MenuItemType.TESTIMONIALS.ordinal()] = 5;
        $EnumSwitchMapping$1[MenuItemType.EVENTS.ordinal()] = 6;
        $EnumSwitchMapping$1[MenuItemType.BOOKED_EVENT.ordinal()] = 7;
        $EnumSwitchMapping$1[MenuItemType.CONTACT_US.ordinal()] = 8;
        $EnumSwitchMapping$1[MenuItemType.RATE_US.ordinal()] = 9;
        $EnumSwitchMapping$1[MenuItemType.TERMS.ordinal()] = 10;
        $EnumSwitchMapping$1[MenuItemType.PRIVACY_POLICY.ordinal()] = 11;
        $EnumSwitchMapping$1[MenuItemType.LEGAL_DISCLAIMER.ordinal()] = 12;
        $EnumSwitchMapping$1[MenuItemType.LANG_SELECTION.ordinal()] = 13;
        $EnumSwitchMapping$1[MenuItemType.NONE.ordinal()] = 14;
        $EnumSwitchMapping$1[MenuItemType.HOME.ordinal()] = 15;
    }
}
