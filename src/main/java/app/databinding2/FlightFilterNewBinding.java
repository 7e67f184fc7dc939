package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jaygoo.widget.RangeSeekBar;
import com.ralsafen.yougoapp.flight.ui.FlightFilterActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel;

/**
 * Several fields take other parameter names: fromDate and toDate hold the airport texts, date
 * holds airportDate, and clear and apply hold the filter buttons.
 */
public abstract class FlightFilterNewBinding extends ViewDataBinding {

    public final AppCompatTextView fromDate;
    public final AppCompatTextView toDate;
    public final AppCompatTextView date;
    public final AppCompatTextView passengers;
    public final MaterialCheckBox optionEconomy;
    public final MaterialCheckBox optionBusiness;
    public final MaterialCheckBox optionFirst;
    public final AppCompatTextView clear;
    public final AppCompatTextView apply;
    public final AppCompatTextView minPrice;
    public final AppCompatTextView maxPrice;
    public final AppCompatTextView reset;
    public final RangeSeekBar rangeSeekbar;
    public final RecyclerView optionsList;
    public final AppCompatTextView close;
    public FlightFilterViewModel mViewModel2;
    public FlightFilterActivityNew.FilterActions mHandler;

    public FlightFilterNewBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView fromAirport
        , AppCompatTextView toAirport
        , AppCompatTextView airportDate
        , AppCompatTextView passengers
        , Barrier barrier
        , MaterialCheckBox optionEconomy
        , MaterialCheckBox optionBusiness
        , MaterialCheckBox optionFirst
        , AppCompatTextView filterClear
        , AppCompatTextView filterApply
        , AppCompatTextView minPrice
        , AppCompatTextView maxPrice
        , View view2
        , View view
        , View view3
        , View view4
        , AppCompatTextView reset
        , LinearLayout topLayout
        , LinearLayout title
        , LinearLayout flightFilterNew
        , NestedScrollView flightHeaderContainer
        , RangeSeekBar rangeSeekbar
        , RecyclerView optionsList
        , AppCompatTextView close
        , AppCompatTextView subTitle
        , AppCompatTextView sectionName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fromDate = fromAirport;
        this.toDate = toAirport;
        this.date = airportDate;
        this.passengers = passengers;
        this.optionEconomy = optionEconomy;
        this.optionBusiness = optionBusiness;
        this.optionFirst = optionFirst;
        this.clear = filterClear;
        this.apply = filterApply;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.reset = reset;
        this.rangeSeekbar = rangeSeekbar;
        this.optionsList = optionsList;
        this.close = close;
    }
    /**
     * Only the handler has an abstract setter here; mViewModel2 has none declared.
     */
    public abstract void setHandler(FlightFilterActivityNew.FilterActions Handler);
}
