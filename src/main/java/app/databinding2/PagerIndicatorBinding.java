/*
 * Abstract binding for a pager layout with a circle indicator and divider views; the constructor
 * only passes the component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class PagerIndicatorBinding extends ViewDataBinding {
  public PagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, View line, View line1, View line2, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
