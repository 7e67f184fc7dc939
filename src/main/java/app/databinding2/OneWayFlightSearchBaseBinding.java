package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.OneWayFlightViewModel;

/**
 * Base for the flight search results. It combines three included layouts with two result lists and
 * the return-flight labels.
 */
public abstract class OneWayFlightSearchBaseBinding extends ViewDataBinding  {

    public final ConstraintLayout container;
    public final HeaderBinding includedForm;
    public final SummaryBinding includedCard;
    public final ButtonBarBinding includedHeader;
    public final RecyclerView reciclerView;
    public final RecyclerView reciclerView2;
    public final AppCompatTextView returnFlightLabel;
    public final AppCompatTextView returnLabel;

    public OneWayFlightSearchActivityNew.FlightListener mListener;
    public OneWayFlightViewModel mViewModel;

    public OneWayFlightSearchBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout adLayout, ConstraintLayout cl, HeaderBinding include,
        SummaryBinding include2, ButtonBarBinding include3, RecyclerView rv, RecyclerView rv2,
        AppCompatTextView tv2, RelativeLayout tv3, AppCompatSpinner tvLabel,
        View viewReturnFlightsId, AppCompatTextView viewReturnLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = cl;
        this.includedForm = include;
        // Each included binding must be registered as contained so that rebinding and lifecycle
        // changes on this binding reach it too.
        setContainedBinding(this.includedForm);
        this.includedCard = include2;
        setContainedBinding(this.includedCard);
        this.includedHeader = include3;
        setContainedBinding(this.includedHeader);
        this.reciclerView = rv;
        this.reciclerView2 = rv2;
        this.returnFlightLabel = tv2;
        this.returnLabel = viewReturnLabel;
    }

    public abstract void setListener(OneWayFlightSearchActivityNew.FlightListener listener);
}
