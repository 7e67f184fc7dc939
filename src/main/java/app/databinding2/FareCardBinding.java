/*
 * Fills a fare card from a promotion item: an image with a fallback drawable, the country name,
 * and a price line built from the discount price. The setters store the presenter or the item,
 * mark a dirty bit and request a rebind. executeBindings consumes the bits and updates the three
 * views only when the item changed or on a full rebind. A tap on the card goes to the presenter
 * together with the clicked view and the current item.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.PromotionList;
import app.home.landing.LandingPageFragment.PopularItemHandler;
import app.ui.listeners.PositionedClickListener;
import app.glide.wrap.BindingAdaptersKt;
import com.ralsafen.yougoapp.R;

public class FareCardBinding extends ProfileHeaderBinding implements PositionedClickListener.PositionClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks the presenter, 0x2 the fare item and 0x4 a full rebind; -1 leaves every bit set
   * until invalidateAll() runs.
   */
  public long mDirtyFlags = -1L;
  // views
  public final androidx.cardview.widget.CardView cardView;
  // listeners
  public final android.view.View.OnClickListener clickListener;

  public FareCardBinding(DataBindingComponent bindingComponent, View root) {
    // Four views are collected: the card at index 0, and the image, name and price views at 1 to
    // 3, which go to the parent constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3]);
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    // These three views are held by the parent, so their tags are cleared only after super has
    // stored them.
    this.imageView.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    clickListener = new PositionedClickListener(this, 1);
    // Replaces the initial -1 with the full-rebind bit 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the setters' lock, so a change made during this pass marks
    // a bit for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String fareItemPromoCountry = null;
    java.lang.String fareItemDiscountPrice = null;
    java.lang.String fareItemPriceText = null;
    java.lang.String fareItemImageUrl = null;
    PromotionList fareItem = fareItem_;

    // Runs for a new fare item (0x2) or a full rebind (0x4). A presenter change (0x1) alone
    // updates no view, because onItemClick reads the presenter on tap.
    if ((dirtyFlags & 0x6L) != 0) {

        // A null item leaves the image URL, the country and the discount price null.
        if (fareItem != null) {


            // read fareItem.imageUrl
            fareItemImageUrl = fareItem.getImageUrl();
            // read fareItem.promoCountry
            fareItemPromoCountry = fareItem.getPromoCountry();
            // read fareItem.discountPrice
            fareItemDiscountPrice = fareItem.getDiscountPrice();
        }


        // read ("Average price QAR ") + (fareItem.discountPrice)
        fareItemPriceText = "Average price QAR " + fareItemDiscountPrice;
    }
    // Example: a discount price of "1250" shows "Average price QAR 1250". The image call also
    // receives the ic_flightdefault drawable as its placeholder argument.
    if ((dirtyFlags & 0x6L) != 0) {

        BindingAdaptersKt.loadImageWithPlaceholder(this.imageView, fareItemImageUrl, ViewDataBinding.getDrawableFromResource(this.imageView, R.drawable.ic_flightdefault));
        TextViewBindingAdapter.setText((TextView) this.nameText, (CharSequence) fareItemPromoCountry);
        TextViewBindingAdapter.setText((TextView) this.priceText, (CharSequence) fareItemPriceText);
    }
    // The listener object is fixed, so the card gets it once per full rebind.
    if ((dirtyFlags & 0x4L) != 0) {

        this.cardView.setOnClickListener(this.clickListener);
    }
  }

  /**
   * Presenter and item are both read at tap time; with a null presenter the tap does nothing.
   */
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // presenter
    PopularItemHandler presenter = mPresenter;
    // promotionList
    PromotionList promotionList = fareItem_;



    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


        presenter.onPopularItemClick(callbackArg_0, promotionList);
    }
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x4L;
      }
      requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  public void setPresenter(PopularItemHandler Presenter) {

    this.mPresenter = Presenter;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 2 is the variable id for the presenter; setVariable() uses the same id.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setFareItem(PromotionList FareItem) {

    this.fareItem_ = FareItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // 18 is the variable id for the fare item; it has to match the id handled in setVariable().
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setPresenter((PopularItemHandler) variable);
    }
    else if (18 == variableId) {
      setFareItem((PromotionList) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

}
