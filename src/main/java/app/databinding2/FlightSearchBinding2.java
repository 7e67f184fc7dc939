/*
 * Abstract binding base for a flight search layout with seventeen text views and two variables, a
 * FlightSearchViewModel and a FlightSearchScreenActivityNew.FlightSearchActions. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores the
 * text views in order as textView0 to textView16. Concrete subclasses must implement setViewModel
 * and setActivity for the two variables.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel;

public abstract class FlightSearchBinding2 extends ViewDataBinding {

    // views
    public final AppCompatTextView textView0;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView12;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView14;
    public final AppCompatTextView textView15;
    public final AppCompatTextView textView16;

    // variables
    public FlightSearchViewModel viewModel;
    public FlightSearchScreenActivityNew.FlightSearchActions activity;

    /**
     * Text views are stored by position: the one passed Nth, counting from zero, becomes
     * textViewN, so reordering the arguments changes which view each field holds without any
     * error.
     */
    public FlightSearchBinding2(Object bindingComponent, View root, int localFieldCount, Barrier barrier, Barrier tripTypeBarrier, View divider1, View divider2, View divider3, AppCompatTextView textView0, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10, AppCompatTextView textView11, AppCompatTextView textView12, AppCompatTextView textView13, AppCompatTextView textView14, AppCompatTextView textView15, AppCompatTextView textView16) {
        super(bindingComponent, root, localFieldCount);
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
     * Abstract, so each concrete binding decides how a new view model is stored and when it
     * triggers a rebind.
     */
    public abstract void setViewModel(FlightSearchViewModel viewModel);
    
    public abstract void setActivity(FlightSearchScreenActivityNew.FlightSearchActions activity);
    
}
