/*
 * Holds final references to one edit text and four text views of an inflated layout, plus a
 * listener and an AmlViewModel that the layout's binding expressions can read. The view references
 * are set once in the constructor and cannot change afterwards. Only the listener has a setter,
 * and it is left abstract for the concrete binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

public abstract class AmlMobileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView errorText;

  /**
   * Public and mutable. Nothing in this class assigns it, so it stays null until something else
   * writes it.
   */
  public AmlMobileActivity.AmlMobileListener mListener;

  public AmlViewModel mViewModel;

  /**
   * The binding component, root and count of observed local fields go to the superclass first, as
   * Java requires, before the final view fields are assigned.
   */
  public AmlMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, AppCompatImageView leadingIcon, LinearLayout inputLayout,
      AppCompatTextView titleText, AppCompatTextView headerText, AppCompatTextView labelText,
      AppCompatTextView hintText, AppCompatTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.titleText = titleText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  /**
   * Accepts null. How the listener is stored and whether a rebind is requested are left to the
   * implementing class.
   */
  public abstract void setListener(@Nullable AmlMobileActivity.AmlMobileListener listener);
}
