/*
 * Exposes a points payment layout's checkbox, input field and five text views as final fields,
 * beside an event handler and two ShowPointViewModel slots. Four of the views are also stored
 * under a second name. Code using either name touches the same widget. Both variable setters are
 * abstract, leaving storage and rebinding to the implementing class.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsafen.yougoapp.yougopoint.ui.PaymentActivity;
import com.ralsafen.yougoapp.yougopoint.viewmodel.ShowPointViewModel;

public abstract class ShowPointBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextInputEditText pointsInput;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView errorText;

  /**
   * Null until assigned. setListener below is the declared setter.
   */
  public PaymentActivity.PaymentEventHandler mListener;

  /**
   * mPresenter and mViewModel have the same type but are independent fields. setViewModel's name
   * points to mViewModel, though its body is not part of this class.
   */
  public ShowPointViewModel mPresenter;

  public ShowPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox termsCheckBox, TextInputEditText pointsInput, LinearLayout submitButton,
      ScrollView contentScrollView, AppCompatTextView titleText, AppCompatTextView balanceText,
      AppCompatTextView pointsText, AppCompatTextView hintText, AppCompatTextView errorText,
      TextInputLayout pointsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsCheckBox = termsCheckBox;
    this.pointsInput = pointsInput;
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.pointsText = pointsText;
    this.hintText = hintText;
    this.errorText = errorText;
    // The names the screen, its observers and the subclass use for the same views.
    this.inputAmount = pointsInput;
    this.tvMobileNumber = titleText;
    this.tvUserName = hintText;
    this.tvWalletBal = errorText;
  }

  /**
   * NonNull holds because it is the same reference as pointsInput, which is assigned from the same
   * argument.
   */
  @NonNull
  public final TextInputEditText inputAmount;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvWalletBal;

  public ShowPointViewModel mViewModel;

  public abstract void setListener(@Nullable PaymentActivity.PaymentEventHandler listener);

  /**
   * Null is accepted. How the view model is stored and observed is up to the implementing class.
   */
  public abstract void setViewModel(@Nullable ShowPointViewModel viewModel);
}
