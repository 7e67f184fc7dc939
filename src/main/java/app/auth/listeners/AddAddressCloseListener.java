/*
 * Click listener that closes the add-address screen by finishing the AddAddressActivity it holds;
 * nothing is saved or returned here.
 */
package app.auth.listeners;

import android.view.View;

import com.ralsafen.yougoapp.auth.ui.AddAddressActivity;

public final class AddAddressCloseListener implements View.OnClickListener {

    public final AddAddressActivity activity;

    public AddAddressCloseListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
