/*
 * Binds one flight leg from a TripLayoverDetail to a card: airline logo and name, flight number
 * and duration, and for each end a terminal-and-airport label, a date and a time. Setting the
 * flight raises bit 0x1 and invalidateAll raises 0x2. executeBindings snapshots the flags, and
 * when either bit is set it derives every string from the flight's TripDetailsItem and writes them
 * all to the views. The arrow image is mirrored for right-to-left layouts only on a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.date.DateFormat;
import app.common.date.StringKtxKt;
import app.flight.booking.TripLayoverDetail;
import app.glide.wrap.BindingAdapters;
import app.model2.TerminalInfo;
import app.model2.TripDetailsItem;
import app.dialog.DialogFactory.StringConcat;

import com.ralsafen.yougoapp.R;

public class FlightSegmentBinding extends FlightSummaryBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public FlightSegmentBinding(DataBindingComponent bindingComponent, View root) {
    // There are fourteen slots. The private constructor passes thirteen of them to the parent type
    // (a barrier, two images, nine texts and a separator) and keeps the root layout itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FlightSegmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Barrier) bindings[12], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (View) bindings[13]);
    this.arrowImage.setTag(null);
    this.airlineLogo.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.durationText.setTag(null);
    this.airlineNameText.setTag(null);
    this.flightNumberText.setTag(null);
    this.departureTerminalText.setTag(null);
    this.departureDateText.setTag(null);
    this.departureTimeText.setTag(null);
    this.arrivalTerminalText.setTag(null);
    this.arrivalDateText.setTag(null);
    this.arrivalTimeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;

    // The barrier and the separator have ids but no bound values. They are located by id into
    // slots 12 and 13, and their tags are not cleared.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrierFlightInfo, 12);
    sViewsWithIds.put(R.id.viewSeparator, 13);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flags start with every bit set and are narrowed to 0x2. A pending 0x1 that is dropped
      // here changes nothing, since the 0x3 mask treats both bits alike.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      // Id 18 carries the flight, and any other id returns false.
      case 18:
        setFlight((TripLayoverDetail) variable);
        return true;
      default:
        return false;
    }
  }

  public void setFlight(@Nullable TripLayoverDetail Flight) {
    // The field is written before the flag, so the rebind that requestRebind schedules reads the
    // new flight.
    this.flight = Flight;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TripLayoverDetail flight = this.flight;
    String flightDuration = null;
    String airlineName = null;
    String flightNumberLabel = null;
    String departureTerminalLabel = null;
    String departureDate = null;
    String departureTime = null;
    String arrivalTerminalLabel = null;
    String arrivalDate = null;
    String arrivalTime = null;
    String airlineLogoUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {
      TripDetailsItem flightTripDetailsItem = null;
      // A null flight or a null tripDetailsItem leaves every raw value null, and those nulls still
      // flow through the joins and date conversions below.
      if (flight != null) {
        flightTripDetailsItem = flight.tripDetailsItem;
      }
      String operatingAirlineCode = null;
      String destinationAirportName = null;
      String flightNumber = null;
      TerminalInfo terminalInfo = null;
      String rawDepartureTime = null;
      String rawArrivalDate = null;
      String rawDepartureDate = null;
      String rawArrivalTime = null;
      String originAirportName = null;
      if (flightTripDetailsItem != null) {
        operatingAirlineCode = flightTripDetailsItem.getOperatingAirlineCode();
        destinationAirportName = flightTripDetailsItem.getDestinationAirportName();
        flightNumber = flightTripDetailsItem.getFlightNumber();
        terminalInfo = flightTripDetailsItem.getTerminalInfo();
        airlineName = flightTripDetailsItem.getOperatingAirline();
        rawDepartureTime = flightTripDetailsItem.getDepartureTime();
        rawArrivalDate = flightTripDetailsItem.getArrivalDate();
        flightDuration = flightTripDetailsItem.getDuration();
        rawDepartureDate = flightTripDetailsItem.getDepartureDate();
        rawArrivalTime = flightTripDetailsItem.getArrivalTime();
        originAirportName = flightTripDetailsItem.getOriginAirportName();
        airlineLogoUrl = flightTripDetailsItem.getAirlineLogo();
      }
      // Builds the code prefix that the flight number is appended to further down.
      String airlineCodePrefix = StringConcat.join(operatingAirlineCode, "-");
      // compressDate reformats times from the HHMM pattern to HH_MM and dates from DDMMYY to
      // EEE_DD_MMM_YY. The first pattern of each pair is passed as the input format.
      departureTime = StringKtxKt.compressDate(rawDepartureTime, DateFormat.HHMM, DateFormat.HH_MM);
      arrivalDate = StringKtxKt.compressDate(rawArrivalDate, DateFormat.DDMMYY, DateFormat.EEE_DD_MMM_YY);
      departureDate = StringKtxKt.compressDate(rawDepartureDate, DateFormat.DDMMYY, DateFormat.EEE_DD_MMM_YY);
      arrivalTime = StringKtxKt.compressDate(rawArrivalTime, DateFormat.HHMM, DateFormat.HH_MM);
      String fromTerminal;
      String toTerminal;
      // Without terminal info both terminal parts are null, yet the "Terminal " prefix and the ",
      // " separator are still joined with them.
      if (terminalInfo != null) {
        fromTerminal = terminalInfo.getFromTerminalInfo();
        toTerminal = terminalInfo.getToTerminalInfo();
      } else {
        fromTerminal = null;
        toTerminal = null;
      }
      // e.g. "AB-123"
      flightNumberLabel = StringConcat.join(airlineCodePrefix, flightNumber);
      String stringFromTerminal = StringConcat.join("Terminal ", fromTerminal);
      String stringToTerminal = StringConcat.join("Terminal ", toTerminal);
      String fromTerminalPrefix = StringConcat.join(stringFromTerminal, ", ");
      String toTerminalPrefix = StringConcat.join(stringToTerminal, ", ");
      // Example: from-terminal "2" and origin airport "City Airport" give "Terminal 2", then
      // "Terminal 2, ", then "Terminal 2, City Airport". The arrival label is built the same way
      // from the destination side.
      departureTerminalLabel = StringConcat.join(fromTerminalPrefix, originAirportName);
      arrivalTerminalLabel = StringConcat.join(toTerminalPrefix, destinationAirportName);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // This runs only on a full refresh, not when only the flight changes.
      BindingAdapters.applyRtlMirror(this.arrowImage);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The logo URL goes to loadImage even when it is null, and the duration string is passed
      // through setDurationText rather than set directly.
      BindingAdapters.loadImage(this.airlineLogo, airlineLogoUrl);
      BindingAdapters.setDurationText(this.durationText, flightDuration);
      TextViewBindingAdapter.setText(this.airlineNameText, airlineName);
      TextViewBindingAdapter.setText(this.flightNumberText, flightNumberLabel);
      TextViewBindingAdapter.setText(this.departureTerminalText, departureTerminalLabel);
      TextViewBindingAdapter.setText(this.departureDateText, departureDate);
      TextViewBindingAdapter.setText(this.departureTimeText, departureTime);
      TextViewBindingAdapter.setText(this.arrivalTerminalText, arrivalTerminalLabel);
      TextViewBindingAdapter.setText(this.arrivalDateText, arrivalDate);
      TextViewBindingAdapter.setText(this.arrivalTimeText, arrivalTime);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
