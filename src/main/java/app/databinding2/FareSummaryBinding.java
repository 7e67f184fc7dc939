/*
 * Holds the view handles and bound values for a fare summary card: the card itself, six text
 * labels, a price summary record, three passenger counts and a total amount. The constructor keeps
 * the inflated views in final fields. Data arrives through four abstract setters that a concrete
 * subclass must implement.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.model2.PriceSummary;

public abstract class FareSummaryBinding extends ViewDataBinding {
  public final CardView summaryCard;

  public final AppCompatTextView headerLabel;

  public final AppCompatTextView subtitleLabel;

  public final AppCompatTextView adultsLabel;

  public final AppCompatTextView childrenLabel;

  public final AppCompatTextView infantsLabel;

  public final AppCompatTextView totalLabel;

  public PriceSummary fareDetails;

  /**
   * Starts at 0 until set, and nothing here rejects a negative count.
   */
  public int adultCount;

  public int childCount;

  public int infantCount;

  public double totalAmount;

  /**
   * The three Barrier arguments get no field. The six text views map by position, from
   * appCompatTextView to headerLabel through appCompatTextView6 to totalLabel, so a caller that
   * swaps two arguments swaps those labels.
   */
  public FareSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrier2, Barrier barrier3,
      CardView summaryCard, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryCard = summaryCard;
    this.headerLabel = appCompatTextView;
    this.subtitleLabel = appCompatTextView2;
    this.adultsLabel = appCompatTextView3;
    this.childrenLabel = appCompatTextView4;
    this.infantsLabel = appCompatTextView5;
    this.totalLabel = appCompatTextView6;
  }

  /**
   * totalAmount has no abstract setter here, unlike the fare details and the three counts.
   */
  public abstract void setFareDetails(PriceSummary fareDetails);

  public abstract void setAdultCount(int adultCount);

  public abstract void setChildCount(int childCount);

  public abstract void setInfantCount(int infantCount);
}
