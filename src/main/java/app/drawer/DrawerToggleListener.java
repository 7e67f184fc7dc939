/*
 * Shared click handler that closes the drawer of the activity from Companion.getInstance() when it
 * is open and opens it otherwise.
 */
package app.drawer;

import android.view.View;

import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributor;

// Toggles the nav drawer open/closed.

public final class DrawerToggleListener implements View.OnClickListener {

    public static final DrawerToggleListener INSTANCE = new DrawerToggleListener();

    public static DrawerToggleListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        // The instance is looked up afresh on each call, so a click acts on whatever instance the
        // lookup returns at that moment.
        if (MainActivityRetailerDestributor.Companion.getInstance().isDrawerOpen()) {
            MainActivityRetailerDestributor.Companion.getInstance().closeDrawer();
        } else {
            MainActivityRetailerDestributor.Companion.getInstance().openDrawer();
        }
    }

}
