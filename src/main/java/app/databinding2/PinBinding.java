/*
 * Base binding for a PIN entry view that keeps the PinView, a title text and its container layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

public abstract class PinBinding extends ViewDataBinding {
    // fields
    public final PinView pinView;
    public final AppCompatTextView titleText;
    public final LinearLayout containerLayout;
    // methods
    public PinBinding(Object bindingComponent, View root, int localFieldCount, PinView pinView
            , LinearLayout containerLayout, AppCompatTextView titleText
    ) {
        // The parameters arrive as pinView, container, title, which differs from the field order;
        // TransactionPinBindingImpl passes slots 3, 0 and 4 in that order.
        super(bindingComponent, root, localFieldCount);
        this.pinView = pinView;
        this.titleText = titleText;
        this.containerLayout = containerLayout;
    }
}
