/*
 * Declares six text views of a trip fare layout, each also reachable under a second name, and a
 * public TripDetailsItem slot for the bound trip. Every field is final and set once in the
 * constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model2.TripDetailsItem;

public abstract class OrderSummaryBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fareLabel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView taxLabel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView totalLabel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView discountLabel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtotalLabel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView grandTotalLabel;
    // The same views under the names the binding implementation uses.
    public final androidx.appcompat.widget.AppCompatTextView baggageAllowedText;
    public final androidx.appcompat.widget.AppCompatTextView checkInLabelText;
    public final androidx.appcompat.widget.AppCompatTextView handBaggageWeightText;
    public final androidx.appcompat.widget.AppCompatTextView routeText;
    public final androidx.appcompat.widget.AppCompatTextView handBaggageLabelText;
    public final androidx.appcompat.widget.AppCompatTextView checkInWeightText;

  /**
   * Public and mutable; nothing in this class assigns it, so it reads null until a subclass or
   * caller stores a trip.
   */
  public TripDetailsItem mPresenter;

  /**
   * The six labels arrive by position after the two barriers; all share one type, so a reordered
   * call compiles but shows text in the wrong place.
   */
  public OrderSummaryBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, androidx.constraintlayout.widget.Barrier barrier11,
      androidx.constraintlayout.widget.Barrier barrier12,
      androidx.appcompat.widget.AppCompatTextView fareLabel,
      androidx.appcompat.widget.AppCompatTextView taxLabel,
      androidx.appcompat.widget.AppCompatTextView totalLabel,
      androidx.appcompat.widget.AppCompatTextView discountLabel,
      androidx.appcompat.widget.AppCompatTextView subtotalLabel,
      androidx.appcompat.widget.AppCompatTextView grandTotalLabel, android.view.View view2) {
    super(bindingComponent, root, localFieldCount);
    this.fareLabel = fareLabel;
    this.taxLabel = taxLabel;
    this.totalLabel = totalLabel;
    this.discountLabel = discountLabel;
    this.subtotalLabel = subtotalLabel;
    this.grandTotalLabel = grandTotalLabel;
        // These read this.fareLabel and the rest, so they must stay after those assignments,
        // because Java rejects reading a blank final field before it is set. Pairs:
        // baggageAllowedText is fareLabel, checkInLabelText taxLabel, checkInWeightText
        // totalLabel, routeText discountLabel, handBaggageLabelText subtotalLabel,
        // handBaggageWeightText grandTotalLabel.
        this.baggageAllowedText = this.fareLabel;
        this.checkInLabelText = this.taxLabel;
        this.handBaggageWeightText = this.grandTotalLabel;
        this.routeText = this.discountLabel;
        this.handBaggageLabelText = this.subtotalLabel;
        this.checkInWeightText = this.totalLabel;
  }
}
