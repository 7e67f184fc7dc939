/*
 * Keeps references to the views of a points transaction history screen: summary and header rows, a
 * transaction list, a filter spinner, balance and point texts, and a divider. Three views are also
 * exposed under second names. A subclass supplies setters for the action handler and for a
 * ShowPointViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.yougopoint.ui.TransactionHistory;
import com.ralsafen.yougoapp.yougopoint.viewmodel.ShowPointViewModel;

public abstract class PointHistoryBinding extends ViewDataBinding {
  public final LinearLayout llSummary;

  public final LinearLayout llHeader;

  public final RecyclerView rvTransactions;

  public final AppCompatSpinner spinnerFilter;

  public final AppCompatTextView tvBalance;

  public final AppCompatTextView tvPoints;

  public final AppCompatTextView tvEarned;

  public final AppCompatTextView tvRedeemed;

  public final AppCompatTextView tvStatus;

  public final AppCompatTextView tvDate;

  public final View viewDivider;

  /**
   * The only non-view field here; setViewModel has no matching field, so where the model is kept
   * depends on the subclass.
   */
  public TransactionHistory.ActionHandler mTransactionHistory;

  /**
   * Arguments are matched by position, so the subclass's super call must keep this order; swapping
   * two AppCompatTextViews would compile yet bind the wrong one.
   */
  public PointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivAlmost, LinearLayout llBottomSection, LinearLayout llContent,
      LinearLayout llSummary, LinearLayout llHeader, RecyclerView rvTransactions,
      AppCompatSpinner spinnerFilter, View view1, AppCompatTextView tvBalance,
      AppCompatTextView tvPoints, AppCompatTextView tvEarned, AppCompatTextView tvRedeemed,
      AppCompatTextView tvStatus, AppCompatTextView tvDate, View view2, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSummary = llSummary;
    this.llHeader = llHeader;
    this.rvTransactions = rvTransactions;
    this.spinnerFilter = spinnerFilter;
    this.tvBalance = tvBalance;
    this.tvPoints = tvPoints;
    this.tvEarned = tvEarned;
    this.tvRedeemed = tvRedeemed;
    this.tvStatus = tvStatus;
    this.tvDate = tvDate;
    this.viewDivider = viewDivider;
    // The names the screen and its observer use for the list, its message and the filter row.
    this.rvTransactionList = rvTransactions;
    this.tvTransactionError = tvStatus;
    this.rlFilter = llHeader;
  }

  /**
   * Same objects as rvTransactions, tvStatus and llHeader, so an adapter, text or visibility set
   * through either name changes the same view.
   */
  public final RecyclerView rvTransactionList;
  public final AppCompatTextView tvTransactionError;
  public final LinearLayout rlFilter;

  public abstract void setTransactionHistory(TransactionHistory.ActionHandler transactionHistory);

  public abstract void setViewModel(ShowPointViewModel viewModel);
}
