/*
 * An abstract binding base for a flight-information layout that nests two included bindings,
 * header and footer, and holds eight text views and two plain views. The constructor stores each
 * view under a generic name and then copies it into a descriptive alias, so both names refer to
 * the same object. The view model is set through the abstract setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.flight.viewModel.FlightInfoViewModel;

public abstract class FlightInfoBinding extends ViewDataBinding {
	public final View divider1;
	public final View divider2;
	public final AmountSummaryBinding footer;
	public final FlightInfoBinding4 header;
	public final AppCompatTextView line1;
	public final AppCompatTextView line4;
	public final AppCompatTextView line5;
	public final AppCompatTextView line3;
	public final AppCompatTextView line2;
	public final AppCompatTextView line6;
	public final AppCompatTextView line7;
	public final AppCompatTextView line8;
    // The same views under the names the binding implementation uses.
    public final AppCompatTextView baggageAllowanceTitle;
    public final AppCompatTextView cancellationTitle;
    public final AppCompatTextView fareBreakupTitle;
    public final AppCompatTextView rescheduleTitle;
    public final AppCompatTextView baggageAllowanceTab;
    public final AppCompatTextView cancellationTab;
    public final AppCompatTextView fareBreakupTab;
    public final AppCompatTextView rescheduleTab;
    public final FlightInfoBinding4 layoutBaggageAllowance;
    public final AmountSummaryBinding layoutFareDetail;
    public final View layoutCancellationDetail;
    public final View layoutRescheduleDetail;
	public FlightInfoViewModel viewModel;

	public FlightInfoBinding(Object bindingComponent, View root, int localFieldCount, FlightInfoBinding4 header, View divider1, AmountSummaryBinding footer, View divider2, AppCompatTextView line1, AppCompatTextView line2, AppCompatTextView line3, AppCompatTextView line4, AppCompatTextView line5, AppCompatTextView line6, AppCompatTextView line7, AppCompatTextView line8) {
		super(bindingComponent, root, localFieldCount);
		this.header = header;
		{
			// Makes this binding the container of the included header, so the library forwards the
			// header's rebind requests here. The null check allows a header argument of null.
			if(header != null) header.mContainingBinding = this;
		}
		this.divider1 = divider1;
		this.footer = footer;
		{
			if(footer != null) footer.mContainingBinding = this;
		}
		this.divider2 = divider2;
		this.line1 = line1;
		this.line2 = line2;
		this.line3 = line3;
		this.line4 = line4;
		this.line5 = line5;
		this.line6 = line6;
		this.line7 = line7;
		this.line8 = line8;
        // The aliases copy fields that must already be set. For example, cancellationTab is line6,
        // the thirteenth constructor argument, and layoutFareDetail is footer.
        this.baggageAllowanceTitle = this.line1;
        this.cancellationTitle = this.line2;
        this.fareBreakupTitle = this.line3;
        this.rescheduleTitle = this.line4;
        this.baggageAllowanceTab = this.line5;
        this.cancellationTab = this.line6;
        this.fareBreakupTab = this.line7;
        this.rescheduleTab = this.line8;
        this.layoutBaggageAllowance = this.header;
        this.layoutFareDetail = this.footer;
        // The cancellation and reschedule layouts are the plain views divider1 and divider2, so
        // they offer no binding of their own.
        this.layoutCancellationDetail = this.divider1;
        this.layoutRescheduleDetail = this.divider2;
	}

	public abstract void setViewModel(FlightInfoViewModel viewModel);
}
