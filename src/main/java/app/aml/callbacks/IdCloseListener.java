/*
 * Click listener that closes the ID screen: a tap finishes the IdActivity given to the
 * constructor.
 */
package app.aml.callbacks;

import android.view.View;

import com.ralsafen.yougoapp.aml.ui.IdActivity;

public final class IdCloseListener implements View.OnClickListener {

    public final IdActivity activity;

    public IdCloseListener(IdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
