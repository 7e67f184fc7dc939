/*
 * Binds one booking card to a BookingDataItem and a handler that opens booking details. Setters
 * store the item or the handler, set a dirty bit and request a rebind. executeBindings then fills
 * the card's text views from the item and builds a passenger summary from the adult, child and
 * infant counts. The fixed id and status labels and the card's click listener are set only after
 * invalidateAll. A click reaches onItemClick, which hands the current item to the handler.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.BookingDataItem;
import app.ui.listeners.PositionedClickListener;

import app.dialog.DialogFactory;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.booking.ui.MyBookingsActivity;

public class MyBookingsItemBinding extends MyBookingsBinding implements PositionedClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 12 to 16 are views looked up by id, and slots 0 to 11 are found by binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new booking, 2 a new listener and 4 a full invalidation. The starting -1 is
     * replaced by 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created with index 1. onItemClick ignores the index, so any click on the card opens the
     * booking.
     */
    public final View.OnClickListener clickListener;
    public final CardView cardView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierBottom, 12);
        sViewsWithIds.put(R.id.citycontainer, 13);
        sViewsWithIds.put(R.id.ivBookingType, 14);
        sViewsWithIds.put(R.id.timecontainer, 15);
        sViewsWithIds.put(R.id.statuscontainer, 16);
    }

    public MyBookingsItemBinding(DataBindingComponent e, View view) {
        this(e, view, ViewDataBinding.mapBindings(e, view, 17, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on to the real constructor
    private MyBookingsItemBinding(DataBindingComponent e, View view, Object[] bindings) {
        // No observable local fields: the item is a plain object, so changes inside it show only
        // after setBooking or invalidateAll.
        super(e, view, 0, (Barrier) bindings[12], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (LinearLayout) bindings[13], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[14], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (LinearLayout) bindings[16], (LinearLayout) bindings[15], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9]);

        titleText.setTag(null);
        subtitleText.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        priceText.setTag(null);

        cardView = (CardView) bindings[0];
        cardView.setTag(null);

        routeText.setTag(null);
        timeText.setTag(null);
        codeText.setTag(null);
        nameText.setTag(null);
        countText.setTag(null);
        footerText.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the card's root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        clickListener = new PositionedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Copying and clearing under the lock keeps any bit set by a concurrent setter for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        BookingDataItem item = mItem;

        // Bit 4 is set only by invalidateAll, so the labels are built once per full invalidation
        // and not for every new booking.
        long labelFlags = dirtyFlags & 4L;
        boolean showLabels = labelFlags != 0L;

        String bookingIdDisplayLabel = null;
        String bookingStatusDisplayLabel = null;

        if (showLabels) {
            StringKeys.flightBookingListingBookingRef();

            String idLabelKey = "Key_Flight_Booking_Listing_Booking_Id";
            String bookingIdLabel = LocalizedStrings.get(idLabelKey);

            String statusLabelKey = "Key_Flight_Booking_Listing_Booking_Status";
            String bookingStatusLabel = LocalizedStrings.get(statusLabelKey);

            bookingIdDisplayLabel = DialogFactory.DialogHelper.concat(bookingIdLabel, " : ");
            bookingStatusDisplayLabel = DialogFactory.DialogHelper.concat(bookingStatusLabel, " :");
        }

        String bookedOnText = null;
        String originCity = null;
        String bookingStatus = null;
        String destinationCity = null;
        String totalPrice = null;
        String arrivalTime = null;
        String departureTime = null;
        String bookingId = null;

        // Mask 5 is bits 1 and 4: a new booking or a full invalidation re-reads the item, while a
        // new listener alone does not.
        long itemFlags = dirtyFlags & 5L;
        if (itemFlags != 0L) {
            StringKeys.paxReviewBookedOnSecond();
            String bookedOnValue = null;

            // With a null item every field stays null. The booked-on text is still built, but the
            // next block skips all item views, so the card keeps its previous texts.
            if (item != null) {
                originCity = item.getOriginCityName();
                bookingStatus = item.getBookingStatus();
                destinationCity = item.getDestinationCityName();
                totalPrice = item.getTotalPrice();
                bookedOnValue = item.getBookedDate();
                arrivalTime = item.getArrivalTime();
                departureTime = item.getDepartureTime();
                bookingId = item.getBookingId();
            }

            String bookedOnLabel = "Key_Pax_Review_Booked_On";
            String bookedOnPrefix = LocalizedStrings.get(bookedOnLabel);
            String suffix = " :";
            String combined = DialogFactory.DialogHelper.concat(bookedOnPrefix, suffix);
            bookedOnText = DialogFactory.DialogHelper.concat(combined, bookedOnValue);
        }

        // Values go to the views shown here regardless of their names: titleText gets the booking
        // id, dateText the destination city and statusText the arrival time.
        if (itemFlags != 0L && item != null) {
            TextViewBindingAdapter.setText(titleText, (CharSequence) bookingId);
            TextViewBindingAdapter.setText(dateText, (CharSequence) destinationCity);
            TextViewBindingAdapter.setText(statusText, (CharSequence) arrivalTime);

            TextView paxView = priceText;
            String adultsStr = item.getNumberOfAdults();
            StringBuilder builder;
            LocalizedStrings.Store store;
            String paxKey;

            // Adults, then children and infants when their count is not zero
            if (adultsStr != null && Integer.parseInt(adultsStr) == 1) {
                // Exactly 1 selects the singular key, and anything else, null included, selects
                // the plural. For example, "1" leaves "1 " in the builder with
                // Key_Search_Flight_Adult, and "3" pairs "3 " with Key_Search_Flight_Adults. A
                // non-numeric count makes Integer.parseInt throw NumberFormatException.
                builder = DialogFactory.DialogHelper.builderOf("");
                builder.append(item.getNumberOfAdults());
                builder.append(' ');
                store = LocalizedStrings.store;
                StringKeys.companion.searchFlightAdult();
                paxKey = "Key_Search_Flight_Adult";
            } else {
                builder = DialogFactory.DialogHelper.builderOf("");
                builder.append(item.getNumberOfAdults());
                builder.append(' ');
                store = LocalizedStrings.store;
                StringKeys.companion.searchFlightAdults();
                paxKey = "Key_Search_Flight_Adults";
            }
            // appendLocalized receives the store, the chosen key and the builder. Its result is
            // the text the child and infant parts extend.
            String paxText = DialogFactory.DialogHelper.appendLocalized(store, paxKey, builder);

            String childrenStr = item.getNumberOfChildren();
            // A count of "0" skips this block. A null count enters it, fails the equals-1 test,
            // takes the plural key, and StringBuilder.append writes the text null.
            if (childrenStr == null || Integer.parseInt(childrenStr) != 0) {
                String childrenCount = item.getNumberOfChildren();
                StringBuilder childrenBuilder;
                LocalizedStrings.Store childrenStore;
                String childrenKey;
                if (childrenCount != null && Integer.parseInt(childrenCount) == 1) {
                    // The new builder is seeded with the text so far and ", ", so the child part
                    // comes after the adult part.
                    childrenBuilder = DialogFactory.DialogHelper.startBuilder(paxText, ", ");
                    childrenBuilder.append(item.getNumberOfChildren());
                    childrenBuilder.append(' ');
                    childrenStore = LocalizedStrings.store;
                    StringKeys.companion.searchFlightChild();
                    childrenKey = "Key_Search_Flight_Child";
                } else {
                    childrenBuilder = DialogFactory.DialogHelper.startBuilder(paxText, ", ");
                    childrenBuilder.append(item.getNumberOfChildren());
                    childrenBuilder.append(' ');
                    childrenStore = LocalizedStrings.store;
                    StringKeys.companion.searchFlightChildren();
                    childrenKey = "Key_Search_Flight_Children";
                }
                paxText = DialogFactory.DialogHelper.appendLocalized(childrenStore, childrenKey, childrenBuilder);
            }

            String infantsStr = item.getNumberOfInfants();
            // Infants follow the child rules: skipped at "0", Key_Search_Flight_Infant for exactly
            // "1", and Key_Search_Flight_Infants otherwise.
            if (infantsStr == null || Integer.parseInt(infantsStr) != 0) {
                String infantsCount = item.getNumberOfInfants();
                StringBuilder infantsBuilder;
                LocalizedStrings.Store infantsStore;
                String infantsKey;
                if (infantsCount != null && Integer.parseInt(infantsCount) == 1) {
                    infantsBuilder = DialogFactory.DialogHelper.startBuilder(paxText, ", ");
                    infantsBuilder.append(item.getNumberOfInfants());
                    infantsBuilder.append(' ');
                    infantsStore = LocalizedStrings.store;
                    StringKeys.companion.searchFlightInfant();
                    infantsKey = "Key_Search_Flight_Infant";
                } else {
                    infantsBuilder = DialogFactory.DialogHelper.startBuilder(paxText, ", ");
                    infantsBuilder.append(item.getNumberOfInfants());
                    infantsBuilder.append(' ');
                    infantsStore = LocalizedStrings.store;
                    StringKeys.companion.searchFlightInfants();
                    infantsKey = "Key_Search_Flight_Infants";
                }
                paxText = DialogFactory.DialogHelper.appendLocalized(infantsStore, infantsKey, infantsBuilder);
            }

            // priceText shows the passenger summary, not a price.
            paxView.setText(paxText);
            TextViewBindingAdapter.setText(routeText, (CharSequence) originCity);
            // The price goes to timeText together with the R.string.points text, read from the
            // root view's context on each pass.
            BindingAdaptersKt.setPriceStringText(timeText, totalPrice, getRoot().getContext().getString(R.string.points));
            TextViewBindingAdapter.setText(codeText, (CharSequence) departureTime);
            TextViewBindingAdapter.setText(nameText, (CharSequence) bookingStatus);
            TextViewBindingAdapter.setText(countText, (CharSequence) bookedOnText);
        }

        if (showLabels) {
            TextViewBindingAdapter.setText(subtitleText, (CharSequence) bookingIdDisplayLabel);
            // The listener is attached only on full invalidation. onItemClick reads mItem and
            // mListener at click time, so later setBooking or setListener calls need no
            // reattachment.
            cardView.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(footerText, (CharSequence) bookingStatusDisplayLabel);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Both fields are read at click time. With no handler the click does nothing, and a null
        // item is passed on unchanged.
        MyBookingsActivity.BookingClickHandler handler = mListener;
        BookingDataItem item = mItem;

        boolean hasHandler = handler != null;
        if (hasHandler) {
            handler.openBookingDetail(item);
        }
    }

    public void setListener(MyBookingsActivity.BookingClickHandler handler) {
        mListener = handler;
        synchronized (this) {
            // Bit 2 lies in neither mask of executeBindings, so a new handler updates no view and
            // is used from the next click.
            mDirtyFlags |= 2L;
        }
        // 2 is the listener variable id and 18 the booking id, matching setVariable(int, Object).
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setBooking(BookingDataItem item) {
        mItem = item;
        synchronized (this) {
            // Bit 1 lies in mask 5, so the next pass rewrites every item view but not the labels
            // or the listener.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        // No observable fields to bind
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 18 sets the booking and id 2 the listener, and other ids return false. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean handled = true;

        if (18 == variableId) {
            setBooking((BookingDataItem) value);
        } else if (2 == variableId) {
            setListener((MyBookingsActivity.BookingClickHandler) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 alone is enough: it passes both mask 4 and mask 5, so labels, listener and
            // item views are all bound.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
