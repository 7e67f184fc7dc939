/*
 * Binds the one-way flight search screen: two RecyclerViews, five included layouts, and values
 * read from the view model's LiveData and observable lists. Each of the eleven local observable
 * ids, 0 to 10, maps through onFieldChange to one bit from 0x1 to 0x400. 0x800 marks a new
 * handler, 0x1000 a new view model and 0x2000 a full invalidate. executeBindings reads only the
 * values whose masks match and pushes them to its own views and the includes' variables. It then
 * runs each include's pending bindings. Lifecycle owner, invalidation and pending checks reach all
 * five includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.flight.booking.FlightSortType;
import app.glide.wrap.BindingAdaptersKt;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivity;
import com.ralsafen.yougoapp.flight.viewModel.OneWayFlightViewModel;

public class OneWayFlightSearchBinding4 extends OneWayFlightSearchBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots match the count given to mapBindings. Root slot 0 holds three includes mapped
        // to slots 5 to 7, and slot 2 holds two more in slots 8 and 9; each include's tag name,
        // slot and layout resource are listed in the same order.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"load_flight", "remove_filter", "no_flight"}, new int[]{5, 6, 7},
                new int[]{R.layout.load_flight, R.layout.remove_filter, R.layout.no_flight});
        includes.setIncludes(2, new String[]{"flight_sort_option", "flight_search_option"}, new int[]{8, 9},
                new int[]{R.layout.flight_sort_option, R.layout.flight_search_option});

        sViewsWithIds = new SparseIntArray();
        // The toolbar goes in slot 4.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public final ConstraintLayout rootLayout;
    // Bit set of pending binding updates
    public long mDirtyFlags;

    public OneWayFlightSearchBinding4(DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private OneWayFlightSearchBinding4(DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // 11 is the number of local observable ids, 0 through 10, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 11,
                (ConstraintLayout) bindings[2],
                (ImageTextBinding) bindings[5],
                (SingleTextBinding) bindings[7],
                (FlightFareBinding) bindings[9],
                (ConfirmDialogBinding) bindings[6],
                (RecyclerView) bindings[1],
                (RecyclerView) bindings[3],
                (RadioGroupBinding) bindings[8],
                (View) bindings[4]);
        mDirtyFlags = -1;
        // super.rootLayout is the parent's field, holding slot 2; this class declares its own
        // rootLayout for slot 0, which hides the parent's, so the unqualified rootLayout below
        // refers to slot 0.
        super.rootLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        outboundRecycler.setTag(null);
        returnRecycler.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l0;
        synchronized (this) {
            l0 = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OneWayFlightSearchActivity.FlightSearchCallbacks handler = flightSearchHandler;
        boolean direct = false;
        Boolean showNoResults = null;
        Boolean showLoading = null;
        ObservableArrayList dateItems = null;
        FlightSortType sortType = null;
        ObservableArrayList flightItems = null;
        ItemBinding dateBinding = null;
        ItemBinding flightBinding = null;

        OneWayFlightViewModel vm = flightViewModel;
        // 0x3317 is the union of the per-value masks below. Each of them combines 0x1000 (new view
        // model) and 0x2000 (full invalidate) with the bit of that value's observer, e.g. 0x3004
        // for the direct-flights LiveData registered at local id 2.
        if ((l0 & 0x3317L) != 0L) {
            if ((l0 & 0x3001L) != 0L) {
                LiveData<Boolean> noResultsData = null;
                if (vm != null) noResultsData = vm.getNoResults();
                // Registering under local id 0 routes later value changes to onChangeModelTrip,
                // which sets 0x1, the bit checked by this branch.
                updateLiveDataRegistration(0, noResultsData);
                if (noResultsData != null) {
                    showNoResults = noResultsData.getValue();
                }
            }
            if ((l0 & 0x3002L) != 0L) {
                if (vm != null) {
                    flightItems = vm.getFlightItems();
                    flightBinding = vm.getFlightItemBinding();
                }
                // Local id 1 routes list changes to onChangeModelLoading, which sets 0x2 and so
                // brings this branch back.
                updateRegistration(1, flightItems);
            }
            if ((l0 & 0x3004L) != 0L) {
                LiveData<Boolean> directData = null;
                if (vm != null) directData = vm.getDirectFlights();
                updateLiveDataRegistration(2, directData);
                // A null LiveData or a null value leaves direct false, which hides the switch view
                // further down.
                if ((directData != null ? directData.getValue() : null) != null) {
                    direct = directData.getValue();
                }
                if ((l0 & 0x3004L) != 0L) l0 |= direct ? 0x8000L : 0x4000L;
            }
            if ((l0 & 0x3010L) != 0L) {
                if (vm != null) {
                    dateItems = vm.getDateItems();
                    dateBinding = vm.getDateItemBinding();
                }
                // Local id 4 routes date list changes to onChangeModelDestination, which sets
                // 0x10.
                updateRegistration(4, dateItems);
            }
            if ((l0 & 0x3100L) != 0L) {
                LiveData<Boolean> loadingData = null;
                if (vm != null) loadingData = vm.getLoading();
                // Local id 8 routes loading changes to onChangeModelPassengers, which sets 0x100.
                updateLiveDataRegistration(8, loadingData);
                if ((loadingData != null ? loadingData.getValue() : null) != null) {
                    showLoading = loadingData.getValue();
                }
            }
            if ((l0 & 0x3200L) != 0L) {
                LiveData<FlightSortType> sortData = null;
                if (vm != null) sortData = vm.getSortType();
                // Local id 9 routes sort changes to onChangeModelCabin, which sets 0x200.
                updateLiveDataRegistration(9, sortData);
                if ((sortData != null ? sortData.getValue() : null) != null) {
                    sortType = sortData.getValue();
                }
            }
        }
        // Only invalidateAll sets 0x2000, so RTL direction and outline clipping are applied on the
        // first pass and after each full invalidate.
        if ((l0 & 0x2000L) != 0L) {
            BindingAdaptersKt.applyRtlDirection(rootLayout);
            returnRecycler.setClipToOutline(true);
        }
        if ((l0 & 0x3001L) != 0L) {
            // showNoResults is a boxed Boolean, so a missing value reaches the include as null
            // rather than false.
            fareInclude.setNoResults(showNoResults);
        }
        // 0x2800 means a new handler or a full invalidate; the same handler is handed to three of
        // the included bindings.
        if ((l0 & 0x2800L) != 0L) {
            fareInclude.setFlightSearchHandler(handler);
            buttonInclude.setFlightSearchHandler(handler);
            priceInclude.setFlightSearchHandler(handler);
        }
        if ((l0 & 0x3100L) != 0L) {
            fareInclude.setLoading(showLoading);
        }
        if ((l0 & 0x3010L) != 0L) {
            // outboundRecycler receives the date list, and returnRecycler below receives the
            // flight list.
            BindingRecyclerViewAdapters.setAdapter(outboundRecycler, dateBinding, dateItems, null, null, null, null);
        }
        if ((l0 & 0x3002L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(returnRecycler, flightBinding, flightItems, null, null, null, null);
        }
        if ((l0 & 0x3004L) != 0L) {
            // Example: the direct-flights LiveData holds true and l is 0x4, so the switch view
            // becomes VISIBLE; a null or false value gives GONE.
            priceInclude.switchView.setVisibility(direct ? View.VISIBLE : View.GONE);
        }
        if ((l0 & 0x3200L) != 0L) {
            priceInclude.setSortType(sortType);
        }
        // Runs after every variable above is set on the includes, so their views pick up this
        // pass's values in the same frame.
        executeBindingsOn(headerInclude);
        executeBindingsOn(buttonInclude);
        executeBindingsOn(summaryInclude);
        executeBindingsOn(priceInclude);
        executeBindingsOn(fareInclude);
    }

    @Override
    public void setFlightSearchHandler(OneWayFlightSearchActivity.FlightSearchCallbacks handler) {
        flightSearchHandler = handler;
        synchronized (this) {
            // Bit 0x800 is read only by the 0x2800 mask, which hands the handler on to the
            // includes.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(OneWayFlightViewModel vm) {
        flightViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // 19 is the variable id that setVariable routes to this method.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings observe LiveData as well, so they need the same owner to follow
        // the screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        buttonInclude.setLifecycleOwner(lifecycleOwner);
        summaryInclude.setLifecycleOwner(lifecycleOwner);
        priceInclude.setLifecycleOwner(lifecycleOwner);
        fareInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each case hands off to a method that sets exactly one bit, from 0x1 for id 0 doubling up to
     * 0x400 for id 10; unknown ids return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelTrip(fieldId);
            case 1:
                return onChangeModelLoading(fieldId);
            case 2:
                return onChangeModelOrigin(fieldId);
            case 3:
                return onChangeModelSearch(fieldId);
            case 4:
                return onChangeModelDestination(fieldId);
            case 5:
                return onChangeModelDates(fieldId);
            case 6:
                return onChangeModelSortOption(fieldId);
            case 7:
                return onChangeModelResults(fieldId);
            case 8:
                return onChangeModelPassengers(fieldId);
            case 9:
                return onChangeModelCabin(fieldId);
            case 10:
                return onChangeModelFilter(fieldId);
        }
        return false;
    }

    public final boolean onChangeModelSearch(int fieldId) {
        // Sets 0x8 for local id 3, and only when fieldId is 0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler uses id 2 and view model id 19; any other id is reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (2 == variableId) {
            setFlightSearchHandler((OneWayFlightSearchActivity.FlightSearchCallbacks) value);
            return true;
        }
        if (19 == variableId) {
            setViewModel((OneWayFlightViewModel) value);
            return true;
        }
        return false;
    }

    public final boolean onChangeModelSortOption(int fieldId) {
        if (fieldId == 0) {
            // Locking on OneWayFlightSearchBinding4.this is the same monitor as synchronized
            // (this), so this update cannot interleave with the flag snapshot in executeBindings.
            synchronized (OneWayFlightSearchBinding4.this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        // The screen counts as pending if any include still has work, even when its own flags are
        // clear.
        if (headerInclude.hasPendingBindings()) return true;
        if (buttonInclude.hasPendingBindings()) return true;
        if (summaryInclude.hasPendingBindings()) return true;
        if (priceInclude.hasPendingBindings()) return true;
        if (fareInclude.hasPendingBindings()) return true;
        return false;
    }

    public final boolean onChangeModelDates(int fieldId) {
        if (fieldId == 0) {
            synchronized (OneWayFlightSearchBinding4.this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 appears in every mask in executeBindings, so this bit alone makes every
            // branch run.
            mDirtyFlags = 0x2000L;
        }
        // The includes are invalidated too, so when executeBindingsOn runs them they redo all
        // their own bindings as well.
        headerInclude.invalidateAll();
        buttonInclude.invalidateAll();
        summaryInclude.invalidateAll();
        priceInclude.invalidateAll();
        fareInclude.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeModelFilter(int fieldId) {
        if (fieldId == 0) {
            synchronized (OneWayFlightSearchBinding4.this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelResults(int fieldId) {
        if (fieldId == 0) {
            synchronized (OneWayFlightSearchBinding4.this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelTrip(int fieldId) {
        if (fieldId == 0) {
            synchronized (OneWayFlightSearchBinding4.this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelPassengers(int fieldId) {
        if (fieldId == 0) {
            synchronized (OneWayFlightSearchBinding4.this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelCabin(int fieldId) {
        if (fieldId == 0) {
            synchronized (OneWayFlightSearchBinding4.this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelOrigin(int fieldId) {
        if (fieldId == 0) {
            synchronized (OneWayFlightSearchBinding4.this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelDestination(int fieldId) {
        if (fieldId == 0) {
            synchronized (OneWayFlightSearchBinding4.this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (OneWayFlightSearchBinding4.this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
