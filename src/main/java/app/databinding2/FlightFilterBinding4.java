/*
 * Abstract data-binding base for a flight filter screen. It keeps fifteen views from its long
 * constructor and exposes each again through an alias field, so sort, stop, time-slot, price and
 * airline code can reach one object by two names. The barrier, four dividers, three linear
 * layouts, the scroll view and the tvSkip and tvSearch text views are accepted but not stored. The
 * bindable mHandler and mViewModel start null and are left for the concrete binding to set.
 */
package app.databinding2;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.ralsafen.yougoapp.flight.ui.FlightFilterActivityNew.FilterActions;
import com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel;

public abstract class FlightFilterBinding4 extends ViewDataBinding {
    @NonNull
    public final GridView airlineGrid;
    @NonNull
    public final AppCompatRadioButton rbCheapest;
    @NonNull
    public final AppCompatRadioButton rbEarly;
    @NonNull
    public final AppCompatRadioButton rbFastest;
    @NonNull
    public final RangeSeekBar priceRange;
    @NonNull
    public final AppCompatTextView tvAirlines;
    @NonNull
    public final AppCompatTextView tvApply;
    @NonNull
    public final AppCompatTextView tvArrivalLabel;
    @NonNull
    public final AppCompatTextView tvClear;
    @NonNull
    public final AppCompatTextView tvDepartLabel;
    @NonNull
    public final AppCompatTextView tvDuration;
    @NonNull
    public final AppCompatTextView tvFooter;
    @NonNull
    public final AppCompatTextView tvPrice;
    @NonNull
    public final AppCompatTextView tvSortLabel;
    @NonNull
    public final AppCompatTextView tvStops;
    // The same views under the names the binding implementation uses.
    public final AppCompatTextView departureAfternoonView;
    public final AppCompatTextView departureEarlyView;
    public final AppCompatTextView departureEveningView;
    public final AppCompatTextView departureMorningView;
    public final AppCompatRadioButton twoStopRadio;
    public final AppCompatRadioButton nonStopRadio;
    public final AppCompatRadioButton oneStopRadio;
    public final AppCompatTextView arrivalAfternoonView;
    public final AppCompatTextView arrivalEarlyView;
    public final AppCompatTextView arrivalEveningView;
    public final AppCompatTextView arrivalMorningView;
    public final AppCompatTextView priceTitle;
    public final RangeSeekBar dividerView;
    public final GridView rangeSeekBar;
    public final AppCompatTextView tvFilterAirlinesTitle;
    /**
     * Bindable slots start null; nothing in this class assigns them.
     */
    @Bindable
    public FilterActions mHandler;
    @Bindable
    public FlightFilterViewModel mViewModel;

    /**
     * Arguments are assigned by parameter position, and many share a type (thirteen text views,
     * three radio buttons, four plain views). A reordered call in the concrete binding would still
     * compile but would put the wrong widget in a field.
     */
    public FlightFilterBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvPrice
        , AppCompatTextView tvDuration
        , AppCompatTextView tvStops
        , AppCompatTextView tvAirlines
        , Barrier barrier
        , AppCompatRadioButton rbCheapest
        , AppCompatRadioButton rbFastest
        , AppCompatRadioButton rbEarly
        , AppCompatTextView tvDepartLabel
        , AppCompatTextView tvArrivalLabel
        , AppCompatTextView tvClear
        , AppCompatTextView tvApply
        , View dividerPrice
        , View dividerDuration
        , View dividerStops
        , View dividerAirlines
        , AppCompatTextView tvSortLabel
        , LinearLayout llSort
        , LinearLayout llDepart
        , LinearLayout llArrival
        , NestedScrollView llTime
        , RangeSeekBar priceRange
        , GridView airlineGrid
        , AppCompatTextView tvFooter
        , AppCompatTextView tvSkip
        , AppCompatTextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrice = tvPrice;
        this.tvDuration = tvDuration;
        this.tvStops = tvStops;
        this.tvAirlines = tvAirlines;
        this.rbCheapest = rbCheapest;
        this.rbFastest = rbFastest;
        this.rbEarly = rbEarly;
        this.tvDepartLabel = tvDepartLabel;
        this.tvArrivalLabel = tvArrivalLabel;
        this.tvClear = tvClear;
        this.tvApply = tvApply;
        this.tvSortLabel = tvSortLabel;
        this.priceRange = priceRange;
        this.airlineGrid = airlineGrid;
        this.tvFooter = tvFooter;
        // The four departure time-slot aliases reuse the four header text views: afternoon is
        // tvPrice, early is tvDuration, evening is tvStops, and morning is tvAirlines.
        this.departureAfternoonView = this.tvPrice;
        this.departureEarlyView = this.tvDuration;
        this.departureEveningView = this.tvStops;
        this.departureMorningView = this.tvAirlines;
        // Stop-count aliases reuse the sort radio buttons, so checking nonStopRadio checks
        // rbFastest. twoStopRadio is rbCheapest and oneStopRadio is rbEarly.
        this.twoStopRadio = this.rbCheapest;
        this.nonStopRadio = this.rbFastest;
        this.oneStopRadio = this.rbEarly;
        // Arrival time-slot aliases reuse the label and action views: afternoon is tvDepartLabel,
        // early is tvArrivalLabel, evening is tvClear, and morning is tvApply. A listener or text
        // set through one name shows on the other.
        this.arrivalAfternoonView = this.tvDepartLabel;
        this.arrivalEarlyView = this.tvArrivalLabel;
        this.arrivalEveningView = this.tvClear;
        this.arrivalMorningView = this.tvApply;
        this.priceTitle = this.tvSortLabel;
        // Each alias takes the type of the field it copies, so dividerView is a RangeSeekBar and
        // rangeSeekBar is a GridView.
        this.dividerView = this.priceRange;
        this.rangeSeekBar = this.airlineGrid;
        // All aliases are final, so each keeps pointing at the view it was given here for the
        // binding's whole life.
        this.tvFilterAirlinesTitle = this.tvFooter;
    }
}
