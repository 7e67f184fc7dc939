/*
 * Keeps the flight filter screen in step with its price range slider. On every range change it
 * rounds both thumb values through the shared price formatter, stores them as the view model's
 * minimum and maximum duration, and then refreshes the start and end price labels with the same
 * formatted numbers.
 */
package app.flight.listeners;

import androidx.appcompat.widget.AppCompatTextView;

import app.config2.BundleKeys;
import app.databinding.ViewIds;
import app.dialog.DialogFactory;
import app.ui.dialog.DialogHolder;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.ralsafen.yougoapp.flight.ui.FlightFilterActivity;

public final class FlightFilterPriceListener implements OnRangeChangedListener {

    public final FlightFilterActivity activity;

    public FlightFilterPriceListener(FlightFilterActivity flightFilterActivity) {
        this.activity = flightFilterActivity;
    }

    @Override
    public void onRangeChanged(RangeSeekBar rangeSeekBar, float f, float f2, boolean z) {
        // Formatting and then parsing makes the stored bound equal the label text; parseDouble
        // throws NumberFormatException if the formatted text is not a plain number.
        this.activity.getViewModel().setMinDuration(Double.parseDouble(DialogHolder.formatPrice(Double.valueOf((double) f))));
        this.activity.getViewModel().setMaxDuration(Double.parseDouble(DialogHolder.formatPrice(Double.valueOf((double) f2))));
        // The label text is the createLabel builder followed by BundleKeys.paymentMethod, a space
        // and the formatted lower value; the view is cast to AppCompatTextView.
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.activity.findCachedViewById(ViewIds.tvPriceStart);
        appCompatTextView.setText(DialogFactory.createLabel(appCompatTextView, "tvPriceStart").append(BundleKeys.paymentMethod).append(' ').append(DialogHolder.formatPrice(Double.valueOf((double) f))).toString());
        // Same construction for the upper bound, using f2.
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.activity.findCachedViewById(ViewIds.tvPriceEnd);
        appCompatTextView2.setText(DialogFactory.createLabel(appCompatTextView2, "tvPriceEnd").append(BundleKeys.paymentMethod).append(' ').append(DialogHolder.formatPrice(Double.valueOf((double) f2))).toString());
    }

    /**
     * Touch start and stop need no handling, because all updates happen in onRangeChanged.
     */
    @Override
    public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean z) {
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean z) {
    }
}
