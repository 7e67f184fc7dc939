/*
 * Declares the data binding for a price summary card. It keeps the card, a title and subtitle, and
 * three label and value text view pairs, and it holds five bound values: a PriceSummary, three
 * counts and an amount. A generated subclass implements the abstract setters for those values. The
 * constructor receives three barriers and a divider view but keeps none of them. Two extra setters
 * forward to the abstract ones, so callers using either set of names reach the same state.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.model2.PriceSummary;

public abstract class AmountSummaryBinding extends ViewDataBinding {

    public final CardView cardView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView labelOneText;
    public final AppCompatTextView labelTwoText;
    public final AppCompatTextView labelThreeText;
    public final AppCompatTextView valueOneText;
    public final AppCompatTextView valueTwoText;
    public final AppCompatTextView valueThreeText;
    public PriceSummary priceDetail;
    public int itemCount;
    public int adultCount;
    public int childCount;
    public double amount;

    /**
     * The three barrier parameters and dividerView are accepted here but never stored in a field.
     */
    public AmountSummaryBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrier
        , Barrier btnBarrier
        , Barrier totalBarrier
        , CardView cardView
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView labelOneText
        , AppCompatTextView labelTwoText
        , AppCompatTextView labelThreeText
        , AppCompatTextView valueOneText
        , AppCompatTextView valueTwoText
        , AppCompatTextView valueThreeText
        , View dividerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOneText = labelOneText;
        this.labelTwoText = labelTwoText;
        this.labelThreeText = labelThreeText;
        this.valueOneText = valueOneText;
        this.valueTwoText = valueTwoText;
        this.valueThreeText = valueThreeText;
    }
    /**
     * These are abstract, so the subclass decides how each value is stored and when the views are
     * rebound.
     */
    public abstract void setPriceDetail(PriceSummary PriceDetail);
    public abstract void setItemCount(int ItemCount);
    public abstract void setAdultCount(int AdultCount);
    public abstract void setChildCount(int ChildCount);
    public abstract void setAmount(double Amount);

    // The flight info screen's names: the trip's price summary and the infant count.
    public void setPriceSummary(PriceSummary priceSummary) {
        setPriceDetail(priceSummary);
    }

    public void setInfantCount(int infantCount) {
        // Forwards to setItemCount, so the infant count and itemCount are one value; adultCount
        // and childCount are left as they were.
        setItemCount(infantCount);
    }
}
