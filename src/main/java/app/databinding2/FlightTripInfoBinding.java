/*
 * Collects the widgets of a trip detail layout into final fields: two cards, an included price
 * summary binding, four text views and three lists. It also holds the actions listener and view
 * model that binding expressions read. The included summary is registered as a child binding, so
 * it updates together with this one. getListener returns whatever is in the public listener field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.flight.ui.FlightTripInfoActivity;
import com.ralsafen.yougoapp.flight.viewModel.FlightTripInfoViewModel;

public abstract class FlightTripInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView departureCard;

  @NonNull
  public final CardView returnCard;

  @NonNull
  public final AmountSummaryBinding priceInclude;

  @NonNull
  public final AppCompatTextView departureTimeText;

  @NonNull
  public final AppCompatTextView arrivalTimeText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView stopsText;

  @NonNull
  public final RecyclerView outboundList;

  @NonNull
  public final RecyclerView returnList;

  @NonNull
  public final RecyclerView segmentList;

  /**
   * Public, with no m prefix. getListener reads this field directly, so a direct write here is
   * seen by getListener too.
   */
  public FlightTripInfoActivity.TripInfoActions listener;

  public FlightTripInfoViewModel viewModel;

  public FlightTripInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView departureCard, CardView header, CardView returnCard, AmountSummaryBinding priceInclude,
      AppCompatTextView departureTimeText, AppCompatTextView arrivalTimeText,
      AppCompatTextView durationText, AppCompatTextView stopsText, RecyclerView outboundList,
      RecyclerView returnList, RecyclerView segmentList, View footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departureCard = departureCard;
    this.returnCard = returnCard;
    this.priceInclude = priceInclude;
    // Registers the included summary as a contained binding so its pending bindings run together
    // with this one. The call must follow the assignment above because it is passed the field.
    setContainedBinding(this.priceInclude);
    this.departureTimeText = departureTimeText;
    this.arrivalTimeText = arrivalTimeText;
    this.durationText = durationText;
    this.stopsText = stopsText;
    this.outboundList = outboundList;
    this.returnList = returnList;
    this.segmentList = segmentList;
  }

  /**
   * Null is accepted. Storing the listener and requesting a rebind are left to the implementing
   * class.
   */
  public abstract void setListener(@Nullable FlightTripInfoActivity.TripInfoActions listener);

  /**
   * Returns the current field value with no side effects. It is null until something assigns the
   * listener.
   */
  @Nullable
  public FlightTripInfoActivity.TripInfoActions getListener() {
    return listener;
  }
}
