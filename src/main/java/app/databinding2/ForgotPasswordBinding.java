/*
 * Abstract binding for a forgot-password layout that keeps the email input and the message text,
 * plus public slots for the view model and the click handler. A concrete subclass supplies the
 * views and implements setHandler, while getHandler returns whatever is held in clickHandler.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.auth.ui.ForgotPasswordActivity;
import com.ralsafen.yougoapp.auth.viewModel.ForgoPasswordViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
  public ForgoPasswordViewModel forgotPasswordViewModel;

  /**
   * Returned by getHandler; nothing in this class assigns it.
   */
  public ForgotPasswordActivity.EmptyCallback clickHandler;

  public final AppCompatEditText emailInput;

  public final AppCompatTextView messageText;

  public ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText emailInput, AppCompatImageView icon, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.messageText = messageText;
  }

  public abstract void setHandler(ForgotPasswordActivity.EmptyCallback handler);

  public ForgotPasswordActivity.EmptyCallback getHandler() {
    return clickHandler;
  }
}
