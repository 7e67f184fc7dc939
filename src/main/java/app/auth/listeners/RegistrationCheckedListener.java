/*
 * Mirrors a registration checkbox into the view model's checked flag, stored as a string code.
 */
package app.auth.listeners;

import android.widget.CompoundButton;

import com.ralsafen.yougoapp.auth.ui.RegistrationActivity;

public final class RegistrationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RegistrationActivity activity;

    public RegistrationCheckedListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Checked writes "1" and unchecked writes "2". setValue needs the main thread, where
        // checkbox callbacks arrive.
        RegistrationActivity.getViewModel(activity).getCheckedFlag().setValue(checked ? "1" : "2");
    }
}
