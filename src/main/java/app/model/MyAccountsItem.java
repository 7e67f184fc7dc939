/*
 * An immutable menu-row value whose constructor takes one icon id and stores it in two fields.
 */
package app.model;

/**
 * One row of the account and profile menus: its label, its icon and the menu entry it opens.
 * The row bindings read the icon as icon or iconRes; both hold the same drawable resource.
 */
public final class MyAccountsItem {
    public final String title;
    public final int icon;
    public final int iconRes;
    public final MenuItemType type;

    public MyAccountsItem(String title, int icon, MenuItemType type) {
        this.title = title;
        this.icon = icon;
        // Copied from icon, so both fields hold the same id whichever name a binding reads.
        this.iconRes = icon;
        this.type = type;
    }
}
