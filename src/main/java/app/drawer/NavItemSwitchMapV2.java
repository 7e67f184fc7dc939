/*
 * Builds two int tables, filled once in the static block when the class loads, that turn a
 * MenuItemType into a case number. Both tables are indexed by the constant's ordinal(), so the
 * lookup stays right if the enum's order changes. $EnumSwitchMapping$0 labels 30 items from 1 to
 * 30. $EnumSwitchMapping$1 labels only 15 of them, from QUICK_LINK to HOME, with 1 to 15 in its
 * own order.
 */
package app.drawer;

import app.model.MenuItemType;

// Ordinal lookup tables for switching over MenuItemType in the newer distributor main activity.

public final class NavItemSwitchMapV2 {

    /**
     * Each array is indexed by MenuItemType ordinal. Unassigned slots stay 0, which a switch treats as
     * no match. USER_ACCOUNT sits at 2, so every later label here is one higher than in
     * NavItemSwitchMap.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[MenuItemType.values().length];
    /**
     * This field has no initializer, so the static block assigns it after the first table is
     * filled; being final, it must be assigned exactly once there.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[MenuItemType.MY_TRANSACTION.ordinal()] = 1;
        // A switch that reads this table must use these exact labels. Pairing it with the
        // NavItemSwitchMap numbering would send MY_PROFILE, which is 3 here but 2 there, to the
        // wrong case.
        $EnumSwitchMapping$0[MenuItemType.USER_ACCOUNT.ordinal()] = 2;
        $EnumSwitchMapping$0[MenuItemType.MY_PROFILE.ordinal()] = 3;
        $EnumSwitchMapping$0[MenuItemType.SHOW_QR.ordinal()] = 4;
        $EnumSwitchMapping$0[MenuItemType.SCAN_QR.ordinal()] = 5;
        $EnumSwitchMapping$0[MenuItemType.YOU_GO_POINTS.ordinal()] = 6;
        $EnumSwitchMapping$0[MenuItemType.YOU_GO_REQUESTED_POINTS.ordinal()] = 7;
        $EnumSwitchMapping$0[MenuItemType.TRANSFER_TO_BANK.ordinal()] = 8;
        $EnumSwitchMapping$0[MenuItemType.TRANS_HISTORY.ordinal()] = 9;
        $EnumSwitchMapping$0[MenuItemType.SET_TRANS_PIN.ordinal()] = 10;
        $EnumSwitchMapping$0[MenuItemType.MY_BOOKINGS.ordinal()] = 11;
        $EnumSwitchMapping$0[MenuItemType.NOTIFICATION.ordinal()] = 12;
        $EnumSwitchMapping$0[MenuItemType.FEEDBACK_REVIEW.ordinal()] = 13;
        $EnumSwitchMapping$0[MenuItemType.REFER_TO_FRIEND.ordinal()] = 14;
        $EnumSwitchMapping$0[MenuItemType.LOGOUT.ordinal()] = 15;
        $EnumSwitchMapping$0[MenuItemType.QUICK_LINK.ordinal()] = 16;
        $EnumSwitchMapping$0[MenuItemType.HOME.ordinal()] = 17;
        $EnumSwitchMapping$0[MenuItemType.ABOUT_US.ordinal()] = 18;
        $EnumSwitchMapping$0[MenuItemType.NEWS_LETTER.ordinal()] = 19;
        $EnumSwitchMapping$0[MenuItemType.FAQ.ordinal()] = 20;
        $EnumSwitchMapping$0[MenuItemType.TESTIMONIALS.ordinal()] = 21;
        $EnumSwitchMapping$0[MenuItemType.EVENTS.ordinal()] = 22;
        $EnumSwitchMapping$0[MenuItemType.BOOKED_EVENT.ordinal()] = 23;
        $EnumSwitchMapping$0[MenuItemType.CONTACT_US.ordinal()] = 24;
        $EnumSwitchMapping$0[MenuItemType.RATE_US.ordinal()] = 25;
        $EnumSwitchMapping$0[MenuItemType.TERMS.ordinal()] = 26;
        $EnumSwitchMapping$0[MenuItemType.PRIVACY_POLICY.ordinal()] = 27;
        $EnumSwitchMapping$0[MenuItemType.LEGAL_DISCLAIMER.ordinal()] = 28;
        $EnumSwitchMapping$0[MenuItemType.LANG_SELECTION.ordinal()] = 29;
        $EnumSwitchMapping$0[MenuItemType.NONE.ordinal()] = 30;
        // This table is separate from the first, so the same constant has a different label. For
        // example, QUICK_LINK is 16 above but 1 here, and unlisted items such as MY_PROFILE or
        // USER_ACCOUNT read 0.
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
        // HOME takes the last label, 15, after NONE, unlike the first table, where it comes right
        // after QUICK_LINK.
        $EnumSwitchMapping$1[MenuItemType.HOME.ordinal()] = 15;
    }
}
