/*
 * Base binding for an order history screen that keeps a back icon, a filter icon and four text
 * views, three of which are exposed under a second name. Two handler fields and two data fields of
 * matching types sit side by side and are not linked to each other.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.OrderHistoryDetailData;
import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity;

public abstract class OrderHistoryBinding4 extends ViewDataBinding {

    public OrderHistoryActivity.OrderHistoryHandler orderHistoryHandler;

    public OrderHistoryDetailData orderHistoryViewModel;

    public OrderHistoryActivity.OrderHistoryHandler mHandler;

    public OrderHistoryDetailData mViewModel;

    public OrderHistoryBinding4(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView backIcon, AppCompatImageView filterIcon,
            LinearLayout loader,
            AppCompatTextView title, AppCompatTextView date, LinearLayout content,
            AppCompatTextView status, AppCompatTextView amount) {
        super(bindingComponent, root, localFieldCount);
        // date, title and status each fill two fields: dateText and descriptionText, titleText and
        // readMoreText, statusText and receiptText. amount fills only amountText.
        this.backIcon = backIcon;
        this.filterIcon = filterIcon;
        this.titleText = title;
        this.dateText = date;
        this.statusText = status;
        this.amountText = amount;
        this.descriptionText = date;
        this.readMoreText = title;
        this.receiptText = status;
    }

    public final AppCompatImageView backIcon;
    public final AppCompatImageView filterIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView readMoreText;
    public final AppCompatTextView receiptText;
}
