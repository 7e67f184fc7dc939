package app.account.ui;

import android.view.View;

import com.ralsafen.yougoapp.userModule.ui.ChangePassword;

/**
 * A click listener that closes the ChangePassword screen.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {
    /**
     * Activity closed by this listener. Its reference is kept as long as the listener stays
     * attached to a view.
     */
    public final ChangePassword changePassword;

    /**
     * Constructor that accepts the ChangePassword activity reference.
     *
     * @param changePassword The ChangePassword activity instance.
     */
    public ChangePasswordClickListener(ChangePassword changePassword) {
        this.changePassword = changePassword;
    }

    /**
     * Handles the click event.
     * Finishes the ChangePassword activity when the button is clicked.
     *
     * @param view The clicked view.
     */
    @Override
    public final void onClick(View view) {
        // Closes the screen whatever view was clicked.
        changePassword.finish();
    }
}
