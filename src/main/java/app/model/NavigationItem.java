package app.model;

import java.util.ArrayList;
import java.util.List;

public final class NavigationItem {
    public String subtitle = "";
    public List<Object> children;
    public MenuItemType type;
    public String name;
    public String url;
    public int order;

    /**
     * Every field starts non-null: type NONE, empty strings, and an empty child list.
     */
    public NavigationItem() {
        type = MenuItemType.NONE;
        name = "";
        url = "";
        order = 0;
        subtitle = "";
        children = new ArrayList<>();
    }

    /** The row's label, as the user's drawer names it; the same as name. */
    public String getTitle() {
        return name;
    }

    public void setTitle(String title) {
        name = title;
    }

    /** The row's icon (a drawable), as the user's drawer names it; the same as order. */
    public int getIcon() {
        return order;
    }

    public void setIcon(int icon) {
        order = icon;
    }
}
