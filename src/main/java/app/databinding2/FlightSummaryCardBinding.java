/*
 * Abstract data-binding holder for a flight summary card. It keeps eight of the text views it is
 * given in final fields, and it gives one of them a second field name.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FlightSummaryCardBinding extends ViewDataBinding {

    public FlightSummaryCardBinding(Object bindingComponent, View view, int localFieldCount, CardView infoCard, AppCompatImageView closeIcon, LinearLayout info, RelativeLayout mainLayout, AppCompatTextView fareText, AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView airlineText, AppCompatTextView cityText, AppCompatTextView priceText, AppCompatTextView durationText, AppCompatTextView stopsText) {
        super(bindingComponent, view, localFieldCount);
        this.fareText = fareText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.airlineText = airlineText;
        this.cityText = cityText;
        this.priceText = priceText;
        this.durationText = durationText;
        this.stopsText = stopsText;
        // The balance line, as the receipt's observer names it.
        this.tvWalletBal = durationText;
    }

    /**
     * tvWalletBal and durationText refer to the same view object, so text set through either field
     * replaces what the other showed. Changing either assignment in the constructor breaks that
     * link.
     */
    public final AppCompatTextView tvWalletBal;


    public final AppCompatTextView fareText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView timeText;
    public final AppCompatTextView airlineText;

    public final AppCompatTextView cityText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView durationText;

    public final AppCompatTextView stopsText;

}
