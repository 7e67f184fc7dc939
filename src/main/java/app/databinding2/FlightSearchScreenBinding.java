/*
 * Keeps references to the views of a flight search form: origin and destination inputs, date
 * fields, trip-type radio buttons, a round-trip checkbox, a group and several labels, plus public
 * slots for a handler and a search view model. A subclass supplies setScreenHandler; nothing here
 * sets the model field.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity;
import com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel;

public abstract class FlightSearchScreenBinding extends ViewDataBinding {
  public final AppCompatCheckBox cbRoundTrip;

  public final AppCompatEditText etFrom;

  /**
   * Auto-complete inputs, which can show a suggestion drop-down while text is typed.
   */
  public final MaterialAutoCompleteTextView actvFrom;

  public final MaterialAutoCompleteTextView actvTo;

  public final AppCompatEditText etDepart;

  public final AppCompatEditText etReturn;

  public final AppCompatImageView ivSwap;

  public final MaterialRadioButton rbOneWay;

  public final MaterialRadioButton rbRoundTrip;

  public final MaterialRadioButton rbMultiCity;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to every view it references, so
   * those views can be shown or hidden together.
   */
  public final Group groupDates;

  public final AppCompatTextView tvFromLabel;

  public final AppCompatTextView tvToLabel;

  public final AppCompatTextView tvDepartLabel;

  public final AppCompatTextView tvReturnLabel;

  public final AppCompatTextView tvPassengers;

  public final AppCompatTextView tvCabinClass;

  public final AppCompatTextView tvSearch;

  /**
   * Plain public fields; whether setScreenHandler stores into mScreenHandler is left to the
   * subclass.
   */
  public FlightSearchScreenActivity.DatePickerHandler mScreenHandler;

  public FlightSearchViewModel mFlightSearchViewModel;

  /**
   * Arguments are matched by position: the subclass's super call must pass the 32 views in this
   * exact order, and swapping two of the same type, such as the Barriers or the
   * AppCompatTextViews, would still compile but bind the wrong view.
   */
  public FlightSearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier3, Barrier barrier1, Barrier barrier2, CardView cardRoundTrip,
      AppCompatCheckBox cbRoundTrip, AppCompatEditText etFrom,
      MaterialAutoCompleteTextView actvFrom, MaterialAutoCompleteTextView actvTo,
      AppCompatEditText etDepart, AppCompatEditText etReturn, Guideline guideline2,
      Guideline guideline1, AppCompatImageView ivSwap, LinearLayout llFlightType, ProgressBar guideLeft,
      ProgressBar guideRight, MaterialRadioButton rbOneWay, MaterialRadioButton rbRoundTrip,
      MaterialRadioButton rbMultiCity, Group groupDates, RadioGroup rgTripType,
      RelativeLayout rlFrom, RelativeLayout rlTo, AppCompatTextView tvFromLabel,
      AppCompatTextView tvToLabel, AppCompatTextView tvDepartLabel, AppCompatTextView tvReturnLabel,
      AppCompatTextView tvPassengers, AppCompatTextView tvCabinClass, AppCompatTextView tvSearch,
      View divider, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here, so adding a view field means adding its
    // assignment too.
    this.cbRoundTrip = cbRoundTrip;
    this.etFrom = etFrom;
    this.actvFrom = actvFrom;
    this.actvTo = actvTo;
    this.etDepart = etDepart;
    this.etReturn = etReturn;
    this.ivSwap = ivSwap;
    this.rbOneWay = rbOneWay;
    this.rbRoundTrip = rbRoundTrip;
    this.rbMultiCity = rbMultiCity;
    this.groupDates = groupDates;
    this.tvFromLabel = tvFromLabel;
    this.tvToLabel = tvToLabel;
    this.tvDepartLabel = tvDepartLabel;
    this.tvReturnLabel = tvReturnLabel;
    this.tvPassengers = tvPassengers;
    this.tvCabinClass = tvCabinClass;
    this.tvSearch = tvSearch;
  }

  /**
   * Implemented by a subclass; the handler type is nested in the screen's activity class.
   */
  public abstract void setScreenHandler(FlightSearchScreenActivity.DatePickerHandler screenHandler);
}
