/*
 * Declares an abstract data binding for a layout that holds an icon, a separator and five text
 * views. Its constructor receives those views and passes the binding component, root view and
 * observed-field count up to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {

  public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount
      , AppCompatImageView icon
      , View separator
      , AppCompatTextView titleText
      , AppCompatTextView subText
      , AppCompatTextView rightText
      , AppCompatTextView leftText
      , AppCompatTextView timeText
      ) {
    super(bindingComponent, root, localFieldCount);
  }
}
