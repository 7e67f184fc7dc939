/*
 * Holds the title text, the PIN entry view and the resend text of a login screen, plus public
 * slots for a view model and a handler; a subclass supplies setLoginHandler.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.ralsafen.yougoapp.aml.ui.AmlLoginActivity;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

public abstract class AmlLoginBinding extends ViewDataBinding {
  public final AppCompatTextView tvTitle;

  public final PinView pinOtp;

  public final AppCompatTextView tvResend;

  public AmlViewModel mAmlViewModel;

  /**
   * Plain public field; the abstract setLoginHandler below is where a subclass decides whether to
   * store into it.
   */
  public AmlLoginActivity.AmlBindingHandler mLoginHandler;

  public AmlLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatTextView tvTitle, PinView pinOtp,
      AppCompatTextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.pinOtp = pinOtp;
    this.tvResend = tvResend;
  }

  public abstract void setLoginHandler(AmlLoginActivity.AmlBindingHandler loginHandler);
}
