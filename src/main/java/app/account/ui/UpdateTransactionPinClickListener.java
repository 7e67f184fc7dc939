/*
 * Closes the UpdateTransactionPin screen on a click by calling finish on the screen passed to the
 * constructor.
 */
package app.account.ui;

import android.view.View;

import com.ralsafen.yougoapp.userModule.ui.UpdateTransactionPin;

/**
 * A click listener that closes the UpdateTransactionPin screen.
 */
public final class UpdateTransactionPinClickListener implements View.OnClickListener {
    public final UpdateTransactionPin updateTransactionPin;

    public UpdateTransactionPinClickListener(UpdateTransactionPin updateTransactionPin) {
        this.updateTransactionPin = updateTransactionPin;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so every view this listener is attached to closes the same
        // screen.
        updateTransactionPin.finish();
    }
}
