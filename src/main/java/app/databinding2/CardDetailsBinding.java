/*
 * Abstract data-binding holder for a card layout. The constructor passes the binding component,
 * root view and observed-field count to ViewDataBinding and keeps the card and five text views in
 * final fields. The two public CommissionData fields, transaction and model, start null and are
 * separate, so writing one leaves the other as it was.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.CommissionData;

public abstract class CardDetailsBinding extends ViewDataBinding {

    public CardDetailsBinding(Object bindingComponent, View view, int localFieldCount, CardView cardMain, AppCompatImageView closeIcon, LinearLayout descMinusCard, LinearLayout descPlusCard, LinearLayout hotelLayout, AppCompatTextView titleText, AppCompatTextView locationText, AppCompatTextView priceText, AppCompatTextView reviewText, AppCompatTextView hotelDescription, AppCompatTextView descText) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardMain;

        // The parameters are stored under different names: locationText becomes subtitleText,
        // reviewText becomes dateText and hotelDescription becomes descriptionText, so callers
        // must use the field names.
        this.titleText = titleText;
        this.subtitleText = locationText;
        this.priceText = priceText;
        this.dateText = reviewText;
        this.descriptionText = hotelDescription;
    }


    public final CardView cardView;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;

    public final AppCompatTextView dateText;
    public final AppCompatTextView descriptionText;

    /** The commission shown, as the row binding stores it. */
    public app.model2.CommissionData transaction;

    public CommissionData model;


}
