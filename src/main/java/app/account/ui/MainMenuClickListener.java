package app.account.ui;

import android.view.View;

import com.ralsafen.yougoapp.userModule.ui.MainActivity;

/**
 * Click listener that toggles the main menu of the MainActivity.
 */
public final class MainMenuClickListener implements View.OnClickListener {

    // Shared instance of this stateless listener.
    public static final MainMenuClickListener INSTANCE = new MainMenuClickListener();

    /**
     * Handles click events for the main menu by delegating actions
     * to the MainActivity, which manages the main menu toggle behavior.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        // Close the main menu if it is open, otherwise open it.
        if (MainActivity.Companion.getInstance().isMenuOpen()) {
            // getInstance() is called again for each step, so open and close act on whatever
            // instance it returns at that moment.
            MainActivity.Companion.getInstance().closeMenu();
        } else {
            // This is a shared stateless listener, so all open or closed state is read from
            // MainActivity.
            MainActivity.Companion.getInstance().openMenu();
        }
    }
}
