/*
 * Keeps references to the views of a round-trip flight card: a swap icon and depart and return
 * icons, a title and subtitle, date, city and time texts for each leg, fare, tax and total, and
 * stop, duration, airline, flight number, baggage, cabin and note details. It also exposes tvExtra
 * a second time as tvArrivalDate and holds public slots for a listener and a TripsItem. There are
 * no abstract setters, so callers assign roundTripHandler and roundTripViewModel directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.model2.TripsItem;
import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivity;

public abstract class RoundTripFlightSearchBinding extends ViewDataBinding {
  public final AppCompatImageView ivSwapArrow;

  public final AppCompatImageView ivDepartIcon;

  public final AppCompatImageView ivReturnIcon;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvSubtitle;

  public final AppCompatTextView tvDepartDate;

  public final AppCompatTextView tvReturnDate;

  public final AppCompatTextView tvDepartCity;

  public final AppCompatTextView tvReturnCity;

  public final AppCompatTextView tvDepartTime;

  public final AppCompatTextView tvReturnTime;

  public final AppCompatTextView tvFare;

  public final AppCompatTextView tvTax;

  public final AppCompatTextView tvTotal;

  public final AppCompatTextView tvStops;

  public final AppCompatTextView tvDuration;

  public final AppCompatTextView tvAirline;

  public final AppCompatTextView tvFlightNo;

  public final AppCompatTextView tvBaggage;

  public final AppCompatTextView tvCabin;

  public final AppCompatTextView tvExtra;

  public final AppCompatTextView tvNote;
    // The same views under the names the binding implementation uses.
    public final AppCompatTextView tvArrivalDate;

  /**
   * Plain public fields with no setter or rebind request here, so assigning them does not by
   * itself refresh any view.
   */
  public RoundTripFlightSearchActivity.RoundTripFlightSearchListener roundTripHandler;

  public TripsItem roundTripViewModel;

  /**
   * Arguments are matched by position: the subclass's super call must pass the 33 views in this
   * order, and with 19 AppCompatTextViews in a row, a swap would still compile but fill the wrong
   * field.
   */
  public RoundTripFlightSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierDepartBottom, Barrier barrierReturnBottom, View divider1, View divider2,
      AppCompatImageView ivSwapArrow, AppCompatImageView ivDepartIcon, AppCompatImageView ivReturnIcon,
      LinearLayout llDetails, View divider3, View divider5, AppCompatTextView tvTitle,
      AppCompatTextView tvSubtitle, AppCompatTextView tvDepartDate, AppCompatTextView tvReturnDate,
      AppCompatTextView tvDepartCity, AppCompatTextView tvReturnCity, AppCompatTextView tvDepartTime,
      AppCompatTextView tvReturnTime, AppCompatTextView tvFare, AppCompatTextView tvTax,
      AppCompatTextView tvTotal, AppCompatTextView tvStops, AppCompatTextView tvDuration,
      AppCompatTextView tvAirline, AppCompatTextView tvFlightNo, AppCompatTextView tvBaggage,
      AppCompatTextView tvCabin, AppCompatTextView tvExtra, AppCompatTextView tvNote, View view1,
      View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwapArrow = ivSwapArrow;
    this.ivDepartIcon = ivDepartIcon;
    this.ivReturnIcon = ivReturnIcon;
    // Each final field must be assigned exactly once in this constructor.
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvDepartDate = tvDepartDate;
    this.tvReturnDate = tvReturnDate;
    this.tvDepartCity = tvDepartCity;
    this.tvReturnCity = tvReturnCity;
    this.tvDepartTime = tvDepartTime;
    this.tvReturnTime = tvReturnTime;
    this.tvFare = tvFare;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
    this.tvStops = tvStops;
    this.tvDuration = tvDuration;
    this.tvAirline = tvAirline;
    this.tvFlightNo = tvFlightNo;
    this.tvBaggage = tvBaggage;
    this.tvCabin = tvCabin;
    this.tvExtra = tvExtra;
    this.tvNote = tvNote;
        // Depends on the tvExtra assignment above; placed earlier, this.tvExtra would not yet be
        // definitely assigned and the code would not compile.
        this.tvArrivalDate = this.tvExtra;
  }
}
