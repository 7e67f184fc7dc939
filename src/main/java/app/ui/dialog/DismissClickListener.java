package app.ui.dialog;

import android.view.View;

/** Dismisses the dialog when tapped. */
public final class DismissClickListener implements View.OnClickListener {
    /**
     * The dialog this listener closes; the listener holds it for its whole lifetime.
     */
    public final o0.k.a.e.s.b dialog;
    public DismissClickListener(o0.k.a.e.s.b dialog) { this.dialog = dialog; }
    @Override public final void onClick(View v) { dialog.dismiss(); }
}
