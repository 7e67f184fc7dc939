/*
 * Click handler that finishes the order history detail screen; it sets no result itself, so a
 * caller receives whatever result the screen set earlier, or the canceled default.
 */
package app.orderhistory.listener;

import android.view.View;

import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryDetail;

public final class OrderHistoryDetailCloseListener implements View.OnClickListener     {

    public OrderHistoryDetailCloseListener(OrderHistoryDetail detail)         {
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        this.detail.finish();
    }

    public final OrderHistoryDetail detail;
}
