/*
 * Declares the views of a points and transaction history screen, many under two or three names,
 * and a public slot for its ActionNavigator handler. The constructor stores each argument in its
 * main field, then copies the same references into the alias fields, so every name in a group
 * reaches one widget. A concrete subclass implements setHandler and setViewModel. No view model
 * field is declared here, so where that value is kept is up to the subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.yougopoint.ui.MyTransactionAct;
import com.ralsafen.yougoapp.yougopoint.viewmodel.ShowPointViewModel;

public abstract class ShowPointsBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView pointsLabel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView pointsValue;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView pointsDesc;
  @NonNull
  public final android.widget.LinearLayout transactionsLayout;
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView transactionList;
  @NonNull
  public final android.widget.LinearLayout actionsLayout;
  @NonNull
  public final android.widget.LinearLayout filterLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton sendButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView historyTitle;
  @NonNull
  public final android.widget.LinearLayout headerLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView availableText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView availableValue;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton transferButton;
  /**
   * The only plain TextView among the text fields; only TextView methods are reachable through it
   * without a cast.
   */
  @NonNull
  public final android.widget.TextView statusText;

  /**
   * Public and mutable; nothing in this class assigns it, so it reads null until set.
   */
  public MyTransactionAct.ActionNavigator mHandler;

  /**
   * Arguments arrive by position and many share a type; a swapped call still compiles and binds
   * the wrong widget.
   */
  public ShowPointsBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, androidx.cardview.widget.CardView balanceCard,
      androidx.appcompat.widget.AppCompatTextView pointsLabel,
      androidx.appcompat.widget.AppCompatTextView pointsValue,
      androidx.appcompat.widget.AppCompatTextView pointsDesc, android.widget.LinearLayout topLayout,
      android.widget.LinearLayout innerLayout,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
      androidx.recyclerview.widget.RecyclerView transactionList,
      android.widget.LinearLayout actionsLayout, android.widget.LinearLayout filterLayout,
      androidx.appcompat.widget.AppCompatButton sendButton,
      androidx.appcompat.widget.AppCompatTextView historyTitle,
      android.widget.LinearLayout headerLayout,
      androidx.appcompat.widget.AppCompatTextView availableText,
      androidx.appcompat.widget.AppCompatTextView availableValue,
      androidx.appcompat.widget.AppCompatButton transferButton, android.widget.TextView statusText) {
    super(bindingComponent, root, localFieldCount);
    this.pointsLabel = pointsLabel;
    this.pointsValue = pointsValue;
    this.pointsDesc = pointsDesc;
    // The field transactionsLayout takes the argument topLayout.
    this.transactionsLayout = topLayout;
    this.bottomNavigation = bottomNavigation;
    this.transactionList = transactionList;
    this.actionsLayout = actionsLayout;
    this.filterLayout = filterLayout;
    this.sendButton = sendButton;
    this.historyTitle = historyTitle;
    this.headerLayout = headerLayout;
    this.availableText = availableText;
    this.availableValue = availableValue;
    this.transferButton = transferButton;
    this.statusText = statusText;
    // The names the subclass, the screen and its observers use for the same views.
    this.merchantShiftChangeText = pointsLabel;
    this.endShiftButton = pointsValue;
    // Some views have three names: pointsDesc is also noRecordText and lblNoRecord, historyTitle
    // also transactionHistoryTitle and lblTransHistory, availableText also moreButton and tvMore.
    this.noRecordText = pointsDesc;
    this.transactionHistoryTitle = historyTitle;
    this.moreButton = availableText;
    this.moneyTransferLayout = headerLayout;
    this.transferToBankLayout = filterLayout;
    this.transactionHistoryLayout = actionsLayout;
    this.addMoneyButton = sendButton;
    this.requestMoneyButton = transferButton;
    // tvPoints is availableValue and tvShiftCode is statusText; each alias keeps its argument's
    // declared type.
    this.tvPoints = availableValue;
    this.tvShiftCode = statusText;
    this.rvTransactionHistory = transactionList;
    this.lblNoRecord = pointsDesc;
    this.lblTransHistory = historyTitle;
    this.tvMore = availableText;
  }

  public final androidx.appcompat.widget.AppCompatTextView merchantShiftChangeText;
  public final androidx.appcompat.widget.AppCompatTextView endShiftButton;
  public final androidx.appcompat.widget.AppCompatTextView noRecordText;
  public final androidx.appcompat.widget.AppCompatTextView transactionHistoryTitle;
  public final androidx.appcompat.widget.AppCompatTextView moreButton;
  public final android.widget.LinearLayout moneyTransferLayout;
  public final android.widget.LinearLayout transferToBankLayout;
  public final android.widget.LinearLayout transactionHistoryLayout;
  public final androidx.appcompat.widget.AppCompatButton addMoneyButton;
  public final androidx.appcompat.widget.AppCompatButton requestMoneyButton;
  public final androidx.appcompat.widget.AppCompatTextView tvPoints;
  public final android.widget.TextView tvShiftCode;
  public final androidx.recyclerview.widget.RecyclerView rvTransactionHistory;
  public final androidx.appcompat.widget.AppCompatTextView lblNoRecord;
  public final androidx.appcompat.widget.AppCompatTextView lblTransHistory;
  public final androidx.appcompat.widget.AppCompatTextView tvMore;

  /**
   * Implemented by the concrete binding; null is allowed.
   */
  public abstract void setHandler(@Nullable MyTransactionAct.ActionNavigator handler);

  /**
   * No view model field exists in this class, so the implementation decides where the value is
   * stored.
   */
  public abstract void setViewModel(@Nullable ShowPointViewModel viewModel);
}
