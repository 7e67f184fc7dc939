/*
 * Abstract base for one DTH recharge list item's binding. It keeps the item container, its icon
 * and its background layout, plus the bound gift-card data, list position and click listener.
 * DthRechargeItemBinding extends it and fills these fields through its setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model2.DingGiftCardData;
import com.ralsafen.yougoapp.dthrecharge.ui.DthRechargeActivity;

public abstract class DthRechargeBaseBinding extends ViewDataBinding  {

    public final LinearLayout container;
    public final AppCompatImageView icon;
    public final LinearLayout backgroundView;

    /**
     * Null after construction; the subclass setters assign them, and they are read both when
     * binding and when a view is clicked.
     */
    public DingGiftCardData mItem;
    public Integer mPosition;
    public DthRechargeActivity.DthRechargeListener mListener;

    public DthRechargeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, AppCompatImageView icon, LinearLayout backgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.backgroundView = backgroundView;
    }
}
