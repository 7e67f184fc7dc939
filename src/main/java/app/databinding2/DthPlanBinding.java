/*
 * Binds one DTH plan card to a DthPlanData item and a DthPlanHandler. Whenever the item changes,
 * executeBindings writes the send amount, validity period, display text and receive amount into
 * four text views. On a full rebind only, it also writes the localized validity label and all
 * click listeners. Seven views, the root card included, each get a PositionedClickListener with
 * its own id from 1 to 7, and onItemClick routes every id to the same handler call with the
 * current item. Because the handler and item are read at click time, setting a new handler needs
 * no view update.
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

import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.DthPlanData;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.dthrecharge.ui.DthPlansActivity;
import app.dialog.DialogFactory;

public class DthPlanBinding extends DthPlansBinding2 implements PositionedClickListener.PositionClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These views have an id but no binding expression; they take slots 7 and 8 of the nine-slot
   * bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 1 marks a new item, bit 2 a new handler and bit 4 a full rebind set by invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public final CardView mboundView0;

  public final AppCompatTextView mboundView2;

  public final AppCompatTextView mboundView3;

  public final AppCompatTextView mboundView4;

  public final AppCompatTextView mboundView5;

  public final AppCompatTextView mboundView6;

  /**
   * These click listeners are created once in the constructor; the number in each name is the id
   * they pass back to onItemClick.
   */
  public final View.OnClickListener mCallback2;

  public final View.OnClickListener mCallback6;

  public final View.OnClickListener mCallback4;

  public final View.OnClickListener mCallback1;

  public final View.OnClickListener mCallback7;

  public final View.OnClickListener mCallback5;

  public final View.OnClickListener mCallback3;

  static {
    sViewsWithIds.put(R.id.secondcontainer, 7);
    sViewsWithIds.put(R.id.thirdcontainer, 8);
  }

  public DthPlanBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DthPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes planContainer and slots 7 and 8 are the id-only views; slot 0 is the root
    // card and slots 2 to 6 are the text views kept here.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[7],
        (AppCompatImageView) bindings[8]);
    this.planContainer.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    // Lets the data binding library look this binding up from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.mCallback2 = new PositionedClickListener(this, 2);
    this.mCallback6 = new PositionedClickListener(this, 6);
    this.mCallback4 = new PositionedClickListener(this, 4);
    this.mCallback1 = new PositionedClickListener(this, 1);
    this.mCallback7 = new PositionedClickListener(this, 7);
    this.mCallback5 = new PositionedClickListener(this, 5);
    this.mCallback3 = new PositionedClickListener(this, 3);
    // Runs last, after every callback exists, so the first executeBindings sees bit 4 and wires
    // every listener and label.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DthPlanData viewModel = this.mViewModel;
    String validityLabel = null;
    // Mask 5 covers bits 1 and 4: a new item or a full rebind recomputes the texts, while a
    // handler change (bit 2) does not.
    long viewModelDirty = 5L & dirtyFlags;
    String displayText;
    String validityPeriod;
    String receiveText;
    String sendText;
    if (viewModelDirty != 0L) {
      String sendValue;
      String receiveValue;
      String sendCurrency;
      String receiveCurrency;
      if (viewModel != null) {
        sendValue = viewModel.getSendValue();
        displayText = viewModel.getDisplayText();
        receiveValue = viewModel.getReceiveValue();
        validityPeriod = viewModel.getValidityPeriod();
        sendCurrency = viewModel.getSendCurrency();
        receiveCurrency = viewModel.getReceiveCurrency();
      } else {
        receiveCurrency = null;
        sendValue = null;
        displayText = null;
        receiveValue = null;
        validityPeriod = null;
        sendCurrency = null;
      }
      // A space is appended to the send currency before it is joined to the send value; for
      // example, "USD" becomes "USD ". The receive currency is joined to its value without that
      // added space.
      String sendCurrencyPrefix = sendCurrency + " ";
      receiveText = DialogFactory.concat(receiveCurrency, receiveValue);
      sendText = DialogFactory.concat(sendCurrencyPrefix, sendValue);
    } else {
      receiveText = null;
      sendText = null;
      displayText = null;
      validityPeriod = null;
    }
    // Only invalidateAll sets bit 4, so the localized validity label and the listeners are set
    // once per full rebind, not when the item changes.
    long initialFlags = dirtyFlags & 4L;
    if (initialFlags != 0L) {
      StringKeys.keyGeneralValidity();
      validityLabel = LocalizedStrings.get("Key_General_Validity");
    }
    if (initialFlags != 0L) {
      this.planContainer.setOnClickListener(mCallback2);
      this.mboundView0.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback3);
      this.mboundView3.setOnClickListener(mCallback4);
      this.mboundView4.setOnClickListener(mCallback5);
      // mboundView4 shows the fixed localized validity label, while mboundView3 shows the item's
      // own validity period.
      TextViewBindingAdapter.setText((TextView) mboundView4, (CharSequence) validityLabel);
      this.mboundView5.setOnClickListener(mCallback6);
      this.mboundView6.setOnClickListener(mCallback7);
    }
    if (viewModelDirty != 0L) {
      TextViewBindingAdapter.setText((TextView) mboundView2, (CharSequence) sendText);
      TextViewBindingAdapter.setText((TextView) mboundView3, (CharSequence) validityPeriod);
      TextViewBindingAdapter.setText((TextView) mboundView5, (CharSequence) displayText);
      TextViewBindingAdapter.setText((TextView) mboundView6, (CharSequence) receiveText);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg) {
    // Every id from 1 to 7 does the same thing: it reads the current handler and item and, if a
    // handler is set, passes the item to it, even when the item is null.
    switch (sourceId) {
      case 1: {
        DthPlansActivity.DthPlanHandler handler = mHandler;
        DthPlanData viewModel = mViewModel;
        if (handler != null) {
          handler.onItemClick(viewModel);
        }
        break;
      }
      case 2: {
        DthPlansActivity.DthPlanHandler handler = mHandler;
        DthPlanData viewModel = mViewModel;
        if (handler != null) {
          handler.onItemClick(viewModel);
        }
        break;
      }
      case 3: {
        DthPlansActivity.DthPlanHandler handler = mHandler;
        DthPlanData viewModel = mViewModel;
        if (handler != null) {
          handler.onItemClick(viewModel);
        }
        break;
      }
      case 4: {
        DthPlansActivity.DthPlanHandler handler = mHandler;
        DthPlanData viewModel = mViewModel;
        if (handler != null) {
          handler.onItemClick(viewModel);
        }
        break;
      }
      case 5: {
        DthPlansActivity.DthPlanHandler handler = mHandler;
        DthPlanData viewModel = mViewModel;
        if (handler != null) {
          handler.onItemClick(viewModel);
        }
        break;
      }
      case 6: {
        DthPlansActivity.DthPlanHandler handler = mHandler;
        DthPlanData viewModel = mViewModel;
        if (handler != null) {
          handler.onItemClick(viewModel);
        }
        break;
      }
      case 7: {
        DthPlansActivity.DthPlanHandler handler = mHandler;
        DthPlanData viewModel = mViewModel;
        if (handler != null) {
          handler.onItemClick(viewModel);
        }
        break;
      }
      default:
        break;
    }
  }

  public void setHandler(DthPlansActivity.DthPlanHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    // 2 is the handler's variable id, matching setVariable.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  public void setViewModel(DthPlanData viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    // 18 is the item's variable id, matching setVariable.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is never a field
    // change to handle.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 18 sets the item and id 2 the handler; any other id is rejected with false.
    if (18 == variableId) {
      setViewModel((DthPlanData) variable);
    } else {
      if (2 != variableId) {
        return false;
      }
      setHandler((DthPlansActivity.DthPlanHandler) variable);
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 4 replaces any pending bits; bit 4 alone still makes executeBindings redo the
      // item texts, because its mask 5 includes bit 4.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
}
