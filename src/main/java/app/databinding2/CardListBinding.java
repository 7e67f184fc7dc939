/*
 * Holds the views of a card list item, plus a selection listener and a recharge data value that
 * are set as plain fields. The constructor stores each view it keeps under two or more field
 * names, so code using either naming reaches the same view object. For example, amountText,
 * enableDisableView and operatorPlanText all refer to the view passed as amountText.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.mobilerecharge.SelectionListener;
import app.model2.RechargeData;

public abstract class CardListBinding extends ViewDataBinding {
    /**
     * Plain fields: assigning them neither marks the binding dirty nor schedules a rebind, because
     * this class has no setters that would do so.
     */
    public SelectionListener cardHandler;
    public RechargeData cardViewModel;

    public CardListBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, AppCompatImageView myImageView, LinearLayout myViewContainer, LinearLayout myNetworkContainer, AppCompatTextView myTextView, AppCompatTextView activationText, AppCompatTextView amountText, AppCompatTextView typeText, AppCompatTextView validityText, AppCompatTextView recommendationText) {
        super(bindingComponent, root, localFieldCount);
        // Several parameters feed more than one field: the image view goes to mobileImage and
        // iconImage, myTextView to mobileRecharge and copyText, activationText to loaderVisibility
        // and dateText, typeText to myViewVolume and orderIdValueText, and validityText to
        // myViewCharge and typeText.
        this.cardView = cardView;
        this.mobileImage = myImageView;
        this.mobileRecharge = myTextView;
        this.loaderVisibility = activationText;
        this.enableDisableView = amountText;
        this.myViewVolume = typeText;
        this.myViewCharge = validityText;
        this.myViewCommissionSlab = recommendationText;
        this.iconImage = myImageView;
        this.amountText = amountText;
        this.copyText = myTextView;
        this.dateText = activationText;
        this.operatorPlanText = amountText;
        this.orderIdValueText = typeText;
        this.typeText = validityText;
    }

    public final CardView cardView;
    public final AppCompatImageView mobileImage;
    public final AppCompatTextView mobileRecharge;
    public final AppCompatTextView loaderVisibility;
    public final AppCompatTextView enableDisableView;
    public final AppCompatTextView myViewVolume;
    public final AppCompatTextView myViewCharge;
    public final AppCompatTextView myViewCommissionSlab;
    // The same views under the names the implementation uses.
    public final AppCompatImageView iconImage;
    public final AppCompatTextView amountText;

    // The values and handlers the implementation RechargeOrderBinding keeps.
    public RechargeData item;
    public SelectionListener callback;

    // The same views under the names the implementation RechargeOrderBinding uses.
    public final AppCompatTextView copyText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView operatorPlanText;
    public final AppCompatTextView orderIdValueText;
    public final AppCompatTextView typeText;
}
