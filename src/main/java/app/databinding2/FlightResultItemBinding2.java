/*
 * Holds the handles for one flight result row: two image views and eleven text labels, plus a
 * layover detail record as its bound state. No setter is declared, so viewState is filled by
 * direct assignment and stays null until then.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.flight.booking.TripLayoverDetail;

public abstract class FlightResultItemBinding2 extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView titleLabel;

  public final AppCompatTextView subtitleLabel;

  public final AppCompatTextView fareLabel;

  public final AppCompatTextView taxLabel;

  public final AppCompatTextView totalLabel;

  public final AppCompatTextView dateLabel;

  public final AppCompatTextView timeLabel;

  public final AppCompatTextView originLabel;

  public final AppCompatTextView destinationLabel;

  public final AppCompatTextView durationLabel;

  public final AppCompatTextView stopsLabel;

  public final AppCompatImageView logoView;

  /**
   * Assigning this public field runs no code of its own, so changing it does not touch any view by
   * itself.
   */
  public TripLayoverDetail viewState;

  /**
   * The five barriers and the trailing View get no field. appCompatImageView goes to iconView, and
   * appCompatImageView2, passed after all eleven text views, goes to logoView. The text views map
   * in order from titleLabel to stopsLabel; for example, appCompatTextView6 lands in dateLabel.
   */
  public FlightResultItemBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrier2, Barrier barrier3, Barrier barrier4,
      Barrier barrier5, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5,
      AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7,
      AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9,
      AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11,
      AppCompatImageView appCompatImageView2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = appCompatImageView;
    this.titleLabel = appCompatTextView;
    this.subtitleLabel = appCompatTextView2;
    this.fareLabel = appCompatTextView3;
    this.taxLabel = appCompatTextView4;
    this.totalLabel = appCompatTextView5;
    this.dateLabel = appCompatTextView6;
    this.timeLabel = appCompatTextView7;
    this.originLabel = appCompatTextView8;
    this.destinationLabel = appCompatTextView9;
    this.durationLabel = appCompatTextView10;
    this.stopsLabel = appCompatTextView11;
    this.logoView = appCompatImageView2;
  }
}
