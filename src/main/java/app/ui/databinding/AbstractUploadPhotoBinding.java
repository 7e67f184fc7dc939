/*
 * Abstract ViewDataBinding base for UploadPhotoBinding. Its constructor receives the binding
 * component, root view, local field count and five views, and passes the first three on to
 * ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractUploadPhotoBinding extends ViewDataBinding {

    public AbstractUploadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerPhoto, ConstraintLayout topLayout, AppCompatTextView txtCancel, AppCompatTextView txtTakePhoto, AppCompatTextView txtUploadPhoto) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
