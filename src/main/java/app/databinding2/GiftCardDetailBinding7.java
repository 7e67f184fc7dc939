/*
 * Holds an icon and a title label for a gift card provider entry. It has two public field pairs,
 * one for the provider record and one for the detail callback. The abstract setters leave to the
 * subclass which field of each pair, the m-prefixed or the plain one, gets written.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.DingGiftCardProviderWithoutCountry;

import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew;

public abstract class GiftCardDetailBinding7 extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView titleLabel;

  /**
   * Public and null until assigned, so readers must check whichever field the setter
   * implementation fills.
   */
  public DingGiftCardProviderWithoutCountry mGiftCard;

  public GiftCardDetailNew.GiftCardDetailCallback mClickHandler;

  public GiftCardDetailBinding7(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
    // Only the image and text views are kept; everything else goes to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = appCompatImageView;
    this.titleLabel = appCompatTextView;
  }

  public abstract void setGiftCard(DingGiftCardProviderWithoutCountry giftCard);

  public abstract void setClickHandler(GiftCardDetailNew.GiftCardDetailCallback clickHandler);

    // The values and handlers the implementation GiftCardDetailBinding keeps.
    public GiftCardDetailNew.GiftCardDetailCallback clickHandler;
    public DingGiftCardProviderWithoutCountry giftCard;
}
