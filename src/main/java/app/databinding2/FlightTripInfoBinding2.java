/*
 * Binds the flight trip info screen. A view model supplies trip data, passenger counts and list
 * item bindings, and an actions listener receives clicks. Setters and observed LiveData changes
 * each set one bit in dirtyFlags and request a rebind. executeBindings() takes and clears the
 * flags under the lock, recomputes only the values whose bits are set, and pushes them into the
 * views and the included fare-detail binding. Localised labels, click listeners and RTL handling
 * are applied only when the 0x40 bit from invalidateAll() is present, and clicks return through
 * onItemClick with the id each listener was built with.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocaleSettings;
import app.glide.wrap.LocalizedStrings;
import app.model2.PriceSummary;
import app.model2.Trip;
import app.model2.TripsItem;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.flight.ui.FlightTripInfoActivity;
import com.ralsafen.yougoapp.flight.viewModel.FlightTripInfoViewModel;

import java.util.ArrayList;

/**
 * Generated-style binding for the flight trip info screen; each bit of dirtyFlags marks one input
 * whose views must be rebound on the next executeBindings() pass.
 */
public class FlightTripInfoBinding2 extends FlightTripInfoBinding implements PositionedClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Root view at binding index 0; its layout direction is applied on each full bind.
     */
    public final LinearLayout llContainer;

    public final ConstraintLayout clFlightInfo;

    public final AppCompatButton btnContinue;

    public final AppCompatImageView ivTripIcon;

    /**
     * Built with id 2, which onItemClick routes to openCancellationFee.
     */
    public final View.OnClickListener onBackClickListener;

    /**
     * Built with id 1, which onItemClick routes to openBaggageAllowance.
     */
    public final View.OnClickListener onFareClickListener;

    /**
     * Built with id 3, which onItemClick routes to requireLoginOrNetwork.
     */
    public final View.OnClickListener onContinueClickListener;
    /**
     * Starts with every bit set so nothing is skipped before the first invalidation; invalidateAll() then
     * resets it to just 0x40.
     */
    public long dirtyFlags = -1;
    static {
        // There are 16 binding slots. View 1 contains the included fare-detail layout, whose
        // binding lands at index 14 and reaches the superclass as its AmountSummaryBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(1,
                new String[]{"layout_fare_detail"},
                new int[]{14},
                new int[]{com.ralsafen.yougoapp.R.layout.layout_fare_detail});
        // These views have ids but no expressions. mapBindings finds them by id and stores them at
        // indexes 13 and 15.
        viewIds = new SparseIntArray();
        viewIds.put(com.ralsafen.yougoapp.R.id.toolbarFlightTripInfo, 13);
        viewIds.put(com.ralsafen.yougoapp.R.id.cvFlightStop, 15);
    }

    public FlightTripInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the views and include bindings
        // indexed as in the static tables. The private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIds));
    }

    private FlightTripInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the cases 0 to 3 handled in
        // onFieldChange(int, Object, int).
        super(bindingComponent, root, 4, (CardView) bindings[7], (CardView) bindings[15], (CardView) bindings[4],
                (AmountSummaryBinding) bindings[14], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[3], (RecyclerView) bindings[8], (RecyclerView) bindings[2],
                (RecyclerView) bindings[5], (View) bindings[13]);

        // initialize components
        this.departureCard.setTag(null);
        this.returnCard.setTag(null);
        this.departureTimeText.setTag(null);
        this.arrivalTimeText.setTag(null);
        this.durationText.setTag(null);
        this.stopsText.setTag(null);
        // The views below are only held by this subclass; as with the superclass views above,
        // their binding tags are cleared once they are stored in fields.
        this.llContainer = ((LinearLayout) bindings[0]);
        this.llContainer.setTag(null);
        this.clFlightInfo = ((ConstraintLayout) bindings[1]);
        this.clFlightInfo.setTag(null);
        this.btnContinue = ((AppCompatButton) bindings[12]);
        this.btnContinue.setTag(null);
        this.ivTripIcon = ((AppCompatImageView) bindings[9]);
        this.ivTripIcon.setTag(null);
        this.segmentList.setTag(null);
        this.outboundList.setTag(null);
        this.returnList.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // initialize listeners
        onBackClickListener = new PositionedClickListener(this, 2);
        onFareClickListener = new PositionedClickListener(this, 1);
        onContinueClickListener = new PositionedClickListener(this, 3);

        // invalidate
        invalidateAll();
    }

    /**
     * Snapshot and reset of dirtyFlags happen under the same lock the change handlers use. A
     * change arriving during this pass therefore sets a fresh bit and leads to another pass
     * instead of being lost.
     */
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The view model is read once for the whole pass; a null model makes every derived value
        // below null or zero.
        FlightTripInfoViewModel model = viewModel;
        int childCount;
        int adultCount;
        int itemCount;
        ArrayList returnFlights;
        int returnVisibility;
        ArrayList outboundFlights;
        ArrayList baggageList;
        ItemBinding baggageItemBinding;
        PriceSummary priceSummary;
        ItemBinding flightItemBinding;
        // 0x57 is the union of the model bit 0x10, the full-bind bit 0x40 and the counter bits
        // 0x1, 0x2 and 0x4; when none is set, nothing is read from the model. The listener bit
        // 0x20 needs no work here because onItemClick reads the listener field at click time.
        if ((0x57L & flags) != 0L) {
            // The adult count is recomputed when its LiveData fired (0x1), the model was replaced
            // (0x10) or on a full bind (0x40).
            if ((flags & 0x51L) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.getAdultCount();
                } else {
                    data = null;
                }
                // Registers the LiveData under local field 0 so its changes come back through
                // onFieldChange case 0. A replaced model's LiveData takes over that registration.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a null LiveData value into 0, so a model that has not posted an
                // adult count yet shows 0.
                adultCount = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                adultCount = 0;
            }
            // Trip data, lists and item bindings come from plain getters that are not observed, so
            // they refresh only when the model is replaced or on a full bind.
            long tripFlags = flags & 0x50L;
            if (tripFlags != 0L) {
                TripsItem trip;
                if (model != null) {
                    flightItemBinding = model.getFlightItemBinding();
                    returnFlights = model.getReturnFlights();
                    outboundFlights = model.getOutboundFlights();
                    baggageList = model.getBaggageList();
                    trip = model.getTrip();
                    baggageItemBinding = model.getBaggageItemBinding();
                } else {
                    flightItemBinding = null;
                    returnFlights = null;
                    outboundFlights = null;
                    baggageList = null;
                    trip = null;
                    baggageItemBinding = null;
                }
                Trip returnTrip;
                // Without a trip, both the price summary and the return trip stay null, which
                // hides the return views below.
                if (trip != null) {
                    priceSummary = trip.getPriceSummary();
                    returnTrip = trip.getReturnTrip();
                } else {
                    returnTrip = null;
                    priceSummary = null;
                }
                boolean noReturnTrip = returnTrip == null;
                if (tripFlags != 0L) {
                    flags |= noReturnTrip ? 256L : 128L;
                }
                // the return-flight views are hidden for one-way trips
                if (noReturnTrip) {
                    returnVisibility = View.GONE;
                } else {
                    returnVisibility = View.VISIBLE;
                }
            } else {
                flightItemBinding = null;
                returnFlights = null;
                // This value is never applied, because the 0x50 block that sets visibility is
                // skipped whenever this branch runs.
                returnVisibility = 0;
                outboundFlights = null;
                baggageList = null;
                baggageItemBinding = null;
                priceSummary = null;
            }
            // The item count follows the adult-count pattern with local field 1 and bit 0x2.
            if ((flags & 0x52L) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.getItemCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                itemCount = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                itemCount = 0;
            }
            // The child count follows the same pattern with local field 2 and bit 0x4.
            if ((flags & 0x54L) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.getChildCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                childCount = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                childCount = 0;
            }
        } else {
            returnVisibility = 0;
            priceSummary = null;
            flightItemBinding = null;
            outboundFlights = null;
            adultCount = 0;
            childCount = 0;
            itemCount = 0;
            baggageItemBinding = null;
            baggageList = null;
            returnFlights = null;
        }
        // flag 0x40 is only set on the initial full bind
        long initFlags = flags & 0x40L;
        String continueText;
        String baggageAllowanceText;
        String fareBreakupText;
        String returnFlightText;
        // Labels are looked up once per full bind after making sure the locale data is loaded;
        // later passes leave the texts already set.
        if (initFlags != 0L) {
            LocaleSettings.ensureLoaded();
            continueText = LocalizedStrings.getString("Key_Continue");
            baggageAllowanceText = LocalizedStrings.getString("Key_Flight_Details_Baggage_Allowance");
            fareBreakupText = LocalizedStrings.getString("Key_Flight_Details_Fare_Breakup");
            returnFlightText = LocalizedStrings.getString("Key_Flight_Details_Your_Return_Flight");
        } else {
            returnFlightText = null;
            continueText = null;
            baggageAllowanceText = null;
            fareBreakupText = null;
        }
        // Click listeners, label texts and the RTL adjustment of the container and icon depend on
        // nothing observable, so they are set only on a full bind.
        if (initFlags != 0L) {
            this.departureCard.setOnClickListener(onFareClickListener);
            TextViewBindingAdapter.setText((TextView) this.departureTimeText, (CharSequence) baggageAllowanceText);
            this.arrivalTimeText.setOnClickListener(onBackClickListener);
            TextViewBindingAdapter.setText((TextView) this.durationText, (CharSequence) fareBreakupText);
            TextViewBindingAdapter.setText((TextView) this.stopsText, (CharSequence) returnFlightText);
            BindingAdaptersKt.applyRtlDirection(this.llContainer);
            this.btnContinue.setOnClickListener(onContinueClickListener);
            TextViewBindingAdapter.setText((TextView) this.btnContinue, (CharSequence) continueText);
            BindingAdaptersKt.mirrorForRtl(this.ivTripIcon);
        }
        // This block tests the same bits as the trip block, so visibility, price summary and the
        // three lists are rebound together. For a one-way trip, returnTrip is null, so returnCard
        // and stopsText become GONE.
        if ((0x50L & flags) != 0L) {
            this.returnCard.setVisibility(returnVisibility);
            this.priceInclude.setPriceDetail(priceSummary);
            this.stopsText.setVisibility(returnVisibility);
            // The collection adapter builds each row from the given item binding. The outbound and
            // return lists share flightItemBinding but get separate lists.
            BindingRecyclerViewAdapters.setAdapter(this.segmentList, baggageItemBinding, baggageList, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.outboundList, flightItemBinding, outboundFlights, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.returnList, flightItemBinding, returnFlights, null, null, null, null);
        }
        // Each count goes to the include only when its own bit or the model/full-bind bits are
        // set. For example, a change to the child count alone (0x4) calls setChildCount and skips
        // the lists and the other counts.
        if ((0x51L & flags) != 0L) {
            this.priceInclude.setAdultCount(adultCount);
        }
        if ((0x54L & flags) != 0L) {
            this.priceInclude.setChildCount(childCount);
        }
        if ((flags & 0x52L) != 0L) {
            this.priceInclude.setItemCount(itemCount);
        }
        // Runs the include's pending bindings in this same pass, so the counts set above reach its
        // views right away.
        executeBindingsOn(priceInclude);
    }

    /**
     * Called when a registered observable changes. Local ids 0 to 2 are the LiveData counters
     * registered in executeBindings, and 3 is the included binding. Returning true marks the
     * binding dirty and leads to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeFareDetail(fieldId);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeFareTotal(fieldId);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeFareBreakup(fieldId);
            }
            case 3: {
                AmountSummaryBinding binding = (AmountSummaryBinding) object;
                return onChangeBaggageFlag(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change of the whole observed object, counts; any other id returns false
     * and requests nothing. Bit 0x1 drives the adult count.
     */
    public final boolean onChangeFareDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 drives the item count recomputation and setItemCount.
     */
    public final boolean onChangeFareTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 drives the child count recomputation and setChildCount.
     */
    public final boolean onChangeFareBreakup(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 keeps hasPendingBindings true until the next pass clears dirtyFlags.
     */
    public final boolean onChangeBaggageFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Pending work exists if this binding has any dirty bit or the included binding has its own
     * pending bindings.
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
        return false;
    }

    /**
     * Replaces all bits with 0x40, which every mask in executeBindings contains, so the next pass
     * recomputes everything and reapplies the static wiring. The include is invalidated too before
     * the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        priceInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Maps variable ids to setters: 20 is the view model and 2 the listener. Any other id returns
     * false, telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 20:
                setViewModel((FlightTripInfoViewModel) value);
                break;
            case 2:
                setListener((FlightTripInfoActivity.TripInfoActions) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 and property id 2 record the change; the new listener applies from the next click
     * because onItemClick reads the field then.
     */
    @Override
    public void setListener(FlightTripInfoActivity.TripInfoActions listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x10 makes the next pass re-read every model getter and move the three LiveData
     * registrations to the new model's instances.
     */
    public void setViewModel(FlightTripInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * The include gets the same owner, so LiveData it observes follows this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A null listener turns the click into a no-op. Ids other than 1, 2 and 3 fall through the
     * switch and do nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // position is the id given to the click listener when it was created
        FlightTripInfoActivity.TripInfoActions actions;
        switch (position) {
            case 1: {
                actions = listener;
                if (actions != null) {
                    actions.openBaggageAllowance();
                }
                break;
            }
            case 2: {
                actions = listener;
                if (actions != null) {
                    actions.openCancellationFee();
                }
                break;
            }
            case 3: {
                actions = listener;
                if (actions != null) {
                    actions.requireLoginOrNetwork();
                }
                break;
            }
        }
    }
}
