/*
 * Binds one mobile recharge order to a card. The card shows an icon, the amount, a type label, the
 * formatted date, operator and plan, the order id, and a copy action shown only for evouchers.
 * setItem marks 0x1, setCallback 0x2, and invalidateAll sets 0x4. executeBindings rereads item
 * data on 0x1 or 0x4, and applies the fixed localized labels and the copy listener only on 0x4.
 * During a pass it sets 0x80 or 0x100 on its local flags so it fetches only the type label it will
 * show.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.date.DateFormat;
import app.ui.dialog.DialogHolder;
import app.model2.RechargeData;
import app.mobilerecharge.SelectionListener;
import app.ui.listeners.PositionedClickListener;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import com.ralsafen.yougoapp.R;

public class RechargeOrderBinding extends CardListBinding implements PositionedClickListener.PositionClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rl_row and ll_distance are located by id into slots 9 and 10. They are not found through
    // layout tags, so the constructor clears no tag on them.
    sViewsWithIds.put(R.id.rl_row, 9);
    sViewsWithIds.put(R.id.ll_distance, 10);
  }

  public long mDirtyFlags = -1L;
  // views
  public final AppCompatTextView orderIdText;
  // listeners
  public final View.OnClickListener copyListener;

  public RechargeOrderBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots are filled: 0 to 8 from layout tags, and 9 and 10 from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RechargeOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[0], (AppCompatImageView) bindings[3],
        (LinearLayout) bindings[10], (LinearLayout) bindings[9], (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8]);
    this.cardView.setTag(null);
    this.iconImage.setTag(null);
    // The order-id label is the only view stored in this class's own field; the other views are
    // held by the parent.
    this.orderIdText = (AppCompatTextView) bindings[1];
    this.orderIdText.setTag(null);
    this.amountText.setTag(null);
    this.typeText.setTag(null);
    this.dateText.setTag(null);
    this.operatorPlanText.setTag(null);
    this.orderIdValueText.setTag(null);
    this.copyText.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    copyListener = new PositionedClickListener(this, 1);
    // Replaces the initial -1 with the full-rebind bit 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the setters' lock, so a setter running during this pass
    // marks its bit for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String javaLangStringStringkeyReferToFriendCopy = null;
    java.lang.String javaLangStringStringkeyMobileRechargeOrderId = null;
    java.lang.String itemPlanTitle = null;
    java.lang.String itemCreatedAt = null;
    java.lang.String itemRechargeAmount = null;
    java.lang.String itemOrderId = null;
    java.lang.String itemRechargeType = null;
    java.lang.String itemOperatorName = null;
    java.lang.String stringMobilerechargetypeRecharge = null;
    int copyTextItemRechargeTypeIsEvoucherInt0Int8 = 0;
    java.lang.String stringMobilerechargetypeEvoucher = null;
    Drawable iconImageItemRechargeTypeIsEvoucherIvVoucherCodeIvRecharge = null;
    java.lang.String item = null;
    java.lang.String itemOperatorNamePlanTitle = null;
    java.lang.String itemRechargeTypeIsEvoucherStringkeyMobilerechargetypeEvoucherStringkeyMobilerechargetypeRecharge = null;
    java.lang.String javaLangStringItemDateTextAndroidContentContextGetStringR1002149808 = null;
    RechargeData item_ = this.item;
    boolean itemRechargeTypeIsEvoucher = false;

    // The order-id label and the copy text depend on no variable. They are looked up only on a
    // full rebind and applied in the 0x4 block at the end.
    if ((dirtyFlags & 0x4L) != 0) {

            StringKeys.referToFriendCopy();
            javaLangStringStringkeyReferToFriendCopy = LocalizedStrings.getString("Key_ReferToFriend_Copy");
            javaLangStringStringkeyMobileRechargeOrderId = LocalizedStrings.getString("Key_Mobile_Recharge_Order_Id");
        }

    // 0x5 means a new item (0x1) or a full rebind (0x4). A callback change (0x2) alone skips all
    // item work, because the callback is read only on tap.
    if ((dirtyFlags & 0x5L) != 0) {

            // With a null item every field stays null and the evoucher test below is false, so the
            // card takes the recharge style.
            if (item_ != null) {
                // read item.planTitle
                itemPlanTitle = item_.getPlanTitle();
                // read item.createdAt
                itemCreatedAt = item_.getCreatedAt();
                // read item.rechargeAmount
                itemRechargeAmount = item_.getRechargeAmount();
                // read item.orderId
                itemOrderId = item_.getOrderId();
                // read item.rechargeType
                itemRechargeType = item_.getRechargeType();
                // read item.operatorName
                itemOperatorName = item_.getOperatorName();
            }


            // read item.createdAt
            javaLangStringItemDateTextAndroidContentContextGetStringR1002149808 = DialogHolder.formatDate(itemCreatedAt, DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MMM_YYYY_HH_MM_AA);
            // read (item.operatorName) + (", ")
            item = itemOperatorName + ", ";
            // read item.rechargeType.equalsIgnoreCase("evoucher")
            itemRechargeTypeIsEvoucher = itemRechargeType != null && itemRechargeType.equalsIgnoreCase("evoucher");
            // 0x100 loads the evoucher label and 0x80 the recharge label, so executeBindings() looks up only the
            // label it will show.
            if ((dirtyFlags & 0x5L) != 0) {
                // Example: a rechargeType of "EVOUCHER" or "evoucher" passes the case-insensitive
                // test and gives VISIBLE copy text, ic_voucher_code and bit 0x100. Any other
                // value, or null, gives GONE, ic_recharge and 0x80.
                if(itemRechargeTypeIsEvoucher) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read (item.operatorName) + (", ") + (item.planTitle)
            itemOperatorNamePlanTitle = item + itemPlanTitle;
            // read item.rechargeType.equalsIgnoreCase("evoucher") ? View.VISIBLE : View.GONE
            copyTextItemRechargeTypeIsEvoucherInt0Int8 = ((itemRechargeTypeIsEvoucher) ? (View.VISIBLE) : (View.GONE));
            // read item.rechargeType.equalsIgnoreCase("evoucher") ? @drawable/ic_voucher_code : @drawable/ic_recharge
            iconImageItemRechargeTypeIsEvoucherIvVoucherCodeIvRecharge = ViewDataBinding.getDrawableFromResource(iconImage, ((itemRechargeTypeIsEvoucher) ? (R.drawable.ic_voucher_code) : (R.drawable.ic_recharge)));
        }
     // Exactly one of 0x80 and 0x100 was set above when 0x5 passed, so only one label is fetched.
     // Neither is fetched when 0x5 was clear.
     if ((dirtyFlags & 0x80L) != 0) {

            StringKeys.mobileRechargeTypeRecharge();
            stringMobilerechargetypeRecharge = LocalizedStrings.getString("Key_Mobile_Recharge_Type_Recharge");
        }

        if ((dirtyFlags & 0x100L) != 0) {

            StringKeys.mobileRechargeEvoucher();
            stringMobilerechargetypeEvoucher = LocalizedStrings.getString("Key_Mobile_Recharge_Evoucher");
        }

        // The label that was not fetched stays null, but the ternary picks the fetched one. For
        // example, an evoucher uses the evoucher label.
        if ((dirtyFlags & 0x5L) != 0) {

            itemRechargeTypeIsEvoucherStringkeyMobilerechargetypeEvoucherStringkeyMobilerechargetypeRecharge = itemRechargeTypeIsEvoucher ? stringMobilerechargetypeEvoucher : stringMobilerechargetypeRecharge;
        }
    // Example: operator "A" and plan "B" show as "A, B". The amount goes to setPriceStringText
    // with the points string, which is read from the root view's context on each pass.
    if ((dirtyFlags & 0x5L) != 0) {

        this.iconImage.setImageDrawable(iconImageItemRechargeTypeIsEvoucherIvVoucherCodeIvRecharge);
        BindingAdaptersKt.setPriceStringText(this.amountText, itemRechargeAmount, getRoot().getContext().getString(R.string.points));
        TextViewBindingAdapter.setText((TextView) this.typeText, (CharSequence) itemRechargeTypeIsEvoucherStringkeyMobilerechargetypeEvoucherStringkeyMobilerechargetypeRecharge);
        TextViewBindingAdapter.setText((TextView) this.dateText, (CharSequence) javaLangStringItemDateTextAndroidContentContextGetStringR1002149808);
        TextViewBindingAdapter.setText((TextView) this.operatorPlanText, (CharSequence) itemOperatorNamePlanTitle);
        TextViewBindingAdapter.setText((TextView) this.orderIdValueText, (CharSequence) itemOrderId);
        this.copyText.setVisibility(copyTextItemRechargeTypeIsEvoucherInt0Int8);
    }
    // Runs once per full rebind: card styling, the order-id label, the copy listener and the copy
    // text. The copy text's visibility is set in the 0x5 block, so the listener stays attached
    // even while that view is GONE.
    if ((dirtyFlags & 0x4L) != 0) {

        BindingAdaptersKt.bindCardView(this.cardView);
        TextViewBindingAdapter.setText((TextView) this.orderIdText, (CharSequence) javaLangStringStringkeyMobileRechargeOrderId);
        this.copyText.setOnClickListener(this.copyListener);
        TextViewBindingAdapter.setText((TextView) this.copyText, (CharSequence) javaLangStringStringkeyReferToFriendCopy);
    }
  }

  /**
   * Reads the item and the callback at tap time, so the latest values are used; with no callback
   * the tap is dropped.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {

    // item
    RechargeData item = this.item;
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // callback
    SelectionListener callback = this.callback;



    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {


        callback.onSelected(item);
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
  /**
   * Bit 0x2 starts no view work. Id 2 is the same id that setVariable routes here.
   */
  public void setCallback(SelectionListener Callback) {

    this.callback = Callback;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  /**
   * Marks 0x1 so the next pass rereads every item field and picks the type label again.
   */
  public void setItem(RechargeData Item) {

    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (18 == variableId) {
      setItem((RechargeData) variable);
    }
    else if (2 == variableId) {
      setCallback((SelectionListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

}
