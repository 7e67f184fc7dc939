package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.RoundTripViewModel;

public abstract class RoundTripSearchBinding extends ViewDataBinding {
    public final ButtonBarBinding buttonBinding;
    public RoundTripViewModel viewModel;
    public final RecyclerView resultsList;
    public final AppCompatTextView originText;
    public final HeaderBinding headerBinding;
    public final SummaryBinding summaryBinding;

    public RoundTripFlightSearchActivityNew.FlightListListener mHandler;


    /**
     * Only the included bindings, the results list and the text fields are kept; the layouts,
     * spinner and plain views are dropped.
     */
    public RoundTripSearchBinding(Object obj, View view, int i, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout filterLayout, HeaderBinding header, SummaryBinding summaryBanner, ButtonBarBinding buttonBar, RecyclerView resultsList, AppCompatTextView originText, RelativeLayout relativeLayout, AppCompatSpinner appCompatSpinner, View view2, AppCompatTextView destinationText, AppCompatTextView departureDateText, AppCompatTextView returnDateText, AppCompatTextView passengerText, AppCompatTextView cabinText, View root) {
        super(obj, view, i);
        this.headerBinding = header;
        // Each included binding gets this as its container, but only when the include is present,
        // since an include can be null.
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        this.summaryBinding = summaryBanner;
        ViewDataBinding summaryBinding = this.summaryBinding;
        if (summaryBinding != null) {
            summaryBinding.mContainingBinding = this;
        }
        this.buttonBinding = buttonBar;
        ViewDataBinding buttonBarBinding = this.buttonBinding;
        if (buttonBarBinding != null) {
            buttonBarBinding.mContainingBinding = this;
        }
        this.resultsList = resultsList;
        this.originText = originText;
        this.destinationText = destinationText;
        this.departureDateText = departureDateText;
        this.returnDateText = returnDateText;
        this.passengerText = passengerText;
        this.cabinText = cabinText;
    }

    public abstract void setListener(RoundTripFlightSearchActivityNew.FlightListListener flightListListener);

    public void setCallback(RoundTripFlightSearchActivityNew.FlightListListener flightListListener) {
        setListener(flightListListener);
    }

    public final AppCompatTextView destinationText;
    public final AppCompatTextView departureDateText;
    public final AppCompatTextView returnDateText;
    public final AppCompatTextView passengerText;
    public final AppCompatTextView cabinText;
}
