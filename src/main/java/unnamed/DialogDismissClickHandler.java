package unnamed;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

// Click handler that dismisses a dialog and forwards the click
public final class DialogDismissClickHandler implements View.OnClickListener {
    /**
     * Both modes act the same; dialog must be a BottomSheetDialog and listener a View.OnClickListener.
     */
    private final int mode;
    private final Object dialog;
    private final Object listener;

    public DialogDismissClickHandler(int mode, Object dialog, Object listener) {
        this.mode = mode;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Dismiss dialog and call listener
                ((BottomSheetDialog) dialog).dismiss();
                ((View.OnClickListener) listener).onClick(view);
                break;
            case 1:
                // Dismiss dialog and call listener
                ((BottomSheetDialog) dialog).dismiss();
                ((View.OnClickListener) listener).onClick(view);
                break;
            default:
                // Modes other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
