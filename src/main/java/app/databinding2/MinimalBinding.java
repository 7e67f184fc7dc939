/*
 * Base binding with no views, variables or setters, only the root passed to the superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MinimalBinding extends ViewDataBinding {

    public MinimalBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
