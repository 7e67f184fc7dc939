/*
 * Base binding for a passenger list screen that keeps a button, a recycler list and a text view,
 * each under a layout name and an alias, plus handler and view model fields. setHandler is
 * abstract, so filling the activity field is left to the subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlightPaxDetailsBinding2 extends ViewDataBinding {
    // fields
    public final androidx.appcompat.widget.AppCompatButton button2;
    public final androidx.recyclerview.widget.RecyclerView recyclerView7;
    public final androidx.appcompat.widget.AppCompatTextView textView102;
    // The same views under the names the binding implementation uses.
    public final androidx.appcompat.widget.AppCompatButton addButton;
    public final androidx.recyclerview.widget.RecyclerView paxList;
    public final androidx.appcompat.widget.AppCompatTextView totalPriceText;
    // variables
    public com.ralsafen.yougoapp.flight.ui.FlightPaxDetailsActivityNew.PaxDetailsHandler activity;
    public com.ralsafen.yougoapp.flight.viewModel.FlightPaxDetailViewModel viewModel;
    // methods
    public FlightPaxDetailsBinding2(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatButton button2
            , androidx.constraintlayout.widget.ConstraintLayout container6
            , androidx.recyclerview.widget.RecyclerView recyclerView7, androidx.appcompat.widget.AppCompatTextView textView102
            , androidx.appcompat.widget.AppCompatTextView textView103
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button2 = button2;
        this.recyclerView7 = recyclerView7;
        this.textView102 = textView102;
        // These lines read the fields assigned just above, and Java requires them to stay after
        // those assignments; each alias then holds the same view as its counterpart.
        this.addButton = this.button2;
        this.paxList = this.recyclerView7;
        this.totalPriceText = this.textView102;
    }
    /**
     * @param handler The handler to set.
     */
    public abstract void setHandler(com.ralsafen.yougoapp.flight.ui.FlightPaxDetailsActivityNew.PaxDetailsHandler handler);
}
