/*
 * Stores the BottomSheetDialog passed in and calls its dismiss() for every click, whatever view
 * was tapped; a null dialog makes onClick throw NullPointerException.
 */
package app.ui.dialog;

import android.view.View;

/** Dismisses the dialog when tapped. */
public final class DismissClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public DismissClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) { this.dialog = dialog; }
    @Override public final void onClick(View v) { dialog.dismiss(); }
}
