/*
 * Abstract binding for the flight filter screen. The one constructor keeps final references to the
 * three stop-count check boxes, the reset and apply texts, the price range bar and the airline
 * list. It receives the other layout views without storing them. The handler and view model fields
 * are plain slots, and a subclass must implement setHandler().
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.ralsafen.yougoapp.flight.ui.FlightFilterActivity;
import com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel;

public abstract class FlightFilterBinding2 extends ViewDataBinding {
  public final AppCompatCheckBox nonstopCheckBox;

  public final AppCompatCheckBox oneStopCheckBox;

  public final AppCompatCheckBox twoPlusCheckBox;

  public final AppCompatTextView resetText;

  public final RangeSeekBar priceRangeBar;

  public final RecyclerView airlinesList;

  public final AppCompatTextView applyText;

  /**
   * Unlike the other bindings in this package that hold these slots, these fields carry no m
   * prefix, and no setter for the view model is declared here.
   */
  public FlightFilterActivity.FilterSelectionListener handler;

  public FlightFilterViewModel viewModel;

  public FlightFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, AppCompatCheckBox nonstopCheckBox, AppCompatCheckBox oneStopCheckBox,
      AppCompatCheckBox twoPlusCheckBox, View view1, View view2, View view3, View view4,
      Guideline touchEndGuideline, Guideline touchStartGuideline, AppCompatTextView resetText,
      LinearLayout nonstopCard, LinearLayout oneStopCard, LinearLayout twoPlusCard,
      NestedScrollView scrollView, RangeSeekBar priceRangeBar, RecyclerView airlinesList,
      AppCompatTextView applyText, AppCompatTextView view9, AppCompatTextView view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nonstopCheckBox = nonstopCheckBox;
    this.oneStopCheckBox = oneStopCheckBox;
    this.twoPlusCheckBox = twoPlusCheckBox;
    this.resetText = resetText;
    this.priceRangeBar = priceRangeBar;
    this.airlinesList = airlinesList;
    this.applyText = applyText;
  }

  /**
   * Left to a subclass, which decides how storing the handler leads to a rebind.
   */
  public abstract void setHandler(FlightFilterActivity.FilterSelectionListener handler);
}
