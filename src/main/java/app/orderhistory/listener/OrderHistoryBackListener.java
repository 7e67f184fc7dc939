/*
 * Click handler that closes the order history screen with result code 0, the value of
 * Activity.RESULT_CANCELED, so a caller started for a result sees a cancel.
 */
package app.orderhistory.listener;

import android.view.View;

import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity;

public final class OrderHistoryBackListener implements View.OnClickListener     {

    public OrderHistoryBackListener(OrderHistoryActivity activity)         {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The result is set before finish so that it is in place when the screen closes.
        this.activity.setResult(0);
        this.activity.finish();
    }

    public final OrderHistoryActivity activity;
}
