/*
 * Exposes the widgets of a form layout as final fields: a list, a submit button, an autocomplete
 * input, an amount field and three text views. It also holds a listener and two DthViewModel slots
 * for binding expressions. Four of the widgets can be reached under a second field name. Whichever
 * name screen code uses, it reaches the same widget object, so state set through one name is
 * visible through the other.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.dthrecharge.ui.DthRechargeActivity;
import com.ralsafen.yougoapp.dthrecharge.viewmodel.DthViewModel;

public abstract class DthRechargeBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatAutoCompleteTextView operatorInput;

  @NonNull
  public final AppCompatEditText amountInput;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView noteText;

  public DthRechargeActivity.DthRechargeListener mListener;

  /**
   * mPresenter and mViewModel share a type but are separate fields. Assigning one leaves the other
   * unchanged.
   */
  public DthViewModel mPresenter;

  public DthViewModel mViewModel;

  public DthRechargeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatButton submitButton,
      AppCompatAutoCompleteTextView operatorInput, AppCompatEditText amountInput, View dividerView,
      AppCompatTextView titleText, AppCompatTextView balanceText, AppCompatTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.operatorInput = operatorInput;
    this.amountInput = amountInput;
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.noteText = noteText;
    // These aliases are final, so they can only be assigned here. Each copies a reference already
    // passed in. For example, etCcountry and operatorInput end up as the same view, and tvaccount
    // and balanceText as another.
    this.etCcountry = operatorInput;
    this.dthplans = submitButton;
    this.etaccountnumber = amountInput;
    this.tvaccount = balanceText;
  }

  /**
   * Null is allowed. The implementing class decides how the listener is stored and rebound.
   */
  public abstract void setListener(@Nullable DthRechargeActivity.DthRechargeListener listener);

  // The same views under the ids the screen code uses.
  public final AppCompatAutoCompleteTextView etCcountry;
  public final AppCompatButton dthplans;
  public final AppCompatEditText etaccountnumber;
  public final AppCompatTextView tvaccount;
}
