/*
 * Declares the amount and comment inputs, the submit text and the source spinner of a points
 * request form, with public slots for its event handler and RedeemPointViewModel; a concrete
 * subclass implements the two setters.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.yougopoint.ui.RequestForPoints;
import com.ralsafen.yougoapp.yougopoint.viewmodel.RedeemPointViewModel;

public abstract class RequestForPointsBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText amountInput;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText commentInput;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView submitText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner sourceSpinner;

  /**
   * Public and mutable; nothing here assigns these slots, so they read null until set.
   */
  public RequestForPoints.RequestEventHandler mHandler;

  public RedeemPointViewModel mViewModel;

  /**
   * The two edit fields share a type, so swapping amountInput and commentInput in a call compiles
   * but reverses the form.
   */
  public RequestForPointsBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount,
      com.google.android.material.textfield.TextInputEditText amountInput,
      com.google.android.material.textfield.TextInputEditText commentInput,
      androidx.appcompat.widget.AppCompatTextView submitText,
      androidx.appcompat.widget.AppCompatSpinner sourceSpinner,
      com.google.android.material.textfield.TextInputLayout txtInputRequestAmount,
      com.google.android.material.textfield.TextInputLayout txtInputRequestComents) {
    super(bindingComponent, root, localFieldCount);
    this.amountInput = amountInput;
    this.commentInput = commentInput;
    this.submitText = submitText;
    this.sourceSpinner = sourceSpinner;
    // The names the subclass and the screen's observers use for the same views.
    this.submitButton = submitText;
    this.spinnerName = sourceSpinner;
  }

  /**
   * Holds the same object as submitText, so it is non-null exactly when that argument is.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView submitButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spinnerName;

  /**
   * Implemented by the concrete binding; null is allowed for both setters.
   */
  public abstract void setHandler(@Nullable RequestForPoints.RequestEventHandler handler);

  public abstract void setViewModel(@Nullable RedeemPointViewModel viewModel);
}
