/*
 * Click listener that finishes the ViewNearByMerchantActivity passed in, so any click on the view
 * it is set on closes that screen.
 */
package app.home.landing;

import android.view.View;

import com.ralsafen.yougoapp.home.ui.ViewNearByMerchantActivity;

public final class NearByMerchantCloseListener implements View.OnClickListener {
    public final ViewNearByMerchantActivity key;

    public NearByMerchantCloseListener(ViewNearByMerchantActivity activity) {
        key = activity;
    }

    @Override
    public final void onClick(View view) {
        key.finish();
    }
}
