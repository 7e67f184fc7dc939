/*
 * Abstract data-binding holder that keeps no views, only a callback and a gift-card detail model,
 * each held in two separately named public fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.DingGiftCardDetailData;

import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew;

public abstract class GiftCardDetailBinding2 extends ViewDataBinding {

    public GiftCardDetailNew.GiftCardDetailCallback listener;
    public DingGiftCardDetailData giftCardModel;

    public GiftCardDetailBinding2(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);

    }

    // The values and handlers the implementation GiftCardDetailBinding3 keeps.
    public DingGiftCardDetailData mGiftCardModel;
    /**
     * mListener and listener are distinct fields, so assigning one leaves the other null unless it
     * is set too.
     */
    public GiftCardDetailNew.GiftCardDetailCallback mListener;
}
