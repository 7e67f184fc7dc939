/*
 * Carries no view handles, only a date-option state and a search callback as public fields that
 * start null. The constructor passes its three arguments straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivity;
import com.ralsafen.yougoapp.flight.viewModel.OneWayFlightViewModel;

public abstract class OneWayFlightSearchBinding5 extends ViewDataBinding {
  public OneWayFlightViewModel.DateOption mStateHandler;

  public OneWayFlightSearchActivity.FlightSearchCallbacks mClickHandler;

  public OneWayFlightSearchBinding5(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
