/*
 * Declares the image and text views of an order history detail layout and exposes each one under a
 * second name, plus public slots for the detail handler and the OrderHistoryDetailData shown.
 * Every field is final and set once in the constructor, so each alias and its original always
 * point to one widget.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model2.OrderHistoryDetailData;
import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryDetail;

public abstract class OrderHistoryDetailBinding2 extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconFirst;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconSecond;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textFirst;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textSecond;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textThird;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textFourth;

  /**
   * Public and mutable; nothing in this class assigns these two slots, so they read null until a
   * subclass or caller stores them.
   */
  public OrderHistoryDetail.DetailHandler mHandler;

  public OrderHistoryDetailData mPresenter;

  /**
   * Views arrive by position and several share a type, so a swapped call compiles but binds the
   * wrong widget.
   */
  public OrderHistoryDetailBinding2(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount,
      androidx.appcompat.widget.AppCompatImageView iconFirst, androidx.appcompat.widget.AppCompatImageView iconSecond,
      android.widget.LinearLayout ll,
      androidx.appcompat.widget.AppCompatTextView textFirst, androidx.appcompat.widget.AppCompatTextView textSecond,
      android.widget.LinearLayout linearLayout5,
      androidx.appcompat.widget.AppCompatTextView textThird, androidx.appcompat.widget.AppCompatTextView textFourth) {
    super(bindingComponent, root, localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    // The names the subclass uses for the same views.
    this.logoImage = iconFirst;
    // Pairs: logoImage is iconFirst, copyImage iconSecond, readMoreText textFirst, descriptionText
    // textSecond, amountText textThird, receiptText textFourth.
    this.copyImage = iconSecond;
    this.readMoreText = textFirst;
    this.descriptionText = textSecond;
    this.amountText = textThird;
    this.receiptText = textFourth;
  }

  public final androidx.appcompat.widget.AppCompatImageView logoImage;
  public final androidx.appcompat.widget.AppCompatImageView copyImage;
  public final androidx.appcompat.widget.AppCompatTextView readMoreText;
  public final androidx.appcompat.widget.AppCompatTextView descriptionText;
  public final androidx.appcompat.widget.AppCompatTextView amountText;
  public final androidx.appcompat.widget.AppCompatTextView receiptText;
}
