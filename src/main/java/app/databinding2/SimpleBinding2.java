/*
 * Abstract binding base with no views or variables that forwards its three arguments to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding2 extends ViewDataBinding {

    public SimpleBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
