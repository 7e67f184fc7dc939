/*
 * Binds one recharge plan card: the plan's display text and its send value joined with its send
 * currency. The card, the name text and the price text each get their own click listener, and all
 * three lead to onItemClick, which hands the current plan to the click handler when one is set.
 * Dirty bits are 0x1 handler, 0x2 plan and 0x4 full rebind. The handler bit feeds no view because
 * the handler is read at click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.util.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.model2.DthPlanData;
import app.ui.listeners.PositionedClickListener;
import app.ui.listeners.PositionedClickListener.PositionClickCallback;
import app.dialog.DialogFactory;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardPlansActivity;

public class RechargeCardPlansBinding3 extends RechargeCardPlansBinding implements PositionClickCallback
{
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public final CardView planCard;
    public final AppCompatTextView planNameText;
    public final AppCompatTextView planPriceText;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener firstClickListener;
    public long dirtyFlags;

    public void setHandler(final RechargeCardPlansActivity.ClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    /**
     * Bit 0x2 makes the next executeBindings rewrite both texts.
     */
    public void setPlan(final DthPlanData planModel) {
        this.planModel = planModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String displayText = null;
        final DthPlanData planModel = this.planModel;
        String priceText = null;
        // 0x6 covers a new plan or a full rebind; with no plan both parts of the price are null
        // before the join.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            String sendValue = null;
            if (planModel != null) {
                displayText = planModel.getDisplayText();
                final String sendCurrency = planModel.getSendCurrency();
                sendValue = planModel.getSendValue();
                // priceText holds the currency only until the join below replaces it with value
                // first, then currency.
                priceText = sendCurrency;
            }
            priceText = DialogFactory.concat(sendValue, priceText);
        }
        // The three listeners are fixed objects, so they are attached only on the full-rebind bit.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.planCard.setOnClickListener(this.thirdClickListener);
            this.planNameText.setOnClickListener(this.firstClickListener);
            this.planPriceText.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextBindingAdapter.setText((TextView)this.planNameText, (CharSequence)displayText);
            TextBindingAdapter.setText((TextView)this.planPriceText, (CharSequence)priceText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which is in both masks used by executeBindings.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // Ids 1, 2 and 3 (card, name, price) all behave the same; any other id leaves planSelected
        // false and does nothing, as does a null handler, while the plan may be passed on as null.
        boolean planSelected = false;
        switch (n) {
            case 1: {
                planSelected = (this.handler != null);
                break;
            }
            case 2: {
                planSelected = (this.handler != null);
                break;
            }
            case 3: {
                planSelected = (this.handler != null);
                break;
            }
        }
        if (planSelected) {
            this.handler.onPlanSelected(this.planModel);
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (2 == n) {
            this.setHandler((RechargeCardPlansActivity.ClickHandler)o);
            return b;
        }
        if (18 == n) {
            this.setPlan((DthPlanData)o);
            return b;
        }
        b = false;
        return b;
    }

    static {
        includes = null;
        (viewIdMap = new SparseIntArray()).put(R.id.secondcontainer, 3);
        RechargeCardPlansBinding3.viewIdMap.put(R.id.thirdcontainer, 4);
    }

    public RechargeCardPlansBinding3(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewIdMap));
    }

    private RechargeCardPlansBinding3(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        super(bindingComponent, view, 0, (LinearLayout)mapBindings[3], (AppCompatImageView)mapBindings[4]);
        this.dirtyFlags = -1L;
        this.planCard = (CardView)mapBindings[0];
        this.planCard.setTag(null);
        (this.planNameText = (AppCompatTextView)mapBindings[1]).setTag(null);
        (this.planPriceText = (AppCompatTextView)mapBindings[2]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 2, 3 and 1 go to the name, price and card views respectively when the full rebind
        // attaches them.
        this.firstClickListener = (View.OnClickListener)new PositionedClickListener(this, 2);
        this.secondClickListener = (View.OnClickListener)new PositionedClickListener(this, 3);
        this.thirdClickListener = (View.OnClickListener)new PositionedClickListener(this, 1);
        this.invalidateAll();
    }
}
