/*
 * Binds a mobile recharge form: on a full rebind it fills the operator, mobile, amount,
 * select-top-up and proceed texts from LocalizedStrings and attaches two click listeners. The four
 * input fields are only handed to the superclass and receive no bound values here. Clicks from the
 * select-top-up view and the proceed button return through onItemClick, which forwards them to the
 * RechargeActions handler when one is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity;
import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel;

public class MobileRechargeBinding4 extends MobileRechargeBinding3 implements PositionedClickListener.PositionClickCallback {

  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * The four input fields are found by resource id and fill slots 6 to 9, while slots 0 to 5 hold
   * the tagged views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etCC, 6);
    sViewsWithIds.put(R.id.etMobileInternational, 7);
    sViewsWithIds.put(R.id.etOperator, 8);
    sViewsWithIds.put(R.id.etAmount, 9);
  }
  // views
  public final LinearLayout mainLayout;
  public final AppCompatButton proceedButton;
  // listeners
  public final View.OnClickListener selectTopUpListener;
  public final View.OnClickListener proceedListener;

  /**
   * Dirty bits are 0x2 for a changed handler and 0x4 for a full rebind. The all-ones start value
   * is replaced by 0x4 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public MobileRechargeBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
  }

  private MobileRechargeBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields, so onFieldChange has nothing to track.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[9]
        , (AppCompatEditText) bindings[6]
        , (AppCompatEditText) bindings[7]
        , (AppCompatEditText) bindings[8]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        );
    this.mainLayout = (LinearLayout) bindings[0];
    this.mainLayout.setTag(null);
    this.proceedButton = (AppCompatButton) bindings[5];
    this.proceedButton.setTag(null);
    this.amountLabel.setTag(null);
    this.mobileLabel.setTag(null);
    this.operatorLabel.setTag(null);
    this.selectTopUpView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    selectTopUpListener = new PositionedClickListener(this, 1);
    proceedListener = new PositionedClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set while this pass runs schedule a later pass
    // instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String selectTopUpKeyLabel = null;
    java.lang.String amountSelectGetHintKeyLabel = null;
    java.lang.String mobileNumberGetHintKeyLabel = null;
    java.lang.String operatorKeyLabel = null;
    java.lang.String proceedKeyLabel = null;

    // 0x4 marks a full rebind: texts and listeners
    if ((dirtyFlags & 0x4L) != 0) {
        // Called before any of the lookups below, and reached only on a full rebind, not on a
        // handler change.
        StringKeys.ensureLoaded();
        operatorKeyLabel = LocalizedStrings.get("Key_Mobile_Recharge_Operator");
        selectTopUpKeyLabel = LocalizedStrings.get("Key_Mobile_Recharge_Select_TopUp");
        amountSelectGetHintKeyLabel = LocalizedStrings.get("Key_Mobile_Recharge_Amount");
        mobileNumberGetHintKeyLabel = LocalizedStrings.get("Key_Mobile_Recharge_Mobile");
        proceedKeyLabel = LocalizedStrings.get("Key_Mobile_Recharge_Proceed_To_Recharge");
    }
    // Only a full rebind sets texts or listeners. A handler change (0x2) leaves every view
    // untouched, because the handler is read at click time.
    if ((dirtyFlags & 0x4L) != 0) {

        this.proceedButton.setOnClickListener(proceedListener);
        TextViewBindingAdapter.setText((TextView) this.proceedButton, (CharSequence) proceedKeyLabel);
        TextViewBindingAdapter.setText((TextView) this.amountLabel, (CharSequence) amountSelectGetHintKeyLabel);
        TextViewBindingAdapter.setText((TextView) this.mobileLabel, (CharSequence) mobileNumberGetHintKeyLabel);
        TextViewBindingAdapter.setText((TextView) this.operatorLabel, (CharSequence) operatorKeyLabel);
        this.selectTopUpView.setOnClickListener(selectTopUpListener);
        TextViewBindingAdapter.setText((TextView) this.selectTopUpView, (CharSequence) selectTopUpKeyLabel);
    }
  }

  @Override
  public void setViewModel(MobileRechargeViewModel ViewModel) {
  }
  @Override
  public void setHandler(MobileRechargeActivity.RechargeActions Handler) {
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      switch(variableId) {
        case 20 : {
          setViewModel((MobileRechargeViewModel) variable);
          return true;
        }
        case 2 : {
          setHandler((MobileRechargeActivity.RechargeActions) variable);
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
          if (handlerInstanceVar) {
            handler.onSelectPlanClicked();
          }
          break;
        }
        case 2 : {
          boolean handlerInstanceVar2 = handler != null;
          if (handlerInstanceVar2) {
            handler.onNextClicked();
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
