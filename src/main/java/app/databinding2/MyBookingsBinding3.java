/*
 * Binds a bookings list screen to its view model. It sets a localized title, applies RTL direction
 * to the container, and fills a RecyclerView from the booking data of an observed LiveData result.
 * setViewModel and LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings
 * copies and clears those bits under the lock, then runs only the blocks whose masks match.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.model2.BookingListResponse;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.glide.wrap.RecyclerViewBindings;
import app.util.TextBindingAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.ralsafen.yougoapp.BR;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.booking.viewModel.MyBookingsViewModel;

import java.util.ArrayList;

public class MyBookingsBinding3 extends MyBookingsBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are no included layouts, and only the view in slot 3 is found by its id.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_no_data, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llContainer;

    public MyBookingsBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the hierarchy into a 4-slot array: the container at 0, the title at 1, the list at
        // 2 and the id-found view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private MyBookingsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, which is used for bookingsResult.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starting from 0x4 makes the first pass run both blocks, because 0x4 is in both masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and only it sets the title and layout direction.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted. Any other id returns false.
        if (19 == variableId) {
            setViewModel((com.ralsafen.yougoapp.booking.viewModel.MyBookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralsafen.yougoapp.booking.viewModel.MyBookingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in the 0x7 mask, so a new view model reloads the result LiveData and the item
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bookingsResult LiveData. A whole-object change to it sets 0x1, so the list
        // rebinds.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyBookingsViewModel viewModel = this.viewModel;
        BookingListResponse viewModelBookingsResultGetValue = null;
        LiveData<BookingListResponse> viewModelBookingsResult = null;
        java.lang.String bookingsTitle = null;
        ItemBinding viewModelBookingItemBinding = null;
        ArrayList viewModelBookingsResultGetValueGetBookingData = null;

        if ((dirtyFlags & 0x4L) != 0) {
            StringKeys.flightBookingListingPastBookings();
            bookingsTitle = LocalizedStrings.getString("Key_Flight_Booking_Listing_Past_Bookings");
        }
        // 0x7 covers a result change, a new view model and a full rebind. A null view model leaves
        // both the item binding and the list data null.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.bookingsResult
                        viewModelBookingsResult = viewModel.getBookingsResult();
                        // read viewModel.bookingItemBinding
                        viewModelBookingItemBinding = viewModel.getBookingItemBinding();
                    }
                // Called even with null, so a cleared view model stops observing the old result.
                updateLiveDataRegistration(0, viewModelBookingsResult);


                if (viewModelBookingsResult != null) {
                    // read viewModel.bookingsResult.getValue()
                    viewModelBookingsResultGetValue = viewModelBookingsResult.getValue();
                }


                // The items come from the current result's booking data. Before any result
                // arrives, the list is given null.
                if (viewModelBookingsResultGetValue != null) {
                    // read viewModel.bookingsResult.getValue().getBookingData()
                    viewModelBookingsResultGetValueGetBookingData = viewModelBookingsResultGetValue.getBookingData();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {
            TextBindingAdapter.setText(this.titleText, bookingsTitle);
            BindingAdaptersKt.applyRtlDirection(this.llContainer);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBindings.bindItems(this.recyclerView, viewModelBookingItemBinding, viewModelBookingsResultGetValueGetBookingData, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
