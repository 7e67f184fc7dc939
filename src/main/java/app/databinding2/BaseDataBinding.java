/*
 * Abstract binding base whose constructor passes component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    public BaseDataBinding(Object o, View view, int i, View holder) {
        super(o, view, i);
    }
}
