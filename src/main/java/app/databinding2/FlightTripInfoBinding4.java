/*
 * Binds a flight trip details screen to its view model and a click handler. It fills the city and
 * airport labels, passenger counts, fare total, three item lists and the return-trip visibility.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock, reads only the view-model
 * values whose bits are set, then pushes them to the views. An included fare summary binding gets
 * the passenger counts and price summary, and is invalidated, given the lifecycle owner and
 * executed together with this one. Clicks on three views all go through onItemClick, which
 * dispatches by position to the current handler.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.model2.AirportPlace;
import app.model2.PriceSummary;
import app.model2.Trip;
import app.model2.TripsItem;
import app.ui.listeners.PositionedClickListener;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.dialog.DialogFactory;
import app.glide.wrap.RecyclerViewBindings;
import app.util.TextBindingAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.ralsafen.yougoapp.BR;
import com.ralsafen.yougoapp.flight.ui.FlightTripInfoActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.FlightTripInfoViewModel;

import java.util.ArrayList;

public class FlightTripInfoBinding4 extends FlightTripInfoBinding3 implements PositionedClickListener.PositionClickCallback {

    /**
     * Sized for the 22 binding slots. The layout included under the view in slot 6 is bound into
     * slot 19, which the constructor casts to FareSummaryBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * The views in slots 18, 20 and 21 are found by their ids rather than by binding tags, so
     * mapBindings can still place them in the array.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(6, 
            new String[] {"layout_fare_detail_new"},
            new int[] {19},
            new int[] {com.ralsafen.yougoapp.R.layout.layout_fare_detail_new});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.ralsafen.yougoapp.R.id.toolbarFlightTripInfo, 18);
        VIEWS_WITH_IDS.put(com.ralsafen.yougoapp.R.id.cvFlightStop, 20);
        VIEWS_WITH_IDS.put(com.ralsafen.yougoapp.R.id.tvpassengers, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnContinue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Shown or hidden as a whole, depending on whether the trip data has a return trip.
     */
    @NonNull
    public final android.widget.LinearLayout returnTripLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Like mCallback1, which reports position 1 for the baggage card, this and mCallback3 report
     * positions 2 (cancellation fees) and 3 (continue button) to onItemClick.
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Maps the inflated hierarchy into a 22-slot array using the include and id tables above, then
     * hands that array to the private constructor.
     */
    public FlightTripInfoBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }

    private FlightTripInfoBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots (0 to 5) that onFieldChange can be called for.
        // Each cast takes the view stored at that array index.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (FareSummaryBinding) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Binding tags are only needed to locate views while mapping, so they are cleared from
        // every bound view.
        this.baggageCard.setTag(null);
        this.baggageIcon.setTag(null);
        this.baggageText.setTag(null);
        this.cancellationFees.setTag(null);
        this.fareBreakupText.setTag(null);
        this.flightStopText.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.tvTitle.setTag(null);
        this.btnContinue = (androidx.appcompat.widget.AppCompatButton) bindings[17];
        this.btnContinue.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.clRoot.setTag(null);
        this.returnTripLayout = (android.widget.LinearLayout) bindings[8];
        this.returnTripLayout.setTag(null);
        this.segmentList.setTag(null);
        this.segmentsList.setTag(null);
        this.stopDetails.setTag(null);
        this.sublayoverDetails.setTag(null);
        this.originCityText.setTag(null);
        this.destinationCodeText.setTag(null);
        this.destinationCityText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionedClickListener(this, 1);
        mCallback2 = new PositionedClickListener(this, 2);
        mCallback3 = new PositionedClickListener(this, 3);
        // Starts with the full-rebind bit, so the first executeBindings fills every view,
        // including the localized texts and listeners that only the 0x100 bit sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x100 is part of every mask
                // tested in executeBindings, so it alone forces every block to run.
                mDirtyFlags = 0x100L;
        }
        // The included fare summary is invalidated too, so its own views refresh in the same pass.
        fareDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included fare summary also counts, so the answer covers both
        // bindings.
        if (fareDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable ids 20 (view model) and 2 (handler). Any other id returns false,
        // so the caller knows it was not handled here. A value of the wrong type fails the cast
        // with ClassCastException.
        if (20 == variableId) {
            setVm((com.ralsafen.yougoapp.flight.viewModel.FlightTripInfoViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((com.ralsafen.yougoapp.flight.ui.FlightTripInfoActivityNew.Navigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsafen.yougoapp.flight.ui.FlightTripInfoActivityNew.Navigator Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No block in executeBindings tests 0x80. The handler is read from mHandler when a
            // click happens, so a new handler takes effect from the next click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setVm(@Nullable com.ralsafen.yougoapp.flight.viewModel.FlightTripInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of every view-model mask, so a new view model re-reads all its values
            // and re-registers each LiveData slot.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the LiveData observed by the included fare summary follow the
        // same lifecycle.
        fareDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 adult count, 1
        // destination, 2 child count, 3 infant count, 4 origin. Each slot sets one dirty bit from
        // 0x1 to 0x10, and slot 5 sets 0x20. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFareDetailTitle(fieldId);
            case 1 :
                return onChangeFlightTripInfoDate(fieldId);
            case 2 :
                return onChangeFlightTripInfoCount(fieldId);
            case 3 :
                return onChangeFlightTripInfoIndex(fieldId);
            case 4 :
                return onChangeFlightTripInfoState(fieldId);
            case 5 :
                return onChangeViewModelFlag(fieldId);
        }
        return false;
    }
    public final boolean onChangeFareDetailTitle(int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true tells the caller that
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightTripInfoDate(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightTripInfoCount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightTripInfoIndex(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightTripInfoState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock. A change that arrives while views are
        // being updated sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightTripInfoViewModel vm = mVm;
        LiveData<Integer> mVmIndex = null;
        Integer mVmIndexGetValue = null;
        int index = 0;
        ArrayList StopsList = null;
        ArrayList LayOverList = null;
        ArrayList BaggageList = null;
        app.model2.TripsItem tripData = null;
        ItemBinding baggageItemBinding = null;
        ItemBinding flightItemBinding = null;
        PriceSummary priceSummary = null;
        app.model2.Trip returnTrip = null;
        boolean returnTripMissing = false;
        int returnTripVisibility = 0;
        LiveData<AirportPlace> destinationLocation = null;
        AirportPlace destinationLocationValue = null;
        String destinationCity = null;
        String destinationAirportCode = null;
        String destinationCode = null;
        LiveData<Integer> mVmCount = null;
        Integer mVmCountGetValue = null;
        int count = 0;
        LiveData<Integer> mVmCancel = null;
        Integer mVmCancelGetValue = null;
        int cancel = 0;
        LiveData<AirportPlace> originLocation = null;
        AirportPlace originLocationValue = null;
        String originCity = null;
        String originAirportCode = null;
        String originCode = null;
        String continueText = null;
        String baggageAllowanceText = null;
        String fareBreakupTitle = null;
        String returnFlightText = null;

        // 0x15f covers the view-model bit, the full-rebind bit and the five LiveData bits. For
        // example, if only the destination LiveData changes, dirtyFlags is 0x2: this block runs,
        // but only the 0x142 section below reads values.
        if ((dirtyFlags & 0x15fL) != 0) {


            // Runs on an adult-count change (0x1), a new view model (0x40) or a full rebind
            // (0x100).
            if ((dirtyFlags & 0x141L) != 0) {
                    if (vm != null) {
                        // read vm.getIndex()
                        mVmIndex = vm.getAdultCount();
                    }
                // Called even when the LiveData is null, so a cleared view model drops the earlier
                // observation in slot 0. Otherwise the binding starts observing this LiveData.
                updateLiveDataRegistration(0, mVmIndex);


                if (mVmIndex != null) {
                    // read vm.getIndex().getValue()
                    mVmIndexGetValue = mVmIndex.getValue();
                }


                // safeUnbox turns a missing value into 0, so fareDetails gets 0 adults when the
                // view model or its value is null.
                index = androidx.databinding.ViewDataBinding.safeUnbox(mVmIndexGetValue);
            }
            // These values are plain reads, not observed ones. They change on screen only when a
            // new view model is set or everything is invalidated.
            if ((dirtyFlags & 0x140L) != 0) {
                    if (vm != null) {
                        StopsList = vm.getStopActivity();
                        LayOverList = vm.getLayoverActivity();
                        BaggageList = vm.getBaggageActivity();
                        tripData = vm.getTripData();
                        baggageItemBinding = vm.getBaggageItemBinding();
                        flightItemBinding = vm.getFlightItemBinding();
                    }
                if (tripData != null) {
                    priceSummary = tripData.getPriceSummary();
                    returnTrip = tripData.getReturnTrip();
                }
                // A null vm or tripData also leaves returnTrip null, so it counts as missing.
                returnTripMissing = returnTrip == null;
                if ((dirtyFlags & 0x140L) != 0) {
                    if (returnTripMissing) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // the return trip section is hidden for one-way trips
                returnTripVisibility = returnTripMissing ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    if (vm != null) {
                        // read vm.getDestinationLocation()
                        destinationLocation = vm.getDestinationLocation();
                    }
                // Observing slot 1 means a destination change calls onFieldChange with 1 and sets
                // 0x2.
                updateLiveDataRegistration(1, destinationLocation);


                if (destinationLocation != null) {
                    destinationLocationValue = destinationLocation.getValue();
                }
                if (destinationLocationValue != null) {
                    destinationCity = destinationLocationValue.getCityName();
                    destinationAirportCode = destinationLocationValue.getAirportCode();
                }


                // Wraps the airport code in parentheses. For the code XYZ, the inner call gives
                // "(XYZ" and the outer call gives "(XYZ)".
                destinationCode = DialogFactory.concatStrings(DialogFactory.concatStrings("(", destinationAirportCode), ")");
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (vm != null) {
                        // read vm.getCount()
                        mVmCount = vm.getChildCount();
                    }
                // Slot 2 tracks the child count. As with the adult count, a null value unboxes to
                // 0.
                updateLiveDataRegistration(2, mVmCount);


                if (mVmCount != null) {
                    // read vm.getCount().getValue()
                    mVmCountGetValue = mVmCount.getValue();
                }


                count = androidx.databinding.ViewDataBinding.safeUnbox(mVmCountGetValue);
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    if (vm != null) {
                        mVmCancel = vm.getInfantCount();
                    }
                // Slot 3 tracks the infant count, and a change to it sets 0x8.
                updateLiveDataRegistration(3, mVmCancel);
                if (mVmCancel != null) {
                    mVmCancelGetValue = mVmCancel.getValue();
                }
                cancel = androidx.databinding.ViewDataBinding.safeUnbox(mVmCancelGetValue);
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (vm != null) {
                        // read vm.getOriginLocation()
                        originLocation = vm.getOriginLocation();
                    }
                // Slot 4 tracks the origin. Its city and parenthesised code are built the same way
                // as the destination's.
                updateLiveDataRegistration(4, originLocation);


                if (originLocation != null) {
                    originLocationValue = originLocation.getValue();
                }
                if (originLocationValue != null) {
                    originCity = originLocationValue.getCityName();
                    originAirportCode = originLocationValue.getAirportCode();
                }


                originCode = DialogFactory.concatStrings(DialogFactory.concatStrings("(", originAirportCode), ")");
            }
        }
        // The localized texts depend on no view-model value, so they are looked up only on a full
        // rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            StringKeys.flightDetails();
            continueText = LocalizedStrings.getString("Key_Continue");
            baggageAllowanceText = LocalizedStrings.getString("Key_Flight_Details_Baggage_Allowance");
            fareBreakupTitle = LocalizedStrings.getString("Key_Flight_Details_Fare_Breakup");
            returnFlightText = LocalizedStrings.getString("Key_Flight_Details_Your_Return_Flight");
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners and RTL adjustments are applied once per full rebind. The same three
            // callback objects are reused on every pass.
            this.baggageCard.setOnClickListener(mCallback1);
            BindingAdaptersKt.mirrorForRtl(this.baggageIcon);
            TextBindingAdapter.setText(this.baggageText, baggageAllowanceText);
            this.cancellationFees.setOnClickListener(mCallback2);
            TextBindingAdapter.setText(this.fareBreakupText, fareBreakupTitle);
            // flightStopText carries the return-flight heading.
            TextBindingAdapter.setText(this.flightStopText, returnFlightText);
            BindingAdaptersKt.applyRtlDirection(this.llContainer);
            this.btnContinue.setOnClickListener(mCallback3);
            TextBindingAdapter.setText(this.btnContinue, continueText);
        }
        // The counts go to the included fare summary. Its own views update when executeBindingsOn
        // runs at the end.
        if ((dirtyFlags & 0x141L) != 0) {
            this.fareDetails.setAdultCount(index);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.fareDetails.setInfantCount(cancel);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            this.fareDetails.setChildCount(count);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.fareDetails.setFareDetails(priceSummary);
            // When priceSummary is null, fareDetails receives null while tvTitle keeps its
            // previous text. Otherwise the total fare is turned into a string with String.valueOf
            // and passed along with the summary's currency.
            if (priceSummary != null) {
                BindingAdaptersKt.setPriceText(this.tvTitle, String.valueOf(priceSummary.getTotalFare()), priceSummary.getCurrency());
            }
            this.returnTripLayout.setVisibility(returnTripVisibility);
            // segmentList shows baggage items. segmentsList and stopDetails both use
            // flightItemBinding, one for layovers and one for stops.
            RecyclerViewBindings.bindItems(this.segmentList, baggageItemBinding, BaggageList, null, null, null, null);
            RecyclerViewBindings.bindItems(this.segmentsList, flightItemBinding, LayOverList, null, null, null, null);
            RecyclerViewBindings.bindItems(this.stopDetails, flightItemBinding, StopsList, null, null, null, null);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // The origin's parenthesised code goes to sublayoverDetails and its city to
            // originCityText.
            TextBindingAdapter.setText(this.sublayoverDetails, originCode);
            TextBindingAdapter.setText(this.originCityText, originCity);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextBindingAdapter.setText(this.destinationCodeText, destinationCode);
            TextBindingAdapter.setText(this.destinationCityText, destinationCity);
        }
        // The included binding runs last, so the counts and price summary set above are applied in
        // this same pass.
        executeBindingsOn(fareDetails);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // L
        com.ralsafen.yougoapp.flight.ui.FlightTripInfoActivityNew.Navigator L = mHandler;
        // With no handler set, the click is ignored for every position.
        boolean L_java_lang_Object_null = false;
        int androidxDatabindingViewDataBindingBoundMapboundView19 = 0;
        boolean L_java_lang_Object_null1 = false;

        // Positions match the listeners: 1 is the baggage card, 2 the cancellation fees and 3 the
        // continue button. Any other position does nothing.
        switch(position) {
            case 1: {
                // L != null
                L_java_lang_Object_null = (L) != (null);



                if (L_java_lang_Object_null) {



                    L.openBaggageAllowance();
                }
                break;
            }
            case 2: {


                // L != null
                L_java_lang_Object_null1 = (L) != (null);



                if (L_java_lang_Object_null1) {




                    L.openCancellationFee();
                }
                break;
            }
            case 3: {
                // L != null
                androidxDatabindingViewDataBindingBoundMapboundView19 = (L) != (null) ? 1 : 0;



                if (androidxDatabindingViewDataBindingBoundMapboundView19!=0) {

                    L.checkLoginAndConnection();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
