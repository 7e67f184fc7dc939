/*
 * Abstract binding for an item layout with a single image view, which is the only view the
 * constructor stores. The four public slots hold two banner items and two index holders; they
 * start null and are filled by a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home.landing.LandingPageFragment.IndexHolder;
import app.model2.BannerDataItem;

public abstract class ImageItemBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public BannerDataItem mListener;

  public IndexHolder mItemViewModel;

  /** The index holder and banner, as the subclass stores them. */
  public IndexHolder mIndexHolder;

  public BannerDataItem mLinkModel;

  public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
