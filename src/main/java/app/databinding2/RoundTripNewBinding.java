/*
 * Exposes the text and icon views of a trip row layout as final fields. It also holds a listener,
 * the TripsItem being shown, and four date strings that binding expressions can read. Six further
 * fields are second names for views already held, assigned at the end of the constructor. Because
 * the aliases are the same objects, text written through seatsLeftText, for example, shows up in
 * titleText.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.model2.TripsItem;

import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivityNew;

public abstract class RoundTripNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * These four icons are the only image views kept. The barriers and the two plain Views passed in
   * are not stored.
   */
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView swapIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final AppCompatTextView fromLabel;

  @NonNull
  public final AppCompatTextView fromCode;

  @NonNull
  public final AppCompatTextView fromCity;

  @NonNull
  public final AppCompatTextView toLabel;

  @NonNull
  public final AppCompatTextView toCode;

  @NonNull
  public final AppCompatTextView toCity;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView returnLabel;

  @NonNull
  public final AppCompatTextView returnText;

  @NonNull
  public final AppCompatTextView passengerLabel;

  @NonNull
  public final AppCompatTextView passengerText;

  @NonNull
  public final AppCompatTextView classLabel;

  @NonNull
  public final AppCompatTextView classText;

  @NonNull
  public final AppCompatTextView searchButtonText;

  @NonNull
  public final AppCompatTextView searchHintText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView helpText;
    // The same views under the names the binding implementation uses.
    public final AppCompatTextView seatsLeftText;
    /**
     * Like the field above them, each of these shares its object with a primary field. None owns a
     * widget of its own.
     */
    public final AppCompatTextView firstLabelText;
    public final AppCompatTextView returnSecondLabelText;
    public final AppCompatTextView secondLabelText;
    public final AppCompatTextView returnFirstLabelText;
    public final AppCompatTextView arrivalDateText;

  /**
   * Null until assigned. This class declares no setter for it.
   */
  public RoundTripFlightSearchActivityNew.FlightListListener listener;

  /**
   * The trip shown by this row. It is a plain field, so assigning it does not schedule a rebind by
   * itself.
   */
  public TripsItem searchItem;

  /** The onward and the return labels (the searched places' codes). */
  public String departureDate;

  /**
   * Plain strings with no setter here. All of them start as null.
   */
  public String returnDate;

  /**
   * mDate1 and mDate2 are separate from departureDate and returnDate. Writing one pair does not
   * affect the other.
   */
  public String mDate1;

  public String mDate2;

  public RoundTripNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, Barrier showMarkBarrier, Barrier hideMarkBarrier,
      AppCompatImageView arrowIcon, AppCompatImageView swapIcon, AppCompatImageView closeIcon,
      AppCompatImageView menuIcon, AppCompatTextView fromLabel, AppCompatTextView fromCode,
      AppCompatTextView fromCity, AppCompatTextView toLabel, AppCompatTextView toCode,
      AppCompatTextView toCity, AppCompatTextView dateLabel, AppCompatTextView dateText,
      AppCompatTextView returnLabel, AppCompatTextView returnText,
      AppCompatTextView passengerLabel, AppCompatTextView passengerText,
      AppCompatTextView classLabel, AppCompatTextView classText,
      AppCompatTextView searchButtonText, AppCompatTextView searchHintText,
      AppCompatTextView priceText, AppCompatTextView totalText, AppCompatTextView infoText,
      AppCompatTextView noteText, AppCompatTextView footerText, AppCompatTextView helpText,
      View searchButton, View detailLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.arrowIcon = arrowIcon;
    this.swapIcon = swapIcon;
    this.closeIcon = closeIcon;
    this.menuIcon = menuIcon;
    this.fromLabel = fromLabel;
    this.fromCode = fromCode;
    this.fromCity = fromCity;
    this.toLabel = toLabel;
    this.toCode = toCode;
    this.toCity = toCity;
    this.dateLabel = dateLabel;
    this.dateText = dateText;
    this.returnLabel = returnLabel;
    this.returnText = returnText;
    this.passengerLabel = passengerLabel;
    this.passengerText = passengerText;
    this.classLabel = classLabel;
    this.classText = classText;
    this.searchButtonText = searchButtonText;
    this.searchHintText = searchHintText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.infoText = infoText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.helpText = helpText;
        // The aliases must come after the primary assignments. Java rejects reading a blank final
        // field such as this.titleText before it has been assigned. The pairs are: seatsLeftText
        // is titleText, firstLabelText is toCity, returnSecondLabelText is dateLabel,
        // secondLabelText is searchHintText, returnFirstLabelText is priceText, and
        // arrivalDateText is fromCity.
        this.seatsLeftText = this.titleText;
        this.firstLabelText = this.toCity;
        this.returnSecondLabelText = this.dateLabel;
        this.secondLabelText = this.searchHintText;
        this.returnFirstLabelText = this.priceText;
        this.arrivalDateText = this.fromCity;
  }
}
