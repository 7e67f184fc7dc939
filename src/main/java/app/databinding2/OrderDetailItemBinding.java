/*
 * Binds one order-history entry to a row: the provider logo, a description, the send amount, a
 * receipt line, and a second line that depends on the kind of product. Vouchers show the details
 * container and the receipt line, and their second line carries the read-more text, cut short when
 * it is long. Other products show an account or mobile number line instead. Setters mark dirty
 * bits, and executeBindings() widens them into branch bits so that only the values a branch needs
 * are read. Two numbered click listeners route taps back to onItemClick(), which reads the handler
 * and view model at tap time.
 */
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

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.OrderHistoryDetailData;
import app.dialog.DialogFactory;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity;

/**
 * Implementing the callback lets each PositionedClickListener hand its number and the clicked view
 * back to this binding.
 */
public class OrderDetailItemBinding extends DetailPurchaseItemBinding implements PositionedClickListener.PositionClickCallback  {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Container views with ids but no expressions, placed at indices 9 and 10 of the 11-slot
    // bindings array.
    sViewsWithIds.put(R.id.firstcontainer, 9);
    sViewsWithIds.put(R.id.secondcontainer, 10);
  }

  /**
   * Bits: 0x1 view model changed, 0x2 handler changed, 0x4 full rebind; higher bits are branch
   * flags set only inside executeBindings().
   */
  public long dirtyFlags = -1;

  public final LinearLayout firstContainer;

  public final AppCompatTextView descriptionText;

  public final LinearLayout detailsContainer;

  public final View.OnClickListener clickListenerFirst;

  public final View.OnClickListener clickListenerSecond;

  public OrderDetailItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private OrderDetailItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[7]
        , (LinearLayout) bindings[9]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (LinearLayout) bindings[10]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[6]
        );
    this.imageFirst.setTag(null);
    this.imageSecond.setTag(null);
    this.firstContainer = (LinearLayout) bindings[0];
        this.firstContainer.setTag(null);
    this.descriptionText = (AppCompatTextView) bindings[2];
        this.descriptionText.setTag(null);
    this.detailsContainer = (LinearLayout) bindings[5];
        this.detailsContainer.setTag(null);
    this.textFirst.setTag(null);
    this.textSecond.setTag(null);
    this.textThird.setTag(null);
    this.textFourth.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Each listener is built once with its callback number. Number 1 is attached to textFirst and
    // number 2 to imageSecond on the full rebind, and onItemClick() switches on that number.
    clickListenerFirst = new PositionedClickListener(this, 1);
    clickListenerSecond = new PositionedClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x4 is the full-rebind bit. It also matches the 0x5 view-model mask, so the first pass
          // writes every view.
          dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 18 is the view model and id 2 is the handler; any other id returns false.
    if (18 == variableId) {
      setViewModel((OrderHistoryDetailData) variable);
    }
    else if (2 == variableId) {
      setHandler((OrderHistoryActivity.OrderHistoryHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(OrderHistoryDetailData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  /**
   * No mask in executeBindings() tests bit 0x2, so a new handler rewrites no view. The handler is
   * read only when a tap reaches onItemClick().
   */
  @Override
  public void setHandler(OrderHistoryActivity.OrderHistoryHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock keeps bits set by a setter during this pass for the next
    // one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OrderHistoryDetailData viewModel = mViewModel;
    String readMoreText = null;
    // The read-more label does not depend on the view model, so it is fetched and written only on
    // a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      StringKeys.mobileRechargeReadMore();
      readMoreText = LocalizedStrings.getString("Key_Mobile_Recharge_Read_More");
    }
    String receiptParams = null;
    String readmoreMarkdown = null;
    boolean isVoucher = false;
    String providerLogo = null;
    String defaultDisplayText = null;
    String sendText = null;
    int readmoreMarkdownLength = 0;
    int voucherVisibility = 0;
    int readMoreVisibility = 0;
    if ((dirtyFlags & 0x5L) != 0) {
      String sendValue = null;
      String sendCurrencyIso = null;
      if (viewModel != null) {
        receiptParams = viewModel.getReceiptParams();
        readmoreMarkdown = viewModel.getReadmoreMarkdown();
        sendValue = viewModel.getSendValue();
        isVoucher = viewModel.isVoucher();
        providerLogo = viewModel.getProviderLogo();
        sendCurrencyIso = viewModel.getSendCurrencyIso();
        defaultDisplayText = viewModel.getDefaultDisplayText();
      }
      // A voucher sets bits 0x100 and 0x1000, and anything else sets 0x80 and 0x800. The blocks
      // that follow run only for the branch chosen here.
      if ((dirtyFlags & 0x5L) != 0) {
        if(isVoucher) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x800L;
        }
      }
      // A null markdown leaves the length at 0, which hides the read-more link.
      if(readmoreMarkdown!=null) {
        readmoreMarkdownLength = readmoreMarkdown.length();
      }
      // viewModel.isVoucher() ? View.VISIBLE : View.GONE
      voucherVisibility = isVoucher ? View.VISIBLE : View.GONE;
      String sendCurrencyPrefix = DialogFactory.join(sendCurrencyIso, " ");
      // Example: markdown of 80 characters shows the read-more link, while 79 characters hides it.
      boolean showReadMore = readmoreMarkdownLength >= 80;
      sendText = DialogFactory.join(sendCurrencyPrefix, sendValue);
      if ((dirtyFlags & 0x5L) != 0) {
        if(showReadMore) {
           dirtyFlags |= 0x40L;
        }
        else {
           dirtyFlags |= 0x20L;
        }
      }
      readMoreVisibility = showReadMore ? View.VISIBLE : View.GONE;
    }
    boolean readmoreMarkdownTooLong = false;
    if ((dirtyFlags & 0x100L) != 0) {
      // The cut applies only above 80 characters. At exactly 80 the link shows but the full text
      // is still used; at 81 the text is replaced by its first 79 characters.
      readmoreMarkdownTooLong = readmoreMarkdownLength > 80;
      if ((dirtyFlags & 0x100L) != 0) {
        if(readmoreMarkdownTooLong) {
           dirtyFlags |= 0x400L;
        }
        else {
           dirtyFlags |= 0x200L;
        }
      }
    }
    boolean isDth = false;
    if ((dirtyFlags & 0x80L) != 0) {
      String productType = viewModel != null ? viewModel.getProductType() : null;
      if (productType != null) {
        // The product type is compared without regard to case, so "DTH" and "dth" both match. A
        // null type counts as not matching.
        isDth = productType.equalsIgnoreCase("dth");
      }
      if ((dirtyFlags & 0x80L) != 0) {
        if(isDth) {
           dirtyFlags |= 0x10L;
        }
        else {
           dirtyFlags |= 0x8L;
        }
      }
    }
    String shortenedMarkdown = null;
    String accountNumber = null;
    // The mask 0x618 joins the two markdown bits, 0x400 and 0x200, with the two account bits, 0x10
    // and 0x8. So only vouchers read the markdown again, and only other products read the account
    // number.
    if ((dirtyFlags & 0x618L) != 0) {
      if ((dirtyFlags & 0x600L) != 0) {
        if (viewModel != null) {
          readmoreMarkdown = viewModel.getReadmoreMarkdown();
        }
        // long texts are cut to their first 79 characters
        if ((dirtyFlags & 0x400L) != 0 && readmoreMarkdown != null) {
          shortenedMarkdown = readmoreMarkdown.substring(0, 79);
        }
      }
      if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
        accountNumber = viewModel.getAccountNumber();
      }
    }
    String accountNumberText = null;
    // DTH products label the number as an account number and other products as a mobile number.
    // Only one of the two blocks runs per pass.
    if ((dirtyFlags & 0x10L) != 0) {
      StringKeys.generalAccountNumberLabel();
      accountNumberText = DialogFactory.join(LocalizedStrings.getString("Key_General_Account_Number"), accountNumber);
    }
    String mobileNumberText = null;
    if ((dirtyFlags & 0x8L) != 0) {
      StringKeys.contactUsMobileNumberSecond();
      mobileNumberText = DialogFactory.join(LocalizedStrings.getString("Key_ContactUs_MobileNumber"), accountNumber);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      if (!isDth) {
        accountNumberText = mobileNumberText;
      }
    }
    else {
      accountNumberText = null;
    }
    // For a voucher the second line is the markdown or its shortened form, and the block below
    // replaces it with the account line for any other product. Example: a voucher with 100
    // characters of markdown gets its first 79, while a product of type dth gets the
    // account-number label joined with its number.
    String secondText = (dirtyFlags & 0x100L) != 0 ? (readmoreMarkdownTooLong ? shortenedMarkdown : readmoreMarkdown) : null;
    if ((dirtyFlags & 0x5L) != 0) {
      if (!isVoucher) {
        secondText = accountNumberText;
      }
    }
    else {
      secondText = null;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The default gift-card drawable is passed as the placeholder for the logo load.
      BindingAdaptersKt.loadImageWithPlaceholder(imageFirst, providerLogo, ViewDataBinding.getDrawableFromResource(imageFirst, R.drawable.ic_default_giftcard));
      TextViewBindingAdapter.setText((TextView) descriptionText, (CharSequence) defaultDisplayText);
      // The details container and the receipt line are visible only for vouchers. textFirst is
      // visible only when the markdown has at least 80 characters.
      detailsContainer.setVisibility(voucherVisibility);
      textFirst.setVisibility(readMoreVisibility);
      TextViewBindingAdapter.setText((TextView) textSecond, (CharSequence) secondText);
      TextViewBindingAdapter.setText((TextView) textThird, (CharSequence) sendText);
      TextViewBindingAdapter.setText((TextView) textFourth, (CharSequence) receiptParams);
      textFourth.setVisibility(voucherVisibility);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listeners are final, so attaching them once on the full rebind is enough.
      this.imageSecond.setOnClickListener(clickListenerSecond);
      this.textFirst.setOnClickListener(clickListenerFirst);
      TextViewBindingAdapter.setText((TextView) textFirst, (CharSequence) readMoreText);
    }
  }
  /**
   * Both callbacks do nothing unless the handler and the view model are both set at tap time.
   * Number 1, from textFirst, passes the full markdown to showAlert(). Number 2, from imageSecond,
   * passes the receipt params to copyToClipboard().
   */
  @Override
  public final void onItemClick(int _internalCallbackNum, View callbackArg_0) {
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // handler
    OrderHistoryActivity.OrderHistoryHandler handler = mHandler;
    // viewModel
    OrderHistoryDetailData viewModel = mViewModel;
    // viewModel.getReceiptParams()
    java.lang.String viewModelReceiptParams = null;
    // viewModel.getReadmoreMarkdown()
    java.lang.String viewModelReadmoreMarkdown = null;

    switch(_internalCallbackNum) {
      case 1: {
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((handlerJavaLangObjectNull)&&(viewModelJavaLangObjectNull)) {
          if (viewModel != null) {
            // read viewModel.getReadmoreMarkdown()
            viewModelReadmoreMarkdown = viewModel.getReadmoreMarkdown();
          }
          handler.showAlert(viewModelReadmoreMarkdown);
        }
        break;
      }
      case 2: {
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((handlerJavaLangObjectNull)&&(viewModelJavaLangObjectNull)) {
          if (viewModel != null) {
            // read viewModel.getReceiptParams()
            viewModelReceiptParams = viewModel.getReceiptParams();
          }
          handler.copyToClipboard(viewModelReceiptParams);
        }
        break;
      }
    }
  }
}
