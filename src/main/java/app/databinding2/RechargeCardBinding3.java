/*
 * Binds one selectable gift card tile. The item supplies a provider name, a logo URL and a clicked
 * state, and the clicked state picks the title size, title color and badge background. A full
 * rebind attaches a click listener to each of the five views, and every click, wherever it lands
 * on the card, reaches onItemClick and reports the current item and position to the CardActions
 * handler. Position and handler are read only at click time, while the item drives every visual
 * update.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.model2.DingGiftCardData;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardActivity;

public class RechargeCardBinding3 extends RechargeCardBinding2 implements PositionedClickListener.PositionClickCallback {

  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Null because every view is located by its layout tag and none needs lookup by resource id.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  public final LinearLayout cardContainer;
  public final AppCompatTextView titleText;
  // listeners
  public final View.OnClickListener containerListener;
  public final View.OnClickListener imageListener;
  public final View.OnClickListener titleListener;
  public final View.OnClickListener rootListener;
  public final View.OnClickListener badgeListener;

  /**
   * Dirty bits are 0x1 for position, 0x2 for item, 0x4 for handler and 0x8 for a full rebind.
   * Views are updated only when 0x2 or 0x8 is set (mask 0xa).
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public RechargeCardBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
  }

  private RechargeCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are registered, so a change inside a DingGiftCardData does
    // not redraw the tile until setItem or invalidateAll runs again.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.logoImage.setTag(null);
    this.badgeLayout.setTag(null);
    this.cardContainer = (LinearLayout) bindings[1];
    this.cardContainer.setTag(null);
    this.titleText = (AppCompatTextView) bindings[4];
    this.titleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    containerListener = new PositionedClickListener(this, 2);
    imageListener = new PositionedClickListener(this, 4);
    titleListener = new PositionedClickListener(this, 5);
    rootListener = new PositionedClickListener(this, 1);
    badgeListener = new PositionedClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set while this pass runs schedule a later pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DingGiftCardData cardItemModel = this.cardItemModel;
    boolean cardItemModelIsClicked = false;
    java.lang.String cardItemModelProviderName = null;
    java.lang.String cardItemModelLogoUrl = null;
    float titleTextSize = 0;
    Drawable bgSelected = null;
    int colorPrimaryColorAccent = 0;

    if ((dirtyFlags & 0xaL) != 0) {

        // A null item leaves isClicked false and the name and URL null, so the tile is drawn
        // unselected with an empty title.
        if (cardItemModel != null) {
            cardItemModelIsClicked = cardItemModel.isClicked();
        }
        // record which branch of the selection was taken
        if((dirtyFlags & 0xaL) != 0) {
            if(cardItemModelIsClicked) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
        if (cardItemModel != null) {
            cardItemModelProviderName = cardItemModel.getProviderName();
            cardItemModelLogoUrl = cardItemModel.getLogoUrl();
        }
        // getDimension returns pixels already scaled from the _12ssp or _10ssp resource, which is
        // why the size is applied later with COMPLEX_UNIT_PX rather than SP; using SP would scale
        // it a second time.
        titleTextSize = titleText.getResources().getDimension((cardItemModelIsClicked) ? (R.dimen._12ssp) : (R.dimen._10ssp));
        bgSelected = (cardItemModelIsClicked) ? (ViewDataBinding.getDrawableFromResource(badgeLayout, R.drawable.dth_bg_selected)) : (ViewDataBinding.getDrawableFromResource(badgeLayout, R.drawable.dth_bg));
        // Example: a clicked item gives the larger title, colorPrimary text and the
        // dth_bg_selected badge, while an unclicked item gives the smaller title, colorAccent text
        // and dth_bg.
        colorPrimaryColorAccent = (cardItemModelIsClicked) ? (ViewDataBinding.getColorFromResource(titleText, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(titleText, R.color.colorAccent));
    }
    // 0x8 marks a full rebind: listeners
    if ((8L & dirtyFlags) != 0) {

        // Attached only on a full rebind. The listeners read handler, item and position when a
        // click arrives, so later setter calls need no reattachment.
        this.rootLayout.setOnClickListener(rootListener);
        this.logoImage.setOnClickListener(imageListener);
        this.badgeLayout.setOnClickListener(badgeListener);
        this.cardContainer.setOnClickListener(containerListener);
        this.titleText.setOnClickListener(titleListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // The placeholder drawable is resolved on every item rebind and handed to the loader
        // together with the URL.
        BindingAdaptersKt.loadImageWithPlaceholder(this.logoImage, cardItemModelLogoUrl, ViewDataBinding.getDrawableFromResource(this.logoImage, R.drawable.ic_default_giftcard));
        int sdkInt = Build.VERSION.SDK_INT;
        this.badgeLayout.setBackground(bgSelected);
        TextViewBindingAdapter.setText((TextView) this.titleText, (CharSequence) cardItemModelProviderName);
        this.titleText.setTextColor(colorPrimaryColorAccent);
        this.titleText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, titleTextSize);
    }
  }

  /**
   * Sets bit 0x1, which is outside the 0xa mask, so no view changes; the new position is used only
   * by the next click.
   */
  public void setPosition(Integer Position) {
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public void setItem(DingGiftCardData ItemModel) {
    this.cardItemModel = ItemModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  /**
   * Sets bit 0x4, also outside the 0xa mask, so the requested pass leaves the views as they are
   * and the handler is picked up at the next click.
   */
  public void setHandler(RechargeCardActivity.CardActions Handler) {
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      switch(variableId) {
        case 6 : {
          setPosition((java.lang.Integer) variable);
          return true;
        }
        case 18 : {
          setItem((DingGiftCardData) variable);
          return true;
        }
        case 2 : {
          setHandler((RechargeCardActivity.CardActions) variable);
          return true;
        }
      }
      return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      }
    }

  @Override
  public final void onItemClick(int buttonId, View view) {
      switch(buttonId) {
        case 1 : {
          boolean handlerInstanceVar = handler != null;
          java.lang.Integer positionInstanceVar = position;
          DingGiftCardData cardItemModelInstanceVar = cardItemModel;
          if (handlerInstanceVar) {
            handler.onCardSelected(cardItemModelInstanceVar, positionInstanceVar.intValue());
          }
          break;
        }
        case 2 : {
          boolean handlerInstanceVar2 = handler != null;
          java.lang.Integer positionInstanceVar2 = position;
          DingGiftCardData cardItemModelInstanceVar2 = cardItemModel;
          if (handlerInstanceVar2) {
            handler.onCardSelected(cardItemModelInstanceVar2, positionInstanceVar2.intValue());
          }
          break;
        }
        case 3 : {
          boolean handlerInstanceVar3 = handler != null;
          java.lang.Integer positionInstanceVar3 = position;
          DingGiftCardData cardItemModelInstanceVar3 = cardItemModel;
          if (handlerInstanceVar3) {
            handler.onCardSelected(cardItemModelInstanceVar3, positionInstanceVar3.intValue());
          }
          break;
        }
        case 4 : {
          boolean handlerInstanceVar4 = handler != null;
          java.lang.Integer positionInstanceVar4 = position;
          DingGiftCardData cardItemModelInstanceVar4 = cardItemModel;
          if (handlerInstanceVar4) {
            handler.onCardSelected(cardItemModelInstanceVar4, positionInstanceVar4.intValue());
          }
          break;
        }
        case 5 : {
          boolean handlerInstanceVar5 = handler != null;
          java.lang.Integer positionInstanceVar5 = position;
          DingGiftCardData cardItemModelInstanceVar5 = cardItemModel;
          if (handlerInstanceVar5) {
            handler.onCardSelected(cardItemModelInstanceVar5, positionInstanceVar5.intValue());
          }
          break;
        }
      }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
          return true;
        }
        }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
