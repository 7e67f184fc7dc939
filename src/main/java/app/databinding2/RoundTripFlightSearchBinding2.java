/*
 * Gathers a layout's root constraint layout, results list, four text views and five included
 * layouts as final fields. It also holds the listener and RoundTripViewModel read by binding
 * expressions. Every included binding is registered as contained right after it is stored, so
 * changes inside an include update together with this binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivity;
import com.ralsafen.yougoapp.flight.viewModel.RoundTripViewModel;

public abstract class RoundTripFlightSearchBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The five include fields are themselves bindings, so their own views are reached through them,
   * for example headerInclude's fields.
   */
  @NonNull
  public final ImageTextBinding headerInclude;

  @NonNull
  public final SingleTextBinding searchInclude;

  @NonNull
  public final FlightFareBinding fareInclude;

  @NonNull
  public final ConfirmDialogBinding buttonInclude;

  @NonNull
  public final RecyclerView resultsRecycler;

  @NonNull
  public final RadioGroupBinding priceInclude;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView noteText;

  /**
   * Public and null until set. setListener below is the declared setter.
   */
  public RoundTripFlightSearchActivity.RoundTripFlightSearchListener listener;

  public RoundTripViewModel viewModel;

  public RoundTripFlightSearchBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      ImageTextBinding headerInclude, SingleTextBinding searchInclude, FlightFareBinding fareInclude,
      ConfirmDialogBinding buttonInclude, RecyclerView resultsRecycler, RadioGroupBinding priceInclude,
      View dividerOne, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView footerText, AppCompatTextView noteText, View topSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerInclude = headerInclude;
    // Each include must be stored before setContainedBinding is called with that field.
    // Registering an include links it to this binding for rebinding.
    setContainedBinding(this.headerInclude);
    this.searchInclude = searchInclude;
    setContainedBinding(this.searchInclude);
    this.fareInclude = fareInclude;
    setContainedBinding(this.fareInclude);
    this.buttonInclude = buttonInclude;
    setContainedBinding(this.buttonInclude);
    this.resultsRecycler = resultsRecycler;
    this.priceInclude = priceInclude;
    setContainedBinding(this.priceInclude);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.noteText = noteText;
  }

  /**
   * Null is accepted. Storage and rebinding are up to the implementing class.
   */
  public abstract void setListener(
      @Nullable RoundTripFlightSearchActivity.RoundTripFlightSearchListener listener);
}
