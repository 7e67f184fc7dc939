/*
 * Abstract binding with no view fields that holds a single TripDetailsItem variable for its
 * subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.TripDetailsItem;

public abstract class SimpleBinding extends ViewDataBinding {

    public TripDetailsItem item;

    public SimpleBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
