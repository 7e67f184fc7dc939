/*
 * Binds the round-trip flight search screen. A view model provides dates, airports, the results
 * list, loading and sort state and a switch value, and a listener is handed to three of the five
 * included layouts. Each observed LiveData, the journeys list and each include has a local field
 * id whose change sets one bit of dirtyFlags. The setters set 0x2000 and 0x4000, and
 * invalidateAll() sets 0x8000. executeBindings() snapshots and clears the flags, recomputes only
 * the values whose bits are set, updates views and includes, then runs each include's own pending
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.flight.booking.FlightSortType;
import app.glide.wrap.BindingAdaptersKt;
import app.model2.AirportPlace;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivity;
import com.ralsafen.yougoapp.flight.viewModel.RoundTripViewModel;
import app.common.date.DateFormat;
import app.ui.dialog.DialogHolder;

import java.util.Calendar;

public class RoundTripFlightSearchBinding3 extends RoundTripFlightSearchBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * Root layout at binding index 0; its layout direction is applied on each full bind.
     */
    public final ConstraintLayout clRoot;

    /**
     * All bits set until invalidateAll() replaces them with 0x8000 in the constructor.
     */
    public long dirtyFlags = -1;
    static {
        // There are 15 binding slots. The root view (0) contains three included layouts at indexes
        // 10 to 12, and view 1 contains two more at 8 and 9.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0,
                new String[]{"load_flight", "remove_filter", "no_flight"},
                new int[]{10, 11, 12},
                new int[]{R.layout.load_flight,
                        R.layout.remove_filter,
                        R.layout.no_flight});
        includes.setIncludes(1,
                new String[]{"flight_sort_option", "flight_search_option"},
                new int[]{8, 9},
                new int[]{R.layout.flight_sort_option,
                        R.layout.flight_search_option});
        // These views have ids but no expressions; they are still found by id and kept at indexes
        // 7, 13 and 14.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(R.id.clJourney, 13);
        viewIds.put(R.id.viewDivider, 14);
    }

    public RoundTripFlightSearchBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns views and include bindings indexed
        // as in the static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    private RoundTripFlightSearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local field ids, matching cases 0 to 12 in onFieldChange.
        super(bindingComponent, root, 13, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[13],
                (ImageTextBinding) bindings[10], (SingleTextBinding) bindings[12],
                (FlightFareBinding) bindings[9], (ConfirmDialogBinding) bindings[11],
                (RecyclerView) bindings[6], (RadioGroupBinding) bindings[8], (View) bindings[7],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (View) bindings[14]);

        this.rootLayout.setTag(null);

        this.clRoot = ((ConstraintLayout) bindings[0]);
        this.clRoot.setTag(null);

        this.resultsRecycler.setTag(null);
        this.footerText.setTag(null);
        this.noteText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view; the
        // setTag(null) calls above clear the tags used while mapping.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-bind bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * Snapshot and reset of dirtyFlags share the lock used by the change handlers, so a change
     * arriving mid-pass keeps its bit for the next pass.
     */
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The listener and model are read once into locals for the whole pass.
        RoundTripFlightSearchActivity.RoundTripFlightSearchListener listener = this.listener;
        RoundTripViewModel model = this.viewModel;
        String departureDateText;
        int switchVisibility;
        Boolean loading;
        FlightSortType sortType;
        String originToDestination;
        String destinationToOrigin;
        String returnDateText;
        ObservableArrayList journeys;
        ItemBinding journeyItemBinding;
        // 0xcb3b is the union of every bit that makes a model value worth reading: model 0x4000,
        // full bind 0x8000, and the LiveData and list bits 0x1, 0x2, 0x8, 0x10, 0x20, 0x100, 0x200
        // and 0x800. Include bits and the listener bit alone skip this block.
        if ((0xcb3bL & flags) != 0L) {
            if ((flags & 0xc001L) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.getDepartureDate();
                } else {
                    data = null;
                }
                // Local field 0; its changes return through onChangeDate, which sets 0x1.
                updateLiveDataRegistration(0, data);
                // The possibly null Calendar is formatted with the EEE_DD_MMM pattern and later
                // shown in noteText.
                departureDateText = DialogHolder.format(data != null ? (Calendar) data.getValue() : null, DateFormat.EEE_DD_MMM);
            } else {
                departureDateText = null;
            }
            long switchFlags = flags & 0xc002L;
            if (switchFlags != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.getSwitchValue();
                } else {
                    data = null;
                }
                // Local field 1; its changes set 0x2 through onChangeSwitchValue.
                updateLiveDataRegistration(1, data);
                // A null LiveData or value unboxes to false, so the switch view stays GONE until
                // the model posts true.
                boolean switchOn = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (switchFlags != 0L) {
                    flags |= switchOn ? 131072L : 65536L;
                }
                if (!switchOn) {
                    switchVisibility = View.GONE;
                } else {
                    switchVisibility = View.VISIBLE;
                }
            } else {
                switchVisibility = 0;
            }
            if ((flags & 0xc008L) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.getLoading();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                // Loading is kept as a Boolean, so a null value reaches fareInclude unchanged
                // instead of becoming false.
                if (data != null) {
                    loading = (Boolean) data.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            if ((flags & 0xc010L) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.getSortType();
                } else {
                    data = null;
                }
                // Local field 4; sort changes set 0x10 and are passed to the include as they are.
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    sortType = (FlightSortType) data.getValue();
                } else {
                    sortType = null;
                }
            } else {
                sortType = null;
            }
            // The journeys list is an ObservableArrayList registered as local field 5. List
            // changes set 0x20 through onChangeJourney, and the adapter is set again on the next
            // pass.
            if ((flags & 0xc020L) != 0L) {
                if (model != null) {
                    journeys = model.getJourneys();
                    journeyItemBinding = model.getJourneyItemBinding();
                } else {
                    journeys = null;
                    journeyItemBinding = null;
                }
                updateRegistration(5, journeys);
            } else {
                journeys = null;
                journeyItemBinding = null;
            }
            // Both airports are read together because each route text uses both codes. Codes AAA
            // and BBB give AAA-BBB for subtitleText and BBB-AAA for footerText. A missing code is
            // concatenated as the text null, as in AAA-null.
            if ((0xc900L & flags) != 0L) {
                LiveData originData;
                LiveData destinationData;
                if (model != null) {
                    originData = model.getOriginPlace();
                    destinationData = model.getDestinationPlace();
                } else {
                    destinationData = null;
                    originData = null;
                }
                // Origin and destination are local fields 8 and 11, whose handlers set 0x100 and
                // 0x800.
                updateLiveDataRegistration(8, originData);
                updateLiveDataRegistration(11, destinationData);
                AirportPlace origin;
                if (originData != null) {
                    origin = (AirportPlace) originData.getValue();
                } else {
                    origin = null;
                }
                AirportPlace destination;
                if (destinationData != null) {
                    destination = (AirportPlace) destinationData.getValue();
                } else {
                    destination = null;
                }
                String originCode;
                if (origin != null) {
                    originCode = origin.getAirportCode();
                } else {
                    originCode = null;
                }
                String destinationCode;
                if (destination != null) {
                    destinationCode = destination.getAirportCode();
                } else {
                    destinationCode = null;
                }
                String originPrefix = originCode + "-";
                String destinationPrefix = destinationCode + "-";
                originToDestination = originPrefix + destinationCode;
                destinationToOrigin = destinationPrefix + originCode;
            } else {
                originToDestination = null;
                destinationToOrigin = null;
            }
            // The return date uses local field 9 and bit 0x200 and is formatted like the departure
            // date.
            if ((0xc200L & flags) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.getReturnDate();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                returnDateText = DialogHolder.format(data != null ? (Calendar) data.getValue() : null, DateFormat.EEE_DD_MMM);
            } else {
                returnDateText = null;
            }
        } else {
            originToDestination = null;
            destinationToOrigin = null;
            returnDateText = null;
            departureDateText = null;
            sortType = null;
            switchVisibility = 0;
            loading = null;
            journeyItemBinding = null;
            journeys = null;
        }
        // set the root layout to RTL or LTR
        if ((0x8000L & flags) != 0L) {
            BindingAdaptersKt.applyRtlDirection(clRoot);
        }
        // The listener is sent to three includes when it changes (0x2000) or on a full bind;
        // replacing the model alone does not resend it.
        if ((0xa000L & flags) != 0L) {
            fareInclude.setListener(listener);
            buttonInclude.setListener(listener);
            priceInclude.setListener(listener);
        }
        // Each view update tests the same mask as the branch that computed its value. A value is
        // therefore never applied from the default null or 0 of a skipped branch.
        if ((flags & 0xc008L) != 0L) {
            fareInclude.setLoading(loading);
        }
        if ((0xc020L & flags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(resultsRecycler, journeyItemBinding, journeys, null, null, null, null);
        }
        if ((flags & 0xc002L) != 0L) {
            // The switch visibility is set directly on the include's view field, not through one
            // of its variables.
            priceInclude.switchView.setVisibility(switchVisibility);
        }
        if ((0xc010L & flags) != 0L) {
            priceInclude.setSortType(sortType);
        }
        if ((0xc900L & flags) != 0L) {
            TextViewBindingAdapter.setText((TextView) footerText, (CharSequence) destinationToOrigin);
            TextViewBindingAdapter.setText((TextView) subtitleText, (CharSequence) originToDestination);
        }
        if ((flags & 0xc001L) != 0L) {
            TextViewBindingAdapter.setText((TextView) noteText, (CharSequence) departureDateText);
        }
        if ((flags & 0xc200L) != 0L) {
            TextViewBindingAdapter.setText((TextView) titleText, (CharSequence) returnDateText);
        }
        // Each include runs its pending bindings in this same pass, after the values above have
        // been set on it.
        executeBindingsOn(priceInclude);
        executeBindingsOn(fareInclude);
        executeBindingsOn(headerInclude);
        executeBindingsOn(buttonInclude);
        executeBindingsOn(searchInclude);
    }

    /**
     * Bit 0x2000 makes the next pass resend the listener to the includes; property id 2 matches
     * the id setVariable maps here.
     */
    @Override
    public void setListener(RoundTripFlightSearchActivity.RoundTripFlightSearchListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 makes the next pass re-read every model getter and move each LiveData and list
     * registration to the new model's instances.
     */
    public void setViewModel(RoundTripViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        // Notifies property id 19, the same id setVariable() maps to setViewModel.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Every include gets the same owner, so LiveData observed inside them follows this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceInclude.setLifecycleOwner(lifecycleOwner);
        fareInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        buttonInclude.setLifecycleOwner(lifecycleOwner);
        searchInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0, 1, 3, 4, 8, 9 and 11 are LiveData, 5 is the journeys list, and 2, 6, 7, 10 and
     * 12 are included bindings. Each handler sets one bit and returns true only for fieldId 0,
     * which leads to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeDate(fieldId);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeSwitchValue(fieldId);
            }
            case 2: {
                RadioGroupBinding binding = (RadioGroupBinding) object;
                return onChangePriceInclude(fieldId);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLoading(fieldId);
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeFilter(fieldId);
            }
            case 5: {
                ObservableArrayList list = (ObservableArrayList) object;
                return onChangeJourney(fieldId);
            }
            case 6: {
                ImageTextBinding binding = (ImageTextBinding) object;
                return onChangeHeaderInclude(fieldId);
            }
            case 7: {
                FlightFareBinding binding = (FlightFareBinding) object;
                return onChangeFareInclude(fieldId);
            }
            case 8: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeOriginPlace(fieldId);
            }
            case 9: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeReturnDate(fieldId);
            }
            case 10: {
                SingleTextBinding binding = (SingleTextBinding) object;
                return onChangeSearchInclude(fieldId);
            }
            case 11: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeDestinationPlace(fieldId);
            }
            case 12: {
                ConfirmDialogBinding binding = (ConfirmDialogBinding) object;
                return onChangeButtonInclude(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Bit 0x40 is in no mask of executeBindings, so the pass it triggers only runs the includes'
     * own pending bindings.
     */
    public final boolean onChangeHeaderInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the listener and 19 the view model; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setListener((RoundTripFlightSearchActivity.RoundTripFlightSearchListener) variable);
                break;
            case 19:
                setViewModel((RoundTripViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x400 for the search include; like other include bits, it only keeps the binding
     * pending.
     */
    public final boolean onChangeSearchInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Pending work exists if this binding has any dirty bit or any of the five includes has its
     * own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (priceInclude.hasPendingBindings()) {
            return true;
        }
        if (fareInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (buttonInclude.hasPendingBindings()) {
            return true;
        }
        if (searchInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 for the fare include.
     */
    public final boolean onChangeFareInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces every bit with 0x8000, which every mask in executeBindings contains, so the next
     * pass recomputes everything. Each include is invalidated as well before the rebind is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8000L;
        }
        priceInclude.invalidateAll();
        fareInclude.invalidateAll();
        headerInclude.invalidateAll();
        buttonInclude.invalidateAll();
        searchInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Bit 0x1000 for the button include.
     */
    public final boolean onChangeButtonInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 for the include that receives the sort type and switch visibility.
     */
    public final boolean onChangePriceInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 triggers reformatting of the return date into titleText.
     */
    public final boolean onChangeReturnDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 rebuilds both route texts, since each contains the origin code.
     */
    public final boolean onChangeOriginPlace(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 re-reads the loading flag for fareInclude.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 triggers reformatting of the departure date into noteText.
     */
    public final boolean onChangeDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 re-reads the sort type for the include.
     */
    public final boolean onChangeFilter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 recomputes the switch view's visibility.
     */
    public final boolean onChangeSwitchValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 rebuilds both route texts, since each contains the destination code.
     */
    public final boolean onChangeDestinationPlace(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 makes the next pass set the results adapter again with the current list.
     */
    public final boolean onChangeJourney(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
}
