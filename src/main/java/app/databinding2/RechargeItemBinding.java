/*
 * Binds one order-history item row to an OrderHistoryDetailData model and an OrderHistoryHandler.
 * executeBindings first resolves the localized read-more label. It then derives an amount line,
 * voucher visibility, read-more visibility and a description from the model, and finally writes
 * them into the views. Extra bits in its local dirtyFlags copy record which branch each value
 * comes from. Vouchers show their read-more markdown, cut to its first 79 characters when it is
 * longer than 80. Other items show an account-number label for DTH products and a mobile-number
 * label otherwise. Taps on readMoreText and filterIcon reach the handler through onItemClick.
 */
package app.databinding2;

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

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.OrderHistoryDetailData;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity;
import app.dialog.DialogFactory;

public class RechargeItemBinding extends OrderHistoryBinding4
    implements PositionedClickListener.PositionClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-only containers placed in slots 9 and 10 of the eleven-slot bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 1 marks a new model, bit 2 a new handler and bit 4 a full rebind. executeBindings adds
   * higher bits to its local copy only to pick branches: 0x100 for a voucher, 0x80 for a
   * non-voucher, 0x400 to truncate the markdown, 0x10 for the DTH account label and 8 for the
   * mobile label.
   */
  public long mDirtyFlags = -1L;

  public final CardView mboundView0;

  public final AppCompatTextView mboundView2;

  public final LinearLayout mboundView5;

  public final View.OnClickListener mCallback1;

  public final View.OnClickListener mCallback2;

  static {
    sViewsWithIds.put(R.id.firstcontainer, 9);
    sViewsWithIds.put(R.id.secondcontainer, 10);
  }

  public RechargeItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RechargeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7],
        (LinearLayout) bindings[9],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (LinearLayout) bindings[10],
        (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[6]);
    this.backIcon.setTag(null);
    this.filterIcon.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.readMoreText.setTag(null);
    this.descriptionText.setTag(null);
    this.amountText.setTag(null);
    this.receiptText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.mCallback1 = new PositionedClickListener(this, 1);
    this.mCallback2 = new PositionedClickListener(this, 2);
    // Runs after both callbacks exist, so the first pass under bit 4 can attach them.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    OrderHistoryDetailData viewModel = this.mViewModel;
    String readMoreLabel;
    // The read-more label depends only on a full rebind (bit 4).
    if ((4L & dirtyFlags) != 0L) {
      StringKeys.keyMobileRechargeReadMore();
      readMoreLabel = LocalizedStrings.get("Key_Mobile_Recharge_Read_More");
    } else {
      readMoreLabel = null;
    }
    // Mask 5 covers bits 1 and 4, so a handler change alone (bit 2) recomputes nothing; the
    // handler is read only when a view is tapped.
    long viewModelDirty = dirtyFlags & 5L;
    String readmoreMarkdown;
    boolean isVoucher;
    int readmoreLength;
    int voucherVisibility;
    String amountLine;
    String receiptParams;
    int readMoreVisibility;
    String providerLogo;
    String displayText;
    if (viewModelDirty != 0L) {
      String sendValue;
      String currency;
      if (viewModel != null) {
        receiptParams = viewModel.getReceiptParams();
        readmoreMarkdown = viewModel.getReadmoreMarkdown();
        sendValue = viewModel.getSendValue();
        isVoucher = viewModel.isVoucher();
        providerLogo = viewModel.getProviderLogo();
        currency = viewModel.getCurrency();
        displayText = viewModel.getDefaultDisplayText();
      } else {
        sendValue = null;
        currency = null;
        readmoreMarkdown = null;
        isVoucher = false;
        receiptParams = null;
        providerLogo = null;
        displayText = null;
      }
      if (viewModelDirty != 0L) {
        // mark which branch (voucher text or account label) has to be evaluated below
        long branchFlags;
        long branchFlags2;
        if (isVoucher) {
          branchFlags = dirtyFlags | 0x100L;
          branchFlags2 = 4096L;
        } else {
          branchFlags = dirtyFlags | 0x80L;
          branchFlags2 = 2048L;
        }
        dirtyFlags = branchFlags | branchFlags2;
      }
      // A null markdown counts as length 0, so it never makes the read-more link visible.
      if (readmoreMarkdown != null) {
        readmoreLength = readmoreMarkdown.length();
      } else {
        readmoreLength = 0;
      }
      if (isVoucher) {
        voucherVisibility = View.VISIBLE;
      } else {
        voucherVisibility = View.GONE;
      }
      // The currency is joined with a space and then with the send value, both through
      // DialogFactory.concat.
      String currencyPrefix = DialogFactory.concat(currency, " ");
      // Read more is shown from 80 characters up; for example, a 120-character markdown gives
      // VISIBLE and a 50-character one gives GONE.
      boolean longMarkdown = readmoreLength >= 80;
      amountLine = DialogFactory.concat(currencyPrefix, sendValue);
      if ((5L & dirtyFlags) != 0L) {
        dirtyFlags |= longMarkdown ? 64L : 32L;
      }
      readMoreVisibility = longMarkdown ? View.VISIBLE : View.GONE;
    } else {
      readmoreLength = 0;
      voucherVisibility = 0;
      readmoreMarkdown = null;
      isVoucher = false;
      amountLine = null;
      receiptParams = null;
      providerLogo = null;
      displayText = null;
      readMoreVisibility = 0;
    }
    long voucherBranch = dirtyFlags & 0x100L;
    boolean truncateMarkdown;
    // Vouchers only: markdown longer than 80 characters sets 0x400, and shorter or equal markdown
    // sets 0x200.
    if (voucherBranch != 0L) {
      truncateMarkdown = readmoreLength > 80;
      if (voucherBranch != 0L) {
        if (truncateMarkdown) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
    } else {
      truncateMarkdown = false;
    }
    long accountBranch = dirtyFlags & 0x80L;
    boolean isDth;
    // Non-vouchers only: a product type equal to dth in any letter case picks the account-number
    // label (0x10), and any other or null type picks the mobile-number label (8).
    if (accountBranch != 0L) {
      String productType = viewModel != null ? viewModel.getProductType() : null;
      if (productType != null) {
        isDth = productType.equalsIgnoreCase("dth");
      } else {
        isDth = false;
      }
      if (accountBranch != 0L) {
        if (isDth) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 8L;
        }
      }
    } else {
      isDth = false;
    }
    String truncatedMarkdown;
    String accountNumber;
    // Mask 0x618 joins both voucher markdown bits and both label bits. The markdown is read again
    // from the model and, under 0x400, cut to its first 79 characters; for example, a
    // 120-character text becomes 79 characters.
    if ((dirtyFlags & 0x618L) != 0L) {
      if ((dirtyFlags & 0x600L) != 0L) {
        if (viewModel != null) {
          readmoreMarkdown = viewModel.getReadmoreMarkdown();
        }
        if ((dirtyFlags & 0x400L) != 0L && readmoreMarkdown != null) {
          truncatedMarkdown = readmoreMarkdown.substring(0, 79);
        } else {
          truncatedMarkdown = null;
        }
      } else {
        truncatedMarkdown = null;
      }
      // The account number is fetched for either label and stays null when the model is null.
      if ((0x18L & dirtyFlags) != 0L && viewModel != null) {
        accountNumber = viewModel.getAccountNumber();
      } else {
        accountNumber = null;
      }
    } else {
      accountNumber = null;
      truncatedMarkdown = null;
    }
    String accountLabel;
    if ((dirtyFlags & 0x10L) != 0L) {
      StringKeys.keyGeneralAccountNumber();
      accountLabel = DialogFactory.concat(LocalizedStrings.get("Key_General_Account_Number"), accountNumber);
    } else {
      accountLabel = null;
    }
    String mobileLabel;
    if ((8L & dirtyFlags) != 0L) {
      StringKeys.keyContactUsMobileNumber();
      mobileLabel = DialogFactory.concat(LocalizedStrings.get("Key_ContactUs_MobileNumber"), accountNumber);
    } else {
      mobileLabel = null;
    }
    // Non-voucher items keep the account label for DTH and take the mobile label otherwise;
    // without bit 0x80 the label is dropped.
    if ((0x80L & dirtyFlags) != 0L) {
      if (!isDth) {
        accountLabel = mobileLabel;
      }
    } else {
      accountLabel = null;
    }
    // vouchers show the (possibly shortened) markdown, other orders the account or mobile number
    String description = (0x100L & dirtyFlags) != 0L ? !truncateMarkdown ? readmoreMarkdown : truncatedMarkdown : null;
    // For non-vouchers the description becomes the account or mobile label, so the markdown is
    // kept only when isVoucher is true. Without bits 1 or 4 no view below is written, and the
    // description is simply cleared.
    long boundFlags = 5L & dirtyFlags;
    if (boundFlags != 0L) {
      if (!isVoucher) {
        description = accountLabel;
      }
    } else {
      accountLabel = null;
      description = accountLabel;
    }
    if (boundFlags != 0L) {
      AppCompatImageView logoView = this.backIcon;
      // The default gift card drawable is passed to loadImage alongside the provider logo value.
      BindingAdaptersKt.loadImage(logoView, providerLogo, ViewDataBinding.getDrawableFromResource(logoView, R.drawable.ic_default_giftcard));
      TextViewBindingAdapter.setText((TextView) mboundView2, (CharSequence) displayText);
      // The container in slot 5 and the receipt text share the voucher visibility, so both are
      // GONE for non-voucher items.
      mboundView5.setVisibility(voucherVisibility);
      readMoreText.setVisibility(readMoreVisibility);
      TextViewBindingAdapter.setText((TextView) descriptionText, (CharSequence) description);
      TextViewBindingAdapter.setText((TextView) amountText, (CharSequence) amountLine);
      TextViewBindingAdapter.setText((TextView) receiptText, (CharSequence) receiptParams);
      receiptText.setVisibility(voucherVisibility);
    }
    // The listeners and the read-more label are attached only on a full rebind; they need no model
    // value, because onItemClick reads the model at tap time.
    if ((4L & dirtyFlags) != 0L) {
      filterIcon.setOnClickListener(mCallback2);
      readMoreText.setOnClickListener(mCallback1);
      TextViewBindingAdapter.setText((TextView) readMoreText, (CharSequence) readMoreLabel);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg) {
    // Id 1 comes from readMoreText and shows the full markdown in an alert; id 2 comes from
    // filterIcon and copies the receipt parameters. Both do nothing unless both the handler and
    // the model are set.
    switch (sourceId) {
      case 1: {
        OrderHistoryActivity.OrderHistoryHandler handler = orderHistoryHandler;
        OrderHistoryDetailData viewModel = orderHistoryViewModel;
        if (handler != null && viewModel != null) {
          handler.showAlert(viewModel.getReadmoreMarkdown());
        }
        break;
      }
      case 2: {
        OrderHistoryActivity.OrderHistoryHandler handler = orderHistoryHandler;
        OrderHistoryDetailData viewModel = orderHistoryViewModel;
        if (handler != null && viewModel != null) {
          handler.copyToClipboard(viewModel.getReceiptParams());
        }
        break;
      }
    }
  }

  /**
   * onItemClick reads orderHistoryHandler, so that field is set together with mHandler to keep the
   * two in step.
   */
  public void setHandler(OrderHistoryActivity.OrderHistoryHandler handler) {
    this.mHandler = handler;
    this.orderHistoryHandler = handler;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * executeBindings reads mViewModel while onItemClick reads orderHistoryViewModel, so both are
   * set together.
   */
  public void setViewModel(OrderHistoryDetailData viewModel) {
    this.mViewModel = viewModel;
    this.orderHistoryViewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 18 sets the model and id 2 the handler; any other id returns false.
    if (18 == variableId) {
      setViewModel((OrderHistoryDetailData) variable);
    } else {
      if (2 != variableId) {
        return false;
      }
      setHandler((OrderHistoryActivity.OrderHistoryHandler) variable);
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 4; because masks 4 and 5 both include bit 4, every view is
      // still rebound.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
}
