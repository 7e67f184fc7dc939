/*
 * Holds the logo image and label text of a featured-item row, along with public slots for the item
 * and its handler.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.home.landing.LandingPageFragment.PopularItemHandler;
import app.model2.FeaturedItem;

public abstract class FlightResultItemBinding extends ViewDataBinding {
  public final AppCompatImageView ivLogo;

  public final AppCompatTextView tvLabel;

  public FeaturedItem mFlightItem;

  public PopularItemHandler mResultModel;

  /**
   * Separate from mFlightItem and mResultModel above; assigning one field of a pair leaves the
   * other untouched.
   */
  public FeaturedItem flightItem;

  public PopularItemHandler resultModel;

  public FlightResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvLabel = tvLabel;
  }
}
