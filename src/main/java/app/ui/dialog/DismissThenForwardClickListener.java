/*
 * Holds a BottomSheetDialog and a second click listener; each click first dismisses the dialog,
 * then passes the same clicked view to that listener.
 */
package app.ui.dialog;

import android.view.View;

/** Dismisses the dialog, then forwards the click to the given listener. */
public final class DismissThenForwardClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final View.OnClickListener forwardListener;
    public DismissThenForwardClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, View.OnClickListener forwardListener) {
        this.dialog = dialog;
        this.forwardListener = forwardListener;
    }
    @Override public final void onClick(View v) {
        // The forward runs only after dismiss() returns; if dismiss throws, the forwarded listener
        // is not called.
        dialog.dismiss();
        forwardListener.onClick(v);
    }
}
