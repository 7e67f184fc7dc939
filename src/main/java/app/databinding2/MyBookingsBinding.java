/*
 * Exposes eleven text views of a booking list row as final fields, beside the click handler and
 * the BookingDataItem shown in the row. This class declares no setter for either variable, so both
 * are plain public fields. The constructor receives a barrier, two rows, an icon and two
 * containers besides the text views, but stores only the text views. Those eleven are what row
 * code can change directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.model2.BookingDataItem;

import com.ralsafen.yougoapp.booking.ui.MyBookingsActivity;

public abstract class MyBookingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView routeText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Public and mutable, and null until assigned.
   */
  public MyBookingsActivity.BookingClickHandler mListener;

  /**
   * The booking item the row displays. It may be null before the row is bound.
   */
  public BookingDataItem mItem;

  public MyBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier statusBarrier, AppCompatTextView titleText, AppCompatTextView subtitleText,
      LinearLayout topRow, AppCompatTextView dateText, AppCompatTextView statusText,
      AppCompatImageView iconImage, AppCompatTextView priceText, AppCompatTextView routeText,
      AppCompatTextView timeText, AppCompatTextView codeText, AppCompatTextView nameText,
      LinearLayout infoColumn, LinearLayout statusContainer, AppCompatTextView countText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.routeText = routeText;
    this.timeText = timeText;
    this.codeText = codeText;
    this.nameText = nameText;
    this.countText = countText;
    this.footerText = footerText;
  }
}
