/*
 * Abstract binding base that only forwards the binding component, root view and local field count
 * to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {
  public ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView statusPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
