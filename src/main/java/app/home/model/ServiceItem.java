package app.home.model;

import android.graphics.drawable.Drawable;

public final class ServiceItem {
    public ServiceType type;
    public String title;
    public Drawable icon;
    public String description;

    /**
     * Fields stay public and mutable after construction; nothing here checks for null.
     */
    public ServiceItem(ServiceType t, String n, Drawable icon, String description) {
        type = t;
        title = n;
        this.icon = icon;
        this.description = description;
    }

    /** The note shown for a service that is not open yet; the same as description. */
    public String getSubtitle() {
        return description;
    }
}
