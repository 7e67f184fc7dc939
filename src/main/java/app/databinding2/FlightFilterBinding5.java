/*
 * Drives the flight filter screen from a view model and a click handler. executeBindings takes a
 * snapshot of the dirty bits and refreshes only the sections whose bits are set: localized labels
 * and listeners on a full rebind, the airline list, the highlighted departure and arrival slot
 * backgrounds, and the checked state of the three stop radios. Observable lists and LiveData are
 * registered under local ids 0 to 3, and their change callbacks return through onFieldChange, set
 * the matching bit and schedule another pass. setViewModel and setListener, usually reached
 * through setVariable, store the two variables, and clicks reach the stored handler only at click
 * time.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.flight.ui.FlightFilterActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel;
import app.ui.listeners.PositionedClickListener;
import app.flight.booking.AirlineData;
import app.flight.booking.StopType;
import app.flight.booking.TimeSlot;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapters;

/**
 * Data-binding class for the flight filter screen. Each time-slot cell, stop radio and the apply
 * button get a PositionedClickListener with a fixed source id, and onItemClick maps that id
 * back to a handler call.
 */
public class FlightFilterBinding5 extends FlightFilterBinding4 implements PositionedClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * One listener per clickable view, built once in the constructor and attached only on a full
     * rebind; the number in each name equals the source id it carries.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    /**
     * Dirty bits: 1 airlines, 2 departure time, 4 stops, 8 arrival time, 16 listener, 32 view
     * model, 64 full rebind. Bits 128 and up are set inside executeBindings() from which slot matched and are
     * only local to that pass.
     */
    public long mDirtyFlags;
    /**
     * Views that have no field in the superclass, kept here so executeBindings can set their text,
     * listeners and layout direction.
     */
    public final LinearLayout mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView10;
    public final AppCompatButton mboundView19;
    public final AppCompatTextView mboundView5;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids fill slots 20 to 30 of the 31-slot array from mapBindings; slots 0 to 19 are
        // the other views the private constructor reads by index, so any change here must shift
        // those casts too.
        sparseIntArray.put(R.id.nvScroll, 20);
        sViewsWithIds.put(R.id.llDuration, 21);
        sViewsWithIds.put(R.id.divider5, 22);
        sViewsWithIds.put(R.id.llDeparture, 23);
        sViewsWithIds.put(R.id.divider6, 24);
        sViewsWithIds.put(R.id.llArrival, 25);
        sViewsWithIds.put(R.id.divider7, 26);
        sViewsWithIds.put(R.id.tvPriceStart, 27);
        sViewsWithIds.put(R.id.tvPriceEnd, 28);
        sViewsWithIds.put(R.id.barrierPrice, 29);
        sViewsWithIds.put(R.id.divider4, 30);
    }

    public FlightFilterBinding5(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, sIncludes, sViewsWithIds));
    }

    private FlightFilterBinding5(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The 4 passed to the superclass is the number of observed local fields, matching ids 0 to
        // 3 in onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, view, 4, (AppCompatTextView) views[13], (AppCompatTextView) views[11], (AppCompatTextView) views[14], (AppCompatTextView) views[12], (Barrier) views[29], (AppCompatRadioButton) views[4], (AppCompatRadioButton) views[2], (AppCompatRadioButton) views[3], (AppCompatTextView) views[8], (AppCompatTextView) views[6], (AppCompatTextView) views[9], (AppCompatTextView) views[7], (View) views[30], (View) views[22], (View) views[24], (View) views[26], (AppCompatTextView) views[15], (LinearLayout) views[25], (LinearLayout) views[23], (LinearLayout) views[21], (NestedScrollView) views[20], (RangeSeekBar) views[16], (GridView) views[18], (AppCompatTextView) views[17], (AppCompatTextView) views[28], (AppCompatTextView) views[27]);
        // -1 sets every bit for the moment before invalidateAll replaces it with the full-rebind
        // bit.
        this.mDirtyFlags = -1;
        this.departureAfternoonView.setTag(null);
        this.departureEarlyView.setTag(null);
        this.departureEveningView.setTag(null);
        this.departureMorningView.setTag(null);
        this.twoStopRadio.setTag(null);
        this.nonStopRadio.setTag(null);
        this.oneStopRadio.setTag(null);
        this.arrivalAfternoonView.setTag(null);
        this.arrivalEarlyView.setTag(null);
        this.arrivalEveningView.setTag(null);
        this.arrivalMorningView.setTag(null);
        this.priceTitle.setTag(null);
        LinearLayout rootLayout = (LinearLayout) views[0];
        this.mboundView0 = rootLayout;
        rootLayout.setTag(null);
        AppCompatTextView durationTitleView = (AppCompatTextView) views[1];
        this.mboundView1 = durationTitleView;
        durationTitleView.setTag(null);
        AppCompatTextView arrivalTitleView = (AppCompatTextView) views[10];
        this.mboundView10 = arrivalTitleView;
        arrivalTitleView.setTag(null);
        AppCompatButton applyButton = (AppCompatButton) views[19];
        this.mboundView19 = applyButton;
        applyButton.setTag(null);
        AppCompatTextView departureTitleView = (AppCompatTextView) views[5];
        this.mboundView5 = departureTitleView;
        departureTitleView.setTag(null);
        this.dividerView.setTag(null);
        this.rangeSeekBar.setTag(null);
        this.tvFilterAirlinesTitle.setTag(null);
        // Stores this binding on the root view under the library's binding tag so it can be looked
        // up from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the source id that onItemClick switches on. Changing a number
        // here means changing the matching case too.
        this.mCallback3 = new PositionedClickListener(this, 3);
        this.mCallback8 = new PositionedClickListener(this, 8);
        this.mCallback2 = new PositionedClickListener(this, 2);
        this.mCallback7 = new PositionedClickListener(this, 7);
        this.mCallback11 = new PositionedClickListener(this, 11);
        this.mCallback5 = new PositionedClickListener(this, 5);
        this.mCallback4 = new PositionedClickListener(this, 4);
        this.mCallback10 = new PositionedClickListener(this, 10);
        this.mCallback12 = new PositionedClickListener(this, 12);
        this.mCallback1 = new PositionedClickListener(this, 1);
        this.mCallback9 = new PositionedClickListener(this, 9);
        this.mCallback6 = new PositionedClickListener(this, 6);
        // The first pass, which invalidateAll schedules, attaches the listeners created above, so
        // they must be assigned before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 requests a full rebind
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the same lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FlightFilterViewModel flightFilterViewModel = this.mViewModel;
        String twoStopText = null;
        String oneStopText = null;
        String applyText = null;
        String departureTitle = null;
        String airlinesTitle = null;
        String durationTitle = null;
        String priceTitleText = null;
        String arrivalTitle = null;
        String nonStopText = null;
        // Labels are looked up only on a full rebind, so they are not refreshed again until
        // invalidateAll runs.
        if ((dirtyFlags & 64) != 0) {
            StringKeys.flightListingFilter2Stop();
            twoStopText = LocalizedStrings.get("Key_Flight_Listing_Filter_2Stop");
            oneStopText = LocalizedStrings.get("Key_Flight_Listing_Filter_1Stop");
            applyText = LocalizedStrings.get("Key_Flight_Listing_Filter_Apply");
            departureTitle = LocalizedStrings.get("Key_Flight_Listing_Filter_Departure");
            airlinesTitle = LocalizedStrings.get("Key_Flight_Listing_Filter_Airlines");
            durationTitle = LocalizedStrings.get("Key_Flight_Listing_Filter_Duration");
            priceTitleText = LocalizedStrings.get("Key_Flight_Listing_Filter_Price");
            arrivalTitle = LocalizedStrings.get("Key_Flight_Listing_Filter_Arrival");
            nonStopText = LocalizedStrings.get("Key_Flight_Listing_Filter_NonStop");
        }
        Drawable departureMorningBackground = null;
        Drawable departureAfternoonBackground = null;
        Drawable departureEarlyBackground = null;
        Drawable departureEveningBackground = null;
        Drawable arrivalEveningBackground = null;
        Drawable arrivalMorningBackground = null;
        Drawable arrivalAfternoonBackground = null;
        Drawable arrivalEarlyBackground = null;
        ObservableArrayList<AirlineData> airlines = null;
        ItemBinding airlineSelection = null;
        boolean multiStopChecked = false;
        boolean nonStopChecked = false;
        boolean oneStopChecked = false;
        // 111 is every bit except 16, so a listener change alone skips all model reads.
        if ((dirtyFlags & 111) != 0) {
            // Each section below runs when its own bit, the view-model bit 32 or the full-rebind
            // bit 64 is set; for example 97 is 64 + 32 + 1.
            if ((dirtyFlags & 97) != 0) {
                if (flightFilterViewModel != null) {
                    airlines = flightFilterViewModel.getAirlines();
                    airlineSelection = flightFilterViewModel.getAirlineSelection();
                }
                // Runs even when the view model is null, so whenever this section runs the
                // registration for local field 0 follows the current list, and a later change to
                // that list arrives as onFieldChange id 0.
                updateRegistration(0, airlines);
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData departureTime = flightFilterViewModel != null ? flightFilterViewModel.getDepartureTime() : null;
                updateLiveDataRegistration(1, departureTime);
                // A missing LiveData or a null value unboxes to 0, which matches no slot, so all
                // four cells get the plain background.
                int departureSlot = ViewDataBinding.safeUnbox(departureTime != null ? (Integer) departureTime.getValue() : null);
                // Slots are numbered 1 early, 2 morning, 3 afternoon, 4 evening. This agrees with
                // the source ids 8 to 11 passed in onItemClick.
                boolean isDepartureMorning = departureSlot == 2;
                boolean isDepartureAfternoon = departureSlot == 3;
                boolean isDepartureEarly = departureSlot == 1;
                boolean isDepartureEvening = departureSlot == 4;
                if ((dirtyFlags & 98) != 0) {
                    // For example, a departure value of 3 sets 2097152, 32768 is replaced by 65536
                    // for afternoon, and 512 and 8192 are set for the unmatched early and evening
                    // slots.
                    dirtyFlags |= isDepartureMorning ? 4194304 : 2097152;
                }
                if ((dirtyFlags & 98) != 0) {
                    dirtyFlags |= isDepartureAfternoon ? 65536 : 32768;
                }
                if ((dirtyFlags & 98) != 0) {
                    dirtyFlags |= isDepartureEarly ? 1024 : 512;
                }
                if ((dirtyFlags & 98) != 0) {
                    dirtyFlags |= isDepartureEvening ? 16384 : 8192;
                }
                // With value 3 only the afternoon cell gets rectangle_with_red while the other
                // three get rectangle_with_round_c.
                departureMorningBackground = isDepartureMorning ? getDrawableFromResource(this.departureMorningView, R.drawable.rectangle_with_red) : getDrawableFromResource(this.departureMorningView, R.drawable.rectangle_with_round_c);
                departureAfternoonBackground = isDepartureAfternoon ? getDrawableFromResource(this.departureAfternoonView, R.drawable.rectangle_with_red) : getDrawableFromResource(this.departureAfternoonView, R.drawable.rectangle_with_round_c);
                departureEarlyBackground = isDepartureEarly ? getDrawableFromResource(this.departureEarlyView, R.drawable.rectangle_with_red) : getDrawableFromResource(this.departureEarlyView, R.drawable.rectangle_with_round_c);
                departureEveningBackground = isDepartureEvening ? getDrawableFromResource(this.departureEveningView, R.drawable.rectangle_with_red) : getDrawableFromResource(this.departureEveningView, R.drawable.rectangle_with_round_c);
            }
            if ((dirtyFlags & 100) != 0) {
                // A null list leaves all three flags false, so every stop radio is shown
                // unchecked.
                ObservableArrayList<StopType> stops = flightFilterViewModel != null ? flightFilterViewModel.getStops() : null;
                updateRegistration(2, stops);
                if (stops != null) {
                    // MULTI_STOP drives the two-stop radio, matching the MULTI_STOP passed for
                    // source id 3 in onItemClick.
                    multiStopChecked = stops.contains(StopType.MULTI_STOP);
                    nonStopChecked = stops.contains(StopType.NON_STOP);
                    oneStopChecked = stops.contains(StopType.ONE_STOP);
                }
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData arrivalTime = flightFilterViewModel != null ? flightFilterViewModel.getArrivalTime() : null;
                updateLiveDataRegistration(3, arrivalTime);
                // Same slot numbering and zero default as the departure times; arrival clicks use
                // source ids 4 to 7.
                int arrivalSlot = ViewDataBinding.safeUnbox(arrivalTime != null ? (Integer) arrivalTime.getValue() : null);
                boolean isArrivalEvening = arrivalSlot == 4;
                boolean isArrivalMorning = arrivalSlot == 2;
                boolean isArrivalAfternoon = arrivalSlot == 3;
                boolean isArrivalEarly = arrivalSlot == 1;
                if ((dirtyFlags & 104) != 0) {
                    dirtyFlags |= isArrivalEvening ? 1048576 : 524288;
                }
                if ((dirtyFlags & 104) != 0) {
                    dirtyFlags |= isArrivalMorning ? 256 : 128;
                }
                if ((dirtyFlags & 104) != 0) {
                    dirtyFlags |= isArrivalAfternoon ? 4096 : 2048;
                }
                if ((dirtyFlags & 104) != 0) {
                    dirtyFlags |= isArrivalEarly ? 262144 : 131072;
                }
                arrivalEveningBackground = isArrivalEvening ? getDrawableFromResource(this.arrivalEveningView, R.drawable.rectangle_with_red) : getDrawableFromResource(this.arrivalEveningView, R.drawable.rectangle_with_round_c);
                arrivalMorningBackground = isArrivalMorning ? getDrawableFromResource(this.arrivalMorningView, R.drawable.rectangle_with_red) : getDrawableFromResource(this.arrivalMorningView, R.drawable.rectangle_with_round_c);
                arrivalAfternoonBackground = isArrivalAfternoon ? getDrawableFromResource(this.arrivalAfternoonView, R.drawable.rectangle_with_red) : getDrawableFromResource(this.arrivalAfternoonView, R.drawable.rectangle_with_round_c);
                arrivalEarlyBackground = isArrivalEarly ? getDrawableFromResource(this.arrivalEarlyView, R.drawable.rectangle_with_red) : getDrawableFromResource(this.arrivalEarlyView, R.drawable.rectangle_with_round_c);
            }
        }
        // Same mask as the computation block, so the drawables applied here always come from that
        // block and never from the null initial values.
        if ((dirtyFlags & 98) != 0) {
            this.departureAfternoonView.setBackground(departureAfternoonBackground);
            this.departureEarlyView.setBackground(departureEarlyBackground);
            this.departureEveningView.setBackground(departureEveningBackground);
            this.departureMorningView.setBackground(departureMorningBackground);
        }
        if ((dirtyFlags & 64) != 0) {
            // Listeners are fixed objects, so attaching them once per full rebind is enough; a
            // later setListener only changes where their clicks are sent.
            this.departureAfternoonView.setOnClickListener(this.mCallback10);
            this.departureEarlyView.setOnClickListener(this.mCallback8);
            this.departureEveningView.setOnClickListener(this.mCallback11);
            this.departureMorningView.setOnClickListener(this.mCallback9);
            this.twoStopRadio.setOnClickListener(this.mCallback3);
            TextViewBindingAdapter.setText((TextView) this.twoStopRadio, (CharSequence) twoStopText);
            this.nonStopRadio.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setText((TextView) this.nonStopRadio, (CharSequence) nonStopText);
            this.oneStopRadio.setOnClickListener(this.mCallback2);
            TextViewBindingAdapter.setText((TextView) this.oneStopRadio, (CharSequence) oneStopText);
            this.arrivalAfternoonView.setOnClickListener(this.mCallback6);
            this.arrivalEarlyView.setOnClickListener(this.mCallback4);
            this.arrivalEveningView.setOnClickListener(this.mCallback7);
            this.arrivalMorningView.setOnClickListener(this.mCallback5);
            TextViewBindingAdapter.setText((TextView) this.priceTitle, (CharSequence) priceTitleText);
            BindingAdaptersKt.applyRtlDirection(this.mboundView0);
            TextViewBindingAdapter.setText((TextView) this.mboundView1, (CharSequence) durationTitle);
            TextViewBindingAdapter.setText((TextView) this.mboundView10, (CharSequence) arrivalTitle);
            this.mboundView19.setOnClickListener(this.mCallback12);
            TextViewBindingAdapter.setText((TextView) this.mboundView19, (CharSequence) applyText);
            TextViewBindingAdapter.setText((TextView) this.mboundView5, (CharSequence) departureTitle);
            BindingAdaptersKt.mirrorForRtl(this.dividerView);
            TextViewBindingAdapter.setText((TextView) this.tvFilterAirlinesTitle, (CharSequence) airlinesTitle);
        }
        // Checked state is written even when all three flags are false, so a stop type removed
        // from the list clears its radio.
        if ((dirtyFlags & 100) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.twoStopRadio, multiStopChecked);
            CompoundButtonBindingAdapter.setChecked(this.nonStopRadio, nonStopChecked);
            CompoundButtonBindingAdapter.setChecked(this.oneStopRadio, oneStopChecked);
        }
        if ((dirtyFlags & 104) != 0) {
            this.arrivalAfternoonView.setBackground(arrivalAfternoonBackground);
            this.arrivalEarlyView.setBackground(arrivalEarlyBackground);
            this.arrivalEveningView.setBackground(arrivalEveningBackground);
            this.arrivalMorningView.setBackground(arrivalMorningBackground);
        }
        if ((dirtyFlags & 97) != 0) {
            // Airlines and airlineSelection stay null when there is no view model, and that null
            // pair is what gets passed.
            BindingListViewAdapters.setAdapter(this.rangeSeekBar, airlineSelection, null, airlines, null, 0, null, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Read at click time, so a handler set after the last pass still receives clicks; with no
        // handler a click does nothing.
        FlightFilterActivityNew.FilterActions handler = this.mHandler;
        // Ids 1 to 3 are the stop radios, 4 to 7 the arrival slots, 8 to 11 the departure slots
        // and 12 the apply button, as wired in the constructor.
        switch (sourceId) {
            case 1:
                if (handler != null) {
                    handler.onStopClick(view, StopType.NON_STOP);
                }
                return;
            case 2:
                if (handler != null) {
                    handler.onStopClick(view, StopType.ONE_STOP);
                }
                return;
            case 3:
                if (handler != null) {
                    handler.onStopClick(view, StopType.MULTI_STOP);
                }
                return;
            case 4:
                if (handler != null) {
                    handler.onArrivalTimeClick(view, TimeSlot.EARLY_MORNING);
                }
                return;
            case 5:
                if (handler != null) {
                    handler.onArrivalTimeClick(view, TimeSlot.MORNING);
                }
                return;
            case 6:
                if (handler != null) {
                    handler.onArrivalTimeClick(view, TimeSlot.AFTERNOON);
                }
                return;
            case 7:
                if (handler != null) {
                    handler.onArrivalTimeClick(view, TimeSlot.EVENING);
                }
                return;
            case 8:
                if (handler != null) {
                    handler.onDepartureTimeClick(view, TimeSlot.EARLY_MORNING);
                }
                return;
            case 9:
                if (handler != null) {
                    handler.onDepartureTimeClick(view, TimeSlot.MORNING);
                }
                return;
            case 10:
                if (handler != null) {
                    handler.onDepartureTimeClick(view, TimeSlot.AFTERNOON);
                }
                return;
            case 11:
                if (handler != null) {
                    handler.onDepartureTimeClick(view, TimeSlot.EVENING);
                }
                return;
            case 12:
                if (handler != null) {
                    handler.onApplyClick();
                }
                return;
            // An id not created in the constructor is ignored.
            default:
                return;
        }
    }

    /**
     * Bit 16 marks the listener as changed. No masks in executeBindings() include it, because click dispatch
     * reads mHandler at click time.
     */
    public void setListener(FlightFilterActivityNew.FilterActions filterActions) {
        this.mHandler = filterActions;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // 2 is the variable id for the listener and must match the id checked in setVariable().
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(FlightFilterViewModel flightFilterViewModel) {
        // Bit 32 is part of masks 97, 98, 100 and 104, so a new view model makes every model
        // section re-read its getters and move its registrations to the new objects.
        this.mViewModel = flightFilterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // 19 is the view-model variable id and must match setVariable().
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass clears the bits, and again after any setter or
        // observed change.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 airlines, 1 departure
        // time, 2 stops, 3 arrival time, and each maps to one dirty bit.
        if (localFieldId == 0) {
            ObservableArrayList airlines = (ObservableArrayList) obj;
            return onChangeModelAirlines(fieldId);
        }
        if (localFieldId == 1) {
            MutableLiveData departureTime = (MutableLiveData) obj;
            return onChangeModelDepartureTime(fieldId);
        }
        if (localFieldId == 2) {
            ObservableArrayList stops = (ObservableArrayList) obj;
            return onChangeModelStops(fieldId);
        }
        // Unknown local ids return false, so no rebind is scheduled for them.
        if (localFieldId != 3) {
            return false;
        }
        MutableLiveData arrivalTime = (MutableLiveData) obj;
        return onChangeModelArrivalTime(fieldId);
    }

    public final boolean onChangeModelAirlines(int fieldId) {
        // Only fieldId 0 is treated as a change; other ids set no bit and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true lets the library schedule a rebind, in which mask 97 rebuilds the
            // list adapter.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeModelDepartureTime(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 re-runs the departure section under mask 98 on the next pass.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeModelStops(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 selects mask 100, which recomputes the three checked states.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeModelArrivalTime(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 selects mask 104, the arrival backgrounds.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 19 are the listener and the view model; a value of the wrong type for either
        // id throws ClassCastException at the cast.
        if (2 == variableId) {
            setListener((FlightFilterActivityNew.FilterActions) variable);
        } else if (19 != variableId) {
            // False tells the caller this binding has no variable with that id.
            return false;
        } else {
            setViewModel((FlightFilterViewModel) variable);
        }
        return true;
    }
}
