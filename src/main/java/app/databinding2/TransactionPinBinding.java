/*
 * Abstract binding for the transaction PIN screen. The constructor keeps the PIN entry view, the
 * confirm PIN view and the title text. Setting the view model and handler goes through abstract
 * setters that a subclass implements. The two getters return whatever the fields hold, which is
 * null until they are set.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.ralsafen.yougoapp.userModule.ui.UpdateTransactionPin;
import com.ralsafen.yougoapp.userModule.viewModel.UpdateTransactionPinViewModel;

public abstract class TransactionPinBinding extends ViewDataBinding {
  public final PinView pinView;

  public final PinView confirmPinView;

  public final AppCompatTextView titleText;

  public UpdateTransactionPinViewModel mViewModel;

  public UpdateTransactionPin.ActionHandler mHandler;

  /**
   * Only the binding component, the root and the observable-field count go to the base class; the
   * three views are kept here.
   */
  public TransactionPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinView pinView, PinView confirmPinView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinView = pinView;
    this.confirmPinView = confirmPinView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(UpdateTransactionPinViewModel viewModel);

  public abstract void setHandler(UpdateTransactionPin.ActionHandler handler);

  /** The bound view model and handler, read back as the screen's properties. */
  public UpdateTransactionPinViewModel getViewModel() {
    return mViewModel;
  }

  public UpdateTransactionPin.ActionHandler getHandler() {
    return mHandler;
  }
}
