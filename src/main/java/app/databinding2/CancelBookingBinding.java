/*
 * Holds the views of a booking cancellation form, six text inputs and a title text, plus two
 * public slots for the view model and the cancel handler. A concrete subclass passes the views to
 * the constructor and implements setHandler, which decides how the handler reaches the views.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralsafen.yougoapp.booking.ui.CancelBookingActivity;
import com.ralsafen.yougoapp.booking.viewModel.MyBookingsViewModel;

public abstract class CancelBookingBinding extends ViewDataBinding {
  /**
   * Public and not assigned in this class; the subclass or its caller fills it.
   */
  public MyBookingsViewModel viewModel;

  public CancelBookingActivity.CancelObserver handler;

  public final AppCompatEditText addressInput;

  public final AppCompatEditText emailInput;

  public final AppCompatEditText nameInput;

  public final AppCompatEditText phoneInput;

  public final AppCompatEditText reasonInput;

  public final AppCompatEditText remarksInput;

  public final AppCompatTextView titleText;

  public CancelBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText addressInput, AppCompatEditText emailInput, AppCompatEditText nameInput,
      AppCompatEditText phoneInput, AppCompatEditText reasonInput,
      AppCompatEditText remarksInput, AppCompatTextView titleText, TextInputLayout nameLayout,
      TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout,
      TextInputLayout reasonLayout, TextInputLayout remarksLayout) {
    // The local field count tells ViewDataBinding how many observables the subclass may register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.reasonInput = reasonInput;
    this.remarksInput = remarksInput;
    this.titleText = titleText;
  }

  public abstract void setHandler(CancelBookingActivity.CancelObserver handler);
}
