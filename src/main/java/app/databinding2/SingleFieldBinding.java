/*
 * Base binding with no view fields that only carries a TripDetailsItem in a public flight field,
 * with no setter here.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.TripDetailsItem;

public abstract class SingleFieldBinding extends ViewDataBinding {
    // variables
    public TripDetailsItem flight;
    // methods
    public SingleFieldBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
