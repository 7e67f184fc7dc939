/*
 * Holds a checkbox and a text label for one filter row, plus an airline record and a
 * filter-actions callback. These are public fields that start null and have no setters here, so
 * callers assign them.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.flight.booking.AirlineData;

import com.ralsafen.yougoapp.flight.ui.FlightFilterActivityNew;

public abstract class FlightFilterBinding7 extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final AppCompatTextView label;

  public AirlineData filterState;

  public FlightFilterActivityNew.FilterActions filterHandler;

  /**
   * Only the two views are kept; the binding component, root and field count go unchanged to
   * ViewDataBinding.
   */
  public FlightFilterBinding7(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox appCompatCheckBox, AppCompatTextView appCompatTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = appCompatCheckBox;
    this.label = appCompatTextView;
  }
}
