/*
 * Closes the VerifyOTPUpdatePin screen on a click by calling finish on the screen given to the
 * constructor.
 */
package app.account.ui;

import android.view.View;

import com.ralsafen.yougoapp.userModule.ui.VerifyOTPUpdatePin;

/**
 * A click listener that closes the VerifyOTPUpdatePin screen.
 */
public final class VerifyOtpUpdatePinClickListener implements View.OnClickListener {
    public final VerifyOTPUpdatePin verifyOtpUpdatePin;

    public VerifyOtpUpdatePinClickListener(VerifyOTPUpdatePin verifyOTPUpdatePin) {
        this.verifyOtpUpdatePin = verifyOTPUpdatePin;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not read, so any view using this listener finishes the same screen.
        verifyOtpUpdatePin.finish();
    }
}
