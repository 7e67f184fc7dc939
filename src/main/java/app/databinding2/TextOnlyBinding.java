/*
 * Declares a binding for a layout with a single text view, kept as title, and no bound values.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public final AppCompatTextView title;

    public TextOnlyBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
}
