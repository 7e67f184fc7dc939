/*
 * Abstract data-binding base for a flight search form. It stores the route inputs, trip-type radio
 * buttons and round-trip switch, the date and passenger cards, the labels and the search action
 * view, and it holds bindable slots for the view model and the action handler. Of the 35 views the
 * constructor receives, 24 become fields; the barriers, progress bars and wrapper layouts are
 * dropped. The concrete binding supplies setHandler, and getHandler here returns the mHandler
 * field, which is null until something assigns it.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivityNew.FlightSearchActions;
import com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel;

public abstract class FlightSearchBinding3 extends ViewDataBinding {
    @NonNull
    public final MaterialAutoCompleteTextView actvFrom;
    @NonNull
    public final MaterialAutoCompleteTextView actvTo;
    @NonNull
    public final SwitchCompat cbRoundTrip;
    @NonNull
    public final CardView cvDates;
    @NonNull
    public final CardView cvPassengers;
    @NonNull
    public final AppCompatEditText etCabinClass;
    @NonNull
    public final AppCompatEditText etDepart;
    @NonNull
    public final AppCompatEditText etFrom;
    @NonNull
    public final AppCompatEditText etPassengers;
    @NonNull
    public final AppCompatEditText etReturn;
    @NonNull
    public final Group groupDates;
    @NonNull
    public final AppCompatImageView ivSwap;
    @NonNull
    public final MaterialRadioButton rbMultiCity;
    @NonNull
    public final MaterialRadioButton rbOneWay;
    @NonNull
    public final MaterialRadioButton rbRoundTrip;
    @Bindable
    public FlightSearchViewModel mViewModel;
    @NonNull
    public final AppCompatTextView tvCabinClass;
    @NonNull
    public final AppCompatTextView tvDepartLabel;
    @NonNull
    public final AppCompatTextView tvFooter;
    @NonNull
    public final AppCompatTextView tvFromLabel;
    @NonNull
    public final AppCompatTextView tvPassengers;
    @NonNull
    public final AppCompatTextView tvReturnLabel;
    @NonNull
    public final AppCompatTextView tvSearch;
    @NonNull
    public final AppCompatTextView tvSearchNote;
    @NonNull
    public final AppCompatTextView tvToLabel;
    @Bindable
    public FlightSearchActions mHandler;

    /**
     * Parameters are matched by position, and many share a type: two autocomplete views, five edit
     * texts, three radio buttons and nine text views. A reordered call still compiles but binds
     * the wrong widget to a field.
     */
    public FlightSearchBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierDates
        , Barrier barrierPassengers
        , SwitchCompat cbRoundTrip
        , AppCompatEditText etFrom
        , MaterialAutoCompleteTextView actvFrom
        , MaterialAutoCompleteTextView actvTo
        , AppCompatEditText etDepart
        , AppCompatEditText etReturn
        , AppCompatEditText etPassengers
        , AppCompatEditText etCabinClass
        , CardView cvDates
        , LinearLayout llFrom
        , AppCompatImageView ivSwap
        , LinearLayout llTo
        , LinearLayout llPassengers
        , ProgressBar pbCabinClass
        , ProgressBar pbPassengers
        , MaterialRadioButton rbOneWay
        , MaterialRadioButton rbRoundTrip
        , MaterialRadioButton rbMultiCity
        , Group groupDates
        , LinearLayout llCabinClass
        , RelativeLayout rvlListLowerUpperPanel
        , RelativeLayout rvlListLowerUpperPanel1
        , CardView cvPassengers
        , LinearLayout l
        , AppCompatTextView tvFromLabel
        , AppCompatTextView tvToLabel
        , AppCompatTextView tvDepartLabel
        , AppCompatTextView tvReturnLabel
        , AppCompatTextView tvPassengers
        , AppCompatTextView tvCabinClass
        , AppCompatTextView tvSearch
        , AppCompatTextView tvSearchNote
        , AppCompatTextView tvFooter) {
        // Only the views the form code reads become fields. The unnamed layout l, both panels, the
        // two progress bars and the five wrapper layouts exist only as constructor arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRoundTrip = cbRoundTrip;
        this.etFrom = etFrom;
        this.actvFrom = actvFrom;
        this.actvTo = actvTo;
        this.etDepart = etDepart;
        this.etReturn = etReturn;
        this.etPassengers = etPassengers;
        this.etCabinClass = etCabinClass;
        this.cvDates = cvDates;
        this.ivSwap = ivSwap;
        this.rbOneWay = rbOneWay;
        this.rbRoundTrip = rbRoundTrip;
        this.rbMultiCity = rbMultiCity;
        // groupDates is a ConstraintLayout Group, so a visibility change set on it applies to
        // every view it references.
        this.groupDates = groupDates;
        this.cvPassengers = cvPassengers;
        this.tvFromLabel = tvFromLabel;
        this.tvToLabel = tvToLabel;
        this.tvDepartLabel = tvDepartLabel;
        this.tvReturnLabel = tvReturnLabel;
        this.tvPassengers = tvPassengers;
        this.tvCabinClass = tvCabinClass;
        this.tvSearch = tvSearch;
        this.tvSearchNote = tvSearchNote;
        this.tvFooter = tvFooter;
    }

    /**
     * The concrete binding implements this and decides how the handler is stored and whether a
     * rebind follows; null is permitted.
     */
    public abstract void setHandler(@Nullable FlightSearchActions FlightSearchHandler);

    /**
     * Reads the field directly with no lock, so it reflects whatever was last assigned to
     * mHandler, or null before any assignment.
     */
    @Nullable
    public FlightSearchActions getHandler() {
        return mHandler;
    }

}
