/*
 * Abstract base binding that holds three text views, which a subclass supplies through the
 * constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    /**
     * Stores the views as given and passes bindingCount to ViewDataBinding as the number of
     * observed fields.
     */
    public TripleTextBinding(Object component, View root, int bindingCount,
                             AppCompatTextView first, AppCompatTextView second,
                             AppCompatTextView third) {
        super(component, root, bindingCount);
        firstText = first;
        secondText = second;
        thirdText = third;
    }
}
