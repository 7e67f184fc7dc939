/*
 * Binds a recharge detail view that shows one RechargeData record, its voucher list and a close
 * action. Three setters feed it, the view model (bit 0x1), the recharge record (0x2) and the
 * callback (0x4), and invalidateAll sets 0x8. executeBindings reads the voucher item binding from
 * the view model and the vouchers, title, amount and creation time from the record, then writes
 * the texts and the list. The localized heading, the RTL direction and the image click listener
 * are applied only on 0x8, and tapping the image calls onClose on the callback.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.wrap.BindingAdapters;
import app.util.TextBindingAdapter;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.mobilerecharge.SelectionListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.model2.RechargeData;
import app.ui.listeners.PositionedClickListener;
import app.common.date.DateFormat;
import app.ui.dialog.DialogHolder;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel;

import java.util.ArrayList;

public class MobileRechargeDetailBinding extends MobileRechargeBinding9 implements PositionedClickListener.PositionClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits: 0x1 view model, 0x2 recharge record, 0x4 callback, 0x8 full invalidation.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout detailsLayout;
  public final RecyclerView recyclerView;
  public final View.OnClickListener listener;

  public MobileRechargeDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Seven views are mapped; five of them (the image and four texts) go to the parent
    // constructor, and the layout and list are kept here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MobileRechargeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
    imageView.setTag(null);
    titleText.setTag(null);
    amountText.setTag(null);
    infoText.setTag(null);
    this.detailsLayout = (LinearLayout) bindings[0];
    this.detailsLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[6];
    this.recyclerView.setTag(null);
    footerText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Click id 1 routes image clicks to onItemClick.
    this.listener = new PositionedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MobileRechargeViewModel viewModel = this.mViewModel;
    RechargeData rechargeObject = this.mRechargeHandler;
    String localeStringsMobileRechargeTopUpDetail = null;
    String rechargeObjectGetRechargeTypeTitle = null;
    String stringValueRechargeObjectGetRechargeAmount = null;
    String stringValueCurrentDateTime = null;
    ItemBinding modelVoucherBinding = null;
    ArrayList rechargeObjectGetVoucherDataModelVoucherData = null;

    // 0xb means the view model, the record or a full invalidation. A callback change alone (0x4)
    // skips every data read, since the callback is read only on click.
    if ((dirtyFlags & 0xbL) != 0) {

        if (viewModel != null) {
          // read viewModel.getVoucherBinding()
          modelVoucherBinding = viewModel.getVoucherBinding();
        }

        if (rechargeObject != null) {
          // read rechargeObject.voucherData
          rechargeObjectGetVoucherDataModelVoucherData = rechargeObject.getVoucherData();
        }

        // The record's own fields depend only on the record, so a view model change (0x1) does not
        // re-read them.
        if ((dirtyFlags & 0xaL) != 0) {
            String rechargeObjectCreatedAt = null;
            if (rechargeObject != null) {
              // read rechargeObject.rechargeTypeTitle
              rechargeObjectGetRechargeTypeTitle = rechargeObject.getRechargeTypeTitle();
              // read rechargeObject.rechargeAmount
              stringValueRechargeObjectGetRechargeAmount = rechargeObject.getRechargeAmount();
              // read rechargeObject.createdAt
              rechargeObjectCreatedAt = rechargeObject.getCreatedAt();
            }

            // Reformats createdAt from the YYYY_MM_DD_HH_MM_SS pattern into DD_MMM_YYYY_HH_MM_AA
            // for display. It runs even with no record, and then receives null.
            stringValueCurrentDateTime = DialogHolder.formatDate(rechargeObjectCreatedAt, DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MMM_YYYY_HH_MM_AA);
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Only on a full invalidation: the heading does not depend on any bound variable, so it is
        // looked up once per invalidateAll.
        StringKeys.ensureLoaded();
        localeStringsMobileRechargeTopUpDetail = LocalizedStrings.get("Key_Mobile_Recharge_Top_Up_Detail");
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.imageView.setOnClickListener(listener);
        TextBindingAdapter.setText(this.titleText, localeStringsMobileRechargeTopUpDetail);
        BindingAdaptersKt.applyRtlDirection(this.detailsLayout);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // amountText shows the recharge type title and infoText the formatted date; the amount
        // itself goes to footerText together with the points label from resources.
        TextBindingAdapter.setText(this.amountText, rechargeObjectGetRechargeTypeTitle);
        TextBindingAdapter.setText(this.infoText, stringValueCurrentDateTime);
        // getString runs on every record change and uses the root view's context.
        BindingAdaptersKt.setPriceStringText(this.footerText, stringValueRechargeObjectGetRechargeAmount, getRoot().getContext().getString(R.string.points));
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // The voucher list is set when the view model or the record changes, using whatever item
        // binding and list were read; either may be null.
        BindingAdapters.setItems(this.recyclerView, modelVoucherBinding, rechargeObjectGetVoucherDataModelVoucherData, null, null, null, null);
    }
  }

  @Override
  public final void onItemClick(int id, View view) {
    // Read at click time, so the callback bit needs no binding step; with no callback the tap does
    // nothing.
    SelectionListener rechargeActivity = this.mCallback;
    if (rechargeActivity != null) {
        rechargeActivity.onClose();
    }
  }

  @Override
  public void setViewModel(MobileRechargeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setCallback(SelectionListener callback) {
    this.mCallback = callback;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setRechargeHandler(RechargeData rechargeHandler) {
    this.mRechargeHandler = rechargeHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 8 is the record's variable id in setVariable; 20 and 2 belong to the other two setters.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0 and executeBindings registers nothing, so no field change can
    // arrive.
    return false;
  }

  // variable ids: 20 = view model, 8 = recharge data, 2 = callback
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (20 == variableId) {
      setViewModel((MobileRechargeViewModel) variable);
    }
    else if (8 == variableId) {
      setRechargeHandler((RechargeData) variable);
    }
    else if (2 == variableId) {
      setCallback((SelectionListener) variable);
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
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
