/*
 * Abstract binding for a list header with a title, subtitle and action text inside a container,
 * plus a public TestimonialData slot. The constructor does not store the cards layout it receives.
 * The data model has no setter here, so it is filled by assigning the field directly or by a
 * subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model2.TestimonialData;

public abstract class ListHeaderBinding extends ViewDataBinding {

  @Nullable
  public TestimonialData dataModel;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView actionView;

  public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cards, RelativeLayout container, TextView titleView, TextView subtitleView,
      TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
  }
}
