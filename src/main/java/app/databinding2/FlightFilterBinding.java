/*
 * Abstract data-binding base for a filter screen: a concrete subclass passes in the binding
 * component, the inflated root, its local field count and the layout's views, and this class
 * forwards the first three to ViewDataBinding and keeps the RecyclerView as filterList. The public
 * viewModel field carries the FlightFilterViewModel variable for binding code to read.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel;

public abstract class FlightFilterBinding extends ViewDataBinding {

    // views
    public final RecyclerView filterList;

    // variables
    public FlightFilterViewModel viewModel;

    /**
     * ViewDataBinding sizes its table of observed fields from localFieldCount, so a subclass must
     * pass at least one more than the highest local field id it registers.
     */
    public FlightFilterBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, Barrier barrier2, Barrier barrier3, AppCompatCheckBox refundCheckbox, AppCompatCheckBox stopCheckbox, View bag, View view, View divider, View divider2, View divider3, View divider4, AppCompatEditText searchInputText, Guideline guideline, Guideline guideline2, AppCompatTextView titleText, AppCompatTextView fareSummaryText, AppCompatTextView fareDetailsText, AppCompatTextView resetAllText, AppCompatTextView titleText2, LinearLayout leftSection, LinearLayout rightSection, RangeSeekBar priceSeekBar, RangeSeekBar durationSeekBar, RangeSeekBar outwardSeekBar, RangeSeekBar returnSeekBar, RecyclerView filterList, AppCompatTextView valueText, AppCompatTextView valueText1, AppCompatTextView valueText2, AppCompatTextView valueText3, AppCompatTextView valueText4, AppCompatTextView valueText5, AppCompatTextView valueText6, AppCompatTextView valueText7, AppCompatTextView valueText8, AppCompatTextView valueText9, AppCompatTextView valueText10) {
        super(bindingComponent, root, localFieldCount);
        this.filterList = filterList;
    }

}
