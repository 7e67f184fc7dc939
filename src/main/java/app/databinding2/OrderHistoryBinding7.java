/*
 * Abstract binding for the order-history screen. The constructor keeps final references to the
 * empty-state container, the order list, four tab containers and four count texts, and passes over
 * the divider view. The same objects are assigned again to a second set of final names, so code
 * using either set works on identical widgets. The view model and handler sit in plain fields.
 * Setting them goes through abstract setters that a subclass implements, and setHandle() forwards
 * to setHandler().
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity;
import com.ralsafen.yougoapp.orderhistory.viewModel.OrderHistoryViewModel;

public abstract class OrderHistoryBinding7 extends ViewDataBinding {
  public final LinearLayout emptyContainer;

  public final RecyclerView ordersList;

  public final LinearLayout filterContainer;

  public final LinearLayout pendingContainer;

  public final LinearLayout completedContainer;

  public final LinearLayout cancelledContainer;

  public final AppCompatTextView pendingCountText;

  public final AppCompatTextView completedCountText;

  public final AppCompatTextView cancelledCountText;

  public final AppCompatTextView totalCountText;

  public OrderHistoryViewModel mViewModel;

  public OrderHistoryActivity.OrderHistoryHandler mHandler;

  public OrderHistoryBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyContainer, RecyclerView ordersList, LinearLayout filterContainer,
      LinearLayout pendingContainer, LinearLayout completedContainer,
      LinearLayout cancelledContainer, View countDivider, AppCompatTextView pendingCountText,
      AppCompatTextView completedCountText, AppCompatTextView cancelledCountText,
      AppCompatTextView totalCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.ordersList = ordersList;
    this.filterContainer = filterContainer;
    this.pendingContainer = pendingContainer;
    this.completedContainer = completedContainer;
    this.cancelledContainer = cancelledContainer;
    this.pendingCountText = pendingCountText;
    this.completedCountText = completedCountText;
    this.cancelledCountText = cancelledCountText;
    this.totalCountText = totalCountText;
    // The names the screen, its observer and the subclass use: four tabs with their labels, the
    // list and the "no record" view.
    this.tabone = pendingContainer;
    // tabtwo and tabthree take cancelledContainer and completedContainer, in that order, and
    // tabfour takes filterContainer.
    this.tabtwo = cancelledContainer;
    this.tabthree = completedContainer;
    this.tabfour = filterContainer;
    this.firstTabLayout = pendingContainer;
    this.secondTabLayout = cancelledContainer;
    this.thirdTabLayout = completedContainer;
    this.fourthTabLayout = filterContainer;
    // The text aliases do not follow the container order. firstTabText is totalCountText while
    // firstTabLayout is pendingContainer, and secondTabText is pendingCountText while
    // secondTabLayout is cancelledContainer. Code that pairs a tab layout with the text of the
    // same number gets exactly these pairings.
    this.firstTabText = totalCountText;
    this.secondTabText = pendingCountText;
    this.thirdTabText = cancelledCountText;
    this.fourthTabText = completedCountText;
    // noRecordLayout and novalues are both the empty container, and planlist is the order list.
    this.noRecordLayout = emptyContainer;
    this.novalues = emptyContainer;
    this.planlist = ordersList;
  }

  public final LinearLayout tabone;
  public final LinearLayout tabtwo;
  public final LinearLayout tabthree;
  public final LinearLayout tabfour;
  public final LinearLayout firstTabLayout;
  public final LinearLayout secondTabLayout;
  public final LinearLayout thirdTabLayout;
  public final LinearLayout fourthTabLayout;
  public final AppCompatTextView firstTabText;
  public final AppCompatTextView secondTabText;
  public final AppCompatTextView thirdTabText;
  public final AppCompatTextView fourthTabText;
  public final LinearLayout noRecordLayout;
  public final LinearLayout novalues;
  public final RecyclerView planlist;

  /** The bound view model and handler, read back as the screen's properties. */
  public OrderHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getHandle() and setHandle() expose the handler under a second property name. The setter goes
   * through setHandler(), so the subclass's own storing and rebinding apply.
   */
  public OrderHistoryActivity.OrderHistoryHandler getHandle() {
    return mHandler;
  }

  public void setHandle(OrderHistoryActivity.OrderHistoryHandler handler) {
    setHandler(handler);
  }

  public abstract void setViewModel(OrderHistoryViewModel viewModel);

  public abstract void setHandler(OrderHistoryActivity.OrderHistoryHandler handler);
}
