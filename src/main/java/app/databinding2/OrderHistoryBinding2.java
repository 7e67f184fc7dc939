/*
 * Holds a card, two text views and a title alias for an order history row. It also holds the
 * OrderHistoryData item and its handler for binding expressions. title and titleText refer to one
 * widget.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.OrderHistoryData;

import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity;

public abstract class OrderHistoryBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  /**
   * Marked NonNull because it is the same object as titleText, which is assigned from the same
   * argument.
   */
  @NonNull
  public final AppCompatTextView title;

  public OrderHistoryData mItem;

  public OrderHistoryActivity.OrderHistoryHandler mListener;

  public OrderHistoryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout contentLayout, AppCompatImageView iconImage,
      AppCompatTextView titleText, AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    // Both names are final, so the alias is assigned here from the same argument.
    this.title = titleText;
    this.dateText = dateText;
  }
}
