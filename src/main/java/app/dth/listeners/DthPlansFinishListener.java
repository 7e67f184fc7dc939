/*
 * Closes the given plans activity on any click by calling finish(), whichever view was clicked,
 * and keeps a reference to that activity for as long as the listener lives.
 */
package app.dth.listeners;

import android.view.View;

import com.ralsafen.yougoapp.dthrecharge.ui.DthPlansActivity;

public final class DthPlansFinishListener implements View.OnClickListener {
    public final DthPlansActivity activity;

    public DthPlansFinishListener(DthPlansActivity dthPlansActivity) {
        this.activity = dthPlansActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
