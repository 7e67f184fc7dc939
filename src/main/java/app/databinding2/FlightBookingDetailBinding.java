/*
 * Base binding for a flight booking detail screen with no views of its own; it holds a bookings
 * view model and an actions handler, and leaves setHandler to subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.booking.ui.FlightBookingDetail;
import com.ralsafen.yougoapp.booking.viewModel.MyBookingsViewModel;

public abstract class FlightBookingDetailBinding extends ViewDataBinding {

    public MyBookingsViewModel myBookingsViewModel;
    public FlightBookingDetail.FlightBookingDetailActions flightBookingHandler;

    public FlightBookingDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHandler(FlightBookingDetail.FlightBookingDetailActions handler);
}
