/*
 * Abstract binding base for an order history entry with a card and a list, where orderList and
 * orderDetailsList hold the same RecyclerView. The item and the handler each have two fields,
 * mItem and item, handler and mHandler, and this constructor leaves all four unset.
 */
package app.databinding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.OrderHistoryData;

import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity;

public abstract class OrderHistoryBinding3 extends ViewDataBinding {

    public OrderHistoryData mItem;

    public OrderHistoryData item;

    public OrderHistoryActivity.OrderHistoryHandler handler;

    public OrderHistoryBinding3(Object obj, View view, int i, CardView orderCard, RecyclerView orderList) {
        super(obj, view, i);
        this.orderCard = orderCard;
        this.orderList = orderList;
        this.orderDetailsList = orderList;
    }

    public OrderHistoryActivity.OrderHistoryHandler mHandler;

    public final RecyclerView orderList;
    public final RecyclerView orderDetailsList;
    public final CardView orderCard;
}
