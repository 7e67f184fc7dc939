/*
 * A click handler that finishes the CouponsActivity passed to its constructor; the clicked view is
 * not used.
 */
package app.coupons.click;

import android.view.View;

import com.ralsafen.yougoapp.coupons.ui.CouponsActivity;

public final class CouponsClickListener implements View.OnClickListener {
    public final CouponsActivity activity;

    public CouponsClickListener(CouponsActivity couponsActivity) {
        this.activity = couponsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
