package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity;
import app.model2.OrderHistoryDetailData;

import app.glide.wrap.BindingAdaptersKt;

/**
 * Binding for one gift card order row, filled from an OrderHistoryDetailData.
 */
public class GiftCardBinding3 extends ProfileImageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 6 to 8 are the containers found by id; slots 0 to 5 are tagged views, so mapBindings
    // needs 9 slots.
    sViewsWithIds.put(R.id.firstcontainer, 6);
    sViewsWithIds.put(R.id.secondcontainer, 7);
    sViewsWithIds.put(R.id.thirdcontainer, 8);
  }

  public final AppCompatTextView dateText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView priceText;

  public final LinearLayout rootLayout;

  public final AppCompatTextView subtitleText;

  // bit 0x1: order item changed, bit 0x4: full rebind
  public long mDirtyFlags = -1L;

  public GiftCardBinding3(DataBindingComponent b, View root) {
    this(b, root, ViewDataBinding.mapBindings(b, root, 9, sIncludes, sViewsWithIds));
  }

  private GiftCardBinding3(DataBindingComponent b, View root, Object[] bindings) {
    // Index 8 is passed to the superclass as a text view, not as a container.
    super(b, root, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (AppCompatTextView) bindings[8]);
    this.profileImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText = (AppCompatTextView) bindings[2];
    this.nameText.setTag(null);
    this.priceText = (AppCompatTextView) bindings[3];
    this.priceText.setTag(null);
    this.dateText = (AppCompatTextView) bindings[4];
    this.dateText.setTag(null);
    this.subtitleText = (AppCompatTextView) bindings[5];
    this.subtitleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String yRate = null;
    java.lang.String yProductType = null;
    java.lang.String yRate2 = null;
    java.lang.String xImageUrl = null;
    java.lang.String yRate3 = null;
    // The item is read once into a local, so one pass uses a single object even if setOrderItem
    // runs during it.
    OrderHistoryDetailData orderItem = this.mData;
    java.lang.String yRate4 = null;
    if ((dirtyFlags & 0x5L) != 0) {
      if (orderItem != null) {
        xImageUrl = orderItem.getProviderLogo();
        yRate = orderItem.getSendCurrencyIso();
        yProductType = orderItem.getProductType();
        yRate2 = orderItem.getDefaultDisplayText();
        yRate3 = orderItem.getReceiveValue();
        yRate4 = orderItem.getSendValue();
      }
      // send value followed by its currency code
      yRate4 = yRate4 + " " + yRate;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // If the logo URL is null or empty, the ic_default_giftcard drawable is passed as the
      // placeholder.
      BindingAdaptersKt.loadImageWithPlaceholder(profileImage, xImageUrl, ViewDataBinding.getDrawableFromResource(profileImage, R.drawable.ic_default_giftcard));
      // The getters feed views whose names differ from the data. For example, the receive value
      // fills nameText and the product type fills priceText, so keep this mapping when renaming.
      TextViewBindingAdapter.setText((TextView) nameText, (CharSequence) yRate3);
      TextViewBindingAdapter.setText((TextView) priceText, (CharSequence) yProductType);
      TextViewBindingAdapter.setText((TextView) dateText, (CharSequence) yRate2);
      TextViewBindingAdapter.setText((TextView) subtitleText, (CharSequence) yRate4);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 18 is the order item and id 2 is the accepted handler; anything else is rejected.
    if (18 == variableId) {
      setOrderItem((OrderHistoryDetailData) variable);
    }
    else if (2 == variableId) {
      // the handler is accepted, but nothing in this layout is bound to it
      OrderHistoryActivity.OrderHistoryHandler handler = (OrderHistoryActivity.OrderHistoryHandler) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrderItem(OrderHistoryDetailData OrderItem) {
    this.mData = OrderItem;
    synchronized(this) {
      // Bit 0x1 together with mask 0x5 in executeBindings means only an item change or a full
      // rebind refreshes the views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
}
