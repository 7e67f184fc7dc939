/*
 * Abstract binding base for an order history layout. It keeps the LinearLayouts, the RecyclerView
 * and the text views that a subclass binds to. It also exposes handler and view model fields for
 * that subclass to fill.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity;
import com.ralsafen.yougoapp.orderhistory.viewModel.OrderHistoryViewModel;

public abstract class OrderHistoryBinding5 extends ViewDataBinding {
  public final LinearLayout actionLayout;

  public final AppCompatTextView amountView;

  public final LinearLayout contentLayout;

  public final AppCompatTextView dateView;

  public final LinearLayout detailLayout;

  public final LinearLayout footerLayout;

  public OrderHistoryActivity.OrderHistoryHandler mHandler;

  public OrderHistoryViewModel mViewModel;

  /**
   * There are two pairs of handler and view model fields, with and without the m prefix; this
   * constructor sets neither pair.
   */
  public OrderHistoryActivity.OrderHistoryHandler handler;

  public OrderHistoryViewModel viewModel;

  public final RecyclerView recyclerView;

  public final LinearLayout summaryLayout;

  public final AppCompatTextView statusView;

  public final AppCompatTextView totalView;

  public final AppCompatTextView totalAmountView;

  public final AppCompatTextView totalPersonsView;

  public OrderHistoryBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View headerView, View ordersRecycler, View pager, LinearLayout contentLayout,
      RecyclerView recyclerView, LinearLayout footerLayout, LinearLayout summaryLayout,
      LinearLayout detailLayout, LinearLayout actionLayout, View divider3,
      AppCompatTextView dateView, AppCompatTextView statusView, AppCompatTextView amountView,
      AppCompatTextView totalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.amountView = amountView;
    this.contentLayout = contentLayout;
    this.dateView = dateView;
    this.detailLayout = detailLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.summaryLayout = summaryLayout;
    this.statusView = statusView;
    this.totalView = totalView;
    // totalAmountView and totalPersonsView hold the same view objects as amountView and totalView,
    // so a change made through either name affects the same view.
    this.totalAmountView = amountView;
    this.totalPersonsView = totalView;
  }
}
