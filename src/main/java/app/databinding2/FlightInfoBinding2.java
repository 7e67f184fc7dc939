/*
 * Binds one flight segment of a trip to a row layout. setFlightViewModel stores a
 * TripLayoverDetail, marks bit 0x1 and requests a rebind. executeBindings then reads the nested
 * trip details item and builds display strings, converting dates and times and joining airline
 * code, flight number, terminal and airport name, then writes them to the labels. A full rebind,
 * bit 0x2, also mirrors the logo view for right-to-left layouts. Nothing is observed, so
 * onFieldChange never schedules work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.TextBindingAdapter;
import app.flight.booking.TripLayoverDetail;
import app.glide.wrap.BindingAdaptersKt;
import app.model2.TerminalInfo;
import app.model2.TripDetailsItem;
import androidx.databinding.DataBindingComponent;
import com.ralsafen.yougoapp.R;
import app.common.date.DateUtils.DateConverter;
import app.common.date.DateFormat;

public class FlightInfoBinding2 extends FlightResultItemBinding2 {
    
    public static final IncludedLayouts sIncludes = null;
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The barriers and the separator carry no bindings and are found by id. They fill slots 14
        // to 19 of the 20-slot array; tagged views use slots 0 to 13.
        sViewsWithIds.put(R.id.barrierFlightInfo, 14);
        sViewsWithIds.put(R.id.viewSeparator, 15);
        sViewsWithIds.put(R.id.barrierCityFrom, 16);
        sViewsWithIds.put(R.id.barrierCityTo, 17);
        sViewsWithIds.put(R.id.barrierDivider, 18);
        sViewsWithIds.put(R.id.barrierDividerTime, 19);
    }
    
    public final ConstraintLayout rootLayout;
    
    /**
     * Bit 0x1 means a new view state and 0x2 a full rebind. The -1 start is replaced by 0x2 when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    
    public FlightInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    
    private FlightInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot is passed in the order of the superclass constructor's view parameters,
        // so reordering the layout's views means changing these indexes too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[15]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.fareLabel.setTag(null);
        this.taxLabel.setTag(null);
        this.totalLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.timeLabel.setTag(null);
        this.originLabel.setTag(null);
        this.destinationLabel.setTag(null);
        this.durationLabel.setTag(null);
        this.stopsLabel.setTag(null);
        this.logoView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setFlightViewModel((TripLayoverDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 alone is enough to recompute every label, because the 0x3 mask in executeBindings
     * includes it.
     */
    public void setFlightViewModel(TripLayoverDetail viewState) {
        this.viewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TripLayoverDetail viewModel = viewState;
        java.lang.String viewModelOperatingAirlineImg = null;
        java.lang.String destinationTerminalText = null;
        java.lang.String originTerminalText = null;
        java.lang.String viewModelDuration = null;
        java.lang.String departureDateText = null;
        java.lang.String viewModelOriginCity = null;
        java.lang.String flightNumberText = null;
        java.lang.String viewModelOperatingAirline = null;
        java.lang.String departureTimeText = null;
        java.lang.String arrivalDateText = null;
        java.lang.String viewModelDestinationCity = null;
        java.lang.String arrivalTimeText = null;

        // 0x3 covers a new view state and a full rebind, so every string is recomputed for either.
        if ((dirtyFlags & 0x3L) != 0) {
            TripDetailsItem viewModelTripDetailsItem = null;
            // A null view state or a null details item leaves every value null, and the setters
            // below receive those nulls.
            if (viewModel != null) {
                // read viewModel.tripDetailsItem
                viewModelTripDetailsItem = viewModel.tripDetailsItem;
            }
            java.lang.String viewModelOperatingAirlineCode = null;
            java.lang.String viewModelDestinationAirportName = null;
            java.lang.String viewModelFlightNumber = null;
            TerminalInfo viewModelTerminalInfo = null;
            java.lang.String viewModelDepartureTime = null;
            java.lang.String viewModelDepartureDate = null;
            java.lang.String viewModelArrivalDate = null;
            java.lang.String viewModelArrivalTime = null;
            java.lang.String viewModelOriginAirportName = null;
            if (viewModelTripDetailsItem != null) {
                viewModelOperatingAirlineCode = viewModelTripDetailsItem.getOperatingAirlineCode();
                viewModelDestinationAirportName = viewModelTripDetailsItem.getDestinationAirportName();
                viewModelFlightNumber = viewModelTripDetailsItem.getFlightNumber();
                viewModelTerminalInfo = viewModelTripDetailsItem.getTerminalInfo();
                viewModelDestinationCity = viewModelTripDetailsItem.getDestinationCity();
                viewModelOriginCity = viewModelTripDetailsItem.getOriginCity();
                viewModelDepartureTime = viewModelTripDetailsItem.getDepartureTime();
                viewModelDepartureDate = viewModelTripDetailsItem.getDepartureDate();
                viewModelDuration = viewModelTripDetailsItem.getDuration();
                viewModelArrivalDate = viewModelTripDetailsItem.getArrivalDate();
                viewModelOperatingAirline = viewModelTripDetailsItem.getOperatingAirline();
                viewModelArrivalTime = viewModelTripDetailsItem.getArrivalTime();
                viewModelOriginAirportName = viewModelTripDetailsItem.getOriginAirportName();
                viewModelOperatingAirlineImg = viewModelTripDetailsItem.getOperatingAirlineImg();
            }
            // read viewModel.tripDetailsItem.operatingAirlineCode + "-"
            java.lang.String viewModelOperatingAirlineCodeString = (viewModelOperatingAirlineCode) + ("-");
            // Times are converted from the HHMM format constant to HH_MM, and dates from DDMMYY to
            // EEE_DD_MMM_YY, all through DateConverter.
            departureTimeText = DateConverter.convert(viewModelDepartureTime, DateFormat.HHMM, DateFormat.HH_MM);
            departureDateText = DateConverter.convert(viewModelDepartureDate, DateFormat.DDMMYY, DateFormat.EEE_DD_MMM_YY);
            arrivalDateText = DateConverter.convert(viewModelArrivalDate, DateFormat.DDMMYY, DateFormat.EEE_DD_MMM_YY);
            arrivalTimeText = DateConverter.convert(viewModelArrivalTime, DateFormat.HHMM, DateFormat.HH_MM);
            java.lang.String viewModelTerminalInfoFromTerminalInfo = null;
            java.lang.String viewModelTerminalInfoToTerminalInfo = null;
            // Without terminal info, both terminal values stay null.
            if (viewModelTerminalInfo != null) {
                // read viewModel.tripDetailsItem.terminalInfo.fromTerminalInfo
                viewModelTerminalInfoFromTerminalInfo = viewModelTerminalInfo.getFromTerminalInfo();
                // read viewModel.tripDetailsItem.terminalInfo.toTerminalInfo
                viewModelTerminalInfoToTerminalInfo = viewModelTerminalInfo.getToTerminalInfo();
            }
            flightNumberText = (viewModelOperatingAirlineCodeString) + (viewModelFlightNumber);
            // Example: from-terminal "2" with airport "Central" gives "Terminal 2, Central"; the
            // destination line is built the same way from the to-terminal.
            originTerminalText = "Terminal " + viewModelTerminalInfoFromTerminalInfo + ", " + viewModelOriginAirportName;
            destinationTerminalText = "Terminal " + viewModelTerminalInfoToTerminalInfo + ", " + viewModelDestinationAirportName;
        }
        // Values go to labels as follows: titleLabel gets the destination terminal line,
        // subtitleLabel the origin one, taxLabel the departure date, totalLabel the origin city,
        // dateLabel the flight number, timeLabel the airline, originLabel the departure time,
        // destinationLabel the arrival date, durationLabel the destination city and stopsLabel the
        // arrival time.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadImage(this.iconView, viewModelOperatingAirlineImg);
            TextBindingAdapter.setText(this.titleLabel, destinationTerminalText);
            TextBindingAdapter.setText(this.subtitleLabel, originTerminalText);
            // fareLabel gets the raw duration through a dedicated adapter rather than plain
            // setText.
            BindingAdaptersKt.setDurationText(this.fareLabel, viewModelDuration);
            TextBindingAdapter.setText(this.taxLabel, departureDateText);
            TextBindingAdapter.setText(this.totalLabel, viewModelOriginCity);
            TextBindingAdapter.setText(this.dateLabel, flightNumberText);
            TextBindingAdapter.setText(this.timeLabel, viewModelOperatingAirline);
            TextBindingAdapter.setText(this.originLabel, departureTimeText);
            TextBindingAdapter.setText(this.destinationLabel, arrivalDateText);
            TextBindingAdapter.setText(this.durationLabel, viewModelDestinationCity);
            TextBindingAdapter.setText(this.stopsLabel, arrivalTimeText);
        }
        // Done only on a full rebind, not when the view state changes.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.mirrorForRtl(this.logoView);
        }
    }
}
