/*
 * Holds the card and title views of a gift card detail layout, plus public slots for its callback,
 * the card detail record and a count.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model2.DingGiftCardDetailWithoutCountry;
import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew;

public abstract class GiftCardDetailBinding6 extends ViewDataBinding {

  @NonNull
  public final androidx.cardview.widget.CardView cardView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public GiftCardDetailNew.GiftCardDetailCallback mHandler;

  public DingGiftCardDetailWithoutCountry mPresenter;

  /**
   * Boxed, so it starts null; code that unboxes it to an int before a count is stored throws
   * NullPointerException.
   */
  public Integer mCount;

  public GiftCardDetailBinding6(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount,
      androidx.cardview.widget.CardView cardView, androidx.appcompat.widget.AppCompatTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.titleView = titleText;
  }

    // The same views under the names the implementation GiftCardItemBinding3 uses.
    public final androidx.appcompat.widget.AppCompatTextView titleView;
}
