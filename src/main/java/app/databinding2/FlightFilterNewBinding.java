/*
 * Declares the binding for the flight filter screen. It keeps the route, date and traveller texts,
 * three cabin-class checkboxes, and the clear, apply, reset and close texts. It also keeps the min
 * and max price texts, a RangeSeekBar and a RecyclerView of options. Each of these fifteen views
 * is stored in two final fields, so either name reaches the same object. The view model and
 * handler are plain public fields, and only the handler has an abstract setter.
 */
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

public abstract class FlightFilterNewBinding extends ViewDataBinding {

    /**
     * Despite their names, fromDate and toDate hold the fromAirport and toAirport text views, and
     * date holds airportDate.
     */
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
    // The same views under the names the binding implementation uses.
    public final AppCompatTextView fromText;
    public final AppCompatTextView toText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView travellersText;
    public final MaterialCheckBox economyCheck;
    public final MaterialCheckBox businessCheck;
    public final MaterialCheckBox firstClassCheck;
    public final AppCompatTextView clearText;
    public final AppCompatTextView applyText;
    public final AppCompatTextView priceMinText;
    public final AppCompatTextView priceMaxText;
    public final AppCompatTextView resetText;
    public final RangeSeekBar priceRange;
    public final RecyclerView resultsList;
    public final AppCompatTextView closeText;
    /**
     * These are plain public fields, and nothing in this class starts a rebind when they are
     * assigned directly.
     */
    public FlightFilterViewModel mViewModel;
    public FlightFilterActivityNew.FilterActions mHandler;

    /**
     * Of the twenty-six view parameters, fifteen are stored. The barrier, the four plain views,
     * the three layouts, the scroll view, subTitle and sectionName are not stored.
     */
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
        // filterClear and filterApply are stored as clear and apply.
        this.clear = filterClear;
        this.apply = filterApply;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.reset = reset;
        this.rangeSeekbar = rangeSeekbar;
        this.optionsList = optionsList;
        this.close = close;
        // The alias fields are filled from the fields just assigned rather than from the
        // parameters, which gives the same references. Since every one of these fields is final,
        // the two names can never point at different views later.
        this.fromText = this.fromDate;
        this.toText = this.toDate;
        this.dateText = this.date;
        this.travellersText = this.passengers;
        this.economyCheck = this.optionEconomy;
        this.businessCheck = this.optionBusiness;
        this.firstClassCheck = this.optionFirst;
        this.clearText = this.clear;
        this.applyText = this.apply;
        this.priceMinText = this.minPrice;
        this.priceMaxText = this.maxPrice;
        this.resetText = this.reset;
        this.priceRange = this.rangeSeekbar;
        this.resultsList = this.optionsList;
        this.closeText = this.close;
    }
    /**
     * Only the handler has an abstract setter here; mViewModel has none declared.
     */
    public abstract void setHandler(FlightFilterActivityNew.FilterActions Handler);
}
