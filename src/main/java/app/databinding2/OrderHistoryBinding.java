/*
 * Abstract binding base for a layout with a RecyclerView and header and footer texts; it holds an
 * OrderHistoryViewModel variable and requires subclasses to implement setHandler for an
 * OrderHistoryDetail.DetailHandler.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryDetail;
import com.ralsafen.yougoapp.orderhistory.viewModel.OrderHistoryViewModel;

public abstract class OrderHistoryBinding extends ViewDataBinding {

    // views
    public final RecyclerView orderList;
    public final AppCompatTextView headerText;
    public final AppCompatTextView footerText;

    // variables
    public OrderHistoryViewModel viewModel;

    /**
     * Keeps orderList, headerText and footerText; the component, root and local field count go to
     * ViewDataBinding.
     */
    public OrderHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView orderList, LinearLayout containerLayout, View pointView, AppCompatTextView headerText, AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.orderList = orderList;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    public abstract void setHandler(OrderHistoryDetail.DetailHandler handler);
    
}
