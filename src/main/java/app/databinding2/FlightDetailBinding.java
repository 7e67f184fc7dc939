/*
 * Concrete data binding for a flight details panel with four tabs: fare breakup, baggage
 * allowance, cancellation and reschedule. The section that shows follows a FareBreakdownType
 * LiveData on the view model. Setters and change callbacks OR bits into dirtyFlags under the
 * binding's lock and request a rebind; executeBindings then takes and clears those bits and
 * recomputes and applies only the groups whose masks they hit. Tab clicks come back through
 * onItemClick and set the fare type on the view model. The two included layouts receive the view
 * model, price summary, passenger counts and lifecycle owner, and are executed at the end of every
 * pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.flight.booking.FareBreakdownType;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocaleHelper;
import app.glide.wrap.LocalizedStrings;
import app.model2.PriceSummary;
import app.model2.TripsItem;
import app.ui.listeners.PositionedClickListener;

import com.ralsafen.yougoapp.flight.viewModel.FlightInfoViewModel;

/**
 * Serves as the PositionClickCallback for its own four tab listeners, each of which reports the
 * position it was built with.
 */
public class FlightDetailBinding extends FlightInfoBinding implements PositionedClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idIndexes;

    static {
        // Slot 0, the root LinearLayout, hosts the two included layouts, whose bindings land in
        // slots 12 and 13 of the 14-slot array that mapBindings fills.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(
                0,
                new String[]{"layout_fare_detail", "layout_baggage_allowance"},
                new int[]{12, 13},
                new int[]{com.ralsafen.yougoapp.R.layout.layout_fare_detail, com.ralsafen.yougoapp.R.layout.layout_baggage_allowance});
        // Views found by id rather than by binding tag; they go to slots 10 and 11.
        idIndexes = new SparseIntArray();
        idIndexes.put(com.ralsafen.yougoapp.R.id.layoutCancellationDetail, 10);
        idIndexes.put(com.ralsafen.yougoapp.R.id.layoutRescheduleDetail, 11);
    }

    /**
     * The four tab listeners are built once in the constructor and attached to the tabs only on
     * the initial pass.
     */
    public final View.OnClickListener baggageClickListener;

    public final View.OnClickListener cancellationClickListener;

    public final View divider;

    public final View.OnClickListener fareClickListener;
    public final LinearLayout layoutRoot;
    public final View.OnClickListener rescheduleClickListener;

    /**
     * Starts with every bit set; the constructor then calls invalidateAll(), which replaces it with the single
     * initial bit 128.
     */
    public long dirtyFlags = -1;

    public FlightDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and returns 14 slots, indexed as the static tables
        // and the private constructor expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, idIndexes));
    }

    private FlightDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields; ids 0 to 5 are the ones dispatched in
        // onFieldChange(int, Object, int).
        super(bindingComponent, root, 6
                , (FlightInfoBinding4) bindings[13]
                , (View) bindings[10]
                , (AmountSummaryBinding) bindings[12]
                , (View) bindings[11]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]);
        // Clears the tags that mapBindings used to locate each bound view.
        this.baggageAllowanceTitle.setTag(null);
        this.cancellationTitle.setTag(null);
        this.fareBreakupTitle.setTag(null);
        this.rescheduleTitle.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.baggageAllowanceTab.setTag(null);
        this.cancellationTab.setTag(null);
        this.fareBreakupTab.setTag(null);
        this.rescheduleTab.setTag(null);
        // Lets DataBindingUtil find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the sourceId that onItemClick receives: 1 fare breakup, 2
        // baggage, 3 cancellation, 4 reschedule.
        this.baggageClickListener = new PositionedClickListener(this, 2);
        this.fareClickListener = new PositionedClickListener(this, 1);
        this.cancellationClickListener = new PositionedClickListener(this, 3);
        this.rescheduleClickListener = new PositionedClickListener(this, 4);
        // Comes last, so the initial bit 128 is set and the first pass is scheduled only after
        // every view and listener field is assigned; invalidateAll also uses both included
        // bindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the same lock that every setter and change handler
        // takes, so a change flagged during this pass sets a fresh bit that stays for a later pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start at 0 (View.VISIBLE), null or false; each is applied only under the mask it
        // is computed under, so a default is never applied in place of a computed value.
        int baggageRowVisibility = 0;
        int baggageVisibility = 0;
        int cancelVisibility = 0;
        int fareRowVisibility = 0;
        FlightInfoViewModel viewModel = this.viewModel;
        int rescheduleVisibility = 0;
        String baggageAllowanceText = null;
        String fareBreakupText = null;
        int adultCount = 0;
        int childCount = 0;
        int infantCount = 0;
        PriceSummary tripDataPriceSummary = null;
        int fareBreakupVisibility = 0;
        boolean rescheduleFlag = false;
        boolean fareBreakupFlag = false;
        boolean cancelFlag = false;
        boolean baggageFlag = false;
        // 215 is 128|64|16|4|2|1, every bit that can change a value read from the view model; bits
        // 8 and 32 are left out.
        if ((dirtyFlags & 215) != 0) {
            // 193 is 128|64|1: the initial pass, a new view model, or an adult count change.
            if ((dirtyFlags & 193) != 0) {
                LiveData<Integer> adultCountData = null;
                if (viewModel != null) {
                    adultCountData = viewModel.getAdultCount();
                }
                // Moves the local field 0 observer onto this LiveData, or drops it when null, so a
                // later change sets bit 1 through onFieldChange.
                updateLiveDataRegistration(0, adultCountData);
                // safeUnbox turns a null LiveData or a null value into 0.
                adultCount = ViewDataBinding.safeUnbox(adultCountData != null ? (Integer) adultCountData.getValue() : null);
            }
            // 194 is 128|64|2: the infant count is observed as local field 1 and sets bit 2.
            if ((dirtyFlags & 194) != 0) {
                LiveData<Integer> infantCountData = null;
                if (viewModel != null) {
                    infantCountData = viewModel.getInfantCount();
                }
                updateLiveDataRegistration(1, infantCountData);
                infantCount = ViewDataBinding.safeUnbox(infantCountData != null ? (Integer) infantCountData.getValue() : null);
            }
            // 196 is 128|64|4: the child count is observed as local field 2 and sets bit 4.
            if ((dirtyFlags & 196) != 0) {
                LiveData<Integer> childCountData = null;
                if (viewModel != null) {
                    childCountData = viewModel.getChildCount();
                }
                updateLiveDataRegistration(2, childCountData);
                childCount = ViewDataBinding.safeUnbox(childCountData != null ? (Integer) childCountData.getValue() : null);
            }
            // 208 is 128|64|16: the fare type is observed as local field 4 and sets bit 16.
            if ((dirtyFlags & 208) != 0) {
                LiveData<FareBreakdownType> fareType = null;
                if (viewModel != null) {
                    fareType = viewModel.getFareType();
                }
                updateLiveDataRegistration(4, fareType);
                // A null LiveData or a null value leaves all four flags false, so all four
                // sections are GONE and both tabs stay VISIBLE.
                FareBreakdownType fareTypeGetValue = fareType != null ? (FareBreakdownType) fareType.getValue() : null;
                rescheduleFlag = fareTypeGetValue == FareBreakdownType.RESCHEDULE_FEE;
                fareBreakupFlag = fareTypeGetValue == FareBreakdownType.FARE_BREAKUP;
                cancelFlag = fareTypeGetValue == FareBreakdownType.CANCELLATION_FEE;
                baggageFlag = fareTypeGetValue == FareBreakdownType.BAGGAGE_ALLOWANCE;
                if ((dirtyFlags & 208) != 0) {
                    if (rescheduleFlag) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                if ((dirtyFlags & 208) != 0) {
                    if (fareBreakupFlag) {
                        dirtyFlags |= 2048;
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 1024;
                        dirtyFlags |= 262144;
                    }
                }
                if ((dirtyFlags & 208) != 0) {
                    if (cancelFlag) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if ((dirtyFlags & 208) != 0) {
                    if (baggageFlag) {
                        dirtyFlags |= 8192;
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 4096;
                        dirtyFlags |= 65536;
                    }
                }
                // For BAGGAGE_ALLOWANCE, baggageVisibility is VISIBLE and baggageRowVisibility is
                // GONE, so the baggage section shows while the baggage tab and divider hide; the
                // other three sections are GONE and fareRowVisibility is VISIBLE.
                rescheduleVisibility = rescheduleFlag ? View.VISIBLE : View.GONE;
                fareRowVisibility = fareBreakupFlag ? View.GONE : View.VISIBLE;
                fareBreakupVisibility = fareBreakupFlag ? View.VISIBLE : View.GONE;
                cancelVisibility = cancelFlag ? View.VISIBLE : View.GONE;
                baggageRowVisibility = baggageFlag ? View.GONE : View.VISIBLE;
                baggageVisibility = baggageFlag ? View.VISIBLE : View.GONE;
            }
            // 192 is 128|64: the trip data is not observed, so it is read only on the initial pass
            // or for a new view model.
            if ((dirtyFlags & 192) != 0) {
                TripsItem tripData = null;
                if (viewModel != null) {
                    tripData = viewModel.getTripData();
                }
                // Without trip data, the price summary stays null and is passed on as null.
                if (tripData != null) {
                    tripDataPriceSummary = tripData.getPriceSummary();
                }
            }
        }
        // Localized titles are read only on the initial pass, so a later language change shows
        // only after invalidateAll().
        if ((dirtyFlags & 128) != 0) {
            LocaleHelper.init();
            baggageAllowanceText = LocalizedStrings.get("Key_Flight_Details_Baggage_Allowance");
            fareBreakupText = LocalizedStrings.get("Key_Flight_Details_Fare_Breakup");
        }
        // Only the fare breakup tab, the baggage tab and the divider change visibility here; the
        // cancellation and reschedule tabs are not touched.
        if ((dirtyFlags & 208) != 0) {
            this.layoutBaggageAllowance.getRoot().setVisibility(baggageVisibility);
            this.layoutCancellationDetail.setVisibility(cancelVisibility);
            this.layoutFareDetail.getRoot().setVisibility(fareBreakupVisibility);
            this.layoutRescheduleDetail.setVisibility(rescheduleVisibility);
            this.baggageAllowanceTitle.setVisibility(baggageVisibility);
            this.cancellationTitle.setVisibility(cancelVisibility);
            this.fareBreakupTitle.setVisibility(fareBreakupVisibility);
            this.rescheduleTitle.setVisibility(rescheduleVisibility);
            this.divider.setVisibility(baggageRowVisibility);
            this.baggageAllowanceTab.setVisibility(baggageRowVisibility);
            this.fareBreakupTab.setVisibility(fareRowVisibility);
        }
        // Both included bindings get their inputs before executeBindingsOn runs them at the end of
        // the pass.
        if ((dirtyFlags & 192) != 0) {
            this.layoutBaggageAllowance.setViewModel(viewModel);
            this.layoutFareDetail.setPriceSummary(tripDataPriceSummary);
        }
        if ((dirtyFlags & 193) != 0) {
            this.layoutFareDetail.setAdultCount(adultCount);
        }
        if ((dirtyFlags & 196) != 0) {
            this.layoutFareDetail.setChildCount(childCount);
        }
        if ((dirtyFlags & 194) != 0) {
            this.layoutFareDetail.setInfantCount(infantCount);
        }
        // Text, RTL direction and tab listeners are set once; the same localized strings fill both
        // the section titles and their tabs.
        if ((dirtyFlags & 128) != 0) {
            TextViewBindingAdapter.setText(this.baggageAllowanceTitle, baggageAllowanceText);
            TextViewBindingAdapter.setText(this.fareBreakupTitle, fareBreakupText);
            BindingAdaptersKt.applyRtlDirection(this.layoutRoot);
            this.baggageAllowanceTab.setOnClickListener(this.baggageClickListener);
            TextViewBindingAdapter.setText(this.baggageAllowanceTab, baggageAllowanceText);
            this.cancellationTab.setOnClickListener(this.cancellationClickListener);
            this.fareBreakupTab.setOnClickListener(this.fareClickListener);
            TextViewBindingAdapter.setText(this.fareBreakupTab, fareBreakupText);
            this.rescheduleTab.setOnClickListener(this.rescheduleClickListener);
        }
        // Runs on every pass, whatever the bits. Changes flagged inside the included bindings set
        // bits 8 and 32, which match no mask above, so they take effect only here.
        executeBindingsOn(this.layoutFareDetail);
        executeBindingsOn(this.layoutBaggageAllowance);
    }

    /**
     * sourceId is the position given to a PositionedClickListener in the constructor; an unknown
     * id or a null view model does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        FlightInfoViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setFareType(FareBreakdownType.FARE_BREAKUP);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setFareType(FareBreakdownType.BAGGAGE_ALLOWANCE);
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setFareType(FareBreakdownType.CANCELLATION_FEE);
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setFareType(FareBreakdownType.RESCHEDULE_FEE);
                }
                break;
        }
    }

    /**
     * Bit 64 is in every view-model mask, so the next pass reads each value from the new model and
     * moves all four LiveData observers to it.
     */
    @Override
    public void setViewModel(FlightInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        // 20 is the variable id also accepted in setVariable(int, Object).
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Also hands the owner to both included bindings, so their LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutFareDetail.setLifecycleOwner(lifecycleOwner);
        this.layoutBaggageAllowance.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each local field id routes to one handler that sets that field's bit; an id outside 0 to 5
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                MutableLiveData localFieldIdAdultCount = (MutableLiveData) object;
                return onChangeFareTotal(fieldId);
            case 1:
                MutableLiveData localFieldIdAdultCount1 = (MutableLiveData) object;
                return onChangeCancelFee(fieldId);
            case 2:
                MutableLiveData localFieldIdAdultCount2 = (MutableLiveData) object;
                return onChangeBaggageTotal(fieldId);
            case 3:
                FlightInfoBinding4 localFieldIdAdultCount3 = (FlightInfoBinding4) object;
                return onChangeBaggageFlag(fieldId);
            case 4:
                MutableLiveData localFieldIdAdultCount4 = (MutableLiveData) object;
                return onChangeFareBreakup(fieldId);
            case 5:
                AmountSummaryBinding localFieldIdAdultCount5 = (AmountSummaryBinding) object;
                return onChangeFareDetail(fieldId);
        }
        return false;
    }

    /**
     * Local field 3 sets bit 8. fieldId 0 is BR._all, the id for a whole-object change; any other
     * id returns false and marks nothing.
     */
    public final boolean onChangeBaggageFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 20 is accepted; any other id returns false, so the caller knows nothing was
     * set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((FlightInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field 5 sets bit 32, on the same fieldId 0 rule.
     */
    public final boolean onChangeFareDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work if this binding has any dirty bit left, or if either included binding
     * does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutFareDetail.hasPendingBindings()) {
            return true;
        }
        if (this.layoutBaggageAllowance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The fare type LiveData, local field 4, sets bit 16, which re-evaluates every visibility on
     * the next pass.
     */
    public final boolean onChangeFareBreakup(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Overwrites rather than ORs. This is safe for the pass, because 128 is in every mask, so
     * everything is recomputed and applied regardless of the bits dropped here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 128;
        }
        this.layoutFareDetail.invalidateAll();
        this.layoutBaggageAllowance.invalidateAll();
        requestRebind();
    }

    /**
     * The adult count LiveData, local field 0, sets bit 1.
     */
    public final boolean onChangeFareTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * The child count LiveData, local field 2, sets bit 4.
     */
    public final boolean onChangeBaggageTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * The infant count LiveData, local field 1, sets bit 2.
     */
    public final boolean onChangeCancelFee(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
}
