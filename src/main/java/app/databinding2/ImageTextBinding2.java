/*
 * Binds one image view and one text view for a single item. It holds slots for a ServiceItem and
 * its ServiceItemHandler that binding expressions can read. No setters are declared here, so the
 * slots are plain public fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.home.landing.LandingPageFragment.ServiceItemHandler;
import app.home.model.ServiceItem;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  /**
   * The m-prefixed fields and their unprefixed twins below are four separate fields. Writing
   * mImageItem, for example, does not change imageItem.
   */
  public ServiceItemHandler mItemViewModel;

  public ServiceItem mImageItem;

  public ServiceItemHandler itemViewModel;

  public ServiceItem imageItem;

  public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }
}
