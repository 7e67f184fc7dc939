/*
 * Single shared click handler that flips the drawer of MainActivityRetailerDestributorNew's
 * current instance, closing it if open and opening it if not.
 */
package app.drawer;

import android.view.View;

import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributorNew;

// Toggles the nav drawer open/closed.

public final class DrawerToggleNewListener implements View.OnClickListener {

    public static final DrawerToggleNewListener INSTANCE = new DrawerToggleNewListener();

    public static DrawerToggleNewListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        // Each call fetches the instance again instead of holding a reference, so every click acts
        // on the instance current at that time.
        if (MainActivityRetailerDestributorNew.Companion.getInstance().isDrawerOpen()) {
            MainActivityRetailerDestributorNew.Companion.getInstance().closeDrawer();
        } else {
            MainActivityRetailerDestributorNew.Companion.getInstance().openDrawer();
        }
    }

}
