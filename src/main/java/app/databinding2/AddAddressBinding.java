/*
 * Declares the typed view and variable slots for the add-address screen binding and leaves the
 * variable wiring to a subclass. The constructor passes the binding component, root and
 * observed-field count straight to ViewDataBinding, and it keeps only the save button reference.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.auth.ui.AddAddressActivity;
import com.ralsafen.yougoapp.auth.viewModel.AddAddressViewModel;

public abstract class AddAddressBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView saveButton;

  /**
   * Starts null, and the abstract setHandler is the declared entry point for filling it.
   */
  @Nullable
  public AddAddressActivity.EmptyCallback handler;

  @Nullable
  public AddAddressViewModel viewModel;

  public AddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
  }

  public abstract void setHandler(@Nullable AddAddressActivity.EmptyCallback handler);
}
