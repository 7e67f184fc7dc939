/*
 * Base binding for a flight search form that keeps seventeen text views, textView0 to textView16,
 * along with a view model field and a date picker handler field. The constructor receives the
 * views in layout order and copies each text view into the final field of the same name. Both
 * setters are abstract, so whether the viewModel and handler fields get filled is up to the
 * subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlightSearchBinding extends ViewDataBinding {
    // fields
    public final androidx.appcompat.widget.AppCompatTextView textView0;
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    public final androidx.appcompat.widget.AppCompatTextView textView4;
    public final androidx.appcompat.widget.AppCompatTextView textView5;
    public final androidx.appcompat.widget.AppCompatTextView textView6;
    public final androidx.appcompat.widget.AppCompatTextView textView7;
    public final androidx.appcompat.widget.AppCompatTextView textView8;
    public final androidx.appcompat.widget.AppCompatTextView textView9;
    public final androidx.appcompat.widget.AppCompatTextView textView10;
    public final androidx.appcompat.widget.AppCompatTextView textView11;
    public final androidx.appcompat.widget.AppCompatTextView textView12;
    public final androidx.appcompat.widget.AppCompatTextView textView13;
    public final androidx.appcompat.widget.AppCompatTextView textView14;
    public final androidx.appcompat.widget.AppCompatTextView textView15;
    public final androidx.appcompat.widget.AppCompatTextView textView16;
    // variables
    public com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel viewModel;
    public com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity.DatePickerHandler handler;
    // methods
    public FlightSearchBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.Barrier barrier2, androidx.constraintlayout.widget.Barrier barrier3
            , View divider37, View divider38
            , View divider39, androidx.appcompat.widget.AppCompatTextView textView0
            , androidx.appcompat.widget.AppCompatTextView textView1, androidx.appcompat.widget.AppCompatTextView textView2
            , androidx.appcompat.widget.AppCompatTextView textView3, androidx.appcompat.widget.AppCompatTextView textView4
            , androidx.appcompat.widget.AppCompatTextView textView5, androidx.appcompat.widget.AppCompatTextView textView6
            , androidx.appcompat.widget.AppCompatTextView textView7, androidx.appcompat.widget.AppCompatTextView textView8
            , androidx.appcompat.widget.AppCompatTextView textView9, androidx.appcompat.widget.AppCompatTextView textView10
            , androidx.appcompat.widget.AppCompatTextView textView11, androidx.appcompat.widget.AppCompatTextView textView12
            , androidx.appcompat.widget.AppCompatTextView textView13, androidx.appcompat.widget.AppCompatTextView textView14
            , androidx.appcompat.widget.AppCompatTextView textView15, androidx.appcompat.widget.AppCompatTextView textView16
    ) {
        // Passes the local field count on to the data binding base, which sizes its table of
        // watched observables from it.
        super(bindingComponent, root, localFieldCount);
        // All seventeen parameters share one type, so swapping two of them gives no compile error;
        // the argument order must match the field names.
        this.textView0 = textView0;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
    }
    /**
     * @param viewModel The viewModel to set.
     */
    public abstract void setViewModel(com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel viewModel);
    /**
     * @param handler The handler to set.
     */
    public abstract void setHandler(com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity.DatePickerHandler handler);
}
