/*
 * Abstract binding for a recharge form with an operator list, a number input, a submit button, and
 * error and info texts, plus view-model and click-handler slots. The constructor also exposes the
 * input and the button a second time under other field names, so either name reaches the same
 * view. It does not keep the main layout or the separator it receives.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.dthrecharge.viewmodel.DthViewModel;
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardActivity;

public abstract class RechargeCardBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView operatorList;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatAutoCompleteTextView numberInput;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView infoText;

  /**
   * This field is separate from the viewModel field below, and writing one does not change the
   * other.
   */
  @Nullable
  public DthViewModel vmodel;

  @Nullable
  public RechargeCardActivity.ClickHandler handler;

  public RechargeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout main, RecyclerView operatorList, AppCompatButton submitButton,
      AppCompatAutoCompleteTextView numberInput, View separator, AppCompatTextView errorText,
      AppCompatTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operatorList = operatorList;
    this.submitButton = submitButton;
    this.numberInput = numberInput;
    this.errorText = errorText;
    this.infoText = infoText;
    // These final fields are declared further down but may still be assigned here, because Java
    // only requires each final field to be set exactly once during construction.
    this.etCcountry = numberInput;
    this.dthplans = submitButton;
  }

  public abstract void setHandler(@Nullable RechargeCardActivity.ClickHandler handler);

  // The same views under the ids the screen code uses.
  public final AppCompatAutoCompleteTextView etCcountry;
  public final AppCompatButton dthplans;

    // The values and handlers the implementation DthRechargeBindingImpl keeps.
    public DthViewModel viewModel;
}
