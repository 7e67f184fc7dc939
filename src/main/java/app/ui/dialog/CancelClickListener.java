/*
 * Keeps the given BottomSheetDialog and calls dismiss() on any click, ignoring the clicked view; a
 * null dialog throws NullPointerException on click.
 */
package app.ui.dialog;

import android.view.View;

/** Dismisses the dialog when tapped. */
public final class CancelClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public CancelClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) { this.dialog = dialog; }
    @Override public final void onClick(View v) { dialog.dismiss(); }
}
