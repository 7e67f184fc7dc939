/*
 * Base binding for an FAQ item that holds a handler and an FAQ item as plain fields and adds no
 * views beyond the root.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.FaqResponse;
import com.ralsafen.yougoapp.renlelin.ui.FaqActivity;

public abstract class FaqBinding3 extends ViewDataBinding {

    public FaqActivity.ItemObserver handler;
    public FaqResponse.FaqItem item;

    public FaqBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
