/*
 * Wraps another click listener so that a click first dismisses a BottomSheetDialog and then
 * forwards the same View to the wrapped listener.
 */
package unnamed;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int choice;
    public final Object listener;
    public final Object dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The accepted indexes 0, 1 and 2 all run the same dismiss-then-forward steps; any other
        // index throws NullPointerException.
        int i = this.choice;
        if (i == 0) {
            ((BottomSheetDialog) this.dialog).dismiss();
            ((View.OnClickListener) this.listener).onClick(view);
        } else if (i == 1) {
            ((BottomSheetDialog) this.dialog).dismiss();
            ((View.OnClickListener) this.listener).onClick(view);
        } else if (i == 2) {
            ((BottomSheetDialog) this.dialog).dismiss();
            ((View.OnClickListener) this.listener).onClick(view);
        } else {
            throw null;
        }
    }

    /**
     * The dialog comes before the wrapped listener in the arguments, the reverse of the field
     * declaration order.
     */
    public DialogDismissClickListener(int i, Object dialog, Object onClickListener) {
        this.choice = i;
        this.dialog = dialog;
        this.listener = onClickListener;
    }
}
