/*
 * Abstract data-binding base for a layout with no stored views. It only carries a bindable
 * TripLayoverDetail in the field named label, which starts null.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.flight.booking.TripLayoverDetail;

public abstract class LayoverBinding extends ViewDataBinding {
    @Bindable
    public TripLayoverDetail label;

    public LayoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
