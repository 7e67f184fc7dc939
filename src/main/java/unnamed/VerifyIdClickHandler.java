/*
 * Handles the back and continue buttons of the verify-ID screen. Mode 0 closes it. Mode 1 opens
 * the ID activity and then finishes the verify screen, so going back from the ID screen does not
 * return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.aml.ui.IdActivity;
import com.ralsafen.yougoapp.aml.ui.VerifyIdActivity;

// Click handler for the VerifyId screen
public final class VerifyIdClickHandler implements View.OnClickListener {
    private final int mode;
    private final Object target;

    public VerifyIdClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Finish
                ((VerifyIdActivity) target).finish();
                break;
            // finish follows startActivity here, so the ID screen is launched before this one is
            // removed.
            case 1:
                // Go to ID verification
                Intent intent = new Intent((VerifyIdActivity) target, IdActivity.class);
                ((VerifyIdActivity) target).startActivity(intent);
                ((VerifyIdActivity) target).finish();
                break;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException on click.
                throw null;
        }
    }
}
