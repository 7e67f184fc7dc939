/*
 * Base binding with no view fields that only carries a PaxDetail in a public model field, which is
 * set directly because there is no setter here.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.flight.booking.PaxDetail;

public abstract class DetailBinding extends ViewDataBinding {
    // variables
    public PaxDetail model;
    // methods
    public DetailBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
