/*
 * Abstract binding base for a layout with a title, two icons and twelve text views, plus four
 * variables: two city strings, a FlightListener handler and a TripsItem. The constructor forwards
 * the component, root and local field count to ViewDataBinding and stores each view under a
 * generic field name.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivityNew;
import app.model2.TripsItem;

public abstract class OneWayFlightSearchBinding2 extends ViewDataBinding {

    // views
    public final AppCompatTextView titleText;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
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

    // variables
    public String fromCity;
    public OneWayFlightSearchActivityNew.FlightListener handler;
    public String toCity;
    public TripsItem flight;

    /**
     * Text views are renamed by position: departText, departDate, departDays and departYear become
     * textView0 to textView3, and the four return views become textView4 to textView7. guestText
     * becomes 8, classText 9, guestCount 10 and classType 11, while the title parameter goes to
     * titleText.
     */
    public OneWayFlightSearchBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatTextView title, Barrier barrier, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView departText, AppCompatTextView departDate, AppCompatTextView departDays, AppCompatTextView departYear, AppCompatTextView returnText, AppCompatTextView returnDate, AppCompatTextView returnDays, AppCompatTextView returnYear, AppCompatTextView guestText, AppCompatTextView classText, AppCompatTextView guestCount, AppCompatTextView classType, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = title;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.textView0 = departText;
        this.textView1 = departDate;
        this.textView2 = departDays;
        this.textView3 = departYear;
        this.textView4 = returnText;
        this.textView5 = returnDate;
        this.textView6 = returnDays;
        this.textView7 = returnYear;
        this.textView8 = guestText;
        this.textView9 = classText;
        this.textView10 = guestCount;
        this.textView11 = classType;
    }

}
