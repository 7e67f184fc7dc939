/*
 * Binds the flight filter screen's layout to a FlightFilterViewModel and a
 * FilterSelectionListener. The constructor takes the mapped views, sets each view's binding tag to
 * null, creates twelve click listeners each tagged with a source number, and marks the whole
 * binding dirty. Setting either variable, or a change in one of the four registered observable
 * lists, sets a bit in mDirtyFlags. executeBindings reads and clears those bits, re-reads only the
 * view-model data whose bits are set, and updates check states and the airline list; texts,
 * listeners and RTL adapters are applied only on full invalidation. Clicks return through
 * onItemClick, which turns the source number into a handler call.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.flight.ui.FlightFilterActivity.FilterSelectionListener;
import com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel;

import app.glide.wrap.BindingAdapters;
import app.flight.booking.StopType;
import app.flight.booking.TimeSlot;
import app.ui.listeners.PositionedClickListener;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.glide.wrap.ViewBindingAdapters;

/**
 * Implementing PositionClickCallback lets every PositionedClickListener built in the constructor
 * report back to the single onItemClick method, told apart by the number each was created with.
 */
public class FlightFilterBinding3 extends FlightFilterBinding2 implements PositionedClickListener.PositionClickCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no bound expression to fixed slots 28 to 40 of the bindings array;
     * the views in slots 0 to 27 are not listed here.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nvScroll, 28);
        sViewsWithIds.put(R.id.guideStart, 29);
        sViewsWithIds.put(R.id.guideEnd, 30);
        sViewsWithIds.put(R.id.tvPriceStart, 31);
        sViewsWithIds.put(R.id.tvPriceEnd, 32);
        sViewsWithIds.put(R.id.barrierPrice, 33);
        sViewsWithIds.put(R.id.divider4, 34);
        sViewsWithIds.put(R.id.llDuration, 35);
        sViewsWithIds.put(R.id.divider5, 36);
        sViewsWithIds.put(R.id.llDeparture, 37);
        sViewsWithIds.put(R.id.divider6, 38);
        sViewsWithIds.put(R.id.llArrival, 39);
        sViewsWithIds.put(R.id.divider7, 40);
    }
    /**
     * Bit layout: 0x1 stop types, 0x2 arrival times, 0x4 airlines, 0x8 departure times, 0x10
     * handler, 0x20 view model, 0x40 full invalidation. It starts as -1, so every bit is set,
     * until the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llRoot;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llMorningDeparture;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbMorningDeparture;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llAfternoonDeparture;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbAfternoonDeparture;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llEveningDeparture;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbEveningDeparture;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvArrivalLabel;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llEarlyMorningArrival;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbEarlyMorningArrival;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llMorningArrival;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbMorningArrival;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llAfternoonArrival;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbAfternoonArrival;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llEveningArrival;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbEveningArrival;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton btnApply;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDurationLabel;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDepartureLabel;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llEarlyMorningDeparture;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbEarlyMorningDeparture;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener nonStopClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener morningArrivalClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener morningDepartureClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener oneStopClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener afternoonArrivalClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener afternoonDepartureClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener eveningArrivalClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener eveningDepartureClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener multiStopClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener applyClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener earlyMorningArrivalClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener earlyMorningDepartureClickListener;

    public FlightFilterBinding3(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 41 is the size of the bindings array, one slot for each index from 0 to 40, so it must
        // grow if a view is added past slot 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed by their binding position
    private FlightFilterBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots the base class reserves, matching the
        // registration ids 0 to 3 used in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (com.jaygoo.widget.RangeSeekBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            );
        // These views were found and cast by mapBindings and passed to the superclass; their tags
        // are set to null here and in the lines below.
        this.airlinesList.setTag(null);
        this.applyText.setTag(null);
        this.nonstopCheckBox.setTag(null);
        this.oneStopCheckBox.setTag(null);
        this.priceRangeBar.setTag(null);
        this.resetText.setTag(null);
        this.twoPlusCheckBox.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llMorningDeparture = (android.widget.LinearLayout) bindings[10];
        this.llMorningDeparture.setTag(null);
        this.cbMorningDeparture = (androidx.appcompat.widget.AppCompatCheckBox) bindings[11];
        this.cbMorningDeparture.setTag(null);
        this.llAfternoonDeparture = (android.widget.LinearLayout) bindings[12];
        this.llAfternoonDeparture.setTag(null);
        this.cbAfternoonDeparture = (androidx.appcompat.widget.AppCompatCheckBox) bindings[13];
        this.cbAfternoonDeparture.setTag(null);
        this.llEveningDeparture = (android.widget.LinearLayout) bindings[14];
        this.llEveningDeparture.setTag(null);
        this.cbEveningDeparture = (androidx.appcompat.widget.AppCompatCheckBox) bindings[15];
        this.cbEveningDeparture.setTag(null);
        this.tvArrivalLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.tvArrivalLabel.setTag(null);
        this.llEarlyMorningArrival = (android.widget.LinearLayout) bindings[17];
        this.llEarlyMorningArrival.setTag(null);
        this.cbEarlyMorningArrival = (androidx.appcompat.widget.AppCompatCheckBox) bindings[18];
        this.cbEarlyMorningArrival.setTag(null);
        this.llMorningArrival = (android.widget.LinearLayout) bindings[19];
        this.llMorningArrival.setTag(null);
        this.cbMorningArrival = (androidx.appcompat.widget.AppCompatCheckBox) bindings[20];
        this.cbMorningArrival.setTag(null);
        this.llAfternoonArrival = (android.widget.LinearLayout) bindings[21];
        this.llAfternoonArrival.setTag(null);
        this.cbAfternoonArrival = (androidx.appcompat.widget.AppCompatCheckBox) bindings[22];
        this.cbAfternoonArrival.setTag(null);
        this.llEveningArrival = (android.widget.LinearLayout) bindings[23];
        this.llEveningArrival.setTag(null);
        this.cbEveningArrival = (androidx.appcompat.widget.AppCompatCheckBox) bindings[24];
        this.cbEveningArrival.setTag(null);
        this.btnApply = (androidx.appcompat.widget.AppCompatButton) bindings[27];
        this.btnApply.setTag(null);
        this.tvDurationLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvDurationLabel.setTag(null);
        this.tvDepartureLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.tvDepartureLabel.setTag(null);
        this.llEarlyMorningDeparture = (android.widget.LinearLayout) bindings[8];
        this.llEarlyMorningDeparture.setTag(null);
        this.cbEarlyMorningDeparture = (androidx.appcompat.widget.AppCompatCheckBox) bindings[9];
        this.cbEarlyMorningDeparture.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        this.nonStopClickListener = new PositionedClickListener(this, 1);
        this.morningArrivalClickListener = new PositionedClickListener(this, 9);
        this.morningDepartureClickListener = new PositionedClickListener(this, 5);
        this.oneStopClickListener = new PositionedClickListener(this, 2);
        this.afternoonArrivalClickListener = new PositionedClickListener(this, 10);
        this.afternoonDepartureClickListener = new PositionedClickListener(this, 6);
        this.eveningArrivalClickListener = new PositionedClickListener(this, 11);
        this.eveningDepartureClickListener = new PositionedClickListener(this, 7);
        this.multiStopClickListener = new PositionedClickListener(this, 3);
        this.applyClickListener = new PositionedClickListener(this, 12);
        this.earlyMorningArrivalClickListener = new PositionedClickListener(this, 8);
        this.earlyMorningDepartureClickListener = new PositionedClickListener(this, 4);
        // Comes last so every final view and listener field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. No pending bit is lost, because 0x40 is part of every
                // mask in executeBindings, so this one bit makes every block run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 goes to setHandler and 19 to setViewModel. Any other id returns false so
        // the caller knows this layout has no such variable. A value of the wrong type fails at
        // the cast.
        if (2 == variableId) {
            setHandler((FilterSelectionListener) variable);
        }
        else if (19 == variableId) {
            setViewModel((FlightFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable FilterSelectionListener Handler) {
        // The handler is read only when a click arrives, in onItemClick. Its bit 0x10 is in none
        // of the executeBindings masks, so the rebind this setter requests updates no view for the
        // handler alone.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@androidx.annotation.Nullable FlightFilterViewModel ViewModel) {
        // Bit 0x20 is in every data mask of executeBindings, so a new view model re-reads all four
        // lists and moves each list registration to the new model's lists.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. For
        // example, an edit to the departure-times list arrives as slot 3 and sets bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeStopTypes(fieldId);
            case 1 :
                return onChangeArrivalTimes(fieldId);
            case 2 :
                return onChangeAirlines(fieldId);
            case 3 :
                return onChangeDepartureTimes(fieldId);
        }
        return false;
    }
    public final boolean onChangeStopTypes(int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id returns false, and no rebind
        // follows from that change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArrivalTimes(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAirlines(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDepartureTimes(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that lands while views are being
        // updated sets fresh bits and leads to another pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightFilterViewModel viewModel = this.viewModel;
        java.lang.String departureText = null;
        java.lang.String morningText = null;
        java.lang.String airlinesText = null;
        java.lang.String multiStopText = null;
        java.lang.String durationText = null;
        java.lang.String afternoonText = null;
        java.lang.String priceText = null;
        java.lang.String earlyMorningText = null;
        java.lang.String arrivalText = null;
        java.lang.String eveningText = null;
        java.lang.String oneStopText = null;
        java.lang.String nonStopText = null;
        java.lang.String applyButtonText = null;
        boolean multiStopSelected = false;
        boolean nonStopSelected = false;
        boolean oneStopSelected = false;
        ItemBinding airlineBinding = null;
        ObservableList airlines = null;
        boolean arrivalEarlyMorningSelected = false;
        boolean arrivalMorningSelected = false;
        boolean arrivalAfternoonSelected = false;
        boolean arrivalEveningSelected = false;
        boolean departureEarlyMorningSelected = false;
        boolean departureMorningSelected = false;
        boolean departureAfternoonSelected = false;
        boolean departureEveningSelected = false;

        // Only on full invalidation. prepareFlightListingFilter is called before the key lookups,
        // and the texts are not looked up again when a list or variable changes.
        if ((dirtyFlags & 0x40L) != 0) {
            StringKeys.prepareFlightListingFilter();
            departureText = LocalizedStrings.get("Key_Flight_Listing_Filter_Departure");
            morningText = LocalizedStrings.get("Key_Flight_Listing_Filter_Morning");
            airlinesText = LocalizedStrings.get("Key_Flight_Listing_Filter_Airlines");
            multiStopText = LocalizedStrings.get("Key_Flight_Listing_Filter_2Stop");
            durationText = LocalizedStrings.get("Key_Flight_Listing_Filter_Duration");
            afternoonText = LocalizedStrings.get("Key_Flight_Listing_Filter_Afternoon");
            priceText = LocalizedStrings.get("Key_Flight_Listing_Filter_Price");
            earlyMorningText = LocalizedStrings.get("Key_Flight_Listing_Filter_EarlyMorning");
            arrivalText = LocalizedStrings.get("Key_Flight_Listing_Filter_Arrival");
            eveningText = LocalizedStrings.get("Key_Flight_Listing_Filter_Evening");
            oneStopText = LocalizedStrings.get("Key_Flight_Listing_Filter_1Stop");
            nonStopText = LocalizedStrings.get("Key_Flight_Listing_Filter_NonStop");
            applyButtonText = LocalizedStrings.get("Key_Flight_Listing_Filter_Apply");
        }
        // 0x6f is every data bit except the handler's 0x10. For example, flags of 0x10 alone skip
        // all view-model reads, while 0x2 re-reads only the arrival times.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Runs for full invalidation (0x40), a new view model (0x20) or a stop-type list
            // change (0x1).
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.filterList
                    ObservableList<StopType> ViewModelFilterList = (viewModel != null) ? viewModel.getFilterList() : null;
                    // Registers even when the list is null, so the listener follows whichever list
                    // is current. With a null view model the three booleans stay false and all
                    // stop boxes are unchecked.
                    updateRegistration(0, ViewModelFilterList);
                    if (ViewModelFilterList != null) {
                        multiStopSelected = ViewModelFilterList.contains(StopType.MULTI_STOP);
                        nonStopSelected = ViewModelFilterList.contains(StopType.NON_STOP);
                        oneStopSelected = ViewModelFilterList.contains(StopType.ONE_STOP);
                    }
            }
            // Runs for full invalidation, a new view model or a change in the airlines list (0x4).
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.airlineBinding and viewModel.airlines
                    if (viewModel != null) {
                        airlineBinding = viewModel.getAirlineBinding();
                        airlines = viewModel.getAirlines();
                    }
                    // Outside the null check, so a null view model registers null for slot 2 and
                    // passes a null list and item binding to bindAirlines.
                    updateRegistration(2, airlines);
            }
            // For example, if the arrival list holds MORNING and EVENING, only
            // arrivalMorningSelected and arrivalEveningSelected become true, and the 0x62 block
            // below checks just those two boxes.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.arrivalTimes
                    ObservableList<TimeSlot> ViewModelArrivalTimes = (viewModel != null) ? viewModel.getArrivalTimes() : null;
                    updateRegistration(1, ViewModelArrivalTimes);
                    if (ViewModelArrivalTimes != null) {
                        arrivalEarlyMorningSelected = ViewModelArrivalTimes.contains(TimeSlot.EARLY_MORNING);
                        arrivalEveningSelected = ViewModelArrivalTimes.contains(TimeSlot.EVENING);
                        arrivalAfternoonSelected = ViewModelArrivalTimes.contains(TimeSlot.AFTERNOON);
                        arrivalMorningSelected = ViewModelArrivalTimes.contains(TimeSlot.MORNING);
                    }
            }
            // Runs for full invalidation, a new view model or a departure-times change (0x8).
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.departureTimes
                    ObservableList<TimeSlot> ViewModelDepartureTimes = (viewModel != null) ? viewModel.getDepartureTimes() : null;
                    updateRegistration(3, ViewModelDepartureTimes);
                    if (ViewModelDepartureTimes != null) {
                        departureMorningSelected = ViewModelDepartureTimes.contains(TimeSlot.MORNING);
                        departureEveningSelected = ViewModelDepartureTimes.contains(TimeSlot.EVENING);
                        departureAfternoonSelected = ViewModelDepartureTimes.contains(TimeSlot.AFTERNOON);
                        departureEarlyMorningSelected = ViewModelDepartureTimes.contains(TimeSlot.EARLY_MORNING);
                    }
            }
        }
        // Uses the same mask as the stop-type read above, so check states are written only when
        // the stop booleans were just computed.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapters.setChecked(this.nonstopCheckBox, multiStopSelected);
            ViewBindingAdapters.setChecked(this.oneStopCheckBox, nonStopSelected);
            ViewBindingAdapters.setChecked(this.twoPlusCheckBox, oneStopSelected);
        }
        // Listeners and texts do not depend on the view model. Setting them only on full
        // invalidation keeps list changes from reassigning them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.nonstopCheckBox.setOnClickListener(this.multiStopClickListener);
            ViewBindingAdapters.setText(this.nonstopCheckBox, multiStopText);
            this.oneStopCheckBox.setOnClickListener(this.nonStopClickListener);
            ViewBindingAdapters.setText(this.oneStopCheckBox, nonStopText);
            this.twoPlusCheckBox.setOnClickListener(this.oneStopClickListener);
            ViewBindingAdapters.setText(this.twoPlusCheckBox, oneStopText);
            ViewBindingAdapters.setText(this.resetText, priceText);
            BindingAdaptersKt.applyRtlDirection(this.llRoot);
            this.llMorningDeparture.setOnClickListener(this.morningDepartureClickListener);
            ViewBindingAdapters.setText(this.cbMorningDeparture, morningText);
            this.llAfternoonDeparture.setOnClickListener(this.afternoonDepartureClickListener);
            ViewBindingAdapters.setText(this.cbAfternoonDeparture, afternoonText);
            this.llEveningDeparture.setOnClickListener(this.eveningDepartureClickListener);
            ViewBindingAdapters.setText(this.cbEveningDeparture, eveningText);
            ViewBindingAdapters.setText(this.tvArrivalLabel, arrivalText);
            this.llEarlyMorningArrival.setOnClickListener(this.earlyMorningArrivalClickListener);
            ViewBindingAdapters.setText(this.cbEarlyMorningArrival, earlyMorningText);
            this.llMorningArrival.setOnClickListener(this.morningArrivalClickListener);
            ViewBindingAdapters.setText(this.cbMorningArrival, morningText);
            this.llAfternoonArrival.setOnClickListener(this.afternoonArrivalClickListener);
            ViewBindingAdapters.setText(this.cbAfternoonArrival, afternoonText);
            this.llEveningArrival.setOnClickListener(this.eveningArrivalClickListener);
            ViewBindingAdapters.setText(this.cbEveningArrival, eveningText);
            this.btnApply.setOnClickListener(this.applyClickListener);
            ViewBindingAdapters.setText(this.btnApply, applyButtonText);
            ViewBindingAdapters.setText(this.tvDurationLabel, durationText);
            ViewBindingAdapters.setText(this.tvDepartureLabel, departureText);
            this.llEarlyMorningDeparture.setOnClickListener(this.earlyMorningDepartureClickListener);
            ViewBindingAdapters.setText(this.cbEarlyMorningDeparture, earlyMorningText);
            BindingAdaptersKt.mirrorForRtl(this.priceRangeBar);
            ViewBindingAdapters.setText(this.applyText, airlinesText);
        }
        // Same mask as the departure read, so these boxes are written only when the four departure
        // booleans were just computed.
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapters.setChecked(this.cbMorningDeparture, departureMorningSelected);
            ViewBindingAdapters.setChecked(this.cbAfternoonDeparture, departureAfternoonSelected);
            ViewBindingAdapters.setChecked(this.cbEveningDeparture, departureEveningSelected);
            ViewBindingAdapters.setChecked(this.cbEarlyMorningDeparture, departureEarlyMorningSelected);
        }
        // Same mask as the arrival read. Without a view model, every arrival box is unchecked.
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapters.setChecked(this.cbEarlyMorningArrival, arrivalEarlyMorningSelected);
            ViewBindingAdapters.setChecked(this.cbMorningArrival, arrivalMorningSelected);
            ViewBindingAdapters.setChecked(this.cbAfternoonArrival, arrivalAfternoonSelected);
            ViewBindingAdapters.setChecked(this.cbEveningArrival, arrivalEveningSelected);
        }
        // Gets the item binding and list read in the 0x64 block. Both are null when there is no
        // view model.
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.bindAirlines(this.airlinesList, airlineBinding, airlines, null, null, null, null);
        }
    }

    /**
     * The handler is read once into a local variable for this click. If it is null the click does
     * nothing. For example, sourceId 3 calls toggleStop with MULTI_STOP, passing the clicked view
     * along.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_1) {
        // handler
        FilterSelectionListener handler = this.handler;
        switch(sourceId) {
            case 1: {
                if (handler != null) {
                    handler.toggleStop(callbackArg_1, StopType.NON_STOP);
                }
                break;
            }
            case 2: {
                if (handler != null) {
                    handler.toggleStop(callbackArg_1, StopType.ONE_STOP);
                }
                break;
            }
            case 3: {
                if (handler != null) {
                    handler.toggleStop(callbackArg_1, StopType.MULTI_STOP);
                }
                break;
            }
            case 4: {
                if (handler != null) {
                    handler.toggleDepartureTime(callbackArg_1, TimeSlot.EARLY_MORNING);
                }
                break;
            }
            case 5: {
                if (handler != null) {
                    handler.toggleDepartureTime(callbackArg_1, TimeSlot.MORNING);
                }
                break;
            }
            case 6: {
                if (handler != null) {
                    handler.toggleDepartureTime(callbackArg_1, TimeSlot.AFTERNOON);
                }
                break;
            }
            case 7: {
                if (handler != null) {
                    handler.toggleDepartureTime(callbackArg_1, TimeSlot.EVENING);
                }
                break;
            }
            case 8: {
                if (handler != null) {
                    handler.toggleArrivalTime(callbackArg_1, TimeSlot.EARLY_MORNING);
                }
                break;
            }
            case 9: {
                if (handler != null) {
                    handler.toggleArrivalTime(callbackArg_1, TimeSlot.MORNING);
                }
                break;
            }
            case 10: {
                if (handler != null) {
                    handler.toggleArrivalTime(callbackArg_1, TimeSlot.AFTERNOON);
                }
                break;
            }
            case 11: {
                if (handler != null) {
                    handler.toggleArrivalTime(callbackArg_1, TimeSlot.EVENING);
                }
                break;
            }
            case 12: {
                if (handler != null) {
                    // returns the selected filters to the caller and closes the screen
                    handler.apply();
                }
                break;
            }
        }
    }

}
