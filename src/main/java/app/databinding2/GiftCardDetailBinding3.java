/*
 * Binds the gift card detail layout: its texts show fields of a DingGiftCardDetailData, and all
 * seven views report clicks to one GiftCardDetailCallback. Setting the card marks bit 0x2 and
 * setting the handler marks 0x1, each followed by a rebind request, while invalidateAll sets 0x4
 * alone. executeBindings refreshes the texts when 0x2 or 0x4 is set and attaches the click
 * listeners only on 0x4. A click reaches onItemClick, which reads the current handler and card at
 * that moment and passes the card on.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.TextBindingAdapter;
import app.dialog.DialogFactory;
import app.model2.DingGiftCardDetailData;
import app.ui.listeners.PositionedClickListener;

import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew;

public class GiftCardDetailBinding3 extends GiftCardDetailBinding2 implements PositionedClickListener.PositionClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits: 0x1 handler, 0x2 gift card, 0x4 full invalidation. The constructor's invalidateAll
   * replaces the -1 start with 0x4.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout backLayout;
  public final LinearLayout cardLayout;
  public final AppCompatTextView titleText;
  public final AppCompatTextView amountText;
  public final AppCompatTextView dateText;
  public final AppCompatTextView codeText;
  public final AppCompatTextView statusText;
  public final View.OnClickListener listener;
  public final View.OnClickListener listener1;
  public final View.OnClickListener listener2;
  public final View.OnClickListener listener3;
  public final View.OnClickListener listener4;
  public final View.OnClickListener listener5;
  public final View.OnClickListener listener6;

  public GiftCardDetailBinding3(DataBindingComponent bindingComponent, View root) {
    // Seven views are mapped, taken from bindings[0] to bindings[6] in the order the fields are
    // assigned below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private GiftCardDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.backLayout = (LinearLayout) bindings[0];
    this.backLayout.setTag(null);
    this.cardLayout = (LinearLayout) bindings[1];
    this.cardLayout.setTag(null);
    this.titleText = (AppCompatTextView) bindings[2];
    this.titleText.setTag(null);
    this.amountText = (AppCompatTextView) bindings[3];
    this.amountText.setTag(null);
    this.dateText = (AppCompatTextView) bindings[4];
    this.dateText.setTag(null);
    this.codeText = (AppCompatTextView) bindings[5];
    this.codeText.setTag(null);
    this.statusText = (AppCompatTextView) bindings[6];
    this.statusText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Click ids per view: back 1, card 2, title 3, amount 4, date 5, code 6, status 7. The
    // listener field names do not follow that order, so check the setOnClickListener calls before
    // changing one.
    this.listener = new PositionedClickListener(this, 2);
    this.listener1 = new PositionedClickListener(this, 1);
    this.listener2 = new PositionedClickListener(this, 7);
    this.listener3 = new PositionedClickListener(this, 4);
    this.listener4 = new PositionedClickListener(this, 3);
    this.listener5 = new PositionedClickListener(this, 6);
    this.listener6 = new PositionedClickListener(this, 5);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Declared outside the 0x6 block, so they stay null when only the handler bit is set; the text
    // step is skipped in that case as well.
    String giftCardModelSendCurrency = null;
    String giftCardModelDisplayText = null;
    String giftCardModelSendValue = null;
    String stringValueADefaultModelReceiveCurrency = null;
    final DingGiftCardDetailData giftCardModel = this.mGiftCardModel;

    // 0x6 covers a new gift card (0x2) and a full invalidation (0x4); a handler change alone (0x1)
    // skips the reads.
    if ((dirtyFlags & 0x6L) != 0) {
        String aDefaultModelReceiveCurrency = null;
        String giftCardModelReceiveValue = null;

        // With no card set, all five values stay null and are passed on as null.
        if (giftCardModel != null) {
          // read giftCardModel.receiveCurrency
          aDefaultModelReceiveCurrency = giftCardModel.getReceiveCurrency();
          // read giftCardModel.displayText
          giftCardModelDisplayText = giftCardModel.getDisplayText();
          // read giftCardModel.sendCurrency
          giftCardModelSendCurrency = giftCardModel.getSendCurrency();
          // read giftCardModel.receiveValue
          giftCardModelReceiveValue = giftCardModel.getReceiveValue();
          // read giftCardModel.sendValue
          giftCardModelSendValue = giftCardModel.getSendValue();
        }

        // receiveCurrency + " " + receiveValue
        stringValueADefaultModelReceiveCurrency = DialogFactory.join(DialogFactory.join(aDefaultModelReceiveCurrency, " "), giftCardModelReceiveValue);
    }
    // Set only once per full invalidation and never swapped, because the handler is read at click
    // time.
    if ((dirtyFlags & 0x4L) != 0) {
        this.backLayout.setOnClickListener(listener1);
        this.cardLayout.setOnClickListener(listener);
        this.titleText.setOnClickListener(listener4);
        this.amountText.setOnClickListener(listener3);
        this.dateText.setOnClickListener(listener6);
        this.codeText.setOnClickListener(listener5);
        this.statusText.setOnClickListener(listener2);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Title shows displayText, amount the joined receive currency and value, code the send
        // currency, and status the send value.
        TextBindingAdapter.setText(this.titleText, giftCardModelDisplayText);
        TextBindingAdapter.setText(this.amountText, stringValueADefaultModelReceiveCurrency);
        TextBindingAdapter.setText(this.codeText, giftCardModelSendCurrency);
        TextBindingAdapter.setText(this.statusText, giftCardModelSendValue);
    }
  }

  // every view forwards its click to the handler with the bound gift card
  @Override
  public final void onItemClick(int id, View view) {
    GiftCardDetailNew.GiftCardDetailCallback handler;
    DingGiftCardDetailData giftCardModel;
    // Every id from 1 to 7 does the same thing; any other id returns without a call.
    switch(id) {
      case 1: {
        handler = this.mListener;
        giftCardModel = this.mGiftCardModel;
        // A click before setHandler, or after the handler was set to null, is dropped.
        if (handler == null) {
          return;
        }
        break;
      }
      case 2: {
        handler = this.mListener;
        giftCardModel = this.mGiftCardModel;
        if (handler == null) {
          return;
        }
        break;
      }
      case 3: {
        handler = this.mListener;
        giftCardModel = this.mGiftCardModel;
        if (handler == null) {
          return;
        }
        break;
      }
      case 4: {
        handler = this.mListener;
        giftCardModel = this.mGiftCardModel;
        if (handler == null) {
          return;
        }
        break;
      }
      case 5: {
        handler = this.mListener;
        giftCardModel = this.mGiftCardModel;
        if (handler == null) {
          return;
        }
        break;
      }
      case 6: {
        handler = this.mListener;
        giftCardModel = this.mGiftCardModel;
        if (handler == null) {
          return;
        }
        break;
      }
      case 7: {
        handler = this.mListener;
        giftCardModel = this.mGiftCardModel;
        if (handler == null) {
          return;
        }
        break;
      }
      default:
        return;
    }
    // giftCardModel is null if no card was set, and it is passed on as it is.
    handler.onClick(giftCardModel);
  }

  public void setHandler(GiftCardDetailNew.GiftCardDetailCallback Handler) {
    this.mListener = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Variable id 2 is the handler and 18 the gift card, matching setVariable.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  public void setGiftCard(DingGiftCardDetailData GiftCard) {
    this.mGiftCardModel = GiftCard;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is ever registered.
    return false;
  }

  // variable ids: 2 = handler, 18 = gift card
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setHandler((GiftCardDetailNew.GiftCardDetailCallback) variable);
    }
    else if (18 == variableId) {
      setGiftCard((DingGiftCardDetailData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, but the card text step also runs because its mask 0x6 includes this
        // bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
