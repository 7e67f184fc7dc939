/*
 * Abstract binding for a layout with three trip-type rows, each a LinearLayout with a text view,
 * plus a FlightSearchCallback and two Boolean variables. The subclass implements the three
 * abstract setters. The four public setters at the end only forward to them: two names reach
 * setSelectedType, and one each reaches setMealShown and setBaggageShown.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.flight.booking.FlightSearchCallback;

public abstract class FlightFareBinding extends ViewDataBinding {

    public final LinearLayout tripTypeOneLayout;

    public final LinearLayout tripTypeTwoLayout;

    public final LinearLayout tripTypeThreeLayout;

    public final AppCompatTextView tripTypeOneText;

    public final AppCompatTextView tripTypeThreeText;

    public final AppCompatTextView tripTypeTwoText;

    public FlightSearchCallback selectedType;

    public Boolean showMeal;

    public Boolean showBaggage;

    /**
     * The text arguments come in one, two, three order, even though the fields are declared one,
     * three, two.
     */
    public FlightFareBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.tripTypeOneLayout = linearLayout;
        this.tripTypeTwoLayout = linearLayout2;
        this.tripTypeThreeLayout = linearLayout3;
        this.tripTypeOneText = appCompatTextView;
        this.tripTypeTwoText = appCompatTextView2;
        this.tripTypeThreeText = appCompatTextView3;
    }

    public abstract void setSelectedType(FlightSearchCallback flightSearchCallback);

    public abstract void setBaggageShown(Boolean bool);

    public abstract void setMealShown(Boolean bool);

    // The results screens' names for these variables: the handler, the non-stop toggle (shown
    // selected while only non-stop flights are listed) and the filter mark (a filter is applied).
    public void setFlightSearchHandler(FlightSearchCallback handler) {
        setSelectedType(handler);
    }

    public void setListener(FlightSearchCallback handler) {
        setSelectedType(handler);
    }

    /**
     * The Boolean, null included, is passed on unchanged.
     */
    public void setLoading(Boolean nonStopOnly) {
        setMealShown(nonStopOnly);
    }

    public void setNoResults(Boolean filterApplied) {
        setBaggageShown(filterApplied);
    }
}
