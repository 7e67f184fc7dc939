/*
 * Abstract binding base with no views or variables that only forwards its three arguments to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    public PlainBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
