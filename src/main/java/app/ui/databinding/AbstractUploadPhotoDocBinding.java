/*
 * Abstract ViewDataBinding base for UploadPhotoDocBinding. Its constructor receives the binding
 * component, root view, local field count and six views, and passes only the first three on to
 * ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractUploadPhotoDocBinding extends ViewDataBinding {

    public AbstractUploadPhotoDocBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerPhoto, ConstraintLayout topLayout, AppCompatTextView txtCancel, AppCompatTextView txtTakePhoto, AppCompatTextView txtUploadDoc, AppCompatTextView txtUploadPhoto) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
