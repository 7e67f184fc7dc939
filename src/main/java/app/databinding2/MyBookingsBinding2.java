/*
 * Abstract binding base for a bookings list layout that stores a title text view and a list under
 * two names each: headerText and titleText share one view, as do bookingList and recyclerView. The
 * footer argument is not stored.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.booking.viewModel.MyBookingsViewModel;

public abstract class MyBookingsBinding2 extends ViewDataBinding {
    public MyBookingsViewModel viewModel;
    public final AppCompatTextView headerText;
    public final RecyclerView bookingList;
    // The same views under the names the binding implementation uses.
    public final AppCompatTextView titleText;
    public final RecyclerView recyclerView;

    public MyBookingsBinding2(Object obj, View view, int i, AppCompatTextView appCompatTextView, RecyclerView recyclerView, AppCompatTextView footerText) {
        super(obj, view, i);
        this.headerText = appCompatTextView;
        this.bookingList = recyclerView;
        this.titleText = this.headerText;
        this.recyclerView = this.bookingList;
    }
}
