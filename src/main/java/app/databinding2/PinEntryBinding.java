/*
 * Keeps only the PIN input view of a PIN entry layout as a field. The header, counter, root and
 * keypad text views passed to the constructor go no further than this constructor. Code needing
 * them must find them through the root view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

/**
 * No variables or setters are declared. The binding only holds the view reference.
 */
public abstract class PinEntryBinding extends ViewDataBinding {
  @NonNull
  public final PinView pinView;

  public PinEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText, AppCompatTextView secondText, LinearLayout layoutCounter,
      LinearLayout layoutRoot, PinView pinView, AppCompatTextView txtBack,
      AppCompatTextView txtClear, AppCompatTextView txtNo, AppCompatTextView txtOk,
      AppCompatTextView txtYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinView = pinView;
  }
}
