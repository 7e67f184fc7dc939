/*
 * Concrete data binding for a round-trip flight results screen. It maps the layout's views and
 * three included layouts into typed fields and watches LiveData and an observable list from
 * RoundTripViewModel. From these it writes routes, dates, journey text and the flight list into
 * views. Each change reports in through onFieldChange or a setter, which ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. A full invalidate also reruns one-time view setup
 * and drives the three includes in step with the parent.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.AirportPlace;
import app.ui.listeners.PositionedClickListener;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.RoundTripViewModel;

import java.util.Calendar;

/**
 * Acts as its own click callback, so the PositionedClickListener built in the constructor routes
 * taps back to onItemClick on this binding.
 */
public class RoundTripFlightSearchBinding4 extends  RoundTripSearchBinding implements PositionedClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final  AppCompatImageView arrowImage;
    
    public final View.OnClickListener clickCallback ;

    // Bit set of pending binding updates; -1 marks everything as dirty.
    public long mDirtyFlags = -1;
    static {
        // Of the 19 binding slots, the root at slot 0 holds three included layouts, load_flight,
        // remove_filter and no_flight, placed in slots 10, 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"load_flight", "remove_filter", "no_flight"},new int[]{10, 11, 12},new int[]{R.layout.load_flight, R.layout.remove_filter, R.layout.no_flight});

        // Views that are referenced by id but have no binding expressions get fixed slots (9 and
        // 13 to 18), so mapBindings can put them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.clJourney, 13);
        sViewsWithIds.put(R.id.viewDivider, 14);
        sViewsWithIds.put(R.id.clFlightData, 15);
        sViewsWithIds.put(R.id.sortcontainer, 16);
        sViewsWithIds.put(R.id.sortspinner, 17);
        sViewsWithIds.put(R.id.bottomspace, 18);
    }

    public RoundTripFlightSearchBinding4(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 19-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }
    private RoundTripFlightSearchBinding4(DataBindingComponent root, View view, Object[] bindings) {
        // 9 is the number of observed-field slots, matching local field ids 0 to 8 in
        // onFieldChange. Each cast must agree with the view actually in that slot, or construction
        // throws ClassCastException.
        super(root, view, 9
                , (LinearLayout) bindings[18]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[13]
                , (ImageTextBinding) bindings[10]
                , (SingleTextBinding) bindings[12]
                , (ConfirmDialogBinding) bindings[11]
                , (RecyclerView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (RelativeLayout) bindings[16]
                , (AppCompatSpinner) bindings[17]
                , (View) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[14]
        );
        
        // Slots 0 and 6 are the only views this class keeps in its own fields; the other slots are
        // handed to the superclass constructor above.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags on bound views, then tagging the root with this binding, must happen
        // before invalidateAll() schedules the first pass.
        this.rootLayout.setTag(null);
        this.arrowImage = (AppCompatImageView) bindings[6];
        this.arrowImage.setTag(null);
        this.flightList.setTag(null);
        this.sortByText.setTag(null);
        this.journeyText.setTag(null);
        this.returnRouteText.setTag(null);
        this.returnDateText.setTag(null);
        this.onwardRouteText.setTag(null);
        this.onwardDateText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickCallback = new PositionedClickListener(this, 1);
        // This sets the 0x800 setup bit and schedules the first executeBindings, so every view is
        // filled once before any setter is called.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from local slot 0 to 8 to its handler. A true return means a dirty bit
        // was set and a rebind is wanted; an unknown slot returns false. The handler names do not
        // match what executeBindings registers. Slot 0 holds the return date, 1 the flight items,
        // 3 the from airport, 4 the departure date, 6 the journey details and 7 the to airport.
        switch (localFieldId) {
            case 0 :
                return onChangeListingTitle(fieldId);
            case 1 :
                return onChangeSearchModel(fieldId);
            case 2 :
                return onChangeLoadFlightBinding(fieldId);
            case 3 :
                return onChangeArrivalData(fieldId);
            case 4 :
                return onChangeDepartureData(fieldId);
            case 5 :
                return onChangeNoFlightBinding(fieldId);
            case 6 :
                return onChangeJourneyData(fieldId);
            case 7 :
                return onChangeReturnData(fieldId);
            case 8 :
                return onChangeRemoveFilterBinding(fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to fieldId 0, the id that LiveData and list listeners report, and
     * sets a single bit equal to 1 << slot. So slot 0 sets 0x1 and slot 8 sets 0x100. Any other
     * fieldId returns false and leaves the flags alone.
     */
    public final boolean onChangeListingTitle(int fieldId) {
        if (fieldId == 0) {
            // The lock makes the OR atomic against executeBindings taking and clearing the flags.
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadFlightBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArrivalData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDepartureData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoFlightBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeJourneyData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReturnData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRemoveFilterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 2 and 19 are cast and routed to setListener and setViewModel, so a value of
        // the wrong type throws ClassCastException. Any other id returns false so the caller knows
        // the value was not taken.
        if (2 == variableId) {
            setListener((RoundTripFlightSearchActivityNew.FlightListListener) variable);
        }
        else if (19 == variableId) {
            setViewModel((RoundTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x200, fires property id 2 and requests a rebind. 0x200 is
     * part of the 0xa00 mask, so the next pass hands the listener to the removeFilter include.
     * onItemClick reads the field directly instead.
     */
    @Override
    public void setListener(RoundTripFlightSearchActivityNew.FlightListListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        super.notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x400, which every view-model section mask in executeBindings contains. A new view
     * model, or null, therefore re-reads and re-registers all five data sources on the next pass.
     */
    public void setViewModel(RoundTripViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        super.notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all three includes, so LiveData they observe follows the same
     * lifecycle as the parent's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.loadFlight.setLifecycleOwner(owner);
        this.removeFilter.setLifecycleOwner(owner);
        this.noFlight.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        long rescueFlags;
        // Copies and clears the flags under the lock, so a change that lands during this pass sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            rescueFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Every value starts null, so a null view model leaves the matching view text null. A
        // section whose bits are clear neither computes its value nor writes its view.
        String lDataViewModelLiveDataB = null;

        String stringValue = null;

        RoundTripFlightSearchActivityNew.FlightListListener Listener = this.listener;

        String nameOfB = null;

        RoundTripViewModel ViewModel = this.viewModel;

        ItemBinding viewModelDepatureDataLiveDataB = null;

        AirportPlace viewModelArrivalDataLiveDataValueA = null;

        String valueOfB;

        AirportPlace viewModelArrivalDataLiveDataValueB = null;

        Calendar viewModelDepatureDataLiveDataValueA = null;

        LiveData<AirportPlace> viewModelListTitleLiveDataB1 = null;

        LiveData<AirportPlace> viewModelArrivalDataLiveDataB = null;

        LiveData<Calendar> viewModelArrivalDataLiveDataB1 = null;

        String nameOfA = null;

        LiveData<Calendar> viewModelDepatureDataLiveDataB1 = null;

        ObservableArrayList searchModelB = null;

        Calendar getValue = null;

        LiveData<String> lDataViewModelLiveDataB1 = null;

        String valueOfA = null;

        String dateString = null;

        String departureDateString = null;

        String onwardRoute = null;

        String returnRoute = null;

        // 0x800 is only set by a full invalidate: one-time view setup.
        long staticFlags = rescueFlags & 0x800L;
        if (staticFlags != 0L) {
            StringKeys.flightListingSortBy();
            // The sort label is looked up by key only on the setup pass and is written to
            // sortByText under the same bit further down.
            stringValue = LocalizedStrings.getString("Key_Flight_Listing_Sort_By");
        }
        // 0xa00 is the listener bit 0x200 plus the setup bit 0x800, so the removeFilter include
        // gets the listener again after either.
        long listenerFlags = rescueFlags & 0xa00L;
        // 0xcdb is the union of the five section masks below: 0xc01, 0xc02, 0xc88, 0xc10 and
        // 0xc40. Bits 0x4, 0x20, 0x100 and 0x200 are not in it, so any of those alone skips all
        // view-model work.
        long viewModelFlags = rescueFlags & 0xcdbL;

        // Each section ORs its own data bit with 0xc00, so it runs when its source changed, the
        // view model was replaced (0x400) or a full invalidate happened (0x800). For example, a
        // return-date change sets 0x1, and 0x1 & 0xc01 is nonzero, so only the return-date section
        // and returnDateText update.
        if (viewModelFlags != 0L) {
            // Each updateLiveDataRegistration or updateRegistration(slot, ...) call re-registers the observer; with a null view model it
            // registers null, dropping the old observation.
            if ((rescueFlags & 0xc01L) != 0L) {
                if (ViewModel != null) {
                    viewModelArrivalDataLiveDataB1 = ViewModel.getReturnDate();
                }
                // Registering in slot 0 is what makes a later return-date change come back through
                // onFieldChange as slot 0 and set bit 0x1.
                updateLiveDataRegistration(0, viewModelArrivalDataLiveDataB1);
                if (viewModelArrivalDataLiveDataB1 != null) {
                    getValue = viewModelArrivalDataLiveDataB1.getValue();
                }
                // Runs even when the view model or its value is null, in which case null is passed
                // to the formatter.
                dateString = app.ui.dialog.DialogHolder.format(getValue, app.common.date.DateFormat.EEE_DD_MMM);
            }
            if ((rescueFlags & 0xc02L) != 0L) {
                if (ViewModel != null) {
                    // The item binding and the list come from the same view model in the same
                    // pass, so the adapter gets a matching pair. Only the list is registered, in
                    // slot 1, so list changes set bit 0x2.
                    viewModelDepatureDataLiveDataB = ViewModel.getItemBinding();
                    searchModelB = ViewModel.getFlightItems();
                }
                updateRegistration(1, searchModelB);
            }
            if ((rescueFlags & 0xc88L) != 0L) {
                if (ViewModel != null) {
                    viewModelListTitleLiveDataB1 = ViewModel.getFromAirport();
                    viewModelArrivalDataLiveDataB = ViewModel.getToAirport();
                }
                // The from and to airports share one section because both route strings use both
                // codes, so a change to either (bit 0x8 or 0x80) rebuilds both.
                updateLiveDataRegistration(3, viewModelListTitleLiveDataB1);
                updateLiveDataRegistration(7, viewModelArrivalDataLiveDataB);
                if (viewModelListTitleLiveDataB1 != null) {
                    viewModelArrivalDataLiveDataValueA = viewModelListTitleLiveDataB1.getValue();
                }
                if (viewModelArrivalDataLiveDataB != null) {
                    viewModelArrivalDataLiveDataValueB = viewModelArrivalDataLiveDataB.getValue();
                }
                if (viewModelArrivalDataLiveDataValueA != null) {
                    nameOfB = viewModelArrivalDataLiveDataValueA.getAirportCode();
                }
                if (viewModelArrivalDataLiveDataValueB != null) {
                    nameOfA = viewModelArrivalDataLiveDataValueB.getAirportCode();
                }
                // nameOfB holds the from-airport code and nameOfA the to-airport code. onwardRoute
                // is from-dash-to and returnRoute the reverse, so from DEL and to BOM give DEL-BOM
                // and BOM-DEL.
                valueOfB = nameOfB + "-";
                valueOfA = nameOfA + "-";
                onwardRoute = valueOfB + nameOfA;
                returnRoute = valueOfA + nameOfB;
            }
            if ((rescueFlags & 0xc10L) != 0L) {
                if (ViewModel != null) {
                    viewModelDepatureDataLiveDataB1 = ViewModel.getDepartureDate();
                }
                // Slot 4 carries the departure date; its changes set 0x10 and refresh only
                // onwardDateText.
                updateLiveDataRegistration(4, viewModelDepatureDataLiveDataB1);
                if (viewModelDepatureDataLiveDataB1 != null) {
                    viewModelDepatureDataLiveDataValueA = viewModelDepatureDataLiveDataB1.getValue();
                }
                departureDateString = app.ui.dialog.DialogHolder.format(viewModelDepatureDataLiveDataValueA, app.common.date.DateFormat.EEE_DD_MMM);
            }
            if ((rescueFlags & 0xc40L) != 0L) {
                if (ViewModel != null) {
                    lDataViewModelLiveDataB1 = ViewModel.getJourneyDetails();
                }
                // Slot 6 holds the journey text; its String value goes to journeyText unchanged.
                updateLiveDataRegistration(6, lDataViewModelLiveDataB1);
                if (lDataViewModelLiveDataB1 != null) {
                    lDataViewModelLiveDataB = lDataViewModelLiveDataB1.getValue();
                }
            }
        }
        // Setup-only work: RTL direction on the root, the arrow's click handler, outline clipping
        // on the list and the sort label. It repeats after each invalidateAll because that sets
        // 0x800 again.
        if (staticFlags != 0L) {
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
            this.arrowImage.setOnClickListener(this.clickCallback);
            this.flightList.setClipToOutline(true);
            TextViewBindingAdapter.setText(this.sortByText, stringValue);
        }
        if (listenerFlags != 0L) {
            this.removeFilter.setListener(Listener);
        }
        if ((rescueFlags & 0xc02L) != 0L) {
            // Passes the item binding and the observable list to the binding-collection adapter
            // helper; the four trailing nulls leave that helper's optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.flightList, viewModelDepatureDataLiveDataB, searchModelB, null, null, null, null);
        }
        if ((rescueFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.journeyText, lDataViewModelLiveDataB);
        }
        if ((rescueFlags & 0xc88L) != 0L) {
            TextViewBindingAdapter.setText(this.returnRouteText, returnRoute);
            TextViewBindingAdapter.setText(this.onwardRouteText, onwardRoute);
        }
        if ((rescueFlags & 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(this.returnDateText, dateString);
        }
        if ((rescueFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(this.onwardDateText, departureDateString);
        }
        // The includes run last, after removeFilter has been given the listener, so they bind with
        // current values in the same pass.
        executeBindingsOn(this.loadFlight);
        executeBindingsOn(this.removeFilter);
        executeBindingsOn(this.noFlight);
    }
    /**
     * sourceView is ignored because only one click source, id 1, is created in this class. The
     * field is read once into a local, so the null check and the call see the same object. With no
     * listener set, a tap does nothing.
     */
    @Override
    public final void onItemClick(int sourceView, View v) {
        RoundTripFlightSearchActivityNew.FlightListListener Listener = this.listener;
        boolean hasListener;
        if (Listener != null) {
            hasListener = true;
        }
        else {
            hasListener = false;
        }
        if (hasListener) {
            Listener.onPassengersChanged();
        }
    }

    /**
     * Replaces the flags with just 0x800 rather than OR-ing. Every section mask includes 0x800, so
     * the next pass recomputes everything. The includes are invalidated too, so they refresh in
     * that same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x800L;
        }
        this.loadFlight.invalidateAll();
        this.removeFilter.invalidateAll();
        this.noFlight.invalidateAll();
        super.requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the three includes has
     * pending bindings. The lock covers only the read of this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadFlight.hasPendingBindings()) {
            return true;
        }
        if (this.removeFilter.hasPendingBindings()) {
            return true;
        }
        if (this.noFlight.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
