/*
 * Declares a binding that keeps no views and exposes only a public TripLayoverDetail item field,
 * with no setter declared for it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.flight.booking.TripLayoverDetail;

public abstract class ItemBinding3 extends ViewDataBinding {

    public TripLayoverDetail item;

    public ItemBinding3(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
