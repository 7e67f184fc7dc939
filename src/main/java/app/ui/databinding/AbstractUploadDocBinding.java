/*
 * Abstract ViewDataBinding base for UploadDocBinding. Its constructor receives the binding
 * component, root view, local field count and three views, and forwards the first three to
 * ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractUploadDocBinding extends ViewDataBinding {

    public AbstractUploadDocBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout topLayout, AppCompatTextView txtCancel, AppCompatTextView txtUploadDoc) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
