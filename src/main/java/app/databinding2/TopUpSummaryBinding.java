/*
 * Binds a top-up plan row. Plan values fill several text views and the amount field's hint, a
 * LiveData flag from the plan switches between a card and an amount-entry card, and eight
 * clickable views report to a TopUpHandler. Setters for the plan, the amount index and the handler
 * store values and mark bits 0x4, 0x2 and 0x8; a change in the observed LiveData marks 0x1 through
 * onFieldChange. executeBindings reads and clears the mask and updates only the views whose bits
 * are set, with 0x10 meaning a full rebind. Edits to titleText flow back into the plan through
 * textCallback, and clicks come in through onItemClick, where the view's id picks the handler
 * call.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.model2.DingRechargePlanData;
import app.ui.listeners.PositionedClickListener;
import app.ui.listeners.PositionedClickListener.PositionClickCallback;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivity.TopUpHandler;

public class TopUpSummaryBinding extends SelectTopUpBinding6 implements PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two container ids to slots 11 and 12 of the 13-slot array from mapBindings; both
     * are handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.secondcontainer, 11);
        sViewsWithIds.put(R.id.thirdcontainer, 12);
    }

    public TopUpSummaryBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 13, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass and the fields below.
    private TopUpSummaryBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData registered under
        // local id 0 in executeBindings.
        super(bindingComponent, rootView, 1, (LinearLayout) bindings[2], (CardView) bindings[8],
                (AppCompatEditText) bindings[9], (LinearLayout) bindings[11], (AppCompatImageView) bindings[12]);
        this.rootLayout.setTag(null);
        this.amountCard.setTag(null);
        this.amountInput.setTag(null);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.priceText = (AppCompatTextView) bindings[10];
        this.priceText.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[4];
        this.subtitleText.setTag(null);
        this.detailText = (AppCompatTextView) bindings[5];
        this.detailText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[6];
        this.statusText.setTag(null);
        this.actionText = (AppCompatTextView) bindings[7];
        this.actionText.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries the id that onItemClick switches on: 1 card, 2 root layout, 3
        // title, 4 subtitle, 5 detail, 6 status, 7 action and 8 price.
        this.titleClickListener = new PositionedClickListener(this, 3);
        this.cardClickListener = new PositionedClickListener(this, 1);
        this.actionClickListener = new PositionedClickListener(this, 7);
        this.detailClickListener = new PositionedClickListener(this, 5);
        this.subtitleClickListener = new PositionedClickListener(this, 4);
        this.rootClickListener = new PositionedClickListener(this, 2);
        this.priceClickListener = new PositionedClickListener(this, 8);
        this.statusClickListener = new PositionedClickListener(this, 6);

        invalidateAll();
    }

    public final RelativeLayout rootLayout2;
    public final CardView cardView;
    public final AppCompatTextView priceText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView actionText;

    public final View.OnClickListener titleClickListener;
    public final View.OnClickListener cardClickListener;
    public final View.OnClickListener actionClickListener;
    public final View.OnClickListener detailClickListener;
    public final View.OnClickListener subtitleClickListener;
    public final View.OnClickListener rootClickListener;
    public final View.OnClickListener priceClickListener;
    public final View.OnClickListener statusClickListener;

    /**
     * Bits are 0x1 show-list LiveData, 0x2 amount index, 0x4 plan, 0x8 handler and 0x10 full
     * rebind. The field starts at all ones and becomes 0x10 when the constructor runs
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces pending variable bits; every view test in executeBindings
            // includes 0x10, so that bit alone redraws everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the plan's show-list LiveData registered in executeBindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0:
                MutableLiveData showList = (MutableLiveData) object;
                return onLoadingChanged(fieldId);
        }
        return false;
    }

    public final boolean onLoadingChanged(int fieldId) {
        // Field id 0 is what a LiveData change reports. Marking 0x1 and returning true makes the
        // framework schedule a rebind that reads the flag again.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public void setTopUpItem(DingRechargePlanData TopUpItem) {
        this.topUpOperator = TopUpItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            // A null variable for id 6 is stored as a null Integer; price clicks are then ignored
            // in onItemClick.
            setAmount((Integer) variable);
        } else if (18 == variableId) {
            setTopUpItem((DingRechargePlanData) variable);
        } else if (2 == variableId) {
            setTopUpListener((TopUpHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAmount(Integer AMOUNT) {
        this.selectedIndex = AMOUNT;
        synchronized (this) {
            // No view test includes 0x2; the amount index is read only when the price view is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setTopUpListener(TopUpHandler TopUpListener) {
        this.topUpHandler = TopUpListener;
        synchronized (this) {
            // Likewise, 0x8 drives no view update; the handler is read at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String displayText;
        String receiveValue;
        String sendValueText;
        String hint;
        String getPriceLabel;

        int visibility;
        int visibilityAmount = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The branch below also runs with a null plan, and then the LiveData registration on local
        // id 0 is cleared.
        DingRechargePlanData model = this.topUpOperator;

        if ((dirtyFlags & 0x15L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
                String sendValueCurrency;
                String minSendValue;
                String sendValue;
                if (model != null) {
                    displayText = model.getDisplayText();
                    sendValueCurrency = model.getSendCurrency();
                    minSendValue = model.getMinSendValue();
                    receiveValue = model.getReceiveValue();
                    sendValue = model.getSendValue();
                } else {
                    displayText = null;
                    sendValueCurrency = null;
                    minSendValue = null;
                    receiveValue = null;
                    sendValue = null;
                }
                // For example, a minimum of "5", a send value of "50" and a currency of "USD" give
                // the hint "5 - 50" and the action text "50USD", with no space before the
                // currency.
                String rangeStart = minSendValue + " - ";

                sendValueText = sendValue + sendValueCurrency;
                hint = rangeStart + sendValue;

            } else {
                hint = null;
                sendValueText = null;
                displayText = null;
                receiveValue = null;
            }

            // Registering again on each pass under 0x15 keeps the observer on the current plan's
            // LiveData and drops the old one when the plan is replaced.
            LiveData nullAmountCardShowListener = model != null
                    ? model.getShowList()
                    : null;
            updateLiveDataRegistration(0, nullAmountCardShowListener);

            // safeUnbox turns a missing LiveData or a null value into false, so the amount card
            // then shows and cardView is hidden.
            boolean nullAmountCardShowListened = ViewDataBinding.safeUnbox(
                    nullAmountCardShowListener != null
                            ? (Boolean) nullAmountCardShowListener.getValue()
                            : null);

            if ((dirtyFlags & 0x15L) != 0) {
                if (nullAmountCardShowListened) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            // The two views toggle opposite ways, so showing the list
            // hides the amount card.
            visibility = nullAmountCardShowListened ? View.VISIBLE : View.GONE;
            if (nullAmountCardShowListened) {
                visibilityAmount = 8;
            }

        } else {
            // The views these values feed are gated by 0x15 or 0x14, both of which fail here, so
            // none of them is written on this path.
            visibility = View.VISIBLE;
            hint = null;
            sendValueText = null;
            displayText = null;
            receiveValue = null;
        }

        // The get-price label is looked up from LocalizedStrings by key only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            StringKeys.generalGetPrice();

            getPriceLabel = LocalizedStrings.getString("Key_General_Get_Price");
        } else {
            getPriceLabel = null;
        }
        // The listeners and the text watcher are the same objects every time, so they are attached
        // once, on the full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.cardView.setOnClickListener(this.cardClickListener);
            TextViewBindingAdapter.setText((TextView) this.priceText, (CharSequence) getPriceLabel);
            this.priceText.setOnClickListener(this.priceClickListener);
            this.titleText.setOnClickListener(this.titleClickListener);
            // Only the after-change callback is set, so every edit of titleText ends in
            // textCallback.onChange.
            TextViewBindingAdapter.setTextWatcher(this.titleText
                    , null
                    , null
                    , null
                    , this.textCallback);
            this.subtitleText.setOnClickListener(this.subtitleClickListener);
            this.detailText.setOnClickListener(this.detailClickListener);
            this.statusText.setOnClickListener(this.statusClickListener);
            this.actionText.setOnClickListener(this.actionClickListener);
        }

        if ((dirtyFlags & 0x15L) != 0) {
            this.amountCard.setVisibility(visibilityAmount);
            this.cardView.setVisibility(visibility);
        }

        // The plan-driven texts: titleText gets the receive value, statusText the display text,
        // actionText the send value with its currency, and amountInput the range hint.
        if ((dirtyFlags & 0x14L) != 0) {
            this.amountInput.setHint(hint);
            TextViewBindingAdapter.setText((TextView) this.titleText, (CharSequence) receiveValue);
            TextViewBindingAdapter.setText((TextView) this.statusText, (CharSequence) displayText);
            TextViewBindingAdapter.setText((TextView) this.actionText, (CharSequence) sendValueText);
        }

    }

    public InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text into the plan only; no bit is set, so the edit itself
            // triggers no rebind.
            String callbackArg = TextViewBindingAdapter.getTextString(titleText);

            DingRechargePlanData model = topUpOperator;

            boolean modelNotNull = model != null;
            if (modelNotNull) {

                model.setReceiveValue(callbackArg);
            }
        }
    };

    @Override
    public final void onItemClick(int position, View clickedView) {
        TopUpHandler handler;
        DingRechargePlanData topUpItem;
        boolean isHandlerNotNull;
        // Ids 1 to 7 all pass the current plan to onTopUpSelected, so a click on any of those
        // views selects the plan; each does nothing when no handler is set.
        switch (position) {
            case 1:
                handler = topUpHandler;
                topUpItem = topUpOperator;
                isHandlerNotNull = handler != null;
                if (isHandlerNotNull)
                    handler.onTopUpSelected(topUpItem);

                break;
            case 2:
                handler = topUpHandler;
                topUpItem = topUpOperator;
                isHandlerNotNull = handler != null;
                if (isHandlerNotNull)
                    handler.onTopUpSelected(topUpItem);
                break;
            case 3:
                handler = topUpHandler;
                topUpItem = topUpOperator;
                isHandlerNotNull = handler != null;
                if (isHandlerNotNull)
                    handler.onTopUpSelected(topUpItem);
                break;
            case 4:
                handler = topUpHandler;
                topUpItem = topUpOperator;
                isHandlerNotNull = handler != null;
                if (isHandlerNotNull)
                    handler.onTopUpSelected(topUpItem);
                break;
            case 5:
                handler = topUpHandler;
                topUpItem = topUpOperator;
                isHandlerNotNull = handler != null;
                if (isHandlerNotNull)
                    handler.onTopUpSelected(topUpItem);
                break;
            case 6:
                handler = topUpHandler;
                topUpItem = topUpOperator;
                isHandlerNotNull = handler != null;
                if (isHandlerNotNull)
                    handler.onTopUpSelected(topUpItem);
                break;
            case 7:
                handler = topUpHandler;
                topUpItem = topUpOperator;
                isHandlerNotNull = handler != null;
                if (isHandlerNotNull)
                    handler.onTopUpSelected(topUpItem);
                break;

            // The price view instead sends the plan together with the amount index from setAmount,
            // which is unboxed only after the null check.
            case 8:
                handler = topUpHandler;
                Integer index = selectedIndex;
                topUpItem = topUpOperator;
                isHandlerNotNull = handler != null;
                if (isHandlerNotNull && index != null)
                    handler.onTopUpAmountSelected(topUpItem, index.intValue());
                break;

        }
    }
}
