/*
 * Binds a flight booking detail layout, including a nested fare summary layout, to a
 * MyBookingsViewModel and a FlightBookingDetailActions handler. Eight observed sources, five
 * LiveData values and three observable lists, each own one low bit of mDirtyFlags. The handler and
 * view model own 0x100 and 0x200, and 0x400 forces a full refresh. Setters and change callbacks
 * only set bits and request a rebind. executeBindings copies the bits, re-reads the sources whose
 * masks fire, works out visibilities, writes views and the nested layout, then runs that layout's
 * bindings. Clicks on three containers reach onItemClick by source id.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.booking.ui.FlightBookingDetail.FlightBookingDetailActions;
import com.ralsafen.yougoapp.booking.viewModel.MyBookingsViewModel;

import app.model2.BookedFlightDetailResponse;
import app.model2.OrderDetails;
import app.model2.OrderDetailsData;
import app.model2.PriceSummary;
import app.model2.TripsItem;
import app.flight.booking.TripLayoverDetail;
import app.ui.listeners.PositionedClickListener;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;

public class FlightBookingDetailBinding2 extends FlightBookingDetailBinding implements PositionedClickListener.PositionClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots match the length passed to mapBindings. The single include sits inside the view
        // in slot 1, fills slot 18 and is inflated from layout_fare_detail. No views are looked up
        // by id, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_fare_detail"},
            new int[] {18},
            new int[] {R.layout.layout_fare_detail});
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout headerContainer;
    public final androidx.appcompat.widget.AppCompatTextView fareBreakupText;
    /**
     * Nested binding for the included fare layout; it keeps its own dirty state, which is why
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it.
     */
    public final AmountSummaryBinding fareDetailLayout;
    public final android.widget.LinearLayout shareTicketContainer;
    public final androidx.appcompat.widget.AppCompatTextView downloadTicketText;
    public final android.view.View divider;
    public final android.widget.LinearLayout cancelTicketContainer;
    public final androidx.appcompat.widget.AppCompatTextView cancelTicketText;
    public final android.widget.LinearLayout returnFlightContainer;
    public final androidx.appcompat.widget.AppCompatTextView shareTicketText;
    public final androidx.appcompat.widget.AppCompatTextView pnrText;
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    public final androidx.recyclerview.widget.RecyclerView flightList;
    public final androidx.appcompat.widget.AppCompatTextView returnFlightTitleText;
    public final androidx.cardview.widget.CardView returnFlightCard;
    public final androidx.recyclerview.widget.RecyclerView returnFlightList;
    public final androidx.appcompat.widget.AppCompatTextView travellerInfoText;
    public final androidx.recyclerview.widget.RecyclerView fareList;
    /**
     * The three listeners share this binding as callback and differ only by source id (3, 1 and
     * 2), which onItemClick switches on.
     */
    public final android.view.View.OnClickListener shareClickListener;
    public final android.view.View.OnClickListener returnDetailClickListener;
    public final android.view.View.OnClickListener cancelClickListener;

    public FlightBookingDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FlightBookingDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observer slots, matching registration ids 0 to 7 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 8
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerContainer = (android.widget.LinearLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.fareBreakupText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.fareBreakupText.setTag(null);
        this.fareDetailLayout = (AmountSummaryBinding) bindings[18];
        // Attaches the nested binding to this one so rebind requests from the nested layout go
        // through this binding.
        setContainedBinding(this.fareDetailLayout);
        this.shareTicketContainer = (android.widget.LinearLayout) bindings[11];
        this.shareTicketContainer.setTag(null);
        this.downloadTicketText = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.downloadTicketText.setTag(null);
        this.divider = (android.view.View) bindings[13];
        this.divider.setTag(null);
        this.cancelTicketContainer = (android.widget.LinearLayout) bindings[14];
        this.cancelTicketContainer.setTag(null);
        this.cancelTicketText = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.cancelTicketText.setTag(null);
        this.returnFlightContainer = (android.widget.LinearLayout) bindings[16];
        this.returnFlightContainer.setTag(null);
        this.shareTicketText = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.shareTicketText.setTag(null);
        this.pnrText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.pnrText.setTag(null);
        this.noteText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.noteText.setTag(null);
        this.flightList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.flightList.setTag(null);
        this.returnFlightTitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.returnFlightTitleText.setTag(null);
        this.returnFlightCard = (androidx.cardview.widget.CardView) bindings[6];
        this.returnFlightCard.setTag(null);
        this.returnFlightList = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.returnFlightList.setTag(null);
        this.travellerInfoText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.travellerInfoText.setTag(null);
        this.fareList = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.fareList.setTag(null);
        setRootTag(root);
        // listeners
        shareClickListener = new PositionedClickListener(this, 3);
        returnDetailClickListener = new PositionedClickListener(this, 1);
        cancelClickListener = new PositionedClickListener(this, 2);
        // Runs last so the first pass sees every view and listener field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit. The outer mask 0x6ff and every 0x6XX mask below
                // include it, so this one bit refreshes all labels, registrations and lists. The
                // nested layout is invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x400L;
        }
        fareDetailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested layout counts too, since this binding's executeBindings is
        // what runs it.
        if (fareDetailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only two variable ids are accepted; any other returns false so the caller knows the
        // variable is not part of this layout.
        if (2 == variableId) {
            setHandler((FlightBookingDetailActions) variable);
        }
        else if (19 == variableId) {
            setViewModel((MyBookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(FlightBookingDetailActions Handler) {
        this.flightBookingHandler = Handler;
        synchronized(this) {
            // Bit 0x100 is outside every mask in executeBindings, because flightBookingHandler is
            // read only when a click arrives.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(MyBookingsViewModel ViewModel) {
        this.myBookingsViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every 0x6XX mask, so a new view model re-reads all eight
            // sources and re-registers their observers.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the nested layout observes its LiveData under the same owner as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.fareDetailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id sets one bit: 0 sets 0x1, 1 sets 0x2, and so on up to 7, which sets 0x80.
        // Going by the registrations in executeBindings, 0 is infants, 1 total price, 2 stop
        // items, 3 layovers, 4 pax details, 5 children, 6 adults and 7 booking details.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeCancelableLiveData(fieldId);
            }
            case 1 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeAmountLiveData(fieldId);
            }
            case 2 : {
                ObservableArrayList list = (ObservableArrayList) object;
                return onChangeFlightListLiveData(fieldId);
            }
            case 3 : {
                ObservableArrayList list = (ObservableArrayList) object;
                return onChangeTicketLiveData(fieldId);
            }
            case 4 : {
                ObservableArrayList list = (ObservableArrayList) object;
                return onChangeFareLiveData(fieldId);
            }
            case 5 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeStatusColorLiveData(fieldId);
            }
            case 6 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeStatusLiveData(fieldId);
            }
            case 7 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeFareDetailLiveData(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeCancelableLiveData(int fieldId) {
        // Field id 0 is the whole-value change reported for the registered source; any other field
        // id leaves the flags untouched and returns false, so no rebind follows. The handlers
        // below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAmountLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightListLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTicketLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFareLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusColorLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFareDetailLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyBookingsViewModel viewModel = myBookingsViewModel;
        java.lang.String stringKeysBookingDetailShareTicket = null;
        java.lang.String stringKeysBookingDetailCancelTicket = null;
        java.lang.String stringKeysFlightBookingPnrNumber = null;
        java.lang.String stringKeysBookingDetailDownloadTicket = null;
        java.lang.String stringKeysPaxReviewTravellerInfo = null;
        java.lang.String stringKeysBookingDetailReturnFlightDetail = null;
        java.lang.String stringKeysFlightDetailFareBreakup = null;

        // The labels depend only on the full-refresh bit, so a data change never looks them up
        // again.
        if ((dirtyFlags & 0x400L) != 0) {
            StringKeys.getBookingDetailShareTicket();
            stringKeysBookingDetailShareTicket = LocalizedStrings.get("Key_Booking_Detail_Share_Ticket");
            stringKeysBookingDetailCancelTicket = LocalizedStrings.get("Key_Booking_Detail_Cancel_Ticket");
            stringKeysFlightBookingPnrNumber = LocalizedStrings.get("Key_Flight_Booking_PNR_Number");
            stringKeysBookingDetailDownloadTicket = LocalizedStrings.get("Key_Booking_Detail_Download_Ticket");
            stringKeysPaxReviewTravellerInfo = LocalizedStrings.get("Key_Pax_Review_Traveller_Info");
            stringKeysBookingDetailReturnFlightDetail = LocalizedStrings.get("Key_Booking_Detail_Return_Flight_Detail");
            stringKeysFlightDetailFareBreakup = LocalizedStrings.get("Key_Flight_Details_Fare_Breakup");
        }
        // Defaults for sections whose mask does not fire. Each view update below is gated by the
        // same mask as the read that fills its value, so these zero and null values never reach a
        // view in that case.
        ObservableArrayList viewModelPaxDetails = null;
        ItemBinding viewModelPaxItemBinding = null;
        double viewModelTotalPrice = 0.0;
        ObservableArrayList<TripLayoverDetail> viewModelStopItems = null;
        boolean viewModelStopItemsNotNull = false;
        ObservableArrayList viewModelLayovers = null;
        ItemBinding viewModelLayoverItemBinding = null;
        int viewModelInfants = 0;
        int viewModelChildren = 0;
        int viewModelAdults = 0;
        PriceSummary flightDetailsPriceSummary = null;
        java.lang.String itineraryPnrNumber = null;
        int cancelTicketVisibility = 0;

        // 0x6ff joins all eight source bits with 0x200 and 0x400. Each inner block then tests its
        // own source bit together with 0x600.
        if ((dirtyFlags & 0x6ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    LiveData viewModelInfantsLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.infants
                        viewModelInfantsLiveData = viewModel.getInfants();
                    }
                    updateLiveDataRegistration(0, viewModelInfantsLiveData);
                    // safeUnbox turns a missing LiveData or a null value into 0, so a view model
                    // without counts shows zero.
                    viewModelInfants = safeUnbox(viewModelInfantsLiveData != null ? (java.lang.Integer) viewModelInfantsLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paxItemBinding
                        viewModelPaxItemBinding = viewModel.getPaxItemBinding();
                        // read viewModel.paxDetails
                        viewModelPaxDetails = viewModel.getPaxDetails();
                    }
                    // The pax list is re-registered under local id 4, so its later mutations set
                    // bit 0x10 and rebind the fare list.
                    updateRegistration(4, viewModelPaxDetails);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    LiveData viewModelTotalPriceLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPriceLiveData = viewModel.getTotalPrice();
                    }
                    updateLiveDataRegistration(1, viewModelTotalPriceLiveData);
                    // A missing total price unboxes to 0.0 before it reaches the nested layout.
                    viewModelTotalPrice = safeUnbox(viewModelTotalPriceLiveData != null ? (java.lang.Double) viewModelTotalPriceLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stopItems
                        viewModelStopItems = viewModel.getStopItems();
                    }
                    updateRegistration(2, viewModelStopItems);
                    viewModelStopItemsNotNull = viewModelStopItems != null;

                    // Bit 0x4000 is set on the local copy only when the stop list exists; it gates
                    // the size check further down, so a null list is never sized.
                    if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModelStopItemsNotNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layovers
                        viewModelLayovers = viewModel.getLayovers();
                    }
                    updateRegistration(3, viewModelLayovers);
            }
            // The layover item binding serves both the layover list (0x8) and the return-flight
            // stop list (0x4), so it is read when either changes: 0x60c = 0x600 | 0x8 | 0x4.
            if ((dirtyFlags & 0x60cL) != 0 && viewModel != null) {
                    // read viewModel.layoverItemBinding
                    viewModelLayoverItemBinding = viewModel.getLayoverItemBinding();
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    LiveData viewModelChildrenLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.children
                        viewModelChildrenLiveData = viewModel.getChildren();
                    }
                    updateLiveDataRegistration(5, viewModelChildrenLiveData);
                    viewModelChildren = safeUnbox(viewModelChildrenLiveData != null ? (java.lang.Integer) viewModelChildrenLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    LiveData viewModelAdultsLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.adults
                        viewModelAdultsLiveData = viewModel.getAdults();
                    }
                    updateLiveDataRegistration(6, viewModelAdultsLiveData);
                    viewModelAdults = safeUnbox(viewModelAdultsLiveData != null ? (java.lang.Integer) viewModelAdultsLiveData.getValue() : null);
            }
            // Walks booking details, order details, itinerary, flight details and price summary
            // with a null check at each link. Any null link leaves the PNR and price summary null
            // and the refundable flag false.
            if ((dirtyFlags & 0x680L) != 0) {
                    LiveData viewModelBookingDetails = null;
                    if (viewModel != null) {
                        // read viewModel.bookingDetails
                        viewModelBookingDetails = viewModel.getBookingDetails();
                    }
                    updateLiveDataRegistration(7, viewModelBookingDetails);
                    BookedFlightDetailResponse viewModelBookingDetailsValue = null;
                    if (viewModelBookingDetails != null) {
                        viewModelBookingDetailsValue = (BookedFlightDetailResponse) viewModelBookingDetails.getValue();
                    }
                    OrderDetailsData flightBookingDetailsOrderDetails = null;
                    if (viewModelBookingDetailsValue != null) {
                        flightBookingDetailsOrderDetails = viewModelBookingDetailsValue.getOrderDetails();
                    }
                    OrderDetails flightBookingDetailsItinerary = null;
                    if (flightBookingDetailsOrderDetails != null) {
                        flightBookingDetailsItinerary = flightBookingDetailsOrderDetails.getItinerary();
                    }
                    TripsItem flightBookingDetailsItineraryFlightDetails = null;
                    java.lang.String flightBookingDetailsItineraryIsRefundable = null;
                    if (flightBookingDetailsItinerary != null) {
                        flightBookingDetailsItineraryFlightDetails = flightBookingDetailsItinerary.getFlightDetails();
                        flightBookingDetailsItineraryIsRefundable = flightBookingDetailsItinerary.getIsRefundable();
                        itineraryPnrNumber = flightBookingDetailsItinerary.getPnrNumber();
                    }
                    if (flightBookingDetailsItineraryFlightDetails != null) {
                        flightDetailsPriceSummary = flightBookingDetailsItineraryFlightDetails.getPriceSummary();
                    }
                    boolean flightBookingDetailsItineraryIsRefundableEqualsIgnoreCaseNo = false;
                    if (flightBookingDetailsItineraryIsRefundable != null) {
                        // Only a value equal to no, ignoring case, counts as non-refundable: No
                        // hides the cancel row, while null, yes or any other text keeps it
                        // visible.
                        flightBookingDetailsItineraryIsRefundableEqualsIgnoreCaseNo = flightBookingDetailsItineraryIsRefundable.equalsIgnoreCase("no");
                    }
                    if ((dirtyFlags & 0x680L) != 0) {
                        if (flightBookingDetailsItineraryIsRefundableEqualsIgnoreCaseNo) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // a non-refundable itinerary hides the cancel option
                    cancelTicketVisibility = flightBookingDetailsItineraryIsRefundableEqualsIgnoreCaseNo ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // the return flight section is shown only for a non-empty stop item list
        boolean viewModelStopItemsNotEmpty = false;
        if ((dirtyFlags & 0x4000L) != 0) {
                // Worked case: a stop list of 2 items sets 0x4000, 2 > 0 gives true, and the title
                // and card become VISIBLE; an empty list gives 0 > 0, false, and GONE.
                viewModelStopItemsNotEmpty = (viewModelStopItems != null ? viewModelStopItems.size() : 0) > 0;
        }
        int returnFlightVisibility = 0;
        if ((dirtyFlags & 0x604L) != 0) {
                // A null stop list never sets 0x4000, and this check also forces the flag false in
                // that case, so the return-flight section is hidden.
                if (!viewModelStopItemsNotNull) {
                    viewModelStopItemsNotEmpty = false;
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModelStopItemsNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                returnFlightVisibility = viewModelStopItemsNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Applied only on full refresh: root direction, labels and the three click listeners.
            // The share container gets source id 1, the cancel container id 2 and the
            // return-flight container id 3. onItemClick maps 1 to openTicketInBrowser, 2 to
            // cancelBooking and 3 to shareTicket.
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
            TextViewBindingAdapter.setText((TextView) this.fareBreakupText, (CharSequence) stringKeysFlightDetailFareBreakup);
            this.shareTicketContainer.setOnClickListener(returnDetailClickListener);
            TextViewBindingAdapter.setText((TextView) this.downloadTicketText, (CharSequence) stringKeysBookingDetailDownloadTicket);
            this.cancelTicketContainer.setOnClickListener(cancelClickListener);
            TextViewBindingAdapter.setText((TextView) this.cancelTicketText, (CharSequence) stringKeysBookingDetailCancelTicket);
            this.returnFlightContainer.setOnClickListener(shareClickListener);
            TextViewBindingAdapter.setText((TextView) this.shareTicketText, (CharSequence) stringKeysBookingDetailShareTicket);
            // pnrText receives the localized label, while noteText receives the itinerary's PNR
            // value under bit 0x80.
            TextViewBindingAdapter.setText((TextView) this.pnrText, (CharSequence) stringKeysFlightBookingPnrNumber);
            TextViewBindingAdapter.setText((TextView) this.returnFlightTitleText, (CharSequence) stringKeysBookingDetailReturnFlightDetail);
            TextViewBindingAdapter.setText((TextView) this.travellerInfoText, (CharSequence) stringKeysPaxReviewTravellerInfo);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Each value goes to the nested layout under its own source bit; the infant count is
            // passed through setItemCount.
            this.fareDetailLayout.setAdultCount(viewModelAdults);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.fareDetailLayout.setChildCount(viewModelChildren);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.fareDetailLayout.setItemCount(viewModelInfants);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.fareDetailLayout.setAmount(viewModelTotalPrice);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.fareDetailLayout.setPriceDetail(flightDetailsPriceSummary);
            // The divider and the cancel container share one visibility, so both disappear
            // together for a non-refundable itinerary.
            this.divider.setVisibility(cancelTicketVisibility);
            this.cancelTicketContainer.setVisibility(cancelTicketVisibility);
            TextViewBindingAdapter.setText((TextView) this.noteText, (CharSequence) itineraryPnrNumber);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.flightList, viewModelLayoverItemBinding, viewModelLayovers, null, null, null, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.returnFlightTitleText.setVisibility(returnFlightVisibility);
            this.returnFlightCard.setVisibility(returnFlightVisibility);
            // The return-flight list reuses the layover item binding but shows the stop items,
            // which is why the item binding is read under 0x60c.
            BindingRecyclerViewAdapters.setAdapter(this.returnFlightList, viewModelLayoverItemBinding, viewModelStopItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.fareList, viewModelPaxItemBinding, viewModelPaxDetails, null, null, null, null);
        }
        // Runs the nested layout's pending bindings in this same pass, after its counts, amount
        // and price summary were set above.
        executeBindingsOn(this.fareDetailLayout);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies which PositionedClickListener fired. Each case copies the handler to
        // a local so the null check and the call use the same reference. With no handler set, the
        // click is dropped.
        switch(sourceId) {
            case 1: {
                FlightBookingDetailActions flightBookingHandler = this.flightBookingHandler;
                boolean flightBookingHandlerJavaLangObjectNull = false;
                // flightBookingHandler != null
                flightBookingHandlerJavaLangObjectNull = (flightBookingHandler) != (null);
                if (flightBookingHandlerJavaLangObjectNull) {


                    flightBookingHandler.openTicketInBrowser();
                }
                break;
            }
            case 2: {
                FlightBookingDetailActions flightBookingHandler = this.flightBookingHandler;
                boolean flightBookingHandlerJavaLangObjectNull = false;
                // flightBookingHandler != null
                flightBookingHandlerJavaLangObjectNull = (flightBookingHandler) != (null);
                if (flightBookingHandlerJavaLangObjectNull) {


                    flightBookingHandler.cancelBooking();
                }
                break;
            }
            case 3: {
                FlightBookingDetailActions flightBookingHandler = this.flightBookingHandler;
                boolean flightBookingHandlerJavaLangObjectNull = false;
                // flightBookingHandler != null
                flightBookingHandlerJavaLangObjectNull = (flightBookingHandler) != (null);
                if (flightBookingHandlerJavaLangObjectNull) {


                    flightBookingHandler.shareTicket();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
