package app.ui.dialog;

import android.view.View;

/** Dismisses the dialog when tapped. */
public final class CancelClickListener implements View.OnClickListener {
    /**
     * Does the same as the other dismiss listeners, kept as its own type.
     */
    public final o0.k.a.e.s.b dialog;
    public CancelClickListener(o0.k.a.e.s.b dialog) { this.dialog = dialog; }
    @Override public final void onClick(View v) { dialog.dismiss(); }
}
