/*
 * Abstract base for a gift card item's binding. It holds the icon view and two item/listener pairs
 * that the constructor leaves null.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model2.DingGiftCardData;
import com.ralsafen.yougoapp.giftCards.ui.GiftCardActivity;

public abstract class GiftCardBaseBinding extends ViewDataBinding  {

    public final AppCompatImageView icon;

    /**
     * The m-prefixed item and listener. This listener's type differs from the unprefixed
     * listener's type, so the two fields cannot hold the same object.
     */
    public DingGiftCardData mItem;
    public GiftCardActivity.GiftCardListener mListener;

    public GiftCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    // The values and handlers the implementation GiftCardItemBinding2 keeps.
    public DingGiftCardData item;
    public GiftCardActivity.GiftCardClickListener listener;
}
