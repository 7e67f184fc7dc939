/*
 * Binds a flight filter screen to a FlightFilterViewModel and a FilterActions handler, redrawing
 * only the sections whose dirty bits are set. Setters and list-change callbacks OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits, reads four observable lists (arrival times, airlines, stops, departure times), turns
 * list membership into selected or unselected colors, backgrounds and checkbox states, and writes
 * them to the views. Labels, RTL direction and click listeners are written only on a full rebind.
 * Clicks come back through onItemClick, which forwards them to the handler read at click time.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.flight.booking.StopType;
import app.flight.booking.TimeSlot;
import app.ui.listeners.PositionedClickListener;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocaleHelper;
import app.glide.wrap.LocalizedStrings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jaygoo.widget.RangeSeekBar;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.flight.ui.FlightFilterActivityNew.FilterActions;
import com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel;

/**
 * Implements PositionClickCallback so that the twelve PositionedClickListener instances built in
 * the constructor can all report to one onItemClick, told apart by the integer source id each was
 * built with.
 */
public class FlightFilterBindingImpl2 extends FlightFilterNewBinding implements PositionedClickListener.PositionClickCallback {

    /**
     * No included layouts are mapped, so mapBindings receives null for the include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that have an id but no expression to slots 36 to 46 of the bindings array.
        // Slots 0 to 35 hold the views this class writes to, which is why mapBindings is asked for
        // 47 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nvScroll, 36);
        sViewsWithIds.put(R.id.llDuration, 37);
        sViewsWithIds.put(R.id.divider5, 38);
        sViewsWithIds.put(R.id.llDeparture, 39);
        sViewsWithIds.put(R.id.divider6, 40);
        sViewsWithIds.put(R.id.llArrival, 41);
        sViewsWithIds.put(R.id.divider7, 42);
        sViewsWithIds.put(R.id.tvPriceStart, 43);
        sViewsWithIds.put(R.id.tvPriceEnd, 44);
        // The barrier and the dividers are only handed to the superclass; nothing in this class
        // writes to them.
        sViewsWithIds.put(R.id.barrierPrice, 45);
        sViewsWithIds.put(R.id.divider4, 46);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDurationLabel;
    /**
     * Its text color follows whether the departure list contains TimeSlot.MORNING.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMorningPrice;
    @NonNull
    public final android.widget.LinearLayout llAfternoon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAfternoon;
    /**
     * Departure evening slot, colored from the departure list and reporting source id 7 on click.
     */
    @NonNull
    public final android.widget.LinearLayout llEvening;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEvening;
    /**
     * Filled with the arrival label, on a full rebind only.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvArrivalLabel;
    /**
     * Arrival early-morning slot: its background switches between red_button_bg1 and
     * bg_gray_border with the arrival list, and a click reports source id 8.
     */
    @NonNull
    public final android.widget.LinearLayout llEarlyMorning;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEarlyMorning;
    /**
     * Arrival morning slot, reporting source id 9 on click.
     */
    @NonNull
    public final android.widget.LinearLayout llMorning;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMorning;
    /**
     * Arrival afternoon slot, reporting source id 10 on click.
     */
    @NonNull
    public final android.widget.LinearLayout llAfternoonTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAfternoonTime;
    /**
     * Arrival evening slot, reporting source id 11 on click.
     */
    @NonNull
    public final android.widget.LinearLayout llEveningTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEveningTime;
    /**
     * Gets the apply label, and its click reaches handler.onApplyClick through source id 12.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnApply;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDepartureLabel;
    /**
     * Departure early-morning slot, reporting source id 4 on click.
     */
    @NonNull
    public final android.widget.LinearLayout llEarlyMorningTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEarlyMorningTime;
    /**
     * Departure morning slot, reporting source id 5 on click.
     */
    @NonNull
    public final android.widget.LinearLayout llMorningTime;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback500;
    /**
     * The source id passed to each PositionedClickListener, not the number in the field name,
     * picks the branch in onItemClick. This field uses id 10.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback506;
    @Nullable
    public final android.view.View.OnClickListener mCallback496;
    @Nullable
    public final android.view.View.OnClickListener mCallback492;
    @Nullable
    public final android.view.View.OnClickListener mCallback498;
    @Nullable
    public final android.view.View.OnClickListener mCallback494;
    @Nullable
    public final android.view.View.OnClickListener mCallback504;
    @Nullable
    public final View.OnClickListener mCallback490;
    @Nullable
    public final android.view.View.OnClickListener mCallback502;
    @Nullable
    public final android.view.View.OnClickListener mCallback508;
    @Nullable
    public final android.view.View.OnClickListener mCallback510;
    @Nullable
    public final android.view.View.OnClickListener mCallback512;

    /**
     * Public entry point: it gathers the inflated root's views into a 47-slot array, using
     * sViewsWithIds for views that have an id but no expression, then delegates to the private
     * constructor.
     */
    public FlightFilterBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FlightFilterBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observed fields, matching the list slots 0 to 3 that
        // executeBindings registers and onFieldChange dispatches on. The casts pull each
        // superclass view from its slot index.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[45]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (com.jaygoo.widget.RangeSeekBar) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            );
        // Each mapped view's tag is reset to null once the view has been stored, because the tag
        // was only needed while mapBindings located it.
        this.fromText.setTag(null);
        this.toText.setTag(null);
        this.dateText.setTag(null);
        this.travellersText.setTag(null);
        this.economyCheck.setTag(null);
        this.businessCheck.setTag(null);
        this.firstClassCheck.setTag(null);
        this.clearText.setTag(null);
        this.applyText.setTag(null);
        this.priceMinText.setTag(null);
        this.priceMaxText.setTag(null);
        this.resetText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDurationLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvDurationLabel.setTag(null);
        this.tvMorningPrice = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.tvMorningPrice.setTag(null);
        this.llAfternoon = (android.widget.LinearLayout) bindings[12];
        this.llAfternoon.setTag(null);
        this.tvAfternoon = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.tvAfternoon.setTag(null);
        this.llEvening = (android.widget.LinearLayout) bindings[15];
        this.llEvening.setTag(null);
        this.tvEvening = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.tvEvening.setTag(null);
        this.tvArrivalLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.tvArrivalLabel.setTag(null);
        this.llEarlyMorning = (android.widget.LinearLayout) bindings[19];
        this.llEarlyMorning.setTag(null);
        this.tvEarlyMorning = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.tvEarlyMorning.setTag(null);
        this.llMorning = (android.widget.LinearLayout) bindings[22];
        this.llMorning.setTag(null);
        this.tvMorning = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.tvMorning.setTag(null);
        this.llAfternoonTime = (android.widget.LinearLayout) bindings[25];
        this.llAfternoonTime.setTag(null);
        this.tvAfternoonTime = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.tvAfternoonTime.setTag(null);
        this.llEveningTime = (android.widget.LinearLayout) bindings[28];
        this.llEveningTime.setTag(null);
        this.tvEveningTime = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.tvEveningTime.setTag(null);
        this.btnApply = (androidx.appcompat.widget.AppCompatButton) bindings[35];
        this.btnApply.setTag(null);
        this.tvDepartureLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvDepartureLabel.setTag(null);
        this.llEarlyMorningTime = (android.widget.LinearLayout) bindings[6];
        this.llEarlyMorningTime.setTag(null);
        this.tvEarlyMorningTime = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.tvEarlyMorningTime.setTag(null);
        this.llMorningTime = (android.widget.LinearLayout) bindings[9];
        this.llMorningTime.setTag(null);
        this.priceRange.setTag(null);
        this.resultsList.setTag(null);
        this.closeText.setTag(null);
        // Tagging the root with this object lets data binding look up the binding from its root
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback500 = new PositionedClickListener(this, 9);
        // Source ids map to actions as follows: 1 to 3 are stop types, 4 to 7 departure slots, 8
        // to 11 arrival slots and 12 the apply button. Where each listener is attached is decided
        // in the label section of executeBindings.
        mCallback506 = new PositionedClickListener(this, 10);
        mCallback496 = new PositionedClickListener(this, 7);
        mCallback492 = new PositionedClickListener(this, 8);
        mCallback498 = new PositionedClickListener(this, 1);
        mCallback494 = new PositionedClickListener(this, 5);
        mCallback504 = new PositionedClickListener(this, 2);
        mCallback490 = new PositionedClickListener(this, 6);
        mCallback502 = new PositionedClickListener(this, 11);
        mCallback508 = new PositionedClickListener(this, 3);
        mCallback510 = new PositionedClickListener(this, 12);
        mCallback512 = new PositionedClickListener(this, 4);
        // Schedules the first pass. Without this call, nothing would set the labels, listeners or
        // initial slot colors until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags, because 0x40 alone already selects every
                // section of executeBindings: each mask tested there (0x61, 0x62, 0x64, 0x68,
                // 0x6f) includes it.
                mDirtyFlags = 0x40L;
        }
        // Defers the work to executeBindings instead of updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next executeBindings clears the field,
            // including the handler bit 0x10 that executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 2 = handler, 19 = view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false so the caller can tell the variable was not applied.
        // A value of the wrong type for id 2 or 19 fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setHandler((FilterActions) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable FilterActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x10 is in none of the masks executeBindings tests, so a new handler changes no
            // view. It still takes effect, because onItemClick reads mHandler on every click.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id that setVariable accepts for the handler, so observers of this binding
        // see the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every list mask (0x61, 0x62, 0x64, 0x68), so a new view model
            // re-reads and re-registers all four lists. Labels and listeners need 0x40 and are
            // left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for arrival
        // times, 1 for airlines, 2 for stops and 3 for departure times. Each case sets the bit
        // that reruns that slot's section. Ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDepartureTimes(fieldId);
            case 1 :
                return onChangeModelAirlines(fieldId);
            case 2 :
                return onChangeModelStops(fieldId);
            case 3 :
                return onChangeModelArrivalTimes(fieldId);
        }
        return false;
    }
    public final boolean onChangeModelDepartureTimes(int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false with no flag set. Bit
        // 0x1 is tested by mask 0x61, the section that reads the list registered in slot 0, which
        // is the arrival times.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelAirlines(int fieldId) {
        // Bit 0x2 feeds mask 0x62, which re-reads the airline list and its item binding and then
        // resets the RecyclerView adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelStops(int fieldId) {
        // Bit 0x4 feeds mask 0x64, which recomputes the three stop checkboxes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelArrivalTimes(int fieldId) {
        // Bit 0x8 feeds mask 0x68, the section that reads the list registered in slot 3, which is
        // the departure times.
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. If it is null, every list stays null, every membership test
        // stays false and every slot is drawn unselected.
        com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel model = mViewModel;
        java.lang.String oneStopLabel = null;
        java.lang.String morningLabel = null;
        java.lang.String priceLabel = null;
        java.lang.String arrivalLabel = null;
        java.lang.String nonStopLabel = null;
        java.lang.String twoStopLabel = null;
        java.lang.String departureLabel = null;
        java.lang.String durationLabel = null;
        java.lang.String applyLabel = null;
        java.lang.String eveningLabel = null;
        java.lang.String afternoonLabel = null;
        java.lang.String airlinesLabel = null;
        java.lang.String earlyMorningLabel = null;

        // Labels are looked up only on a full rebind, after LocaleHelper.prepare(). On other
        // passes they stay null, but they are also not written, because the text section below
        // tests the same mask.
        if ((dirtyFlags & 0x40L) != 0) {
            LocaleHelper.prepare();
            twoStopLabel = LocalizedStrings.getLocalizedString("Key_Flight_Listing_Filter_2Stop");
            afternoonLabel = LocalizedStrings.getLocalizedString("Key_Flight_Listing_Filter_Afternoon");
            eveningLabel = LocalizedStrings.getLocalizedString("Key_Flight_Listing_Filter_Evening");
            oneStopLabel = LocalizedStrings.getLocalizedString("Key_Flight_Listing_Filter_1Stop");
            applyLabel = LocalizedStrings.getLocalizedString("Key_Flight_Listing_Filter_Apply");
            departureLabel = LocalizedStrings.getLocalizedString("Key_Flight_Listing_Filter_Departure");
            morningLabel = LocalizedStrings.getLocalizedString("Key_Flight_Listing_Filter_Morning");
            airlinesLabel = LocalizedStrings.getLocalizedString("Key_Flight_Listing_Filter_Airlines");
            durationLabel = LocalizedStrings.getLocalizedString("Key_Flight_Listing_Filter_Duration");
            earlyMorningLabel = LocalizedStrings.getLocalizedString("Key_Flight_Listing_Filter_EarlyMorning");
            priceLabel = LocalizedStrings.getLocalizedString("Key_Flight_Listing_Filter_Price");
            arrivalLabel = LocalizedStrings.getLocalizedString("Key_Flight_Listing_Filter_Arrival");
            nonStopLabel = LocalizedStrings.getLocalizedString("Key_Flight_Listing_Filter_NonStop");
        }

        boolean arrivalEarlyMorning = false;
        boolean arrivalEvening = false;
        boolean arrivalAfternoon = false;
        boolean arrivalMorning = false;
        boolean departureMorning = false;
        boolean departureEvening = false;
        boolean departureAfternoon = false;
        boolean departureEarlyMorning = false;
        boolean stopsMultiStop = false;
        boolean stopsNonStop = false;
        boolean stopsOneStop = false;
        Drawable llEarlyMorningBackground = null;
        int tvEarlyMorningColor = 0;
        int toTextColor = 0;
        int dateTextColor = 0;
        Drawable llEveningTimeBackground = null;
        int tvEveningTimeColor = 0;
        int tvAfternoonTimeColor = 0;
        Drawable llAfternoonTimeBackground = null;
        int fromTextColor = 0;
        int tvMorningColor = 0;
        Drawable llMorningBackground = null;
        int travellersTextColor = 0;
        int tvMorningPriceColor = 0;
        int priceMaxTextColor = 0;
        Drawable llMorningTimeBackground = null;
        int priceMinTextColor = 0;
        int tvEveningColor = 0;
        Drawable llEveningBackground = null;
        Drawable llAfternoonBackground = null;
        int tvAfternoonColor = 0;
        int clearTextColor = 0;
        Drawable llEarlyMorningTimeBackground = null;
        int applyTextColor = 0;
        int tvEarlyMorningTimeColor = 0;
        ItemBinding modelAirlineItemBinding = null;
        ObservableArrayList modelAirlines = null;
        ObservableArrayList<TimeSlot> modelArrivalTimes = null;
        ObservableArrayList<StopType> modelStops = null;
        ObservableArrayList<TimeSlot> modelDepartureTimes = null;

        // 0x6f is the union of every section mask below, so the whole block is skipped when only
        // the handler bit 0x10 is set.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // With no model, modelArrivalTimes stays null and updateRegistration(0, null)
                // stops observing whatever list slot 0 held.
                if (model != null) {
                    modelArrivalTimes = model.getArrivalTimes();
                }
                // Registering the list means a later add or remove on it calls onFieldChange with
                // slot 0, which sets 0x1 and brings execution back to this section.
                updateRegistration(0, modelArrivalTimes);


                // Each slot is tested by membership, so duplicate entries make no difference and a
                // missing slot leaves its flag false.
                if (modelArrivalTimes != null) {
                    arrivalEarlyMorning = modelArrivalTimes.contains(TimeSlot.EARLY_MORNING);
                    arrivalEvening = modelArrivalTimes.contains(TimeSlot.EVENING);
                    arrivalAfternoon = modelArrivalTimes.contains(TimeSlot.AFTERNOON);
                    arrivalMorning = modelArrivalTimes.contains(TimeSlot.MORNING);
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(arrivalEarlyMorning) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(arrivalEvening) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(arrivalAfternoon) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(arrivalMorning) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // A selected slot gets red_button_bg1 with white text, and an unselected one gets
                // bg_gray_border with gray_normal text. For example, an arrival list holding only
                // MORNING gives llMorning the red background and white tvMorning text, while
                // llEarlyMorning, llAfternoonTime and llEveningTime stay gray.
                llEarlyMorningBackground = arrivalEarlyMorning ? getDrawableFromResource(llEarlyMorning, R.drawable.red_button_bg1) : getDrawableFromResource(llEarlyMorning, R.drawable.bg_gray_border);
                tvEarlyMorningColor = arrivalEarlyMorning ? getColorFromResource(tvEarlyMorning, R.color.white) : getColorFromResource(tvEarlyMorning, R.color.gray_normal);
                // The view passed to getColorFromResource only supplies the context for resolving
                // the color. The value itself is applied to toText in the write section.
                toTextColor = arrivalEarlyMorning ? getColorFromResource(toDate, R.color.white) : getColorFromResource(toDate, R.color.gray_normal);
                // fromText follows arrival afternoon and travellersText follows arrival morning,
                // so together with toText and dateText these four text views mirror the four
                // arrival slot states.
                dateTextColor = arrivalEvening ? getColorFromResource(date, R.color.white) : getColorFromResource(date, R.color.gray_normal);
                llEveningTimeBackground = arrivalEvening ? getDrawableFromResource(llEveningTime, R.drawable.red_button_bg1) : getDrawableFromResource(llEveningTime, R.drawable.bg_gray_border);
                tvEveningTimeColor = arrivalEvening ? getColorFromResource(tvEveningTime, R.color.white) : getColorFromResource(tvEveningTime, R.color.gray_normal);
                tvAfternoonTimeColor = arrivalAfternoon ? getColorFromResource(tvAfternoonTime, R.color.white) : getColorFromResource(tvAfternoonTime, R.color.gray_normal);
                llAfternoonTimeBackground = arrivalAfternoon ? getDrawableFromResource(llAfternoonTime, R.drawable.red_button_bg1) : getDrawableFromResource(llAfternoonTime, R.drawable.bg_gray_border);
                fromTextColor = arrivalAfternoon ? getColorFromResource(fromDate, R.color.white) : getColorFromResource(fromDate, R.color.gray_normal);
                tvMorningColor = arrivalMorning ? getColorFromResource(tvMorning, R.color.white) : getColorFromResource(tvMorning, R.color.gray_normal);
                llMorningBackground = arrivalMorning ? getDrawableFromResource(llMorning, R.drawable.red_button_bg1) : getDrawableFromResource(llMorning, R.drawable.bg_gray_border);
                travellersTextColor = arrivalMorning ? getColorFromResource(passengers, R.color.white) : getColorFromResource(passengers, R.color.gray_normal);
            }
            // No color depends on the airlines, so this section only fetches the list and its
            // ItemBinding, registers the list in slot 1 and leaves the rest to the adapter call at
            // the end.
            if ((dirtyFlags & 0x62L) != 0) {
                if (model != null) {
                    modelAirlines = model.getAirlines();
                    modelAirlineItemBinding = model.getAirlineItemBinding();
                }
                updateRegistration(1, modelAirlines);
            }
            // Stops drive checkbox state only: MULTI_STOP checks economyCheck, NON_STOP checks
            // businessCheck and ONE_STOP checks firstClassCheck.
            if ((dirtyFlags & 0x64L) != 0) {
                if (model != null) {
                    modelStops = model.getStops();
                }
                // Registered in slot 2, so list changes return through onFieldChange case 2 and
                // bit 0x4.
                updateRegistration(2, modelStops);


                if (modelStops != null) {
                    stopsMultiStop = modelStops.contains(StopType.MULTI_STOP);
                    stopsNonStop = modelStops.contains(StopType.NON_STOP);
                    stopsOneStop = modelStops.contains(StopType.ONE_STOP);
                }
            }
            // Departure times follow the same pattern as the arrival section, using mask 0x68 and
            // registration slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                if (model != null) {
                    modelDepartureTimes = model.getDepartureTimes();
                }
                updateRegistration(3, modelDepartureTimes);


                // As with arrivals, a null list leaves all four departure flags false, so every
                // departure slot renders gray.
                if (modelDepartureTimes != null) {
                    departureMorning = modelDepartureTimes.contains(TimeSlot.MORNING);
                    departureEvening = modelDepartureTimes.contains(TimeSlot.EVENING);
                    departureAfternoon = modelDepartureTimes.contains(TimeSlot.AFTERNOON);
                    departureEarlyMorning = modelDepartureTimes.contains(TimeSlot.EARLY_MORNING);
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(departureMorning) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(departureEvening) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(departureAfternoon) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(departureEarlyMorning) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // Departure selection also colors text views outside the slot buttons: MORNING
                // drives priceMaxText, EVENING priceMinText, AFTERNOON clearText and EARLY_MORNING
                // applyText. For example, a departure list of EVENING and AFTERNOON makes
                // priceMinText and clearText white and leaves priceMaxText and applyText
                // gray_normal.
                tvMorningPriceColor = departureMorning ? getColorFromResource(tvMorningPrice, R.color.white) : getColorFromResource(tvMorningPrice, R.color.gray_normal);
                priceMaxTextColor = departureMorning ? getColorFromResource(maxPrice, R.color.white) : getColorFromResource(maxPrice, R.color.gray_normal);
                llMorningTimeBackground = departureMorning ? getDrawableFromResource(llMorningTime, R.drawable.red_button_bg1) : getDrawableFromResource(llMorningTime, R.drawable.bg_gray_border);
                priceMinTextColor = departureEvening ? getColorFromResource(minPrice, R.color.white) : getColorFromResource(minPrice, R.color.gray_normal);
                tvEveningColor = departureEvening ? getColorFromResource(tvEvening, R.color.white) : getColorFromResource(tvEvening, R.color.gray_normal);
                llEveningBackground = departureEvening ? getDrawableFromResource(llEvening, R.drawable.red_button_bg1) : getDrawableFromResource(llEvening, R.drawable.bg_gray_border);
                llAfternoonBackground = departureAfternoon ? getDrawableFromResource(llAfternoon, R.drawable.red_button_bg1) : getDrawableFromResource(llAfternoon, R.drawable.bg_gray_border);
                tvAfternoonColor = departureAfternoon ? getColorFromResource(tvAfternoon, R.color.white) : getColorFromResource(tvAfternoon, R.color.gray_normal);
                clearTextColor = departureAfternoon ? getColorFromResource(clear, R.color.white) : getColorFromResource(clear, R.color.gray_normal);
                llEarlyMorningTimeBackground = departureEarlyMorning ? getDrawableFromResource(llEarlyMorningTime, R.drawable.red_button_bg1) : getDrawableFromResource(llEarlyMorningTime, R.drawable.bg_gray_border);
                applyTextColor = departureEarlyMorning ? getColorFromResource(apply, R.color.white) : getColorFromResource(apply, R.color.gray_normal);
                tvEarlyMorningTimeColor = departureEarlyMorning ? getColorFromResource(tvEarlyMorningTime, R.color.white) : getColorFromResource(tvEarlyMorningTime, R.color.gray_normal);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // None of the writes in this section depend on the view model, so they run only on a
            // full rebind. The listeners read mHandler when clicked, so a later handler change
            // needs no rewiring here.
            TextViewBindingAdapter.setText(this.fromText, afternoonLabel);
            TextViewBindingAdapter.setText(this.toText, earlyMorningLabel);
            TextViewBindingAdapter.setText(this.dateText, eveningLabel);
            TextViewBindingAdapter.setText(this.travellersText, morningLabel);
            // Each stop checkbox gets a listener and a label: economyCheck reports MULTI_STOP
            // under the two-stop label, businessCheck reports NON_STOP and firstClassCheck reports
            // ONE_STOP.
            this.economyCheck.setOnClickListener(mCallback508);
            TextViewBindingAdapter.setText(this.economyCheck, twoStopLabel);
            this.businessCheck.setOnClickListener(mCallback498);
            TextViewBindingAdapter.setText(this.businessCheck, nonStopLabel);
            this.firstClassCheck.setOnClickListener(mCallback504);
            TextViewBindingAdapter.setText(this.firstClassCheck, oneStopLabel);
            // These four reuse the time-slot labels, each matching the departure slot that colors
            // it: afternoon for clearText, early morning for applyText, evening for priceMinText
            // and morning for priceMaxText.
            TextViewBindingAdapter.setText(this.clearText, afternoonLabel);
            TextViewBindingAdapter.setText(this.applyText, earlyMorningLabel);
            TextViewBindingAdapter.setText(this.priceMinText, eveningLabel);
            TextViewBindingAdapter.setText(this.priceMaxText, morningLabel);
            TextViewBindingAdapter.setText(this.resetText, priceLabel);
            // Both RTL helpers, on the root container and on the price range bar, run once per
            // full rebind.
            BindingAdaptersKt.applyRtlDirection(this.mboundView0);
            TextViewBindingAdapter.setText(this.tvDurationLabel, durationLabel);
            // Departure slot containers get source ids 6 (afternoon) and 7 (evening). The arrival
            // containers that follow get 8, 9, 10 and 11.
            this.llAfternoon.setOnClickListener(mCallback490);
            this.llEvening.setOnClickListener(mCallback496);
            TextViewBindingAdapter.setText(this.tvArrivalLabel, arrivalLabel);
            this.llEarlyMorning.setOnClickListener(mCallback492);
            this.llMorning.setOnClickListener(mCallback500);
            this.llAfternoonTime.setOnClickListener(mCallback506);
            this.llEveningTime.setOnClickListener(mCallback502);
            this.btnApply.setOnClickListener(mCallback510);
            TextViewBindingAdapter.setText(this.btnApply, applyLabel);
            TextViewBindingAdapter.setText(this.tvDepartureLabel, departureLabel);
            // The last two departure containers get source ids 4 (early morning) and 5 (morning).
            this.llEarlyMorningTime.setOnClickListener(mCallback512);
            this.llMorningTime.setOnClickListener(mCallback494);
            BindingAdaptersKt.applyRtlSeekBarDirection(this.priceRange);
            // closeText carries the airlines label.
            TextViewBindingAdapter.setText(this.closeText, airlinesLabel);
        }
        // Arrival colors are written whenever 0x61 is set. On a full rebind they were computed
        // above too, because that section's mask also contains 0x40.
        if ((dirtyFlags & 0x61L) != 0) {
            this.fromText.setTextColor(fromTextColor);
            this.toText.setTextColor(toTextColor);
            this.dateText.setTextColor(dateTextColor);
            this.travellersText.setTextColor(travellersTextColor);
            this.llEarlyMorning.setBackground(llEarlyMorningBackground);
            this.tvEarlyMorning.setTextColor(tvEarlyMorningColor);
            this.llMorning.setBackground(llMorningBackground);
            this.tvMorning.setTextColor(tvMorningColor);
            this.llAfternoonTime.setBackground(llAfternoonTimeBackground);
            this.tvAfternoonTime.setTextColor(tvAfternoonTimeColor);
            this.llEveningTime.setBackground(llEveningTimeBackground);
            this.tvEveningTime.setTextColor(tvEveningTimeColor);
        }
        // Writes the membership computed from the stops list. With no view model or no list, all
        // three boxes end up unchecked.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.economyCheck, stopsMultiStop);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.businessCheck, stopsNonStop);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstClassCheck, stopsOneStop);
        }
        // Departure colors and backgrounds, written under the same 0x68 mask that computed them.
        if ((dirtyFlags & 0x68L) != 0) {
            this.clearText.setTextColor(clearTextColor);
            this.applyText.setTextColor(applyTextColor);
            this.priceMinText.setTextColor(priceMinTextColor);
            this.priceMaxText.setTextColor(priceMaxTextColor);
            this.tvMorningPrice.setTextColor(tvMorningPriceColor);
            this.llAfternoon.setBackground(llAfternoonBackground);
            this.tvAfternoon.setTextColor(tvAfternoonColor);
            this.llEvening.setBackground(llEveningBackground);
            this.tvEvening.setTextColor(tvEveningColor);
            this.llEarlyMorningTime.setBackground(llEarlyMorningTimeBackground);
            this.tvEarlyMorningTime.setTextColor(tvEarlyMorningTimeColor);
            this.llMorningTime.setBackground(llMorningTimeBackground);
        }
        // Gives the airline list and its ItemBinding to BindingRecyclerViewAdapters, with the
        // remaining options null. This runs on a full rebind, on a new view model and on any
        // airline list change.
        if ((dirtyFlags & 0x62L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.resultsList, modelAirlineItemBinding, modelAirlines, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        FilterActions handler = mHandler;



        // sourceId is the id given to PositionedClickListener in the constructor. 4 to 7 are
        // departure slots and 8 to 11 arrival slots, each in the order early morning, morning,
        // afternoon, evening. 1 to 3 are stop types and 12 is apply. An id outside 1 to 12 does
        // nothing, and so does any click while mHandler is null.
        switch(sourceId) {
            case 9: {
                // handler was copied from mHandler once on entry, so a concurrent setHandler
                // cannot make it null between this check and the call.
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                        handler.onArrivalTimeClick(callbackArg_0, TimeSlot.MORNING);
                }
                break;
            }
            // Comes from llAfternoonTime.
            case 10: {
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                        handler.onArrivalTimeClick(callbackArg_0, TimeSlot.AFTERNOON);
                }
                break;
            }
            // Comes from llEvening.
            case 7: {
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                        handler.onDepartureTimeClick(callbackArg_0, TimeSlot.EVENING);
                }
                break;
            }
            // Comes from llEarlyMorning.
            case 8: {
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                        handler.onArrivalTimeClick(callbackArg_0, TimeSlot.EARLY_MORNING);
                }
                break;
            }
            // Comes from businessCheck. For example, tapping it calls onStopClick with NON_STOP;
            // if the stops list then changes, onFieldChange case 2 sets 0x4 and the next pass sets
            // the checked state from the list.
            case 1: {
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                        handler.onStopClick(callbackArg_0, StopType.NON_STOP);
                }
                break;
            }
            // Comes from llMorningTime.
            case 5: {
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                        handler.onDepartureTimeClick(callbackArg_0, TimeSlot.MORNING);
                }
                break;
            }
            // Comes from firstClassCheck.
            case 2: {
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                        handler.onStopClick(callbackArg_0, StopType.ONE_STOP);
                }
                break;
            }
            // Comes from llAfternoon.
            case 6: {
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                        handler.onDepartureTimeClick(callbackArg_0, TimeSlot.AFTERNOON);
                }
                break;
            }
            // Comes from llEveningTime.
            case 11: {
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                        handler.onArrivalTimeClick(callbackArg_0, TimeSlot.EVENING);
                }
                break;
            }
            // Comes from economyCheck.
            case 3: {
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                        handler.onStopClick(callbackArg_0, StopType.MULTI_STOP);
                }
                break;
            }
            // Comes from btnApply. Unlike the other branches, onApplyClick receives neither the
            // clicked view nor a value.
            case 12: {
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                        handler.onApplyClick();
                }
                break;
            }
            // Comes from llEarlyMorningTime.
            case 4: {
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                        handler.onDepartureTimeClick(callbackArg_0, TimeSlot.EARLY_MORNING);
                }
                break;
            }
            default: {
            }
            }
    }
    // dirty flags: bits 0-3 observed lists, bit 4 handler, bit 5 view model, bit 6 full rebind
    public  long mDirtyFlags = -1L;
}
