/*
 * Base binding for a screen with a bottom navigation bar, which it keeps under two field names
 * that hold one view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeNavBinding extends ViewDataBinding {
    // fields
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    public final com.google.android.material.bottomnavigation.BottomNavigationView navigation;
    // methods
    public HomeNavBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout contentFrame, androidx.drawerlayout.widget.DrawerLayout drawerLayout
            , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
    ) {
        super(bindingComponent, root, localFieldCount);
        // bottomNavigation and navigation end up as the same object, so anything set through one
        // name shows through the other.
        this.bottomNavigation = bottomNavigation;
        // The bottom bar, as the dashboard names it.
        this.navigation = bottomNavigation;
    }
}
